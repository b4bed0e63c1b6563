/*
 * Binds the fragment_profile_mahadasha_list layout to typed fields. Inflate builds the view tree
 * from that resource and hands the root to bind. Bind finds the list and the profile selector
 * layout beneath the root and wraps all three views in one holder with final fields. Callers
 * either inflate afresh or call bind on a root they already hold, and both paths run the same
 * checks, so an absent view fails the same way on either path.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentProfileMahadashaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView lstview;

  @NonNull
  public final RelativeLayout profileSelectLayout;

  /**
   * Only bind calls this, and only after both child lookups have returned non-null, so the fields
   * are never null.
   */
  private FragmentProfileMahadashaListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView lstview, @NonNull RelativeLayout profileSelectLayout) {
    this.rootView = rootView;
    this.lstview = lstview;
    this.profileSelectLayout = profileSelectLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileMahadashaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileMahadashaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is left
    // false and done by hand below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_mahadasha_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileMahadashaListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lstview;
      RecyclerView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      id = R.id.profile_select_layout;
      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectLayout == null) {
        break missingId;
      }

      return new FragmentProfileMahadashaListBinding((LinearLayoutCompat) rootView, lstview,
          profileSelectLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
