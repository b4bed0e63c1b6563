/*
 * Binds the views of the activity_nakshtra_community_questions layout to typed fields, so callers
 * can reach each child without repeated lookups. Callers either use an inflate method, which
 * inflates the layout and passes its root to bind, or call bind on a view tree they already have.
 * bind searches for all twelve children by id in a fixed order and builds the object only when
 * every search succeeds. Otherwise it throws, naming the first id that is absent. An instance
 * holds only these final references, so it stays valid as long as the view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot.
 */
public final class ActivityNakshtraCommunityQuestionsBinding implements ViewBinding {
  /**
   * The same view bind received, already cast to the layout's root type; kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatTextView divider;

  @NonNull
  public final AppCompatImageView imageExperience;

  @NonNull
  public final AppCompatImageView imgRightArrow;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final RelativeLayout layoutProfile;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvShareExperience;

  @NonNull
  public final AppCompatTextView txtNakDetails;

  @NonNull
  public final AppCompatTextView txtNakName;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivityNakshtraCommunityQuestionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView back, @NonNull AppCompatTextView divider,
      @NonNull AppCompatImageView imageExperience, @NonNull AppCompatImageView imgRightArrow,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull RelativeLayout layoutProfile,
      @NonNull RelativeLayout layoutTopBar, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvShareExperience,
      @NonNull AppCompatTextView txtNakDetails, @NonNull AppCompatTextView txtNakName) {
    this.rootView = rootView;
    this.back = back;
    this.divider = divider;
    this.imageExperience = imageExperience;
    this.imgRightArrow = imgRightArrow;
    this.layoutContainer = layoutContainer;
    this.layoutProfile = layoutProfile;
    this.layoutTopBar = layoutTopBar;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.tvShareExperience = tvShareExperience;
    this.txtNakDetails = txtNakDetails;
    this.txtNakName = txtNakName;
  }

  /**
   * Returns the root that was inflated or bound, which is the view to put on screen, for example
   * with setContentView.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityNakshtraCommunityQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNakshtraCommunityQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root and not the
    // parent, which bind needs. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_nakshtra_community_questions, parent, false);
    // A true flag with a null parent throws NullPointerException on the next line, so a parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNakshtraCommunityQuestionsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view that was
    // not found.
    int id;
    // The labeled block gives every failed lookup one exit. A break falls through to the exception
    // below, while full success returns from inside the block.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatTextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_experience;
      AppCompatImageView imageExperience = ViewBindings.findChildViewById(rootView, id);
      if (imageExperience == null) {
        break missingId;
      }

      id = R.id.img_right_arrow;
      AppCompatImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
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

      id = R.id.tvShareExperience;
      AppCompatTextView tvShareExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvShareExperience == null) {
        break missingId;
      }

      id = R.id.txt_nak_details;
      AppCompatTextView txtNakDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtNakDetails == null) {
        break missingId;
      }

      id = R.id.txt_nak_name;
      AppCompatTextView txtNakName = ViewBindings.findChildViewById(rootView, id);
      if (txtNakName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type fails here
      // with ClassCastException.
      return new ActivityNakshtraCommunityQuestionsBinding((LinearLayoutCompat) rootView, back,
          divider, imageExperience, imgRightArrow, layoutContainer, layoutProfile, layoutTopBar,
          nestedScrollView, recyclerView, tvShareExperience, txtNakDetails, txtNakName);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry; for
    // example, a missing divider yields a message ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
