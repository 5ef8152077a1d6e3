/*
 * Renders the store banner. Four setters record the name, description, price and unit; each sets
 * its own bit in a shared dirty mask and requests a rebind. executeBindings later reads and clears
 * the mask and updates only the affected text views. The price line comes from a string resource
 * formatted with price, then unit. setVariable routes numeric ids to the same setters, and the
 * views come from a 13-slot array built by mapBindings.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MiniDirecStoreBindingImpl extends MiniDirecStoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container_unpurchase, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_btn_upgrade, 6);
        sViewsWithIds.put(R.id.tv_term_of_service, 7);
        sViewsWithIds.put(R.id.stick, 8);
        sViewsWithIds.put(R.id.tv_privacy_policy, 9);
        sViewsWithIds.put(R.id.container_purchase, 10);
        sViewsWithIds.put(R.id.ic_purchased, 11);
        sViewsWithIds.put(R.id.tv_purchased, 12);
    }

    /**
     * Bits: 0x1 unit, 0x2 name, 0x4 description, 0x8 price, and 0x10 set by invalidateAll.
     * Starting at -1 makes hasPendingBindings true before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public MiniDirecStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MiniDirecStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.containerBanner.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTrialDates.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set, but every mask in executeBindings includes 0x10,
                // so all three bound text views are refreshed.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // These ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false and changes nothing; a non-String value for a known id throws ClassCastException.
        if (4 == variableId) {
            setUnit((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnit(@Nullable String Unit) {
        this.mUnit = Unit;
        // Setting the bit under the lock keeps it from being lost while executeBindings is copying
        // and clearing the mask.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings()   {
        long dirtyFlags = 0;
        String tvPriceAndroidStringPriceItemStoreBanner = null;
        synchronized(this) {
            // The copy and the clear happen together under the lock, so a setter that runs during
            // the update sets a fresh bit for the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Unit = mUnit;
        java.lang.String Name = mName;
        java.lang.String Description = mDescription;
        java.lang.String Price = mPrice;

        // 0x19 covers unit, price and invalidate, because the text uses both values. For example,
        // after setPrice alone the mask is 0x8: 0x8 & 0x19 is nonzero, so the price is
        // reformatted, while 0x8 & 0x12 is 0 and the name view is left alone.
        if ((dirtyFlags & 0x19L) != 0) {
                tvPriceAndroidStringPriceItemStoreBanner = tvPrice.getResources().getString(R.string.price_item_store_banner, Price, Unit);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, Name);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringPriceItemStoreBanner);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrialDates, Description);
        }
    }
}
