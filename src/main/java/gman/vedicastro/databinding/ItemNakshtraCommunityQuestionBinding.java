/*
 * Binds a large item layout to 24 typed fields: one CircularImageView, two image views, seven
 * LinearLayoutCompat containers, one RelativeLayout and thirteen text views. Both inflate
 * overloads inflate the layout and hand the root to bind, which resolves the 24 child ids one
 * after another. bind stops at the first id that is not found and throws, so it never returns a
 * partial binding. After construction every field is final, so a binding stays tied to the one
 * view tree it was built from.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.CircularImageView;

/**
 * Every public field is final and set once in the private constructor, so the only way to get an
 * instance is through inflate or bind.
 */
public final class ItemNakshtraCommunityQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the project's own CircularImageView, so the view with this id in the layout must be
   * that class or a subclass of it.
   */
  @NonNull
  public final CircularImageView imageProfile;

  @NonNull
  public final AppCompatImageView imageVote;

  @NonNull
  public final AppCompatImageView imgPin;

  @NonNull
  public final LinearLayoutCompat layBottomOptions;

  /**
   * The only container typed as RelativeLayout. The other seven containers are LinearLayoutCompat.
   */
  @NonNull
  public final RelativeLayout layPinnedProfile;

  @NonNull
  public final LinearLayoutCompat layoutAnswer;

  @NonNull
  public final LinearLayoutCompat layoutAnswerFirst;

  @NonNull
  public final LinearLayoutCompat layoutFollow;

  @NonNull
  public final LinearLayoutCompat layoutImageContainer;

  @NonNull
  public final LinearLayoutCompat layoutMore;

  @NonNull
  public final LinearLayoutCompat layoutUpVote;

  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvAnswerText;

  @NonNull
  public final AppCompatTextView tvAnswerTextReadMore;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDivider;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvPinned;

  @NonNull
  public final AppCompatTextView tvProfile;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvUpVote;

  @NonNull
  public final AppCompatTextView txtVoteText;

  /**
   * Private, and called only from bind after all 24 lookups have succeeded. The arguments follow
   * the same order as the fields, so a new view must be added to both the parameter list and the
   * call in bind.
   */
  private ItemNakshtraCommunityQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircularImageView imageProfile, @NonNull AppCompatImageView imageVote,
      @NonNull AppCompatImageView imgPin, @NonNull LinearLayoutCompat layBottomOptions,
      @NonNull RelativeLayout layPinnedProfile, @NonNull LinearLayoutCompat layoutAnswer,
      @NonNull LinearLayoutCompat layoutAnswerFirst, @NonNull LinearLayoutCompat layoutFollow,
      @NonNull LinearLayoutCompat layoutImageContainer, @NonNull LinearLayoutCompat layoutMore,
      @NonNull LinearLayoutCompat layoutUpVote, @NonNull AppCompatTextView tvAnswer,
      @NonNull AppCompatTextView tvAnswerText, @NonNull AppCompatTextView tvAnswerTextReadMore,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvDivider, @NonNull AppCompatTextView tvFollow,
      @NonNull AppCompatTextView tvPinned, @NonNull AppCompatTextView tvProfile,
      @NonNull AppCompatTextView tvQuestion, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvUpVote, @NonNull AppCompatTextView txtVoteText) {
    this.rootView = rootView;
    this.imageProfile = imageProfile;
    this.imageVote = imageVote;
    this.imgPin = imgPin;
    this.layBottomOptions = layBottomOptions;
    this.layPinnedProfile = layPinnedProfile;
    this.layoutAnswer = layoutAnswer;
    this.layoutAnswerFirst = layoutAnswerFirst;
    this.layoutFollow = layoutFollow;
    this.layoutImageContainer = layoutImageContainer;
    this.layoutMore = layoutMore;
    this.layoutUpVote = layoutUpVote;
    this.tvAnswer = tvAnswer;
    this.tvAnswerText = tvAnswerText;
    this.tvAnswerTextReadMore = tvAnswerTextReadMore;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDivider = tvDivider;
    this.tvFollow = tvFollow;
    this.tvPinned = tvPinned;
    this.tvProfile = tvProfile;
    this.tvQuestion = tvQuestion;
    this.tvTag = tvTag;
    this.tvUpVote = tvUpVote;
    this.txtVoteText = txtVoteText;
  }

  /**
   * Returns the cast root from bind. That root is the view a caller adds to a container or returns
   * as an item view.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNakshtraCommunityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, for callers that attach the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNakshtraCommunityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens after, through
    // addView, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_nakshtra_community_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNakshtraCommunityQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Every call repeats all 24 lookups, so callers should keep the returned binding rather than
    // calling bind again for the same view.
    missingId: {
      id = R.id.imageProfile;
      // The result of the lookup is assigned to a specific type. If a view with the right id has
      // another class, this fails with ClassCastException rather than with the missing-view error
      // below.
      CircularImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.imageVote;
      AppCompatImageView imageVote = ViewBindings.findChildViewById(rootView, id);
      if (imageVote == null) {
        break missingId;
      }

      // Resource ids are snake_case in places, for example img_pin for the field imgPin. The error
      // message uses the resource name, so a missing pin image is reported as img_pin.
      id = R.id.img_pin;
      AppCompatImageView imgPin = ViewBindings.findChildViewById(rootView, id);
      if (imgPin == null) {
        break missingId;
      }

      id = R.id.lay_bottom_options;
      LinearLayoutCompat layBottomOptions = ViewBindings.findChildViewById(rootView, id);
      if (layBottomOptions == null) {
        break missingId;
      }

      id = R.id.lay_pinned_profile;
      // The lookup's result must be a RelativeLayout. Changing this container's type in the layout
      // means changing the field type and this line too.
      RelativeLayout layPinnedProfile = ViewBindings.findChildViewById(rootView, id);
      if (layPinnedProfile == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      LinearLayoutCompat layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = R.id.layoutAnswerFirst;
      LinearLayoutCompat layoutAnswerFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerFirst == null) {
        break missingId;
      }

      id = R.id.layoutFollow;
      LinearLayoutCompat layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layoutImageContainer;
      LinearLayoutCompat layoutImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageContainer == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      LinearLayoutCompat layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layoutUpVote;
      LinearLayoutCompat layoutUpVote = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpVote == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      AppCompatTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvAnswerText;
      AppCompatTextView tvAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerText == null) {
        break missingId;
      }

      id = R.id.tvAnswerTextReadMore;
      AppCompatTextView tvAnswerTextReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTextReadMore == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      AppCompatTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // Another snake_case id, tv_pinned. If it is the first absent id, the message ends with
      // tv_pinned.
      id = R.id.tv_pinned;
      AppCompatTextView tvPinned = ViewBindings.findChildViewById(rootView, id);
      if (tvPinned == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      AppCompatTextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvUpVote;
      AppCompatTextView tvUpVote = ViewBindings.findChildViewById(rootView, id);
      if (tvUpVote == null) {
        break missingId;
      }

      // The last lookup. If it is reached and succeeds, all 24 views exist and construction
      // follows.
      id = R.id.txtVoteText;
      AppCompatTextView txtVoteText = ViewBindings.findChildViewById(rootView, id);
      if (txtVoteText == null) {
        break missingId;
      }

      // The root is cast here and nowhere earlier, so a top view that is not a LinearLayoutCompat
      // fails only after all 24 lookups have succeeded.
      return new ItemNakshtraCommunityQuestionBinding((LinearLayoutCompat) rootView, imageProfile,
          imageVote, imgPin, layBottomOptions, layPinnedProfile, layoutAnswer, layoutAnswerFirst,
          layoutFollow, layoutImageContainer, layoutMore, layoutUpVote, tvAnswer, tvAnswerText,
          tvAnswerTextReadMore, tvDate, tvDescription, tvDivider, tvFollow, tvPinned, tvProfile,
          tvQuestion, tvTag, tvUpVote, txtVoteText);
    }
    // Only the first absent id is reported. If imgPin and tvDate are both missing, the message
    // names img_pin, because that lookup runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
