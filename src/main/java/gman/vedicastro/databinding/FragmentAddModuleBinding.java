/*
 * Wraps the fragment_add_module layout so its views can be reached through typed final fields
 * instead of repeated id lookups. Both inflate overloads build the layout and hand its root to
 * bind, which is also the entry point for a view tree inflated elsewhere. bind looks up each of
 * the 41 required descendant ids in turn. Only when all of them are found does it call the private
 * constructor, which stores the root and every child. A missing id stops the lookups at once and
 * raises a NullPointerException that names it, so a partly filled binding is never returned.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Holds one inflated view tree: every reference is fixed at construction, and the class adds no
 * behaviour to the views it holds.
 */
public final class FragmentAddModuleBinding implements ViewBinding {
  /**
   * The root of the tree, typed as CoordinatorLayout because bind casts the incoming view to that
   * type; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field from here on is the descendant found by the matching R.id lookup in bind
   * (for example imgCalcBack by R.id.img_calc_back), typed as that lookup casts it; all are
   * non-null in any instance because bind throws before construction if a lookup fails.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView imgCalcBack;

  @NonNull
  public final AppCompatImageView imgCalcForward;

  @NonNull
  public final AppCompatImageView imgCalendar;

  @NonNull
  public final AppCompatImageView imgCloseConfirmation;

  @NonNull
  public final AppCompatImageView imgCustomAddModules;

  @NonNull
  public final AppCompatImageView imgCustomDashboard;

  @NonNull
  public final AppCompatImageView imgGps;

  @NonNull
  public final AppCompatImageView imgIconAddModules;

  @NonNull
  public final AppCompatImageView imgIconCustomDashboard;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final AppCompatImageView imgRearranage;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final FrameLayout layBell;

  @NonNull
  public final LinearLayoutCompat layBlockDetails;

  @NonNull
  public final LinearLayoutCompat layConfirmaion;

  @NonNull
  public final LinearLayout layDate;

  @NonNull
  public final LinearLayoutCompat layDetails;

  @NonNull
  public final AppCompatTextView line;

  @NonNull
  public final LinearLayoutCompat llAddModules;

  @NonNull
  public final LinearLayoutCompat llCustomDashboard;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvAccountDisabled;

  @NonNull
  public final AppCompatTextView tvAccountDisabled1;

  @NonNull
  public final AppCompatTextView tvAccountDisabled2;

  @NonNull
  public final AppCompatTextView tvAccountQueries;

  @NonNull
  public final AppCompatTextView tvConfirmationContent;

  @NonNull
  public final AppCompatTextView tvConfirmationTitle;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvResendConfirmation;

  @NonNull
  public final AppCompatTextView tvTitleAddModules;

  @NonNull
  public final AppCompatTextView tvTitleCustomDashboard;

  @NonNull
  public final AppCompatTextView tvUpdatedTime;

  @NonNull
  public final AppCompatTextView tvUpgradePremium;

  @NonNull
  public final AppCompatTextView txtAddModule;

  @NonNull
  public final AppCompatTextView upgrade;

  @NonNull
  public final RelativeLayout upgradeContainer;

  @NonNull
  public final AppCompatTextView viewNotificationBadge;

  /**
   * Private, so bind is the only way to get an instance; it receives every view already checked
   * for null and does no checks of its own, only assigning each argument to its field.
   */
  private FragmentAddModuleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatImageView imgCalcBack,
      @NonNull AppCompatImageView imgCalcForward, @NonNull AppCompatImageView imgCalendar,
      @NonNull AppCompatImageView imgCloseConfirmation,
      @NonNull AppCompatImageView imgCustomAddModules,
      @NonNull AppCompatImageView imgCustomDashboard, @NonNull AppCompatImageView imgGps,
      @NonNull AppCompatImageView imgIconAddModules,
      @NonNull AppCompatImageView imgIconCustomDashboard,
      @NonNull AppCompatImageView imgNotification, @NonNull AppCompatImageView imgRearranage,
      @NonNull AppCompatImageView imgSearch, @NonNull FrameLayout layBell,
      @NonNull LinearLayoutCompat layBlockDetails, @NonNull LinearLayoutCompat layConfirmaion,
      @NonNull LinearLayout layDate, @NonNull LinearLayoutCompat layDetails,
      @NonNull AppCompatTextView line, @NonNull LinearLayoutCompat llAddModules,
      @NonNull LinearLayoutCompat llCustomDashboard, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull AppCompatTextView tvAccountDisabled, @NonNull AppCompatTextView tvAccountDisabled1,
      @NonNull AppCompatTextView tvAccountDisabled2, @NonNull AppCompatTextView tvAccountQueries,
      @NonNull AppCompatTextView tvConfirmationContent,
      @NonNull AppCompatTextView tvConfirmationTitle, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvResendConfirmation,
      @NonNull AppCompatTextView tvTitleAddModules,
      @NonNull AppCompatTextView tvTitleCustomDashboard,
      @NonNull AppCompatTextView tvUpdatedTime, @NonNull AppCompatTextView tvUpgradePremium,
      @NonNull AppCompatTextView txtAddModule, @NonNull AppCompatTextView upgrade,
      @NonNull RelativeLayout upgradeContainer,
      @NonNull AppCompatTextView viewNotificationBadge) {
    // Keeps the exact root passed to bind, so getRoot hands back that same object rather than
    // looking it up again.
    this.rootView = rootView;
    this.container = container;
    this.imgCalcBack = imgCalcBack;
    this.imgCalcForward = imgCalcForward;
    this.imgCalendar = imgCalendar;
    this.imgCloseConfirmation = imgCloseConfirmation;
    this.imgCustomAddModules = imgCustomAddModules;
    this.imgCustomDashboard = imgCustomDashboard;
    this.imgGps = imgGps;
    this.imgIconAddModules = imgIconAddModules;
    this.imgIconCustomDashboard = imgIconCustomDashboard;
    this.imgNotification = imgNotification;
    this.imgRearranage = imgRearranage;
    this.imgSearch = imgSearch;
    this.layBell = layBell;
    this.layBlockDetails = layBlockDetails;
    this.layConfirmaion = layConfirmaion;
    this.layDate = layDate;
    this.layDetails = layDetails;
    this.line = line;
    this.llAddModules = llAddModules;
    this.llCustomDashboard = llCustomDashboard;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.tvAccountDisabled = tvAccountDisabled;
    this.tvAccountDisabled1 = tvAccountDisabled1;
    this.tvAccountDisabled2 = tvAccountDisabled2;
    this.tvAccountQueries = tvAccountQueries;
    this.tvConfirmationContent = tvConfirmationContent;
    this.tvConfirmationTitle = tvConfirmationTitle;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvResendConfirmation = tvResendConfirmation;
    this.tvTitleAddModules = tvTitleAddModules;
    this.tvTitleCustomDashboard = tvTitleCustomDashboard;
    this.tvUpdatedTime = tvUpdatedTime;
    this.tvUpgradePremium = tvUpgradePremium;
    this.txtAddModule = txtAddModule;
    this.upgrade = upgrade;
    this.upgradeContainer = upgradeContainer;
    this.viewNotificationBadge = viewNotificationBadge;
  }

  /**
   * Satisfies ViewBinding with the narrower CoordinatorLayout return type, so callers can use the
   * root's own methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when no parent is known: it delegates with a null parent and no attaching, so the
   * inflater does not turn the root's layout_ attributes into LayoutParams, and placing the view
   * is left to the caller.
   */
  @NonNull
  public static FragmentAddModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; parent is used to resolve the root's layout params and, only
   * when attachToParent is true, as the view the root is added to.
   */
  @NonNull
  public static FragmentAddModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, so this call returns the layout root itself
    // rather than the parent; bind needs that root, and attaching is done by the explicit addView
    // below instead.
    View root = inflater.inflate(R.layout.fragment_add_module, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it;
    // inflate(inflater) never takes this branch. The root is added before bind runs, so if bind
    // throws, the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses the same lookup and failure path as a direct bind call, so an inflated layout lacking
    // any required id fails here in the same way.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree. Lookups run in the same order as the fields
   * are declared, and the first id that cannot be found decides the error. For example, if img_gps
   * and tv_date were both absent, only img_gps would be reported, because control leaves the block
   * at the first miss. The root must be a CoordinatorLayout, and that is checked only by the cast
   * once all 41 lookups succeed.
   */
  @NonNull
  public static FragmentAddModuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still held in `id`.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break id still names the view that
      // was missing; the assignment must stay ahead of findChildViewById for the message to be
      // right.
      id = R.id.container;
      // findChildViewById searches the descendants of rootView, not the root itself. Its generic
      // result is cast to the declared type at this assignment, so a view of another class under
      // this id fails with ClassCastException rather than taking the null path.
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_calc_back;
      AppCompatImageView imgCalcBack = ViewBindings.findChildViewById(rootView, id);
      if (imgCalcBack == null) {
        break missingId;
      }

      id = R.id.img_calc_forward;
      AppCompatImageView imgCalcForward = ViewBindings.findChildViewById(rootView, id);
      if (imgCalcForward == null) {
        break missingId;
      }

      id = R.id.img_calendar;
      AppCompatImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.img_close_confirmation;
      AppCompatImageView imgCloseConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseConfirmation == null) {
        break missingId;
      }

      id = R.id.img_custom_add_modules;
      AppCompatImageView imgCustomAddModules = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomAddModules == null) {
        break missingId;
      }

      id = R.id.img_custom_dashboard;
      AppCompatImageView imgCustomDashboard = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomDashboard == null) {
        break missingId;
      }

      id = R.id.img_gps;
      AppCompatImageView imgGps = ViewBindings.findChildViewById(rootView, id);
      if (imgGps == null) {
        break missingId;
      }

      id = R.id.img_icon_add_modules;
      AppCompatImageView imgIconAddModules = ViewBindings.findChildViewById(rootView, id);
      if (imgIconAddModules == null) {
        break missingId;
      }

      id = R.id.img_icon_custom_dashboard;
      AppCompatImageView imgIconCustomDashboard = ViewBindings.findChildViewById(rootView, id);
      if (imgIconCustomDashboard == null) {
        break missingId;
      }

      id = R.id.img_notification;
      AppCompatImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.img_rearranage;
      AppCompatImageView imgRearranage = ViewBindings.findChildViewById(rootView, id);
      if (imgRearranage == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.lay_bell;
      FrameLayout layBell = ViewBindings.findChildViewById(rootView, id);
      if (layBell == null) {
        break missingId;
      }

      id = R.id.lay_block_details;
      LinearLayoutCompat layBlockDetails = ViewBindings.findChildViewById(rootView, id);
      if (layBlockDetails == null) {
        break missingId;
      }

      id = R.id.lay_confirmaion;
      LinearLayoutCompat layConfirmaion = ViewBindings.findChildViewById(rootView, id);
      if (layConfirmaion == null) {
        break missingId;
      }

      id = R.id.lay_date;
      LinearLayout layDate = ViewBindings.findChildViewById(rootView, id);
      if (layDate == null) {
        break missingId;
      }

      id = R.id.lay_details;
      LinearLayoutCompat layDetails = ViewBindings.findChildViewById(rootView, id);
      if (layDetails == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llAddModules;
      LinearLayoutCompat llAddModules = ViewBindings.findChildViewById(rootView, id);
      if (llAddModules == null) {
        break missingId;
      }

      id = R.id.llCustomDashboard;
      LinearLayoutCompat llCustomDashboard = ViewBindings.findChildViewById(rootView, id);
      if (llCustomDashboard == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_account_disabled;
      AppCompatTextView tvAccountDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDisabled == null) {
        break missingId;
      }

      id = R.id.tv_account_disabled_1;
      AppCompatTextView tvAccountDisabled1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDisabled1 == null) {
        break missingId;
      }

      id = R.id.tv_account_disabled_2;
      AppCompatTextView tvAccountDisabled2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDisabled2 == null) {
        break missingId;
      }

      id = R.id.tv_account_queries;
      AppCompatTextView tvAccountQueries = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountQueries == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_content;
      AppCompatTextView tvConfirmationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationContent == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_title;
      AppCompatTextView tvConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_resend_confirmation;
      AppCompatTextView tvResendConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvResendConfirmation == null) {
        break missingId;
      }

      id = R.id.tv_title_add_modules;
      AppCompatTextView tvTitleAddModules = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddModules == null) {
        break missingId;
      }

      id = R.id.tv_title_custom_dashboard;
      AppCompatTextView tvTitleCustomDashboard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCustomDashboard == null) {
        break missingId;
      }

      id = R.id.tv_updated_time;
      AppCompatTextView tvUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedTime == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_premium;
      AppCompatTextView tvUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePremium == null) {
        break missingId;
      }

      id = R.id.txtAddModule;
      AppCompatTextView txtAddModule = ViewBindings.findChildViewById(rootView, id);
      if (txtAddModule == null) {
        break missingId;
      }

      id = R.id.upgrade;
      AppCompatTextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.upgrade_container;
      RelativeLayout upgradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (upgradeContainer == null) {
        break missingId;
      }

      id = R.id.view_notification_badge;
      AppCompatTextView viewNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewNotificationBadge == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView happens here, after
      // all lookups, so a root of the wrong type throws ClassCastException rather than the
      // missing-id error. Arguments follow the constructor's parameter order exactly; many share a
      // type, so swapping two would still compile but bind the wrong views.
      return new FragmentAddModuleBinding((CoordinatorLayout) rootView, container, imgCalcBack,
          imgCalcForward, imgCalendar, imgCloseConfirmation, imgCustomAddModules, imgCustomDashboard,
          imgGps, imgIconAddModules, imgIconCustomDashboard, imgNotification, imgRearranage,
          imgSearch, layBell, layBlockDetails, layConfirmaion, layDate, layDetails, line,
          llAddModules, llCustomDashboard, nestedScrollView, progressBar, swipeRefresh,
          tvAccountDisabled, tvAccountDisabled1, tvAccountDisabled2, tvAccountQueries,
          tvConfirmationContent, tvConfirmationTitle, tvDate, tvLocation, tvResendConfirmation,
          tvTitleAddModules, tvTitleCustomDashboard, tvUpdatedTime, tvUpgradePremium, txtAddModule,
          upgrade, upgradeContainer, viewNotificationBadge);
    }
    // Reachable only through a break, with id holding the first missing id; getResourceName turns
    // it into the full package:type/entry name, so the message identifies the view by name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name, for example ending in id/tv_date when that
    // was the first lookup to fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
