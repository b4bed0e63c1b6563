/*
 * Binds the views of the activity_moorti_nirniya_nakshatra layout to typed final fields, so
 * callers reach them without repeated id lookups. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up every required id under the root, wraps the two included
 * layouts in their own binding objects, and passes everything to the private constructor. A
 * binding is built only when every lookup succeeds. The first id that is not found stops the
 * lookups and is reported by resource name in a NullPointerException.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Instances are immutable: every field is final and set once in the constructor, and since the
 * constructor is private, bind is the only way to obtain one.
 */
public final class ActivityMoortiNirniyaNakshatraBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView bt;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final LinearLayoutCompat layData;

  /**
   * Holds a binding object for an included layout rather than a raw view. bind builds it from the
   * view found under R.id.layNavigation, so that layout's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final AppNavigationBarBinding layNavigation;

  @NonNull
  public final RelativeLayout layPlanets;

  /**
   * Follows the same pattern as layNavigation, built from the view with id
   * layout_include_articles.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView planets;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNakshatra;

  @NonNull
  public final RadioButton radioNakshatraPada;

  @NonNull
  public final RadioButton radioNakshatraSign;

  @NonNull
  public final AppCompatTextView tvHeaderEndTime;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderSign;

  @NonNull
  public final AppCompatTextView tvHeaderStartTime;

  @NonNull
  public final AppCompatTextView tvLaberFor;

  /**
   * Looked up by R.id.tvLoadMore and typed as a container. The text view with the separate id
   * tv_load_more lives in tvLoadMore1, so the two fields are not interchangeable.
   */
  @NonNull
  public final LinearLayoutCompat tvLoadMore;

  @NonNull
  public final AppCompatTextView tvLoadMore1;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatImageView updatedArrow;

  @NonNull
  public final AppCompatTextView updatedDate;

  @NonNull
  public final AppCompatTextView updatedDateChange;

  @NonNull
  public final AppCompatTextView updatedName;

  @NonNull
  public final AppCompatTextView updatedNameChange;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  @NonNull
  public final AppCompatTextView updatedPlanetChange;

  @NonNull
  public final LinearLayoutCompat updatedProfileSelect;

  /**
   * Argument order must match the single call in bind. Many neighbouring parameters share the
   * AppCompatTextView type, so swapping two of them would still compile but would bind the wrong
   * view to a field.
   */
  private ActivityMoortiNirniyaNakshatraBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView bt, @NonNull LinearLayoutCompat header,
      @NonNull LinearLayoutCompat layData, @NonNull AppNavigationBarBinding layNavigation,
      @NonNull RelativeLayout layPlanets, @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatTextView planets,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNakshatra,
      @NonNull RadioButton radioNakshatraPada, @NonNull RadioButton radioNakshatraSign,
      @NonNull AppCompatTextView tvHeaderEndTime, @NonNull AppCompatTextView tvHeaderPlanet,
      @NonNull AppCompatTextView tvHeaderSign, @NonNull AppCompatTextView tvHeaderStartTime,
      @NonNull AppCompatTextView tvLaberFor, @NonNull LinearLayoutCompat tvLoadMore,
      @NonNull AppCompatTextView tvLoadMore1, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatImageView updatedArrow, @NonNull AppCompatTextView updatedDate,
      @NonNull AppCompatTextView updatedDateChange, @NonNull AppCompatTextView updatedName,
      @NonNull AppCompatTextView updatedNameChange, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull AppCompatTextView updatedPlanetChange,
      @NonNull LinearLayoutCompat updatedProfileSelect) {
    this.rootView = rootView;
    this.bt = bt;
    this.header = header;
    this.layData = layData;
    this.layNavigation = layNavigation;
    this.layPlanets = layPlanets;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutItems = layoutItems;
    this.planets = planets;
    this.radioGroup = radioGroup;
    this.radioNakshatra = radioNakshatra;
    this.radioNakshatraPada = radioNakshatraPada;
    this.radioNakshatraSign = radioNakshatraSign;
    this.tvHeaderEndTime = tvHeaderEndTime;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderSign = tvHeaderSign;
    this.tvHeaderStartTime = tvHeaderStartTime;
    this.tvLaberFor = tvLaberFor;
    this.tvLoadMore = tvLoadMore;
    this.tvLoadMore1 = tvLoadMore1;
    this.tvNoData = tvNoData;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.updatedArrow = updatedArrow;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedPlanetChange = updatedPlanetChange;
    this.updatedProfileSelect = updatedProfileSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent-derived layout params and left detached;
   * the caller attaches it, for example through setContentView.
   */
  @NonNull
  public static ActivityMoortiNirniyaNakshatraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoortiNirniyaNakshatraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed for attaching, even when a parent is given. The parent still supplies
    // the layout params for the root, and attaching is done below only on request, so the view
    // returned here is this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_moorti_nirniya_nakshatra, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, and bind searches only under root, so the lookups see the
    // same tree either way.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, not only one built by inflate. Each call
   * makes 31 lookups in field order and returns a new binding object; two calls on one root yield
   * bindings that hold the same view objects.
   */
  @NonNull
  public static ActivityMoortiNirniyaNakshatraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the code after this labeled block, where id still holds the
    // id just tried. The success path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.bt;
      AppCompatTextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lay_data;
      LinearLayoutCompat layData = ViewBindings.findChildViewById(rootView, id);
      if (layData == null) {
        break missingId;
      }

      id = R.id.layNavigation;
      View layNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layNavigation == null) {
        break missingId;
      }
      // The wrap happens only after the null check, so the inner binding's bind never receives
      // null. Its child views are then resolved by that class rather than here.
      AppNavigationBarBinding binding_layNavigation = AppNavigationBarBinding.bind(layNavigation);

      id = R.id.lay_planets;
      RelativeLayout layPlanets = ViewBindings.findChildViewById(rootView, id);
      if (layPlanets == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.planets;
      AppCompatTextView planets = ViewBindings.findChildViewById(rootView, id);
      if (planets == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Example: if the layout has no radioNakshatra view, the first nine lookups succeed and this
      // one breaks out with id equal to R.id.radioNakshatra. The message then ends with that
      // resource name, and the 21 later lookups never run.
      id = R.id.radioNakshatra;
      RadioButton radioNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (radioNakshatra == null) {
        break missingId;
      }

      id = R.id.radioNakshatraPada;
      RadioButton radioNakshatraPada = ViewBindings.findChildViewById(rootView, id);
      if (radioNakshatraPada == null) {
        break missingId;
      }

      id = R.id.radioNakshatraSign;
      RadioButton radioNakshatraSign = ViewBindings.findChildViewById(rootView, id);
      if (radioNakshatraSign == null) {
        break missingId;
      }

      id = R.id.tv_header_end_time;
      AppCompatTextView tvHeaderEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEndTime == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_sign;
      AppCompatTextView tvHeaderSign = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSign == null) {
        break missingId;
      }

      id = R.id.tv_header_start_time;
      AppCompatTextView tvHeaderStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderStartTime == null) {
        break missingId;
      }

      id = R.id.tv_laber_for;
      AppCompatTextView tvLaberFor = ViewBindings.findChildViewById(rootView, id);
      if (tvLaberFor == null) {
        break missingId;
      }

      // This id and tv_load_more on the next lookup are distinct ids: this one is typed as the
      // container, and the text view goes into tvLoadMore1.
      id = R.id.tvLoadMore;
      LinearLayoutCompat tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      AppCompatTextView tvLoadMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore1 == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.updated_arrow;
      AppCompatImageView updatedArrow = ViewBindings.findChildViewById(rootView, id);
      if (updatedArrow == null) {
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

      id = R.id.updated_planet_change;
      AppCompatTextView updatedPlanetChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlanetChange == null) {
        break missingId;
      }

      id = R.id.updated_profile_select;
      LinearLayoutCompat updatedProfileSelect = ViewBindings.findChildViewById(rootView, id);
      if (updatedProfileSelect == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. A root of another type throws
      // ClassCastException here, and only after every lookup has already passed.
      return new ActivityMoortiNirniyaNakshatraBinding((FrameLayout) rootView, bt, header, layData,
          binding_layNavigation, layPlanets, binding_layoutIncludeArticles, layoutItems, planets,
          radioGroup, radioNakshatra, radioNakshatraPada, radioNakshatraSign, tvHeaderEndTime,
          tvHeaderPlanet, tvHeaderSign, tvHeaderStartTime, tvLaberFor, tvLoadMore, tvLoadMore1,
          tvNoData, tvSubtitle, tvTitle, updatedArrow, updatedDate, updatedDateChange, updatedName,
          updatedNameChange, updatedPlace, updatedPlaceChange, updatedPlanetChange,
          updatedProfileSelect);
    }
    // Reached only through a break. getResourceName turns the int id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller that wants to catch a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
