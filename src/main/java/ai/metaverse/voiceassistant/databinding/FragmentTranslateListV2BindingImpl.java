/*
 * Concrete FragmentTranslateListV2Binding: sViewsWithIds assigns each id'd child a slot,
 * mapBindings fills a seven-slot array in one pass over the view tree, and the private constructor
 * casts each slot into the base fields. With no variables or observed fields, invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear a one-bit dirty flag, and no
 * view is ever updated by binding.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentTranslateListV2BindingImpl extends FragmentTranslateListV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to array index; index 0 is the root ConstraintLayout, so mapped ids run 1 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvTranslate, 1);
        sViewsWithIds.put(R.id.viewBottomSheet, 2);
        sViewsWithIds.put(R.id.viewCheckBox, 3);
        sViewsWithIds.put(R.id.checkBox, 4);
        sViewsWithIds.put(R.id.tvSelectAll, 5);
        sViewsWithIds.put(R.id.icDelete, 6);
    }

    public FragmentTranslateListV2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTranslateListV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] becomes container and bindings[2] viewBottomSheet, both cast to
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[3]
            );
        // Clears the tag on the root after mapping; setRootTag then stores this binding on root.
        this.container.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, which requestRebind schedules.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, since the only pending work is a single empty binding pass.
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
        // Any id is accepted and reported as set, though nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binding does nothing except clear the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
