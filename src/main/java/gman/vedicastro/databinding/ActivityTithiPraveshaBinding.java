/*
 * Binds the activity_tithi_pravesha layout to typed view fields so callers avoid repeated id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * every required child by id in a fixed order and passes them all to the private constructor; a
 * caller holding an already inflated view can call bind directly. Every field is final and set
 * once, and getRoot returns the same object that bind received. If any required child is absent,
 * no binding is created and bind throws instead.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityTithiPraveshaBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to FrameLayout, so the layout's top element
   * must be one or that cast fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public views below are final and never null once a binding exists, because bind builds
   * none with any of them missing, so callers may use them without null checks.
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
  public final RelativeLayout layAshtagavarga;

  @NonNull
  public final LinearLayoutCompat layContainer;

  @NonNull
  public final LinearLayoutCompat layMonthlyAndDaily;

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
  public final LinearLayoutCompat nameC;

  @NonNull
  public final AppCompatTextView t2;

  @NonNull
  public final AppCompatTextView t3;

  @NonNull
  public final RelativeLayout tithi;

  @NonNull
  public final LinearLayoutCompat tithiPravesha;

  @NonNull
  public final AppCompatTextView titleAshtagavarga;

  @NonNull
  public final SwitchCompat toggleAshtakavarga;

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
  public final AppCompatTextView tvTithi;

  @NonNull
  public final AppCompatTextView tvTithiDateTime;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  /**
   * Private, so bind is the only way to get a binding, and bind has found each argument under
   * rootView; the constructor itself only stores references and checks nothing.
   */
  private ActivityTithiPraveshaBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull LinearLayoutCompat ascdentHolder,
      @NonNull AppCompatImageView ascendentTick, @NonNull RelativeLayout charts,
      @NonNull RelativeLayout chooseYear, @NonNull AppCompatImageView closeAsc,
      @NonNull RelativeLayout dateTime, @NonNull AppCompatImageView defaultTick,
      @NonNull RelativeLayout header, @NonNull AppCompatImageView info,
      @NonNull RelativeLayout layAshtagavarga, @NonNull LinearLayoutCompat layContainer,
      @NonNull LinearLayoutCompat layMonthlyAndDaily, @NonNull LinearLayoutCompat layoutChart,
      @NonNull AppCompatTextView makeAscdent, @NonNull AppCompatTextView makeDefault,
      @NonNull AppCompatTextView mtitle, @NonNull LinearLayoutCompat nakContainer,
      @NonNull LinearLayoutCompat nameC, @NonNull AppCompatTextView t2,
      @NonNull AppCompatTextView t3, @NonNull RelativeLayout tithi,
      @NonNull LinearLayoutCompat tithiPravesha, @NonNull AppCompatTextView titleAshtagavarga,
      @NonNull SwitchCompat toggleAshtakavarga, @NonNull AppCompatTextView tvChooseAYear,
      @NonNull AppCompatTextView tvHeaderNakshatra, @NonNull AppCompatTextView tvHeaderPada,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderRasi,
      @NonNull AppCompatTextView tvTithi, @NonNull AppCompatTextView tvTithiDateTime,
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
    this.layAshtagavarga = layAshtagavarga;
    this.layContainer = layContainer;
    this.layMonthlyAndDaily = layMonthlyAndDaily;
    this.layoutChart = layoutChart;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.mtitle = mtitle;
    this.nakContainer = nakContainer;
    this.nameC = nameC;
    this.t2 = t2;
    this.t3 = t3;
    this.tithi = tithi;
    this.tithiPravesha = tithiPravesha;
    this.titleAshtagavarga = titleAshtagavarga;
    this.toggleAshtakavarga = toggleAshtakavarga;
    this.tvChooseAYear = tvChooseAYear;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPada = tvHeaderPada;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderRasi = tvHeaderRasi;
    this.tvTithi = tvTithi;
    this.tvTithiDateTime = tvTithiDateTime;
    this.tvYear = tvYear;
    this.updatedDes = updatedDes;
  }

  /**
   * Returns the exact object passed to bind, typed as FrameLayout, which bind's cast has already
   * checked.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the inflater has no container to
   * take the root's layout parameters from, and the new tree stays detached until the caller adds
   * it somewhere.
   */
  @NonNull
  public static ActivityTithiPraveshaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout parameters during inflation and attaches by hand afterwards if
   * asked. attachToParent true therefore requires a non-null parent, since parent.addView is
   * called on it.
   */
  @NonNull
  public static ActivityTithiPraveshaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters: with true, LayoutInflater returns the parent instead of the
    // inflated root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_tithi_pravesha, parent, false);
    if (attachToParent) {
      // Attached before binding, so if bind then throws for a missing id, the inflated views stay
      // in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a complete binding or throws; it never returns a partial one.
   * ViewBindings.findChildViewById searches below rootView, not rootView itself, so every id here
   * must belong to a descendant of the root.
   */
  @NonNull
  public static ActivityTithiPraveshaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The block normally ends at the return inside it, so the code after the block runs only when
    // some lookup came back null and broke out.
    missingId: {
      // id is reassigned before every lookup, so at a break it still holds the id that failed.
      id = R.id.add_content;
      // findChildViewById is generic, and the result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException here instead of breaking out
      // as missing.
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

      // Checks stop at the first null. With both charts and header absent, the message names only
      // charts, because charts is looked up first.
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

      id = R.id.lay_ashtagavarga;
      RelativeLayout layAshtagavarga = ViewBindings.findChildViewById(rootView, id);
      if (layAshtagavarga == null) {
        break missingId;
      }

      id = R.id.layContainer;
      LinearLayoutCompat layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.lay_monthly_and_daily;
      LinearLayoutCompat layMonthlyAndDaily = ViewBindings.findChildViewById(rootView, id);
      if (layMonthlyAndDaily == null) {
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
      LinearLayoutCompat nameC = ViewBindings.findChildViewById(rootView, id);
      if (nameC == null) {
        break missingId;
      }

      id = R.id.t2;
      AppCompatTextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      AppCompatTextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.tithi;
      RelativeLayout tithi = ViewBindings.findChildViewById(rootView, id);
      if (tithi == null) {
        break missingId;
      }

      id = R.id.tithiPravesha;
      LinearLayoutCompat tithiPravesha = ViewBindings.findChildViewById(rootView, id);
      if (tithiPravesha == null) {
        break missingId;
      }

      id = R.id.title_ashtagavarga;
      AppCompatTextView titleAshtagavarga = ViewBindings.findChildViewById(rootView, id);
      if (titleAshtagavarga == null) {
        break missingId;
      }

      id = R.id.toggleAshtakavarga;
      SwitchCompat toggleAshtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (toggleAshtakavarga == null) {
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

      id = R.id.tv_tithi;
      AppCompatTextView tvTithi = ViewBindings.findChildViewById(rootView, id);
      if (tvTithi == null) {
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

      // Last check; only when it passes does control reach construction.
      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. A root that is not a FrameLayout still throws
      // ClassCastException at this cast. Arguments must follow the constructor's parameter order
      // exactly: many neighbouring parameters share a type, so a swap would still compile and
      // silently bind the wrong views.
      return new ActivityTithiPraveshaBinding((FrameLayout) rootView, addContent, ascdentHolder,
          ascendentTick, charts, chooseYear, closeAsc, dateTime, defaultTick, header, info,
          layAshtagavarga, layContainer, layMonthlyAndDaily, layoutChart, makeAscdent, makeDefault,
          mtitle, nakContainer, nameC, t2, t3, tithi, tithiPravesha, titleAshtagavarga,
          toggleAshtakavarga, tvChooseAYear, tvHeaderNakshatra, tvHeaderPada, tvHeaderPlanet,
          tvHeaderRasi, tvTithi, tvTithiDateTime, tvYear, updatedDes);
    }
    // getResourceName turns the numeric id back into its full resource name, such as one ending in
    // id/charts, so the message is readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller that catches this gets no binding at all and cannot rely on any of the lookups made
    // before the failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
