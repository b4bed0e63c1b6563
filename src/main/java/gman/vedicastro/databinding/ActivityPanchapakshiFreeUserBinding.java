/*
 * Binds the views of the activity_panchapakshi_free_user layout to typed final fields. The inflate
 * methods create the tree and pass it to bind, and bind can also be given an already inflated
 * tree. bind looks up each view under the root in field order and throws at the first required one
 * that is absent, so every field of a returned binding is non-null except layBack, which is null
 * when the layout has no view with that id. The root must be a FrameLayout, while layMain here is
 * a NestedScrollView found inside it, not the root.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityPanchapakshiFreeUserBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, reachable only through getRoot(); unlike layMain it is not
   * looked up but taken from the argument to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatButton btnPurchase;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imgCurrentStat;

  /**
   * Callers must check this field for null before use, since bind stores whatever the lookup
   * returned without checking it.
   */
  @Nullable
  public final RelativeLayout layBack;

  /**
   * A descendant found by the id lay_main, distinct from the FrameLayout returned by getRoot().
   */
  @NonNull
  public final NestedScrollView layMain;

  @NonNull
  public final LinearLayoutCompat layoutHorizontalContainerFindFriend;

  @NonNull
  public final LinearLayoutCompat layoutHorizontalContainerOverall;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final LinearLayoutCompat layoutPaidUser;

  @NonNull
  public final LinearLayoutCompat layoutTimelineItems;

  @NonNull
  public final LinearLayoutCompat loadLayout;

  @NonNull
  public final AppCompatTextView profileName;

  @NonNull
  public final AppCompatTextView tvHeaderBird;

  @NonNull
  public final AppCompatTextView tvHeaderSubactivityTiming;

  @NonNull
  public final AppCompatTextView tvRelationship;

  @NonNull
  public final AppCompatTextView txtBirdHint;

  @NonNull
  public final AppCompatTextView txtBirdNotes;

  @NonNull
  public final AppCompatTextView txtBirthHint;

  @NonNull
  public final AppCompatTextView txtBuy;

  @NonNull
  public final AppCompatTextView txtCurrentDuration;

  @NonNull
  public final AppCompatTextView txtCurrentStat;

  /**
   * Typed as plain View, so only View methods are available without a cast, and any widget type
   * under this id satisfies the lookup.
   */
  @NonNull
  public final View viewColorState;

  @NonNull
  public final AppCompatTextView whatisthis;

  /**
   * Private so that instances come only from bind; apart from layBack, each argument has been
   * checked for null before the call.
   */
  private ActivityPanchapakshiFreeUserBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView back, @NonNull AppCompatButton btnPurchase,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imgCurrentStat,
      @Nullable RelativeLayout layBack, @NonNull NestedScrollView layMain,
      @NonNull LinearLayoutCompat layoutHorizontalContainerFindFriend,
      @NonNull LinearLayoutCompat layoutHorizontalContainerOverall,
      @NonNull LinearLayoutCompat layoutItems, @NonNull LinearLayoutCompat layoutPaidUser,
      @NonNull LinearLayoutCompat layoutTimelineItems, @NonNull LinearLayoutCompat loadLayout,
      @NonNull AppCompatTextView profileName, @NonNull AppCompatTextView tvHeaderBird,
      @NonNull AppCompatTextView tvHeaderSubactivityTiming, @NonNull AppCompatTextView tvRelationship,
      @NonNull AppCompatTextView txtBirdHint, @NonNull AppCompatTextView txtBirdNotes,
      @NonNull AppCompatTextView txtBirthHint, @NonNull AppCompatTextView txtBuy,
      @NonNull AppCompatTextView txtCurrentDuration, @NonNull AppCompatTextView txtCurrentStat,
      @NonNull View viewColorState, @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.back = back;
    this.btnPurchase = btnPurchase;
    this.image = image;
    this.imgCurrentStat = imgCurrentStat;
    this.layBack = layBack;
    this.layMain = layMain;
    this.layoutHorizontalContainerFindFriend = layoutHorizontalContainerFindFriend;
    this.layoutHorizontalContainerOverall = layoutHorizontalContainerOverall;
    this.layoutItems = layoutItems;
    this.layoutPaidUser = layoutPaidUser;
    this.layoutTimelineItems = layoutTimelineItems;
    this.loadLayout = loadLayout;
    this.profileName = profileName;
    this.tvHeaderBird = tvHeaderBird;
    this.tvHeaderSubactivityTiming = tvHeaderSubactivityTiming;
    this.tvRelationship = tvRelationship;
    this.txtBirdHint = txtBirdHint;
    this.txtBirdNotes = txtBirdNotes;
    this.txtBirthHint = txtBirthHint;
    this.txtBuy = txtBuy;
    this.txtCurrentDuration = txtCurrentDuration;
    this.txtCurrentStat = txtCurrentStat;
    this.viewColorState = viewColorState;
    this.whatisthis = whatisthis;
  }

  /**
   * Returns the FrameLayout root, not layMain.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new tree stays detached and the root's layout params from the
   * XML are not applied.
   */
  @NonNull
  public static ActivityPanchapakshiFreeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanchapakshiFreeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root even when a parent is
    // given, which the parent only uses for layout params here; passing true instead would return
    // the parent and make bind search the wrong tree.
    View root = inflater.inflate(R.layout.activity_panchapakshi_free_user, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the view stays added to parent when it was attached above.
    return bind(root);
  }

  /**
   * Lookups run in the constructor's parameter order, and the first missing required view ends the
   * search.
   */
  @NonNull
  public static ActivityPanchapakshiFreeUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // Breaking out of this block skips the return and lands on the throw below, with id naming the
    // last view searched. For example, if back and btn_purchase are found but image is missing, id
    // is R.id.image at the break and the message names image.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      AppCompatButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_current_stat;
      AppCompatImageView imgCurrentStat = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentStat == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      RelativeLayout layBack = ViewBindings.findChildViewById(rootView, R.id.lay_back);

      // id is not set for the optional lookup above, so a missing lay_back can never be the view
      // named in the exception; a missing lay_main is named because id is set again here first.
      id = R.id.lay_main;
      NestedScrollView layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layoutHorizontalContainer_find_friend;
      LinearLayoutCompat layoutHorizontalContainerFindFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutHorizontalContainerFindFriend == null) {
        break missingId;
      }

      id = R.id.layoutHorizontalContainer_overall;
      LinearLayoutCompat layoutHorizontalContainerOverall = ViewBindings.findChildViewById(rootView, id);
      if (layoutHorizontalContainerOverall == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.layout_paid_user;
      LinearLayoutCompat layoutPaidUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaidUser == null) {
        break missingId;
      }

      id = R.id.layout_timeline_items;
      LinearLayoutCompat layoutTimelineItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimelineItems == null) {
        break missingId;
      }

      id = R.id.load_layout;
      LinearLayoutCompat loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.profileName;
      AppCompatTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.tv_header_bird;
      AppCompatTextView tvHeaderBird = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBird == null) {
        break missingId;
      }

      id = R.id.tv_header_subactivity_timing;
      AppCompatTextView tvHeaderSubactivityTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSubactivityTiming == null) {
        break missingId;
      }

      id = R.id.tv_relationship;
      AppCompatTextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.txt_bird_hint;
      AppCompatTextView txtBirdHint = ViewBindings.findChildViewById(rootView, id);
      if (txtBirdHint == null) {
        break missingId;
      }

      id = R.id.txt_bird_notes;
      AppCompatTextView txtBirdNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtBirdNotes == null) {
        break missingId;
      }

      id = R.id.txt_birth_hint;
      AppCompatTextView txtBirthHint = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthHint == null) {
        break missingId;
      }

      id = R.id.txt_buy;
      AppCompatTextView txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txt_current_duration;
      AppCompatTextView txtCurrentDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentDuration == null) {
        break missingId;
      }

      id = R.id.txt_current_stat;
      AppCompatTextView txtCurrentStat = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentStat == null) {
        break missingId;
      }

      id = R.id.view_color_state;
      View viewColorState = ViewBindings.findChildViewById(rootView, id);
      if (viewColorState == null) {
        break missingId;
      }

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup succeeded, so a layout with
      // another root type fails with ClassCastException rather than the missing-view exception;
      // arguments must follow the constructor's parameter order.
      return new ActivityPanchapakshiFreeUserBinding((FrameLayout) rootView, back, btnPurchase,
          image, imgCurrentStat, layBack, layMain, layoutHorizontalContainerFindFriend,
          layoutHorizontalContainerOverall, layoutItems, layoutPaidUser, layoutTimelineItems,
          loadLayout, profileName, tvHeaderBird, tvHeaderSubactivityTiming, tvRelationship,
          txtBirdHint, txtBirdNotes, txtBirthHint, txtBuy, txtCurrentDuration, txtCurrentStat,
          viewColorState, whatisthis);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view; later required views are never checked, so
    // more than one may be absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
