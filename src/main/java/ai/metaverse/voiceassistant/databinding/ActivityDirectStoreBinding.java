/*
 * Declares the data-binding form of the activity_direct_store layout: typed view fields filled in
 * by a subclass, plus static factories that delegate to ViewDataBinding and DataBindingUtil. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * counterpart that takes one. Finding views and handling missing ones are left to the data-binding
 * framework, not done here.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDirectStoreBinding extends ViewDataBinding {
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
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of observed
   * fields. The subclass for this layout passes 0.
   */
  protected ActivityDirectStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, RecyclerView rvProduct, NestedScrollView scroller,
      LinearLayout subscriptionTermsView, TextView titleFull100, TextView titleRemoveAllAds,
      TextView titleUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.rvProduct = rvProduct;
    this.scroller = scroller;
    this.subscriptionTermsView = subscriptionTermsView;
    this.titleFull100 = titleFull100;
    this.titleRemoveAllAds = titleRemoveAllAds;
    this.titleUnlock = titleUnlock;
  }

  @NonNull
  public static ActivityDirectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, this passes attachToRoot straight through and lets the
    // framework decide how to attach the view.
    return ViewDataBinding.<ActivityDirectStoreBinding>inflateInternal(inflater, R.layout.activity_direct_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDirectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root into a
    // hierarchy.
    return ViewDataBinding.<ActivityDirectStoreBinding>inflateInternal(inflater, R.layout.activity_direct_store, null, false, component);
  }

  public static ActivityDirectStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDirectStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified call resolves to ViewDataBinding's static bind(Object, View, int), not to
    // these overloads, because of the argument types. If the framework maps this layout to another
    // binding type, the cast throws a ClassCastException.
    return (ActivityDirectStoreBinding)bind(component, view, R.layout.activity_direct_store);
  }
}
