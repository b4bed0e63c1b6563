/*
 * Binds the activity_dig_bala layout to typed fields, so callers reach its child views without
 * repeated lookups. inflate builds the view tree from the layout resource and hands the root to
 * bind. bind looks up each required child by id, wraps the included article list in its own
 * binding, and only then calls the private constructor. When an instance exists, every field holds
 * a view. If any child is missing, bind throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityDigBalaBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. It is typed FrameLayout because bind casts the root to
   * that type, and callers reach it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView chartflag;

  @NonNull
  public final LinearLayoutCompat layHeader;

  @NonNull
  public final LinearLayoutCompat layStrengthHeader;

  /**
   * This holds a nested binding rather than a view. Its own fields reach into the included
   * subtree, which that binding's bind has already checked.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final LinearLayoutCompat layoutStrengthItems;

  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final AppCompatTextView tvDigbalastrength;

  @NonNull
  public final AppCompatTextView tvFromArudhaLAgna;

  @NonNull
  public final AppCompatTextView tvFromLagna;

  @NonNull
  public final AppCompatTextView tvHeaderDeity;

  @NonNull
  public final AppCompatTextView tvHeaderDigbala;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet1;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedName;

  @NonNull
  public final AppCompatTextView updatedNameChange;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  @NonNull
  public final RelativeLayout updatedProfileSelect;

  /**
   * The constructor is private, so instances come only from bind, which has confirmed that every
   * argument was found before calling it.
   */
  private ActivityDigBalaBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView chartflag, @NonNull LinearLayoutCompat layHeader,
      @NonNull LinearLayoutCompat layStrengthHeader,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat layoutItems, @NonNull LinearLayoutCompat layoutStrengthItems,
      @NonNull LinearLayoutCompat parentLay, @NonNull AppCompatTextView tvDigbalastrength,
      @NonNull AppCompatTextView tvFromArudhaLAgna, @NonNull AppCompatTextView tvFromLagna,
      @NonNull AppCompatTextView tvHeaderDeity, @NonNull AppCompatTextView tvHeaderDigbala,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderPlanet1,
      @NonNull AppCompatTextView tvMessage, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedName, @NonNull AppCompatTextView updatedNameChange,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull RelativeLayout updatedProfileSelect) {
    this.rootView = rootView;
    this.chartflag = chartflag;
    this.layHeader = layHeader;
    this.layStrengthHeader = layStrengthHeader;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutItems = layoutItems;
    this.layoutStrengthItems = layoutStrengthItems;
    this.parentLay = parentLay;
    this.tvDigbalastrength = tvDigbalastrength;
    this.tvFromArudhaLAgna = tvFromArudhaLAgna;
    this.tvFromLagna = tvFromLagna;
    this.tvHeaderDeity = tvHeaderDeity;
    this.tvHeaderDigbala = tvHeaderDigbala;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderPlanet1 = tvHeaderPlanet1;
    this.tvMessage = tvMessage;
    this.updatedDes = updatedDes;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedProfileSelect = updatedProfileSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityDigBalaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigBalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself. Parent is still used to
    // build the root's layout params. When attaching is requested, addView below does it, so bind
    // always receives this same root.
    View root = inflater.inflate(R.layout.activity_dig_bala, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The result of bind is returned whether or not the root was attached.
    return bind(root);
  }

  /**
   * Children are searched under rootView in a fixed order, and that order decides which missing id
   * gets reported. For example, if chartflag exists but lay_header does not, the error names
   * lay_header even if later views are also absent.
   */
  @NonNull
  public static ActivityDigBalaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is assigned before each lookup, so that when a break leaves the block, id still holds the
    // view that was not found.
    missingId: {
      id = R.id.chartflag;
      AppCompatTextView chartflag = ViewBindings.findChildViewById(rootView, id);
      if (chartflag == null) {
        break missingId;
      }

      id = R.id.lay_header;
      LinearLayoutCompat layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.lay_strength_header;
      LinearLayoutCompat layStrengthHeader = ViewBindings.findChildViewById(rootView, id);
      if (layStrengthHeader == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      // This is fetched as a plain View because the field stores a binding for the included
      // layout, not the view itself.
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw its own
      // missing-view error before the remaining lookups here run.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.layout_strength_items;
      LinearLayoutCompat layoutStrengthItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrengthItems == null) {
        break missingId;
      }

      id = R.id.parentLay;
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.tv_digbalastrength;
      AppCompatTextView tvDigbalastrength = ViewBindings.findChildViewById(rootView, id);
      if (tvDigbalastrength == null) {
        break missingId;
      }

      id = R.id.tvFromArudhaLAgna;
      AppCompatTextView tvFromArudhaLAgna = ViewBindings.findChildViewById(rootView, id);
      if (tvFromArudhaLAgna == null) {
        break missingId;
      }

      id = R.id.tvFromLagna;
      AppCompatTextView tvFromLagna = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLagna == null) {
        break missingId;
      }

      id = R.id.tv_header_deity;
      AppCompatTextView tvHeaderDeity = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDeity == null) {
        break missingId;
      }

      id = R.id.tv_header_digbala;
      AppCompatTextView tvHeaderDigbala = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDigbala == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_planet1;
      AppCompatTextView tvHeaderPlanet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet1 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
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
      RelativeLayout updatedProfileSelect = ViewBindings.findChildViewById(rootView, id);
      if (updatedProfileSelect == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a FrameLayout fails
      // here with a ClassCastException rather than the missing-view error.
      return new ActivityDigBalaBinding((FrameLayout) rootView, chartflag, layHeader,
          layStrengthHeader, binding_layoutIncludeArticles, layoutItems, layoutStrengthItems,
          parentLay, tvDigbalastrength, tvFromArudhaLAgna, tvFromLagna, tvHeaderDeity,
          tvHeaderDigbala, tvHeaderPlanet, tvHeaderPlanet1, tvMessage, updatedDes, updatedName,
          updatedNameChange, updatedPlace, updatedPlaceChange, updatedProfileSelect);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full "package:type/entry" name. For example, a missing tv_message yields a name ending in
    // "id/tv_message".
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message reads "Missing required view with ID: " followed by that full name. No
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
