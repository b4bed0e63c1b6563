/*
 * Wraps the item_cardview_muddadasha layout: a NestedScrollView root with nine bound children,
 * namely one RelativeLayout, three LinearLayoutCompat and five AppCompatTextView views. Both
 * inflate overloads produce the view tree and end in bind, which searches for each id in a fixed
 * order and returns a binding only once all nine are present. Field values never change after
 * construction, and getRoot hands back the same scroll view that bind received.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCardviewMuddadashaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as a plain RelativeLayout rather than an AppCompat widget, so the id chooseYear must
   * resolve to a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout chooseYear;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatTextView tvChooseAYear;

  @NonNull
  public final AppCompatTextView tvHeaderEndDate;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderStartDate;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  private ItemCardviewMuddadashaBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout chooseYear, @NonNull LinearLayoutCompat layMain,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull AppCompatTextView tvChooseAYear,
      @NonNull AppCompatTextView tvHeaderEndDate, @NonNull AppCompatTextView tvHeaderPlanet,
      @NonNull AppCompatTextView tvHeaderStartDate, @NonNull AppCompatTextView tvYear,
      @NonNull LinearLayoutCompat updatedDes) {
    this.rootView = rootView;
    this.chooseYear = chooseYear;
    this.layMain = layMain;
    this.layoutContainer = layoutContainer;
    this.tvChooseAYear = tvChooseAYear;
    this.tvHeaderEndDate = tvHeaderEndDate;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderStartDate = tvHeaderStartDate;
    this.tvYear = tvYear;
    this.updatedDes = updatedDes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewMuddadashaBinding inflate(@NonNull LayoutInflater inflater) {
    // Used where no parent is at hand. Layout params declared on the root element are then not
    // applied, because LayoutInflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewMuddadashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cardview_muddadasha, parent, false);
    if (attachToParent) {
      // Only attachToParent decides whether the item joins parent. A null parent is allowed only
      // when attachToParent is false, since this call would otherwise throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewMuddadashaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // bind performs nine lookups and exits at the first null. For example, a layout lacking
    // tv_Year fails after seven successful searches, the message names tv_Year, and updated_des is
    // never checked.
    missingId: {
      id = R.id.chooseYear;
      RelativeLayout chooseYear = ViewBindings.findChildViewById(rootView, id);
      if (chooseYear == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_choose_a_year;
      AppCompatTextView tvChooseAYear = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAYear == null) {
        break missingId;
      }

      id = R.id.tv_header_end_date;
      AppCompatTextView tvHeaderEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEndDate == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_start_date;
      AppCompatTextView tvHeaderStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderStartDate == null) {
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

      return new ItemCardviewMuddadashaBinding((NestedScrollView) rootView, chooseYear, layMain,
          layoutContainer, tvChooseAYear, tvHeaderEndDate, tvHeaderPlanet, tvHeaderStartDate, tvYear,
          updatedDes);
    }
    // Reached only through a break, when id still holds the id of the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
