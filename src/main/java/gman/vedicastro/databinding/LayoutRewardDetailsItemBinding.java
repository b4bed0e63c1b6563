/*
 * Holds the views of the inflated reward details item layout, whose root is a RelativeLayout, and
 * exposes fourteen of its descendant views as final fields so callers avoid repeated lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up every
 * required view by id in a fixed order, then either builds the binding or throws naming the first
 * id it could not find. The constructor is private, so instances come only from bind, and each
 * holds views from a single inflated tree.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutRewardDetailsItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgRedeemed;

  @NonNull
  public final AppCompatImageView imgRightArrow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayoutCompat llCountLayer;

  @NonNull
  public final LinearLayoutCompat llRedeemedLayer;

  @NonNull
  public final RelativeLayout rlCreditBox;

  @NonNull
  public final RelativeLayout rlExploreJourney;

  @NonNull
  public final AppCompatTextView txtButton;

  @NonNull
  public final AppCompatTextView txtCreditCount;

  @NonNull
  public final AppCompatTextView txtCredits;

  @NonNull
  public final AppCompatTextView txtNameOfReward;

  @NonNull
  public final AppCompatTextView txtRedeemed;

  @NonNull
  public final AppCompatTextView txtRewardDescription;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null when
   * the binding is built.
   */
  private LayoutRewardDetailsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView imgRedeemed,
      @NonNull AppCompatImageView imgRightArrow, @NonNull LinearLayout llContent,
      @NonNull LinearLayoutCompat llCountLayer, @NonNull LinearLayoutCompat llRedeemedLayer,
      @NonNull RelativeLayout rlCreditBox, @NonNull RelativeLayout rlExploreJourney,
      @NonNull AppCompatTextView txtButton, @NonNull AppCompatTextView txtCreditCount,
      @NonNull AppCompatTextView txtCredits, @NonNull AppCompatTextView txtNameOfReward,
      @NonNull AppCompatTextView txtRedeemed, @NonNull AppCompatTextView txtRewardDescription) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgRedeemed = imgRedeemed;
    this.imgRightArrow = imgRightArrow;
    this.llContent = llContent;
    this.llCountLayer = llCountLayer;
    this.llRedeemedLayer = llRedeemedLayer;
    this.rlCreditBox = rlCreditBox;
    this.rlExploreJourney = rlExploreJourney;
    this.txtButton = txtButton;
    this.txtCreditCount = txtCreditCount;
    this.txtCredits = txtCredits;
    this.txtNameOfReward = txtNameOfReward;
    this.txtRedeemed = txtRedeemed;
    this.txtRewardDescription = txtRewardDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view to place in a window or container; when the binding was made with
    // attachToParent true, it is already a child of that parent.
    return rootView;
  }

  @NonNull
  public static LayoutRewardDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and the
    // caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while still
    // returning the layout's own root. Passing true would return parent instead, and bind would
    // then search the wrong view. attachToParent true needs a non-null parent, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.layout_reward_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardDetailsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in declaration order and stop at the first absent view; for example, if both
    // imgIcon and txtButton were missing, the error would name imgIcon only.
    missingId: {
      id = R.id.imgIcon;
      // findChildViewById searches the root's descendants for the id and returns null rather than
      // throwing when none matches, which is what sends control to the error below.
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgRedeemed;
      AppCompatImageView imgRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (imgRedeemed == null) {
        break missingId;
      }

      id = R.id.imgRightArrow;
      AppCompatImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llCountLayer;
      LinearLayoutCompat llCountLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCountLayer == null) {
        break missingId;
      }

      id = R.id.llRedeemedLayer;
      LinearLayoutCompat llRedeemedLayer = ViewBindings.findChildViewById(rootView, id);
      if (llRedeemedLayer == null) {
        break missingId;
      }

      id = R.id.rlCreditBox;
      RelativeLayout rlCreditBox = ViewBindings.findChildViewById(rootView, id);
      if (rlCreditBox == null) {
        break missingId;
      }

      id = R.id.rlExploreJourney;
      RelativeLayout rlExploreJourney = ViewBindings.findChildViewById(rootView, id);
      if (rlExploreJourney == null) {
        break missingId;
      }

      id = R.id.txtButton;
      AppCompatTextView txtButton = ViewBindings.findChildViewById(rootView, id);
      if (txtButton == null) {
        break missingId;
      }

      id = R.id.txtCreditCount;
      AppCompatTextView txtCreditCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditCount == null) {
        break missingId;
      }

      id = R.id.txtCredits;
      AppCompatTextView txtCredits = ViewBindings.findChildViewById(rootView, id);
      if (txtCredits == null) {
        break missingId;
      }

      id = R.id.txtNameOfReward;
      AppCompatTextView txtNameOfReward = ViewBindings.findChildViewById(rootView, id);
      if (txtNameOfReward == null) {
        break missingId;
      }

      id = R.id.txtRedeemed;
      AppCompatTextView txtRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (txtRedeemed == null) {
        break missingId;
      }

      id = R.id.txtRewardDescription;
      AppCompatTextView txtRewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutRewardDetailsItemBinding((RelativeLayout) rootView, imgIcon, imgRedeemed,
          imgRightArrow, llContent, llCountLayer, llRedeemedLayer, rlCreditBox, rlExploreJourney,
          txtButton, txtCreditCount, txtCredits, txtNameOfReward, txtRedeemed, txtRewardDescription);
    }
    // This is reached only through a break, so id holds the id whose lookup returned null.
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
