/*
 * Concrete binding for activity_translate_v2 that finds thirteen views in one mapping pass and
 * hands them to the base class. The sViewsWithIds table gives each id view a slot from 1 to 12,
 * slot 0 is the root, and the private constructor casts every slot to its declared type. There are
 * no variables or observed fields, so the only state is a single dirty flag: invalidateAll sets it
 * and requests a pass, and executeBindings clears it.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import eightbitlab.com.blurview.BlurView;

/**
 * Binding with no variables. A bind pass only resets the dirty flag.
 */
public class ActivityTranslateV2BindingImpl extends ActivityTranslateV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot that the constructor reads back; for example, adView is stored
        // in slot 12 and read as bindings[12].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.btnSelectLang, 4);
        sViewsWithIds.put(R.id.flagCircle, 5);
        sViewsWithIds.put(R.id.tvLanguage, 6);
        sViewsWithIds.put(R.id.tvDone, 7);
        sViewsWithIds.put(R.id.blurView, 8);
        sViewsWithIds.put(R.id.animationViewRecording, 9);
        sViewsWithIds.put(R.id.animationTapText, 10);
        sViewsWithIds.put(R.id.animationSoundWave, 11);
        sViewsWithIds.put(R.id.adView, 12);
    }

    public ActivityTranslateV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 sizes the array: the root in slot 0 plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTranslateV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, so slots are read out of order, 12
        // first and 6 last. The root in slot 0 becomes the container field.
        super(bindingComponent, root, 0
            , (AdView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (LottieAnimationView) bindings[9]
            , (BlurView) bindings[8]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // container is the root, so this clears the root's plain tag before setRootTag stores the
        // binding under its own key.
        this.container.setTag(null);
        setRootTag(root);
        // Starts with the flag set so that the first requested pass runs.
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
        // No includes exist, so only the local flag can report pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables; any id is ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
