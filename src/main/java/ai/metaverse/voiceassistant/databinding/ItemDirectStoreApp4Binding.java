/*
 * Abstract base for the item_direct_store_app_4 layout that exposes seven views as final fields,
 * set once by a subclass constructor. The default and sw500dp layout variants each get their own
 * subclass. Those subclasses must pass the same parameter order, and either may supply null for
 * tvDesMonthly. The inflate overloads pass the layout id to inflateInternal, and the ones without
 * a component supply the default component. The bind overloads cast an existing root view of this
 * layout instead of inflating a new one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views of item_direct_store_app_4. tvDesMonthly exists only in the default layout, so it is null with the sw500dp one.
 */
public abstract class ItemDirectStoreApp4Binding extends ViewDataBinding {
  @NonNull
  public final TextView bannerBestOffer;

  @NonNull
  public final ConstraintLayout sectionBestOffer;

  @NonNull
  public final ConstraintLayout sectionYearly;

  @NonNull
  public final TextView tvDesBestOffer;

  @NonNull
  public final TextView tvDesBestOffer2;

  /**
   * Callers must null-check this field before using it, since the variant layout does not provide
   * it.
   */
  @Nullable
  public final TextView tvDesMonthly;

  @NonNull
  public final TextView tvPrice;

  /**
   * The order is alphabetical by field name, and tvDesMonthly sits between tvDesBestOffer2 and
   * tvPrice. A swap among the same-typed TextView parameters would still compile.
   */
  protected ItemDirectStoreApp4Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView bannerBestOffer, ConstraintLayout sectionBestOffer, ConstraintLayout sectionYearly, TextView tvDesBestOffer, TextView tvDesBestOffer2, TextView tvDesMonthly, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBestOffer = bannerBestOffer;
    this.sectionBestOffer = sectionBestOffer;
    this.sectionYearly = sectionYearly;
    this.tvDesBestOffer = tvDesBestOffer;
    this.tvDesBestOffer2 = tvDesBestOffer2;
    this.tvDesMonthly = tvDesMonthly;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemDirectStoreApp4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates; attachToRoot decides whether the new view joins
    // root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDirectStoreApp4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is shared by every variant, so which implementation comes back depends on the
    // resource chosen for the current configuration.
    return ViewDataBinding.<ItemDirectStoreApp4Binding>inflateInternal(inflater, R.layout.item_direct_store_app_4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDirectStoreApp4Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDirectStoreApp4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is detached and has no container layout
    // params.
    return ViewDataBinding.<ItemDirectStoreApp4Binding>inflateInternal(inflater, R.layout.item_direct_store_app_4, null, false, component);
  }

  public static ItemDirectStoreApp4Binding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDirectStoreApp4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_direct_store_app_4 variant.
    return (ItemDirectStoreApp4Binding)bind(component, view, R.layout.item_direct_store_app_4);
  }
}
