/*
 * Binds the dashboard screen's layout to typed view references, so callers reach each view without
 * their own id lookups. Either inflate overload turns the layout resource into a view tree and
 * hands its root to bind. bind finds every required view by id in a fixed order and passes them
 * all to the private constructor. If any view is absent, binding stops with a NullPointerException
 * naming the first missing id, so every field of a returned binding is non-null.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; it is the same object as layMain, because bind casts the root
   * itself for that field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomHolder;

  @NonNull
  public final AppCompatImageView imageAddOns;

  @NonNull
  public final AppCompatImageView imageCharts;

  @NonNull
  public final AppCompatImageView imageFreeReports;

  @NonNull
  public final AppCompatImageView imageHome;

  @NonNull
  public final AppCompatImageView imageMore;

  @NonNull
  public final LinearLayoutCompat layBottomHolder;

  /**
   * Not looked up by id: bind fills it with the root view cast to FrameLayout, so this field and
   * getRoot return the same view.
   */
  @NonNull
  public final FrameLayout layMain;

  @NonNull
  public final LinearLayoutCompat layoutAddOns;

  @NonNull
  public final LinearLayoutCompat layoutCharts;

  @NonNull
  public final LinearLayoutCompat layoutFreeReports;

  @NonNull
  public final LinearLayoutCompat layoutHome;

  @NonNull
  public final LinearLayoutCompat layoutMore;

  @NonNull
  public final FrameLayout listFragment;

  @NonNull
  public final AppCompatTextView tvAddOns;

  @NonNull
  public final AppCompatTextView tvCharts;

  @NonNull
  public final AppCompatTextView tvFreeReports;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView viewNotificationBadge;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references exactly as bind passes them.
   */
  private ActivityDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat bottomHolder, @NonNull AppCompatImageView imageAddOns,
      @NonNull AppCompatImageView imageCharts, @NonNull AppCompatImageView imageFreeReports,
      @NonNull AppCompatImageView imageHome, @NonNull AppCompatImageView imageMore,
      @NonNull LinearLayoutCompat layBottomHolder, @NonNull FrameLayout layMain,
      @NonNull LinearLayoutCompat layoutAddOns, @NonNull LinearLayoutCompat layoutCharts,
      @NonNull LinearLayoutCompat layoutFreeReports, @NonNull LinearLayoutCompat layoutHome,
      @NonNull LinearLayoutCompat layoutMore, @NonNull FrameLayout listFragment,
      @NonNull AppCompatTextView tvAddOns, @NonNull AppCompatTextView tvCharts,
      @NonNull AppCompatTextView tvFreeReports, @NonNull AppCompatTextView tvHome,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView viewNotificationBadge) {
    this.rootView = rootView;
    this.bottomHolder = bottomHolder;
    this.imageAddOns = imageAddOns;
    this.imageCharts = imageCharts;
    this.imageFreeReports = imageFreeReports;
    this.imageHome = imageHome;
    this.imageMore = imageMore;
    this.layBottomHolder = layBottomHolder;
    this.layMain = layMain;
    this.layoutAddOns = layoutAddOns;
    this.layoutCharts = layoutCharts;
    this.layoutFreeReports = layoutFreeReports;
    this.layoutHome = layoutHome;
    this.layoutMore = layoutMore;
    this.listFragment = listFragment;
    this.tvAddOns = tvAddOns;
    this.tvCharts = tvCharts;
    this.tvFreeReports = tvFreeReports;
    this.tvHome = tvHome;
    this.tvMore = tvMore;
    this.viewNotificationBadge = viewNotificationBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast from the view it was given, which on the inflate
    // paths is the freshly inflated root.
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to LayoutInflater only so it can build matching layout params for the
    // root; attaching is always false here and is done by hand below.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      // Attaching manually means a non-null parent is required whenever attachToParent is true,
      // since addView is called on it directly.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: each successful lookup falls through to the next, and any break skips the
    // return and lands on the throw below with id still holding the id that failed.
    missingId: {
      id = R.id.bottom_holder;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class fails with ClassCastException rather than the missing-view error.
      LinearLayoutCompat bottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomHolder == null) {
        break missingId;
      }

      id = R.id.imageAddOns;
      AppCompatImageView imageAddOns = ViewBindings.findChildViewById(rootView, id);
      if (imageAddOns == null) {
        break missingId;
      }

      id = R.id.imageCharts;
      AppCompatImageView imageCharts = ViewBindings.findChildViewById(rootView, id);
      if (imageCharts == null) {
        break missingId;
      }

      id = R.id.imageFreeReports;
      AppCompatImageView imageFreeReports = ViewBindings.findChildViewById(rootView, id);
      if (imageFreeReports == null) {
        break missingId;
      }

      id = R.id.imageHome;
      AppCompatImageView imageHome = ViewBindings.findChildViewById(rootView, id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.imageMore;
      AppCompatImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.lay_bottom_holder;
      LinearLayoutCompat layBottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (layBottomHolder == null) {
        break missingId;
      }

      // The root is cast unconditionally, so bind throws ClassCastException for a root that is not
      // a FrameLayout, before the remaining lookups run.
      FrameLayout layMain = (FrameLayout) rootView;

      id = R.id.layoutAddOns;
      LinearLayoutCompat layoutAddOns = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddOns == null) {
        break missingId;
      }

      id = R.id.layoutCharts;
      LinearLayoutCompat layoutCharts = ViewBindings.findChildViewById(rootView, id);
      if (layoutCharts == null) {
        break missingId;
      }

      id = R.id.layoutFreeReports;
      LinearLayoutCompat layoutFreeReports = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeReports == null) {
        break missingId;
      }

      id = R.id.layoutHome;
      LinearLayoutCompat layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      LinearLayoutCompat layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.listFragment;
      FrameLayout listFragment = ViewBindings.findChildViewById(rootView, id);
      if (listFragment == null) {
        break missingId;
      }

      id = R.id.tvAddOns;
      AppCompatTextView tvAddOns = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOns == null) {
        break missingId;
      }

      id = R.id.tvCharts;
      AppCompatTextView tvCharts = ViewBindings.findChildViewById(rootView, id);
      if (tvCharts == null) {
        break missingId;
      }

      id = R.id.tvFreeReports;
      AppCompatTextView tvFreeReports = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeReports == null) {
        break missingId;
      }

      id = R.id.tvHome;
      AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view_notification_badge;
      AppCompatTextView viewNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewNotificationBadge == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found their views; the root is cast again for
      // rootView, giving the same object as layMain.
      return new ActivityDashboardBinding((FrameLayout) rootView, bottomHolder, imageAddOns,
          imageCharts, imageFreeReports, imageHome, imageMore, layBottomHolder, layMain,
          layoutAddOns, layoutCharts, layoutFreeReports, layoutHome, layoutMore, listFragment,
          tvAddOns, tvCharts, tvFreeReports, tvHome, tvMore, viewNotificationBadge);
    }
    // Example: if imageCharts is absent, the break leaves id at R.id.imageCharts, and
    // getResourceName turns it into a package:id/entry name for the message. Only the first
    // missing view is named, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
