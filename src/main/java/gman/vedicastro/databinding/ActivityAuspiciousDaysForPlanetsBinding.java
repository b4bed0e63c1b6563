/*
 * Binds the activity_auspicious_days_for_planets layout to typed references: ten widget views
 * found by id, plus the layout_include_articles include wrapped in a
 * LayoutArticleListCommonBinding. The inflate overloads create the tree from the layout and pass
 * it to bind. bind tries the ids in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that carries that id's resource name. Every public field is
 * therefore non-null in any binding that exists.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityAuspiciousDaysForPlanetsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat LayLoadMore;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  /**
   * A nested binding over the included article list, not a view; reach the include's children
   * through it.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final AppCompatTextView planetChange;

  @NonNull
  public final AppCompatTextView planetName;

  @NonNull
  public final LinearLayoutCompat planetSelect;

  @NonNull
  public final RecyclerView recyclerTypes;

  @NonNull
  public final AppCompatTextView tvLoadMore;

  /**
   * A plain LinearLayout, unlike the LinearLayoutCompat containers; code using it must expect this
   * type.
   */
  @NonNull
  public final LinearLayout updatedDes;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  /**
   * Private, so the only way to obtain an instance is through bind after all lookups have
   * succeeded; arguments are stored as given.
   */
  private ActivityAuspiciousDaysForPlanetsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat LayLoadMore, @NonNull LinearLayoutCompat layVerticalContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppCompatTextView planetChange, @NonNull AppCompatTextView planetName,
      @NonNull LinearLayoutCompat planetSelect, @NonNull RecyclerView recyclerTypes,
      @NonNull AppCompatTextView tvLoadMore, @NonNull LinearLayout updatedDes,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange) {
    this.rootView = rootView;
    this.LayLoadMore = LayLoadMore;
    this.layVerticalContainer = layVerticalContainer;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.planetChange = planetChange;
    this.planetName = planetName;
    this.planetSelect = planetSelect;
    this.recyclerTypes = recyclerTypes;
    this.tvLoadMore = tvLoadMore;
    this.updatedDes = updatedDes;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached with no container layout params.
   */
  @NonNull
  public static ActivityAuspiciousDaysForPlanetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuspiciousDaysForPlanetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only supplies layout params, and
    // the addView below attaches the root when asked. parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_auspicious_days_for_planets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuspiciousDaysForPlanetsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // The first id tried; if it is missing, the exception names LayLoadMore and nothing else is
      // checked.
      id = R.id.LayLoadMore;
      LinearLayoutCompat LayLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (LayLoadMore == null) {
        break missingId;
      }

      id = R.id.lay_vertical_container;
      LinearLayoutCompat layVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (layVerticalContainer == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // The nested bind checks the include's own children and may throw its own missing-view
      // exception before the lookups below run.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.planet_change;
      AppCompatTextView planetChange = ViewBindings.findChildViewById(rootView, id);
      if (planetChange == null) {
        break missingId;
      }

      id = R.id.planet_name;
      AppCompatTextView planetName = ViewBindings.findChildViewById(rootView, id);
      if (planetName == null) {
        break missingId;
      }

      id = R.id.planet_select;
      LinearLayoutCompat planetSelect = ViewBindings.findChildViewById(rootView, id);
      if (planetSelect == null) {
        break missingId;
      }

      id = R.id.recycler_types;
      RecyclerView recyclerTypes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTypes == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      AppCompatTextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.updated_des;
      // The result is assigned as a LinearLayout; if the view under updated_des is of an
      // incompatible type, this line throws ClassCastException rather than the missing-view
      // exception.
      LinearLayout updatedDes = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all eleven ids resolved; the arguments follow the constructor's
      // parameter order, and the root is cast to FrameLayout here.
      return new ActivityAuspiciousDaysForPlanetsBinding((FrameLayout) rootView, LayLoadMore,
          layVerticalContainer, binding_layoutIncludeArticles, planetChange, planetName, planetSelect,
          recyclerTypes, tvLoadMore, updatedDes, updatedPlace, updatedPlaceChange);
    }
    // Example: a missing updated_place leaves id equal to R.id.updated_place, so the message ends
    // with that id's full resource name, and updated_place_change is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
