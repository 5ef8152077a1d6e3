/*
 * Concrete binding for the item_setup layout, with the same body as ItemSetupBindingImpl.
 * mapBindings fills a three-slot array, the constructor casts slots 1 and 2 into ivBackground and
 * tvSetup and keeps slot 0, a SquareFrameLayout, as the private root. Because no variables or
 * observed fields exist, executeBindings only resets the dirty flag, and invalidateAll only sets
 * it and asks for a rebind.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSetupBindingSw500dpImpl extends ItemSetupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are array indexes, not ids: ivBackground goes to slot 1 and tvSetup to slot
        // 2, with slot 0 taken by the root.
        sViewsWithIds.put(R.id.ivBackground, 1);
        sViewsWithIds.put(R.id.tvSetup, 2);
    }
    @NonNull
    private final ai.metaverse.voiceassistant.base_lib.utils.SquareFrameLayout mboundView0;

    public ItemSetupBindingSw500dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSetupBindingSw500dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ai.metaverse.voiceassistant.base_lib.utils.SquareFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the flag is set to 1 and a rebind is requested once every field is
        // assigned.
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
            // The field starts with all bits set and the constructor lowers it to 1, so this stays
            // true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
