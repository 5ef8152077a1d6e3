/*
 * Holds typed references to the views of activity_onboarding_direct_store, which are found once
 * when the binding is built. Both inflate overloads end in bind. bind looks up every required view
 * by id under the root, wraps the included terms view in its own SubcriptionViewNewBinding, and
 * throws if any view is missing. The root is stored as a ConstraintLayout and returned by getRoot,
 * so callers add getRoot() to a window or parent instead of keeping the inflated view themselves.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views of activity_onboarding_direct_store. The product list is looked up by id
 * (rvDirectProduct) by the activity itself.
 */
public final class ActivityOnboardingDirectStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline midGuideline;

  /**
   * Nested binding for the included terms layout; the views inside it are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final SubcriptionViewNewBinding subscriptionTermsView;

  private ActivityOnboardingDirectStoreBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottomGuideLine, @NonNull TextView btnContinue, @NonNull AppCompatImageView closeBtn, @NonNull TextView description, @NonNull Guideline midGuideline, @NonNull SubcriptionViewNewBinding subscriptionTermsView) {
    this.rootView = rootView;
    this.bottomGuideLine = bottomGuideLine;
    this.btnContinue = btnContinue;
    this.closeBtn = closeBtn;
    this.description = description;
    this.midGuideline = midGuideline;
    this.subscriptionTermsView = subscriptionTermsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingDirectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingDirectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the layout's own root rather than
    // the parent; attaching is done below. When attachToParent is true the parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_onboarding_direct_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingDirectStoreBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one missing id is ever
      // reported. For example, a layout without closeBtn fails after bottomGuideLine and
      // btnContinue are found, with id left at R.id.closeBtn.
      id = R.id.bottomGuideLine;
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.midGuideline;
      Guideline midGuideline = ViewBindings.findChildViewById(rootView, id);
      if (midGuideline == null) {
        break missingId;
      }

      id = R.id.subscriptionTermsView;
      View subscriptionTermsView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTermsView == null) {
        break missingId;
      }
      // The include's root view is bound separately, so the outer binding keeps a
      // SubcriptionViewNewBinding rather than the raw view.
      SubcriptionViewNewBinding subscriptionTermsViewBinding = SubcriptionViewNewBinding.bind(subscriptionTermsView);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityOnboardingDirectStoreBinding((ConstraintLayout) rootView, bottomGuideLine, btnContinue, closeBtn, description, midGuideline, subscriptionTermsViewBinding);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
