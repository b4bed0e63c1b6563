/*
 * Binds the activity_profile_year_report layout under a FrameLayout root. It exposes three
 * LinearLayoutCompat containers, a RecyclerView and four AppCompatTextView labels. The inflate
 * overloads create the tree and delegate to bind. bind looks up all eight children in field order
 * and only then calls the private constructor, so a returned binding has every field set. Callers
 * use getRoot as the screen's content and fill the views through the fields.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityProfileYearReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llContentLayer;

  /**
   * The name matches R.id.llPofilePicker used in bind, so the field and the layout id must be
   * renamed together or the lookup stops compiling.
   */
  @NonNull
  public final LinearLayoutCompat llPofilePicker;

  @NonNull
  public final LinearLayoutCompat llProfileContentLayer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtPageDesc;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  @NonNull
  public final AppCompatTextView txtProfilePicker;

  @NonNull
  public final AppCompatTextView txtViewGuide;

  /**
   * Private and reached only from bind after every lookup has returned non-null, so no field here
   * can hold null.
   */
  private ActivityProfileYearReportBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llContentLayer, @NonNull LinearLayoutCompat llPofilePicker,
      @NonNull LinearLayoutCompat llProfileContentLayer, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView txtPageDesc, @NonNull AppCompatTextView txtPageTitle,
      @NonNull AppCompatTextView txtProfilePicker, @NonNull AppCompatTextView txtViewGuide) {
    this.rootView = rootView;
    this.llContentLayer = llContentLayer;
    this.llPofilePicker = llPofilePicker;
    this.llProfileContentLayer = llProfileContentLayer;
    this.recyclerView = recyclerView;
    this.txtPageDesc = txtPageDesc;
    this.txtPageTitle = txtPageTitle;
    this.txtProfilePicker = txtProfilePicker;
    this.txtViewGuide = txtViewGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileYearReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request: the root keeps default LayoutParams and the caller
    // decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileYearReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the FrameLayout root itself is returned. The parent, if any,
    // supplies LayoutParams only until the manual addView.
    View root = inflater.inflate(R.layout.activity_profile_year_report, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileYearReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so when a lookup returns null and breaks out, it names
    // that view. For example, if recyclerView and txtViewGuide are both missing, only recyclerView
    // is reported, because it is checked first.
    missingId: {
      id = R.id.llContentLayer;
      LinearLayoutCompat llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.llPofilePicker;
      LinearLayoutCompat llPofilePicker = ViewBindings.findChildViewById(rootView, id);
      if (llPofilePicker == null) {
        break missingId;
      }

      id = R.id.llProfileContentLayer;
      LinearLayoutCompat llProfileContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llProfileContentLayer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtPageDesc;
      AppCompatTextView txtPageDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPageDesc == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      AppCompatTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txtProfilePicker;
      AppCompatTextView txtProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (txtProfilePicker == null) {
        break missingId;
      }

      id = R.id.txtViewGuide;
      AppCompatTextView txtViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGuide == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. Casting to FrameLayout throws
      // ClassCastException if the root passed to bind is some other type.
      return new ActivityProfileYearReportBinding((FrameLayout) rootView, llContentLayer,
          llPofilePicker, llProfileContentLayer, recyclerView, txtPageDesc, txtPageTitle,
          txtProfilePicker, txtViewGuide);
    }
    // Converts the failing id into its package:id/name string, e.g. a message ending in
    // id/txtPageTitle when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
