/*
 * Typed access to the item_setting_new layout: two images and a text view inside a
 * ConstraintLayout root. inflate creates the view tree and delegates to bind, which looks up the
 * three children in order and fails on the first one missing.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSettingNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatTextView nameTextView;

  private ItemSettingNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconEnd,
      @NonNull ImageView iconImage, @NonNull AppCompatTextView nameTextView) {
    this.rootView = rootView;
    this.iconEnd = iconEnd;
    this.iconImage = iconImage;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_setting_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingNewBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the error message can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.iconEnd;
      // A child with this id that is not an ImageView fails the cast with ClassCastException
      // instead of taking the missing path.
      ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      // The cast needs an AppCompatTextView or a subclass; a plain TextView with this id would
      // fail here.
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ItemSettingNewBinding((ConstraintLayout) rootView, iconEnd, iconImage,
          nameTextView);
    }
    // Example: if nameTextView is absent, id still holds R.id.nameTextView, so the exception
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
