/*
 * Exposes the two images, the header text and the container of layout_toolbar through the data
 * binding library, and leaves the concrete binding to a subclass. Each inflate and bind overload
 * without a component argument forwards to the deprecated overload with DataBindingUtil's default
 * component. That overload passes the layout id to ViewDataBinding's inflateInternal or bind,
 * which return the instance for that layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
  public final ImageView ivLeft;

  public final ImageView ivRight;

  public final ConstraintLayout toolbar;

  public final AppCompatTextView tvHeaderLeft;

  /**
   * _bindingComponent and _localFieldCount go unchanged to ViewDataBinding. The four views arrive
   * already looked up, so this constructor only stores them.
   */
  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, ConstraintLayout toolbar,
      AppCompatTextView tvHeaderLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.toolbar = toolbar;
    this.tvHeaderLeft = tvHeaderLeft;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind keyed by the layout id returns a general ViewDataBinding; the cast narrows
    // it, which holds only for a view inflated from layout_toolbar.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
