/*
 * Wraps the layout_onboard_page_2 layout in an object with a typed handle to its single image
 * view. Both inflate overloads build the view tree and pass its root to bind. bind looks the image
 * up by id and returns the binding, or throws a NullPointerException that names the missing id.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutOnboardPage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOnboarding1;

  private LayoutOnboardPage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOnboarding1) {
    this.rootView = rootView;
    this.ivOnboarding1 = ivOnboarding1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
    // view by hand. This keeps bind working on the layout's own root rather than on the parent. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_onboard_page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardPage2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_onboarding_1;
      AppCompatImageView ivOnboarding1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboarding1 == null) {
        break missingId;
      }

      return new LayoutOnboardPage2Binding((ConstraintLayout) rootView, ivOnboarding1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
