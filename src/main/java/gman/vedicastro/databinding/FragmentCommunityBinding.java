/*
 * Holds typed references to the views of the R.layout.fragment_community layout, so callers can
 * use them without repeated id lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child id in a fixed order and builds an instance only once all of
 * them are found, so every public field of a returned binding is non-null. The first id that
 * cannot be found stops binding with a NullPointerException that names it. The root must be a
 * FrameLayout, which getRoot then returns.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.CircularImageView;

/**
 * Instances are immutable: every reference is final and is set once by the private constructor,
 * whose only caller is bind.
 */
public final class FragmentCommunityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatSpinner filterTypeSpinner;

  @NonNull
  public final AppCompatImageView imageFreeReportsNew;

  /**
   * CircularImageView is a class from gman.vedicastro.utils rather than a platform widget, so the
   * layout must declare that class or a subclass at this id or bind fails with ClassCastException.
   */
  @NonNull
  public final CircularImageView imageOwnerProfile;

  @NonNull
  public final AppCompatImageView imageSearch;

  @NonNull
  public final AppCompatImageView imgFreeReports;

  @NonNull
  public final AppCompatImageView imgLeaderBoard;

  @NonNull
  public final AppCompatImageView imgNaks;

  @NonNull
  public final LinearLayoutCompat layFreeReports;

  @NonNull
  public final LinearLayoutCompat layLeaderboard;

  @NonNull
  public final LinearLayoutCompat layNakshtraCommunity;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final RelativeLayout layoutProfile;

  @NonNull
  public final LinearLayoutCompat layoutSearchBar;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchName;

  @NonNull
  public final AppCompatTextView tvFreeReportsTitle;

  @NonNull
  public final AppCompatTextView tvLeaderboardDescription;

  @NonNull
  public final AppCompatTextView tvLeaderboardTitle;

  @NonNull
  public final AppCompatTextView tvNakshtraDes;

  @NonNull
  public final AppCompatTextView tvNakshtraTitle;

  @NonNull
  public final AppCompatTextView tvOwnerProfile;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvWhatIsQuestion;

  /**
   * Only stores views that bind has already found and type-checked; it does no lookups or null
   * checks of its own, so the non-null guarantee of the fields comes from bind.
   */
  private FragmentCommunityBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatSpinner filterTypeSpinner, @NonNull AppCompatImageView imageFreeReportsNew,
      @NonNull CircularImageView imageOwnerProfile, @NonNull AppCompatImageView imageSearch,
      @NonNull AppCompatImageView imgFreeReports, @NonNull AppCompatImageView imgLeaderBoard,
      @NonNull AppCompatImageView imgNaks, @NonNull LinearLayoutCompat layFreeReports,
      @NonNull LinearLayoutCompat layLeaderboard,
      @NonNull LinearLayoutCompat layNakshtraCommunity,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull RelativeLayout layoutProfile,
      @NonNull LinearLayoutCompat layoutSearchBar, @NonNull RelativeLayout layoutTopBar,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerTags,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchName,
      @NonNull AppCompatTextView tvFreeReportsTitle,
      @NonNull AppCompatTextView tvLeaderboardDescription,
      @NonNull AppCompatTextView tvLeaderboardTitle, @NonNull AppCompatTextView tvNakshtraDes,
      @NonNull AppCompatTextView tvNakshtraTitle, @NonNull AppCompatTextView tvOwnerProfile,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvWhatIsQuestion) {
    this.rootView = rootView;
    this.filterTypeSpinner = filterTypeSpinner;
    this.imageFreeReportsNew = imageFreeReportsNew;
    this.imageOwnerProfile = imageOwnerProfile;
    this.imageSearch = imageSearch;
    this.imgFreeReports = imgFreeReports;
    this.imgLeaderBoard = imgLeaderBoard;
    this.imgNaks = imgNaks;
    this.layFreeReports = layFreeReports;
    this.layLeaderboard = layLeaderboard;
    this.layNakshtraCommunity = layNakshtraCommunity;
    this.layoutContainer = layoutContainer;
    this.layoutProfile = layoutProfile;
    this.layoutSearchBar = layoutSearchBar;
    this.layoutTopBar = layoutTopBar;
    this.nestedScrollView = nestedScrollView;
    this.recyclerTags = recyclerTags;
    this.recyclerView = recyclerView;
    this.searchName = searchName;
    this.tvFreeReportsTitle = tvFreeReportsTitle;
    this.tvLeaderboardDescription = tvLeaderboardDescription;
    this.tvLeaderboardTitle = tvLeaderboardTitle;
    this.tvNakshtraDes = tvNakshtraDes;
    this.tvNakshtraTitle = tvNakshtraTitle;
    this.tvOwnerProfile = tvOwnerProfile;
    this.tvPageTitle = tvPageTitle;
    this.tvWhatIsQuestion = tvWhatIsQuestion;
  }

  /**
   * The FrameLayout cast already ran in bind, so returning the stored root here cannot fail.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams
   * and the view stays detached; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off lets parent build matching LayoutParams for the
    // root without adding it, and inflate then returns the layout's own root rather than parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below either keeps its view or breaks out of this labeled block, and id is
    // updated before each lookup, so it still holds the failing id after a break. Example: if the
    // layout lacks imageSearch, the first three lookups succeed, the fourth returns null, and
    // control jumps past the return with id equal to R.id.imageSearch.
    missingId: {
      id = R.id.filterTypeSpinner;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared type at this assignment, so a view with the right id but an incompatible
      // class throws ClassCastException instead of reaching the null check.
      AppCompatSpinner filterTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeSpinner == null) {
        break missingId;
      }

      id = R.id.imageFreeReportsNew;
      AppCompatImageView imageFreeReportsNew = ViewBindings.findChildViewById(rootView, id);
      if (imageFreeReportsNew == null) {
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

      // Layout ids written with underscores, such as img_free_reports, surface as camelCase
      // fields; renaming an id in the layout changes the R.id constant this line needs.
      id = R.id.img_free_reports;
      AppCompatImageView imgFreeReports = ViewBindings.findChildViewById(rootView, id);
      if (imgFreeReports == null) {
        break missingId;
      }

      id = R.id.img_leader_board;
      AppCompatImageView imgLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (imgLeaderBoard == null) {
        break missingId;
      }

      id = R.id.img_naks;
      AppCompatImageView imgNaks = ViewBindings.findChildViewById(rootView, id);
      if (imgNaks == null) {
        break missingId;
      }

      id = R.id.lay_free_reports;
      LinearLayoutCompat layFreeReports = ViewBindings.findChildViewById(rootView, id);
      if (layFreeReports == null) {
        break missingId;
      }

      id = R.id.lay_leaderboard;
      LinearLayoutCompat layLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (layLeaderboard == null) {
        break missingId;
      }

      id = R.id.lay_nakshtra_community;
      LinearLayoutCompat layNakshtraCommunity = ViewBindings.findChildViewById(rootView, id);
      if (layNakshtraCommunity == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      RelativeLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.recycler_tags;
      RecyclerView recyclerTags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTags == null) {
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

      id = R.id.tv_free_reports_title;
      AppCompatTextView tvFreeReportsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeReportsTitle == null) {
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

      id = R.id.tv_nakshtra_des;
      AppCompatTextView tvNakshtraDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshtraDes == null) {
        break missingId;
      }

      id = R.id.tv_nakshtra_title;
      AppCompatTextView tvNakshtraTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshtraTitle == null) {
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

      // Reached only after every lookup succeeded. The root cast comes last, so a layout whose
      // root is not a FrameLayout fails with ClassCastException even when all children were found.
      return new FragmentCommunityBinding((FrameLayout) rootView, filterTypeSpinner,
          imageFreeReportsNew, imageOwnerProfile, imageSearch, imgFreeReports, imgLeaderBoard,
          imgNaks, layFreeReports, layLeaderboard, layNakshtraCommunity, layoutContainer,
          layoutProfile, layoutSearchBar, layoutTopBar, nestedScrollView, recyclerTags,
          recyclerView, searchName, tvFreeReportsTitle, tvLeaderboardDescription,
          tvLeaderboardTitle, tvNakshtraDes, tvNakshtraTitle, tvOwnerProfile, tvPageTitle,
          tvWhatIsQuestion);
    }
    // getResourceName turns the failing integer id into its full name in package:type/entry form,
    // ending in id/imageSearch for the case above, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
