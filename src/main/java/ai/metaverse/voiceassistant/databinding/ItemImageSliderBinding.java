/*
 * Gives callers one abstract type for item_image_slider bindings: a single ivSlide field, typed
 * only as View, plus static inflate and bind helpers. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_image_slider. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent() as the component. The library then builds the
 * subclass that matches the inflated layout variant.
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

/**
 * Typed access to the views of item_image_slider and its sw500dp copy.
 */
public abstract class ItemImageSliderBinding extends ViewDataBinding {
  @NonNull
  public final View ivSlide;

  /**
   * _localFieldCount is the number of observed fields; both subclasses pass 0.
   */
  protected ItemImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivSlide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSlide = ivSlide;
  }

  @NonNull
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageSliderBinding>inflateInternal(inflater, R.layout.item_image_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemImageSliderBinding>inflateInternal(inflater, R.layout.item_image_slider, null, false, component);
  }

  public static ItemImageSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from item_image_slider.
    return (ItemImageSliderBinding)bind(component, view, R.layout.item_image_slider);
  }
}
