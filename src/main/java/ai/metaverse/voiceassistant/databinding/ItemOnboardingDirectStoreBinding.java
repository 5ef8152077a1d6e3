/*
 * Typed access to the item_onboarding_direct_store layout. It holds a promoted layout, a second
 * container, a Lottie animation and name, description and price texts, with "Normal" variants of
 * the name and price. inflate creates the view tree and delegates to bind. bind resolves each
 * required child by id in a fixed order and throws, naming the first missing id, if any is absent.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * All fields are set once in the constructor, and bind guarantees that each one is non-null.
 */
public final class ItemOnboardingDirectStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind does not search for it as a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout ds2Container;

  @NonNull
  public final ConstraintLayout layoutPromoted;

  @NonNull
  public final LottieAnimationView lottieViewButton;

  @NonNull
  public final TextView subName;

  @NonNull
  public final TextView subNameDes;

  @NonNull
  public final TextView subNameNormal;

  @NonNull
  public final TextView subPrice;

  @NonNull
  public final TextView subPriceNormal;

  private ItemOnboardingDirectStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout ds2Container,
      @NonNull ConstraintLayout layoutPromoted, @NonNull LottieAnimationView lottieViewButton,
      @NonNull TextView subName, @NonNull TextView subNameDes, @NonNull TextView subNameNormal,
      @NonNull TextView subPrice, @NonNull TextView subPriceNormal) {
    this.rootView = rootView;
    this.container = container;
    this.ds2Container = ds2Container;
    this.layoutPromoted = layoutPromoted;
    this.lottieViewButton = lottieViewButton;
    this.subName = subName;
    this.subNameDes = subNameDes;
    this.subNameNormal = subNameNormal;
    this.subPrice = subPrice;
    this.subPriceNormal = subPriceNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingDirectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingDirectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and added afterwards, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_onboarding_direct_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingDirectStoreBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name the view that was missing.
    int id;
    missingId: {
      // The root serves as container, so the lookups start with ds2Container, and this step can
      // never break out.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ds2Container;
      // Returns null when no child carries this id; a child with this id but of another class
      // fails the cast instead.
      ConstraintLayout ds2Container = ViewBindings.findChildViewById(rootView, id);
      if (ds2Container == null) {
        break missingId;
      }

      id = R.id.layoutPromoted;
      ConstraintLayout layoutPromoted = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromoted == null) {
        break missingId;
      }

      id = R.id.lottieViewButton;
      LottieAnimationView lottieViewButton = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewButton == null) {
        break missingId;
      }

      id = R.id.subName;
      TextView subName = ViewBindings.findChildViewById(rootView, id);
      if (subName == null) {
        break missingId;
      }

      id = R.id.subNameDes;
      TextView subNameDes = ViewBindings.findChildViewById(rootView, id);
      if (subNameDes == null) {
        break missingId;
      }

      id = R.id.subNameNormal;
      TextView subNameNormal = ViewBindings.findChildViewById(rootView, id);
      if (subNameNormal == null) {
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

      // rootView appears twice, once as the root and once as container.
      return new ItemOnboardingDirectStoreBinding((ConstraintLayout) rootView, container,
          ds2Container, layoutPromoted, lottieViewButton, subName, subNameDes, subNameNormal,
          subPrice, subPriceNormal);
    }
    // Example: when subNameDes is missing, id still equals R.id.subNameDes, so the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The whole bind fails; the caller gets no binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
