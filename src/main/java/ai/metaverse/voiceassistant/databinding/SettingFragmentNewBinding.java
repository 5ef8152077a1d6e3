/*
 * Binds the settings screen layout to typed fields: a header view, four included item blocks, a
 * store card and a version text. inflate builds the view tree and hands it to bind. bind looks up
 * each required child by id, wraps each included layout in its own binding, and returns a binding
 * only when all seven children are found. A missing child makes bind throw a NullPointerException
 * naming that id, so callers never receive a partly filled binding.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is set once in the private constructor, which only bind calls, and only after every
 * lookup has succeeded, so no field is ever null.
 */
public final class SettingFragmentNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View header;

    @NonNull
    public final ItemSettingNewOtherBinding itemOther;

    @NonNull
    public final ItemSettingNewPremiumBinding itemPremium;

    @NonNull
    public final ItemSettingNewSocialBinding itemSocial;

    /**
     * Uses the same binding type as itemPremium, so the item_sw_device block must contain the
     * views that ItemSettingNewPremiumBinding.bind requires.
     */
    @NonNull
    public final ItemSettingNewPremiumBinding itemSwDevice;

    /**
     * Typed as the data-binding class MiniDirecStoreYearlyBinding, so its name and description
     * texts are set through that binding's setters.
     */
    @NonNull
    public final MiniDirecStoreYearlyBinding miniDirectStore;

    @NonNull
    public final TextView versionApp;

    private SettingFragmentNewBinding(@NonNull ConstraintLayout rootView, @NonNull View header,
            @NonNull ItemSettingNewOtherBinding itemOther,
            @NonNull ItemSettingNewPremiumBinding itemPremium,
            @NonNull ItemSettingNewSocialBinding itemSocial,
            @NonNull ItemSettingNewPremiumBinding itemSwDevice,
            @NonNull MiniDirecStoreYearlyBinding miniDirectStore, @NonNull TextView versionApp) {
        this.rootView = rootView;
        this.header = header;
        this.itemOther = itemOther;
        this.itemPremium = itemPremium;
        this.itemSocial = itemSocial;
        this.itemSwDevice = itemSwDevice;
        this.miniDirectStore = miniDirectStore;
        this.versionApp = versionApp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater never attaches the root itself; a non-null parent only
        // supplies layout params, and any attaching is done below.
        View root = inflater.inflate(R.layout.setting_fragment_new, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingFragmentNewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.item_other;
            View itemOther = ViewBindings.findChildViewById(rootView, id);
            if (itemOther == null) {
                break missingId;
            }
            // Each included block is bound as soon as it is found; if a later lookup fails, these
            // bindings are dropped and the method throws.
            ItemSettingNewOtherBinding binditemOther = ItemSettingNewOtherBinding.bind(itemOther);

            id = R.id.item_premium;
            View itemPremium = ViewBindings.findChildViewById(rootView, id);
            if (itemPremium == null) {
                break missingId;
            }
            ItemSettingNewPremiumBinding binditemPremium = ItemSettingNewPremiumBinding.bind(itemPremium);

            id = R.id.item_social;
            View itemSocial = ViewBindings.findChildViewById(rootView, id);
            if (itemSocial == null) {
                break missingId;
            }
            ItemSettingNewSocialBinding binditemSocial = ItemSettingNewSocialBinding.bind(itemSocial);

            id = R.id.item_sw_device;
            View itemSwDevice = ViewBindings.findChildViewById(rootView, id);
            if (itemSwDevice == null) {
                break missingId;
            }
            ItemSettingNewPremiumBinding binditemSwDevice = ItemSettingNewPremiumBinding.bind(itemSwDevice);

            id = R.id.mini_direct_store;
            View miniDirectStore = ViewBindings.findChildViewById(rootView, id);
            if (miniDirectStore == null) {
                break missingId;
            }
            MiniDirecStoreYearlyBinding bindminiDirectStore = MiniDirecStoreYearlyBinding.bind(miniDirectStore);

            id = R.id.versionApp;
            // The lookup is generic, so the TextView type comes from this variable; a view of
            // another type with this id fails with ClassCastException.
            TextView versionApp = ViewBindings.findChildViewById(rootView, id);
            if (versionApp == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of any other type throws
            // ClassCastException even when every child exists.
            return new SettingFragmentNewBinding((ConstraintLayout) rootView, header, binditemOther,
                    binditemPremium, binditemSocial, binditemSwDevice, bindminiDirectStore,
                    versionApp);
        }
        // id still holds the id that was tried last, which is the one that failed; its resource
        // name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
