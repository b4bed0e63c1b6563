/*
 * Binds the activity_astrologer_qalist layout to typed view references. The inflate overloads
 * build the view tree from that layout and pass it to bind. bind looks up each required child by
 * resource id and hands them all to the private constructor. The SwipeRefreshLayout root is both
 * the binding's root and its swipeRefresh field. Lookups run in a fixed order, and the first id
 * that cannot be found ends binding with a NullPointerException naming that id, so a caller either
 * gets every field non-null or no binding at all.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityAstrologerQalistBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same object is also exposed as
   * swipeRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final AppCompatImageView imgLeft2;

  @NonNull
  public final RelativeLayout layCompletedAnswers;

  @NonNull
  public final RelativeLayout layPendingQuestions;

  @NonNull
  public final AppCompatTextView navigationBarBack;

  @NonNull
  public final RecyclerView recyclerQuestions;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final AppCompatTextView tvCompletedCount;

  @NonNull
  public final AppCompatTextView tvCompletedTitle;

  @NonNull
  public final AppCompatTextView tvPendingCount;

  @NonNull
  public final AppCompatTextView tvPendingTitle;

  @NonNull
  public final AppCompatTextView tvSelectedTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, after every view has been found; each argument
   * is stored as given.
   */
  private ActivityAstrologerQalistBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageView imgLeft, @NonNull AppCompatImageView imgLeft2,
      @NonNull RelativeLayout layCompletedAnswers, @NonNull RelativeLayout layPendingQuestions,
      @NonNull AppCompatTextView navigationBarBack, @NonNull RecyclerView recyclerQuestions,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayoutCompat topLayout,
      @NonNull AppCompatTextView tvCompletedCount, @NonNull AppCompatTextView tvCompletedTitle,
      @NonNull AppCompatTextView tvPendingCount, @NonNull AppCompatTextView tvPendingTitle,
      @NonNull AppCompatTextView tvSelectedTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgLeft2 = imgLeft2;
    this.layCompletedAnswers = layCompletedAnswers;
    this.layPendingQuestions = layPendingQuestions;
    this.navigationBarBack = navigationBarBack;
    this.recyclerQuestions = recyclerQuestions;
    this.swipeRefresh = swipeRefresh;
    this.topLayout = topLayout;
    this.tvCompletedCount = tvCompletedCount;
    this.tvCompletedTitle = tvCompletedTitle;
    this.tvPendingCount = tvPendingCount;
    this.tvPendingTitle = tvPendingTitle;
    this.tvSelectedTitle = tvSelectedTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityAstrologerQalistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAstrologerQalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, so the parent still
    // supplies layout params while the addView below does the attaching. parent must be non-null
    // whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_astrologer_qalist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAstrologerQalistBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // id is set before every lookup, so when a break leaves the block it still holds the id that
    // was not found.
    missingId: {
      id = R.id.img_left;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // rather than throwing when the id is absent.
      AppCompatImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_left_2;
      AppCompatImageView imgLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft2 == null) {
        break missingId;
      }

      id = R.id.lay_completed_answers;
      RelativeLayout layCompletedAnswers = ViewBindings.findChildViewById(rootView, id);
      if (layCompletedAnswers == null) {
        break missingId;
      }

      id = R.id.lay_pending_questions;
      RelativeLayout layPendingQuestions = ViewBindings.findChildViewById(rootView, id);
      if (layPendingQuestions == null) {
        break missingId;
      }

      id = R.id.navigationBarBack;
      AppCompatTextView navigationBarBack = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBack == null) {
        break missingId;
      }

      id = R.id.recyclerQuestions;
      RecyclerView recyclerQuestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuestions == null) {
        break missingId;
      }

      // This field gets no id lookup; the cast throws ClassCastException if the view passed to
      // bind is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.top_layout;
      LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_completed_count;
      AppCompatTextView tvCompletedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedCount == null) {
        break missingId;
      }

      id = R.id.tv_completed_title;
      AppCompatTextView tvCompletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedTitle == null) {
        break missingId;
      }

      id = R.id.tv_pending_count;
      AppCompatTextView tvPendingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingCount == null) {
        break missingId;
      }

      id = R.id.tv_pending_title;
      AppCompatTextView tvPendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected_title;
      AppCompatTextView tvSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast again here and passed
      // twice, once as rootView and once as swipeRefresh.
      return new ActivityAstrologerQalistBinding((SwipeRefreshLayout) rootView, imgLeft, imgLeft2,
          layCompletedAnswers, layPendingQuestions, navigationBarBack, recyclerQuestions,
          swipeRefresh, topLayout, tvCompletedCount, tvCompletedTitle, tvPendingCount,
          tvPendingTitle, tvSelectedTitle, tvTitle);
    }
    // Example: if tv_pending_count is absent, the block breaks with id equal to
    // R.id.tv_pending_count, and getResourceName turns it into its full
    // package:id/tv_pending_count name for the message. Only the first missing id is reported; the
    // ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
