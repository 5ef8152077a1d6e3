/*
 * Declares the typed handle for fragment_language_list_v2, exposing five views: a back control, a
 * search field, a clear control and two lists. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_language_list_v2. The concrete subclass maps these views
 * by id and passes them to the protected constructor in a fixed order.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed access to the views of fragment_language_list_v2.
 */
public abstract class FragmentLanguageListV2Binding extends ViewDataBinding {
  /**
   * Declared as a TextView. The layout binds no expressions, so any click handling is attached by
   * calling code.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final TextView icClear;

  /**
   * The two lists, rvAllLang and rvSearch, are separate views; which one is shown is left to
   * calling code.
   */
  @NonNull
  public final RecyclerView rvAllLang;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * The argument order must match the subclass's slots 1 to 5, because each view is cast from its
   * own slot.
   */
  protected FragmentLanguageListV2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBack, AppCompatEditText edtSearch, TextView icClear, RecyclerView rvAllLang, RecyclerView rvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.edtSearch = edtSearch;
    this.icClear = icClear;
    this.rvAllLang = rvAllLang;
    this.rvSearch = rvSearch;
  }

  @NonNull
  public static FragmentLanguageListV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageListV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageListV2Binding>inflateInternal(inflater, R.layout.fragment_language_list_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageListV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is not added anywhere and gets no
    // parent layout params.
    return ViewDataBinding.<FragmentLanguageListV2Binding>inflateInternal(inflater, R.layout.fragment_language_list_v2, null, false, component);
  }

  public static FragmentLanguageListV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageListV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding type is built, so a view from another layout makes this
    // cast fail.
    return (FragmentLanguageListV2Binding)bind(component, view, R.layout.fragment_language_list_v2);
  }
}
