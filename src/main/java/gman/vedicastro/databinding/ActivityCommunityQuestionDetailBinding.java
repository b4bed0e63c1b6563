/*
 * Gives typed, non-null access to the thirty-one id-bearing views of the
 * activity_community_question_detail layout, whose top element is a LinearLayoutCompat. Both
 * inflate methods inflate that layout and pass the result to bind, and bind may also be called on
 * a root inflated elsewhere. bind searches for each view by id in a fixed order, stops at the
 * first miss and throws with that view's resource name, and otherwise builds the object through
 * the private constructor. The fields are final and set once, so one instance stays tied to the
 * single view tree it was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.CircularImageView;

/**
 * Only bind can create an instance, so a caller never receives an object with an unfilled field,
 * and a new tree needs a new instance since the fields cannot be rebound.
 */
public final class ActivityCommunityQuestionDetailBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and returned by getRoot; unlike the other fields it is
   * never looked up by id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat ascdentHolder;

  @NonNull
  public final AppCompatImageView ascendentTick;

  @NonNull
  public final AppCompatImageView closeAsc;

  @NonNull
  public final AppCompatImageView defaultTick;

  @NonNull
  public final CircularImageView imageProfile;

  @NonNull
  public final AppCompatImageView imgVoteIcon;

  @NonNull
  public final LinearLayoutCompat layUserDetail;

  @NonNull
  public final LinearLayoutCompat layoutAnswer;

  @NonNull
  public final LinearLayoutCompat layoutFollow;

  @NonNull
  public final LinearLayoutCompat layoutImageContainer;

  @NonNull
  public final LinearLayoutCompat layoutMore;

  @NonNull
  public final LinearLayoutCompat layoutUpVote;

  /**
   * Filled from an id lookup like every other view field, while rootView is whatever view bind was
   * given; the class never compares the two.
   */
  @NonNull
  public final LinearLayoutCompat llRootLayer;

  @NonNull
  public final AppCompatTextView makeAscdent;

  @NonNull
  public final AppCompatTextView makeDefault;

  /**
   * Only the RecyclerView reference is held here; nothing in this class sets an adapter or layout
   * manager, so the caller must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerFeedDetails;

  @NonNull
  public final RelativeLayout rlAddAnAnswer;

  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDivider;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvLoadMore;

  @NonNull
  public final AppCompatTextView tvProfile;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvUpVote;

  @NonNull
  public final AppCompatTextView txtAddAnswer;

  @NonNull
  public final AppCompatTextView txtTotalAnswersCount;

  @NonNull
  public final AppCompatTextView txtVoteText;

  /**
   * Typed as plain View, so the lookup for viewAnswerLine accepts a view of any class under that
   * id, unlike the typed fields whose lookups can fail on a class mismatch.
   */
  @NonNull
  public final View viewAnswerLine;

  /**
   * Assigns each argument to the field of the same name; argument order must match the new
   * expression in bind, because many neighbours share a type and a swap would still compile.
   */
  private ActivityCommunityQuestionDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat ascdentHolder, @NonNull AppCompatImageView ascendentTick,
      @NonNull AppCompatImageView closeAsc, @NonNull AppCompatImageView defaultTick,
      @NonNull CircularImageView imageProfile, @NonNull AppCompatImageView imgVoteIcon,
      @NonNull LinearLayoutCompat layUserDetail, @NonNull LinearLayoutCompat layoutAnswer,
      @NonNull LinearLayoutCompat layoutFollow, @NonNull LinearLayoutCompat layoutImageContainer,
      @NonNull LinearLayoutCompat layoutMore, @NonNull LinearLayoutCompat layoutUpVote,
      @NonNull LinearLayoutCompat llRootLayer, @NonNull AppCompatTextView makeAscdent,
      @NonNull AppCompatTextView makeDefault, @NonNull RecyclerView recyclerFeedDetails,
      @NonNull RelativeLayout rlAddAnAnswer, @NonNull AppCompatTextView tvAnswer,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvDivider, @NonNull AppCompatTextView tvFollow,
      @NonNull AppCompatTextView tvLoadMore, @NonNull AppCompatTextView tvProfile,
      @NonNull AppCompatTextView tvQuestion, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvUpVote, @NonNull AppCompatTextView txtAddAnswer,
      @NonNull AppCompatTextView txtTotalAnswersCount, @NonNull AppCompatTextView txtVoteText,
      @NonNull View viewAnswerLine) {
    this.rootView = rootView;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.closeAsc = closeAsc;
    this.defaultTick = defaultTick;
    this.imageProfile = imageProfile;
    this.imgVoteIcon = imgVoteIcon;
    this.layUserDetail = layUserDetail;
    this.layoutAnswer = layoutAnswer;
    this.layoutFollow = layoutFollow;
    this.layoutImageContainer = layoutImageContainer;
    this.layoutMore = layoutMore;
    this.layoutUpVote = layoutUpVote;
    this.llRootLayer = llRootLayer;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.recyclerFeedDetails = recyclerFeedDetails;
    this.rlAddAnAnswer = rlAddAnAnswer;
    this.tvAnswer = tvAnswer;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDivider = tvDivider;
    this.tvFollow = tvFollow;
    this.tvLoadMore = tvLoadMore;
    this.tvProfile = tvProfile;
    this.tvQuestion = tvQuestion;
    this.tvTag = tvTag;
    this.tvUpVote = tvUpVote;
    this.txtAddAnswer = txtAddAnswer;
    this.txtTotalAnswersCount = txtTotalAnswersCount;
    this.txtVoteText = txtVoteText;
    this.viewAnswerLine = viewAnswerLine;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning the LinearLayoutCompat root so callers
   * can use its layout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the root without container layout params
   * until someone adds it to a parent.
   */
  @NonNull
  public static ActivityCommunityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent so that LayoutInflater returns the new
    // layout root; with true it would return parent, and bind would then look for the ids under
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_community_question_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws
    // NullPointerException and no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null result from any lookup skips the return and lands on the throw below, so no partially
   * filled binding is ever built.
   */
  @NonNull
  public static ActivityCommunityQuestionDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.ascdent_holder;
      // findChildViewById is generic and its result is cast to LinearLayoutCompat here, so a
      // differently typed view under ascdent_holder raises ClassCastException rather than taking
      // the missing-view path.
      LinearLayoutCompat ascdentHolder = ViewBindings.findChildViewById(rootView, id);
      if (ascdentHolder == null) {
        break missingId;
      }

      id = R.id.ascendent_tick;
      AppCompatImageView ascendentTick = ViewBindings.findChildViewById(rootView, id);
      if (ascendentTick == null) {
        break missingId;
      }

      id = R.id.close_asc;
      AppCompatImageView closeAsc = ViewBindings.findChildViewById(rootView, id);
      if (closeAsc == null) {
        break missingId;
      }

      id = R.id.default_tick;
      AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, id);
      if (defaultTick == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      // imageProfile must be a CircularImageView or a subclass of it; an ordinary image view under
      // this id fails the same cast.
      CircularImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.imgVoteIcon;
      AppCompatImageView imgVoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVoteIcon == null) {
        break missingId;
      }

      id = R.id.lay_user_detail;
      LinearLayoutCompat layUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (layUserDetail == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      LinearLayoutCompat layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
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

      id = R.id.llRootLayer;
      LinearLayoutCompat llRootLayer = ViewBindings.findChildViewById(rootView, id);
      if (llRootLayer == null) {
        break missingId;
      }

      id = R.id.make_ascdent;
      AppCompatTextView makeAscdent = ViewBindings.findChildViewById(rootView, id);
      if (makeAscdent == null) {
        break missingId;
      }

      id = R.id.make_default;
      AppCompatTextView makeDefault = ViewBindings.findChildViewById(rootView, id);
      if (makeDefault == null) {
        break missingId;
      }

      id = R.id.recyclerFeedDetails;
      // If both recyclerFeedDetails and tvDate were absent, the exception would name only
      // recyclerFeedDetails, since this check runs first.
      RecyclerView recyclerFeedDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeedDetails == null) {
        break missingId;
      }

      id = R.id.rlAddAnAnswer;
      RelativeLayout rlAddAnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlAddAnAnswer == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      AppCompatTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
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

      id = R.id.tvLoadMore;
      AppCompatTextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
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

      id = R.id.txtAddAnswer;
      AppCompatTextView txtAddAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAnswer == null) {
        break missingId;
      }

      id = R.id.txtTotalAnswersCount;
      AppCompatTextView txtTotalAnswersCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAnswersCount == null) {
        break missingId;
      }

      id = R.id.txtVoteText;
      AppCompatTextView txtVoteText = ViewBindings.findChildViewById(rootView, id);
      if (txtVoteText == null) {
        break missingId;
      }

      id = R.id.viewAnswerLine;
      // Last of the thirty-one checks; passing it means every argument of the constructor call
      // below is non-null.
      View viewAnswerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswerLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so binding a view whose top element is another
      // type fails here with ClassCastException after all lookups have passed.
      return new ActivityCommunityQuestionDetailBinding((LinearLayoutCompat) rootView, ascdentHolder,
          ascendentTick, closeAsc, defaultTick, imageProfile, imgVoteIcon, layUserDetail,
          layoutAnswer, layoutFollow, layoutImageContainer, layoutMore, layoutUpVote, llRootLayer,
          makeAscdent, makeDefault, recyclerFeedDetails, rlAddAnAnswer, tvAnswer, tvDate,
          tvDescription, tvDivider, tvFollow, tvLoadMore, tvProfile, tvQuestion, tvTag, tvUpVote,
          txtAddAnswer, txtTotalAnswersCount, txtVoteText, viewAnswerLine);
    }
    // getResourceName yields a package:type/entry string, for example
    // gman.vedicastro:id/tvLoadMore when that view is missing, which the message below appends to
    // its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a missing view surfaces at bind time with a named id,
    // rather than later as a null field access in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
