/*
 * Gives typed access to the search bar, its text field and the list in the
 * activity_vedic_predictions_list layout. Callers either inflate the layout with one of the
 * inflate overloads or pass an already inflated root to bind. Every path ends in bind, which finds
 * the three children and calls the private constructor. A failed lookup throws instead of
 * returning a partly filled object, so each public field is non-null once an instance exists.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityVedicPredictionsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutSearchBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up by its own id, separately from layoutSearchBar, so it is held as a distinct view.
   */
  @NonNull
  public final EditText search;

  private ActivityVedicPredictionsListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layoutSearchBar, @NonNull RecyclerView recyclerView,
      @NonNull EditText search) {
    this.rootView = rootView;
    this.layoutSearchBar = layoutSearchBar;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVedicPredictionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the returned root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVedicPredictionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens on the next line so the
    // method can still return the layout root.
    View root = inflater.inflate(R.layout.activity_vedic_predictions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVedicPredictionsListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed check jump straight to the error code after it, skipping
    // the return.
    missingId: {
      id = R.id.layoutSearchBar;
      LinearLayoutCompat layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast still requires the layout root to
      // be a FrameLayout.
      return new ActivityVedicPredictionsListBinding((FrameLayout) rootView, layoutSearchBar,
          recyclerView, search);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view,
    // not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
