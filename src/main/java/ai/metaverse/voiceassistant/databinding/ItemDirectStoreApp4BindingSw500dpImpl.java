/*
 * Concrete binding for the sw500dp variant of item_direct_store_app_4. It maps six id-tagged views
 * plus the root and always passes null for tvDesMonthly. mapBindings fills a seven-slot array from
 * the static table, and the private constructor casts the slots into the superclass fields.
 * Dirty-flag handling is the same as in the default variant: set to 1 on construction or
 * invalidateAll, and cleared to 0 by each pass.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables. A bind pass only resets the dirty flag.
 */
public class ItemDirectStoreApp4BindingSw500dpImpl extends ItemDirectStoreApp4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This table has no tvDesMonthly entry. Adding one would also require a larger array size
        // and a cast in place of the null below.
        sViewsWithIds.put(R.id.sectionYearly, 1);
        sViewsWithIds.put(R.id.sectionBestOffer, 2);
        sViewsWithIds.put(R.id.tvDesBestOffer, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.tvDesBestOffer2, 5);
        sViewsWithIds.put(R.id.bannerBestOffer, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemDirectStoreApp4BindingSw500dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root plus six ids, one fewer than the default variant.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDirectStoreApp4BindingSw500dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the superclass order, so the null lands exactly on tvDesMonthly. For
        // example, the sixth view argument is null and tvPrice still takes bindings[4].
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , null
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the root's tag, then setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag, so one pass is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, any id and value are ignored and true comes back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
