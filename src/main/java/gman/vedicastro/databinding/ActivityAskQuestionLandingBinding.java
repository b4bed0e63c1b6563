/*
 * Holds typed references to the views of the activity_ask_question_landing layout. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required child by id
 * in a fixed order and constructs the binding only when all are present. Otherwise it throws,
 * naming the first id it could not find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;

import gman.vedicastro.R;

/**
 * Each instance wraps one inflated tree, and its public fields are final and set once from checked
 * lookups.
 */
@SuppressWarnings("all")
public final class ActivityAskQuestionLandingBinding implements ViewBinding {
  /**
   * Same object as rlEdgeSupportLayer, since bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final PageIndicator pageIndicator;

  /**
   * Filled by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlEdgeSupportLayer;

  @NonNull
  public final RelativeLayout rlGetStarted;

  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final AppCompatImageView rlTobBackground;

  @NonNull
  public final RecyclerView rvCarousel;

  @NonNull
  public final RecyclerView rvVerticalList;

  @NonNull
  public final AppCompatTextView txtAskQuetion;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityAskQuestionLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull NestedScrollView nestedScroll,
      @NonNull PageIndicator pageIndicator, @NonNull RelativeLayout rlEdgeSupportLayer,
      @NonNull RelativeLayout rlGetStarted, @NonNull RelativeLayout rlRootlayer,
      @NonNull AppCompatImageView rlTobBackground, @NonNull RecyclerView rvCarousel,
      @NonNull RecyclerView rvVerticalList, @NonNull AppCompatTextView txtAskQuetion,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.nestedScroll = nestedScroll;
    this.pageIndicator = pageIndicator;
    this.rlEdgeSupportLayer = rlEdgeSupportLayer;
    this.rlGetStarted = rlGetStarted;
    this.rlRootlayer = rlRootlayer;
    this.rlTobBackground = rlTobBackground;
    this.rvCarousel = rvCarousel;
    this.rvVerticalList = rvVerticalList;
    this.txtAskQuetion = txtAskQuetion;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The view is added afterwards when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityAskQuestionLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_question_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id left on the view that
    // was missing.
    missingId: {
      id = R.id.imageBack;
      // The search covers all descendants of the root, so views nested inside nestedScroll are
      // found as well.
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // No null check is needed because the root itself is used. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlEdgeSupportLayer = (RelativeLayout) rootView;

      id = R.id.rlGetStarted;
      RelativeLayout rlGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (rlGetStarted == null) {
        break missingId;
      }

      id = R.id.rlRootlayer;
      RelativeLayout rlRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlRootlayer == null) {
        break missingId;
      }

      id = R.id.rlTobBackground;
      AppCompatImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTobBackground == null) {
        break missingId;
      }

      id = R.id.rvCarousel;
      RecyclerView rvCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvCarousel == null) {
        break missingId;
      }

      id = R.id.rvVerticalList;
      RecyclerView rvVerticalList = ViewBindings.findChildViewById(rootView, id);
      if (rvVerticalList == null) {
        break missingId;
      }

      id = R.id.txtAskQuetion;
      AppCompatTextView txtAskQuetion = ViewBindings.findChildViewById(rootView, id);
      if (txtAskQuetion == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed.
      return new ActivityAskQuestionLandingBinding((RelativeLayout) rootView, imageBack,
          nestedScroll, pageIndicator, rlEdgeSupportLayer, rlGetStarted, rlRootlayer,
          rlTobBackground, rvCarousel, rvVerticalList, txtAskQuetion, txtTitle);
    }
    // Converts the failing id to its package:type/entry name for the message. Example: if
    // rvCarousel were missing, the lookups up to rlTobBackground pass and the message names
    // rvCarousel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
