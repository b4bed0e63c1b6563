/*
 * Binds the views of the activity_newtransit_finder_option_sheet layout to typed fields, so
 * callers can reach the sheet's spinners, lists, icons and text views without repeated lookups.
 * Callers either use one of the inflate methods, which inflate the layout and hand its root to
 * bind, or call bind directly on a view inflated elsewhere. bind finds each of the eighteen child
 * views by id and stops at the first one that is absent. Otherwise it passes the found views to
 * the private constructor, so each instance holds a full set of non-null references under a
 * RelativeLayout root.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityNewtransitFinderOptionSheetBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; getRoot hands it back without a further
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatSpinner degreeSpinner;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RelativeLayout layBottom;

  @NonNull
  public final LinearLayoutCompat layDegree;

  @NonNull
  public final LinearLayoutCompat layField;

  @NonNull
  public final AppCompatSpinner minutesSpinner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewOptions;

  @NonNull
  public final AppCompatSpinner signSpinner;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvChooseDegree;

  @NonNull
  public final AppCompatTextView tvChooseMinutes;

  @NonNull
  public final AppCompatTextView tvChooseSign;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final AppCompatTextView tvSaveDegree;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewTop;

  private ActivityNewtransitFinderOptionSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatSpinner degreeSpinner, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView imgClose, @NonNull RelativeLayout layBottom,
      @NonNull LinearLayoutCompat layDegree, @NonNull LinearLayoutCompat layField,
      @NonNull AppCompatSpinner minutesSpinner, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewOptions, @NonNull AppCompatSpinner signSpinner,
      @NonNull AppCompatTextView tvApply, @NonNull AppCompatTextView tvChooseDegree,
      @NonNull AppCompatTextView tvChooseMinutes, @NonNull AppCompatTextView tvChooseSign,
      @NonNull AppCompatTextView tvClear, @NonNull AppCompatTextView tvSaveDegree,
      @NonNull View viewLineBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.degreeSpinner = degreeSpinner;
    this.image = image;
    this.imgClose = imgClose;
    this.layBottom = layBottom;
    this.layDegree = layDegree;
    this.layField = layField;
    this.minutesSpinner = minutesSpinner;
    this.recyclerView = recyclerView;
    this.recyclerViewOptions = recyclerViewOptions;
    this.signSpinner = signSpinner;
    this.tvApply = tvApply;
    this.tvChooseDegree = tvChooseDegree;
    this.tvChooseMinutes = tvChooseMinutes;
    this.tvChooseSign = tvChooseSign;
    this.tvClear = tvClear;
    this.tvSaveDegree = tvSaveDegree;
    this.viewLineBottom = viewLineBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewtransitFinderOptionSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment. Layout attributes on the root that depend on
    // a container are therefore not applied, and the caller must add the root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewtransitFinderOptionSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always deferred here (false) and done by addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_newtransit_finder_option_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewtransitFinderOptionSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block and is reported.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed. The return is the only normal way out of the block, so reaching the code
    // after it always means a view was missing.
    missingId: {
      id = R.id.degreeSpinner;
      // The generic lookup result is cast to the declared type at this assignment. A view of
      // another class under this id therefore raises ClassCastException instead of taking the
      // break.
      AppCompatSpinner degreeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (degreeSpinner == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layBottom;
      RelativeLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layDegree;
      LinearLayoutCompat layDegree = ViewBindings.findChildViewById(rootView, id);
      if (layDegree == null) {
        break missingId;
      }

      id = R.id.layField;
      LinearLayoutCompat layField = ViewBindings.findChildViewById(rootView, id);
      if (layField == null) {
        break missingId;
      }

      id = R.id.minutesSpinner;
      AppCompatSpinner minutesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (minutesSpinner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewOptions;
      RecyclerView recyclerViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      id = R.id.signSpinner;
      AppCompatSpinner signSpinner = ViewBindings.findChildViewById(rootView, id);
      if (signSpinner == null) {
        break missingId;
      }

      id = R.id.tvApply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // Resource ids need not match field names: tv_Choose_degree here, tv_Choose_minutes and
      // tv_Choose_Sign below, and view_top at the end all map to camelCase fields.
      id = R.id.tv_Choose_degree;
      AppCompatTextView tvChooseDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDegree == null) {
        break missingId;
      }

      id = R.id.tv_Choose_minutes;
      AppCompatTextView tvChooseMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseMinutes == null) {
        break missingId;
      }

      id = R.id.tv_Choose_Sign;
      AppCompatTextView tvChooseSign = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSign == null) {
        break missingId;
      }

      id = R.id.tvClear;
      AppCompatTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvSaveDegree;
      AppCompatTextView tvSaveDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDegree == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Binding a view of any other type
      // throws ClassCastException here, after every lookup has already passed.
      return new ActivityNewtransitFinderOptionSheetBinding((RelativeLayout) rootView, degreeSpinner,
          image, imgClose, layBottom, layDegree, layField, minutesSpinner, recyclerView,
          recyclerViewOptions, signSpinner, tvApply, tvChooseDegree, tvChooseMinutes, tvChooseSign,
          tvClear, tvSaveDegree, viewLineBottom, viewTop);
    }
    // Turns the failing numeric id into its full resource name in package:type/entry form. For
    // example, a missing degree spinner yields a message ending in id/degreeSpinner, which is
    // easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; any later ids in the sequence were never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
