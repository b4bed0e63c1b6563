/*
 * Binds the destinypointreport layout, a FrameLayout root with 25 descendants found by id: eleven
 * LinearLayoutCompat containers, nine AppCompatTextView views, three AppCompatImageView views and
 * two RelativeLayout groups. Each is stored in a final public field, so code that fills the screen
 * reads fields instead of looking views up again. An instance comes from inflate, which builds the
 * tree and calls bind, or from bind directly on an existing tree. bind is the only caller of the
 * private constructor and either returns a complete binding or throws, so once an instance exists
 * none of its fields is null.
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

public final class DestinypointreportBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final LinearLayoutCompat ascdentHolder;

  @NonNull
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatTextView bt;

  @NonNull
  public final AppCompatTextView chartflag;

  /**
   * Typed as RelativeLayout, as is layMain; the layout's view with this id must be a
   * RelativeLayout or bind fails.
   */
  @NonNull
  public final RelativeLayout charts;

  @NonNull
  public final AppCompatImageView closeAsc;

  @NonNull
  public final AppCompatImageView defaultTick;

  @NonNull
  public final LinearLayoutCompat destinyDetails;

  @NonNull
  public final LinearLayoutCompat destinyreportDate;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final AppCompatTextView makeAscdent;

  @NonNull
  public final AppCompatTextView makeDefault;

  @NonNull
  public final LinearLayoutCompat nameC;

  @NonNull
  public final LinearLayoutCompat pastDate;

  @NonNull
  public final LinearLayoutCompat profileDet;

  @NonNull
  public final LinearLayoutCompat reportdates;

  @NonNull
  public final AppCompatTextView tvLaberFor;

  @NonNull
  public final AppCompatTextView tvLookAtNakshatrasSubscribtion;

  @NonNull
  public final AppCompatTextView tvTransitDates;

  @NonNull
  public final LinearLayoutCompat upcomingDate;

  @NonNull
  public final AppCompatTextView upgrade;

  @NonNull
  public final LinearLayoutCompat upgradeContainer;

  @NonNull
  public final AppCompatTextView whatisthis;

  /**
   * Parameters follow field order, sorted by view id, and bind passes them in that same order;
   * swapping two arguments of the same type, such as pastDate and profileDet, would still compile
   * but bind the wrong views.
   */
  private DestinypointreportBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull LinearLayoutCompat ascdentHolder,
      @NonNull AppCompatImageView ascendentTick, @NonNull AppCompatTextView bt,
      @NonNull AppCompatTextView chartflag, @NonNull RelativeLayout charts,
      @NonNull AppCompatImageView closeAsc, @NonNull AppCompatImageView defaultTick,
      @NonNull LinearLayoutCompat destinyDetails, @NonNull LinearLayoutCompat destinyreportDate,
      @NonNull RelativeLayout layMain, @NonNull LinearLayoutCompat layoutChart,
      @NonNull AppCompatTextView makeAscdent, @NonNull AppCompatTextView makeDefault,
      @NonNull LinearLayoutCompat nameC, @NonNull LinearLayoutCompat pastDate,
      @NonNull LinearLayoutCompat profileDet, @NonNull LinearLayoutCompat reportdates,
      @NonNull AppCompatTextView tvLaberFor,
      @NonNull AppCompatTextView tvLookAtNakshatrasSubscribtion,
      @NonNull AppCompatTextView tvTransitDates, @NonNull LinearLayoutCompat upcomingDate,
      @NonNull AppCompatTextView upgrade, @NonNull LinearLayoutCompat upgradeContainer,
      @NonNull AppCompatTextView whatisthis) {
    // Assignments only store references; the views stay part of the inflated tree, and the binding
    // keeps them reachable for as long as it is referenced.
    this.rootView = rootView;
    this.addContent = addContent;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.bt = bt;
    this.chartflag = chartflag;
    this.charts = charts;
    this.closeAsc = closeAsc;
    this.defaultTick = defaultTick;
    this.destinyDetails = destinyDetails;
    this.destinyreportDate = destinyreportDate;
    this.layMain = layMain;
    this.layoutChart = layoutChart;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.nameC = nameC;
    this.pastDate = pastDate;
    this.profileDet = profileDet;
    this.reportdates = reportdates;
    this.tvLaberFor = tvLaberFor;
    this.tvLookAtNakshatrasSubscribtion = tvLookAtNakshatrasSubscribtion;
    this.tvTransitDates = tvTransitDates;
    this.upcomingDate = upcomingDate;
    this.upgrade = upgrade;
    this.upgradeContainer = upgradeContainer;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestinypointreportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestinypointreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the FrameLayout itself; with true it would
    // return parent, and bind would then receive the wrong view. Attaching happens on the next
    // line instead.
    View root = inflater.inflate(R.layout.destinypointreport, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any view
      // is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestinypointreportBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each step assigns id before its lookup, so on a break id names exactly the view that was
    // absent; with 25 steps in fixed order, a layout lacking both add_content and whatisthis
    // reports add_content.
    missingId: {
      id = R.id.add_content;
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
      // The lookup is generic, so its result is cast to the declared local type on assignment; a
      // view with this id but an unrelated class throws ClassCastException instead of taking the
      // missing-id path.
      AppCompatImageView ascendentTick = ViewBindings.findChildViewById(rootView, id);
      if (ascendentTick == null) {
        break missingId;
      }

      id = R.id.bt;
      AppCompatTextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.chartflag;
      AppCompatTextView chartflag = ViewBindings.findChildViewById(rootView, id);
      if (chartflag == null) {
        break missingId;
      }

      id = R.id.charts;
      RelativeLayout charts = ViewBindings.findChildViewById(rootView, id);
      if (charts == null) {
        break missingId;
      }

      id = R.id.close_asc;
      AppCompatImageView closeAsc = ViewBindings.findChildViewById(rootView, id);
      if (closeAsc == null) {
        break missingId;
      }

      id = R.id.default_tick;
      AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, id);
      if (defaultTick == null) {
        break missingId;
      }

      id = R.id.destiny_details;
      LinearLayoutCompat destinyDetails = ViewBindings.findChildViewById(rootView, id);
      if (destinyDetails == null) {
        break missingId;
      }

      id = R.id.destinyreport_date;
      LinearLayoutCompat destinyreportDate = ViewBindings.findChildViewById(rootView, id);
      if (destinyreportDate == null) {
        break missingId;
      }

      id = R.id.layMain;
      RelativeLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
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

      id = R.id.name_c;
      LinearLayoutCompat nameC = ViewBindings.findChildViewById(rootView, id);
      if (nameC == null) {
        break missingId;
      }

      id = R.id.past_date;
      LinearLayoutCompat pastDate = ViewBindings.findChildViewById(rootView, id);
      if (pastDate == null) {
        break missingId;
      }

      id = R.id.profile_det;
      LinearLayoutCompat profileDet = ViewBindings.findChildViewById(rootView, id);
      if (profileDet == null) {
        break missingId;
      }

      id = R.id.reportdates;
      LinearLayoutCompat reportdates = ViewBindings.findChildViewById(rootView, id);
      if (reportdates == null) {
        break missingId;
      }

      id = R.id.tv_laber_for;
      AppCompatTextView tvLaberFor = ViewBindings.findChildViewById(rootView, id);
      if (tvLaberFor == null) {
        break missingId;
      }

      id = R.id.tv_look_at_nakshatras_subscribtion;
      AppCompatTextView tvLookAtNakshatrasSubscribtion = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAtNakshatrasSubscribtion == null) {
        break missingId;
      }

      id = R.id.tv_transit_dates;
      AppCompatTextView tvTransitDates = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitDates == null) {
        break missingId;
      }

      id = R.id.upcoming_date;
      LinearLayoutCompat upcomingDate = ViewBindings.findChildViewById(rootView, id);
      if (upcomingDate == null) {
        break missingId;
      }

      id = R.id.upgrade;
      AppCompatTextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.upgrade_container;
      LinearLayoutCompat upgradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (upgradeContainer == null) {
        break missingId;
      }

      // Last check in the chain; passing it means every argument below is non-null, which keeps
      // the constructor's @NonNull promises.
      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // Only reached when all 25 lookups returned non-null; the root cast to FrameLayout throws
      // ClassCastException for a root of any other class.
      return new DestinypointreportBinding((FrameLayout) rootView, addContent, ascdentHolder,
          ascendentTick, bt, chartflag, charts, closeAsc, defaultTick, destinyDetails,
          destinyreportDate, layMain, layoutChart, makeAscdent, makeDefault, nameC, pastDate,
          profileDet, reportdates, tvLaberFor, tvLookAtNakshatrasSubscribtion, tvTransitDates,
          upcomingDate, upgrade, upgradeContainer, whatisthis);
    }
    // getResourceName yields a package:id/entry string, so the message names the layout id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
