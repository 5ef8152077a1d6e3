/*
 * Holds typed references to the ten views of the fragment_store layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_store, so the
 * layout id, not this abstract class, decides which concrete binding object comes back. The fields
 * are final and set once by the constructor that subclasses call. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgSpeaker;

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
  public final TextView titleStore;

  @NonNull
  public final TextView titleUnlock;

  /**
   * Parameters arrive in alphabetical order of view name, not layout order, so subclasses must
   * cast each slot to match this order; _localFieldCount is the number of observed fields handed
   * to ViewDataBinding.
   */
  protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgSpeaker, Guideline bottomGuideLine, AppCompatImageView closeBtn,
      RecyclerView rvProduct, NestedScrollView scroller, LinearLayout subscriptionTermsView,
      TextView titleFull100, TextView titleRemoveAllAds, TextView titleStore, TextView titleUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSpeaker = bgSpeaker;
    this.bottomGuideLine = bottomGuideLine;
    this.closeBtn = closeBtn;
    this.rvProduct = rvProduct;
    this.scroller = scroller;
    this.subscriptionTermsView = subscriptionTermsView;
    this.titleFull100 = titleFull100;
    this.titleRemoveAllAds = titleRemoveAllAds;
    this.titleStore = titleStore;
    this.titleUnlock = titleUnlock;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root, so root must then be non-null.
   */
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the layout id is what selects the binding that
    // inflateInternal builds.
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result is detached, and LayoutInflater ignores the root element's
    // layout_* attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, null, false, component);
  }

  /**
   * The view passed in must be the root of a fragment_store inflation for the lookup to succeed.
   */
  public static FragmentStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited ViewDataBinding.bind returns a general binding, hence the cast to this type.
    return (FragmentStoreBinding)bind(component, view, R.layout.fragment_store);
  }
}
