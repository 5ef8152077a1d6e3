/*
 * Declares the typed view fields of the home screen's data binding and the static ways to create
 * one. Every inflate and bind overload ends in one of two library calls keyed by
 * R.layout.activity_home, which look up and build the matching concrete subclass. The constructor
 * only stores the views that subclass found. The overloads without a component pass the library's
 * default component; the ones that take a component are deprecated.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import eightbitlab.com.blurview.BlurView;

/**
 * Data binding base for activity_home. loadingView includes loading_view, a layout without data
 * binding, so it is exposed as a plain View.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final AppCompatTextView btnRecord;

  @NonNull
  public final View loadingView;

  /**
   * A nested binding for the included toolbar, not a view; the included view is that binding's
   * root.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already found.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView,
      BlurView blurView,
      BottomNavigationView bottomNavigation,
      AppCompatTextView btnRecord,
      View loadingView,
      LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.blurView = blurView;
    this.bottomNavigation = bottomNavigation;
    this.btnRecord = btnRecord;
    this.loadingView = loadingView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built for the inflated root; when attachToRoot is true, that root is
    // also added to root.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against a container until the
    // root is added somewhere.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // The view must already be inflated; this binds to it rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_home because the lookup is keyed by that layout id.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
