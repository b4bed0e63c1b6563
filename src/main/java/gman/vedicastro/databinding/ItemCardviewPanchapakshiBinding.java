/*
 * Holds typed references to twenty-two views of the item_cardview_panchapakshi layout, plus its
 * NestedScrollView root, for code that fills the card. Callers get an instance from either inflate
 * overload, which inflate that layout and pass its root to bind, or by calling bind on an already
 * inflated view. bind resolves the children by id in a fixed order. It treats the root itself as
 * layMain rather than searching for it, and throws a NullPointerException naming the first child
 * it cannot find. Because layMain and the root are the same object, code that changes layMain
 * changes the view returned by getRoot.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ItemCardviewPanchapakshiBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind passes the same object in as layMain, so this field and layMain
   * always refer to one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnPurchase;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imgCurrentStat;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is identical to
   * getRoot's result.
   */
  @NonNull
  public final NestedScrollView layMain;

  /**
   * LinearLayoutCompat found under the id lay_main1, a child distinct from the root-level layMain.
   */
  @NonNull
  public final LinearLayoutCompat layMain1;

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
   * Declared as a plain View, so the layout may use any view type under the id view_color_state
   * without breaking bind.
   */
  @NonNull
  public final View viewColorState;

  /**
   * Text view under the id whatisthis, the last lookup in bind and so the last id that can be
   * reported missing.
   */
  @NonNull
  public final AppCompatTextView whatisthis;

  private ItemCardviewPanchapakshiBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnPurchase, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView imgCurrentStat, @NonNull NestedScrollView layMain,
      @NonNull LinearLayoutCompat layMain1,
      @NonNull LinearLayoutCompat layoutHorizontalContainerFindFriend,
      @NonNull LinearLayoutCompat layoutHorizontalContainerOverall,
      @NonNull LinearLayoutCompat layoutItems, @NonNull LinearLayoutCompat layoutPaidUser,
      @NonNull LinearLayoutCompat layoutTimelineItems, @NonNull LinearLayoutCompat loadLayout,
      @NonNull AppCompatTextView tvHeaderBird,
      @NonNull AppCompatTextView tvHeaderSubactivityTiming,
      @NonNull AppCompatTextView tvRelationship, @NonNull AppCompatTextView txtBirdHint,
      @NonNull AppCompatTextView txtBirdNotes, @NonNull AppCompatTextView txtBirthHint,
      @NonNull AppCompatTextView txtBuy, @NonNull AppCompatTextView txtCurrentDuration,
      @NonNull AppCompatTextView txtCurrentStat, @NonNull View viewColorState,
      @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.image = image;
    this.imgCurrentStat = imgCurrentStat;
    this.layMain = layMain;
    this.layMain1 = layMain1;
    this.layoutHorizontalContainerFindFriend = layoutHorizontalContainerFindFriend;
    this.layoutHorizontalContainerOverall = layoutHorizontalContainerOverall;
    this.layoutItems = layoutItems;
    this.layoutPaidUser = layoutPaidUser;
    this.layoutTimelineItems = layoutTimelineItems;
    this.loadLayout = loadLayout;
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

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewPanchapakshiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, returning a detached root the caller
    // must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewPanchapakshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied only so the inflater can build layout params for the root; false keeps
    // the result the inflated root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_cardview_panchapakshi, parent, false);
    // Attaching happens after inflating by calling addView on parent, so a non-null parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewPanchapakshiBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with the id of that child.
    int id;
    // Every failed lookup leaves id set to that child's id before breaking out, so the message
    // always names the view that was absent and not a later one.
    missingId: {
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

      // The root is cast here, after the first three lookups: a layout missing btn_purchase
      // reports that id, while one with all three present but a root of another type throws
      // ClassCastException at this line before any later check.
      NestedScrollView layMain = (NestedScrollView) rootView;

      // Lookups resume after the cast, so with image and txt_buy both absent the error names
      // image, which comes first in this order.
      id = R.id.lay_main1;
      LinearLayoutCompat layMain1 = ViewBindings.findChildViewById(rootView, id);
      if (layMain1 == null) {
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
      // Found with a View target type, so this lookup succeeds for any view type carrying the id.
      View viewColorState = ViewBindings.findChildViewById(rootView, id);
      if (viewColorState == null) {
        break missingId;
      }

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as the rootView argument and once as layMain,
      // both as the same NestedScrollView object cast earlier.
      return new ItemCardviewPanchapakshiBinding((NestedScrollView) rootView, btnPurchase, image,
          imgCurrentStat, layMain, layMain1, layoutHorizontalContainerFindFriend,
          layoutHorizontalContainerOverall, layoutItems, layoutPaidUser, layoutTimelineItems,
          loadLayout, tvHeaderBird, tvHeaderSubactivityTiming, tvRelationship, txtBirdHint,
          txtBirdNotes, txtBirthHint, txtBuy, txtCurrentDuration, txtCurrentStat, viewColorState,
          whatisthis);
    }
    // Converts the failed numeric id to its package:type/entry resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
