/*
 * Binds the subcription_view layout to final fields: two RippleView wrappers and three
 * AppCompatTextViews under a ConstraintLayout root. inflate builds the view tree from that layout
 * and delegates to bind. bind looks up all five children by id and stops at the first one that is
 * absent. A binding exists only when every field is non-null, so callers can use the fields
 * without null checks.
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

public final class SubcriptionViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as a RippleView rather than as a text view; tvPrivacy and tvTerm are separate fields
     * with their own ids.
     */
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

    private SubcriptionViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RippleView privacyPolicyTextView,
            @NonNull RippleView termAndConditionsTextView, @NonNull AppCompatTextView termTextView,
            @NonNull AppCompatTextView tvPrivacy, @NonNull AppCompatTextView tvTerm) {
        this.rootView = rootView;
        this.privacyPolicyTextView = privacyPolicyTextView;
        this.termAndConditionsTextView = termAndConditionsTextView;
        this.termTextView = termTextView;
        this.tvPrivacy = tvPrivacy;
        this.tvTerm = tvTerm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind.
        return rootView;
    }

    @NonNull
    public static SubcriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubcriptionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; a non-null parent is used by the inflater only for
        // layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.subcription_view, parent, false);
        // attachToParent set to true with a null parent throws when addView is called.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubcriptionViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.privacyPolicyTextView;
            // A null result means no view under the root carries this id, and that is what each
            // check below catches.
            RippleView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyTextView == null) {
                break missingId;
            }

            id = R.id.termAndConditionsTextView;
            RippleView termAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
            if (termAndConditionsTextView == null) {
                break missingId;
            }

            id = R.id.termTextView;
            AppCompatTextView termTextView = ViewBindings.findChildViewById(rootView, id);
            if (termTextView == null) {
                break missingId;
            }

            id = R.id.tvPrivacy;
            AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tvTerm;
            AppCompatTextView tvTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvTerm == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast requires the root to be a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new SubcriptionViewBinding((ConstraintLayout) rootView, privacyPolicyTextView,
                    termAndConditionsTextView, termTextView, tvPrivacy, tvTerm);
        }
        // id holds the failing lookup's id, which is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
