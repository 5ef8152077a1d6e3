/*
 * Wraps the view tree inflated from the item_setting_new_social layout and exposes eight of its
 * children as final fields: two each of end icons, icon images, name text views and section
 * containers, the second of each pair ending in 2. Control runs from inflate, which builds and
 * optionally attaches the tree, to bind. bind finds every child by id in a fixed order and either
 * throws a NullPointerException naming the first missing id or passes all eight to the private
 * constructor.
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

/**
 * Every field is final and set once from bind's lookups, so each reference stays tied to the view
 * tree that was given to bind.
 */
public final class ItemSettingNewSocialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconEnd2;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView iconImage2;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView nameTextView2;

  @NonNull
  public final ConstraintLayout section1;

  @NonNull
  public final ConstraintLayout section2;

  /**
   * Only bind calls this, and only after checking each view for null.
   */
  private ItemSettingNewSocialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconEnd, @NonNull ImageView iconEnd2, @NonNull ImageView iconImage,
      @NonNull ImageView iconImage2, @NonNull AppCompatTextView nameTextView,
      @NonNull AppCompatTextView nameTextView2, @NonNull ConstraintLayout section1,
      @NonNull ConstraintLayout section2) {
    this.rootView = rootView;
    this.iconEnd = iconEnd;
    this.iconEnd2 = iconEnd2;
    this.iconImage = iconImage;
    this.iconImage2 = iconImage2;
    this.nameTextView = nameTextView;
    this.nameTextView2 = nameTextView2;
    this.section1 = section1;
    this.section2 = section2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingNewSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingNewSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_setting_new_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingNewSocialBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // The sequence is end icons, images, text views, then sections; for example, with both
      // nameTextView2 and section1 absent, the block stops at nameTextView2 and that is the id
      // reported.
      id = R.id.iconEnd;
      ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.iconEnd2;
      ImageView iconEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd2 == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iconImage2;
      ImageView iconImage2 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage2 == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView2;
      AppCompatTextView nameTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView2 == null) {
        break missingId;
      }

      id = R.id.section1;
      ConstraintLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.section2;
      ConstraintLayout section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      return new ItemSettingNewSocialBinding((ConstraintLayout) rootView, iconEnd, iconEnd2,
          iconImage, iconImage2, nameTextView, nameTextView2, section1, section2);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
