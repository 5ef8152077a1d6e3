/*
 * Abstract typed holder for item_device's cardView, icSelected, icdevice, tvCommingSoon and
 * tvNameDevice, built on ViewDataBinding. Every inflate overload reaches inflateInternal with the
 * item_device layout. The overloads without a component use DataBindingUtil's default, and bind
 * resolves a view against the same layout id. A subclass supplies all five views, including the
 * root, through the protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for item_device. The root CardView is the clickable row.
 */
public abstract class ItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icSelected;

  @NonNull
  public final ImageView icdevice;

  @NonNull
  public final TextView tvCommingSoon;

  @NonNull
  public final TextView tvNameDevice;

  /**
   * The parameter order differs from the subclass's slot order. The subclass passes bindings[0] as
   * cardView, [4] as icSelected, [1] as icdevice, [3] as tvCommingSoon and [2] as tvNameDevice.
   */
  protected ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      ImageView icSelected,
      ImageView icdevice,
      TextView tvCommingSoon,
      TextView tvNameDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.icSelected = icSelected;
    this.icdevice = icdevice;
    this.tvCommingSoon = tvCommingSoon;
    this.tvNameDevice = tvNameDevice;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root gets no container layout params until it is added to
    // one.
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, null, false, component);
  }

  public static ItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the one-argument bind above supplies the default instead.
   */
  @Deprecated
  public static ItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_device because the lookup is keyed by that layout id.
    return (ItemDeviceBinding)bind(component, view, R.layout.item_device);
  }
}
