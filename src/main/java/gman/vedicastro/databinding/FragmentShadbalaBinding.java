/*
 * Binds the fragment_shadbala layout; parently and profileSelectLayout may be absent and are
 * stored as null, while recylerView must exist. inflate builds the tree and passes it to bind, and
 * bind throws naming recylerView if that view is missing.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentShadbalaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null when the bound layout has no view with this id, so callers must check before use.
   */
  @Nullable
  public final RelativeLayout parently;

  @Nullable
  public final RelativeLayout profileSelectLayout;

  @NonNull
  public final RecyclerView recylerView;

  /**
   * Private; instances come only from bind, which passes null for the optional views it could not
   * find.
   */
  private FragmentShadbalaBinding(@NonNull View rootView, @Nullable RelativeLayout parently,
      @Nullable RelativeLayout profileSelectLayout, @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.parently = parently;
    this.profileSelectLayout = profileSelectLayout;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShadbalaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShadbalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the returned view, with a given parent only supplying
    // layout params.
    View root = inflater.inflate(R.layout.fragment_shadbala, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShadbalaBinding bind(@NonNull View rootView) {
    // parently and profileSelectLayout are optional; only recylerView is required.
    int id;
    missingId: {
      id = R.id.parently;
      RelativeLayout parently = ViewBindings.findChildViewById(rootView, id);

      id = R.id.profile_select_layout;
      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);

      // id is overwritten by each lookup, but only this one can break, so the exception message
      // always names recylerView.
      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      return new FragmentShadbalaBinding(rootView, parently, profileSelectLayout, recylerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
