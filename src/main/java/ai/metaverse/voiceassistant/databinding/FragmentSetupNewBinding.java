/*
 * Gives typed access to fragment_setup_new, a NestedScrollView root holding the rvGroup and
 * rvSetup RecyclerViews. inflate builds the tree and delegates to bind. bind finds both lists and
 * throws if either is absent, so a returned instance never holds a null view.
 */
package ai.metaverse.voiceassistant.databinding;

import ai.metaverse.voiceassistant.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_setup_new: the device list above the topic list.
 */
public final class FragmentSetupNewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvSetup;

  private FragmentSetupNewBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rvGroup, @NonNull RecyclerView rvSetup) {
    this.rootView = rootView;
    this.rvGroup = rvGroup;
    this.rvSetup = rvSetup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the new root itself. A caller asking
    // to attach must supply a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setup_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupNewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. If
    // rvGroup is missing, rvSetup is never searched.
    missingId: {
      id = R.id.rvGroup;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rvSetup;
      RecyclerView rvSetup = ViewBindings.findChildViewById(rootView, id);
      if (rvSetup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView.
      return new FragmentSetupNewBinding((NestedScrollView) rootView, rvGroup, rvSetup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
