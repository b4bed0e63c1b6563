/*
 * Binds the report option bottom sheet, whose LinearLayoutCompat root holds ten child views,
 * including a NestedScrollView, a RecyclerView and a LinearLayout named llSuccessLayer. inflate
 * builds the tree, and bind resolves the ten children by id in field order before constructing the
 * binding. Fields are public and final, so callers fill or toggle the views directly; nothing here
 * sets text, visibility or adapters. Any missing child aborts bind with a NullPointerException
 * that names the first absent id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * A view binding for the layout file R.layout.bottom_sheet_report_option.
 */
public final class BottomSheetReportOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * imgTickIcon and llSuccessLayer are typed as framework ImageView and LinearLayout rather than
   * AppCompat classes. The layout elements with those ids must be those classes or their
   * subclasses.
   */
  @NonNull
  public final ImageView imgTickIcon;

  @NonNull
  public final LinearLayout llSuccessLayer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtDone;

  @NonNull
  public final AppCompatTextView txtSuccessDes;

  @NonNull
  public final AppCompatTextView txtSuccessTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The constructor is private, so bind is the only way in, and it calls the constructor only
   * after every lookup has succeeded.
   */
  private BottomSheetReportOptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgTickIcon, @NonNull LinearLayout llSuccessLayer,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvReport, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtDone, @NonNull AppCompatTextView txtSuccessDes,
      @NonNull AppCompatTextView txtSuccessTitle, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgTickIcon = imgTickIcon;
    this.llSuccessLayer = llSuccessLayer;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.tvReport = tvReport;
    this.txtDescription = txtDescription;
    this.txtDone = txtDone;
    this.txtSuccessDes = txtSuccessDes;
    this.txtSuccessTitle = txtSuccessTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReportOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReportOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwarding false keeps inflate's return value as the layout root instead of parent. addView
    // below then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_report_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReportOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each findChildViewById result is cast to the declared local type on assignment. A view with
    // the right id but a different class throws ClassCastException here rather than taking the
    // null break.
    missingId: {
      id = R.id.imgTickIcon;
      ImageView imgTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTickIcon == null) {
        break missingId;
      }

      id = R.id.llSuccessLayer;
      LinearLayout llSuccessLayer = ViewBindings.findChildViewById(rootView, id);
      if (llSuccessLayer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The tvReport field is read from id tv_report, the same id the report details sheet uses.
      // The lookup is limited to this root, so the two layouts do not collide.
      id = R.id.tv_report;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDone;
      AppCompatTextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtSuccessDes;
      AppCompatTextView txtSuccessDes = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessDes == null) {
        break missingId;
      }

      id = R.id.txtSuccessTitle;
      AppCompatTextView txtSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The binding is constructed only after all ten checks have passed; the root cast fails if
      // the given view is not a LinearLayoutCompat.
      return new BottomSheetReportOptionBinding((LinearLayoutCompat) rootView, imgTickIcon,
          llSuccessLayer, nestedScrollView, recyclerView, tvReport, txtDescription, txtDone,
          txtSuccessDes, txtSuccessTitle, txtTitle);
    }
    // id still holds the value set just before the failed lookup; for example, it is R.id.txtDone
    // when txtDescription was found but txtDone was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
