/*
 * Binds the item_cardview_bhava_chalit_chart layout: a NestedScrollView root with two
 * AppCompatTextView children, date and name, and three LinearLayoutCompat children, lay_main,
 * layoutChart and profile_det. inflate creates the view tree and passes its root to bind, which
 * looks up the five children in order and hands them to the private constructor, throwing instead
 * if any is missing.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCardviewBhavaChalitChartBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayoutCompat profileDet;

  private ItemCardviewBhavaChalitChartBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView date, @NonNull LinearLayoutCompat layMain,
      @NonNull LinearLayoutCompat layoutChart, @NonNull AppCompatTextView name,
      @NonNull LinearLayoutCompat profileDet) {
    this.rootView = rootView;
    this.date = date;
    this.layMain = layMain;
    this.layoutChart = layoutChart;
    this.name = name;
    this.profileDet = profileDet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewBhavaChalitChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewBhavaChalitChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is attached by addView afterwards,
    // so bind receives the layout root, and parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.item_cardview_bhava_chalit_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewBhavaChalitChartBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the ID being sought, so a break leaves the failed ID in id;
    // the order is date, lay_main, layoutChart, name, profile_det, so with only name and date
    // missing the message names date.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_det;
      LinearLayoutCompat profileDet = ViewBindings.findChildViewById(rootView, id);
      if (profileDet == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView.
      return new ItemCardviewBhavaChalitChartBinding((NestedScrollView) rootView, date, layMain,
          layoutChart, name, profileDet);
    }
    // getResourceName converts the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
