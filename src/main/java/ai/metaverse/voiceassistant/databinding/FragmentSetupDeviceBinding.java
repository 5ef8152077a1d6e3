/*
 * Declares the typed handle for fragment_setup_device, which exposes a single RecyclerView. Every
 * inflate and bind overload passes R.layout.fragment_setup_device to ViewDataBinding, which
 * chooses the concrete subclass. That subclass finds the list in the inflated tree and hands it to
 * the protected constructor.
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
 * Data binding base for fragment_setup_device: the grid of Amazon devices.
 */
public abstract class FragmentSetupDeviceBinding extends ViewDataBinding {
  /**
   * This field is final and set once at construction. Its adapter and layout manager are supplied
   * by calling code, because the layout binds no expressions.
   */
  @NonNull
  public final RecyclerView rvSetupDevice;

  /**
   * The subclass supplies rvSetupDevice from its mapped views, and _localFieldCount is the number
   * of observable fields that subclass tracks.
   */
  protected FragmentSetupDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSetupDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSetupDevice = rvSetupDevice;
  }

  @NonNull
  public static FragmentSetupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetupDeviceBinding>inflateInternal(inflater, R.layout.fragment_setup_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetupDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentSetupDeviceBinding>inflateInternal(inflater, R.layout.fragment_setup_device, null, false, component);
  }

  public static FragmentSetupDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_setup_device, because the mapper
    // builds the binding that matches the layout id.
    return (FragmentSetupDeviceBinding)bind(component, view, R.layout.fragment_setup_device);
  }
}
