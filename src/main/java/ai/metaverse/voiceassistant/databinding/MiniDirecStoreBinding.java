/*
 * Holds the views of the mini_direc_store layout along with four bindable text values (unit, name,
 * price and description) for a data binding subclass to render. Inflate and bind overloads without
 * a component use DataBindingUtil's default component and hand the layout id to ViewDataBinding,
 * which builds the matching instance. Callers set values through the abstract setters and read
 * them back through the plain getters, which return the stored fields directly.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MiniDirecStoreBinding extends ViewDataBinding {
  public final LinearLayout containerBanner;

  public final CardView containerPurchase;

  public final CardView containerUnpurchase;

  public final AppCompatImageView icPurchased;

  public final View stick;

  public final AppCompatTextView tvBtnUpgrade;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvPrice;

  public final TextView tvPrivacyPolicy;

  public final AppCompatTextView tvPurchased;

  public final TextView tvTermOfService;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvTrialDates;

  /**
   * The bindable values are protected so the subclass setters can write them. The getters below
   * only read these fields and return null until a setter has run.
   */
  @Bindable
  protected String mUnit;

  @Bindable
  protected String mName;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mDescription;

  /**
   * Every view parameter is stored as given. The parameter order must match the order in which the
   * subclass passes the resolved views, or a field would hold the wrong view.
   */
  protected MiniDirecStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerBanner, CardView containerPurchase, CardView containerUnpurchase,
      AppCompatImageView icPurchased, View stick, AppCompatTextView tvBtnUpgrade,
      AppCompatTextView tvName, AppCompatTextView tvPrice, TextView tvPrivacyPolicy,
      AppCompatTextView tvPurchased, TextView tvTermOfService, AppCompatTextView tvTitle,
      AppCompatTextView tvTrialDates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBanner = containerBanner;
    this.containerPurchase = containerPurchase;
    this.containerUnpurchase = containerUnpurchase;
    this.icPurchased = icPurchased;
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
   * Implementations store the value before scheduling a rebind, so getUnit returns the new value
   * at once even though the text views change later.
   */
  public abstract void setUnit(@Nullable String unit);

  @Nullable
  public String getUnit() {
    return mUnit;
  }

  public abstract void setName(@Nullable String name);

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static MiniDirecStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MiniDirecStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MiniDirecStoreBinding>inflateInternal(inflater, R.layout.mini_direc_store, root, attachToRoot, component);
  }

  @NonNull
  public static MiniDirecStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MiniDirecStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MiniDirecStoreBinding>inflateInternal(inflater, R.layout.mini_direc_store, null, false, component);
  }

  /**
   * The layout id passed on lets the library pick the binding type that matches mini_direc_store.
   * A view from another layout does not yield this type.
   */
  public static MiniDirecStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MiniDirecStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (MiniDirecStoreBinding)bind(component, view, R.layout.mini_direc_store);
  }
}
