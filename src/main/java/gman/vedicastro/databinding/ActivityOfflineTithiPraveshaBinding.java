/*
 * Binds the views of the layout activity_offline_tithi_pravesha to typed, final fields so callers
 * reach each view without their own lookups or casts. inflate builds the view tree and hands its
 * root to bind, which looks up every required child by id and fails fast on the first one it
 * cannot find. A binding object exists only when all thirty-two children were found, since the
 * constructor is private and is called only from bind. After construction nothing is reassigned,
 * so every field points at the same view for the binding's whole life.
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

/**
 * Implements ViewBinding so code that works with any binding can fetch the root through getRoot
 * without knowing this layout's concrete type.
 */
public final class ActivityOfflineTithiPraveshaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayoutCompat
   * because bind casts the inflated root to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final RelativeLayout charts;

  @NonNull
  public final RelativeLayout chooseYear;

  @NonNull
  public final RelativeLayout dateTime;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final LinearLayoutCompat llShowContent;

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

  /**
   * The four switches are bound like every other view: bind only finds them by id and the
   * constructor stores them, and their checked state is neither read nor set here.
   */
  @NonNull
  public final SwitchCompat toggleDestinyPoint1;

  @NonNull
  public final SwitchCompat toggleExactDegree;

  @NonNull
  public final SwitchCompat toggleHouseNumber;

  @NonNull
  public final SwitchCompat toggleSignName;

  @NonNull
  public final AppCompatTextView tvChooseAYear;

  @NonNull
  public final AppCompatTextView tvExactDegree;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatra;

  @NonNull
  public final AppCompatTextView tvHeaderPada;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderRasi;

  @NonNull
  public final AppCompatTextView tvHouseNumbr;

  @NonNull
  public final AppCompatTextView tvSignName;

  @NonNull
  public final AppCompatTextView tvSignName1;

  @NonNull
  public final AppCompatTextView tvTithi;

  @NonNull
  public final AppCompatTextView tvTithiDateTime;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * Last field, matching the last lookup in bind, so it is found only after every other id was
   * present.
   */
  @NonNull
  public final LinearLayoutCompat updatedDes;

  /**
   * Private so instances come only from bind, which has already checked each argument against
   * null; the constructor itself does no checks and just stores the references.
   */
  private ActivityOfflineTithiPraveshaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull RelativeLayout charts,
      @NonNull RelativeLayout chooseYear, @NonNull RelativeLayout dateTime,
      @NonNull RelativeLayout header, @NonNull AppCompatImageView info,
      @NonNull LinearLayoutCompat layoutChart, @NonNull LinearLayoutCompat llShowContent,
      @NonNull AppCompatTextView mtitle, @NonNull LinearLayoutCompat nakContainer,
      @NonNull LinearLayoutCompat nameC, @NonNull AppCompatTextView t2,
      @NonNull AppCompatTextView t3, @NonNull RelativeLayout tithi,
      @NonNull LinearLayoutCompat tithiPravesha, @NonNull SwitchCompat toggleDestinyPoint1,
      @NonNull SwitchCompat toggleExactDegree, @NonNull SwitchCompat toggleHouseNumber,
      @NonNull SwitchCompat toggleSignName, @NonNull AppCompatTextView tvChooseAYear,
      @NonNull AppCompatTextView tvExactDegree, @NonNull AppCompatTextView tvHeaderNakshatra,
      @NonNull AppCompatTextView tvHeaderPada, @NonNull AppCompatTextView tvHeaderPlanet,
      @NonNull AppCompatTextView tvHeaderRasi, @NonNull AppCompatTextView tvHouseNumbr,
      @NonNull AppCompatTextView tvSignName, @NonNull AppCompatTextView tvSignName1,
      @NonNull AppCompatTextView tvTithi, @NonNull AppCompatTextView tvTithiDateTime,
      @NonNull AppCompatTextView tvYear, @NonNull LinearLayoutCompat updatedDes) {
    // Plain assignments in any order; none of them reads another view, so their sequence carries
    // no meaning.
    this.rootView = rootView;
    this.addContent = addContent;
    this.charts = charts;
    this.chooseYear = chooseYear;
    this.dateTime = dateTime;
    this.header = header;
    this.info = info;
    this.layoutChart = layoutChart;
    this.llShowContent = llShowContent;
    this.mtitle = mtitle;
    this.nakContainer = nakContainer;
    this.nameC = nameC;
    this.t2 = t2;
    this.t3 = t3;
    this.tithi = tithi;
    this.tithiPravesha = tithiPravesha;
    this.toggleDestinyPoint1 = toggleDestinyPoint1;
    this.toggleExactDegree = toggleExactDegree;
    this.toggleHouseNumber = toggleHouseNumber;
    this.toggleSignName = toggleSignName;
    this.tvChooseAYear = tvChooseAYear;
    this.tvExactDegree = tvExactDegree;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPada = tvHeaderPada;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderRasi = tvHeaderRasi;
    this.tvHouseNumbr = tvHouseNumbr;
    this.tvSignName = tvSignName;
    this.tvSignName1 = tvSignName1;
    this.tvTithi = tvTithi;
    this.tvTithiDateTime = tvTithiDateTime;
    this.tvYear = tvYear;
    this.updatedDes = updatedDes;
  }

  /**
   * Returns exactly the view given to bind, after its cast, so it is the same object the inflater
   * produced when inflate was used.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is returned detached and,
   * having no parent during inflation, gets no layout params generated from one.
   */
  @NonNull
  public static ActivityOfflineTithiPraveshaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineTithiPraveshaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterward, so bind
    // receives the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_offline_tithi_pravesha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a layout missing a required view is already in the parent
    // when bind throws.
    return bind(root);
  }

  /**
   * Walks the required ids one by one and returns a full binding only if all are found; otherwise
   * it throws. rootView must be a LinearLayoutCompat, or the cast at construction throws
   * ClassCastException after all lookups pass.
   */
  @NonNull
  public static ActivityOfflineTithiPraveshaBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // id is set before each lookup and left unchanged on break, so after the block it always holds
    // the id that failed; the error path below depends on this order.
    missingId: {
      id = R.id.add_content;
      // findChildViewById returns null when no view with that id is found, which is what triggers
      // the break.
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss, so only one id is ever reported:
      // if both charts and tv_Year were absent, the message names charts and tv_Year is never
      // checked.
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

      id = R.id.dateTime;
      RelativeLayout dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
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

      id = R.id.llShowContent;
      LinearLayoutCompat llShowContent = ViewBindings.findChildViewById(rootView, id);
      if (llShowContent == null) {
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

      // The generic lookup result is cast on assignment, so a view of another type under this id
      // throws ClassCastException instead of the missing-view error.
      id = R.id.toggleDestinyPoint1;
      SwitchCompat toggleDestinyPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (toggleDestinyPoint1 == null) {
        break missingId;
      }

      id = R.id.toggleExactDegree;
      SwitchCompat toggleExactDegree = ViewBindings.findChildViewById(rootView, id);
      if (toggleExactDegree == null) {
        break missingId;
      }

      id = R.id.toggleHouseNumber;
      SwitchCompat toggleHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (toggleHouseNumber == null) {
        break missingId;
      }

      id = R.id.toggleSignName;
      SwitchCompat toggleSignName = ViewBindings.findChildViewById(rootView, id);
      if (toggleSignName == null) {
        break missingId;
      }

      id = R.id.tv_choose_a_year;
      AppCompatTextView tvChooseAYear = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAYear == null) {
        break missingId;
      }

      id = R.id.tv_exact_degree;
      AppCompatTextView tvExactDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvExactDegree == null) {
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

      id = R.id.tv_house_numbr;
      AppCompatTextView tvHouseNumbr = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNumbr == null) {
        break missingId;
      }

      id = R.id.tv_sign_name;
      AppCompatTextView tvSignName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignName == null) {
        break missingId;
      }

      id = R.id.tv_sign_name1;
      AppCompatTextView tvSignName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignName1 == null) {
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

      // Reached only when none of the thirty-two lookups broke out of the block; any failure skips
      // this return and falls through to the error path.
      return new ActivityOfflineTithiPraveshaBinding((LinearLayoutCompat) rootView, addContent,
          charts, chooseYear, dateTime, header, info, layoutChart, llShowContent, mtitle,
          nakContainer, nameC, t2, t3, tithi, tithiPravesha, toggleDestinyPoint1, toggleExactDegree,
          toggleHouseNumber, toggleSignName, tvChooseAYear, tvExactDegree, tvHeaderNakshatra,
          tvHeaderPada, tvHeaderPlanet, tvHeaderRasi, tvHouseNumbr, tvSignName, tvSignName1, tvTithi,
          tvTithiDateTime, tvYear, updatedDes);
    }
    // Runs only after a break, turning the stored numeric id into its full resource name, of the
    // form package:id/charts, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller either gets a binding whose every field is
    // non-null or gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
