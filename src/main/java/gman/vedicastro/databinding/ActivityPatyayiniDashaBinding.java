/*
 * Binds the five required views of the activity_patyayini_dasha layout, among them a year picker
 * area, its two labels and a ListView, to typed fields on a FrameLayout root. inflate builds the
 * layout, optionally adds it to a parent, then calls bind. bind checks each id in a fixed order
 * and either returns a complete binding or throws, naming the first view it could not find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityPatyayiniDashaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout chooseYear;

  @NonNull
  public final ListView lstview;

  @NonNull
  public final AppCompatTextView tvChooseAYear;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  /**
   * Private, so objects exist only once bind has found every view; every field is therefore
   * non-null.
   */
  private ActivityPatyayiniDashaBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout chooseYear, @NonNull ListView lstview,
      @NonNull AppCompatTextView tvChooseAYear, @NonNull AppCompatTextView tvYear,
      @NonNull LinearLayoutCompat updatedDes) {
    this.rootView = rootView;
    this.chooseYear = chooseYear;
    this.lstview = lstview;
    this.tvChooseAYear = tvChooseAYear;
    this.tvYear = tvYear;
    this.updatedDes = updatedDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatyayiniDashaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatyayiniDashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflate call, so parent only supplies layout params; adding it to
    // parent is a separate step, and the root handed to bind is always the inflated view.
    View root = inflater.inflate(R.layout.activity_patyayini_dasha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatyayiniDashaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step stores the next id before its lookup, so a break leaves id pointing at the first
    // missing view. For example, if chooseYear and lstview exist but tv_choose_a_year does not, id
    // equals R.id.tv_choose_a_year when the block exits.
    missingId: {
      id = R.id.chooseYear;
      RelativeLayout chooseYear = ViewBindings.findChildViewById(rootView, id);
      if (chooseYear == null) {
        break missingId;
      }

      id = R.id.lstview;
      ListView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      id = R.id.tv_choose_a_year;
      AppCompatTextView tvChooseAYear = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAYear == null) {
        break missingId;
      }

      id = R.id.tv_Year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new ActivityPatyayiniDashaBinding((FrameLayout) rootView, chooseYear, lstview,
          tvChooseAYear, tvYear, updatedDes);
    }
    // Turns the failing numeric id into its resource name so the exception text shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
