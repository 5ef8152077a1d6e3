/*
 * Gives typed access to the one image view of layout_onboard_page_3. inflate builds the tree
 * (attaching it to a parent only if asked) and hands the root to bind. bind resolves the image by
 * id and pairs it with the root ConstraintLayout, failing with a NullPointerException that names
 * the id when the view is absent.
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

public final class LayoutOnboardPage3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOnboarding1;

  private LayoutOnboardPage3Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutOnboardPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_onboard_page_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardPage3Binding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break out of missingId the exception names
    // exactly the view that was not found. The return inside the block is reached only when every
    // lookup succeeded.
    int id;
    missingId: {
      id = R.id.iv_onboarding_1;
      AppCompatImageView ivOnboarding1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboarding1 == null) {
        break missingId;
      }

      return new LayoutOnboardPage3Binding((ConstraintLayout) rootView, ivOnboarding1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
