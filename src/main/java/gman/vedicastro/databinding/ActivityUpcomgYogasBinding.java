/*
 * Gives typed access to the activity_upcomg_yogas layout: a RecyclerView, several text views, one
 * LinearLayoutCompat, and an included article list wrapped in LayoutArticleListCommonBinding.
 * inflate builds the tree and passes its root to bind. bind resolves the seven ids in field order
 * and returns a new instance once all of them are found. If any is missing, it throws with the
 * name of the first absent id, and the root must be a FrameLayout.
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

public final class ActivityUpcomgYogasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding, not a View; the article list's own views are reached through it.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final RecyclerView recyclerYogas;

  @NonNull
  public final AppCompatTextView updatedDate;

  @NonNull
  public final AppCompatTextView updatedDateChange;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  /**
   * Called only from bind, so every argument has already passed its null check.
   */
  private ActivityUpcomgYogasBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull RecyclerView recyclerYogas, @NonNull AppCompatTextView updatedDate,
      @NonNull AppCompatTextView updatedDateChange, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange) {
    this.rootView = rootView;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.recyclerYogas = recyclerYogas;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedDes = updatedDes;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpcomgYogasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpcomgYogasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means root is this layout's top view; when attachToParent is
    // true, the parent must not be null before addView.
    View root = inflater.inflate(R.layout.activity_upcomg_yogas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpcomgYogasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_include_articles;
      // The include is checked here first, then passed to the nested bind. A missing view inside
      // the included layout is reported by that nested call rather than by the message below.
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      LayoutArticleListCommonBinding layoutIncludeArticlesBinding = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      // From here on, each plain lookup breaks to the throw at its first null and leaves id set to
      // that view's id.
      id = R.id.recycler_yogas;
      RecyclerView recyclerYogas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerYogas == null) {
        break missingId;
      }

      id = R.id.updated_date;
      AppCompatTextView updatedDate = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      id = R.id.updated_date_change;
      AppCompatTextView updatedDateChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedDateChange == null) {
        break missingId;
      }

      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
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

      // The FrameLayout cast throws ClassCastException when bind is used on a tree whose root is
      // some other view type.
      return new ActivityUpcomgYogasBinding((FrameLayout) rootView, layoutIncludeArticlesBinding,
          recyclerYogas, updatedDate, updatedDateChange, updatedDes, updatedPlace,
          updatedPlaceChange);
    }
    // Runs only after a break, turning the last id tried into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from ever holding a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
