/*
 * Gives typed access to each view of the activity_offline_panchapakshi_free_user layout, so
 * callers avoid repeated id lookups and casts. Callers get an instance from inflate, which builds
 * the view tree and passes its root to bind, or from bind alone when the tree already exists. bind
 * resolves all twenty-two child views by id before it calls the private constructor, so every
 * instance holds a full set of non-null references. If a view is missing, binding stops with a
 * NullPointerException that names the resource id.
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

/**
 * The public final fields are assigned once, in the constructor, and stay fixed for the life of
 * the instance.
 */
public final class ActivityOfflinePanchapakshiFreeUserBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatButton btnPurchase;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imgCurrentStat;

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
  public final AppCompatTextView tvHeaderRelationship;

  @NonNull
  public final AppCompatTextView tvHeaderSubactivityTiming;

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
   * This field is declared as a plain View, so a view of any class with the id view_color_state
   * passes the lookup in bind.
   */
  @NonNull
  public final View viewColorState;

  @NonNull
  public final AppCompatTextView whatisthis;

  /**
   * The constructor is private and only bind calls it, after every lookup has returned a non-null
   * view. It stores the references without checking them again.
   */
  private ActivityOfflinePanchapakshiFreeUserBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView back, @NonNull AppCompatButton btnPurchase,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imgCurrentStat,
      @NonNull LinearLayoutCompat layoutHorizontalContainerFindFriend,
      @NonNull LinearLayoutCompat layoutHorizontalContainerOverall,
      @NonNull LinearLayoutCompat layoutItems, @NonNull LinearLayoutCompat layoutPaidUser,
      @NonNull LinearLayoutCompat layoutTimelineItems, @NonNull LinearLayoutCompat loadLayout,
      @NonNull AppCompatTextView profileName, @NonNull AppCompatTextView tvHeaderBird,
      @NonNull AppCompatTextView tvHeaderRelationship,
      @NonNull AppCompatTextView tvHeaderSubactivityTiming,
      @NonNull AppCompatTextView txtBirdHint, @NonNull AppCompatTextView txtBirdNotes,
      @NonNull AppCompatTextView txtBirthHint, @NonNull AppCompatTextView txtBuy,
      @NonNull AppCompatTextView txtCurrentDuration, @NonNull AppCompatTextView txtCurrentStat,
      @NonNull View viewColorState, @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.back = back;
    this.btnPurchase = btnPurchase;
    this.image = image;
    this.imgCurrentStat = imgCurrentStat;
    this.layoutHorizontalContainerFindFriend = layoutHorizontalContainerFindFriend;
    this.layoutHorizontalContainerOverall = layoutHorizontalContainerOverall;
    this.layoutItems = layoutItems;
    this.layoutPaidUser = layoutPaidUser;
    this.layoutTimelineItems = layoutTimelineItems;
    this.loadLayout = loadLayout;
    this.profileName = profileName;
    this.tvHeaderBird = tvHeaderBird;
    this.tvHeaderRelationship = tvHeaderRelationship;
    this.tvHeaderSubactivityTiming = tvHeaderSubactivityTiming;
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
    // Returns the same view that was passed to bind, already narrowed to NestedScrollView.
    return rootView;
  }

  @NonNull
  public static ActivityOfflinePanchapakshiFreeUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflinePanchapakshiFreeUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching. With true, LayoutInflater would
    // return the parent instead of the layout root, and bind needs the layout root. The parent is
    // still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_offline_panchapakshi_free_user, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. Attaching happens before binding, so the views are already in the
    // parent when bind searches them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflinePanchapakshiFreeUserBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches the views beneath rootView. Its generic result is cast to the
      // declared type on assignment, so a view with this id but an incompatible class throws a
      // ClassCastException before the null check runs.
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

      id = R.id.tv_header_relationship;
      AppCompatTextView tvHeaderRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRelationship == null) {
        break missingId;
      }

      id = R.id.tv_header_subactivity_timing;
      AppCompatTextView tvHeaderSubactivityTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSubactivityTiming == null) {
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

      // This point is reached only when all twenty-two lookups succeeded. The cast requires the
      // layout root to be a NestedScrollView.
      return new ActivityOfflinePanchapakshiFreeUserBinding((NestedScrollView) rootView, back,
          btnPurchase, image, imgCurrentStat, layoutHorizontalContainerFindFriend,
          layoutHorizontalContainerOverall, layoutItems, layoutPaidUser, layoutTimelineItems,
          loadLayout, profileName, tvHeaderBird, tvHeaderRelationship, tvHeaderSubactivityTiming,
          txtBirdHint, txtBirdNotes, txtBirthHint, txtBuy, txtCurrentDuration, txtCurrentStat,
          viewColorState, whatisthis);
    }
    // id still holds the id of the lookup that failed, because each step sets it before searching.
    // getResourceName turns that id into a package:type/entry name. For example, if back is found
    // but btn_purchase is not, the name ends in ":id/btn_purchase".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. Views later in the sequence are
    // never checked once one lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
