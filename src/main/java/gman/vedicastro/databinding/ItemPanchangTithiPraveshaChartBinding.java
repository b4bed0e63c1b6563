/*
 * Holds typed references into the item_panchang_tithi_pravesha_chart layout: a RelativeLayout
 * root, a LinearLayoutCompat item container, and a title and a subtitle text view. Every instance
 * is created through bind, called either directly on an existing view or after one of the inflate
 * overloads builds the tree. bind returns only when all three children are found.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemPanchangTithiPraveshaChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutItemcontainer;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemPanchangTithiPraveshaChartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat layoutItemcontainer, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layoutItemcontainer = layoutItemcontainer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanchangTithiPraveshaChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanchangTithiPraveshaChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_panchang_tithi_pravesha_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanchangTithiPraveshaChartBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      @Nullable
      LinearLayoutCompat layoutItemcontainer = ViewBindings.findChildViewById(rootView, R.id.layoutItemcontainer);
      if (layoutItemcontainer == null) {
        id = R.id.layoutItemcontainer;
        break missingId;
      }

      @Nullable
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
      if (tvSubTitle == null) {
        id = R.id.tvSubTitle;
        break missingId;
      }

      @Nullable
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // RelativeLayout, even when all three children were found.
      return new ItemPanchangTithiPraveshaChartBinding((RelativeLayout) rootView,
          layoutItemcontainer, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
