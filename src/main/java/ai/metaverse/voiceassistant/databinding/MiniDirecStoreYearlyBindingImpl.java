/*
 * Holds two nullable strings, a name and a description, and writes them into two text views of a
 * store card layout, updating only what changed. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and writes only the texts whose bits are set. Bit 0x4 forces both texts, and
 * invalidateAll uses it for the first pass. Views are found once at construction: by id through
 * sViewsWithIds, or by tag for the three whose tags the constructor clears.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MiniDirecStoreYearlyBindingImpl extends MiniDirecStoreYearlyBinding  {

    /**
     * Null, so mapBindings maps no included binding layouts for this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view found by id to its slot in the bindings array; slots 0 to 2 are absent
        // because those views are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_unpurchase, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iconPro, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_btn_upgrade, 8);
        sViewsWithIds.put(R.id.tv_term_of_service, 9);
        sViewsWithIds.put(R.id.stick, 10);
        sViewsWithIds.put(R.id.tv_privacy_policy, 11);
        sViewsWithIds.put(R.id.container_purchase, 12);
        sViewsWithIds.put(R.id.ic_purchased, 13);
        sViewsWithIds.put(R.id.tv_purchased, 14);
    }

    public MiniDirecStoreYearlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array that mapBindings fills, one slot per view,
        // indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MiniDirecStoreYearlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // These three views were found by their tags during mapBindings; the tags are cleared once
        // the views are held in fields.
        this.containerBanner.setTag(null);
        this.tvName.setTag(null);
        this.tvTrialDates.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes both texts even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in: 0x4 alone is enough because both
                // masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // variable id 2: name
        if (2 == variableId) {
            setName((java.lang.String) variable);
        }
        // variable id 1: description
        else if (1 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x1 only marks the name as changed; the text view is not touched until
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the name's variable id, the same one setVariable checks.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together under the lock, so a setter that runs while the views
        // are being updated sets fresh bits and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String description = mDescription;
        // Worked case: after setName alone the flags are 0x1, so 0x1 & 0x5 is nonzero and tvName
        // updates, while 0x1 & 0x6 is zero and tvTrialDates keeps its text; after invalidateAll,
        // 0x4 matches both masks.
        long dirtyFlagsOrNot1 = dirtyFlags & 0x6L;
        long dirtyFlagsOrNot2 = dirtyFlags & 0x5L;


        if (dirtyFlagsOrNot2 != 0) {
            // read Name
            TextViewBindingAdapter.setText(this.tvName, name);
        }
        if (dirtyFlagsOrNot1 != 0) {
            // read Description
            TextViewBindingAdapter.setText(this.tvTrialDates, description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): description
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
