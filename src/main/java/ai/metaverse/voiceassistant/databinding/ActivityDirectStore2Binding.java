/*
 * Wraps the activity_direct_store_2 layout in an object that holds a typed reference to each of
 * its views. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * every child by id and throws a NullPointerException that names the first one it cannot find. The
 * root must be a NestedScrollView, because bind casts it and stores it as both rootView and
 * scroller, so those two fields point at the same object. All fields are final and are only set
 * through bind.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDirectStore2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View bgGradient;

  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final LinearLayout subscriptionTermsView;

  @NonNull
  public final TextView titleFull100;

  @NonNull
  public final TextView titleRemoveAllAds;

  @NonNull
  public final TextView titleUnlock;

  /**
   * Private, so bind is the only caller, and bind has already checked every argument for null
   * before this runs.
   */
  private ActivityDirectStore2Binding(@NonNull NestedScrollView rootView, @NonNull View bgGradient,
      @NonNull Guideline bottomGuideLine, @NonNull AppCompatImageView closeBtn,
      @NonNull RecyclerView rvProduct, @NonNull NestedScrollView scroller,
      @NonNull LinearLayout subscriptionTermsView, @NonNull TextView titleFull100,
      @NonNull TextView titleRemoveAllAds, @NonNull TextView titleUnlock) {
    this.rootView = rootView;
    this.bgGradient = bgGradient;
    this.bottomGuideLine = bottomGuideLine;
    this.closeBtn = closeBtn;
    this.rvProduct = rvProduct;
    this.scroller = scroller;
    this.subscriptionTermsView = subscriptionTermsView;
    this.titleFull100 = titleFull100;
    this.titleRemoveAllAds = titleRemoveAllAds;
    this.titleUnlock = titleUnlock;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectStore2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere, so the caller must place getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectStore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only supplies
    // layout params. If the inflater attached the view, it would return the parent rather than the
    // layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_direct_store_2, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectStore2Binding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the exception names the
      // first one in this sequence. For example, a layout lacking both closeBtn and titleUnlock
      // reports closeBtn.
      id = R.id.bgGradient;
      View bgGradient = ViewBindings.findChildViewById(rootView, id);
      if (bgGradient == null) {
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

      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // scroller needs no lookup because the root itself is cast. A root of any other type fails
      // with a ClassCastException instead of the missing-view message.
      NestedScrollView scroller = (NestedScrollView) rootView;

      id = R.id.subscriptionTermsView;
      LinearLayout subscriptionTermsView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTermsView == null) {
        break missingId;
      }

      id = R.id.titleFull100;
      TextView titleFull100 = ViewBindings.findChildViewById(rootView, id);
      if (titleFull100 == null) {
        break missingId;
      }

      id = R.id.titleRemoveAllAds;
      TextView titleRemoveAllAds = ViewBindings.findChildViewById(rootView, id);
      if (titleRemoveAllAds == null) {
        break missingId;
      }

      id = R.id.titleUnlock;
      TextView titleUnlock = ViewBindings.findChildViewById(rootView, id);
      if (titleUnlock == null) {
        break missingId;
      }

      return new ActivityDirectStore2Binding((NestedScrollView) rootView, bgGradient,
          bottomGuideLine, closeBtn, rvProduct, scroller, subscriptionTermsView, titleFull100,
          titleRemoveAllAds, titleUnlock);
    }
    // This line is reached only through a break. At that point id holds the last value assigned to
    // it, which belongs to the view whose lookup returned null. getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
