/*
 * Declares the typed data-binding entry points for the item_setup layout: two child views,
 * ivBackground and tvSetup, as final fields, plus static inflate and bind methods that delegate to
 * ViewDataBinding and DataBindingUtil. The class is abstract, and the data-binding library picks
 * the concrete subclass when it inflates or binds the layout; subclasses fill the fields through
 * the protected constructor.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSetupBinding extends ViewDataBinding {
  @NonNull
  public final View ivBackground;

  @NonNull
  public final AppCompatTextView tvSetup;

  /**
   * _localFieldCount is the number of observed local fields; both subclasses in this package pass
   * 0.
   */
  protected ItemSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivBackground, AppCompatTextView tvSetup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.tvSetup = tvSetup;
  }

  @NonNull
  public static ItemSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that are not deprecated pass DataBindingUtil.getDefaultComponent() to the
    // deprecated ones that take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSetupBinding>inflateInternal(inflater, R.layout.item_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSetupBinding>inflateInternal(inflater, R.layout.item_setup, null, false, component);
  }

  public static ItemSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a ViewDataBinding; the cast narrows it to this type for callers.
    return (ItemSetupBinding)bind(component, view, R.layout.item_setup);
  }
}
