/*
 * Typed access to the item_onboarding_direct_store_1 layout. Its radio button, name text and price
 * text each appear three times: plain, "Normal" and "Unselect". The layout also has two background
 * layouts, two promoted layouts, a Lottie animation and a second container. inflate builds the
 * view tree and passes the root to bind. bind looks up each required child by id in a fixed order
 * and creates the binding only if every one is found; otherwise it throws, naming the first id
 * that was missing.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemOnboardingDirectStore1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgItemNormal;

  @NonNull
  public final ConstraintLayout bgUnselect;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout ds2Container;

  @NonNull
  public final ConstraintLayout layoutPromoted;

  @NonNull
  public final ConstraintLayout layoutPromotedUnselect;

  @NonNull
  public final LottieAnimationView lottieViewButton;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final RadioButton rbCheckNormal;

  @NonNull
  public final RadioButton rbCheckUnselect;

  @NonNull
  public final TextView subName;

  @NonNull
  public final TextView subNameNormal;

  @NonNull
  public final TextView subNameUnselect;

  @NonNull
  public final TextView subPrice;

  @NonNull
  public final TextView subPriceNormal;

  @NonNull
  public final TextView subPriceUnselect;

  private ItemOnboardingDirectStore1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgItemNormal, @NonNull ConstraintLayout bgUnselect,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout ds2Container,
      @NonNull ConstraintLayout layoutPromoted, @NonNull ConstraintLayout layoutPromotedUnselect,
      @NonNull LottieAnimationView lottieViewButton, @NonNull RadioButton rbCheck,
      @NonNull RadioButton rbCheckNormal, @NonNull RadioButton rbCheckUnselect,
      @NonNull TextView subName, @NonNull TextView subNameNormal, @NonNull TextView subNameUnselect,
      @NonNull TextView subPrice, @NonNull TextView subPriceNormal,
      @NonNull TextView subPriceUnselect) {
    this.rootView = rootView;
    this.bgItemNormal = bgItemNormal;
    this.bgUnselect = bgUnselect;
    this.container = container;
    this.ds2Container = ds2Container;
    this.layoutPromoted = layoutPromoted;
    this.layoutPromotedUnselect = layoutPromotedUnselect;
    this.lottieViewButton = lottieViewButton;
    this.rbCheck = rbCheck;
    this.rbCheckNormal = rbCheckNormal;
    this.rbCheckUnselect = rbCheckUnselect;
    this.subName = subName;
    this.subNameNormal = subNameNormal;
    this.subNameUnselect = subNameUnselect;
    this.subPrice = subPrice;
    this.subPriceNormal = subPriceNormal;
    this.subPriceUnselect = subPriceUnselect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingDirectStore1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingDirectStore1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards, so bind always gets the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_onboarding_direct_store_1, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingDirectStore1Binding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Any break leaves this labeled block, skips the return and reaches the throw below, so no
    // partly filled binding is ever built.
    missingId: {
      id = R.id.bgItemNormal;
      // findChildViewById searches the root's children; if a view with this id has a different
      // class, the cast fails with ClassCastException instead of being reported as missing.
      ConstraintLayout bgItemNormal = ViewBindings.findChildViewById(rootView, id);
      if (bgItemNormal == null) {
        break missingId;
      }

      id = R.id.bgUnselect;
      ConstraintLayout bgUnselect = ViewBindings.findChildViewById(rootView, id);
      if (bgUnselect == null) {
        break missingId;
      }

      // The root doubles as container, so this step needs no lookup and cannot fail.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ds2Container;
      ConstraintLayout ds2Container = ViewBindings.findChildViewById(rootView, id);
      if (ds2Container == null) {
        break missingId;
      }

      id = R.id.layoutPromoted;
      ConstraintLayout layoutPromoted = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromoted == null) {
        break missingId;
      }

      id = R.id.layoutPromotedUnselect;
      ConstraintLayout layoutPromotedUnselect = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotedUnselect == null) {
        break missingId;
      }

      id = R.id.lottieViewButton;
      LottieAnimationView lottieViewButton = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewButton == null) {
        break missingId;
      }

      id = R.id.rbCheck;
      RadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.rbCheckNormal;
      RadioButton rbCheckNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbCheckNormal == null) {
        break missingId;
      }

      id = R.id.rbCheckUnselect;
      RadioButton rbCheckUnselect = ViewBindings.findChildViewById(rootView, id);
      if (rbCheckUnselect == null) {
        break missingId;
      }

      id = R.id.subName;
      TextView subName = ViewBindings.findChildViewById(rootView, id);
      if (subName == null) {
        break missingId;
      }

      id = R.id.subNameNormal;
      TextView subNameNormal = ViewBindings.findChildViewById(rootView, id);
      if (subNameNormal == null) {
        break missingId;
      }

      id = R.id.subNameUnselect;
      TextView subNameUnselect = ViewBindings.findChildViewById(rootView, id);
      if (subNameUnselect == null) {
        break missingId;
      }

      id = R.id.subPrice;
      TextView subPrice = ViewBindings.findChildViewById(rootView, id);
      if (subPrice == null) {
        break missingId;
      }

      id = R.id.subPriceNormal;
      TextView subPriceNormal = ViewBindings.findChildViewById(rootView, id);
      if (subPriceNormal == null) {
        break missingId;
      }

      id = R.id.subPriceUnselect;
      TextView subPriceUnselect = ViewBindings.findChildViewById(rootView, id);
      if (subPriceUnselect == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container, after the same cast as
      // above.
      return new ItemOnboardingDirectStore1Binding((ConstraintLayout) rootView, bgItemNormal,
          bgUnselect, container, ds2Container, layoutPromoted, layoutPromotedUnselect,
          lottieViewButton, rbCheck, rbCheckNormal, rbCheckUnselect, subName, subNameNormal,
          subNameUnselect, subPrice, subPriceNormal, subPriceUnselect);
    }
    // Example: if layoutPromoted is absent, id still holds R.id.layoutPromoted, so getResourceName
    // returns its full name in the form package:id/layoutPromoted, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
