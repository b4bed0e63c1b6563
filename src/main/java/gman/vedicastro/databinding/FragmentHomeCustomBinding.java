/*
 * Binds the views of the fragment_home_custom layout to typed fields, so callers can reach each
 * view without doing their own id lookups. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated root to bind. Both paths end in bind, which
 * finds every required view by id and fails at once if any is absent. Once built, the binding
 * holds the RelativeLayout root and one final reference per view, and getRoot hands that root back
 * for the host to display. No view is looked up again after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Every field is final and set once in the private constructor. bind only reaches that constructor
 * after all 41 lookups have returned non-null, so each public reference stays non-null for the
 * binding's lifetime.
 */
public final class FragmentHomeCustomBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout, the concrete type that bind casts the root to;
   * outside code reaches it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled from the lookup in bind that uses the matching R.id. Its
   * declared type must match the view class in the layout, or the generic lookup fails with a
   * ClassCastException instead of returning null.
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
  public final LinearLayoutCompat llBlockLayer;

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
  public final AppCompatTextView upgrade;

  @NonNull
  public final RelativeLayout upgradeContainer;

  @NonNull
  public final AppCompatTextView viewNotificationBadge;

  /**
   * Private, so instances come only from bind, which passes all 42 views by position. Many
   * neighbouring parameters share a type, such as the run of AppCompatImageView arguments.
   * Reordering them here without changing the call in bind still compiles but silently swaps which
   * view each field points to.
   */
  private FragmentHomeCustomBinding(@NonNull RelativeLayout rootView,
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
      @NonNull LinearLayoutCompat llBlockLayer, @NonNull LinearLayoutCompat llCustomDashboard,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView tvAccountDisabled,
      @NonNull AppCompatTextView tvAccountDisabled1, @NonNull AppCompatTextView tvAccountDisabled2,
      @NonNull AppCompatTextView tvAccountQueries, @NonNull AppCompatTextView tvConfirmationContent,
      @NonNull AppCompatTextView tvConfirmationTitle, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvResendConfirmation,
      @NonNull AppCompatTextView tvTitleAddModules,
      @NonNull AppCompatTextView tvTitleCustomDashboard,
      @NonNull AppCompatTextView tvUpdatedTime,
      @NonNull AppCompatTextView tvUpgradePremium,
      @NonNull AppCompatTextView upgrade,
      @NonNull RelativeLayout upgradeContainer,
      @NonNull AppCompatTextView viewNotificationBadge) {
    // Plain reference assignments: the binding stores the very view objects found in the
    // hierarchy, so changes made through a field show on screen directly.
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
    this.llBlockLayer = llBlockLayer;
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
    this.upgrade = upgrade;
    this.upgradeContainer = upgradeContainer;
    this.viewNotificationBadge = viewNotificationBadge;
  }

  /**
   * Satisfies ViewBinding, narrowing the return type to RelativeLayout so callers get the concrete
   * root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object on every call; this is the view a fragment would hand back as
    // its content view.
    return rootView;
  }

  /**
   * Convenience form for when no parent is known yet; the result is built but not attached
   * anywhere.
   */
  @NonNull
  public static FragmentHomeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to generate layout params from, so the
    // root's own layout_ attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because that branch calls
   * parent.addView directly. When parent is given but attachToParent is false, the parent is used
   * only to build the root's layout params.
   */
  @NonNull
  public static FragmentHomeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. Passing true would make LayoutInflater return the
    // parent instead of the layout root, and bind would then cast and search the wrong view.
    // Attaching is instead done by hand on the next lines, after the root is known.
    View root = inflater.inflate(R.layout.fragment_home_custom, parent, false);
    if (attachToParent) {
      // Adds the freshly inflated root as the last child of parent, keeping the layout params that
      // inflate derived from that same parent.
      parent.addView(root);
    }
    // May throw NullPointerException if the inflated layout lacks any required id; in that case
    // the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, for example by a fragment. The root must be a
   * RelativeLayout, and every id below must exist under it, or this method throws instead of
   * returning a partial binding.
   */
  @NonNull
  public static FragmentHomeCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A labeled block stands in for 41 nested ifs. A failed lookup breaks out with id still
    // holding the id it just tried, and the only normal way out of the block is the return at its
    // end.
    missingId: {
      // id is assigned before each lookup, not after, so that when a break happens it names the
      // view that failed rather than the previous one.
      id = R.id.container;
      // ViewBindings.findChildViewById searches under the given root and returns null when nothing
      // has this id; the returned view is cast to the type of the local variable.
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

      // Lookups run in the same order as the constructor parameters. If both lay_bell and tv_date
      // are missing, only lay_bell is reported, because the block is left at the first null.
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

      // The id is named line but the view is looked up as an AppCompatTextView, so the layout must
      // declare it as that class, or a subclass, for this assignment to succeed.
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

      id = R.id.llBlockLayer;
      LinearLayoutCompat llBlockLayer = ViewBindings.findChildViewById(rootView, id);
      if (llBlockLayer == null) {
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

      // If this id is absent, every lookup above has already passed, and the error message names
      // swipeRefresh's resource rather than an earlier one.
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

      // upgrade and upgrade_container are separate ids with different types, a text view and a
      // RelativeLayout, and each is checked on its own.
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

      // Last required view; once it is found, nothing below can fail except the root cast in the
      // constructor call.
      id = R.id.view_notification_badge;
      AppCompatTextView viewNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewNotificationBadge == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. That check happens
      // only after all 41 child lookups have succeeded, so a wrong root type is reported only when
      // every child id is present.
      return new FragmentHomeCustomBinding((RelativeLayout) rootView, container, imgCalcBack,
          imgCalcForward, imgCalendar, imgCloseConfirmation, imgCustomAddModules,
          imgCustomDashboard, imgGps, imgIconAddModules, imgIconCustomDashboard, imgNotification,
          imgRearranage, imgSearch, layBell, layBlockDetails, layConfirmaion, layDate, layDetails,
          line, llAddModules, llBlockLayer, llCustomDashboard, nestedScrollView, progressBar,
          swipeRefresh, tvAccountDisabled, tvAccountDisabled1, tvAccountDisabled2,
          tvAccountQueries, tvConfirmationContent, tvConfirmationTitle, tvDate, tvLocation,
          tvResendConfirmation, tvTitleAddModules, tvTitleCustomDashboard, tvUpdatedTime,
          tvUpgradePremium, upgrade, upgradeContainer, viewNotificationBadge);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // the integer into its full package:type/name form, so the message shows a readable name such
    // as one ending in id/img_gps.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never receive a half-filled binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
