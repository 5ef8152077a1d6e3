/*
 * Wraps the item_app_setting layout, a RelativeLayout root holding an AppImageView and an
 * AppCompatTextView. inflate inflates detached, adds the result to the parent only when asked, and
 * passes it to bind, which finds iconImage then nameTextView by id. Both are required: the first
 * one missing ends the search and raises a NullPointerException carrying its resource name.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.library.views.customs.AppImageView;

public final class ItemAppSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppImageView iconImage;

  @NonNull
  public final AppCompatTextView nameTextView;

  /**
   * Reachable only through bind, so both child fields are non-null.
   */
  private ItemAppSettingBinding(@NonNull RelativeLayout rootView, @NonNull AppImageView iconImage,
      @NonNull AppCompatTextView nameTextView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the inflated root rather than parent.
    View root = inflater.inflate(R.layout.item_app_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppSettingBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required child view that is missing.
    int id;
    // A null lookup breaks out of this block with id set to the view that was not found.
    missingId: {
      id = R.id.iconImage;
      AppImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new ItemAppSettingBinding((RelativeLayout) rootView, iconImage, nameTextView);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
