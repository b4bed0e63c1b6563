/*
 * Binds the research_add_details_sheet layout: a LinearLayoutCompat root with three SwitchCompat
 * toggles, six AppCompatTextView children and one plain View, ten required children in all. Each
 * inflate overload inflates the layout unattached, adds it to a parent only when asked, and passes
 * the root to bind. bind looks up the ten IDs in field order. It either builds an instance with
 * every field set or throws NullPointerException naming the first ID it could not find. The fields
 * are public and final, so after bind callers read the views directly and the references never
 * change.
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

public final class ResearchAddDetailsSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwitchCompat switchDate;

  @NonNull
  public final SwitchCompat switchTime;

  @NonNull
  public final SwitchCompat switchYear;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDone;

  @NonNull
  public final AppCompatTextView txtHeading;

  @NonNull
  public final AppCompatTextView txtMonthYear;

  @NonNull
  public final AppCompatTextView txtTime;

  /**
   * Typed as plain View, so any widget under R.id.view_divider binds. Of the ten IDs, this is the
   * only one written with an underscore.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The arguments arrive in the order bind looked them up. The constructor stores them without
   * checks and relies on bind for non-null values.
   */
  private ResearchAddDetailsSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwitchCompat switchDate, @NonNull SwitchCompat switchTime,
      @NonNull SwitchCompat switchYear, @NonNull AppCompatTextView txtCancel,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtDone,
      @NonNull AppCompatTextView txtHeading, @NonNull AppCompatTextView txtMonthYear,
      @NonNull AppCompatTextView txtTime, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.switchDate = switchDate;
    this.switchTime = switchTime;
    this.switchYear = switchYear;
    this.txtCancel = txtCancel;
    this.txtDate = txtDate;
    this.txtDone = txtDone;
    this.txtHeading = txtHeading;
    this.txtMonthYear = txtMonthYear;
    this.txtTime = txtTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ResearchAddDetailsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResearchAddDetailsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.research_add_details_sheet, parent, false);
    // The root is attached by hand after inflating unattached, so bind gets the sheet root, not
    // the parent. A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResearchAddDetailsSheetBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error message.
    int id;
    // Example: if the three switches are present but txtCancel is missing, id is R.id.txtCancel at
    // the break, and the message ends in id/txtCancel.
    missingId: {
      id = R.id.switchDate;
      SwitchCompat switchDate = ViewBindings.findChildViewById(rootView, id);
      if (switchDate == null) {
        break missingId;
      }

      id = R.id.switchTime;
      SwitchCompat switchTime = ViewBindings.findChildViewById(rootView, id);
      if (switchTime == null) {
        break missingId;
      }

      id = R.id.switchYear;
      SwitchCompat switchYear = ViewBindings.findChildViewById(rootView, id);
      if (switchYear == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDone;
      AppCompatTextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      AppCompatTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtMonthYear;
      AppCompatTextView txtMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthYear == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed. A root that is not a
      // LinearLayoutCompat throws ClassCastException instead of the missing-view error.
      return new ResearchAddDetailsSheetBinding((LinearLayoutCompat) rootView, switchDate,
          switchTime, switchYear, txtCancel, txtDate, txtDone, txtHeading, txtMonthYear, txtTime,
          viewDivider);
    }
    // Reached only after a break. id then holds the ID of the failed lookup, which getResourceName
    // turns into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
