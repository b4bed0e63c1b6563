/*
 * Binds the activity_personalized_mantra_report layout: its FrameLayout root plus three
 * LinearLayoutCompat containers, two RecyclerViews and three text views. inflate creates the tree
 * from that layout and hands the root to bind. bind resolves the eight ids in a fixed order and
 * constructs the binding only once every one is found; otherwise it throws, naming the first
 * absent id.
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

public final class ActivityPersonalizedMantraReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llContentLayer;

  @NonNull
  public final LinearLayoutCompat llDatePicker;

  @NonNull
  public final LinearLayoutCompat llPofilePicker;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recylerViewMonth;

  @NonNull
  public final AppCompatTextView txtDatePicker;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  @NonNull
  public final AppCompatTextView txtProfilePicker;

  /**
   * Stores references that bind has already checked; it does no validation of its own.
   */
  private ActivityPersonalizedMantraReportBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llContentLayer, @NonNull LinearLayoutCompat llDatePicker,
      @NonNull LinearLayoutCompat llPofilePicker, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recylerViewMonth, @NonNull AppCompatTextView txtDatePicker,
      @NonNull AppCompatTextView txtPageTitle, @NonNull AppCompatTextView txtProfilePicker) {
    this.rootView = rootView;
    this.llContentLayer = llContentLayer;
    this.llDatePicker = llDatePicker;
    this.llPofilePicker = llPofilePicker;
    this.recyclerView = recyclerView;
    this.recylerViewMonth = recylerViewMonth;
    this.txtDatePicker = txtDatePicker;
    this.txtPageTitle = txtPageTitle;
    this.txtProfilePicker = txtProfilePicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizedMantraReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizedMantraReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent;
    // attachToParent is honoured by the addView call after it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personalized_mantra_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizedMantraReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the throw below; reaching the return means all eight
    // were found.
    missingId: {
      id = R.id.llContentLayer;
      LinearLayoutCompat llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.llDatePicker;
      LinearLayoutCompat llDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (llDatePicker == null) {
        break missingId;
      }

      id = R.id.llPofilePicker;
      LinearLayoutCompat llPofilePicker = ViewBindings.findChildViewById(rootView, id);
      if (llPofilePicker == null) {
        break missingId;
      }

      // findChildViewById searches below rootView and yields null on no match, which is the only
      // failure these blocks handle.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recylerViewMonth;
      RecyclerView recylerViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewMonth == null) {
        break missingId;
      }

      id = R.id.txtDatePicker;
      AppCompatTextView txtDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (txtDatePicker == null) {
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

      // The root cast to FrameLayout happens only here, after every id is resolved.
      return new ActivityPersonalizedMantraReportBinding((FrameLayout) rootView, llContentLayer,
          llDatePicker, llPofilePicker, recyclerView, recylerViewMonth, txtDatePicker, txtPageTitle,
          txtProfilePicker);
    }
    // getResourceName gives the package:type/entry name of the id that failed. For example, with
    // llContentLayer and llDatePicker found but llPofilePicker absent, the message ends in
    // id/llPofilePicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
