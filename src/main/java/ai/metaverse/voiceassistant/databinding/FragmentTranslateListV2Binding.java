/*
 * Holds typed references to the seven views of the fragment_translate_list_v2 layout and builds
 * them through static factories that inflate the layout or wrap an existing view from it. All
 * paths pass R.layout.fragment_translate_list_v2 to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which produce the concrete binding; the fields are final and assigned once
 * by the protected constructor. Factories without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTranslateListV2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * container is the layout root, taken from slot 0 by the implementation.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final RecyclerView rvTranslate;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  @NonNull
  public final ConstraintLayout viewBottomSheet;

  @NonNull
  public final LinearLayout viewCheckBox;

  /**
   * Views are passed in alphabetical order of name; subclasses must cast their slots in this same
   * order.
   */
  protected FragmentTranslateListV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, ConstraintLayout container, ImageView icDelete,
      RecyclerView rvTranslate, AppCompatTextView tvSelectAll, ConstraintLayout viewBottomSheet,
      LinearLayout viewCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.icDelete = icDelete;
    this.rvTranslate = rvTranslate;
    this.tvSelectAll = tvSelectAll;
    this.viewBottomSheet = viewBottomSheet;
    this.viewCheckBox = viewCheckBox;
  }

  @NonNull
  public static FragmentTranslateListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslateListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal creates; the type argument only types
    // the result.
    return ViewDataBinding.<FragmentTranslateListV2Binding>inflateInternal(inflater, R.layout.fragment_translate_list_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranslateListV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslateListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTranslateListV2Binding>inflateInternal(inflater, R.layout.fragment_translate_list_v2, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_translate_list_v2 layout.
   */
  public static FragmentTranslateListV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranslateListV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast narrows the general binding returned by the inherited ViewDataBinding.bind.
    return (FragmentTranslateListV2Binding)bind(component, view, R.layout.fragment_translate_list_v2);
  }
}
