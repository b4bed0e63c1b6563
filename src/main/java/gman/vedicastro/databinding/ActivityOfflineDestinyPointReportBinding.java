/*
 * Gives typed access to twenty-five views inside the layout
 * R.layout.activity_offline_destiny_point_report. These include text views, linear containers, a
 * RelativeLayout and four SwitchCompat toggles. Both inflate overloads create the view tree and
 * pass it to bind. bind looks up every required ID in a fixed order and constructs the binding
 * only when all are present; otherwise it throws and names the first missing ID. The fields are
 * final and set once, so the binding is tied for its whole life to the tree passed to bind, whose
 * root comes back through getRoot.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineDestinyPointReportBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept after the cast in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatTextView bt;

  @NonNull
  public final AppCompatTextView chartflag;

  @NonNull
  public final LinearLayoutCompat destinyDetails;

  @NonNull
  public final LinearLayoutCompat destinyreportDate;

  /**
   * Unlike the other containers here this one is a RelativeLayout, so code that adds children to
   * it must use RelativeLayout layout parameters.
   */
  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final LinearLayoutCompat llShowContent;

  @NonNull
  public final LinearLayoutCompat pastDate;

  @NonNull
  public final LinearLayoutCompat profileDet;

  @NonNull
  public final LinearLayoutCompat reportdates;

  /**
   * The four switches below are separate views, each with its own ID lookup in bind; none depends
   * on another being present.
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
  public final AppCompatTextView tvDestinyPoint;

  @NonNull
  public final AppCompatTextView tvExactDegree;

  @NonNull
  public final AppCompatTextView tvHouseNumbr;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvSignName;

  @NonNull
  public final AppCompatTextView tvSignName1;

  @NonNull
  public final AppCompatTextView tvTransitDates;

  @NonNull
  public final LinearLayoutCompat upcomingDate;

  @NonNull
  public final AppCompatTextView whatisthis;

  /**
   * Private so that only bind creates instances, and only after every one of the twenty-five
   * lookups has returned a view.
   */
  private ActivityOfflineDestinyPointReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull AppCompatTextView back,
      @NonNull AppCompatTextView bt, @NonNull AppCompatTextView chartflag,
      @NonNull LinearLayoutCompat destinyDetails, @NonNull LinearLayoutCompat destinyreportDate,
      @NonNull RelativeLayout layoutBack, @NonNull LinearLayoutCompat layoutChart,
      @NonNull LinearLayoutCompat llShowContent, @NonNull LinearLayoutCompat pastDate,
      @NonNull LinearLayoutCompat profileDet, @NonNull LinearLayoutCompat reportdates,
      @NonNull SwitchCompat toggleDestinyPoint1, @NonNull SwitchCompat toggleExactDegree,
      @NonNull SwitchCompat toggleHouseNumber, @NonNull SwitchCompat toggleSignName,
      @NonNull AppCompatTextView tvDestinyPoint, @NonNull AppCompatTextView tvExactDegree,
      @NonNull AppCompatTextView tvHouseNumbr, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvSignName, @NonNull AppCompatTextView tvSignName1,
      @NonNull AppCompatTextView tvTransitDates, @NonNull LinearLayoutCompat upcomingDate,
      @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.back = back;
    this.bt = bt;
    this.chartflag = chartflag;
    this.destinyDetails = destinyDetails;
    this.destinyreportDate = destinyreportDate;
    this.layoutBack = layoutBack;
    this.layoutChart = layoutChart;
    this.llShowContent = llShowContent;
    this.pastDate = pastDate;
    this.profileDet = profileDet;
    this.reportdates = reportdates;
    this.toggleDestinyPoint1 = toggleDestinyPoint1;
    this.toggleExactDegree = toggleExactDegree;
    this.toggleHouseNumber = toggleHouseNumber;
    this.toggleSignName = toggleSignName;
    this.tvDestinyPoint = tvDestinyPoint;
    this.tvExactDegree = tvExactDegree;
    this.tvHouseNumbr = tvHouseNumbr;
    this.tvShare = tvShare;
    this.tvSignName = tvSignName;
    this.tvSignName1 = tvSignName1;
    this.tvTransitDates = tvTransitDates;
    this.upcomingDate = upcomingDate;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineDestinyPointReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment the root's XML layout parameters are not resolved against a
    // container; the caller attaches the root later, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineDestinyPointReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching it here is skipped so that the
    // addView below is the single place where attachment happens, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_offline_destiny_point_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even when the root has already been added to parent, bind can still throw here if the layout
    // lacks a required ID.
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineDestinyPointReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The first failed lookup breaks out with id set to that view's ID. The order of lookups
    // therefore decides which ID is reported: if both tv_exact_degree and whatisthis were missing,
    // tv_exact_degree is checked first and appears in the message.
    missingId: {
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.layoutBack;
      // findChildViewById is generic, so the check that the found view really is a RelativeLayout
      // happens at this assignment; a view of another class under this ID throws
      // ClassCastException here, not the missing-view error.
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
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

      id = R.id.toggleDestinyPoint1;
      // As with the other lookups, a view under this ID that is not a SwitchCompat fails with
      // ClassCastException at this assignment.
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

      id = R.id.tv_destiny_point;
      AppCompatTextView tvDestinyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinyPoint == null) {
        break missingId;
      }

      id = R.id.tv_exact_degree;
      AppCompatTextView tvExactDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvExactDegree == null) {
        break missingId;
      }

      id = R.id.tv_house_numbr;
      AppCompatTextView tvHouseNumbr = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNumbr == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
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

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbouring
      // parameters share a type, so swapping two of them, such as tvSignName and tvSignName1,
      // would still compile but would store each view in the other's field.
      return new ActivityOfflineDestinyPointReportBinding((LinearLayoutCompat) rootView, addContent,
          back, bt, chartflag, destinyDetails, destinyreportDate, layoutBack, layoutChart,
          llShowContent, pastDate, profileDet, reportdates, toggleDestinyPoint1, toggleExactDegree,
          toggleHouseNumber, toggleSignName, tvDestinyPoint, tvExactDegree, tvHouseNumbr, tvShare,
          tvSignName, tvSignName1, tvTransitDates, upcomingDate, whatisthis);
    }
    // Reached only through a break, so id is the ID that failed to resolve; getResourceName
    // converts it to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
