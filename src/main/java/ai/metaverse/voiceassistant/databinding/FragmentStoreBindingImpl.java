/*
 * Concrete FragmentStoreBinding: a static table gives each view with an id its own slot,
 * mapBindings walks the view tree once to fill a ten-slot array, and the private constructor hands
 * those slots to the base class. The layout declares no variables and observes nothing, so the
 * dirty-flag methods only track whether one rebind pass is pending, and executeBindings clears
 * that flag without touching any view.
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

public class FragmentStoreBindingImpl extends FragmentStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array; index 0 is kept for the root, so ids
     * start at 1.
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

    public FragmentStoreBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10 is the root slot plus the nine ids in sViewsWithIds, and the highest index
        // used is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields since nothing is observed; bindings[0], the root, becomes scroller.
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
        // Clears the tag left on the root-slot view once mapping is done, before setRootTag stores
        // this binding on root.
        this.scroller.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there is only one thing to rebind;
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing them and reports them as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
