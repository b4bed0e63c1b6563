/*
 * Holds typed references to the views of the activity_transit_profile_select_dialog layout, so
 * callers skip repeated id lookups. inflate builds the view tree and passes it to bind. bind also
 * wraps a tree that already exists. It looks up nine required views under a RelativeLayout root
 * and either returns a fully populated binding or throws. The fields are final and set once in the
 * private constructor, so an instance does not change after bind returns.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityTransitProfileSelectDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and exposed through getRoot. It is the same object that was
   * passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayoutCompat layoutAddLocation;

  @NonNull
  public final LinearLayoutCompat layoutSearchBar;

  @NonNull
  public final ListView lstview;

  @NonNull
  public final EditText searchName;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView tvAddLocation;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityTransitProfileSelectDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView close, @NonNull LinearLayoutCompat layoutAddLocation,
      @NonNull LinearLayoutCompat layoutSearchBar, @NonNull ListView lstview,
      @NonNull EditText searchName, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView tvAddLocation, @NonNull AppCompatTextView tvDone,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.close = close;
    this.layoutAddLocation = layoutAddLocation;
    this.layoutSearchBar = layoutSearchBar;
    this.lstview = lstview;
    this.searchName = searchName;
    this.textView = textView;
    this.tvAddLocation = tvAddLocation;
    this.tvDone = tvDone;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransitProfileSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransitProfileSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than parent, while parent still supplies layout parameters. addView then attaches the
    // view. Passing attachToParent true with a null parent makes parent.addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_transit_profile_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransitProfileSelectDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup in this fixed order, so when several views are absent
      // only the first is named. If close and layoutAddLocation are found but lstview is not, the
      // break leaves id equal to R.id.lstview.
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layoutAddLocation;
      LinearLayoutCompat layoutAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddLocation == null) {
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

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_add_location;
      AppCompatTextView tvAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLocation == null) {
        break missingId;
      }

      id = R.id.tv_done;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a RelativeLayout, even
      // when every child was found.
      return new ActivityTransitProfileSelectDialogBinding((RelativeLayout) rootView, close,
          layoutAddLocation, layoutSearchBar, lstview, searchName, textView, tvAddLocation, tvDone,
          txtTitle);
    }
    // Reached only by a break, so id holds the lookup that returned null. getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
