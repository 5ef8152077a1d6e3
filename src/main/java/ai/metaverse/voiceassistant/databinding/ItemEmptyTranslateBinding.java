/*
 * Abstract binding base exposing one AppCompatTextView, tvDes, from item_empty_translate; a
 * subclass constructor sets it once. The inflate overloads all pass this layout id to
 * inflateInternal, and the ones without a component first add DataBindingUtil's default component.
 * The bind overloads cast an existing root view of the layout instead of inflating a new one.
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

/**
 * Data binding base for item_empty_translate, the one row shown for an empty list.
 */
public abstract class ItemEmptyTranslateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDes;

  /**
   * tvDes is the only view parameter, after the component, root and local field count the
   * superclass needs.
   */
  protected ItemEmptyTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
  }

  @NonNull
  public static ItemEmptyTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view joins root; when it is false, root only gives layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate calls end here with this layout id.
    return ViewDataBinding.<ItemEmptyTranslateBinding>inflateInternal(inflater, R.layout.item_empty_translate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view stays detached and has no container layout
    // params.
    return ViewDataBinding.<ItemEmptyTranslateBinding>inflateInternal(inflater, R.layout.item_empty_translate, null, false, component);
  }

  public static ItemEmptyTranslateBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of item_empty_translate.
    return (ItemEmptyTranslateBinding)bind(component, view, R.layout.item_empty_translate);
  }
}
