/*
 * Binds the general setup fragment layout, exposing its done button and its GeckoView web content
 * view alongside the root ConstraintLayout. The inflate overloads create the tree from
 * R.layout.fragment_setup_general_dynamic and pass it to bind. bind requires both children to be
 * present before it builds the holder.
 */
package ai.metaverse.webengine.databinding;

import ai.metaverse.webengine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.mozilla.geckoview.GeckoView;

public final class FragmentSetupGeneralDynamicBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final GeckoView geckoView;

  @NonNull
  private final ConstraintLayout rootView;

  private FragmentSetupGeneralDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull GeckoView geckoView) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.geckoView = geckoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupGeneralDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false yields a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupGeneralDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setup_general_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupGeneralDynamicBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched for; btnDone is checked first, so if both children are missing
    // the exception names btnDone.
    int id;
    missingId: {
      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.geckoView;
      GeckoView geckoView = ViewBindings.findChildViewById(rootView, id);
      if (geckoView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new FragmentSetupGeneralDynamicBinding((ConstraintLayout) rootView, btnDone, geckoView);
    }
    // The message carries the resource name, for example package:id/geckoView, rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
