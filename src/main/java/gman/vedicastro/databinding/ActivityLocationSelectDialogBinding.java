/*
 * Binds the location selection dialog layout, rooted at a FrameLayout, to typed fields for a close
 * image, two LinearLayoutCompat rows, a ListView, a search EditText and four text views. Both
 * inflate overloads hand the new view to bind, which looks up the nine ids in a fixed order and
 * constructs the binding only once all are found; the first absent one raises NullPointerException
 * naming it.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityLocationSelectDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
  public final AppCompatTextView tvAddLocation;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView txtChooseLoc;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Parameters are positional and several share a type, two LinearLayoutCompat and four
   * AppCompatTextView, so reordering them here or in bind would wire the wrong view without a
   * compile error.
   */
  private ActivityLocationSelectDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView close, @NonNull LinearLayoutCompat layoutAddLocation,
      @NonNull LinearLayoutCompat layoutSearchBar, @NonNull ListView lstview,
      @NonNull EditText searchName, @NonNull AppCompatTextView tvAddLocation,
      @NonNull AppCompatTextView tvDone, @NonNull AppCompatTextView txtChooseLoc,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.close = close;
    this.layoutAddLocation = layoutAddLocation;
    this.layoutSearchBar = layoutSearchBar;
    this.lstview = lstview;
    this.searchName = searchName;
    this.tvAddLocation = tvAddLocation;
    this.tvDone = tvDone;
    this.txtChooseLoc = txtChooseLoc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; if attachToParent is true the code adds root
    // itself, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_location_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSelectDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.close;
      // findChildViewById searches below rootView, so an id placed on the root itself would not be
      // found here.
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

      id = R.id.txtChooseLoc;
      AppCompatTextView txtChooseLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseLoc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; a different root type throws ClassCastException here
      // instead of the missing-view error.
      return new ActivityLocationSelectDialogBinding((FrameLayout) rootView, close,
          layoutAddLocation, layoutSearchBar, lstview, searchName, tvAddLocation, tvDone,
          txtChooseLoc, txtTitle);
    }
    // Resolves the failed id to its resource name, so with lstview and tv_done both absent the
    // message names lstview, which is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
