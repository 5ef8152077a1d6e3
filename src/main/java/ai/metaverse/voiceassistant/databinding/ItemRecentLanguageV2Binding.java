/*
 * Abstract data-binding base for the item_recent_language_v2 layout, exposing its container, a
 * RecyclerView and two text views as fields. The inflate overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with this layout's id. bind resolves an existing view the same
 * way through ViewDataBinding.bind, and the concrete subclass supplies the views and the rebinding
 * behavior.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemRecentLanguageV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvRecentLang;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvRecent;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the concrete subclass passes 0 because
   * the layout observes no fields.
   */
  protected ItemRecentLanguageV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView rvRecentLang, TextView tvAll, TextView tvRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rvRecentLang = rvRecentLang;
    this.tvAll = tvAll;
    this.tvRecent = tvRecent;
  }

  @NonNull
  public static ItemRecentLanguageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads take the default component so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentLanguageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is whichever binding data binding creates for this layout id, cast to
    // this abstract type.
    return ViewDataBinding.<ItemRecentLanguageV2Binding>inflateInternal(inflater, R.layout.item_recent_language_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentLanguageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentLanguageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<ItemRecentLanguageV2Binding>inflateInternal(inflater, R.layout.item_recent_language_v2, null, false, component);
  }

  public static ItemRecentLanguageV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentLanguageV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_recent_language_v2; a view from another
    // layout would yield a different binding type.
    return (ItemRecentLanguageV2Binding)bind(component, view, R.layout.item_recent_language_v2);
  }
}
