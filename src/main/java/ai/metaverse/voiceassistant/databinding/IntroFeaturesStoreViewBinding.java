/*
 * Wraps the intro_features_store_view layout, a ConstraintLayout root with three required
 * AppCompatTextView children. inflate always inflates detached and attaches by hand if asked, then
 * bind looks up firstLine, secondLine and thirdLine in that order and builds the binding only if
 * all three exist. A missing view stops the lookup at once and throws a NullPointerException
 * naming that view's resource id.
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

public final class IntroFeaturesStoreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView firstLine;

  @NonNull
  public final AppCompatTextView secondLine;

  @NonNull
  public final AppCompatTextView thirdLine;

  /**
   * Private so instances come only from bind, after every required view has been found.
   */
  private IntroFeaturesStoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstLine, @NonNull AppCompatTextView secondLine,
      @NonNull AppCompatTextView thirdLine) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.thirdLine = thirdLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroFeaturesStoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroFeaturesStoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false because inflate would otherwise return the parent; bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.intro_features_store_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroFeaturesStoreViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required child view that is missing.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id.
    missingId: {
      id = R.id.firstLine;
      AppCompatTextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.secondLine;
      AppCompatTextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.thirdLine;
      AppCompatTextView thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new IntroFeaturesStoreViewBinding((ConstraintLayout) rootView, firstLine, secondLine,
          thirdLine);
    }
    // If secondLine is missing, id is R.id.secondLine here, thirdLine is never looked up, and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
