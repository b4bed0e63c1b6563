/*
 * Wraps the inflated referral_reward_item layout and holds a direct reference to its
 * RelativeLayout root and each of its twenty-one required child views. Both inflate overloads end
 * in bind, and bind can also be given a view that is already inflated. bind finds every child by
 * ID once and stops at the first one that is absent, throwing a NullPointerException that names
 * it. After construction every public field is final and non-null, so callers read the views
 * directly without calling findViewById.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ReferralRewardItemBinding implements ViewBinding {
  /**
   * The layout root, which getRoot returns; bind gets it by casting the view it is given, so that
   * view must really be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the descendant that bind found under the matching R.id. A
   * field's declared type must match the widget type in the layout XML, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final ImageView imgModuleIcon;

  @NonNull
  public final AppCompatImageView imgRedeemed;

  @NonNull
  public final AppCompatImageView imgRightArrow;

  @NonNull
  public final AppCompatImageView imgStepCircle;

  @NonNull
  public final LinearLayout layDetails;

  /**
   * Found under R.id.lay_line, whose underscore spelling differs from this field's camel-case
   * name.
   */
  @NonNull
  public final RelativeLayout layLine;

  @NonNull
  public final LinearLayoutCompat llCountLayer;

  @NonNull
  public final LinearLayoutCompat llRedeemedLayer;

  @NonNull
  public final RelativeLayout rlCreditBox;

  @NonNull
  public final RelativeLayout rlExploreJourney;

  @NonNull
  public final RelativeLayout rlStepCircle;

  /**
   * Typed as plain View, so any widget type that carries R.id.stepView binds without a cast
   * failure.
   */
  @NonNull
  public final View stepView;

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

  @NonNull
  public final AppCompatTextView txtRewardSubtitle;

  /**
   * Only bind calls this private constructor, and bind passes only views it found; the constructor
   * stores them without checking anything.
   */
  private ReferralRewardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView imgLock,
      @NonNull ImageView imgModuleIcon, @NonNull AppCompatImageView imgRedeemed,
      @NonNull AppCompatImageView imgRightArrow, @NonNull AppCompatImageView imgStepCircle,
      @NonNull LinearLayout layDetails, @NonNull RelativeLayout layLine,
      @NonNull LinearLayoutCompat llCountLayer, @NonNull LinearLayoutCompat llRedeemedLayer,
      @NonNull RelativeLayout rlCreditBox, @NonNull RelativeLayout rlExploreJourney,
      @NonNull RelativeLayout rlStepCircle, @NonNull View stepView,
      @NonNull AppCompatTextView txtButton, @NonNull AppCompatTextView txtCreditCount,
      @NonNull AppCompatTextView txtCredits, @NonNull AppCompatTextView txtNameOfReward,
      @NonNull AppCompatTextView txtRedeemed, @NonNull AppCompatTextView txtRewardDescription,
      @NonNull AppCompatTextView txtRewardSubtitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgLock = imgLock;
    this.imgModuleIcon = imgModuleIcon;
    this.imgRedeemed = imgRedeemed;
    this.imgRightArrow = imgRightArrow;
    this.imgStepCircle = imgStepCircle;
    this.layDetails = layDetails;
    this.layLine = layLine;
    this.llCountLayer = llCountLayer;
    this.llRedeemedLayer = llRedeemedLayer;
    this.rlCreditBox = rlCreditBox;
    this.rlExploreJourney = rlExploreJourney;
    this.rlStepCircle = rlStepCircle;
    this.stepView = stepView;
    this.txtButton = txtButton;
    this.txtCreditCount = txtCreditCount;
    this.txtCredits = txtCredits;
    this.txtNameOfReward = txtNameOfReward;
    this.txtRedeemed = txtRedeemed;
    this.txtRewardDescription = txtRewardDescription;
    this.txtRewardSubtitle = txtRewardSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_width and layout_height get no LayoutParams from
   * a parent, and the result is left unattached.
   */
  @NonNull
  public static ReferralRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because inflating with attach set to true
    // returns the parent rather than the new root, and bind needs the root. A non-null parent
    // still supplies LayoutParams from the XML.
    View root = inflater.inflate(R.layout.referral_reward_item, parent, false);
    // Attaching needs a non-null parent: a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if it throws, the root has already been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ReferralRewardItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error message.
    int id;
    // Children are looked up in field order, and only a complete set reaches the constructor.
    // Example: if imgIcon and imgLock exist but imgModuleIcon does not, the search stops at the
    // third lookup with id equal to R.id.imgModuleIcon.
    missingId: {
      id = R.id.imgIcon;
      // findChildViewById searches through each direct child of the root. The root's own ID is
      // never matched, and a root that is not a ViewGroup gives null for every lookup, so it fails
      // on the first ID.
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgLock;
      AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.imgModuleIcon;
      ImageView imgModuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgModuleIcon == null) {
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

      id = R.id.imgStepCircle;
      AppCompatImageView imgStepCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgStepCircle == null) {
        break missingId;
      }

      id = R.id.layDetails;
      LinearLayout layDetails = ViewBindings.findChildViewById(rootView, id);
      if (layDetails == null) {
        break missingId;
      }

      id = R.id.lay_line;
      RelativeLayout layLine = ViewBindings.findChildViewById(rootView, id);
      if (layLine == null) {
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

      id = R.id.rlStepCircle;
      RelativeLayout rlStepCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlStepCircle == null) {
        break missingId;
      }

      id = R.id.stepView;
      View stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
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

      id = R.id.txtRewardSubtitle;
      AppCompatTextView txtRewardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardSubtitle == null) {
        break missingId;
      }

      // The cast comes only after all lookups succeed. A root of any type other than
      // RelativeLayout throws ClassCastException here, not the missing-view error.
      return new ReferralRewardItemBinding((RelativeLayout) rootView, imgIcon, imgLock, imgModuleIcon,
          imgRedeemed, imgRightArrow, imgStepCircle, layDetails, layLine, llCountLayer,
          llRedeemedLayer, rlCreditBox, rlExploreJourney, rlStepCircle, stepView, txtButton,
          txtCreditCount, txtCredits, txtNameOfReward, txtRedeemed, txtRewardDescription,
          txtRewardSubtitle);
    }
    // getResourceName turns the int ID into its package-qualified name, of the form
    // package:id/imgModuleIcon in the example above, so the message shows the XML ID rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no try block, and a layout missing a child
    // fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
