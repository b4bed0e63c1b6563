/*
 * Binds the views of the fragment_destiny_point_report layout to typed fields, so callers can
 * reach them without their own findViewById calls. Either inflate overload creates the view tree
 * and hands it to bind. bind looks up each child id in a fixed order and stops at the first
 * required view that is absent, throwing with that id's resource name; otherwise it builds the
 * binding. Fields marked @Nullable are looked up but never checked, so they may hold null, and all
 * others are non-null once bind returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Instances come only from bind, since the constructor is private; each holds references into one
 * inflated tree and keeps no copies of the views.
 */
public final class FragmentDestinyPointReportBinding implements ViewBinding {
  /**
   * The tree's top view exactly as passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  /**
   * Required: if no view beneath the root has this id, bind throws instead of building the
   * binding.
   */
  @NonNull
  public final LinearLayoutCompat addContent;

  /**
   * Optional: bind stores whatever the lookup returns with no null check, so this may be null and
   * callers must test it before use.
   */
  @Nullable
  public final LinearLayoutCompat ascdentHolder;

  /**
   * May be null for the same reason as ascdentHolder, as may closeAsc, defaultTick, makeAscdent
   * and makeDefault.
   */
  @Nullable
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatTextView bt;

  @NonNull
  public final AppCompatTextView chartflag;

  @NonNull
  public final RelativeLayout charts;

  @Nullable
  public final AppCompatImageView closeAsc;

  @Nullable
  public final AppCompatImageView defaultTick;

  @NonNull
  public final LinearLayoutCompat destinyDetails;

  @NonNull
  public final LinearLayoutCompat destinyreportDate;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @Nullable
  public final AppCompatTextView makeAscdent;

  @Nullable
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
   * The arguments arrive in field order, so a new view must be added in the same place here, in
   * the fields and in the call at the end of bind.
   */
  private FragmentDestinyPointReportBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat addContent, @Nullable LinearLayoutCompat ascdentHolder,
      @Nullable AppCompatImageView ascendentTick, @NonNull AppCompatTextView bt,
      @NonNull AppCompatTextView chartflag, @NonNull RelativeLayout charts,
      @Nullable AppCompatImageView closeAsc, @Nullable AppCompatImageView defaultTick,
      @NonNull LinearLayoutCompat destinyDetails, @NonNull LinearLayoutCompat destinyreportDate,
      @NonNull LinearLayoutCompat layoutChart, @Nullable AppCompatTextView makeAscdent,
      @Nullable AppCompatTextView makeDefault, @NonNull LinearLayoutCompat nameC,
      @NonNull LinearLayoutCompat pastDate, @NonNull LinearLayoutCompat profileDet,
      @NonNull LinearLayoutCompat reportdates, @NonNull AppCompatTextView tvLaberFor,
      @NonNull AppCompatTextView tvLookAtNakshatrasSubscribtion,
      @NonNull AppCompatTextView tvTransitDates, @NonNull LinearLayoutCompat upcomingDate,
      @NonNull AppCompatTextView upgrade, @NonNull LinearLayoutCompat upgradeContainer,
      @NonNull AppCompatTextView whatisthis) {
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

  /**
   * Returns the root given to bind, typed as plain View because bind never casts it.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the inflated root gets no
   * layout params from a parent.
   */
  @NonNull
  public static FragmentDestinyPointReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static FragmentDestinyPointReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, but with the real parent, lets LayoutInflater build
    // layout params from the parent while this method decides attaching itself; the returned view
    // is the layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_destiny_point_report, parent, false);
    // Attaching happens before bind, so a missing required view throws after the root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches the views beneath rootView
   * rather than rootView itself.
   */
  @NonNull
  public static FragmentDestinyPointReportBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set for the error below.
    int id;
    // Every optional lookup also writes id but never breaks, so when control leaves the block
    // early, id is always the one that failed; for example, a missing bt leaves id equal to
    // R.id.bt.
    missingId: {
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      // No null check follows, so this lookup and the other optional ones can never stop binding.
      id = R.id.ascdent_holder;
      LinearLayoutCompat ascdentHolder = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ascendent_tick;
      AppCompatImageView ascendentTick = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.default_tick;
      AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.make_ascdent;
      AppCompatTextView makeAscdent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.make_default;
      AppCompatTextView makeDefault = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // Reached only when every required lookup found a view; arguments must follow the
      // constructor's order, since many share a type and a swap would still compile.
      return new FragmentDestinyPointReportBinding(rootView, addContent, ascdentHolder,
          ascendentTick, bt, chartflag, charts, closeAsc, defaultTick, destinyDetails,
          destinyreportDate, layoutChart, makeAscdent, makeDefault, nameC, pastDate, profileDet,
          reportdates, tvLaberFor, tvLookAtNakshatrasSubscribtion, tvTransitDates, upcomingDate,
          upgrade, upgradeContainer, whatisthis);
    }
    // Turns the numeric id into its package:type/name resource name so the message names the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
