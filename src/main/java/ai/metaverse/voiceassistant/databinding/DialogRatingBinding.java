/*
 * Gives typed access to dialog_rating's two text buttons and its root. Both inflate overloads
 * finish in bind, which looks up the buttons by id, reuses the root as the container, and throws
 * NullPointerException naming the first id it cannot find. The root and container fields hold the
 * same ConstraintLayout, so changes through either one affect the same view.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for dialog_rating. The root is the full-screen backdrop, exposed as container.
 */
public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnRate;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView textNoThanks;

  private DialogRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRate, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView textNoThanks) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.container = container;
    this.textNoThanks = textNoThanks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind receives the layout root. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a break out of the block reports exactly that
    // view.
    int id;
    missingId: {
      // btnRate is checked first; if both buttons are missing, only btnRate is named in the error.
      id = R.id.btnRate;
      AppCompatTextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      // The root carries the container id, so it is the root itself and not looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.textNoThanks;
      AppCompatTextView textNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (textNoThanks == null) {
        break missingId;
      }

      // rootView fills both the root and container parameters, so getRoot() and container refer to
      // the same view.
      return new DialogRatingBinding((ConstraintLayout) rootView, btnRate, container,
          textNoThanks);
    }
    // getResourceName gives the package-qualified name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
