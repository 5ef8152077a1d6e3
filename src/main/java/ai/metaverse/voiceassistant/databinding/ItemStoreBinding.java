/*
 * Abstract type for item_store bindings, holding seven typed views: the banner, desTrial, tvName
 * and tvPrice texts, the icItem image, and the section1 and section2 ConstraintLayouts. A subclass
 * supplies them through the constructor. Every static helper resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_store, and the shorter overloads
 * supply DataBindingUtil.getDefaultComponent(). The fields are final and never reassigned after
 * construction.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views of item_store.
 */
public abstract class ItemStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView banner;

  @NonNull
  public final TextView desTrial;

  @NonNull
  public final ImageView icItem;

  @NonNull
  public final ConstraintLayout section1;

  @NonNull
  public final ConstraintLayout section2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameters come in alphabetical field order. Four TextViews share a type, as do the two
   * ConstraintLayouts, so a subclass passing them out of position still compiles but fills the
   * wrong fields.
   */
  protected ItemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView banner, TextView desTrial, ImageView icItem, ConstraintLayout section1, ConstraintLayout section2, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.desTrial = desTrial;
    this.icItem = icItem;
    this.section1 = section1;
    this.section2 = section2;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null, as with LayoutInflater.
    return ViewDataBinding.<ItemStoreBinding>inflateInternal(inflater, R.layout.item_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view with no parent layout params.
    return ViewDataBinding.<ItemStoreBinding>inflateInternal(inflater, R.layout.item_store, null, false, component);
  }

  public static ItemStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_store.
    return (ItemStoreBinding)bind(component, view, R.layout.item_store);
  }
}
