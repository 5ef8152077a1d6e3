/*
 * Concrete binding for item_translate_v2. A static table maps each view id to a slot, mapBindings
 * fills a nine-slot array from the inflated tree, and the constructor hands slots 1 to 8 to the
 * typed fields while keeping the ConstraintLayout root from slot 0. With no variables,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables. A bind pass only resets the dirty flag.
 */
public class ItemTranslateV2BindingImpl extends ItemTranslateV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root. Each id here must exist in the layout
        // for its slot to be filled before the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icCheck, 1);
        sViewsWithIds.put(R.id.tvUnTranslated, 2);
        sViewsWithIds.put(R.id.viewTranslated, 3);
        sViewsWithIds.put(R.id.containerTranslated, 4);
        sViewsWithIds.put(R.id.tvTranslated, 5);
        sViewsWithIds.put(R.id.icSpeaker, 6);
        sViewsWithIds.put(R.id.icRetry, 7);
        sViewsWithIds.put(R.id.icMore, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemTranslateV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTranslateV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping that matches the put calls above: containerTranslated gets slot 4,
        // icCheck 1, icMore 8, icRetry 7, icSpeaker 6, tvTranslated 5, tvUnTranslated 2 and
        // viewTranslated 3.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            );
        // Here the root is a ConstraintLayout, unlike the LinearLayout root of item_translate.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, so any id is reported as set and nothing is stored.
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
            // There are no expressions to evaluate; the bind pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
