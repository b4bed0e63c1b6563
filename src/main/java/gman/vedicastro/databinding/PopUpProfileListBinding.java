/*
 * Binds the views of the pop_up_profile_list layout: a root LinearLayoutCompat with an
 * add-location row, a search bar holding an EditText, and a ListView. Callers either inflate the
 * layout through the static inflate methods, which always end in bind, or pass an already inflated
 * root to bind directly. bind looks up each required child by id and returns a holder of final
 * fields, whose root getRoot returns.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class PopUpProfileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layAddLocation;

  @NonNull
  public final LinearLayoutCompat layoutSearchBar;

  @NonNull
  public final ListView lstview;

  @NonNull
  public final EditText searchName;

  private PopUpProfileListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layAddLocation, @NonNull LinearLayoutCompat layoutSearchBar,
      @NonNull ListView lstview, @NonNull EditText searchName) {
    this.rootView = rootView;
    this.layAddLocation = layAddLocation;
    this.layoutSearchBar = layoutSearchBar;
    this.lstview = lstview;
    this.searchName = searchName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree with no parent, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand so that root is the layout itself rather
    // than the parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_up_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpProfileListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.lay_add_location;
      LinearLayoutCompat layAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (layAddLocation == null) {
        break missingId;
      }

      id = R.id.layoutSearchBar;
      LinearLayoutCompat layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.lstview;
      ListView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      id = R.id.search_name;
      EditText searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other root
      // type fails here with a ClassCastException.
      return new PopUpProfileListBinding((LinearLayoutCompat) rootView, layAddLocation,
          layoutSearchBar, lstview, searchName);
    }
    // id still holds the failed lookup; if lstview is absent, id equals R.id.lstview and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
