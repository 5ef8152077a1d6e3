/*
 * Holds typed references to the three named views of the item_command layout and creates them
 * through static factories that inflate it or wrap an existing inflation. Every path passes
 * R.layout.item_command to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build
 * the concrete binding, and the final fields are filled once by the protected constructor. The
 * layout root has no field here, so it is reached through the inherited getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommandBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ImageView ivCommand;

  @NonNull
  public final AppCompatTextView tvCommandName;

  /**
   * Views come in alphabetical order, guide1, ivCommand, tvCommandName, and subclass casts must
   * follow it.
   */
  protected ItemCommandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guide1, ImageView ivCommand, AppCompatTextView tvCommandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide1 = guide1;
    this.ivCommand = ivCommand;
    this.tvCommandName = tvCommandName;
  }

  @NonNull
  public static ItemCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a true attachToRoot needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding chosen by the layout id; the type argument just types the
    // result.
    return ViewDataBinding.<ItemCommandBinding>inflateInternal(inflater, R.layout.item_command, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommandBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so the root's layout_* attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommandBinding>inflateInternal(inflater, R.layout.item_command, null, false, component);
  }

  /**
   * view must be the root of an item_command inflation.
   */
  public static ItemCommandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommandBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the inherited ViewDataBinding.bind.
    return (ItemCommandBinding)bind(component, view, R.layout.item_command);
  }
}
