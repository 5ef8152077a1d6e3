/*
 * Declares the binding type for fragment_command_detail, with one RecyclerView field and the
 * static ways to inflate or bind that layout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_command_detail, and each bind overload
 * reaches ViewDataBinding.bind with the same id. DataBindingUtil.getDefaultComponent() stands in
 * whenever no component is given.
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
 * Data binding base for fragment_command_detail: the commands of one category.
 */
public abstract class FragmentCommandDetailBinding extends ViewDataBinding {
  /**
   * The single view held here; the root itself comes from getRoot().
   */
  @NonNull
  public final RecyclerView rvCommand;

  protected FragmentCommandDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCommand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommand = rvCommand;
  }

  @NonNull
  public static FragmentCommandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding; the cast holds only for fragment_command_detail.
    return ViewDataBinding.<FragmentCommandDetailBinding>inflateInternal(inflater, R.layout.fragment_command_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach request, so the root is returned detached.
    return ViewDataBinding.<FragmentCommandDetailBinding>inflateInternal(inflater, R.layout.fragment_command_detail, null, false, component);
  }

  public static FragmentCommandDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommandDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_command_detail tree, since the lookup is
    // keyed by that layout id.
    return (FragmentCommandDetailBinding)bind(component, view, R.layout.fragment_command_detail);
  }
}
