/*
 * Holds typed references to the views of the item_dashboard_today_glance layout, so callers reach
 * each child without their own id lookups. Either inflate overload inflates that layout and passes
 * the result to bind. bind finds every required child by id below the root, casts the root to
 * LinearLayoutCompat and hands all of them to the private constructor. bind is the only place an
 * instance is built, so every public field is assigned exactly once and is non-null afterwards. If
 * any child is absent, bind stops at the first missing one and throws instead of returning a
 * partial binding.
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
 * Instances cannot change after construction: every field is final and is set only in the private
 * constructor, which only bind calls.
 */
public final class ItemDashboardTodayGlanceBinding implements ViewBinding {
/**
 * The inflated layout root, kept private and exposed through getRoot, whose return type narrows
 * the ViewBinding contract to LinearLayoutCompat.
 */
@NonNull
private final LinearLayoutCompat rootView;

/**
 * Each public view field is filled from the bind lookup that uses the matching R.id constant; for
 * example imageNewHowToUse comes from R.id.image_new_HowToUse. Removing or renaming that id in the
 * layout makes the reference in bind fail to compile rather than fail at run time.
 */
@NonNull
public final AppCompatImageView imageNewHowToUse;

@NonNull
public final AppCompatImageView imageNewTodayAtGlance;

@NonNull
public final AppCompatImageView imgGoOfflineForward;

@NonNull
public final AppCompatImageView imgHowToUseChartForward;

@NonNull
public final AppCompatImageView imgIcon;

@NonNull
public final AppCompatImageView imgIconGoOffline;

@NonNull
public final AppCompatImageView imgIconHowtouse;

@NonNull
public final AppCompatImageView imgIconTodayAtGlance;

@NonNull
public final AppCompatImageView imgIconTransitRemedies;

@NonNull
public final AppCompatImageView imgMemberExclusiveIcon;

@NonNull
public final AppCompatImageView imgRearrangeForward;

@NonNull
public final AppCompatImageView imgRemediesForward;

@NonNull
public final AppCompatImageView imgTodayAtGlanceChartForward;

@NonNull
public final AppCompatImageView imgYearIcon;

/**
 * Three section containers are typed RelativeLayout and the rest LinearLayoutCompat. These field
 * types must agree with the view classes in the layout, because the assignment in bind casts the
 * lookup result to the declared type and throws ClassCastException on a mismatch.
 */
@NonNull
public final RelativeLayout layoutGoOffline;

@NonNull
public final RelativeLayout layoutHowtoUse;

@NonNull
public final LinearLayoutCompat layoutMemberExclusive;

@NonNull
public final RelativeLayout layoutTodayAtGlance;

@NonNull
public final LinearLayoutCompat layoutTransitNews;

@NonNull
public final LinearLayoutCompat layoutTransitRemedies;

@NonNull
public final LinearLayoutCompat layoutYearReport;

@NonNull
public final LinearLayoutCompat llOfflineRow;

@NonNull
public final LinearLayoutCompat llTransitRow;

@NonNull
public final AppCompatTextView tvMemberExclusiveTitle;

@NonNull
public final AppCompatTextView tvTitleGoOffline;

@NonNull
public final AppCompatTextView tvTitleHowToUse;

@NonNull
public final AppCompatTextView tvTitleTodayAtGlance;

@NonNull
public final AppCompatTextView tvTitleTransitNews;

@NonNull
public final AppCompatTextView tvTitleTransitRemedies;

@NonNull
public final AppCompatTextView tvYearReportTitle;

/**
 * Private so that instances come only from bind, after it has checked every argument for null. The
 * parameter order must stay in step with the call in bind: many neighbouring parameters share a
 * type, so swapping two of them would still compile but bind the wrong views.
 */
private ItemDashboardTodayGlanceBinding(@NonNull LinearLayoutCompat rootView,
    @NonNull AppCompatImageView imageNewHowToUse, @NonNull AppCompatImageView imageNewTodayAtGlance,
    @NonNull AppCompatImageView imgGoOfflineForward,
    @NonNull AppCompatImageView imgHowToUseChartForward, @NonNull AppCompatImageView imgIcon,
    @NonNull AppCompatImageView imgIconGoOffline, @NonNull AppCompatImageView imgIconHowtouse,
    @NonNull AppCompatImageView imgIconTodayAtGlance,
    @NonNull AppCompatImageView imgIconTransitRemedies,
    @NonNull AppCompatImageView imgMemberExclusiveIcon,
    @NonNull AppCompatImageView imgRearrangeForward,
    @NonNull AppCompatImageView imgRemediesForward,
    @NonNull AppCompatImageView imgTodayAtGlanceChartForward,
    @NonNull AppCompatImageView imgYearIcon, @NonNull RelativeLayout layoutGoOffline,
    @NonNull RelativeLayout layoutHowtoUse, @NonNull LinearLayoutCompat layoutMemberExclusive,
    @NonNull RelativeLayout layoutTodayAtGlance,
    @NonNull LinearLayoutCompat layoutTransitNews,
    @NonNull LinearLayoutCompat layoutTransitRemedies,
    @NonNull LinearLayoutCompat layoutYearReport, @NonNull LinearLayoutCompat llOfflineRow,
    @NonNull LinearLayoutCompat llTransitRow, @NonNull AppCompatTextView tvMemberExclusiveTitle,
    @NonNull AppCompatTextView tvTitleGoOffline, @NonNull AppCompatTextView tvTitleHowToUse,
    @NonNull AppCompatTextView tvTitleTodayAtGlance,
    @NonNull AppCompatTextView tvTitleTransitNews,
    @NonNull AppCompatTextView tvTitleTransitRemedies,
    @NonNull AppCompatTextView tvYearReportTitle) {
  this.rootView = rootView;
  this.imageNewHowToUse = imageNewHowToUse;
  this.imageNewTodayAtGlance = imageNewTodayAtGlance;
  this.imgGoOfflineForward = imgGoOfflineForward;
  this.imgHowToUseChartForward = imgHowToUseChartForward;
  this.imgIcon = imgIcon;
  this.imgIconGoOffline = imgIconGoOffline;
  this.imgIconHowtouse = imgIconHowtouse;
  this.imgIconTodayAtGlance = imgIconTodayAtGlance;
  this.imgIconTransitRemedies = imgIconTransitRemedies;
  this.imgMemberExclusiveIcon = imgMemberExclusiveIcon;
  this.imgRearrangeForward = imgRearrangeForward;
  this.imgRemediesForward = imgRemediesForward;
  this.imgTodayAtGlanceChartForward = imgTodayAtGlanceChartForward;
  this.imgYearIcon = imgYearIcon;
  this.layoutGoOffline = layoutGoOffline;
  this.layoutHowtoUse = layoutHowtoUse;
  this.layoutMemberExclusive = layoutMemberExclusive;
  this.layoutTodayAtGlance = layoutTodayAtGlance;
  this.layoutTransitNews = layoutTransitNews;
  this.layoutTransitRemedies = layoutTransitRemedies;
  this.layoutYearReport = layoutYearReport;
  this.llOfflineRow = llOfflineRow;
  this.llTransitRow = llTransitRow;
  this.tvMemberExclusiveTitle = tvMemberExclusiveTitle;
  this.tvTitleGoOffline = tvTitleGoOffline;
  this.tvTitleHowToUse = tvTitleHowToUse;
  this.tvTitleTodayAtGlance = tvTitleTodayAtGlance;
  this.tvTitleTransitNews = tvTitleTransitNews;
  this.tvTitleTransitRemedies = tvTitleTransitRemedies;
  this.tvYearReportTitle = tvYearReportTitle;
}

/**
 * Returns the exact view that bind received and cast. After the one-argument inflate it has no
 * parent until the caller adds it somewhere.
 */
@Override
@NonNull
public LinearLayoutCompat getRoot() {
  return rootView;
}

/**
 * Inflates with no parent and no attaching. The layout params declared on the root in XML
 * therefore have no container to be resolved against. Use the three-argument form when a parent is
 * available.
 */
@NonNull
public static ItemDashboardTodayGlanceBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemDashboardTodayGlanceBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The layout is always inflated with attach set to false so that LayoutInflater returns the
  // layout's own root rather than parent. Passing parent still lets it build matching layout
  // params. When attachToParent is true, parent must be non-null, because addView is then called
  // on it.
  View root = inflater.inflate(R.layout.item_dashboard_today_glance, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  // bind runs after any addView, so when a child is missing the exception is thrown after the root
  // has already been added to parent.
  return bind(root);
}

/**
 * Performs no inflation and works on any already inflated root, such as a reused item view.
 * Besides the child checks, the root itself must be a LinearLayoutCompat, or the final cast throws
 * ClassCastException.
 */
@NonNull
public static ItemDashboardTodayGlanceBinding bind(@NonNull View rootView) {
  // Any missing child view breaks out with its id for the error below.
  int id;
  // The lookups run in a fixed order and stop at the first null, so only the first absent view in
  // this sequence is reported. For example, if both img_icon and tvYearReportTitle are absent, the
  // break happens while id still holds R.id.img_icon.
  missingId: {
    id = R.id.image_new_HowToUse;
    // findChildViewById searches the children of rootView and their descendants for the id. Its
    // generic result is cast to the declared variable type on assignment.
    AppCompatImageView imageNewHowToUse = ViewBindings.findChildViewById(rootView, id);
    if (imageNewHowToUse == null) {
      break missingId;
    }

    id = R.id.image_new_TodayAtGlance;
    AppCompatImageView imageNewTodayAtGlance = ViewBindings.findChildViewById(rootView, id);
    if (imageNewTodayAtGlance == null) {
      break missingId;
    }

    id = R.id.img_go_offline_forward;
    AppCompatImageView imgGoOfflineForward = ViewBindings.findChildViewById(rootView, id);
    if (imgGoOfflineForward == null) {
      break missingId;
    }

    id = R.id.img_HowToUse_chart_forward;
    AppCompatImageView imgHowToUseChartForward = ViewBindings.findChildViewById(rootView, id);
    if (imgHowToUseChartForward == null) {
      break missingId;
    }

    id = R.id.img_icon;
    AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
    if (imgIcon == null) {
      break missingId;
    }

    id = R.id.img_icon_go_offline;
    AppCompatImageView imgIconGoOffline = ViewBindings.findChildViewById(rootView, id);
    if (imgIconGoOffline == null) {
      break missingId;
    }

    id = R.id.img_icon_howtouse;
    AppCompatImageView imgIconHowtouse = ViewBindings.findChildViewById(rootView, id);
    if (imgIconHowtouse == null) {
      break missingId;
    }

    id = R.id.img_icon_TodayAtGlance;
    AppCompatImageView imgIconTodayAtGlance = ViewBindings.findChildViewById(rootView, id);
    if (imgIconTodayAtGlance == null) {
      break missingId;
    }

    id = R.id.img_icon_transit_remedies;
    AppCompatImageView imgIconTransitRemedies = ViewBindings.findChildViewById(rootView, id);
    if (imgIconTransitRemedies == null) {
      break missingId;
    }

    id = R.id.imgMemberExclusiveIcon;
    AppCompatImageView imgMemberExclusiveIcon = ViewBindings.findChildViewById(rootView, id);
    if (imgMemberExclusiveIcon == null) {
      break missingId;
    }

    id = R.id.img_rearrange_forward;
    AppCompatImageView imgRearrangeForward = ViewBindings.findChildViewById(rootView, id);
    if (imgRearrangeForward == null) {
      break missingId;
    }

    id = R.id.img_remedies_forward;
    AppCompatImageView imgRemediesForward = ViewBindings.findChildViewById(rootView, id);
    if (imgRemediesForward == null) {
      break missingId;
    }

    id = R.id.img_TodayAtGlance_chart_forward;
    AppCompatImageView imgTodayAtGlanceChartForward = ViewBindings.findChildViewById(rootView, id);
    if (imgTodayAtGlanceChartForward == null) {
      break missingId;
    }

    id = R.id.imgYearIcon;
    AppCompatImageView imgYearIcon = ViewBindings.findChildViewById(rootView, id);
    if (imgYearIcon == null) {
      break missingId;
    }

    // The lookups now switch from image views to container views. Here a layout that uses a
    // different container class for one of these ids fails on the assignment with
    // ClassCastException, not through the null check.
    id = R.id.layoutGoOffline;
    RelativeLayout layoutGoOffline = ViewBindings.findChildViewById(rootView, id);
    if (layoutGoOffline == null) {
      break missingId;
    }

    id = R.id.layoutHowtoUse;
    RelativeLayout layoutHowtoUse = ViewBindings.findChildViewById(rootView, id);
    if (layoutHowtoUse == null) {
      break missingId;
    }

    id = R.id.layoutMemberExclusive;
    LinearLayoutCompat layoutMemberExclusive = ViewBindings.findChildViewById(rootView, id);
    if (layoutMemberExclusive == null) {
      break missingId;
    }

    id = R.id.layoutTodayAtGlance;
    RelativeLayout layoutTodayAtGlance = ViewBindings.findChildViewById(rootView, id);
    if (layoutTodayAtGlance == null) {
      break missingId;
    }

    id = R.id.layoutTransitNews;
    LinearLayoutCompat layoutTransitNews = ViewBindings.findChildViewById(rootView, id);
    if (layoutTransitNews == null) {
      break missingId;
    }

    id = R.id.layoutTransitRemedies;
    LinearLayoutCompat layoutTransitRemedies = ViewBindings.findChildViewById(rootView, id);
    if (layoutTransitRemedies == null) {
      break missingId;
    }

    id = R.id.layoutYearReport;
    LinearLayoutCompat layoutYearReport = ViewBindings.findChildViewById(rootView, id);
    if (layoutYearReport == null) {
      break missingId;
    }

    id = R.id.llOfflineRow;
    LinearLayoutCompat llOfflineRow = ViewBindings.findChildViewById(rootView, id);
    if (llOfflineRow == null) {
      break missingId;
    }

    id = R.id.llTransitRow;
    LinearLayoutCompat llTransitRow = ViewBindings.findChildViewById(rootView, id);
    if (llTransitRow == null) {
      break missingId;
    }

    id = R.id.tvMemberExclusiveTitle;
    AppCompatTextView tvMemberExclusiveTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvMemberExclusiveTitle == null) {
      break missingId;
    }

    id = R.id.tv_title_go_offline;
    AppCompatTextView tvTitleGoOffline = ViewBindings.findChildViewById(rootView, id);
    if (tvTitleGoOffline == null) {
      break missingId;
    }

    id = R.id.tv_title_HowToUse;
    AppCompatTextView tvTitleHowToUse = ViewBindings.findChildViewById(rootView, id);
    if (tvTitleHowToUse == null) {
      break missingId;
    }

    id = R.id.tv_title_TodayAtGlance;
    AppCompatTextView tvTitleTodayAtGlance = ViewBindings.findChildViewById(rootView, id);
    if (tvTitleTodayAtGlance == null) {
      break missingId;
    }

    id = R.id.tv_title_transit_news;
    AppCompatTextView tvTitleTransitNews = ViewBindings.findChildViewById(rootView, id);
    if (tvTitleTransitNews == null) {
      break missingId;
    }

    id = R.id.tv_title_transit_remedies;
    AppCompatTextView tvTitleTransitRemedies = ViewBindings.findChildViewById(rootView, id);
    if (tvTitleTransitRemedies == null) {
      break missingId;
    }

    id = R.id.tvYearReportTitle;
    AppCompatTextView tvYearReportTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvYearReportTitle == null) {
      break missingId;
    }

    // Reached only when all 30 lookups returned a view. The cast of rootView is the last check
    // before construction. The arguments are listed in constructor order, not lookup order, and
    // the two orders happen to match here.
    return new ItemDashboardTodayGlanceBinding((LinearLayoutCompat) rootView, imageNewHowToUse,
        imageNewTodayAtGlance, imgGoOfflineForward, imgHowToUseChartForward, imgIcon,
        imgIconGoOffline, imgIconHowtouse, imgIconTodayAtGlance, imgIconTransitRemedies,
        imgMemberExclusiveIcon, imgRearrangeForward, imgRemediesForward,
        imgTodayAtGlanceChartForward, imgYearIcon, layoutGoOffline, layoutHowtoUse,
        layoutMemberExclusive, layoutTodayAtGlance, layoutTransitNews, layoutTransitRemedies,
        layoutYearReport, llOfflineRow, llTransitRow, tvMemberExclusiveTitle, tvTitleGoOffline,
        tvTitleHowToUse, tvTitleTodayAtGlance, tvTitleTransitNews, tvTitleTransitRemedies,
        tvYearReportTitle);
  }
  // Reached only through a break, so id still holds the id of the missing view. getResourceName
  // resolves it to its full package:type/entry name for the message.
  String missingId = rootView.getResources().getResourceName(id);
  // The failure surfaces as a NullPointerException, and the message ends with the resolved
  // resource name of the absent view.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
