/*
 * Binds the bottom sheet dialog layout, a CoordinatorLayout root holding spinners, two recycler
 * views, text views, images and layout containers. inflate creates the tree from
 * R.layout.bottom_sheet_dialog_layout and passes it to bind, which resolves seventeen child views
 * by id in declaration order and builds the binding only after all of them are found. A missing
 * view aborts with a NullPointerException naming it, so code holding a binding can use any field
 * without null checks. Most field names match their ids, but some ids carry underscores and mixed
 * case, and the lookups use those verbatim.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * A view binding for the layout file R.layout.bottom_sheet_dialog_layout.
 */
public final class BottomSheetDialogLayoutBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot, whose CoordinatorLayout return type narrows
   * the View declared by ViewBinding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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

  /**
   * The constructor is private, so instances come only from bind, which passes it only views that
   * were all found.
   */
  private BottomSheetDialogLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatSpinner degreeSpinner, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView imgClose, @NonNull RelativeLayout layBottom,
      @NonNull LinearLayoutCompat layDegree, @NonNull LinearLayoutCompat layField,
      @NonNull AppCompatSpinner minutesSpinner, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewOptions, @NonNull AppCompatSpinner signSpinner,
      @NonNull AppCompatTextView tvApply, @NonNull AppCompatTextView tvChooseDegree,
      @NonNull AppCompatTextView tvChooseMinutes, @NonNull AppCompatTextView tvChooseSign,
      @NonNull AppCompatTextView tvClear, @NonNull AppCompatTextView tvSaveDegree,
      @NonNull View viewLineBottom) {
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
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters: with true, LayoutInflater.inflate returns parent instead of the
    // inflated layout, and bind would then search parent for these ids and cast parent to
    // CoordinatorLayout. The root is added manually below instead, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it names the view that failed. With
    // seventeen checks in sequence, a layout lacking both layField and tvClear reports only
    // layField.
    missingId: {
      id = R.id.degreeSpinner;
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

      // R.id.recyclerView is also used by other layouts' bindings. findChildViewById searches only
      // the views under rootView, so the same id elsewhere does not interfere.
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

      // These three lookups use the ids tv_Choose_degree, tv_Choose_minutes and tv_Choose_Sign,
      // not the camel-case field names. Renaming an id in the layout means changing these
      // references.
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
      // The result is typed as plain View, so any element with this id passes; no type beyond View
      // is enforced.
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, for example
      // when a child of the sheet is passed instead of its root.
      return new BottomSheetDialogLayoutBinding((CoordinatorLayout) rootView, degreeSpinner, image,
          imgClose, layBottom, layDegree, layField, minutesSpinner, recyclerView,
          recyclerViewOptions, signSpinner, tvApply, tvChooseDegree, tvChooseMinutes, tvChooseSign,
          tvClear, tvSaveDegree, viewLineBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
