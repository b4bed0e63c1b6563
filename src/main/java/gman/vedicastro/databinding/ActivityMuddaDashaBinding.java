/*
 * Binds the activity_mudda_dasha layout to five typed fields: a RelativeLayout, a ListView, two
 * text views and a LinearLayoutCompat. None of them is an included layout, so each field is the
 * view found directly under the root. inflate creates the root and passes it to bind. bind checks
 * the ids in field order and throws a NullPointerException naming the first one it cannot find.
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

/**
 * Instances come only from bind through the private constructor, and all fields are final.
 */
public final class ActivityMuddaDashaBinding implements ViewBinding {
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

  private ActivityMuddaDashaBinding(@NonNull FrameLayout rootView,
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
  public static ActivityMuddaDashaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuddaDashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A given parent only shapes the root's layout
    // params, and the addView call below attaches only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_mudda_dasha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuddaDashaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      // The resource name here is tv_Year, with an upper-case letter, and the tvYear field maps to
      // this id; a lookup with a different spelling would not match.
      id = R.id.tv_Year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        // Example: if updated_des is absent, the first four lookups succeed and this break leaves
        // id equal to R.id.updated_des, so the thrown message names that id.
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout and throws ClassCastException
      // otherwise.
      return new ActivityMuddaDashaBinding((FrameLayout) rootView, chooseYear, lstview,
          tvChooseAYear, tvYear, updatedDes);
    }
    // This code runs only after a break; the success path returns inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
