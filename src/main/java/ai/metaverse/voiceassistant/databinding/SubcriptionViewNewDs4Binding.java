/*
 * Holds typed references to the subscription footer's divider, two RippleView touch wrappers and
 * three text views, so callers avoid repeated lookups. The inflate overloads build the tree from
 * R.layout.subcription_view_new_ds4 and pass it to bind. bind can also be called directly on a
 * view inflated elsewhere. It resolves all six children by ID before creating the holder, and if
 * any child is absent it creates no instance and throws a NullPointerException naming that
 * resource.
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

import com.andexert.library.RippleView;

public final class SubcriptionViewNewDs4Binding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View midLine;

  @NonNull
  public final RippleView privacyPolicyTextView;

  @NonNull
  public final RippleView termAndConditionsTextView;

  @NonNull
  public final AppCompatTextView termTextView;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvTerm;

  private SubcriptionViewNewDs4Binding(@NonNull ConstraintLayout rootView, @NonNull View midLine,
      @NonNull RippleView privacyPolicyTextView, @NonNull RippleView termAndConditionsTextView,
      @NonNull AppCompatTextView termTextView, @NonNull AppCompatTextView tvPrivacy,
      @NonNull AppCompatTextView tvTerm) {
    this.rootView = rootView;
    this.midLine = midLine;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.termAndConditionsTextView = termAndConditionsTextView;
    this.termTextView = termTextView;
    this.tvPrivacy = tvPrivacy;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcriptionViewNewDs4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcriptionViewNewDs4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent for layout params; attaching happens
    // through addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.subcription_view_new_ds4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcriptionViewNewDs4Binding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so an early exit from the block reports the first child
    // not found; lookups run in field order, so if both tvPrivacy and tvTerm are absent the
    // message names tvPrivacy.
    int id;
    missingId: {
      View midLine;
      id = R.id.midLine;
      midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      RippleView privacyPolicyTextView;
      id = R.id.privacyPolicyTextView;
      privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      RippleView termAndConditionsTextView;
      id = R.id.termAndConditionsTextView;
      termAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termAndConditionsTextView == null) {
        break missingId;
      }

      AppCompatTextView termTextView;
      id = R.id.termTextView;
      termTextView = ViewBindings.findChildViewById(rootView, id);
      if (termTextView == null) {
        break missingId;
      }

      AppCompatTextView tvPrivacy;
      id = R.id.tvPrivacy;
      tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      AppCompatTextView tvTerm;
      id = R.id.tvTerm;
      tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new SubcriptionViewNewDs4Binding((ConstraintLayout) rootView, midLine,
          privacyPolicyTextView, termAndConditionsTextView, termTextView, tvPrivacy, tvTerm);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
