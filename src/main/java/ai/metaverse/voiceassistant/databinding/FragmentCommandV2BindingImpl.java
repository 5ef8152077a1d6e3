/*
 * Implements the fragment_command_v2 binding and owns the included mini_direc_store_yearly
 * binding. Construction maps three slots and fills the include slot with a child binding. After
 * that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * object first and then on miniDirectStore, so the child is always refreshed inside the parent's
 * cycle. The parent binds no expressions itself, so its own pass only clears mDirtyFlags.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding for fragment_command_v2 with no variables.
 */
public class FragmentCommandV2BindingImpl extends FragmentCommandV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Included data-binding layouts must be direct children of the root (slot 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The tag string names the include in the layout, 1 is its slot in the bindings array, and
        // the layout id tells mapBindings which binding class to create in that slot.
        sIncludes.setIncludes(0, 
            new String[] {"mini_direc_store_yearly"},
            new int[] {1},
            new int[] {R.layout.mini_direc_store_yearly});
        sViewsWithIds = new android.util.SparseIntArray();
        // rvCommand takes slot 2, after the include's slot 1; slot 0 remains the root.
        sViewsWithIds.put(R.id.rvCommand, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCommandV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCommandV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ai.metaverse.voiceassistant.databinding.MiniDirecStoreYearlyBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child with this binding, so a rebind the child requests is routed through
        // this parent.
        setContainedBinding(this.miniDirectStore);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also marks the child dirty, so one scheduled parent pass refreshes both bindings.
        miniDirectStore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending even when this binding's own flag is 0.
        if (miniDirectStore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same owner as the parent.
        miniDirectStore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply; clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's bindings after this binding's flags are cleared, which keeps the child
        // inside the parent's pass.
        executeBindingsOn(miniDirectStore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
