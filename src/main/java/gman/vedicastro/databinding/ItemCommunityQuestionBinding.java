/*
 * Binds the item_community_question layout, a LinearLayoutCompat root holding twenty-four named
 * child views (image views, nested layouts and text views), each exposed as a final field. Both
 * inflate overloads funnel into bind, which looks the views up one after another in the order
 * written and stores each in a local. Only when every lookup succeeds are all locals passed to the
 * private constructor, so a binding object always has every field non-null. Callers read and
 * change the views through the fields and use getRoot to place the whole item.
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

public final class ItemCommunityQuestionBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the same view object bind received, cast
   * to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as the app's CircularImageView, so the view with id imageProfile must be of that
   * class, or the assignment in bind fails with ClassCastException.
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
   * Field names are camelCase forms of the ids: lay_pinned_profile becomes layPinnedProfile, while
   * ids already in camelCase such as layoutAnswer keep their spelling.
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
  public final AppCompatTextView tvPinnedQuestion;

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
   * Private, so instances come only from bind; parameters are positional and many share a type, so
   * a swapped pair of the same type would still compile and bind the wrong view to a field.
   */
  private ItemCommunityQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircularImageView imageProfile, @NonNull AppCompatImageView imageVote,
      @NonNull AppCompatImageView imgPin, @NonNull LinearLayoutCompat layBottomOptions,
      @NonNull RelativeLayout layPinnedProfile, @NonNull LinearLayoutCompat layoutAnswer,
      @NonNull LinearLayoutCompat layoutAnswerFirst, @NonNull LinearLayoutCompat layoutFollow,
      @NonNull LinearLayoutCompat layoutImageContainer, @NonNull LinearLayoutCompat layoutMore,
      @NonNull LinearLayoutCompat layoutUpVote, @NonNull AppCompatTextView tvAnswer,
      @NonNull AppCompatTextView tvAnswerText, @NonNull AppCompatTextView tvAnswerTextReadMore,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvDivider, @NonNull AppCompatTextView tvFollow,
      @NonNull AppCompatTextView tvPinnedQuestion, @NonNull AppCompatTextView tvProfile,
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
    this.tvPinnedQuestion = tvPinnedQuestion;
    this.tvProfile = tvProfile;
    this.tvQuestion = tvQuestion;
    this.tvTag = tvTag;
    this.tvUpVote = tvUpVote;
    this.txtVoteText = txtVoteText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root typed as LinearLayoutCompat rather than View, so callers get its layout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemCommunityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created without container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so inflate returns this item's
    // root rather than the parent; adding it is done separately.
    View root = inflater.inflate(R.layout.item_community_question, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in the same order as the fields are declared; the first one that returns null
      // ends the block with id still set to that lookup's id.
      id = R.id.imageProfile;
      CircularImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.imageVote;
      AppCompatImageView imageVote = ViewBindings.findChildViewById(rootView, id);
      if (imageVote == null) {
        break missingId;
      }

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
      // Typed as RelativeLayout, so the view with this id must be one, or the assignment fails
      // with ClassCastException instead of the missing-view error.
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

      // For example, if tv_pinned_question is absent, the eighteen views before it have been
      // found, the block exits with id equal to R.id.tv_pinned_question, and the five lookups
      // after it never run.
      id = R.id.tv_pinned_question;
      AppCompatTextView tvPinnedQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvPinnedQuestion == null) {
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

      id = R.id.txtVoteText;
      AppCompatTextView txtVoteText = ViewBindings.findChildViewById(rootView, id);
      if (txtVoteText == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the cast requires the layout root to
      // be a LinearLayoutCompat.
      return new ItemCommunityQuestionBinding((LinearLayoutCompat) rootView, imageProfile,
          imageVote, imgPin, layBottomOptions, layPinnedProfile, layoutAnswer, layoutAnswerFirst,
          layoutFollow, layoutImageContainer, layoutMore, layoutUpVote, tvAnswer, tvAnswerText,
          tvAnswerTextReadMore, tvDate, tvDescription, tvDivider, tvFollow, tvPinnedQuestion,
          tvProfile, tvQuestion, tvTag, tvUpVote, txtVoteText);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // message names the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown for any missing view, so a caller catching it can tell
    // which view failed only from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
