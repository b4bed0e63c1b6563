/*
 * Gives typed access to the child views of the activity_chart_explanation layout in the same way:
 * inflate feeds bind, and bind either collects all 17 required children or throws for the first
 * missing id. Two of the children are wrapped in their own binding classes by calling their bind
 * methods, so views inside those subtrees are reached through the nested bindings rather than
 * through fields here.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityChartExplanationBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to FrameLayout only after every lookup succeeds; the layout's
   * top-level view must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding, not a view; use its own fields or getRoot to reach the picker's views.
   */
  @NonNull
  public final AppProfilePickerBinding layProfilePicker;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  /**
   * Also a nested binding, built from the view found under layout_include_articles.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat llTopLayer;

  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final RelativeLayout profileSelectLayout;

  /**
   * bind only finds these three RecyclerViews and sets no adapter on them.
   */
  @NonNull
  public final RecyclerView recylerViewKarakas;

  @NonNull
  public final RecyclerView recylerViewLordsAndHouses;

  @NonNull
  public final RecyclerView recylerViewPlanets;

  @NonNull
  public final AppCompatTextView txtDobAndTime;

  @NonNull
  public final AppCompatTextView txtLocation;

  @NonNull
  public final AppCompatTextView txtLordsAndHousesTitle;

  @NonNull
  public final AppCompatTextView txtLordsKarakasTitle;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  @NonNull
  public final AppCompatTextView txtPlanetsTitle;

  @NonNull
  public final AppCompatTextView txtProfilName;

  @NonNull
  public final AppCompatTextView txtViewChart;

  /**
   * Private, so every instance is built by bind with all 17 references already checked non-null,
   * including the two nested bindings.
   */
  private ActivityChartExplanationBinding(@NonNull FrameLayout rootView,
      @NonNull AppProfilePickerBinding layProfilePicker,
      @NonNull LinearLayoutCompat layVerticalContainer,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat llTopLayer, @NonNull LinearLayoutCompat parentLay,
      @NonNull RelativeLayout profileSelectLayout, @NonNull RecyclerView recylerViewKarakas,
      @NonNull RecyclerView recylerViewLordsAndHouses, @NonNull RecyclerView recylerViewPlanets,
      @NonNull AppCompatTextView txtDobAndTime, @NonNull AppCompatTextView txtLocation,
      @NonNull AppCompatTextView txtLordsAndHousesTitle,
      @NonNull AppCompatTextView txtLordsKarakasTitle, @NonNull AppCompatTextView txtPageTitle,
      @NonNull AppCompatTextView txtPlanetsTitle, @NonNull AppCompatTextView txtProfilName,
      @NonNull AppCompatTextView txtViewChart) {
    this.rootView = rootView;
    this.layProfilePicker = layProfilePicker;
    this.layVerticalContainer = layVerticalContainer;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.llTopLayer = llTopLayer;
    this.parentLay = parentLay;
    this.profileSelectLayout = profileSelectLayout;
    this.recylerViewKarakas = recylerViewKarakas;
    this.recylerViewLordsAndHouses = recylerViewLordsAndHouses;
    this.recylerViewPlanets = recylerViewPlanets;
    this.txtDobAndTime = txtDobAndTime;
    this.txtLocation = txtLocation;
    this.txtLordsAndHousesTitle = txtLordsAndHousesTitle;
    this.txtLordsKarakasTitle = txtLordsKarakasTitle;
    this.txtPageTitle = txtPageTitle;
    this.txtPlanetsTitle = txtPlanetsTitle;
    this.txtProfilName = txtProfilName;
    this.txtViewChart = txtViewChart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes have no parent to build
   * LayoutParams from.
   */
  @NonNull
  public static ActivityChartExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which is passed straight to addView.
   */
  @NonNull
  public static ActivityChartExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root, not the parent; a non-null parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_chart_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view throws with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChartExplanationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // id is updated before each lookup, so on a break it names the first failing view in the order
    // below.
    missingId: {
      id = R.id.layProfilePicker;
      // Looked up as a plain View because only its subtree is needed, so no ClassCastException can
      // come from this assignment.
      View layProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layProfilePicker == null) {
        break missingId;
      }
      // The nested bind runs right after the null check, before any later lookup; if it throws,
      // the remaining ids are never checked.
      AppProfilePickerBinding binding_layProfilePicker = AppProfilePickerBinding.bind(layProfilePicker);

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
      // Same pattern as the profile picker: the found view becomes the root of its own binding.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.llTopLayer;
      LinearLayoutCompat llTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayer == null) {
        break missingId;
      }

      id = R.id.parentLay;
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.profile_select_layout;
      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectLayout == null) {
        break missingId;
      }

      id = R.id.recylerViewKarakas;
      RecyclerView recylerViewKarakas = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewKarakas == null) {
        break missingId;
      }

      id = R.id.recylerViewLordsAndHouses;
      RecyclerView recylerViewLordsAndHouses = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewLordsAndHouses == null) {
        break missingId;
      }

      id = R.id.recylerViewPlanets;
      RecyclerView recylerViewPlanets = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewPlanets == null) {
        break missingId;
      }

      id = R.id.txtDobAndTime;
      AppCompatTextView txtDobAndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDobAndTime == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      AppCompatTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtLordsAndHousesTitle;
      AppCompatTextView txtLordsAndHousesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLordsAndHousesTitle == null) {
        break missingId;
      }

      id = R.id.txtLordsKarakasTitle;
      AppCompatTextView txtLordsKarakasTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLordsKarakasTitle == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      AppCompatTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txtPlanetsTitle;
      AppCompatTextView txtPlanetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanetsTitle == null) {
        break missingId;
      }

      id = R.id.txtProfilName;
      AppCompatTextView txtProfilName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfilName == null) {
        break missingId;
      }

      id = R.id.txtViewChart;
      AppCompatTextView txtViewChart = ViewBindings.findChildViewById(rootView, id);
      if (txtViewChart == null) {
        break missingId;
      }

      // Passes the nested binding objects, not the raw included views, matching the field types.
      return new ActivityChartExplanationBinding((FrameLayout) rootView, binding_layProfilePicker,
          layVerticalContainer, binding_layoutIncludeArticles, llTopLayer, parentLay,
          profileSelectLayout, recylerViewKarakas, recylerViewLordsAndHouses, recylerViewPlanets,
          txtDobAndTime, txtLocation, txtLordsAndHousesTitle, txtLordsKarakasTitle, txtPageTitle,
          txtPlanetsTitle, txtProfilName, txtViewChart);
    }
    // Reached only through a break; the resource name makes the message identify which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
