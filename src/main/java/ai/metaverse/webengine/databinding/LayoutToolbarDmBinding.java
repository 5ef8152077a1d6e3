/*
 * Binds the toolbar layout: two ImageViews, a header AppCompatTextView and the root
 * ConstraintLayout, which is exposed both through getRoot and as the toolbar field. It can be
 * inflated on its own, or bound through bind to a view that is already included, as
 * ActivityHomeDynamicBinding does. bind uses nested ifs instead of a labelled block but still
 * reports the first missing child.
 */
package ai.metaverse.webengine.databinding;

import ai.metaverse.webengine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutToolbarDmBinding implements ViewBinding {
    public final ImageView ivLeft;
    public final ImageView ivRight;
    private final ConstraintLayout rootView;
    public final ConstraintLayout toolbar;
    public final AppCompatTextView tvHeaderLeft;

    private LayoutToolbarDmBinding(ConstraintLayout rootView, ImageView ivLeft, ImageView ivRight, ConstraintLayout toolbar, AppCompatTextView tvHeaderLeft) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.toolbar = toolbar;
        this.tvHeaderLeft = tvHeaderLeft;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutToolbarDmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    public static LayoutToolbarDmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_toolbar_dm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutToolbarDmBinding bind(View rootView) {
        // Assigned only on the failure paths below, each branch storing the ID whose lookup
        // returned null; the order of checks is ivLeft, ivRight, tvHeaderLeft, so that is their
        // precedence in the error message.
        int id;
        int ivLeftId = R.id.ivLeft;
        ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, ivLeftId);
        if (ivLeft != null) {
            int ivRightId = R.id.ivRight;
            ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, ivRightId);
            if (ivRight != null) {
                // The toolbar is the root view itself
                ConstraintLayout toolbar = (ConstraintLayout) rootView;
                int tvHeaderLeftId = R.id.tvHeaderLeft;
                AppCompatTextView tvHeaderLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, tvHeaderLeftId);
                if (tvHeaderLeft != null) {
                    // Reached only when all three lookups return non-null.
                    return new LayoutToolbarDmBinding((ConstraintLayout) rootView, ivLeft, ivRight, toolbar, tvHeaderLeft);
                }
                id = tvHeaderLeftId;
            } else {
                id = ivRightId;
            }
        } else {
            id = ivLeftId;
        }
        // A missing ivLeft skips the other lookups entirely, so the message names ivLeft even if
        // the other views are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
