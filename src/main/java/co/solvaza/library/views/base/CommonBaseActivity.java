/*
 * Gives subclasses a typed binding without per-class inflate code. The binding class passed to the
 * constructor is resolved by reflection in every onCreate, so a recreated activity gets a fresh
 * binding. setupView and hideLoading are empty hooks, and getViewUUID hands RxBus the id fixed
 * when the object was built. getViewbinding returns null until onCreate runs.
 */
package co.solvaza.library.views.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import co.solvaza.library.managers.RxBus;
import co.solvaza.library.managers.RxBusListener;

/**
 * Inflates the ViewBinding class it is given, sets it as the content view and then calls
 * setupView. Each instance has its own RxBus listener id.
 */
public abstract class CommonBaseActivity<VB extends ViewBinding> extends AppCompatActivity
        implements RxBusListener {

    private final Class<VB> clazz;
    private final int viewUUID = RxBus.INSTANCE.getNewUUID();
    private VB viewbinding;

    public CommonBaseActivity(Class<VB> clazz) {
        this.clazz = clazz;
    }

    public VB getViewbinding() {
        return viewbinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The binding class must have a static inflate(LayoutInflater), which is why invoke
            // gets a null receiver. If the method is missing or fails, onCreate stops with an
            // IllegalStateException that names the class.
            viewbinding = clazz.cast(clazz.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, getLayoutInflater()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + clazz.getName(), e);
        }
        setContentView(viewbinding.getRoot());
        setupView(savedInstanceState);
    }

    public void setupView(Bundle savedInstanceState) {
    }

    public void hideLoading() {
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
