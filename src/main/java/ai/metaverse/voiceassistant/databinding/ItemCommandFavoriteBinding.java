/*
 * Abstract typed holder for the ivAudio, ivFavorite and tvCommand views of item_command_favorite,
 * built on ViewDataBinding. Every inflate overload routes to inflateInternal with the
 * item_command_favorite layout, and the overloads without a component use DataBindingUtil's
 * default. bind checks a view against that same layout id. A concrete subclass passes the
 * already-resolved views to the protected constructor.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for item_command_favorite: a favourite command with its heart and speaker.
 */
public abstract class ItemCommandFavoriteBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers needing a specific widget type have to cast it.
   */
  @NonNull
  public final View ivAudio;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final AppCompatTextView tvCommand;

  protected ItemCommandFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivAudio,
      ImageView ivFavorite,
      AppCompatTextView tvCommand) {
    // _localFieldCount tells the base how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudio = ivAudio;
    this.ivFavorite = ivFavorite;
    this.tvCommand = tvCommand;
  }

  @NonNull
  public static ItemCommandFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommandFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommandFavoriteBinding>inflateInternal(inflater, R.layout.item_command_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommandFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommandFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root has no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemCommandFavoriteBinding>inflateInternal(inflater, R.layout.item_command_favorite, null, false, component);
  }

  public static ItemCommandFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommandFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here means the view must come from item_command_favorite for the lookup
    // and the cast to hold.
    return (ItemCommandFavoriteBinding)bind(component, view, R.layout.item_command_favorite);
  }
}
