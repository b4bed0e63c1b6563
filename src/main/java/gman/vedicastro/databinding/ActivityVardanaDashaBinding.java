/*
 * Binds the activity_vardana_dasha layout to typed fields, so callers get direct references to its
 * 31 required views plus the root. Both inflate overloads build the view tree from that layout and
 * hand its root to bind. bind looks up each view by id in a fixed order and, once every lookup has
 * succeeded, passes them all to the private constructor. The first id that is not found stops the
 * bind with a NullPointerException naming that id, so a partly filled binding never exists. Each
 * field is final and set once. The binding sets no listeners, adapters or states; every view
 * starts as the layout declares it.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Instances come only from bind, since the constructor is private; each public field is a direct
 * reference to a view inside the tree held by rootView.
 */
public final class ActivityVardanaDashaBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to it; if the layout's root is another view
   * type, that cast throws a ClassCastException before any field is set.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatButton btnView;

  @NonNull
  public final AppCompatImageView imgClose;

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

  @NonNull
  public final LinearLayoutCompat nakContainer;

  /**
   * This scroll view is a descendant found by id, not the root, so getRoot still returns the
   * FrameLayout that contains it.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView noRecords;

  /**
   * The type comes from an outside library rather than AndroidX. Its lookup works like the others,
   * but the layout must declare this class or a subclass under that id for the cast in bind to
   * succeed.
   */
  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final RelativeLayout profileSelectLayout;

  /**
   * Only the view reference is bound; no adapter or layout manager is set here, so the caller must
   * attach both before any items are shown.
   */
  @NonNull
  public final RecyclerView recyclerCharts;

  /**
   * Bound with no listener or checked state set, so the switch starts in whatever state the layout
   * declares.
   */
  @NonNull
  public final SwitchCompat toggleExactDegree;

  /**
   * Like toggleExactDegree, this switch has no listener attached by the binding, and the caller
   * must register one to react to changes.
   */
  @NonNull
  public final SwitchCompat toggleHouseNumber;

  @NonNull
  public final AppCompatTextView tvChart2;

  @NonNull
  public final AppCompatTextView tvCurrentDashaKey;

  @NonNull
  public final AppCompatTextView tvCurrentDashaValue;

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
  public final AppCompatTextView txtSwipecontent;

  @NonNull
  public final AppCompatTextView wrongContent;

  /**
   * Stores the 31 view references and the root exactly as given, without checking them, because
   * bind rejects any null lookup before calling this.
   */
  private ActivityVardanaDashaBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull AppCompatImageView arrow,
      @NonNull AppCompatButton btnView, @NonNull AppCompatImageView imgClose,
      @NonNull RelativeLayout layContent, @NonNull LinearLayoutCompat layMain,
      @NonNull RelativeLayout layRemovechart, @NonNull RelativeLayout laySwipeContent,
      @NonNull RelativeLayout layWrongContent, @NonNull LinearLayoutCompat layoutChart,
      @NonNull LinearLayoutCompat layoutChartHolder, @NonNull LinearLayoutCompat layoutCurrentDasha,
      @NonNull LinearLayoutCompat nakContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatTextView noRecords, @NonNull PageIndicator pageIndicator,
      @NonNull RelativeLayout profileSelectLayout, @NonNull RecyclerView recyclerCharts,
      @NonNull SwitchCompat toggleExactDegree, @NonNull SwitchCompat toggleHouseNumber,
      @NonNull AppCompatTextView tvChart2, @NonNull AppCompatTextView tvCurrentDashaKey,
      @NonNull AppCompatTextView tvCurrentDashaValue, @NonNull AppCompatTextView tvExactDegree,
      @NonNull AppCompatTextView tvHeaderNakshatra, @NonNull AppCompatTextView tvHeaderPada,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderRasi,
      @NonNull AppCompatTextView tvHouseNumbr, @NonNull AppCompatTextView txtSwipecontent,
      @NonNull AppCompatTextView wrongContent) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.arrow = arrow;
    this.btnView = btnView;
    this.imgClose = imgClose;
    this.layContent = layContent;
    this.layMain = layMain;
    this.layRemovechart = layRemovechart;
    this.laySwipeContent = laySwipeContent;
    this.layWrongContent = layWrongContent;
    this.layoutChart = layoutChart;
    this.layoutChartHolder = layoutChartHolder;
    this.layoutCurrentDasha = layoutCurrentDasha;
    this.nakContainer = nakContainer;
    this.nestedScrollView = nestedScrollView;
    this.noRecords = noRecords;
    this.pageIndicator = pageIndicator;
    this.profileSelectLayout = profileSelectLayout;
    this.recyclerCharts = recyclerCharts;
    this.toggleExactDegree = toggleExactDegree;
    this.toggleHouseNumber = toggleHouseNumber;
    this.tvChart2 = tvChart2;
    this.tvCurrentDashaKey = tvCurrentDashaKey;
    this.tvCurrentDashaValue = tvCurrentDashaValue;
    this.tvExactDegree = tvExactDegree;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPada = tvHeaderPada;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderRasi = tvHeaderRasi;
    this.tvHouseNumbr = tvHouseNumbr;
    this.txtSwipecontent = txtSwipecontent;
    this.wrongContent = wrongContent;
  }

  /**
   * Returns the same root view given to bind, the view an activity would pass to setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVardanaDashaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root with no parent, so it also gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVardanaDashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflating with true returns the parent
    // instead of the layout's own root, and bind needs that root to cast and search.
    View root = inflater.inflate(R.layout.activity_vardana_dasha, parent, false);
    // When attachToParent is true and parent is null, the addView call throws a
    // NullPointerException, so a parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVardanaDashaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The order of these lookups decides which id is reported when several views are missing. For
    // example, if both arrow and wrongContent are absent, arrow is checked first and the message
    // names it.
    missingId: {
      id = R.id.add_content;
      // The search covers descendants of rootView. The generic result is cast to the declared type
      // at this assignment, so a view found under this id with another class throws a
      // ClassCastException instead of breaking out.
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btn_view;
      AppCompatButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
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

      id = R.id.nak_container;
      LinearLayoutCompat nakContainer = ViewBindings.findChildViewById(rootView, id);
      if (nakContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noRecords;
      AppCompatTextView noRecords = ViewBindings.findChildViewById(rootView, id);
      if (noRecords == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      // Like every other lookup here, a missing indicator aborts the whole bind, even though every
      // view before it was already found.
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.profile_select_layout;
      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectLayout == null) {
        break missingId;
      }

      id = R.id.recycler_charts;
      RecyclerView recyclerCharts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCharts == null) {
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

      id = R.id.txt_swipecontent;
      AppCompatTextView txtSwipecontent = ViewBindings.findChildViewById(rootView, id);
      if (txtSwipecontent == null) {
        break missingId;
      }

      id = R.id.wrong_content;
      AppCompatTextView wrongContent = ViewBindings.findChildViewById(rootView, id);
      if (wrongContent == null) {
        break missingId;
      }

      // Reached only after all 31 lookups returned a view, and the argument order here must match
      // the constructor's parameter order exactly.
      return new ActivityVardanaDashaBinding((FrameLayout) rootView, addContent, arrow, btnView,
          imgClose, layContent, layMain, layRemovechart, laySwipeContent, layWrongContent,
          layoutChart, layoutChartHolder, layoutCurrentDasha, nakContainer, nestedScrollView,
          noRecords, pageIndicator, profileSelectLayout, recyclerCharts, toggleExactDegree,
          toggleHouseNumber, tvChart2, tvCurrentDashaKey, tvCurrentDashaValue, tvExactDegree,
          tvHeaderNakshatra, tvHeaderPada, tvHeaderPlanet, tvHeaderRasi, tvHouseNumbr,
          txtSwipecontent, wrongContent);
    }
    // Runs only after a break; getResourceName turns the numeric id still held in id into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even though no null was dereferenced; the message, not
    // the exception type, identifies the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
