/*
 * Wraps the view tree inflated from the item_setting_new_other layout and exposes twenty-four of
 * its child views as final fields. The fields are six each of end icons, icon images, name text
 * views and section containers, numbered 1 to 6 with the first of each set carrying no digit.
 * Callers get an instance only through inflate or bind. inflate builds the tree and hands its root
 * to bind, which looks up every child by id and either throws an exception naming the first id it
 * cannot find or passes all of them to the private constructor.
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

public final class ItemSettingNewOtherBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind fills it by casting the view it is
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * End icons iconEnd, then iconEnd2 to iconEnd6, each found in bind under the id of the same
   * name; bind checks these six before any other child.
   */
  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconEnd2;

  @NonNull
  public final ImageView iconEnd3;

  @NonNull
  public final ImageView iconEnd4;

  @NonNull
  public final ImageView iconEnd5;

  @NonNull
  public final ImageView iconEnd6;

  /**
   * Image views iconImage to iconImage6, checked in bind right after the six end icons.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView iconImage2;

  @NonNull
  public final ImageView iconImage3;

  @NonNull
  public final ImageView iconImage4;

  @NonNull
  public final ImageView iconImage5;

  @NonNull
  public final ImageView iconImage6;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView nameTextView2;

  @NonNull
  public final AppCompatTextView nameTextView3;

  @NonNull
  public final AppCompatTextView nameTextView4;

  @NonNull
  public final AppCompatTextView nameTextView5;

  @NonNull
  public final AppCompatTextView nameTextView6;

  /**
   * Section containers, looked up last in bind, so a layout missing both a section and an earlier
   * view reports the earlier view.
   */
  @NonNull
  public final ConstraintLayout section1;

  @NonNull
  public final ConstraintLayout section2;

  @NonNull
  public final ConstraintLayout section3;

  @NonNull
  public final ConstraintLayout section4;

  @NonNull
  public final ConstraintLayout section5;

  @NonNull
  public final ConstraintLayout section6;

  /**
   * Private so that bind is the only caller; bind passes each argument only after checking it is
   * non-null, which is what makes the NonNull marks on the public fields hold.
   */
  private ItemSettingNewOtherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconEnd,
      @NonNull ImageView iconEnd2, @NonNull ImageView iconEnd3, @NonNull ImageView iconEnd4,
      @NonNull ImageView iconEnd5, @NonNull ImageView iconEnd6, @NonNull ImageView iconImage,
      @NonNull ImageView iconImage2, @NonNull ImageView iconImage3, @NonNull ImageView iconImage4,
      @NonNull ImageView iconImage5, @NonNull ImageView iconImage6,
      @NonNull AppCompatTextView nameTextView, @NonNull AppCompatTextView nameTextView2,
      @NonNull AppCompatTextView nameTextView3, @NonNull AppCompatTextView nameTextView4,
      @NonNull AppCompatTextView nameTextView5, @NonNull AppCompatTextView nameTextView6,
      @NonNull ConstraintLayout section1, @NonNull ConstraintLayout section2,
      @NonNull ConstraintLayout section3, @NonNull ConstraintLayout section4,
      @NonNull ConstraintLayout section5, @NonNull ConstraintLayout section6) {
    this.rootView = rootView;
    this.iconEnd = iconEnd;
    this.iconEnd2 = iconEnd2;
    this.iconEnd3 = iconEnd3;
    this.iconEnd4 = iconEnd4;
    this.iconEnd5 = iconEnd5;
    this.iconEnd6 = iconEnd6;
    this.iconImage = iconImage;
    this.iconImage2 = iconImage2;
    this.iconImage3 = iconImage3;
    this.iconImage4 = iconImage4;
    this.iconImage5 = iconImage5;
    this.iconImage6 = iconImage6;
    this.nameTextView = nameTextView;
    this.nameTextView2 = nameTextView2;
    this.nameTextView3 = nameTextView3;
    this.nameTextView4 = nameTextView4;
    this.nameTextView5 = nameTextView5;
    this.nameTextView6 = nameTextView6;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
    this.section5 = section5;
    this.section6 = section6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is
   * attached to nothing; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemSettingNewOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingNewOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is left false here and done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_setting_new_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException instead of returning null when any of the twenty-four ids has no
   * matching view under rootView, and ClassCastException from the cast below if rootView is not a
   * ConstraintLayout.
   */
  @NonNull
  public static ItemSettingNewOtherBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // The order is end icons, images, text views, then sections; id always holds the id being
      // checked, so the break leaves the failing one in it.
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

      id = R.id.iconEnd3;
      ImageView iconEnd3 = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd3 == null) {
        break missingId;
      }

      id = R.id.iconEnd4;
      ImageView iconEnd4 = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd4 == null) {
        break missingId;
      }

      id = R.id.iconEnd5;
      ImageView iconEnd5 = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd5 == null) {
        break missingId;
      }

      id = R.id.iconEnd6;
      ImageView iconEnd6 = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd6 == null) {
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

      id = R.id.iconImage3;
      ImageView iconImage3 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage3 == null) {
        break missingId;
      }

      id = R.id.iconImage4;
      ImageView iconImage4 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage4 == null) {
        break missingId;
      }

      id = R.id.iconImage5;
      ImageView iconImage5 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage5 == null) {
        break missingId;
      }

      id = R.id.iconImage6;
      ImageView iconImage6 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage6 == null) {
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

      id = R.id.nameTextView3;
      AppCompatTextView nameTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView3 == null) {
        break missingId;
      }

      id = R.id.nameTextView4;
      AppCompatTextView nameTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView4 == null) {
        break missingId;
      }

      id = R.id.nameTextView5;
      AppCompatTextView nameTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView5 == null) {
        break missingId;
      }

      id = R.id.nameTextView6;
      AppCompatTextView nameTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView6 == null) {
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

      id = R.id.section3;
      ConstraintLayout section3 = ViewBindings.findChildViewById(rootView, id);
      if (section3 == null) {
        break missingId;
      }

      id = R.id.section4;
      ConstraintLayout section4 = ViewBindings.findChildViewById(rootView, id);
      if (section4 == null) {
        break missingId;
      }

      id = R.id.section5;
      ConstraintLayout section5 = ViewBindings.findChildViewById(rootView, id);
      if (section5 == null) {
        break missingId;
      }

      id = R.id.section6;
      ConstraintLayout section6 = ViewBindings.findChildViewById(rootView, id);
      if (section6 == null) {
        break missingId;
      }

      return new ItemSettingNewOtherBinding((ConstraintLayout) rootView, iconEnd, iconEnd2,
          iconEnd3, iconEnd4, iconEnd5, iconEnd6, iconImage, iconImage2, iconImage3, iconImage4,
          iconImage5, iconImage6, nameTextView, nameTextView2, nameTextView3, nameTextView4,
          nameTextView5, nameTextView6, section1, section2, section3, section4, section5, section6);
    }
    // Example: with no view of id iconEnd3, the block breaks with id equal to R.id.iconEnd3,
    // getResourceName yields the full name ending in :id/iconEnd3, and the message is the fixed
    // prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
