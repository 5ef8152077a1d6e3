/*
 * Wraps the activity_direct_store_4 layout, whose root is a BounceScrollView, in an object with
 * typed fields for its views. Its views fall into two groups. Required ones are checked in bind
 * and cause a NullPointerException naming the first missing id. Optional ones (container1 to
 * container4, icDs1 to icDs4, title1 to title4 and dotsIndicator) are stored as whatever the
 * lookup returns, which can be null. Callers must therefore null-check the optional fields before
 * use, while required fields are guaranteed non-null once construction finishes. As in the other
 * store bindings, inflate always lets bind examine the layout's own root. The subscription terms
 * child is exposed through the nested SubcriptionViewNewDs4Binding.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;
import ai.metaverse.voiceassistant.utils.dotindicator.DotsIndicator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xw.repo.widget.BounceScrollView;

public final class ActivityDirectStore4Binding implements ViewBinding {
  @NonNull
  private final BounceScrollView rootView;

  @NonNull
  public final AppCompatImageView bgDs4;

  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final AppCompatImageView closeBtn;

  /**
   * Nullable because bind stores the lookup result without checking it. The field is null whenever
   * the inflated layout has no container1 view, and the same holds for container2 to container4.
   */
  @Nullable
  public final ConstraintLayout container1;

  @Nullable
  public final ConstraintLayout container2;

  @Nullable
  public final ConstraintLayout container3;

  @Nullable
  public final ConstraintLayout container4;

  @NonNull
  public final AppCompatTextView description;

  /**
   * Filled from R.id.dots_indicator, an id spelled differently from this field, and left null when
   * that view is absent.
   */
  @Nullable
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ConstraintLayout groupListSubscription;

  /**
   * Optional like the containers: null if the layout lacks icDs1, and likewise for icDs2 to icDs4.
   */
  @Nullable
  public final AppCompatImageView icDs1;

  @Nullable
  public final AppCompatImageView icDs2;

  @Nullable
  public final AppCompatImageView icDs3;

  @Nullable
  public final AppCompatImageView icDs4;

  @NonNull
  public final Guideline midGuideline;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * A nested binding over the subscriptionTermsView child, so its inner views are reached through
   * this object rather than by further id lookups.
   */
  @NonNull
  public final SubcriptionViewNewDs4Binding subscriptionTermsView;

  /**
   * title1 to title4 are optional and null when absent. titleDsOb and titleSubscription, by
   * contrast, are required.
   */
  @Nullable
  public final AppCompatTextView title1;

  @Nullable
  public final AppCompatTextView title2;

  @Nullable
  public final AppCompatTextView title3;

  @Nullable
  public final AppCompatTextView title4;

  @NonNull
  public final AppCompatTextView titleDsOb;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleFeatures;

  @NonNull
  public final AppCompatTextView titleSubscription;

  private ActivityDirectStore4Binding(@NonNull BounceScrollView rootView,
      @NonNull AppCompatImageView bgDs4, @NonNull Guideline bottomGuideLine,
      @NonNull AppCompatImageView closeBtn, @Nullable ConstraintLayout container1,
      @Nullable ConstraintLayout container2, @Nullable ConstraintLayout container3,
      @Nullable ConstraintLayout container4, @NonNull AppCompatTextView description,
      @Nullable DotsIndicator dotsIndicator, @NonNull ConstraintLayout groupListSubscription,
      @Nullable AppCompatImageView icDs1, @Nullable AppCompatImageView icDs2,
      @Nullable AppCompatImageView icDs3, @Nullable AppCompatImageView icDs4,
      @NonNull Guideline midGuideline, @NonNull RecyclerView rvProduct,
      @NonNull SubcriptionViewNewDs4Binding subscriptionTermsView,
      @Nullable AppCompatTextView title1, @Nullable AppCompatTextView title2,
      @Nullable AppCompatTextView title3, @Nullable AppCompatTextView title4,
      @NonNull AppCompatTextView titleDsOb, @NonNull View titleFeatures,
      @NonNull AppCompatTextView titleSubscription) {
    this.rootView = rootView;
    this.bgDs4 = bgDs4;
    this.bottomGuideLine = bottomGuideLine;
    this.closeBtn = closeBtn;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.description = description;
    this.dotsIndicator = dotsIndicator;
    this.groupListSubscription = groupListSubscription;
    this.icDs1 = icDs1;
    this.icDs2 = icDs2;
    this.icDs3 = icDs3;
    this.icDs4 = icDs4;
    this.midGuideline = midGuideline;
    this.rvProduct = rvProduct;
    this.subscriptionTermsView = subscriptionTermsView;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.titleDsOb = titleDsOb;
    this.titleFeatures = titleFeatures;
    this.titleSubscription = titleSubscription;
  }

  @Override
  @NonNull
  public BounceScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectStore4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectStore4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root and not the parent.
    // Attaching, when requested, is done in the next step.
    View root = inflater.inflate(R.layout.activity_direct_store_4, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectStore4Binding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error message;
    // optional views may be null.
    int id;
    // Lookups follow field order, and only the first missing required view is reported.
    missingId: {
      id = R.id.bgDs4;
      AppCompatImageView bgDs4 = ViewBindings.findChildViewById(rootView, id);
      if (bgDs4 == null) {
        break missingId;
      }

      id = R.id.bottomGuideLine;
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Optional lookups pass the id directly instead of assigning it to id. That keeps id
      // pointing at the last required view, so the error message never names an optional one.
      ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, R.id.container1);

      ConstraintLayout container2 = ViewBindings.findChildViewById(rootView, R.id.container2);

      ConstraintLayout container3 = ViewBindings.findChildViewById(rootView, R.id.container3);

      ConstraintLayout container4 = ViewBindings.findChildViewById(rootView, R.id.container4);

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // A null result is kept as is; this view is not required.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, R.id.dots_indicator);

      id = R.id.groupListSubscription;
      ConstraintLayout groupListSubscription = ViewBindings.findChildViewById(rootView, id);
      if (groupListSubscription == null) {
        break missingId;
      }

      AppCompatImageView icDs1 = ViewBindings.findChildViewById(rootView, R.id.icDs1);

      AppCompatImageView icDs2 = ViewBindings.findChildViewById(rootView, R.id.icDs2);

      AppCompatImageView icDs3 = ViewBindings.findChildViewById(rootView, R.id.icDs3);

      AppCompatImageView icDs4 = ViewBindings.findChildViewById(rootView, R.id.icDs4);

      id = R.id.midGuideline;
      Guideline midGuideline = ViewBindings.findChildViewById(rootView, id);
      if (midGuideline == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.subscriptionTermsView;
      View subscriptionTermsView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTermsView == null) {
        break missingId;
      }
      // Runs before title1 to title4 and the remaining required checks, so any exception from the
      // nested bind propagates ahead of them.
      SubcriptionViewNewDs4Binding subscriptionTermsViewBinding = SubcriptionViewNewDs4Binding.bind(subscriptionTermsView);

      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, R.id.title1);

      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, R.id.title2);

      AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, R.id.title3);

      AppCompatTextView title4 = ViewBindings.findChildViewById(rootView, R.id.title4);

      id = R.id.titleDsOb;
      AppCompatTextView titleDsOb = ViewBindings.findChildViewById(rootView, id);
      if (titleDsOb == null) {
        break missingId;
      }

      // Only existence is checked here. The view can be of any type, because both the local
      // variable and the field are plain View.
      id = R.id.titleFeatures;
      View titleFeatures = ViewBindings.findChildViewById(rootView, id);
      if (titleFeatures == null) {
        break missingId;
      }

      id = R.id.titleSubscription;
      AppCompatTextView titleSubscription = ViewBindings.findChildViewById(rootView, id);
      if (titleSubscription == null) {
        break missingId;
      }

      // The root cast happens last. A root that is not a BounceScrollView throws a
      // ClassCastException only after every required lookup has passed.
      return new ActivityDirectStore4Binding((BounceScrollView) rootView, bgDs4, bottomGuideLine,
          closeBtn, container1, container2, container3, container4, description, dotsIndicator,
          groupListSubscription, icDs1, icDs2, icDs3, icDs4, midGuideline, rvProduct,
          subscriptionTermsViewBinding, title1, title2, title3, title4, titleDsOb, titleFeatures,
          titleSubscription);
    }
    // Reached only through a break. id names the required view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
