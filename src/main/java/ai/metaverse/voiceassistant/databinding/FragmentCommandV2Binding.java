/*
 * Declares the typed handle for fragment_command_v2, which holds a nested binding for an included
 * layout and a RecyclerView. Every static inflate and bind overload resolves through
 * ViewDataBinding with R.layout.fragment_command_v2. The concrete subclass creates the child
 * binding first and passes it into the protected constructor.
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
 * Data binding base for fragment_command_v2: the mini store above the grid of command categories.
 */
public abstract class FragmentCommandV2Binding extends ViewDataBinding {
  /**
   * This field is a binding, not a view. Its root sits inside this layout, and the parent drives
   * the child's rebinds and lifecycle owner.
   */
  @NonNull
  public final MiniDirecStoreYearlyBinding miniDirectStore;

  @NonNull
  public final RecyclerView rvCommand;

  /**
   * miniDirectStore must already be a built child binding when it arrives here; the subclass
   * registers it as contained right after this call.
   */
  protected FragmentCommandV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MiniDirecStoreYearlyBinding miniDirectStore,
      RecyclerView rvCommand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miniDirectStore = miniDirectStore;
    this.rvCommand = rvCommand;
  }

  @NonNull
  public static FragmentCommandV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommandV2Binding>inflateInternal(inflater, R.layout.fragment_command_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommandV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentCommandV2Binding>inflateInternal(inflater, R.layout.fragment_command_v2, null, false, component);
  }

  public static FragmentCommandV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommandV2Binding bind(@NonNull View view, @Nullable Object component) {
    // This works only on a root inflated from fragment_command_v2, because the layout id selects
    // which binding the mapper builds.
    return (FragmentCommandV2Binding)bind(component, view, R.layout.fragment_command_v2);
  }
}
