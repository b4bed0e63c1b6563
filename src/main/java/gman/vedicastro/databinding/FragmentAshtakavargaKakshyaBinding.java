/*
 * Binds the views of the fragment_ashtakavarga_kakshya layout to typed final fields, so callers
 * reach them without their own findViewById calls. Both inflate overloads create the layout and
 * pass its root to bind. bind looks up each of the 44 required child ids in a fixed order and
 * builds an instance only when every one is found. The first missing id ends the lookups and
 * raises a NullPointerException that names that resource. Apart from these view references the
 * instance holds no state, and getRoot hands back the root view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * A view binding class for the layout fragment_ashtakavarga_kakshya.
 */
public final class FragmentAshtakavargaKakshyaBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot. bind casts the view
   * it receives to FrameLayout for this field, so the layout's root element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is one of the layout's views with an id. Its name is the snake_case id
   * turned into camelCase, so R.id.lay_number becomes layNumber. The fields are declared in
   * alphabetical order, and every one is non-null once bind returns, because bind throws rather
   * than leave a gap.
   */
  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatTextView chartflag;

  @NonNull
  public final LinearLayoutCompat layNumber;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatTextView mtvPlanet;

  /**
   * This class only finds the RecyclerView; no adapter or layout manager is attached here, so the
   * code that uses the binding must set them before the list can show any rows.
   */
  @NonNull
  public final RecyclerView recylerView;

  /**
   * tvOne to tvTwelve, tvPlanetsOne to tvPlanetsTwelve and tvSubTitleOne to tvSubTitleTwelve form
   * three sets of twelve text views. Because the fields are sorted alphabetically, each set
   * appears out of numeric order, so tvEight is declared before tvOne.
   */
  @NonNull
  public final AppCompatTextView tvEight;

  @NonNull
  public final AppCompatTextView tvEleven;

  @NonNull
  public final AppCompatTextView tvFive;

  @NonNull
  public final AppCompatTextView tvFour;

  @NonNull
  public final AppCompatTextView tvNine;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final AppCompatTextView tvPlanetHeader;

  @NonNull
  public final AppCompatTextView tvPlanetsEight;

  @NonNull
  public final AppCompatTextView tvPlanetsEleven;

  @NonNull
  public final AppCompatTextView tvPlanetsFive;

  @NonNull
  public final AppCompatTextView tvPlanetsFour;

  @NonNull
  public final AppCompatTextView tvPlanetsNine;

  @NonNull
  public final AppCompatTextView tvPlanetsOne;

  @NonNull
  public final AppCompatTextView tvPlanetsSeven;

  @NonNull
  public final AppCompatTextView tvPlanetsSix;

  @NonNull
  public final AppCompatTextView tvPlanetsTen;

  @NonNull
  public final AppCompatTextView tvPlanetsThree;

  @NonNull
  public final AppCompatTextView tvPlanetsTwelve;

  @NonNull
  public final AppCompatTextView tvPlanetsTwo;

  @NonNull
  public final AppCompatTextView tvSeven;

  @NonNull
  public final AppCompatTextView tvSix;

  @NonNull
  public final AppCompatTextView tvSubTitleEight;

  @NonNull
  public final AppCompatTextView tvSubTitleEleven;

  @NonNull
  public final AppCompatTextView tvSubTitleFive;

  @NonNull
  public final AppCompatTextView tvSubTitleFour;

  @NonNull
  public final AppCompatTextView tvSubTitleNine;

  @NonNull
  public final AppCompatTextView tvSubTitleOne;

  @NonNull
  public final AppCompatTextView tvSubTitleSeven;

  @NonNull
  public final AppCompatTextView tvSubTitleSix;

  @NonNull
  public final AppCompatTextView tvSubTitleTen;

  @NonNull
  public final AppCompatTextView tvSubTitleThree;

  @NonNull
  public final AppCompatTextView tvSubTitleTwelve;

  @NonNull
  public final AppCompatTextView tvSubTitleTwo;

  @NonNull
  public final AppCompatTextView tvTen;

  @NonNull
  public final AppCompatTextView tvThree;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTwelve;

  @NonNull
  public final AppCompatTextView tvTwo;

  /**
   * Private, so that instances come only from bind, which has already checked that every argument
   * was found. The parameter order must match the argument list in bind exactly. Since 41 of the
   * 45 parameters share the type AppCompatTextView, a swapped pair would still compile and would
   * silently bind the wrong view.
   */
  private FragmentAshtakavargaKakshyaBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView back, @NonNull AppCompatTextView chartflag,
      @NonNull LinearLayoutCompat layNumber, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull AppCompatTextView mtvPlanet, @NonNull RecyclerView recylerView,
      @NonNull AppCompatTextView tvEight, @NonNull AppCompatTextView tvEleven,
      @NonNull AppCompatTextView tvFive, @NonNull AppCompatTextView tvFour,
      @NonNull AppCompatTextView tvNine, @NonNull AppCompatTextView tvOne,
      @NonNull AppCompatTextView tvPlanetHeader, @NonNull AppCompatTextView tvPlanetsEight,
      @NonNull AppCompatTextView tvPlanetsEleven, @NonNull AppCompatTextView tvPlanetsFive,
      @NonNull AppCompatTextView tvPlanetsFour, @NonNull AppCompatTextView tvPlanetsNine,
      @NonNull AppCompatTextView tvPlanetsOne, @NonNull AppCompatTextView tvPlanetsSeven,
      @NonNull AppCompatTextView tvPlanetsSix, @NonNull AppCompatTextView tvPlanetsTen,
      @NonNull AppCompatTextView tvPlanetsThree, @NonNull AppCompatTextView tvPlanetsTwelve,
      @NonNull AppCompatTextView tvPlanetsTwo, @NonNull AppCompatTextView tvSeven,
      @NonNull AppCompatTextView tvSix, @NonNull AppCompatTextView tvSubTitleEight,
      @NonNull AppCompatTextView tvSubTitleEleven, @NonNull AppCompatTextView tvSubTitleFive,
      @NonNull AppCompatTextView tvSubTitleFour, @NonNull AppCompatTextView tvSubTitleNine,
      @NonNull AppCompatTextView tvSubTitleOne, @NonNull AppCompatTextView tvSubTitleSeven,
      @NonNull AppCompatTextView tvSubTitleSix, @NonNull AppCompatTextView tvSubTitleTen,
      @NonNull AppCompatTextView tvSubTitleThree, @NonNull AppCompatTextView tvSubTitleTwelve,
      @NonNull AppCompatTextView tvSubTitleTwo, @NonNull AppCompatTextView tvTen,
      @NonNull AppCompatTextView tvThree, @NonNull AppCompatTextView tvTotal,
      @NonNull AppCompatTextView tvTwelve, @NonNull AppCompatTextView tvTwo) {
    // Only copies references; the views are not modified, so creating a binding has no visible
    // effect on the layout.
    this.rootView = rootView;
    this.back = back;
    this.chartflag = chartflag;
    this.layNumber = layNumber;
    this.layoutContainer = layoutContainer;
    this.mtvPlanet = mtvPlanet;
    this.recylerView = recylerView;
    this.tvEight = tvEight;
    this.tvEleven = tvEleven;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvPlanetHeader = tvPlanetHeader;
    this.tvPlanetsEight = tvPlanetsEight;
    this.tvPlanetsEleven = tvPlanetsEleven;
    this.tvPlanetsFive = tvPlanetsFive;
    this.tvPlanetsFour = tvPlanetsFour;
    this.tvPlanetsNine = tvPlanetsNine;
    this.tvPlanetsOne = tvPlanetsOne;
    this.tvPlanetsSeven = tvPlanetsSeven;
    this.tvPlanetsSix = tvPlanetsSix;
    this.tvPlanetsTen = tvPlanetsTen;
    this.tvPlanetsThree = tvPlanetsThree;
    this.tvPlanetsTwelve = tvPlanetsTwelve;
    this.tvPlanetsTwo = tvPlanetsTwo;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvSubTitleEight = tvSubTitleEight;
    this.tvSubTitleEleven = tvSubTitleEleven;
    this.tvSubTitleFive = tvSubTitleFive;
    this.tvSubTitleFour = tvSubTitleFour;
    this.tvSubTitleNine = tvSubTitleNine;
    this.tvSubTitleOne = tvSubTitleOne;
    this.tvSubTitleSeven = tvSubTitleSeven;
    this.tvSubTitleSix = tvSubTitleSix;
    this.tvSubTitleTen = tvSubTitleTen;
    this.tvSubTitleThree = tvSubTitleThree;
    this.tvSubTitleTwelve = tvSubTitleTwelve;
    this.tvSubTitleTwo = tvSubTitleTwo;
    this.tvTen = tvTen;
    this.tvThree = tvThree;
    this.tvTotal = tvTotal;
    this.tvTwelve = tvTwelve;
    this.tvTwo = tvTwo;
  }

  /**
   * Returns FrameLayout rather than View, a covariant override of ViewBinding.getRoot, so callers
   * get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the root's layout_ attributes are not turned into LayoutParams.
   * The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentAshtakavargaKakshyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAshtakavargaKakshyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when the caller asks to attach. Passing parent still
    // lets the root's layout_ attributes build LayoutParams suited to that parent. It also keeps
    // inflate returning the layout root itself rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_ashtakavarga_kakshya, parent, false);
    // Attaching is done here instead. parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, including one inflated elsewhere. It only
   * performs lookups and never inflates or attaches anything.
   */
  @NonNull
  public static FragmentAshtakavargaKakshyaBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so that after a break it still holds the id of the
    // lookup that failed and can be reported below.
    int id;
    // Each step sets id first, then looks up the view and breaks out of the block on null. The
    // lookups run in a fixed order, so when several views are missing only the first is reported;
    // if both back and tv_two are absent, only back is named.
    missingId: {
      id = R.id.back;
      // findChildViewById searches below rootView and returns null when no view has this id. Its
      // generic result is cast to the declared local type, so a view of another class that carries
      // this id throws ClassCastException here rather than the missing-view error.
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chartflag;
      AppCompatTextView chartflag = ViewBindings.findChildViewById(rootView, id);
      if (chartflag == null) {
        break missingId;
      }

      id = R.id.lay_number;
      LinearLayoutCompat layNumber = ViewBindings.findChildViewById(rootView, id);
      if (layNumber == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.mtv_planet;
      AppCompatTextView mtvPlanet = ViewBindings.findChildViewById(rootView, id);
      if (mtvPlanet == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.tv_eight;
      AppCompatTextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_eleven;
      AppCompatTextView tvEleven = ViewBindings.findChildViewById(rootView, id);
      if (tvEleven == null) {
        break missingId;
      }

      id = R.id.tv_five;
      AppCompatTextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      AppCompatTextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_nine;
      AppCompatTextView tvNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.tv_one;
      AppCompatTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_planet_header;
      AppCompatTextView tvPlanetHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetHeader == null) {
        break missingId;
      }

      id = R.id.tv_planets_eight;
      AppCompatTextView tvPlanetsEight = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsEight == null) {
        break missingId;
      }

      id = R.id.tv_planets_eleven;
      AppCompatTextView tvPlanetsEleven = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsEleven == null) {
        break missingId;
      }

      id = R.id.tv_planets_five;
      AppCompatTextView tvPlanetsFive = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsFive == null) {
        break missingId;
      }

      id = R.id.tv_planets_four;
      AppCompatTextView tvPlanetsFour = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsFour == null) {
        break missingId;
      }

      id = R.id.tv_planets_nine;
      AppCompatTextView tvPlanetsNine = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsNine == null) {
        break missingId;
      }

      id = R.id.tv_planets_one;
      AppCompatTextView tvPlanetsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsOne == null) {
        break missingId;
      }

      id = R.id.tv_planets_seven;
      AppCompatTextView tvPlanetsSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsSeven == null) {
        break missingId;
      }

      id = R.id.tv_planets_six;
      AppCompatTextView tvPlanetsSix = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsSix == null) {
        break missingId;
      }

      id = R.id.tv_planets_ten;
      AppCompatTextView tvPlanetsTen = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsTen == null) {
        break missingId;
      }

      id = R.id.tv_planets_three;
      AppCompatTextView tvPlanetsThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsThree == null) {
        break missingId;
      }

      id = R.id.tv_planets_twelve;
      AppCompatTextView tvPlanetsTwelve = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsTwelve == null) {
        break missingId;
      }

      id = R.id.tv_planets_two;
      AppCompatTextView tvPlanetsTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetsTwo == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      AppCompatTextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      AppCompatTextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_eight;
      AppCompatTextView tvSubTitleEight = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleEight == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_eleven;
      AppCompatTextView tvSubTitleEleven = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleEleven == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_five;
      AppCompatTextView tvSubTitleFive = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleFive == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_four;
      AppCompatTextView tvSubTitleFour = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleFour == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_nine;
      AppCompatTextView tvSubTitleNine = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleNine == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_one;
      AppCompatTextView tvSubTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_seven;
      AppCompatTextView tvSubTitleSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleSeven == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_six;
      AppCompatTextView tvSubTitleSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleSix == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_ten;
      AppCompatTextView tvSubTitleTen = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleTen == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_three;
      AppCompatTextView tvSubTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleThree == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_twelve;
      AppCompatTextView tvSubTitleTwelve = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleTwelve == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_two;
      AppCompatTextView tvSubTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleTwo == null) {
        break missingId;
      }

      id = R.id.tv_ten;
      AppCompatTextView tvTen = ViewBindings.findChildViewById(rootView, id);
      if (tvTen == null) {
        break missingId;
      }

      id = R.id.tv_three;
      AppCompatTextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_twelve;
      AppCompatTextView tvTwelve = ViewBindings.findChildViewById(rootView, id);
      if (tvTwelve == null) {
        break missingId;
      }

      id = R.id.tv_two;
      AppCompatTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only after all 44 lookups have succeeded. The FrameLayout cast relies on the
      // layout's root element, and any other root type throws ClassCastException here. The
      // argument order must mirror the constructor's parameter list.
      return new FragmentAshtakavargaKakshyaBinding((FrameLayout) rootView, back, chartflag,
          layNumber, layoutContainer, mtvPlanet, recylerView, tvEight, tvEleven, tvFive, tvFour,
          tvNine, tvOne, tvPlanetHeader, tvPlanetsEight, tvPlanetsEleven, tvPlanetsFive,
          tvPlanetsFour, tvPlanetsNine, tvPlanetsOne, tvPlanetsSeven, tvPlanetsSix, tvPlanetsTen,
          tvPlanetsThree, tvPlanetsTwelve, tvPlanetsTwo, tvSeven, tvSix, tvSubTitleEight,
          tvSubTitleEleven, tvSubTitleFive, tvSubTitleFour, tvSubTitleNine, tvSubTitleOne,
          tvSubTitleSeven, tvSubTitleSix, tvSubTitleTen, tvSubTitleThree, tvSubTitleTwelve,
          tvSubTitleTwo, tvTen, tvThree, tvTotal, tvTwelve, tvTwo);
    }
    // getResourceName turns the failed numeric id into its full resource name, so the message
    // names an id such as tv_total instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout that lacks a required view
    // fails at bind time unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
