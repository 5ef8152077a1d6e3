/*
 * Exposes the views of activity_translate_v2 as public fields and provides the static entry points
 * for inflating or binding that layout. Both inflation and binding pass
 * R.layout.activity_translate_v2 to ViewDataBinding, which builds the concrete binding and calls
 * the protected constructor with every view already located. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are fixed at construction, so pointing at a
 * different inflated tree needs a new binding.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import eightbitlab.com.blurview.BlurView;

/**
 * Typed access to the views of activity_translate_v2. The root ConstraintLayout is exposed as container.
 */
public abstract class ActivityTranslateV2Binding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView animationSoundWave;

  @NonNull
  public final TextView animationTapText;

  @NonNull
  public final LottieAnimationView animationViewRecording;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final LinearLayout btnSelectLang;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView flagCircle;

  @NonNull
  public final TextView title;

  /**
   * A separate ConstraintLayout inside the root, distinct from container.
   */
  @NonNull
  public final ConstraintLayout topbar;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Parameters arrive in the order of the field list, not in the layout's view order; the concrete
   * subclass casts each one from its mapped slot.
   */
  protected ActivityTranslateV2Binding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, TextView animationSoundWave, TextView animationTapText, LottieAnimationView animationViewRecording, BlurView blurView, TextView btnBack, LinearLayout btnSelectLang, ConstraintLayout container, ImageView flagCircle, TextView title, ConstraintLayout topbar, TextView tvDone, TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.animationSoundWave = animationSoundWave;
    this.animationTapText = animationTapText;
    this.animationViewRecording = animationViewRecording;
    this.blurView = blurView;
    this.btnBack = btnBack;
    this.btnSelectLang = btnSelectLang;
    this.container = container;
    this.flagCircle = flagCircle;
    this.title = title;
    this.topbar = topbar;
    this.tvDone = tvDone;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public static ActivityTranslateV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers without a DataBindingComponent can still inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTranslateV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal returns; the cast to this type
    // holds only for that layout.
    return ViewDataBinding.<ActivityTranslateV2Binding>inflateInternal(inflater, R.layout.activity_translate_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTranslateV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTranslateV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ActivityTranslateV2Binding>inflateInternal(inflater, R.layout.activity_translate_v2, null, false, component);
  }

  public static ActivityTranslateV2Binding bind(@NonNull View view) {
    // Binds with the default component to a tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTranslateV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_translate_v2 tree; the layout id keys the
    // lookup, and the result is cast to this type.
    return (ActivityTranslateV2Binding)bind(component, view, R.layout.activity_translate_v2);
  }
}
