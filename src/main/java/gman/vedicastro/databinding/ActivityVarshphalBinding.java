/*
 * Wraps an inflated activity_varshphal layout by resolving 26 child views by resource ID once and
 * holding them in final public fields. Control runs from inflate, which builds the view tree, into
 * bind, which looks up each ID in a fixed order and passes the results to the private constructor.
 * bind can also be called alone on a tree inflated elsewhere, as long as its root is a
 * FrameLayout. If any lookup yields null, no binding is built and a NullPointerException naming
 * that ID is thrown instead.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityVarshphalBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned only through getRoot; bind gets it by cast
   * rather than by lookup, so it never triggers the missing-view path.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and assigned once by the constructor from a lookup that bind
   * has already checked for null, so callers can use these fields without null checks.
   */
  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final LinearLayoutCompat ascdentHolder;

  @NonNull
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final RelativeLayout charts;

  @NonNull
  public final RelativeLayout chooseYear;

  @NonNull
  public final AppCompatImageView closeAsc;

  @NonNull
  public final RelativeLayout dateTime;

  @NonNull
  public final AppCompatImageView defaultTick;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final AppCompatTextView makeAscdent;

  @NonNull
  public final AppCompatTextView makeDefault;

  @NonNull
  public final AppCompatTextView mtitle;

  @NonNull
  public final LinearLayoutCompat nakContainer;

  @NonNull
  public final RelativeLayout nameC;

  @NonNull
  public final AppCompatTextView t2;

  @NonNull
  public final LinearLayoutCompat tithiPravesha;

  @NonNull
  public final AppCompatTextView tvChooseAYear;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatra;

  @NonNull
  public final AppCompatTextView tvHeaderPada;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderRasi;

  @NonNull
  public final AppCompatTextView tvTithiDateTime;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  /**
   * Private, so an instance can only come from bind, directly or through inflate; it copies each
   * argument into its field with no checks of its own and relies on bind's null checks.
   */
  private ActivityVarshphalBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull LinearLayoutCompat ascdentHolder,
      @NonNull AppCompatImageView ascendentTick, @NonNull RelativeLayout charts,
      @NonNull RelativeLayout chooseYear, @NonNull AppCompatImageView closeAsc,
      @NonNull RelativeLayout dateTime, @NonNull AppCompatImageView defaultTick,
      @NonNull RelativeLayout header, @NonNull AppCompatImageView info,
      @NonNull LinearLayoutCompat layoutChart, @NonNull AppCompatTextView makeAscdent,
      @NonNull AppCompatTextView makeDefault, @NonNull AppCompatTextView mtitle,
      @NonNull LinearLayoutCompat nakContainer, @NonNull RelativeLayout nameC,
      @NonNull AppCompatTextView t2, @NonNull LinearLayoutCompat tithiPravesha,
      @NonNull AppCompatTextView tvChooseAYear, @NonNull AppCompatTextView tvHeaderNakshatra,
      @NonNull AppCompatTextView tvHeaderPada, @NonNull AppCompatTextView tvHeaderPlanet,
      @NonNull AppCompatTextView tvHeaderRasi, @NonNull AppCompatTextView tvTithiDateTime,
      @NonNull AppCompatTextView tvYear, @NonNull LinearLayoutCompat updatedDes) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.charts = charts;
    this.chooseYear = chooseYear;
    this.closeAsc = closeAsc;
    this.dateTime = dateTime;
    this.defaultTick = defaultTick;
    this.header = header;
    this.info = info;
    this.layoutChart = layoutChart;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.mtitle = mtitle;
    this.nakContainer = nakContainer;
    this.nameC = nameC;
    this.t2 = t2;
    this.tithiPravesha = tithiPravesha;
    this.tvChooseAYear = tvChooseAYear;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPada = tvHeaderPada;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderRasi = tvHeaderRasi;
    this.tvTithiDateTime = tvTithiDateTime;
    this.tvYear = tvYear;
    this.updatedDes = updatedDes;
  }

  /**
   * Meets the ViewBinding contract by returning the same FrameLayout object that bind received,
   * typed as FrameLayout rather than View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout root gets no layout parameters
   * generated from a container.
   */
  @NonNull
  public static ActivityVarshphalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * when it is false, parent may be null and is only used by the inflater to generate layout
   * parameters for the root.
   */
  @NonNull
  public static ActivityVarshphalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and that root is what bind searches and casts.
    View root = inflater.inflate(R.layout.activity_varshphal, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned value the layout root; addView places
      // it after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs and whose own class is FrameLayout;
   * a root of another class throws ClassCastException at the final cast, after every lookup has
   * succeeded.
   */
  @NonNull
  public static ActivityVarshphalBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the ID of the
    // lookup that failed and can be named in the exception.
    int id;
    // Each step stores its ID in id before searching and breaks out on null, so the first missing
    // view ends the scan: a layout missing both add_content and updated_des reports only
    // add_content.
    missingId: {
      id = R.id.add_content;
      // findChildViewById searches only the views beneath rootView, not rootView itself, and
      // returns null when no descendant has the ID.
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.ascdent_holder;
      LinearLayoutCompat ascdentHolder = ViewBindings.findChildViewById(rootView, id);
      if (ascdentHolder == null) {
        break missingId;
      }

      id = R.id.ascendent_tick;
      AppCompatImageView ascendentTick = ViewBindings.findChildViewById(rootView, id);
      if (ascendentTick == null) {
        break missingId;
      }

      id = R.id.charts;
      RelativeLayout charts = ViewBindings.findChildViewById(rootView, id);
      if (charts == null) {
        break missingId;
      }

      id = R.id.chooseYear;
      RelativeLayout chooseYear = ViewBindings.findChildViewById(rootView, id);
      if (chooseYear == null) {
        break missingId;
      }

      id = R.id.close_asc;
      AppCompatImageView closeAsc = ViewBindings.findChildViewById(rootView, id);
      if (closeAsc == null) {
        break missingId;
      }

      id = R.id.dateTime;
      RelativeLayout dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.default_tick;
      AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, id);
      if (defaultTick == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.make_ascdent;
      AppCompatTextView makeAscdent = ViewBindings.findChildViewById(rootView, id);
      if (makeAscdent == null) {
        break missingId;
      }

      id = R.id.make_default;
      AppCompatTextView makeDefault = ViewBindings.findChildViewById(rootView, id);
      if (makeDefault == null) {
        break missingId;
      }

      id = R.id.mtitle;
      AppCompatTextView mtitle = ViewBindings.findChildViewById(rootView, id);
      if (mtitle == null) {
        break missingId;
      }

      id = R.id.nak_container;
      LinearLayoutCompat nakContainer = ViewBindings.findChildViewById(rootView, id);
      if (nakContainer == null) {
        break missingId;
      }

      id = R.id.name_c;
      RelativeLayout nameC = ViewBindings.findChildViewById(rootView, id);
      if (nameC == null) {
        break missingId;
      }

      id = R.id.t2;
      AppCompatTextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.tithiPravesha;
      LinearLayoutCompat tithiPravesha = ViewBindings.findChildViewById(rootView, id);
      if (tithiPravesha == null) {
        break missingId;
      }

      id = R.id.tv_choose_a_year;
      AppCompatTextView tvChooseAYear = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAYear == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshatra;
      AppCompatTextView tvHeaderNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshatra == null) {
        break missingId;
      }

      id = R.id.tv_header_pada;
      AppCompatTextView tvHeaderPada = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPada == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_rasi;
      AppCompatTextView tvHeaderRasi = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRasi == null) {
        break missingId;
      }

      id = R.id.tv_tithiDateTime;
      AppCompatTextView tvTithiDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTithiDateTime == null) {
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

      // Reached only when all 26 lookups returned non-null. The arguments follow the constructor's
      // parameter order, so adding a view means updating the field, the lookup, the parameter list
      // and this call together.
      return new ActivityVarshphalBinding((FrameLayout) rootView, addContent, ascdentHolder,
          ascendentTick, charts, chooseYear, closeAsc, dateTime, defaultTick, header, info,
          layoutChart, makeAscdent, makeDefault, mtitle, nakContainer, nameC, t2, tithiPravesha,
          tvChooseAYear, tvHeaderNakshatra, tvHeaderPada, tvHeaderPlanet, tvHeaderRasi,
          tvTithiDateTime, tvYear, updatedDes);
    }
    // getResourceName turns the numeric ID back into its full resource name, so a missing tv_Year
    // yields a message ending in id/tv_Year rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
