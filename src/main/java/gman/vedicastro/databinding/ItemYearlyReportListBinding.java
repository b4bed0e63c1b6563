/*
 * Binds the item_yearly_report_list layout, a LinearLayoutCompat root with a planet image, a text
 * view and a divider, to typed fields. Both inflate overloads pass the inflated root to bind. bind
 * fetches the three children by id in a fixed order and throws, naming the first absent one,
 * before any binding is built.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemYearlyReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgPlanet;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, after confirming all three views are non-null.
   */
  private ItemYearlyReportListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgPlanet, @NonNull AppCompatTextView tvText,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgPlanet = imgPlanet;
    this.tvText = tvText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearlyReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearlyReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent. A non-null parent still provides layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_yearly_report_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearlyReportListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If img_planet is missing, the later ids are never looked up, and img_planet is the one
      // reported.
      id = R.id.img_planet;
      AppCompatImageView imgPlanet = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanet == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // viewDivider is typed as plain View, so any view class carrying view_divider satisfies this
      // lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat comes after all lookups, so a missing child is
      // reported ahead of a wrong root type.
      return new ItemYearlyReportListBinding((LinearLayoutCompat) rootView, imgPlanet, tvText,
          viewDivider);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
