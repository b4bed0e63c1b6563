/*
 * Binds the views of the activity_community_category_list layout to typed final fields, so callers
 * can reach them without repeated id lookups. A caller either inflates the layout through one of
 * the two inflate overloads, which both end in bind, or passes an already inflated root straight
 * to bind. bind resolves every required child and throws on the first one that is absent. Only
 * when all are present does it call the private constructor, so every public field of a returned
 * instance holds a non-null view. The root must be a LinearLayoutCompat, since bind casts it to
 * that type.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.CircularImageView;

public final class ActivityCommunityCategoryListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding contract requires; it is the
   * view handed to bind, not one of the looked-up children.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatTextView divider;

  /**
   * Typed as the app's own CircularImageView, so the view carrying this id in the layout must be
   * that class or a subclass. Otherwise the assignment in bind fails with ClassCastException
   * instead of the missing-view message.
   */
  @NonNull
  public final CircularImageView imageOwnerProfile;

  @NonNull
  public final AppCompatImageView imageSearch;

  @NonNull
  public final LinearLayoutCompat layLeaderboard;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final LinearLayoutCompat layoutProfile;

  @NonNull
  public final LinearLayoutCompat layoutSearchBar;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchName;

  @NonNull
  public final AppCompatTextView tvLeaderboardDescription;

  @NonNull
  public final AppCompatTextView tvLeaderboardTitle;

  @NonNull
  public final AppCompatTextView tvOwnerProfile;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvWhatIsQuestion;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores the references.
   */
  private ActivityCommunityCategoryListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView back, @NonNull AppCompatTextView divider,
      @NonNull CircularImageView imageOwnerProfile, @NonNull AppCompatImageView imageSearch,
      @NonNull LinearLayoutCompat layLeaderboard, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull LinearLayoutCompat layoutProfile, @NonNull LinearLayoutCompat layoutSearchBar,
      @NonNull RelativeLayout layoutTopBar, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchName,
      @NonNull AppCompatTextView tvLeaderboardDescription,
      @NonNull AppCompatTextView tvLeaderboardTitle, @NonNull AppCompatTextView tvOwnerProfile,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvWhatIsQuestion) {
    this.rootView = rootView;
    this.back = back;
    this.divider = divider;
    this.imageOwnerProfile = imageOwnerProfile;
    this.imageSearch = imageSearch;
    this.layLeaderboard = layLeaderboard;
    this.layoutContainer = layoutContainer;
    this.layoutProfile = layoutProfile;
    this.layoutSearchBar = layoutSearchBar;
    this.layoutTopBar = layoutTopBar;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.searchName = searchName;
    this.tvLeaderboardDescription = tvLeaderboardDescription;
    this.tvLeaderboardTitle = tvLeaderboardTitle;
    this.tvOwnerProfile = tvOwnerProfile;
    this.tvPageTitle = tvPageTitle;
    this.tvWhatIsQuestion = tvWhatIsQuestion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller must place getRoot() in
   * the hierarchy itself, for instance through setContentView.
   */
  @NonNull
  public static ActivityCommunityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment LayoutInflater returns
    // parent instead of the new root, and bind needs the layout's own root. Parent is still passed
    // so that its LayoutParams can apply to the root.
    View root = inflater.inflate(R.layout.activity_community_category_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityCategoryListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.back;
      // Lookups run in field order, so when several ids are absent the exception names the
      // earliest; for example, with both back and divider missing, only back is reported.
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatTextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageOwnerProfile;
      CircularImageView imageOwnerProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageOwnerProfile == null) {
        break missingId;
      }

      id = R.id.imageSearch;
      AppCompatImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.lay_leaderboard;
      LinearLayoutCompat layLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (layLeaderboard == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      LinearLayoutCompat layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layoutSearchBar;
      LinearLayoutCompat layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_name;
      EditText searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      id = R.id.tvLeaderboardDescription;
      AppCompatTextView tvLeaderboardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardDescription == null) {
        break missingId;
      }

      id = R.id.tvLeaderboardTitle;
      AppCompatTextView tvLeaderboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardTitle == null) {
        break missingId;
      }

      id = R.id.tvOwnerProfile;
      AppCompatTextView tvOwnerProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerProfile == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvWhatIsQuestion;
      AppCompatTextView tvWhatIsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatIsQuestion == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat, a case the missing-id path does not cover.
      return new ActivityCommunityCategoryListBinding((LinearLayoutCompat) rootView, back, divider,
          imageOwnerProfile, imageSearch, layLeaderboard, layoutContainer, layoutProfile,
          layoutSearchBar, layoutTopBar, nestedScrollView, recyclerView, searchName,
          tvLeaderboardDescription, tvLeaderboardTitle, tvOwnerProfile, tvPageTitle,
          tvWhatIsQuestion);
    }
    // id still holds the value of the lookup that failed, because each step assigns id before
    // searching. getResourceName turns it into the package:id/entry form, for example ending in
    // id/search_name when the EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull return true, so a broken
    // layout fails at bind time rather than on first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
