/*
 * Abstract typed holder for item_command_v2, exposing the ivCommand and tvCommandName views on top
 * of ViewDataBinding. Every inflate overload reaches inflateInternal with the item_command_v2
 * layout. The overloads without a component use DataBindingUtil's default, and bind resolves a
 * view against that same layout id. A subclass passes the two resolved views to the protected
 * constructor.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for item_command_v2, one command category.
 */
public abstract class ItemCommandV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommand;

  @NonNull
  public final AppCompatTextView tvCommandName;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the views themselves are
   * already resolved by then.
   */
  protected ItemCommandV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommand,
      AppCompatTextView tvCommandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommand = ivCommand;
    this.tvCommandName = tvCommandName;
  }

  @NonNull
  public static ItemCommandV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and lets the four-argument overload inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommandV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommandV2Binding>inflateInternal(inflater, R.layout.item_command_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommandV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommandV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the root carries no container layout params.
    return ViewDataBinding.<ItemCommandV2Binding>inflateInternal(inflater, R.layout.item_command_v2, null, false, component);
  }

  public static ItemCommandV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommandV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be from item_command_v2, since the lookup is tied to that layout id and the
    // result is cast to this type.
    return (ItemCommandV2Binding)bind(component, view, R.layout.item_command_v2);
  }
}
