/*
 * Typed fields for the eight views with ids in item_translate_v2, plus the same inflate and bind
 * overloads as the other item bindings, each resolving R.layout.item_translate_v2. The fields are
 * final and set once by the constructor from the views that ItemTranslateV2BindingImpl takes out
 * of its mapped array. They are therefore fixed for the life of the binding, and callers reach
 * each view without a lookup.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views of item_translate_v2.
 */
public abstract class ItemTranslateV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerTranslated;

  @NonNull
  public final ImageView icCheck;

  @NonNull
  public final ImageView icMore;

  /**
   * icRetry and icSpeaker are TextViews, not ImageViews, so image-only setters such as
   * setImageResource are not available on them.
   */
  @NonNull
  public final TextView icRetry;

  @NonNull
  public final TextView icSpeaker;

  @NonNull
  public final TextView tvTranslated;

  @NonNull
  public final TextView tvUnTranslated;

  /**
   * viewTranslated and containerTranslated are both LinearLayouts, mapped to binding slots 3 and
   * 4.
   */
  @NonNull
  public final LinearLayout viewTranslated;

  /**
   * The argument order does not follow slot order: the implementation passes slots 4, 1, 8, 7, 6,
   * 5, 2, 3 in that order. A new view therefore has to be added here and in the implementation in
   * matching positions.
   */
  protected ItemTranslateV2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerTranslated, ImageView icCheck, ImageView icMore, TextView icRetry, TextView icSpeaker, TextView tvTranslated, TextView tvUnTranslated, LinearLayout viewTranslated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTranslated = containerTranslated;
    this.icCheck = icCheck;
    this.icMore = icMore;
    this.icRetry = icRetry;
    this.icSpeaker = icSpeaker;
    this.tvTranslated = tvTranslated;
    this.tvUnTranslated = tvUnTranslated;
    this.viewTranslated = viewTranslated;
  }

  @NonNull
  public static ItemTranslateV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTranslateV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is handed through to inflateInternal; the non-deprecated overloads supply the
    // default one.
    return ViewDataBinding.<ItemTranslateV2Binding>inflateInternal(inflater, R.layout.item_translate_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTranslateV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTranslateV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root has no parent layout parameters yet.
    return ViewDataBinding.<ItemTranslateV2Binding>inflateInternal(inflater, R.layout.item_translate_v2, null, false, component);
  }

  public static ItemTranslateV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTranslateV2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_translate_v2 layout.
    return (ItemTranslateV2Binding)bind(component, view, R.layout.item_translate_v2);
  }
}
