/*
 * A second concrete FragmentStoreBinding with the same id-to-slot table, slot casts and dirty-flag
 * cycle as FragmentStoreBindingImpl, so any change to the layout's ids must be made in both
 * classes. mapBindings fills a ten-slot array from the view tree, the constructor passes the slots
 * to the base, and executeBindings only clears the pending flag because the layout has no
 * variables.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentStoreBindingSw500dpImpl extends FragmentStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Index in the bindings array for each view id; 0 is reserved for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.bgSpeaker, 2);
        sViewsWithIds.put(R.id.titleStore, 3);
        sViewsWithIds.put(R.id.titleUnlock, 4);
        sViewsWithIds.put(R.id.titleFull100, 5);
        sViewsWithIds.put(R.id.titleRemoveAllAds, 6);
        sViewsWithIds.put(R.id.rvProduct, 7);
        sViewsWithIds.put(R.id.subscriptionTermsView, 8);
        sViewsWithIds.put(R.id.bottomGuideLine, 9);
    }

    public FragmentStoreBindingSw500dpImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: one root plus nine mapped ids, matching indices 0 through 9 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStoreBindingSw500dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and is cast to NestedScrollView for scroller; a layout whose
        // root is another type would fail the cast.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (Guideline) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[7]
            , (NestedScrollView) bindings[0]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Tag on the root-slot view is cleared after mapping, then setRootTag records this binding
        // on root.
        this.scroller.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it in place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables exist, so binding only resets the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
