/*
 * Holds typed references to the views of the activity_eclipse layout, so callers can reach them
 * without their own id lookups. The inflate methods build the view tree from that layout and pass
 * its root to bind. bind looks up each required child by id in a fixed order and wraps the
 * included article list in its own binding. It then either builds an instance or throws, naming
 * the first id it could not find. The root view is both getRoot() and parentLay, and every field
 * is final and set once, so a binding stays tied to the tree it was bound to.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Instances come only from bind, directly or through inflate, so every public field is non-null
 * once a binding exists.
 */
public final class ActivityEclipseBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as parentLay, since bind passes the root in for
   * both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView eclipseCategory;

  @NonNull
  public final AppCompatTextView eclipseDate;

  @NonNull
  public final AppCompatTextView eclipseType;

  @NonNull
  public final AppCompatTextView eclipseVisible;

  @NonNull
  public final AppCompatTextView endDisplay;

  @NonNull
  public final AppCompatTextView endSection;

  /**
   * A nested binding rather than a view; its own fields reach the children of the included article
   * list layout.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  /**
   * Not looked up by id: bind uses the root view itself here, so the layout's top FrameLayout is
   * reachable under this name too.
   */
  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView startDisplay;

  @NonNull
  public final AppCompatTextView startSection;

  @NonNull
  public final AppCompatTextView tvEclipseDesc;

  @NonNull
  public final AppCompatTextView updatedName;

  @NonNull
  public final AppCompatTextView updatedNameChange;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  @NonNull
  public final LinearLayoutCompat updatedProfileSelect;

  @NonNull
  public final AppCompatTextView updatedTime;

  @NonNull
  public final AppCompatTextView updatedTimeChange;

  /**
   * Private, so the non-null guarantee rests on bind, which calls this only after every lookup has
   * succeeded.
   */
  private ActivityEclipseBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView eclipseCategory, @NonNull AppCompatTextView eclipseDate,
      @NonNull AppCompatTextView eclipseType, @NonNull AppCompatTextView eclipseVisible,
      @NonNull AppCompatTextView endDisplay, @NonNull AppCompatTextView endSection,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull FrameLayout parentLay, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView startDisplay, @NonNull AppCompatTextView startSection,
      @NonNull AppCompatTextView tvEclipseDesc, @NonNull AppCompatTextView updatedName,
      @NonNull AppCompatTextView updatedNameChange, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull LinearLayoutCompat updatedProfileSelect, @NonNull AppCompatTextView updatedTime,
      @NonNull AppCompatTextView updatedTimeChange) {
    this.rootView = rootView;
    this.eclipseCategory = eclipseCategory;
    this.eclipseDate = eclipseDate;
    this.eclipseType = eclipseType;
    this.eclipseVisible = eclipseVisible;
    this.endDisplay = endDisplay;
    this.endSection = endSection;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.parentLay = parentLay;
    this.recyclerView = recyclerView;
    this.startDisplay = startDisplay;
    this.startSection = startSection;
    this.tvEclipseDesc = tvEclipseDesc;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedProfileSelect = updatedProfileSelect;
    this.updatedTime = updatedTime;
    this.updatedTimeChange = updatedTimeChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEclipseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes have no parent to resolve against
    // and the caller must attach the root itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEclipseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the layout's own root and not the
    // parent; bind needs that root to find the children and to cast it to FrameLayout.
    View root = inflater.inflate(R.layout.activity_eclipse, parent, false);
    // When attachToParent is true, parent must not be null, because the root is added to it here
    // by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEclipseBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the exception can name the
    // exact view that was not found.
    int id;
    // Any break out of this labelled block skips the constructor and falls through to the
    // exception below, so a partly found layout never yields a binding.
    missingId: {
      id = R.id.eclipseCategory;
      // Searches below rootView for the id and returns null when absent; a null here stops the
      // whole bind.
      AppCompatTextView eclipseCategory = ViewBindings.findChildViewById(rootView, id);
      if (eclipseCategory == null) {
        break missingId;
      }

      id = R.id.eclipseDate;
      AppCompatTextView eclipseDate = ViewBindings.findChildViewById(rootView, id);
      if (eclipseDate == null) {
        break missingId;
      }

      id = R.id.eclipseType;
      AppCompatTextView eclipseType = ViewBindings.findChildViewById(rootView, id);
      if (eclipseType == null) {
        break missingId;
      }

      id = R.id.eclipseVisible;
      AppCompatTextView eclipseVisible = ViewBindings.findChildViewById(rootView, id);
      if (eclipseVisible == null) {
        break missingId;
      }

      id = R.id.endDisplay;
      AppCompatTextView endDisplay = ViewBindings.findChildViewById(rootView, id);
      if (endDisplay == null) {
        break missingId;
      }

      id = R.id.endSection;
      AppCompatTextView endSection = ViewBindings.findChildViewById(rootView, id);
      if (endSection == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      // Found as a plain View because it is the root of an included layout; the next line binds it
      // with that layout's own binding class.
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      // A plain cast with no id check; if the layout's root is not a FrameLayout, this throws
      // ClassCastException rather than the missing-view error.
      FrameLayout parentLay = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.startDisplay;
      AppCompatTextView startDisplay = ViewBindings.findChildViewById(rootView, id);
      if (startDisplay == null) {
        break missingId;
      }

      id = R.id.startSection;
      AppCompatTextView startSection = ViewBindings.findChildViewById(rootView, id);
      if (startSection == null) {
        break missingId;
      }

      id = R.id.tv_eclipse_desc;
      AppCompatTextView tvEclipseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEclipseDesc == null) {
        break missingId;
      }

      id = R.id.updated_name;
      AppCompatTextView updatedName = ViewBindings.findChildViewById(rootView, id);
      if (updatedName == null) {
        break missingId;
      }

      id = R.id.updated_name_change;
      AppCompatTextView updatedNameChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedNameChange == null) {
        break missingId;
      }

      id = R.id.updated_place;
      AppCompatTextView updatedPlace = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlace == null) {
        break missingId;
      }

      id = R.id.updated_place_change;
      AppCompatTextView updatedPlaceChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlaceChange == null) {
        break missingId;
      }

      id = R.id.updated_profile_select;
      LinearLayoutCompat updatedProfileSelect = ViewBindings.findChildViewById(rootView, id);
      if (updatedProfileSelect == null) {
        break missingId;
      }

      id = R.id.updated_time;
      AppCompatTextView updatedTime = ViewBindings.findChildViewById(rootView, id);
      if (updatedTime == null) {
        break missingId;
      }

      id = R.id.updated_time_change;
      AppCompatTextView updatedTimeChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedTimeChange == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, so every argument satisfies the
      // constructor's @NonNull parameters.
      return new ActivityEclipseBinding((FrameLayout) rootView, eclipseCategory, eclipseDate,
          eclipseType, eclipseVisible, endDisplay, endSection, binding_layoutIncludeArticles,
          parentLay, recyclerView, startDisplay, startSection, tvEclipseDesc, updatedName,
          updatedNameChange, updatedPlace, updatedPlaceChange, updatedProfileSelect, updatedTime,
          updatedTimeChange);
    }
    // Turns the failing numeric id into its full resource name. For example, if updated_time is
    // absent, the lookups before it succeed, the break leaves id at R.id.updated_time, and the
    // message names that entry. Only the first missing view is reported, even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
