/*
 * Binds the six required children of activity_community_leaderboard, plus its LinearLayoutCompat
 * root, to final fields. inflate never lets the inflater attach, adds the root to the parent
 * itself when asked, and then calls bind. bind finds each child by id in order and either
 * constructs the binding with all views present or throws, naming the first missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityCommunityLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final RecyclerView recyclerLeaderBoard;

  @NonNull
  public final AppCompatTextView txtOverall;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtWeekly;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityCommunityLeaderboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView back, @NonNull RelativeLayout layoutTopBar,
      @NonNull RecyclerView recyclerLeaderBoard, @NonNull AppCompatTextView txtOverall,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtWeekly) {
    this.rootView = rootView;
    this.back = back;
    this.layoutTopBar = layoutTopBar;
    this.recyclerLeaderBoard = recyclerLeaderBoard;
    this.txtOverall = txtOverall;
    this.txtTitle = txtTitle;
    this.txtWeekly = txtWeekly;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that the inflater returns the new root, not parent; a
    // true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_community_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityLeaderboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      // The list is typed as RecyclerView, so whatever view carries recycler_leader_board must be
      // one; the generic lookup casts on assignment and throws ClassCastException on a mismatch.
      id = R.id.recycler_leader_board;
      RecyclerView recyclerLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeaderBoard == null) {
        break missingId;
      }

      id = R.id.txt_overall;
      AppCompatTextView txtOverall = ViewBindings.findChildViewById(rootView, id);
      if (txtOverall == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_weekly;
      AppCompatTextView txtWeekly = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root cast fails with ClassCastException
      // if the layout's top view is another type.
      return new ActivityCommunityLeaderboardBinding((LinearLayoutCompat) rootView, back,
          layoutTopBar, recyclerLeaderBoard, txtOverall, txtTitle, txtWeekly);
    }
    // Because id was set just before each lookup, the name reported is that of the first absent
    // view, for example ending in id/txt_weekly when only that view is missing. The throw also
    // means bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
