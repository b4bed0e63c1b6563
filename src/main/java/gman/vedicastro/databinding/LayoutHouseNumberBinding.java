/*
 * Wraps the view tree of the layout_house_number resource in an object whose fields give typed
 * access to its two switches and two text views. Both inflate overloads build the tree and pass
 * its root to bind. bind looks up each child by ID in a fixed order and constructs the holder only
 * after every lookup succeeds. The root fills both rootView and layoutHouseBased. If a child is
 * absent, bind stops at the first gap and throws a NullPointerException naming that view's
 * resource.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutHouseNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Not a child lookup: bind casts the root itself into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat layoutHouseBased;

  @NonNull
  public final SwitchCompat toggleExactDegree;

  @NonNull
  public final SwitchCompat toggleHouseNumber;

  @NonNull
  public final AppCompatTextView tvExactDegree;

  @NonNull
  public final AppCompatTextView tvHouseNumbr;

  private LayoutHouseNumberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutHouseBased, @NonNull SwitchCompat toggleExactDegree,
      @NonNull SwitchCompat toggleHouseNumber, @NonNull AppCompatTextView tvExactDegree,
      @NonNull AppCompatTextView tvHouseNumbr) {
    this.rootView = rootView;
    this.layoutHouseBased = layoutHouseBased;
    this.toggleExactDegree = toggleExactDegree;
    this.toggleHouseNumber = toggleHouseNumber;
    this.tvExactDegree = tvExactDegree;
    this.tvHouseNumbr = tvHouseNumbr;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHouseNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHouseNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params shape the root. Attaching is left to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_house_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHouseNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view, which the code after this block reports.
    missingId: {
      // Because this cast runs before any lookup, a root that is not a LinearLayoutCompat fails
      // with ClassCastException before any child is checked.
      LinearLayoutCompat layoutHouseBased = (LinearLayoutCompat) rootView;

      id = R.id.toggleExactDegree;
      SwitchCompat toggleExactDegree = ViewBindings.findChildViewById(rootView, id);
      if (toggleExactDegree == null) {
        break missingId;
      }

      id = R.id.toggleHouseNumber;
      SwitchCompat toggleHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (toggleHouseNumber == null) {
        break missingId;
      }

      id = R.id.tv_exact_degree;
      AppCompatTextView tvExactDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvExactDegree == null) {
        break missingId;
      }

      id = R.id.tv_house_numbr;
      AppCompatTextView tvHouseNumbr = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNumbr == null) {
        break missingId;
      }

      return new LayoutHouseNumberBinding((LinearLayoutCompat) rootView, layoutHouseBased,
          toggleExactDegree, toggleHouseNumber, tvExactDegree, tvHouseNumbr);
    }
    // getResourceName converts the numeric ID into its full resource name for the exception text;
    // it runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
