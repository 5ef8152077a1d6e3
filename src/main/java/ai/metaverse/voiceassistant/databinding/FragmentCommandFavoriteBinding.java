/*
 * Declares the typed handle for the fragment_command_favorite layout: two public view fields and a
 * set of static factories. Every inflate and bind path passes R.layout.fragment_command_favorite
 * to ViewDataBinding, and that layout id decides which concrete subclass is built. The protected
 * constructor is reached only from that subclass, which supplies the two views it found in the
 * inflated tree.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding base for fragment_command_favorite: the favourite commands, or noFavoriteLayout when there are none.
 */
public abstract class FragmentCommandFavoriteBinding extends ViewDataBinding {
  /**
   * This field is final and set once from the mapped view array. The layout binds no expressions,
   * so any change to this view is made by calling code.
   */
  @NonNull
  public final LinearLayout noFavoriteLayout;

  @NonNull
  public final RecyclerView rvCommand;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected FragmentCommandFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noFavoriteLayout,
      RecyclerView rvCommand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noFavoriteLayout = noFavoriteLayout;
    this.rvCommand = rvCommand;
  }

  @NonNull
  public static FragmentCommandFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so the usual call is inflate(inflater, parent, false).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommandFavoriteBinding>inflateInternal(inflater, R.layout.fragment_command_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommandFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommandFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no parent layout params are applied and the
    // caller must add the root view itself.
    return ViewDataBinding.<FragmentCommandFavoriteBinding>inflateInternal(inflater, R.layout.fragment_command_favorite, null, false, component);
  }

  public static FragmentCommandFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommandFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_command_favorite, because the
    // lookup by layout id builds the binding for that layout.
    return (FragmentCommandFavoriteBinding)bind(component, view, R.layout.fragment_command_favorite);
  }
}
