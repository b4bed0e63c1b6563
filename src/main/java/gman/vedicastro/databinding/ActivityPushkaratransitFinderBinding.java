/*
 * Holds direct references to the views of the activity_pushkaratransit_finder layout, whose root
 * must be a FrameLayout, plus a nested binding for an included article list. The inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each required child by resource id
 * in a fixed order, wraps the included layout's root in LayoutArticleListCommonBinding, and builds
 * one instance holding them all. If any lookup returns null, binding stops and a
 * NullPointerException carrying that id's resource name is thrown, so a returned instance has no
 * null fields. The references are final and never change after construction.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.RadioGridGroup;

public final class ActivityPushkaratransitFinderBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts it to FrameLayout only after every child
   * lookup has passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView bt;

  @NonNull
  public final LinearLayoutCompat header;

  /**
   * Unlike the other fields, this holds a binding rather than a view, so the included layout's
   * views are reached through that object's own fields.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final LinearLayout llCustomTimeLayer;

  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final RadioButton radioCsutom;

  @NonNull
  public final RadioButton radioFullYear;

  /**
   * Typed as the project's RadioGridGroup, so the view with this id must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final RadioGridGroup radioGroup;

  @NonNull
  public final RadioButton radioThisYear;

  @NonNull
  public final AppCompatTextView tvHeaderDate;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderPushkara;

  @NonNull
  public final AppCompatTextView tvLaberFor;

  /**
   * Bound to R.id.tvLoadMore and typed LinearLayoutCompat despite its prefix; the text view is
   * tvLoadMore1, which is bound to the separate id R.id.tv_load_more.
   */
  @NonNull
  public final LinearLayoutCompat tvLoadMore;

  @NonNull
  public final AppCompatTextView tvLoadMore1;

  @NonNull
  public final AppCompatTextView tvPushkaraTransit;

  @NonNull
  public final AppCompatTextView txtChangeEndDate;

  @NonNull
  public final AppCompatTextView txtChangeStartDate;

  @NonNull
  public final AppCompatTextView txtEndDate;

  @NonNull
  public final AppCompatTextView txtSelectedTime;

  @NonNull
  public final AppCompatTextView txtStartDate;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  /**
   * Private, so instances come only from bind, which has already null-checked every view and built
   * the nested binding.
   */
  private ActivityPushkaratransitFinderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView bt, @NonNull LinearLayoutCompat header,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat layoutItems, @NonNull LinearLayout llCustomTimeLayer,
      @NonNull LinearLayoutCompat parentLay, @NonNull RadioButton radioCsutom,
      @NonNull RadioButton radioFullYear, @NonNull RadioGridGroup radioGroup,
      @NonNull RadioButton radioThisYear, @NonNull AppCompatTextView tvHeaderDate,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderPushkara,
      @NonNull AppCompatTextView tvLaberFor, @NonNull LinearLayoutCompat tvLoadMore,
      @NonNull AppCompatTextView tvLoadMore1, @NonNull AppCompatTextView tvPushkaraTransit,
      @NonNull AppCompatTextView txtChangeEndDate, @NonNull AppCompatTextView txtChangeStartDate,
      @NonNull AppCompatTextView txtEndDate, @NonNull AppCompatTextView txtSelectedTime,
      @NonNull AppCompatTextView txtStartDate, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange) {
    this.rootView = rootView;
    this.bt = bt;
    this.header = header;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutItems = layoutItems;
    this.llCustomTimeLayer = llCustomTimeLayer;
    this.parentLay = parentLay;
    this.radioCsutom = radioCsutom;
    this.radioFullYear = radioFullYear;
    this.radioGroup = radioGroup;
    this.radioThisYear = radioThisYear;
    this.tvHeaderDate = tvHeaderDate;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderPushkara = tvHeaderPushkara;
    this.tvLaberFor = tvLaberFor;
    this.tvLoadMore = tvLoadMore;
    this.tvLoadMore1 = tvLoadMore1;
    this.tvPushkaraTransit = tvPushkaraTransit;
    this.txtChangeEndDate = txtChangeEndDate;
    this.txtChangeStartDate = txtChangeStartDate;
    this.txtEndDate = txtEndDate;
    this.txtSelectedTime = txtSelectedTime;
    this.txtStartDate = txtStartDate;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityPushkaratransitFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushkaratransitFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params; the addView below does the attaching, and attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_pushkaratransit_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushkaratransitFinderBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break out of the labeled block, it still
    // holds the id that was not found.
    int id;
    missingId: {
      id = R.id.bt;
      // findChildViewById is generic, so its result is cast to the local's declared type; a view
      // of another class with this id throws ClassCastException rather than reaching the null
      // check.
      AppCompatTextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      // Fetched as a plain View because this lookup only confirms that the included layout is
      // present; its children are resolved by the nested bind on the next line.
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // The nested binding is built at this point in the sequence, after the include's root is
      // found and before the lookups below.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.llCustomTimeLayer;
      LinearLayout llCustomTimeLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomTimeLayer == null) {
        break missingId;
      }

      id = R.id.parentLay;
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.radioCsutom;
      RadioButton radioCsutom = ViewBindings.findChildViewById(rootView, id);
      if (radioCsutom == null) {
        break missingId;
      }

      id = R.id.radioFullYear;
      RadioButton radioFullYear = ViewBindings.findChildViewById(rootView, id);
      if (radioFullYear == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGridGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioThisYear;
      RadioButton radioThisYear = ViewBindings.findChildViewById(rootView, id);
      if (radioThisYear == null) {
        break missingId;
      }

      id = R.id.tv_header_date;
      AppCompatTextView tvHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDate == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_pushkara;
      AppCompatTextView tvHeaderPushkara = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPushkara == null) {
        break missingId;
      }

      id = R.id.tv_laber_for;
      AppCompatTextView tvLaberFor = ViewBindings.findChildViewById(rootView, id);
      if (tvLaberFor == null) {
        break missingId;
      }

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

      id = R.id.tv_pushkara_transit;
      AppCompatTextView tvPushkaraTransit = ViewBindings.findChildViewById(rootView, id);
      if (tvPushkaraTransit == null) {
        break missingId;
      }

      id = R.id.txtChangeEndDate;
      AppCompatTextView txtChangeEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeEndDate == null) {
        break missingId;
      }

      id = R.id.txtChangeStartDate;
      AppCompatTextView txtChangeStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeStartDate == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      AppCompatTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtSelectedTime;
      AppCompatTextView txtSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTime == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      AppCompatTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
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

      // The root is cast only here, after all lookups succeed, so a missing id is reported ahead
      // of a root that is not a FrameLayout, which throws ClassCastException instead.
      return new ActivityPushkaratransitFinderBinding((FrameLayout) rootView, bt, header,
          binding_layoutIncludeArticles, layoutItems, llCustomTimeLayer, parentLay, radioCsutom,
          radioFullYear, radioGroup, radioThisYear, tvHeaderDate, tvHeaderPlanet, tvHeaderPushkara,
          tvLaberFor, tvLoadMore, tvLoadMore1, tvPushkaraTransit, txtChangeEndDate,
          txtChangeStartDate, txtEndDate, txtSelectedTime, txtStartDate, updatedPlace,
          updatedPlaceChange);
    }
    // Lookups run in a fixed order, so only the first absent view is named; for example, if both
    // radioGroup and txtEndDate are missing, the message names radioGroup's id. getResourceName
    // turns the numeric id into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
