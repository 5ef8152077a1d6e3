/*
 * Abstract base for the item_direct_store_app_ds_4 layout that exposes one ImageView and one
 * TextView as final fields, set once by a subclass. The inflate overloads pass this layout id to
 * inflateInternal, and the versions without a component add DataBindingUtil's default component
 * before delegating. The bind overloads cast an existing root view of this layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views of item_direct_store_app_ds_4.
 */
public abstract class ItemDirectStoreAppDs4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView icDs;

  @NonNull
  public final TextView title;

  /**
   * Parameters are ordered icDs, then title, and the subclass constructor must pass them in that
   * order.
   */
  protected ItemDirectStoreAppDs4Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icDs, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDs = icDs;
    this.title = title;
  }

  @NonNull
  public static ItemDirectStoreAppDs4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the view joins root; when it is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDirectStoreAppDs4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout id.
    return ViewDataBinding.<ItemDirectStoreAppDs4Binding>inflateInternal(inflater, R.layout.item_direct_store_app_ds_4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDirectStoreAppDs4Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDirectStoreAppDs4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag leave the view detached.
    return ViewDataBinding.<ItemDirectStoreAppDs4Binding>inflateInternal(inflater, R.layout.item_direct_store_app_ds_4, null, false, component);
  }

  public static ItemDirectStoreAppDs4Binding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDirectStoreAppDs4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_direct_store_app_ds_4.
    return (ItemDirectStoreAppDs4Binding)bind(component, view, R.layout.item_direct_store_app_ds_4);
  }
}
