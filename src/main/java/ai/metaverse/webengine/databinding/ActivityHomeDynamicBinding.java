/*
 * Holds typed references into the home screen layout: a FrameLayout content container, the root
 * ConstraintLayout and the included toolbar, which is wrapped in its own LayoutToolbarDmBinding.
 * bind looks up content first, then the toolbar include. It hands the toolbar's children to
 * LayoutToolbarDmBinding.bind, so a missing toolbar child fails there with that class's message.
 */
package ai.metaverse.webengine.databinding;

import ai.metaverse.webengine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHomeDynamicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; this one is public, while rootView is reached through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LayoutToolbarDmBinding toolbarLayout;

  private ActivityHomeDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull ConstraintLayout root,
      @NonNull LayoutToolbarDmBinding toolbarLayout) {
    this.rootView = rootView;
    this.content = content;
    this.root = root;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent makes addView throw, so a caller that
    // attaches must supply a parent.
    View root = inflater.inflate(R.layout.activity_home_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind casts the included view to ConstraintLayout and throws its own
      // NullPointerException if ivLeft, ivRight or tvHeaderLeft is absent, before this binding is
      // built.
      LayoutToolbarDmBinding binding_toolbarLayout = LayoutToolbarDmBinding.bind(toolbarLayout);

      return new ActivityHomeDynamicBinding((ConstraintLayout) rootView, content, root,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
