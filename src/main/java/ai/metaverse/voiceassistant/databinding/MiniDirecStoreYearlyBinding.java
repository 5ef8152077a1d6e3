/*
 * Holds the views of the mini_direc_store_yearly layout plus two bindable text values, name and
 * description, for a data binding subclass to render. Unlike MiniDirecStoreBinding, it carries no
 * price or unit value, and it adds a container and a pro icon view. Overloads without a component
 * use DataBindingUtil's default component and pass the layout id to ViewDataBinding's
 * inflateInternal or bind. Values go in through the abstract setters and come back out through
 * getters that read the stored fields.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MiniDirecStoreYearlyBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final LinearLayoutCompat containerBanner;

  public final CardView containerPurchase;

  public final CardView containerUnpurchase;

  public final ImageView icPurchased;

  public final AppCompatImageView iconPro;

  public final View stick;

  public final AppCompatTextView tvBtnUpgrade;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvPrice;

  public final AppCompatTextView tvPrivacyPolicy;

  public final AppCompatTextView tvPurchased;

  public final AppCompatTextView tvTermOfService;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvTrialDates;

  /**
   * Written only through the abstract setters. The getters return whatever was last stored, or
   * null before the first set.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mDescription;

  /**
   * Fifteen views arrive in this fixed order and are stored unchanged. A subclass must pass them
   * in the same order, or the fields would hold the wrong views.
   */
  protected MiniDirecStoreYearlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LinearLayoutCompat containerBanner, CardView containerPurchase,
      CardView containerUnpurchase, ImageView icPurchased, AppCompatImageView iconPro, View stick,
      AppCompatTextView tvBtnUpgrade, AppCompatTextView tvName, AppCompatTextView tvPrice,
      AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvPurchased,
      AppCompatTextView tvTermOfService, AppCompatTextView tvTitle, AppCompatTextView tvTrialDates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.containerBanner = containerBanner;
    this.containerPurchase = containerPurchase;
    this.containerUnpurchase = containerUnpurchase;
    this.icPurchased = icPurchased;
    this.iconPro = iconPro;
    this.stick = stick;
    this.tvBtnUpgrade = tvBtnUpgrade;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPurchased = tvPurchased;
    this.tvTermOfService = tvTermOfService;
    this.tvTitle = tvTitle;
    this.tvTrialDates = tvTrialDates;
  }

  /**
   * Abstract, so the concrete binding decides how a new name reaches the views; getName only
   * returns the stored field.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * Without a component argument, the default from DataBindingUtil is used. The layout id is what
   * ties the result to mini_direc_store_yearly.
   */
  @NonNull
  public static MiniDirecStoreYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MiniDirecStoreYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MiniDirecStoreYearlyBinding>inflateInternal(inflater, R.layout.mini_direc_store_yearly, root, attachToRoot, component);
  }

  @NonNull
  public static MiniDirecStoreYearlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MiniDirecStoreYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MiniDirecStoreYearlyBinding>inflateInternal(inflater, R.layout.mini_direc_store_yearly, null, false, component);
  }

  public static MiniDirecStoreYearlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the library's general binding to this type, which holds only for a view
   * inflated from mini_direc_store_yearly.
   */
  @Deprecated
  public static MiniDirecStoreYearlyBinding bind(@NonNull View view, @Nullable Object component) {
    return (MiniDirecStoreYearlyBinding)bind(component, view, R.layout.mini_direc_store_yearly);
  }
}
