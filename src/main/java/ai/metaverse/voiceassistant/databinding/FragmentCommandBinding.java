/*
 * Declares the binding type for fragment_command, holding its single RecyclerView field and the
 * static entry points for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_command, and every bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding base for fragment_command, the v1 grid of command categories.
 */
public abstract class FragmentCommandBinding extends ViewDataBinding {
  /**
   * The list is the only view exposed here; the root is reached through getRoot().
   */
  @NonNull
  public final RecyclerView rvCommand;

  protected FragmentCommandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCommand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommand = rvCommand;
  }

  @NonNull
  public static FragmentCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built; the cast to this type holds only for
    // fragment_command.
    return ViewDataBinding.<FragmentCommandBinding>inflateInternal(inflater, R.layout.fragment_command, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach request, so the root is returned detached.
    return ViewDataBinding.<FragmentCommandBinding>inflateInternal(inflater, R.layout.fragment_command, null, false, component);
  }

  public static FragmentCommandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_command layout, since that id keys the
    // lookup.
    return (FragmentCommandBinding)bind(component, view, R.layout.fragment_command);
  }
}
