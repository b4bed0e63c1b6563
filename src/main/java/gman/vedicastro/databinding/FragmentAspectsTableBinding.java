/*
 * Binds the root of fragment_aspects_table and two child containers to typed fields. Both inflate
 * overloads pass the inflated root to bind, which looks up horizontalScrollArea and then
 * verticalScrollArea and throws a NullPointerException naming the first id it cannot find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * A view binding class for the layout fragment_aspects_table.
 */
public final class FragmentAspectsTableBinding implements ViewBinding {
  /**
   * The same object as layMain, because bind passes the root into both fields.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  private FragmentAspectsTableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat horizontalScrollArea, @NonNull LinearLayoutCompat layMain,
      @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.layMain = layMain;
    this.verticalScrollArea = verticalScrollArea;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAspectsTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAspectsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added with addView, so inflate returns the layout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_aspects_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAspectsTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.horizontalScrollArea;
      LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      // The root view itself is the layMain layout.
      LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

      // Looked up after the cast above. A root that is not a LinearLayoutCompat has already failed
      // that cast with ClassCastException, so this lookup does not run.
      id = R.id.verticalScrollArea;
      LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollArea == null) {
        break missingId;
      }

      return new FragmentAspectsTableBinding((LinearLayoutCompat) rootView, horizontalScrollArea,
          layMain, verticalScrollArea);
    }
    // id still holds whichever of the two lookups failed, because the layMain cast never assigns
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
