/*
 * Finds the onboarding screen's views once and keeps typed references to them. inflate always
 * inflates activity_on_boarding detached, adds the root to the parent when asked, and passes it to
 * bind. bind looks up each required id in turn and either builds the binding through the private
 * constructor or throws, naming the first id not found. getRoot returns the ConstraintLayout that
 * the lookups started from.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;
import ai.metaverse.voiceassistant.utils.dotindicator.DotsIndicator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding for activity_on_boarding: the pager with its dots, the page title and description,
 * the Next button and the guideline it sits on.
 */
public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView des;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance comes from bind after all six views were found.
   */
  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideLine, @NonNull AppCompatTextView btnNext,
      @NonNull AppCompatTextView des, @NonNull DotsIndicator dotsIndicator,
      @NonNull AppCompatTextView title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomGuideLine = bottomGuideLine;
    this.btnNext = btnNext;
    this.des = des;
    this.dotsIndicator = dotsIndicator;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so the parent still supplies layout params. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view is the one reported.
    missingId: {
      id = R.id.bottomGuideLine;
      // findChildViewById searches the views below rootView, so rootView's own id never matches.
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.des;
      AppCompatTextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      // The XML id is dots_indicator, while the field is named dotsIndicator.
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, bottomGuideLine, btnNext,
          des, dotsIndicator, title, viewPager);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
