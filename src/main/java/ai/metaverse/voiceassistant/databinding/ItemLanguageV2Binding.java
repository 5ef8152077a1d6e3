/*
 * Abstract type for item_language_v2 bindings, holding five typed views: the container
 * LinearLayout, the icCheck and icFlag images, and the tvNameCountry and tvNameLang texts.
 * Subclasses pass these in a fixed constructor order. Every static helper resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_language_v2, and the shorter
 * overloads supply DataBindingUtil.getDefaultComponent(). The fields are final, so they point at
 * the same views for the binding's whole life.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views of item_language_v2.
 */
public abstract class ItemLanguageV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icCheck;

  @NonNull
  public final ImageView icFlag;

  @NonNull
  public final AppCompatTextView tvNameCountry;

  @NonNull
  public final AppCompatTextView tvNameLang;

  /**
   * Views arrive in alphabetical field order, not layout order. The two images share a type, as do
   * the two texts, so passing them in swapped positions still compiles but fills the wrong fields.
   */
  protected ItemLanguageV2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView icCheck, ImageView icFlag, AppCompatTextView tvNameCountry, AppCompatTextView tvNameLang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icCheck = icCheck;
    this.icFlag = icFlag;
    this.tvNameCountry = tvNameCountry;
    this.tvNameLang = tvNameLang;
  }

  @NonNull
  public static ItemLanguageV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLanguageV2Binding>inflateInternal(inflater, R.layout.item_language_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view with no parent layout params.
    return ViewDataBinding.<ItemLanguageV2Binding>inflateInternal(inflater, R.layout.item_language_v2, null, false, component);
  }

  public static ItemLanguageV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_language_v2.
    return (ItemLanguageV2Binding)bind(component, view, R.layout.item_language_v2);
  }
}
