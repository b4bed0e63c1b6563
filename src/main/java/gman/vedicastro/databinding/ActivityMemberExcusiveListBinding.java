/*
 * Maps the activity_member_excusive_list layout to typed view fields, so callers need no casts of
 * findViewById results. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each required child by id and either throws at the first one missing or passes all the
 * views to the private constructor. The returned object only holds references to the views and
 * adds no listeners or state of its own. The layout's root must be a RelativeLayout, because bind
 * casts it.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Instances come only from bind, directly or through inflate, so every public field is non-null
 * once an object exists.
 */
public final class ActivityMemberExcusiveListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as rlEdgeSupportLayer, because
   * bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final LinearLayout layoutDiscoverDetails;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final AppCompatTextView navigationBarBack;

  @NonNull
  public final AppCompatTextView navigationBarShare;

  @NonNull
  public final AppCompatTextView navigationBarShortcut;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclrView;

  @NonNull
  public final RelativeLayout rlEdgeSupportLayer;

  @NonNull
  public final AppCompatTextView tvChartTypeTop;

  @NonNull
  public final AppCompatTextView tvDiscoverDesc;

  @NonNull
  public final AppCompatTextView tvDiscoverTitile;

  @NonNull
  public final AppCompatTextView tvEmptyText;

  /**
   * Private so that the null checks in bind cannot be bypassed; it only stores each argument.
   */
  private ActivityMemberExcusiveListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull LinearLayout layTop,
      @NonNull LinearLayout layoutDiscoverDetails, @NonNull LinearLayoutCompat main,
      @NonNull AppCompatTextView navigationBarBack, @NonNull AppCompatTextView navigationBarShare,
      @NonNull AppCompatTextView navigationBarShortcut, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclrView, @NonNull RelativeLayout rlEdgeSupportLayer,
      @NonNull AppCompatTextView tvChartTypeTop, @NonNull AppCompatTextView tvDiscoverDesc,
      @NonNull AppCompatTextView tvDiscoverTitile, @NonNull AppCompatTextView tvEmptyText) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.layTop = layTop;
    this.layoutDiscoverDetails = layoutDiscoverDetails;
    this.main = main;
    this.navigationBarBack = navigationBarBack;
    this.navigationBarShare = navigationBarShare;
    this.navigationBarShortcut = navigationBarShortcut;
    this.nestedScrollView = nestedScrollView;
    this.recyclrView = recyclrView;
    this.rlEdgeSupportLayer = rlEdgeSupportLayer;
    this.tvChartTypeTop = tvChartTypeTop;
    this.tvDiscoverDesc = tvDiscoverDesc;
    this.tvDiscoverTitile = tvDiscoverTitile;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached to one.
   */
  @NonNull
  public static ActivityMemberExcusiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root afterwards, so a given parent
   * still supplies layout parameters for the root, and bind runs on that root. A true flag with a
   * null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static ActivityMemberExcusiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_excusive_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberExcusiveListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so a break leaves id holding the id that failed. For
    // example, if lay_top is absent, the block exits right after ProgressBar is found and the
    // message names lay_top even if later views are also absent. The lookup order therefore
    // decides which missing view is reported.
    missingId: {
      id = R.id.ProgressBar;
      // The local variable has the same name as its type ProgressBar; Java tells them apart by
      // context, so the declaration compiles.
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.lay_top;
      LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.layout_discover_details;
      LinearLayout layoutDiscoverDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscoverDetails == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayoutCompat main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.navigationBarBack;
      AppCompatTextView navigationBarBack = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBack == null) {
        break missingId;
      }

      id = R.id.navigationBarShare;
      AppCompatTextView navigationBarShare = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarShare == null) {
        break missingId;
      }

      id = R.id.navigationBarShortcut;
      AppCompatTextView navigationBarShortcut = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarShortcut == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclrView;
      RecyclerView recyclrView = ViewBindings.findChildViewById(rootView, id);
      if (recyclrView == null) {
        break missingId;
      }

      // Not searched by id: the root itself is cast and used, so a root of any other type raises
      // ClassCastException here rather than the missing-view exception.
      RelativeLayout rlEdgeSupportLayer = (RelativeLayout) rootView;

      id = R.id.tvChartTypeTop;
      AppCompatTextView tvChartTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTypeTop == null) {
        break missingId;
      }

      id = R.id.tvDiscoverDesc;
      AppCompatTextView tvDiscoverDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverDesc == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTitile;
      AppCompatTextView tvDiscoverTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTitile == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      AppCompatTextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      return new ActivityMemberExcusiveListBinding((RelativeLayout) rootView, ProgressBar, layTop,
          layoutDiscoverDetails, main, navigationBarBack, navigationBarShare, navigationBarShortcut,
          nestedScrollView, recyclrView, rlEdgeSupportLayer, tvChartTypeTop, tvDiscoverDesc,
          tvDiscoverTitile, tvEmptyText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
