/*
 * Holds direct references to the views of the profile_chart_new_v1 layout so callers avoid
 * repeated id lookups. The inflate overloads turn the layout resource into a view tree and pass it
 * to bind. bind finds each id below the root, checks that every required view exists, and builds
 * the immutable holder through the private constructor. Fields marked @NonNull are checked in bind
 * and are non-null on any returned instance. Fields marked @Nullable are stored as found and may
 * be null. getRoot gives back the view the binding was made from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;

import gman.vedicastro.R;

/**
 * Implements ViewBinding so getRoot works for code that only knows the interface. The constructor
 * is private, so instances come only from bind. Every field is final, so a binding stays tied to
 * one view tree for its lifetime.
 */
public final class ProfileChartNewV1Binding implements ViewBinding {
  /**
   * The exact view passed to bind, returned unchanged by getRoot. When made through inflate it is
   * the layout's own top view, even if that view was also added to a parent.
   */
  @NonNull
  private final View rootView;

  /**
   * Required view: bind throws when R.id.add_content is absent, so this field is non-null on every
   * binding that exists.
   */
  @NonNull
  public final LinearLayoutCompat addContent;

  /**
   * Optional view: bind stores whatever the lookup for R.id.arrow returned without checking it.
   * This is null when the tree lacks that id, so each use needs a null check.
   */
  @Nullable
  public final AppCompatImageView arrow;

  @NonNull
  public final LinearLayoutCompat ascdentHolder;

  @NonNull
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatTextView back;

  /**
   * Typed as plain View, so only View methods are available here without a cast. bind still
   * requires it, so it is never null.
   */
  @NonNull
  public final View btnView;

  @NonNull
  public final AppCompatTextView chartflag;

  @Nullable
  public final RelativeLayout charts;

  @NonNull
  public final AppCompatImageView closeAsc;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView defaultTick;

  @Nullable
  public final AppCompatImageView imgClose;

  /**
   * Holds a binding object rather than a view. Reach the included layout's child views through it,
   * after checking it for null.
   */
  @Nullable
  public final ItemChartScreenShotBinding includeScreenShot;

  @Nullable
  public final RelativeLayout layContent;

  @Nullable
  public final LinearLayoutCompat layMain;

  @Nullable
  public final RelativeLayout layRemovechart;

  @Nullable
  public final LinearLayoutCompat laySignHouseExact;

  @Nullable
  public final RelativeLayout laySwipeContent;

  @NonNull
  public final RelativeLayout layWrongContent;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final LinearLayoutCompat layoutChartHolder;

  @NonNull
  public final LinearLayoutCompat layoutCurrentDasha;

  @NonNull
  public final LinearLayoutCompat layoutToggleButtons;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final LinearLayoutCompat llShowContent;

  @NonNull
  public final AppCompatTextView makeAscdent;

  @NonNull
  public final AppCompatTextView makeDefault;

  @NonNull
  public final LinearLayoutCompat nakContainer;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Optional; scroll calls on it need a null check first, since bind leaves it null when the id is
   * not found.
   */
  @Nullable
  public final NestedScrollView nestedScrollView;

  @Nullable
  public final RelativeLayout northSouth;

  /**
   * Optional indicator view from the pageindicator library. It is null when the tree has no
   * R.id.pageIndicator.
   */
  @Nullable
  public final PageIndicator pageIndicator;

  @NonNull
  public final RelativeLayout parently;

  @NonNull
  public final LinearLayoutCompat profileDet;

  /**
   * Optional; an adapter or layout manager can be set on it only after checking it for null.
   */
  @Nullable
  public final RecyclerView recyclerCharts;

  /**
   * Declared as LinearLayoutCompat, and bind casts the found view to that type. The layout must
   * therefore use that class, or a subclass, for this id, or binding fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rlSimpleAspectsTable;

  @NonNull
  public final AppCompatTextView titleAshtagavarga;

  /**
   * First of ten SwitchCompat fields, all required by bind. If any one is missing, bind throws an
   * exception naming that switch's id.
   */
  @NonNull
  public final SwitchCompat toggleArudhalagnas;

  @NonNull
  public final SwitchCompat toggleAshtakavarga;

  @NonNull
  public final SwitchCompat toggleCurrentTransitHouse;

  @NonNull
  public final SwitchCompat toggleDestinyPoint;

  /**
   * A separate switch from toggleDestinyPoint, bound to its own id R.id.toggleDestinyPoint1. Both
   * are required.
   */
  @NonNull
  public final SwitchCompat toggleDestinyPoint1;

  @NonNull
  public final SwitchCompat toggleExactDegree;

  @NonNull
  public final SwitchCompat toggleHouseNumber;

  @NonNull
  public final SwitchCompat toggleJaiminiKarakas;

  @NonNull
  public final SwitchCompat toggleSignName;

  @NonNull
  public final SwitchCompat toggleSpecialLagnas;

  @NonNull
  public final AppCompatTextView tvBFDPoint;

  /**
   * Optional text view, which may be null, unlike most of the text fields around it, which bind
   * requires.
   */
  @Nullable
  public final AppCompatTextView tvChart2;

  @NonNull
  public final AppCompatTextView tvCurrentDashaKey;

  @NonNull
  public final AppCompatTextView tvCurrentDashaValue;

  @NonNull
  public final AppCompatTextView tvCurrentTransit;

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
  public final AppCompatTextView tvSaveChart;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvShortcut;

  @NonNull
  public final AppCompatTextView tvSignName;

  @NonNull
  public final AppCompatTextView tvSignName1;

  @NonNull
  public final AppCompatTextView tvSpecialLagnas;

  @NonNull
  public final AppCompatTextView tvTilteJaiminiKarakas;

  @NonNull
  public final AppCompatTextView txtAspectsTable;

  @NonNull
  public final AppCompatTextView txtSaveProfile;

  /**
   * Optional, like tvChart2. It stays null when R.id.txt_swipecontent is absent from the tree.
   */
  @Nullable
  public final AppCompatTextView txtSwipecontent;

  @NonNull
  public final AppCompatTextView wrongContent;

  /**
   * Only bind calls this, and only after every required lookup has succeeded. Parameters follow
   * the field order and are assigned one to one. Adding or removing a view means changing the
   * field, this parameter list, the assignments and the call in bind together, keeping the
   * positions aligned.
   */
  private ProfileChartNewV1Binding(@NonNull View rootView,
      @NonNull LinearLayoutCompat addContent, @Nullable AppCompatImageView arrow,
      @NonNull LinearLayoutCompat ascdentHolder, @NonNull AppCompatImageView ascendentTick,
      @NonNull AppCompatTextView back, @NonNull View btnView, @NonNull AppCompatTextView chartflag,
      @Nullable RelativeLayout charts, @NonNull AppCompatImageView closeAsc,
      @NonNull AppCompatTextView date, @NonNull AppCompatImageView defaultTick,
      @Nullable AppCompatImageView imgClose, @Nullable ItemChartScreenShotBinding includeScreenShot,
      @Nullable RelativeLayout layContent, @Nullable LinearLayoutCompat layMain,
      @Nullable RelativeLayout layRemovechart, @Nullable LinearLayoutCompat laySignHouseExact,
      @Nullable RelativeLayout laySwipeContent, @NonNull RelativeLayout layWrongContent,
      @NonNull LinearLayoutCompat layoutChart, @NonNull LinearLayoutCompat layoutChartHolder,
      @NonNull LinearLayoutCompat layoutCurrentDasha,
      @NonNull LinearLayoutCompat layoutToggleButtons, @NonNull RelativeLayout layoutTopBar,
      @NonNull LinearLayoutCompat llShowContent, @NonNull AppCompatTextView makeAscdent,
      @NonNull AppCompatTextView makeDefault, @NonNull LinearLayoutCompat nakContainer,
      @NonNull AppCompatTextView name, @Nullable NestedScrollView nestedScrollView,
      @Nullable RelativeLayout northSouth, @Nullable PageIndicator pageIndicator,
      @NonNull RelativeLayout parently, @NonNull LinearLayoutCompat profileDet,
      @Nullable RecyclerView recyclerCharts, @NonNull LinearLayoutCompat rlSimpleAspectsTable,
      @NonNull AppCompatTextView titleAshtagavarga, @NonNull SwitchCompat toggleArudhalagnas,
      @NonNull SwitchCompat toggleAshtakavarga, @NonNull SwitchCompat toggleCurrentTransitHouse,
      @NonNull SwitchCompat toggleDestinyPoint, @NonNull SwitchCompat toggleDestinyPoint1,
      @NonNull SwitchCompat toggleExactDegree, @NonNull SwitchCompat toggleHouseNumber,
      @NonNull SwitchCompat toggleJaiminiKarakas, @NonNull SwitchCompat toggleSignName,
      @NonNull SwitchCompat toggleSpecialLagnas, @NonNull AppCompatTextView tvBFDPoint,
      @Nullable AppCompatTextView tvChart2, @NonNull AppCompatTextView tvCurrentDashaKey,
      @NonNull AppCompatTextView tvCurrentDashaValue, @NonNull AppCompatTextView tvCurrentTransit,
      @NonNull AppCompatTextView tvExactDegree, @NonNull AppCompatTextView tvHeaderNakshatra,
      @NonNull AppCompatTextView tvHeaderPada, @NonNull AppCompatTextView tvHeaderPlanet,
      @NonNull AppCompatTextView tvHeaderRasi, @NonNull AppCompatTextView tvHouseNumbr,
      @NonNull AppCompatTextView tvSaveChart, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvShortcut, @NonNull AppCompatTextView tvSignName,
      @NonNull AppCompatTextView tvSignName1, @NonNull AppCompatTextView tvSpecialLagnas,
      @NonNull AppCompatTextView tvTilteJaiminiKarakas, @NonNull AppCompatTextView txtAspectsTable,
      @NonNull AppCompatTextView txtSaveProfile, @Nullable AppCompatTextView txtSwipecontent,
      @NonNull AppCompatTextView wrongContent) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.arrow = arrow;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.back = back;
    this.btnView = btnView;
    this.chartflag = chartflag;
    this.charts = charts;
    this.closeAsc = closeAsc;
    this.date = date;
    this.defaultTick = defaultTick;
    this.imgClose = imgClose;
    this.includeScreenShot = includeScreenShot;
    this.layContent = layContent;
    this.layMain = layMain;
    this.layRemovechart = layRemovechart;
    this.laySignHouseExact = laySignHouseExact;
    this.laySwipeContent = laySwipeContent;
    this.layWrongContent = layWrongContent;
    this.layoutChart = layoutChart;
    this.layoutChartHolder = layoutChartHolder;
    this.layoutCurrentDasha = layoutCurrentDasha;
    this.layoutToggleButtons = layoutToggleButtons;
    this.layoutTopBar = layoutTopBar;
    this.llShowContent = llShowContent;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.nakContainer = nakContainer;
    this.name = name;
    this.nestedScrollView = nestedScrollView;
    this.northSouth = northSouth;
    this.pageIndicator = pageIndicator;
    this.parently = parently;
    this.profileDet = profileDet;
    this.recyclerCharts = recyclerCharts;
    this.rlSimpleAspectsTable = rlSimpleAspectsTable;
    this.titleAshtagavarga = titleAshtagavarga;
    this.toggleArudhalagnas = toggleArudhalagnas;
    this.toggleAshtakavarga = toggleAshtakavarga;
    this.toggleCurrentTransitHouse = toggleCurrentTransitHouse;
    this.toggleDestinyPoint = toggleDestinyPoint;
    this.toggleDestinyPoint1 = toggleDestinyPoint1;
    this.toggleExactDegree = toggleExactDegree;
    this.toggleHouseNumber = toggleHouseNumber;
    this.toggleJaiminiKarakas = toggleJaiminiKarakas;
    this.toggleSignName = toggleSignName;
    this.toggleSpecialLagnas = toggleSpecialLagnas;
    this.tvBFDPoint = tvBFDPoint;
    this.tvChart2 = tvChart2;
    this.tvCurrentDashaKey = tvCurrentDashaKey;
    this.tvCurrentDashaValue = tvCurrentDashaValue;
    this.tvCurrentTransit = tvCurrentTransit;
    this.tvExactDegree = tvExactDegree;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPada = tvHeaderPada;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderRasi = tvHeaderRasi;
    this.tvHouseNumbr = tvHouseNumbr;
    this.tvSaveChart = tvSaveChart;
    this.tvShare = tvShare;
    this.tvShortcut = tvShortcut;
    this.tvSignName = tvSignName;
    this.tvSignName1 = tvSignName1;
    this.tvSpecialLagnas = tvSpecialLagnas;
    this.tvTilteJaiminiKarakas = tvTilteJaiminiKarakas;
    this.txtAspectsTable = txtAspectsTable;
    this.txtSaveProfile = txtSaveProfile;
    this.txtSwipecontent = txtSwipecontent;
    this.wrongContent = wrongContent;
  }

  /**
   * Returns the view given to bind, not any parent that view was attached to.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the root is returned detached. With a
   * null parent, LayoutInflater does not build layout params from the root's layout_ attributes.
   * Callers that need those params should use the three-argument form with the intended parent.
   */
  @NonNull
  public static ProfileChartNewV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileChartNewV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. This way bind
    // receives the layout's own top view, not the parent that LayoutInflater returns when it
    // attaches. Passing parent still lets LayoutInflater create layout params that match that
    // parent type.
    View root = inflater.inflate(R.layout.profile_chart_new_v1, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call fails with a
    // NullPointerException. When it is false, parent may be null.
    if (attachToParent) {
      // The view is added with the layout params produced during inflation from parent.
      parent.addView(root);
    }
    // Binding runs after any attach. A missing required view therefore throws only after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each id in the same order as the fields, storing it in id before each search.
   * Required views jump to the failure path on null, while optional ones are kept as found. Only
   * the first missing required view in that order is reported, even if several are absent.
   */
  @NonNull
  public static ProfileChartNewV1Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set; optional views may stay null.
    int id;
    // Labeled block: the success path returns from inside it. Control reaches the code after the
    // block only through a break.
    missingId: {
      id = R.id.add_content;
      // ViewBindings.findChildViewById searches the views under rootView for this id and returns
      // null when none matches. The generic result is cast to the declared type, so a view of an
      // unrelated class with this id throws ClassCastException here.
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.arrow;
      // No null check: arrow is optional, so a null result passes straight into the constructor.
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_view;
      // Looked up as plain View, so any view class with this id is accepted.
      View btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.chartflag;
      AppCompatTextView chartflag = ViewBindings.findChildViewById(rootView, id);
      if (chartflag == null) {
        break missingId;
      }

      id = R.id.charts;
      RelativeLayout charts = ViewBindings.findChildViewById(rootView, id);

      id = R.id.close_asc;
      AppCompatImageView closeAsc = ViewBindings.findChildViewById(rootView, id);
      if (closeAsc == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.default_tick;
      AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, id);
      if (defaultTick == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);

      id = R.id.includeScreenShot;
      // The include is found by its own id. A nested binding is built only when the view is
      // present. When it is absent, the field stays null and ItemChartScreenShotBinding.bind is
      // never called.
      View includeScreenShot = ViewBindings.findChildViewById(rootView, id);
      ItemChartScreenShotBinding binding_includeScreenShot;
      if (includeScreenShot == null) {
        binding_includeScreenShot = null;
      } else {
        // The nested bind resolves the included layout's children starting from this view, not
        // from rootView.
        binding_includeScreenShot = ItemChartScreenShotBinding.bind(includeScreenShot);
      }

      id = R.id.lay_content;
      RelativeLayout layContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lay_removechart;
      RelativeLayout layRemovechart = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lay_sign_house_exact;
      LinearLayoutCompat laySignHouseExact = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lay_swipe_content;
      RelativeLayout laySwipeContent = ViewBindings.findChildViewById(rootView, id);

      // Required: from here through wrong_content, most lookups are checked. The exceptions are
      // nested_scroll_view, northSouth, pageIndicator, recycler_charts, tv_chart_2 and
      // txt_swipecontent.
      id = R.id.lay_wrong_content;
      RelativeLayout layWrongContent = ViewBindings.findChildViewById(rootView, id);
      if (layWrongContent == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layoutChartHolder;
      LinearLayoutCompat layoutChartHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartHolder == null) {
        break missingId;
      }

      id = R.id.layoutCurrentDasha;
      LinearLayoutCompat layoutCurrentDasha = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentDasha == null) {
        break missingId;
      }

      id = R.id.layoutToggleButtons;
      LinearLayoutCompat layoutToggleButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutToggleButtons == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.llShowContent;
      LinearLayoutCompat llShowContent = ViewBindings.findChildViewById(rootView, id);
      if (llShowContent == null) {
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

      id = R.id.nak_container;
      LinearLayoutCompat nakContainer = ViewBindings.findChildViewById(rootView, id);
      if (nakContainer == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.northSouth;
      RelativeLayout northSouth = ViewBindings.findChildViewById(rootView, id);

      id = R.id.pageIndicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);

      id = R.id.parently;
      RelativeLayout parently = ViewBindings.findChildViewById(rootView, id);
      if (parently == null) {
        break missingId;
      }

      id = R.id.profile_det;
      LinearLayoutCompat profileDet = ViewBindings.findChildViewById(rootView, id);
      if (profileDet == null) {
        break missingId;
      }

      id = R.id.recycler_charts;
      RecyclerView recyclerCharts = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rlSimpleAspectsTable;
      LinearLayoutCompat rlSimpleAspectsTable = ViewBindings.findChildViewById(rootView, id);
      if (rlSimpleAspectsTable == null) {
        break missingId;
      }

      id = R.id.title_ashtagavarga;
      AppCompatTextView titleAshtagavarga = ViewBindings.findChildViewById(rootView, id);
      if (titleAshtagavarga == null) {
        break missingId;
      }

      id = R.id.toggleArudhalagnas;
      SwitchCompat toggleArudhalagnas = ViewBindings.findChildViewById(rootView, id);
      if (toggleArudhalagnas == null) {
        break missingId;
      }

      id = R.id.toggleAshtakavarga;
      SwitchCompat toggleAshtakavarga = ViewBindings.findChildViewById(rootView, id);
      if (toggleAshtakavarga == null) {
        break missingId;
      }

      id = R.id.toggleCurrentTransitHouse;
      SwitchCompat toggleCurrentTransitHouse = ViewBindings.findChildViewById(rootView, id);
      if (toggleCurrentTransitHouse == null) {
        break missingId;
      }

      id = R.id.toggleDestinyPoint;
      SwitchCompat toggleDestinyPoint = ViewBindings.findChildViewById(rootView, id);
      if (toggleDestinyPoint == null) {
        break missingId;
      }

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

      id = R.id.toggleJaiminiKarakas;
      SwitchCompat toggleJaiminiKarakas = ViewBindings.findChildViewById(rootView, id);
      if (toggleJaiminiKarakas == null) {
        break missingId;
      }

      id = R.id.toggleSignName;
      SwitchCompat toggleSignName = ViewBindings.findChildViewById(rootView, id);
      if (toggleSignName == null) {
        break missingId;
      }

      id = R.id.toggleSpecialLagnas;
      SwitchCompat toggleSpecialLagnas = ViewBindings.findChildViewById(rootView, id);
      if (toggleSpecialLagnas == null) {
        break missingId;
      }

      // Field names are the ids in camel case. For example, tv_b_f_d_point becomes tvBFDPoint and
      // tv_chart_2 becomes tvChart2, so renaming an id also renames the field callers use.
      id = R.id.tv_b_f_d_point;
      AppCompatTextView tvBFDPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBFDPoint == null) {
        break missingId;
      }

      id = R.id.tv_chart_2;
      AppCompatTextView tvChart2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvCurrentDashaKey;
      AppCompatTextView tvCurrentDashaKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDashaKey == null) {
        break missingId;
      }

      id = R.id.tvCurrentDashaValue;
      AppCompatTextView tvCurrentDashaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDashaValue == null) {
        break missingId;
      }

      id = R.id.tv_current_transit;
      AppCompatTextView tvCurrentTransit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTransit == null) {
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

      id = R.id.tvSaveChart;
      AppCompatTextView tvSaveChart = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveChart == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShortcut;
      AppCompatTextView tvShortcut = ViewBindings.findChildViewById(rootView, id);
      if (tvShortcut == null) {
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

      id = R.id.tv_special_lagnas;
      AppCompatTextView tvSpecialLagnas = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialLagnas == null) {
        break missingId;
      }

      id = R.id.tv_tilte_jaimini_karakas;
      AppCompatTextView tvTilteJaiminiKarakas = ViewBindings.findChildViewById(rootView, id);
      if (tvTilteJaiminiKarakas == null) {
        break missingId;
      }

      id = R.id.txtAspectsTable;
      AppCompatTextView txtAspectsTable = ViewBindings.findChildViewById(rootView, id);
      if (txtAspectsTable == null) {
        break missingId;
      }

      id = R.id.txt_save_profile;
      AppCompatTextView txtSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveProfile == null) {
        break missingId;
      }

      id = R.id.txt_swipecontent;
      AppCompatTextView txtSwipecontent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.wrong_content;
      AppCompatTextView wrongContent = ViewBindings.findChildViewById(rootView, id);
      if (wrongContent == null) {
        break missingId;
      }

      // Every required local is non-null here, since any null result above left the block.
      // Optional locals and binding_includeScreenShot may still be null.
      return new ProfileChartNewV1Binding(rootView, addContent, arrow, ascdentHolder, ascendentTick,
          back, btnView, chartflag, charts, closeAsc, date, defaultTick, imgClose,
          binding_includeScreenShot, layContent, layMain, layRemovechart, laySignHouseExact,
          laySwipeContent, layWrongContent, layoutChart, layoutChartHolder, layoutCurrentDasha,
          layoutToggleButtons, layoutTopBar, llShowContent, makeAscdent, makeDefault, nakContainer,
          name, nestedScrollView, northSouth, pageIndicator, parently, profileDet, recyclerCharts,
          rlSimpleAspectsTable, titleAshtagavarga, toggleArudhalagnas, toggleAshtakavarga,
          toggleCurrentTransitHouse, toggleDestinyPoint, toggleDestinyPoint1, toggleExactDegree,
          toggleHouseNumber, toggleJaiminiKarakas, toggleSignName, toggleSpecialLagnas, tvBFDPoint,
          tvChart2, tvCurrentDashaKey, tvCurrentDashaValue, tvCurrentTransit, tvExactDegree,
          tvHeaderNakshatra, tvHeaderPada, tvHeaderPlanet, tvHeaderRasi, tvHouseNumbr, tvSaveChart,
          tvShare, tvShortcut, tvSignName, tvSignName1, tvSpecialLagnas, tvTilteJaiminiKarakas,
          txtAspectsTable, txtSaveProfile, txtSwipecontent, wrongContent);
    }
    // Runs only after a break, with id holding the required id that was not found. getResourceName
    // turns that number into a full name of the form package:id/entry. For example, if back is
    // missing, the entry part reads back.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException instead of returning null. Callers of inflate or bind see the
    // failure at binding time, with the missing id in the message, rather than later on first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
