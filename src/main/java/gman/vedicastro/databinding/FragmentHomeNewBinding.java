/*
 * Gives typed access to the views of the inflated home layout, so callers use fields instead of
 * repeated ID lookups. Callers get an instance from either inflate overload, which builds the view
 * tree from the layout resource and hands it to bind, or by calling bind directly on a tree that
 * is already inflated. bind searches the tree once for each ID and throws on the first required
 * view it cannot find. Otherwise it passes every reference to the private constructor, and from
 * then on the object only exposes them. The root must be a SwipeRefreshLayout, and fields marked
 * nullable hold null when the inflated layout variant lacks that view.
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
 * Instances never change after construction, so the references stay tied to the one view tree that
 * bind was given.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
  /**
   * bind stores the same object here and in swipeRefresh, so getRoot() and swipeRefresh always
   * refer to one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Each nullable field like this one comes from a lookup in bind that never breaks out, so code
   * using it must test for null first; NonNull fields are guaranteed set by bind.
   */
  @Nullable
  public final FrameLayout flNotificatonLayer;

  @NonNull
  public final AppCompatImageView imgCalcBack;

  @NonNull
  public final AppCompatImageView imgCalcForward;

  @NonNull
  public final AppCompatImageView imgCalendar;

  @NonNull
  public final AppCompatImageView imgChatBot;

  @NonNull
  public final AppCompatImageView imgCloseConfirmation;

  @Nullable
  public final AppCompatImageView imgCustomAddModules;

  @Nullable
  public final AppCompatImageView imgCustomDashboard;

  @NonNull
  public final AppCompatImageView imgGps;

  @Nullable
  public final AppCompatImageView imgIconAddModules;

  @Nullable
  public final AppCompatImageView imgIconCustomDashboard;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final AppCompatImageView imgRearranage;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatImageView imgVoice;

  /**
   * This container may be null, but imgNotification and viewNotificationBadge are required, so the
   * icon and badge can be used even when this wrapper is absent.
   */
  @Nullable
  public final FrameLayout layBell;

  @NonNull
  public final LinearLayoutCompat layBlockDetails;

  @NonNull
  public final LinearLayoutCompat layConfirmaion;

  @Nullable
  public final LinearLayout layDate;

  @NonNull
  public final LinearLayoutCompat layDetails;

  @NonNull
  public final AppCompatTextView line;

  /**
   * The add-modules and custom-dashboard groups (containers, icons and titles) are all nullable
   * and are looked up independently, so any one of them may be null while others exist; check each
   * before use.
   */
  @Nullable
  public final LinearLayoutCompat llAddModules;

  @Nullable
  public final LinearLayoutCompat llCustomDashboard;

  @NonNull
  public final LinearLayoutCompat llRootLayer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @Nullable
  public final AppCompatTextView newSarvastaTagReduction;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not found by an ID search but taken from the root itself, which is the refresh layout.
   */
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

  @Nullable
  public final AppCompatTextView tvTitleAddModules;

  @Nullable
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
   * Private and reached only through bind, which has already rejected null for every NonNull
   * argument; the constructor itself checks nothing and only stores references.
   */
  private FragmentHomeNewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayoutCompat container, @Nullable FrameLayout flNotificatonLayer,
      @NonNull AppCompatImageView imgCalcBack, @NonNull AppCompatImageView imgCalcForward,
      @NonNull AppCompatImageView imgCalendar, @NonNull AppCompatImageView imgChatBot,
      @NonNull AppCompatImageView imgCloseConfirmation,
      @Nullable AppCompatImageView imgCustomAddModules,
      @Nullable AppCompatImageView imgCustomDashboard, @NonNull AppCompatImageView imgGps,
      @Nullable AppCompatImageView imgIconAddModules,
      @Nullable AppCompatImageView imgIconCustomDashboard,
      @NonNull AppCompatImageView imgNotification, @NonNull AppCompatImageView imgRearranage,
      @NonNull AppCompatImageView imgSearch, @NonNull AppCompatImageView imgVoice,
      @Nullable FrameLayout layBell, @NonNull LinearLayoutCompat layBlockDetails,
      @NonNull LinearLayoutCompat layConfirmaion, @Nullable LinearLayout layDate,
      @NonNull LinearLayoutCompat layDetails, @NonNull AppCompatTextView line,
      @Nullable LinearLayoutCompat llAddModules, @Nullable LinearLayoutCompat llCustomDashboard,
      @NonNull LinearLayoutCompat llRootLayer, @NonNull NestedScrollView nestedScrollView,
      @Nullable AppCompatTextView newSarvastaTagReduction, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView tvAccountDisabled,
      @NonNull AppCompatTextView tvAccountDisabled1, @NonNull AppCompatTextView tvAccountDisabled2,
      @NonNull AppCompatTextView tvAccountQueries,
      @NonNull AppCompatTextView tvConfirmationContent,
      @NonNull AppCompatTextView tvConfirmationTitle, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvResendConfirmation,
      @Nullable AppCompatTextView tvTitleAddModules,
      @Nullable AppCompatTextView tvTitleCustomDashboard,
      @NonNull AppCompatTextView tvUpdatedTime, @NonNull AppCompatTextView tvUpgradePremium,
      @NonNull AppCompatTextView upgrade, @NonNull RelativeLayout upgradeContainer,
      @NonNull AppCompatTextView viewNotificationBadge) {
    this.rootView = rootView;
    this.container = container;
    this.flNotificatonLayer = flNotificatonLayer;
    this.imgCalcBack = imgCalcBack;
    this.imgCalcForward = imgCalcForward;
    this.imgCalendar = imgCalendar;
    this.imgChatBot = imgChatBot;
    this.imgCloseConfirmation = imgCloseConfirmation;
    this.imgCustomAddModules = imgCustomAddModules;
    this.imgCustomDashboard = imgCustomDashboard;
    this.imgGps = imgGps;
    this.imgIconAddModules = imgIconAddModules;
    this.imgIconCustomDashboard = imgIconCustomDashboard;
    this.imgNotification = imgNotification;
    this.imgRearranage = imgRearranage;
    this.imgSearch = imgSearch;
    this.imgVoice = imgVoice;
    this.layBell = layBell;
    this.layBlockDetails = layBlockDetails;
    this.layConfirmaion = layConfirmaion;
    this.layDate = layDate;
    this.layDetails = layDetails;
    this.line = line;
    this.llAddModules = llAddModules;
    this.llCustomDashboard = llCustomDashboard;
    this.llRootLayer = llRootLayer;
    this.nestedScrollView = nestedScrollView;
    this.newSarvastaTagReduction = newSarvastaTagReduction;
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

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Narrows the ViewBinding return type to SwipeRefreshLayout, so callers can use refresh
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_ attributes are not turned into layout
    // parameters until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards. The inflater still uses
    // parent to build layout parameters, and inflate returns the layout's own root rather than the
    // parent, so bind receives the correct root.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing view, root has already been added to parent when attachToParent
    // was true.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate; rootView must be a SwipeRefreshLayout or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Views absent from some layout variants are looked up without a null check.
    int id;
    // Each required lookup breaks out of this labelled block on null, skipping the return and
    // reaching the error code below. id is set before each lookup, so after a break it names the
    // missing view. For example, if every view before img_gps is found but img_gps is not, id is
    // left equal to R.id.img_gps and the exception names that entry.
    missingId: {
      id = R.id.container;
      // findChildViewById returns null when no child matches the ID or when rootView is not a
      // ViewGroup, so a leaf view passed to bind fails right here and the error names container.
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Optional lookups also overwrite id, but because they never break, the next required lookup
      // replaces that value before it could be reported.
      id = R.id.flNotificatonLayer;
      FrameLayout flNotificatonLayer = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.imgChatBot;
      AppCompatImageView imgChatBot = ViewBindings.findChildViewById(rootView, id);
      if (imgChatBot == null) {
        break missingId;
      }

      id = R.id.img_close_confirmation;
      AppCompatImageView imgCloseConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseConfirmation == null) {
        break missingId;
      }

      id = R.id.img_custom_add_modules;
      AppCompatImageView imgCustomAddModules = ViewBindings.findChildViewById(rootView, id);

      id = R.id.img_custom_dashboard;
      AppCompatImageView imgCustomDashboard = ViewBindings.findChildViewById(rootView, id);

      id = R.id.img_gps;
      AppCompatImageView imgGps = ViewBindings.findChildViewById(rootView, id);
      if (imgGps == null) {
        break missingId;
      }

      id = R.id.img_icon_add_modules;
      AppCompatImageView imgIconAddModules = ViewBindings.findChildViewById(rootView, id);

      id = R.id.img_icon_custom_dashboard;
      AppCompatImageView imgIconCustomDashboard = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.imgVoice;
      AppCompatImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.lay_bell;
      FrameLayout layBell = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.llCustomDashboard;
      LinearLayoutCompat llCustomDashboard = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llRootLayer;
      LinearLayoutCompat llRootLayer = ViewBindings.findChildViewById(rootView, id);
      if (llRootLayer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.new_sarvasta_tag_reduction;
      AppCompatTextView newSarvastaTagReduction = ViewBindings.findChildViewById(rootView, id);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // findChildViewById only searches the root's children, so the refresh layout is taken by
      // casting rootView. A root of any other type throws ClassCastException here, but only after
      // all earlier required views were found.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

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

      id = R.id.tv_title_custom_dashboard;
      AppCompatTextView tvTitleCustomDashboard = ViewBindings.findChildViewById(rootView, id);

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

      // Reached only when every required lookup returned non-null; optional references are passed
      // through even when they are null.
      return new FragmentHomeNewBinding((SwipeRefreshLayout) rootView, container, flNotificatonLayer,
          imgCalcBack, imgCalcForward, imgCalendar, imgChatBot, imgCloseConfirmation,
          imgCustomAddModules, imgCustomDashboard, imgGps, imgIconAddModules, imgIconCustomDashboard,
          imgNotification, imgRearranage, imgSearch, imgVoice, layBell, layBlockDetails,
          layConfirmaion, layDate, layDetails, line, llAddModules, llCustomDashboard, llRootLayer,
          nestedScrollView, newSarvastaTagReduction, progressBar, swipeRefresh, tvAccountDisabled,
          tvAccountDisabled1, tvAccountDisabled2, tvAccountQueries, tvConfirmationContent,
          tvConfirmationTitle, tvDate, tvLocation, tvResendConfirmation, tvTitleAddModules,
          tvTitleCustomDashboard, tvUpdatedTime, tvUpgradePremium, upgrade, upgradeContainer,
          viewNotificationBadge);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with a null required field, makes a layout
    // that lacks a required view fail at binding time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
