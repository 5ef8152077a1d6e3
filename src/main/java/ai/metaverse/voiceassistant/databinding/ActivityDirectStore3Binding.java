/*
 * Wraps the activity_direct_store_3 layout in an object whose root is a BounceScrollView and whose
 * fields are typed references to its guidelines, close button, feature rows, texts and product
 * list. inflate builds the view tree without letting the inflater attach it, adds it to the parent
 * only when asked, and passes the root to bind. bind checks each required child by id and throws a
 * NullPointerException naming the first one that is missing. The subscriptionTermsView child is
 * not stored as a plain view. Instead it is wrapped by SubcriptionViewNewDs3Binding.bind, so
 * callers reach its inner views through that nested binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xw.repo.widget.BounceScrollView;

public final class ActivityDirectStore3Binding implements ViewBinding {
  @NonNull
  private final BounceScrollView rootView;

  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final ConstraintLayout desFeature1;

  @NonNull
  public final ConstraintLayout desFeature2;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView fea1;

  @NonNull
  public final TextView fea2;

  @NonNull
  public final ConstraintLayout groupListSubscription;

  @NonNull
  public final Guideline midGuideline;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * This is a nested binding, not a view. Its root is the child found under
   * R.id.subscriptionTermsView, and its own fields expose the views inside that child.
   */
  @NonNull
  public final SubcriptionViewNewDs3Binding subscriptionTermsView;

  @NonNull
  public final TextView titleDsOb;

  @NonNull
  public final TextView titleSubscription;

  /**
   * Private, so instances only come from bind, after every required lookup has returned non-null.
   */
  private ActivityDirectStore3Binding(@NonNull BounceScrollView rootView,
      @NonNull Guideline bottomGuideLine, @NonNull AppCompatImageView closeBtn,
      @NonNull ConstraintLayout desFeature1, @NonNull ConstraintLayout desFeature2,
      @NonNull TextView description, @NonNull TextView fea1, @NonNull TextView fea2,
      @NonNull ConstraintLayout groupListSubscription, @NonNull Guideline midGuideline,
      @NonNull RecyclerView rvProduct, @NonNull SubcriptionViewNewDs3Binding subscriptionTermsView,
      @NonNull TextView titleDsOb, @NonNull TextView titleSubscription) {
    this.rootView = rootView;
    this.bottomGuideLine = bottomGuideLine;
    this.closeBtn = closeBtn;
    this.desFeature1 = desFeature1;
    this.desFeature2 = desFeature2;
    this.description = description;
    this.fea1 = fea1;
    this.fea2 = fea2;
    this.groupListSubscription = groupListSubscription;
    this.midGuideline = midGuideline;
    this.rvProduct = rvProduct;
    this.subscriptionTermsView = subscriptionTermsView;
    this.titleDsOb = titleDsOb;
    this.titleSubscription = titleSubscription;
  }

  @Override
  @NonNull
  public BounceScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectStore3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectStore3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the call returns the layout's root
    // and bind searches the right tree. The parent only provides layout params, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_direct_store_3, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectStore3Binding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error message.
    int id;
    // The checks run in the order of the fields below. When several views are missing, only the
    // first is reported; for example, missing desFeature2 and titleDsOb yields desFeature2.
    missingId: {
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

      id = R.id.desFeature1;
      ConstraintLayout desFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (desFeature1 == null) {
        break missingId;
      }

      id = R.id.desFeature2;
      ConstraintLayout desFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (desFeature2 == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fea1;
      TextView fea1 = ViewBindings.findChildViewById(rootView, id);
      if (fea1 == null) {
        break missingId;
      }

      id = R.id.fea2;
      TextView fea2 = ViewBindings.findChildViewById(rootView, id);
      if (fea2 == null) {
        break missingId;
      }

      id = R.id.groupListSubscription;
      ConstraintLayout groupListSubscription = ViewBindings.findChildViewById(rootView, id);
      if (groupListSubscription == null) {
        break missingId;
      }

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
      // Found as a plain View because it is only a container that is handed to the nested binding
      // on the next line.
      View subscriptionTermsView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTermsView == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence. Any exception it throws propagates
      // before titleDsOb and titleSubscription are even looked up.
      SubcriptionViewNewDs3Binding subscriptionTermsViewBinding = SubcriptionViewNewDs3Binding.bind(subscriptionTermsView);

      id = R.id.titleDsOb;
      TextView titleDsOb = ViewBindings.findChildViewById(rootView, id);
      if (titleDsOb == null) {
        break missingId;
      }

      id = R.id.titleSubscription;
      TextView titleSubscription = ViewBindings.findChildViewById(rootView, id);
      if (titleSubscription == null) {
        break missingId;
      }

      // The root is cast here instead of being checked. A root that is not a BounceScrollView
      // throws a ClassCastException, and this happens only after every child lookup has succeeded.
      return new ActivityDirectStore3Binding((BounceScrollView) rootView, bottomGuideLine, closeBtn,
          desFeature1, desFeature2, description, fea1, fea2, groupListSubscription, midGuideline,
          rvProduct, subscriptionTermsViewBinding, titleDsOb, titleSubscription);
    }
    // This line is reached only by a break, with id still set to the id of the lookup that
    // returned null. The message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
