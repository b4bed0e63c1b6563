/*
 * Holds typed references to the views of the activity_ask_question_purchase layout, whose root is
 * a ConstraintLayout. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when every one
 * is found. Otherwise it throws, naming the first missing id, so a returned binding never has an
 * unset field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Each instance is tied to one inflated tree, and its fields are final and assigned once in the
 * constructor.
 */
@SuppressWarnings("all")
public final class ActivityAskQuestionPurchaseBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the RelativeLayout roots of the other ask-question bindings.
   * getRoot returns this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayoutCompat llGetStart;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same instance as rootView. bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout rlEdgeSupportLayer;

  @NonNull
  public final RelativeLayout rlGetStarted;

  @NonNull
  public final AppCompatImageView rlTobBackground;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvPurchase;

  @NonNull
  public final AppCompatTextView txtGes;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  private ActivityAskQuestionPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBack, @NonNull LinearLayoutCompat llGetStart,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rlEdgeSupportLayer,
      @NonNull RelativeLayout rlGetStarted, @NonNull AppCompatImageView rlTobBackground,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvPurchase,
      @NonNull AppCompatTextView txtGes, @NonNull AppCompatTextView txtPageTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.llGetStart = llGetStart;
    this.recyclerView = recyclerView;
    this.rlEdgeSupportLayer = rlEdgeSupportLayer;
    this.rlGetStarted = rlGetStarted;
    this.rlTobBackground = rlTobBackground;
    this.scrollView = scrollView;
    this.tvPurchase = tvPurchase;
    this.txtGes = txtGes;
    this.txtPageTitle = txtPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only provides layout params, then adds the view when
   * asked. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityAskQuestionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_question_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw below, so code after this block runs only when a view is
    // missing.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.llGetStart;
      LinearLayoutCompat llGetStart = ViewBindings.findChildViewById(rootView, id);
      if (llGetStart == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Uses the root directly, so no null check applies. A root that is not a ConstraintLayout
      // throws ClassCastException here and again in the constructor call.
      ConstraintLayout rlEdgeSupportLayer = (ConstraintLayout) rootView;

      id = R.id.rlGetStarted;
      RelativeLayout rlGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (rlGetStarted == null) {
        break missingId;
      }

      id = R.id.rlTobBackground;
      AppCompatImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTobBackground == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvPurchase;
      AppCompatTextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.txtGes;
      AppCompatTextView txtGes = ViewBindings.findChildViewById(rootView, id);
      if (txtGes == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      AppCompatTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root fills both rootView and
      // rlEdgeSupportLayer.
      return new ActivityAskQuestionPurchaseBinding((ConstraintLayout) rootView, imageBack,
          llGetStart, recyclerView, rlEdgeSupportLayer, rlGetStarted, rlTobBackground, scrollView,
          tvPurchase, txtGes, txtPageTitle);
    }
    // id still holds the lookup that failed. For example, if txtGes were missing, the message
    // carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
