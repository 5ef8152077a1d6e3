/*
 * Wraps an inflated item_setup_new tree in typed fields. inflate builds the view and passes it to
 * bind, which looks up ivBackground and then tvSetup below the root. The first missing view ends
 * the search, and its resource name is put in a NullPointerException. Otherwise the FrameLayout
 * root and both views are stored as final fields.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_setup_new, one device tile: a picture with its title.
 */
public final class ItemSetupNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final AppCompatTextView tvSetup;

  private ItemSetupNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackground, @NonNull AppCompatTextView tvSetup) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvSetup = tvSetup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetupNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that parent only lends layout params; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_setup_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetupNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the error below names whichever view was absent,
      // e.g. R.id.tvSetup if only the text is missing.
      id = R.id.tvSetup;
      AppCompatTextView tvSetup = ViewBindings.findChildViewById(rootView, id);
      if (tvSetup == null) {
        break missingId;
      }

      return new ItemSetupNewBinding((FrameLayout) rootView, ivBackground, tvSetup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
