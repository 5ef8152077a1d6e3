/*
 * Gives fragment subclasses a typed binding resolved by reflection. setupView, hideLoading and
 * onBackPress are hooks to override. Like the activity base, each instance is an RxBusListener
 * whose id is drawn from RxBus when the object is built.
 */
package co.solvaza.library.views.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import co.solvaza.library.managers.RxBus;
import co.solvaza.library.managers.RxBusListener;

/**
 * Inflates the ViewBinding class it is given as the fragment's view and calls setupView once the
 * view is created. The binding is null while the fragment has no view. The fragment's RxBus
 * subscriptions are dropped when it is destroyed.
 */
public abstract class CommonBaseFragment<VB extends ViewBinding> extends Fragment
        implements RxBusListener {

    private final Class<VB> clazz;
    private final int viewUUID = RxBus.INSTANCE.getNewUUID();
    private VB viewbinding;

    public CommonBaseFragment(Class<VB> clazz) {
        this.clazz = clazz;
    }

    public VB getViewbinding() {
        return viewbinding;
    }

    /**
     * The activity the fragment is attached to, or null when it is not attached.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // Needs the binding's static inflate(LayoutInflater, ViewGroup, boolean). Passing
            // false leaves the attaching to the fragment system, which adds the returned root to
            // container itself.
            viewbinding = clazz.cast(clazz
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + clazz.getName(), e);
        }
        return viewbinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding lets the old view hierarchy be freed while the fragment object
        // lives on, for example on the back stack.
        viewbinding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering at onDestroy rather than onDestroyView keeps the subscriptions through
        // view recreation, e.g. while the fragment sits on the back stack.
        RxBus.INSTANCE.unRegister(this);
    }

    public void setupView(Bundle savedInstanceState) {
    }

    public void hideLoading() {
    }

    public int getLayoutResourceId() {
        // Returns 0 by default. Inflation here goes through the binding class, not through this
        // id.
        return 0;
    }

    /**
     * Returns true when the fragment handled Back itself.
     */
    public boolean onBackPress() {
        return false;
    }

    /**
     * Tablets are screens whose smallest width is at least 600dp.
     */
    public boolean isTablet() {
        return getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    @Override
    public int getViewUUID() {
        return viewUUID;
    }
}
