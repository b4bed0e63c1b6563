/*
 * Gives code typed, non-null references to the views of the western_chart_activity layout, so
 * callers can reach them without repeating ID lookups. Either inflate overload inflates that
 * layout and passes the root to bind. bind looks up each required ID under that root in a fixed
 * sequence and wraps the included article-list subtree in its own LayoutArticleListCommonBinding.
 * Only after every lookup succeeds does it call the private constructor, which stores the results
 * in final fields. The first ID that cannot be found stops the sequence and is named in a
 * NullPointerException, so a binding object never exists with some views absent. The root itself
 * must be a LinearLayoutCompat, and getRoot returns it.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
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
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete type;
 * instances come only from bind, because the constructor is private.
 */
public final class WesternChartActivityBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and reached through getRoot; its type is fixed by
   * the cast in bind, so the layout's top view must be a LinearLayoutCompat or binding fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field from here down is final and assigned once in the constructor, and is
   * non-null because bind returns an instance only after every lookup has found its view; the
   * field holds the same View object that sits in the hierarchy, so changes made through it apply
   * to the displayed view directly.
   */
  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final LinearLayoutCompat ascdentHolder;

  @NonNull
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatButton btnView;

  @NonNull
  public final AppCompatTextView chartflag;

  @NonNull
  public final AppCompatImageView closeAsc;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView defaultTick;

  @NonNull
  public final AppCompatImageView imgAero;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgSign;

  @NonNull
  public final RelativeLayout layContent;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final RelativeLayout layRemovechart;

  @NonNull
  public final RelativeLayout laySwipeContent;

  @NonNull
  public final RelativeLayout layWrongContent;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final LinearLayoutCompat layoutChartHolder;

  @NonNull
  public final LinearLayoutCompat layoutCurrentDasha;

  /**
   * Unlike its neighbours this is not a View but a nested binding built over the included subtree;
   * that subtree's views are reached through this object's own fields rather than through fields
   * of this class.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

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

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as the third-party PageIndicator class rather than a platform widget, so the layout must
   * declare that class or a subclass under this ID for the cast in bind to succeed.
   */
  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final RelativeLayout parently;

  @NonNull
  public final LinearLayoutCompat profileDet;

  @NonNull
  public final RecyclerView recyclerCharts;

  @NonNull
  public final LinearLayoutCompat rlSimpleAspectsTable;

  @NonNull
  public final AppCompatTextView titleAshtagavarga;

  /**
   * Each SwitchCompat here is found and stored like the other views; this class never reads or
   * sets its checked state, so that state is whatever the layout declares until other code changes
   * it.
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
   * Bound to its own ID, separate from toggleDestinyPoint; the two are distinct View objects and
   * each must be present for bind to succeed.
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

  @NonNull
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

  /**
   * Distinct from tvSignName above, found under tv_sign_name1 rather than tv_sign_name; both are
   * required.
   */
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

  @NonNull
  public final AppCompatTextView txtSwipecontent;

  /**
   * Last field; its position matches the final constructor parameter and the final argument in
   * bind's return statement.
   */
  @NonNull
  public final AppCompatTextView wrongContent;

  /**
   * Stores the views bind has already found and checked; it performs no null checks itself, which
   * is why it is private and bind is its only caller. The argument order must match the field
   * list, since many neighbouring parameters share a type and a swap would still compile while
   * binding the wrong view to a field.
   */
  private WesternChartActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull AppCompatImageView arrow,
      @NonNull LinearLayoutCompat ascdentHolder, @NonNull AppCompatImageView ascendentTick,
      @NonNull AppCompatTextView back, @NonNull AppCompatButton btnView,
      @NonNull AppCompatTextView chartflag, @NonNull AppCompatImageView closeAsc,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatTextView date,
      @NonNull AppCompatImageView defaultTick, @NonNull AppCompatImageView imgAero,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgSign,
      @NonNull RelativeLayout layContent, @NonNull LinearLayoutCompat layMain,
      @NonNull RelativeLayout layRemovechart, @NonNull RelativeLayout laySwipeContent,
      @NonNull RelativeLayout layWrongContent, @NonNull LinearLayoutCompat layoutChart,
      @NonNull LinearLayoutCompat layoutChartHolder, @NonNull LinearLayoutCompat layoutCurrentDasha,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat layoutToggleButtons, @NonNull RelativeLayout layoutTopBar,
      @NonNull LinearLayoutCompat llShowContent, @NonNull AppCompatTextView makeAscdent,
      @NonNull AppCompatTextView makeDefault, @NonNull LinearLayoutCompat nakContainer,
      @NonNull AppCompatTextView name, @NonNull NestedScrollView nestedScrollView,
      @NonNull PageIndicator pageIndicator, @NonNull RelativeLayout parently,
      @NonNull LinearLayoutCompat profileDet, @NonNull RecyclerView recyclerCharts,
      @NonNull LinearLayoutCompat rlSimpleAspectsTable,
      @NonNull AppCompatTextView titleAshtagavarga, @NonNull SwitchCompat toggleArudhalagnas,
      @NonNull SwitchCompat toggleAshtakavarga, @NonNull SwitchCompat toggleCurrentTransitHouse,
      @NonNull SwitchCompat toggleDestinyPoint, @NonNull SwitchCompat toggleDestinyPoint1,
      @NonNull SwitchCompat toggleExactDegree, @NonNull SwitchCompat toggleHouseNumber,
      @NonNull SwitchCompat toggleJaiminiKarakas, @NonNull SwitchCompat toggleSignName,
      @NonNull SwitchCompat toggleSpecialLagnas, @NonNull AppCompatTextView tvBFDPoint,
      @NonNull AppCompatTextView tvChart2, @NonNull AppCompatTextView tvCurrentDashaKey,
      @NonNull AppCompatTextView tvCurrentDashaValue, @NonNull AppCompatTextView tvCurrentTransit,
      @NonNull AppCompatTextView tvExactDegree, @NonNull AppCompatTextView tvHeaderNakshatra,
      @NonNull AppCompatTextView tvHeaderPada, @NonNull AppCompatTextView tvHeaderPlanet,
      @NonNull AppCompatTextView tvHeaderRasi, @NonNull AppCompatTextView tvHouseNumbr,
      @NonNull AppCompatTextView tvSaveChart, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvShortcut, @NonNull AppCompatTextView tvSignName,
      @NonNull AppCompatTextView tvSignName1, @NonNull AppCompatTextView tvSpecialLagnas,
      @NonNull AppCompatTextView tvTilteJaiminiKarakas, @NonNull AppCompatTextView txtAspectsTable,
      @NonNull AppCompatTextView txtSaveProfile, @NonNull AppCompatTextView txtSwipecontent,
      @NonNull AppCompatTextView wrongContent) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.arrow = arrow;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.back = back;
    this.btnView = btnView;
    this.chartflag = chartflag;
    this.closeAsc = closeAsc;
    this.container = container;
    this.date = date;
    this.defaultTick = defaultTick;
    this.imgAero = imgAero;
    this.imgClose = imgClose;
    this.imgSign = imgSign;
    this.layContent = layContent;
    this.layMain = layMain;
    this.layRemovechart = layRemovechart;
    this.laySwipeContent = laySwipeContent;
    this.layWrongContent = layWrongContent;
    this.layoutChart = layoutChart;
    this.layoutChartHolder = layoutChartHolder;
    this.layoutCurrentDasha = layoutCurrentDasha;
    // Stores the nested binding object that bind built, not the raw included View it located.
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutToggleButtons = layoutToggleButtons;
    this.layoutTopBar = layoutTopBar;
    this.llShowContent = llShowContent;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.nakContainer = nakContainer;
    this.name = name;
    this.nestedScrollView = nestedScrollView;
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
    // Last assignment; since every field is final, none changes after the constructor returns.
    this.wrongContent = wrongContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WesternChartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WesternChartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout_ attributes become LayoutParams for that parent
    // type, but always with attachToRoot false: LayoutInflater then returns the inflated root
    // rather than the parent, which is the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.western_chart_activity, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view; when
    // attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach but searches only root's subtree, so other children of parent
    // cannot satisfy one of the required IDs.
    return bind(root);
  }

  @NonNull
  public static WesternChartActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, and the code after the block can name it.
    int id;
    // The label turns each failed lookup into a jump to the error path below; a successful pass
    // leaves the block only through the return at its end, so reaching the lines after it always
    // means a view was missing. The label shares its name with a String declared later, which is
    // legal because Java keeps labels and variables in separate namespaces.
    missingId: {
      // Each step writes id before its lookup; leaving out that write for a new view would make a
      // failure report the previous ID instead. Lookups run in this fixed order and stop at the
      // first miss, so only one ID is reported even if several are absent.
      id = R.id.add_content;
      // findChildViewById is generic, so the local's declared type decides the cast: a view of
      // another class found under this ID throws ClassCastException at the assignment rather than
      // taking the break.
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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

      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_view;
      // Needs an AppCompatButton, unlike the text and image lookups around it; a view under
      // btn_view that is not an AppCompatButton or subclass fails the cast here.
      AppCompatButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.chartflag;
      AppCompatTextView chartflag = ViewBindings.findChildViewById(rootView, id);
      if (chartflag == null) {
        break missingId;
      }

      id = R.id.close_asc;
      AppCompatImageView closeAsc = ViewBindings.findChildViewById(rootView, id);
      if (closeAsc == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.imgAero;
      AppCompatImageView imgAero = ViewBindings.findChildViewById(rootView, id);
      if (imgAero == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgSign;
      AppCompatImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.lay_content;
      RelativeLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.lay_removechart;
      RelativeLayout layRemovechart = ViewBindings.findChildViewById(rootView, id);
      if (layRemovechart == null) {
        break missingId;
      }

      id = R.id.lay_swipe_content;
      RelativeLayout laySwipeContent = ViewBindings.findChildViewById(rootView, id);
      if (laySwipeContent == null) {
        break missingId;
      }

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

      id = R.id.layout_include_articles;
      // Looked up as a plain View because it is the top of an included layout; its class is not
      // checked at this step.
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // Hands the included subtree to LayoutArticleListCommonBinding.bind, and the resulting
      // object, not the View, is what the field keeps. It is built before the remaining lookups
      // run, so it is simply discarded if a later ID turns out to be missing.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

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
      if (nestedScrollView == null) {
        break missingId;
      }

      // Goes through the same generic lookup as the platform widgets; the declared PageIndicator
      // type is what the assignment's cast checks.
      id = R.id.pageIndicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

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
      if (recyclerCharts == null) {
        break missingId;
      }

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

      // toggleDestinyPoint1 has its own ID and its own check; if either of the two destiny-point
      // switches is absent, the pass ends at that switch's ID.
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

      // Field names follow the ID with underscores dropped and the next letter raised, so
      // tv_b_f_d_point gives tvBFDPoint and tv_chart_2 gives tvChart2; renaming an ID in the
      // layout means updating both this lookup and every use of the field.
      id = R.id.tv_b_f_d_point;
      AppCompatTextView tvBFDPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBFDPoint == null) {
        break missingId;
      }

      id = R.id.tv_chart_2;
      AppCompatTextView tvChart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChart2 == null) {
        break missingId;
      }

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
      if (txtSwipecontent == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every required view is known to be present and of its
      // declared type.
      id = R.id.wrong_content;
      AppCompatTextView wrongContent = ViewBindings.findChildViewById(rootView, id);
      if (wrongContent == null) {
        break missingId;
      }

      // Passes all found views to the private constructor in field order; the cast of rootView
      // happens only here, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException after every lookup has already succeeded.
      return new WesternChartActivityBinding((LinearLayoutCompat) rootView, addContent, arrow,
          ascdentHolder, ascendentTick, back, btnView, chartflag, closeAsc, container, date,
          defaultTick, imgAero, imgClose, imgSign, layContent, layMain, layRemovechart,
          laySwipeContent, layWrongContent, layoutChart, layoutChartHolder, layoutCurrentDasha,
          binding_layoutIncludeArticles, layoutToggleButtons, layoutTopBar, llShowContent, makeAscdent,
          makeDefault, nakContainer, name, nestedScrollView, pageIndicator, parently, profileDet,
          recyclerCharts, rlSimpleAspectsTable, titleAshtagavarga, toggleArudhalagnas,
          toggleAshtakavarga, toggleCurrentTransitHouse, toggleDestinyPoint, toggleDestinyPoint1,
          toggleExactDegree, toggleHouseNumber, toggleJaiminiKarakas, toggleSignName,
          toggleSpecialLagnas, tvBFDPoint, tvChart2, tvCurrentDashaKey, tvCurrentDashaValue,
          tvCurrentTransit, tvExactDegree, tvHeaderNakshatra, tvHeaderPada, tvHeaderPlanet,
          tvHeaderRasi, tvHouseNumbr, tvSaveChart, tvShare, tvShortcut, tvSignName, tvSignName1,
          tvSpecialLagnas, tvTilteJaiminiKarakas, txtAspectsTable, txtSaveProfile, txtSwipecontent,
          wrongContent);
    }
    // Reached only through a break: turns the numeric id left by the failed step into its resource
    // name, of the form package:type/entry, so a missing arrow view yields a name ending in
    // id/arrow. If the id were unknown to these resources, getResourceName would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result true; callers never receive
    // a partial binding and must correct the layout or the ID instead of testing the return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
