/*
 * Declares the typed data-binding entry points for the item_setup_device layout, exposing a
 * Guideline, an ImageView and an AppCompatTextView as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_setup_device, and both bind overloads end in
 * the library bind with the same layout id. The library therefore chooses which concrete subclass
 * is built.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSetupDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ImageView ivSetupDevice;

  @NonNull
  public final AppCompatTextView tvSetupDevice;

  /**
   * Subclasses pass the views they have already mapped; the fields are final, so they keep the
   * views of the tree they were built with.
   */
  protected ItemSetupDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guide1, ImageView ivSetupDevice, AppCompatTextView tvSetupDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide1 = guide1;
    this.ivSetupDevice = ivSetupDevice;
    this.tvSetupDevice = tvSetupDevice;
  }

  @NonNull
  public static ItemSetupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSetupDeviceBinding>inflateInternal(inflater, R.layout.item_setup_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetupDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSetupDeviceBinding>inflateInternal(inflater, R.layout.item_setup_device, null, false, component);
  }

  public static ItemSetupDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetupDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type.
    return (ItemSetupDeviceBinding)bind(component, view, R.layout.item_setup_device);
  }
}
