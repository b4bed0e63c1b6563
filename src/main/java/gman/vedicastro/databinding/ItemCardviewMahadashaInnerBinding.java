/*
 * Wraps the item_cardview_mahadasha_inner layout, a LinearLayoutCompat root holding three
 * AppCompatTextView fields. inflate creates the tree, and bind finds the views in the order
 * tvEndDate, tvPlanetYears, tvStartDate. The fields are final and set once by the private
 * constructor, so a binding always refers to the views it was built with.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCardviewMahadashaInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvPlanetYears;

  @NonNull
  public final AppCompatTextView tvStartDate;

  private ItemCardviewMahadashaInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvEndDate, @NonNull AppCompatTextView tvPlanetYears,
      @NonNull AppCompatTextView tvStartDate) {
    this.rootView = rootView;
    this.tvEndDate = tvEndDate;
    this.tvPlanetYears = tvPlanetYears;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewMahadashaInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewMahadashaInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, the inflated row gets layout params for that parent. It still stays
    // unattached unless attachToParent triggers the addView below.
    View root = inflater.inflate(R.layout.item_cardview_mahadasha_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewMahadashaInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When all three views are found, the return leaves the method from inside the block. If, say,
    // tvPlanetYears is missing, id still equals R.id.tvPlanetYears when control reaches the
    // exception below.
    missingId: {
      id = R.id.tvEndDate;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvPlanetYears;
      AppCompatTextView tvPlanetYears = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetYears == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      return new ItemCardviewMahadashaInnerBinding((LinearLayoutCompat) rootView, tvEndDate,
          tvPlanetYears, tvStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
