/*
 * Binds the fragment_tithi_prevesha_chart layout to typed view references, so callers reach each
 * widget through a final field instead of repeated ID lookups. Control runs from inflate, which
 * turns the layout resource into a view tree, to bind, which searches that tree for every ID and
 * hands the found views to the private constructor. An instance holds nothing but these references
 * and never changes after construction, so every field can be read as soon as bind returns. Only
 * layMonthlyAndDaily may be null. Every other lookup must succeed, or bind throws a
 * NullPointerException naming the first ID it could not find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentTithiPreveshaChartBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. It is the same object as
   * layMain.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Not found by a child lookup: bind fills this with the root view itself, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout layMain;

  /**
   * The only nullable field. bind stores whatever its lookup returns without checking it, so any
   * code that uses this view must test for null first.
   */
  @Nullable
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

  private FragmentTithiPreveshaChartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull LinearLayoutCompat ascdentHolder,
      @NonNull AppCompatImageView ascendentTick, @NonNull RelativeLayout charts,
      @NonNull RelativeLayout chooseYear, @NonNull AppCompatImageView closeAsc,
      @NonNull RelativeLayout dateTime, @NonNull AppCompatImageView defaultTick,
      @NonNull RelativeLayout header, @NonNull AppCompatImageView info,
      @NonNull RelativeLayout layAshtagavarga, @NonNull RelativeLayout layMain,
      @Nullable LinearLayoutCompat layMonthlyAndDaily, @NonNull LinearLayoutCompat layoutChart,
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
    this.layMain = layMain;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding, so code that only knows the interface can still reach the root; the
    // concrete RelativeLayout type is kept for callers of this class.
    return rootView;
  }

  @NonNull
  public static FragmentTithiPreveshaChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent LayoutParams from the inflater and the
    // caller must attach it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTithiPreveshaChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it returns
    // the layout's own root rather than the parent. When a parent is given, it still supplies
    // LayoutParams for the root, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_tithi_prevesha_chart, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups are delegated to bind, so the inflate path and the direct bind path enforce the
    // same required-view rules.
    return bind(root);
  }

  @NonNull
  public static FragmentTithiPreveshaChartBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed check use break to jump past the return straight to the
    // throw after the block. At that point id holds the ID most recently assigned, which is the
    // required view that was missing.
    missingId: {
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      // Example: if add_content is found but ascdent_holder is not, id is R.id.ascdent_holder when
      // the break fires. The message then ends with that ID's resource name in
      // package:id/ascdent_holder form.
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

      id = R.id.lay_ashtagavarga;
      RelativeLayout layAshtagavarga = ViewBindings.findChildViewById(rootView, id);
      if (layAshtagavarga == null) {
        break missingId;
      }

      // layMain is the root itself, so it is taken by a cast instead of a lookup. A root that is
      // not a RelativeLayout fails here with ClassCastException.
      RelativeLayout layMain = (RelativeLayout) rootView;

      // Optional lookup: the ID is passed inline and is not assigned to id, and a null result is
      // kept as it is instead of causing a break. The next required check reassigns id before it
      // can break, so a failure never reports this optional ID.
      LinearLayoutCompat layMonthlyAndDaily = ViewBindings.findChildViewById(rootView,
          R.id.lay_monthly_and_daily);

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

      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The root is passed both as rootView and
      // as layMain, so both fields point to one object.
      return new FragmentTithiPreveshaChartBinding((RelativeLayout) rootView, addContent,
          ascdentHolder, ascendentTick, charts, chooseYear, closeAsc, dateTime, defaultTick, header,
          info, layAshtagavarga, layMain, layMonthlyAndDaily, layoutChart, makeAscdent,
          makeDefault, mtitle, nakContainer, nameC, t2, t3, tithi, tithiPravesha,
          titleAshtagavarga, toggleAshtakavarga, tvChooseAYear, tvHeaderNakshatra, tvHeaderPada,
          tvHeaderPlanet, tvHeaderRasi, tvTithi, tvTithiDateTime, tvYear, updatedDes);
    }
    // Turns the numeric ID into its resource name, so the message shows the XML ID rather than an
    // integer. This line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding: it either returns a complete instance or throws
    // this NullPointerException, which callers of inflate receive in the same way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
