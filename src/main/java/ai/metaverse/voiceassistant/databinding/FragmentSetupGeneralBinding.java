/*
 * Gives typed access to the views of fragment_setup_general, whose root is a ConstraintLayout.
 * inflate builds the view tree and always ends in bind. bind looks up btnStartNow, footer, the
 * included store block, scroller and tvDes in that order, and fails on the first one that is
 * missing. The included block is wrapped by MiniDirecStoreYearlyBinding.bind, so its inner views
 * are reached through miniDirectStore and not through fields here. An instance only holds these
 * references.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_setup_general. miniDirectStore includes mini_direc_store_yearly, a
 * data-binding layout, so it is bound through its own class.
 */
public final class FragmentSetupGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnStartNow;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final MiniDirecStoreYearlyBinding miniDirectStore;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final AppCompatTextView tvDes;

  private FragmentSetupGeneralBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnStartNow, @NonNull FrameLayout footer, @NonNull MiniDirecStoreYearlyBinding miniDirectStore, @NonNull NestedScrollView scroller, @NonNull AppCompatTextView tvDes) {
    this.rootView = rootView;
    this.btnStartNow = btnStartNow;
    this.footer = footer;
    this.miniDirectStore = miniDirectStore;
    this.scroller = scroller;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach false lets the root take layout params from it.
    // Attaching is done by hand so that bind still gets the inflated root. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_setup_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupGeneralBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found. Reaching the return at the end of the block skips the error path.
    missingId: {
      id = R.id.btnStartNow;
      AppCompatTextView btnStartNow = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNow == null) {
        break missingId;
      }

      id = R.id.footer;
      FrameLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.mini_direct_store;
      View miniDirectStore = ViewBindings.findChildViewById(rootView, id);
      if (miniDirectStore == null) {
        break missingId;
      }
      // This runs before the later lookups, so the included binding is already built if scroller
      // or tvDes then turns out to be missing and the method throws.
      MiniDirecStoreYearlyBinding binding_miniDirectStore = MiniDirecStoreYearlyBinding.bind(miniDirectStore);

      id = R.id.scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new FragmentSetupGeneralBinding((ConstraintLayout) rootView, btnStartNow, footer, binding_miniDirectStore, scroller, tvDes);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, a layout without tvDes reports the tvDes name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
