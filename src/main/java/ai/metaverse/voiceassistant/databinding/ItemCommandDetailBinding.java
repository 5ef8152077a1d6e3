/*
 * Abstract typed holder for the ivAudio, ivFavorite and tvCommand views of item_command_detail,
 * built on ViewDataBinding. Every inflate overload ends in inflateInternal with the
 * item_command_detail layout, and the shorter overloads fill in DataBindingUtil's default
 * component. bind checks a view against that same layout id. A concrete subclass supplies the
 * resolved views through the protected constructor.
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
 * Data binding base for item_command_detail: a command with its heart and speaker.
 */
public abstract class ItemCommandDetailBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so code that needs a specific widget type must cast it.
   */
  @NonNull
  public final View ivAudio;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final AppCompatTextView tvCommand;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
   * already resolved from the layout.
   */
  protected ItemCommandDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivAudio,
      ImageView ivFavorite,
      AppCompatTextView tvCommand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudio = ivAudio;
    this.ivFavorite = ivFavorite;
    this.tvCommand = tvCommand;
  }

  @NonNull
  public static ItemCommandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument overload does
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommandDetailBinding>inflateInternal(inflater, R.layout.item_command_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ItemCommandDetailBinding>inflateInternal(inflater, R.layout.item_command_detail, null, false, component);
  }

  public static ItemCommandDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommandDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_command_detail, and the layout id passed
    // here ties the lookup to that layout.
    return (ItemCommandDetailBinding)bind(component, view, R.layout.item_command_detail);
  }
}
