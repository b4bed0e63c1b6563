/*
 * Binds the layout R.layout.activity_offline_transit_hitlist to typed, final references to its
 * child views. Control runs from inflate to bind to the private constructor, so an instance only
 * exists once every listed child has been found under the root. bind looks each child up by
 * resource ID, in a fixed order, and keeps the ID of the current lookup in one local. The first
 * child that is absent ends binding with a NullPointerException naming that ID, so callers never
 * see a partly filled binding. The root view must be a LinearLayoutCompat, which getRoot hands
 * back.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Holds one reference per required child view, plus the root. Nothing changes after construction,
 * and callers read the public fields directly. Every field is non-null, because the private
 * constructor is only called from bind after all lookups succeed.
 */
public final class ActivityOfflineTransitHitlistBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Field order here matches both the constructor parameter order and the argument order in bind,
   * so adding a view means editing all three places in step.
   */
  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatImageView imageAutoBackward;

  @NonNull
  public final AppCompatImageView imageAutoForward;

  @NonNull
  public final AppCompatImageView imageBackward;

  @NonNull
  public final AppCompatImageView imageForward;

  @NonNull
  public final AppCompatImageView imagePlayPause;

  /**
   * imgForward and imgForwardHora are bound from the underscore IDs img_forward and
   * img_forward_hora, so search the resources by those spellings, not by the field names.
   */
  @NonNull
  public final AppCompatImageView imgForward;

  @NonNull
  public final AppCompatImageView imgForwardHora;

  /**
   * The six layoutN fields (10days, 1day, 1hour, 1month, 30mins, 5mins) are each bound from an
   * R.id of exactly the same spelling.
   */
  @NonNull
  public final LinearLayoutCompat layout10days;

  @NonNull
  public final LinearLayoutCompat layout1day;

  @NonNull
  public final LinearLayoutCompat layout1hour;

  @NonNull
  public final LinearLayoutCompat layout1month;

  @NonNull
  public final LinearLayoutCompat layout30mins;

  @NonNull
  public final LinearLayoutCompat layout5mins;

  @NonNull
  public final LinearLayoutCompat layoutAutoBackward;

  @NonNull
  public final LinearLayoutCompat layoutAutoForward;

  @NonNull
  public final LinearLayoutCompat layoutBackward;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final LinearLayoutCompat layoutDetails;

  @NonNull
  public final LinearLayoutCompat layoutForward;

  /**
   * Typed as RelativeLayout, unlike the LinearLayoutCompat fields around it. If the view with this
   * ID in the layout is some other class, the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutHora;

  @NonNull
  public final LinearLayoutCompat layoutPanchang;

  /**
   * Bound from R.id.layout_panchapakshi; the field name drops the underscore.
   */
  @NonNull
  public final LinearLayoutCompat layoutPanchapakshi;

  /**
   * The second RelativeLayout field, alongside layoutHora; the same type-match rule applies.
   */
  @NonNull
  public final RelativeLayout layoutTithiYoga;

  @NonNull
  public final LinearLayoutCompat llHora;

  /**
   * Bound from R.id.nak_container.
   */
  @NonNull
  public final LinearLayoutCompat nakContainer;

  /**
   * recyclerView and recylerView are two separate views, bound from two different IDs
   * (R.id.recyclerView and R.id.recylerView). Renaming one to match the other would make both
   * fields point at the same view, or break the lookup.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSigns;

  @NonNull
  public final RecyclerView recylerView;

  /**
   * Bound from R.id.recylerView_panchapakshi and keeps the recylerView spelling of that ID.
   */
  @NonNull
  public final RecyclerView recylerViewPanchapakshi;

  @NonNull
  public final AppCompatTextView saveChart;

  /**
   * The only SwitchCompat in this binding; its lookup in bind is typed to match.
   */
  @NonNull
  public final SwitchCompat showNatalPlanet;

  @NonNull
  public final AppCompatTextView titleNatalPlanets;

  @NonNull
  public final AppCompatTextView tvAutoBackward;

  @NonNull
  public final AppCompatTextView tvAutoForward;

  @NonNull
  public final AppCompatTextView tvBackward;

  @NonNull
  public final AppCompatTextView tvBodyHora;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvForward;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatra;

  @NonNull
  public final AppCompatTextView tvHeaderPada;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderRasi;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvMins1;

  @NonNull
  public final AppCompatTextView tvMins2;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvShortcut;

  @NonNull
  public final AppCompatTextView tvShowPanchang;

  @NonNull
  public final AppCompatTextView tvTimeChange;

  /**
   * tvTimeIncrementKey, tvTimeIncrementValue and tvTimeIncrementValue2 are three distinct text
   * views, each with its own ID of the same spelling.
   */
  @NonNull
  public final AppCompatTextView tvTimeIncrementKey;

  @NonNull
  public final AppCompatTextView tvTimeIncrementValue;

  @NonNull
  public final AppCompatTextView tvTimeIncrementValue2;

  @NonNull
  public final AppCompatTextView tvTithiBody;

  @NonNull
  public final AppCompatTextView tvTithiTitle;

  @NonNull
  public final AppCompatTextView tvTitleHora;

  @NonNull
  public final AppCompatTextView tvTitlePanchang;

  @NonNull
  public final AppCompatTextView tvTitlePanchapakshi;

  @NonNull
  public final AppCompatTextView txtHoraName;

  @NonNull
  public final AppCompatTextView txtHoraTime;

  /**
   * The updated* fields come in pairs: date, place and time each have a base view and a Change
   * view, bound from underscore IDs such as updated_date and updated_date_change.
   */
  @NonNull
  public final AppCompatTextView updatedDate;

  @NonNull
  public final AppCompatTextView updatedDateChange;

  /**
   * updatedDes is a LinearLayoutCompat, although the updated* fields on either side of it are text
   * views.
   */
  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  @NonNull
  public final AppCompatTextView updatedTime;

  @NonNull
  public final AppCompatTextView updatedTimeChange;

  /**
   * Private, so bind is the only way to get an instance, and bind only calls it once every lookup
   * is non-null. Many neighbouring parameters share a type, so swapping two of them at the call
   * site still compiles but silently binds the wrong view. Keep the argument order in bind aligned
   * with this list.
   */
  private ActivityOfflineTransitHitlistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView back, @NonNull AppCompatImageView imageAutoBackward,
      @NonNull AppCompatImageView imageAutoForward, @NonNull AppCompatImageView imageBackward,
      @NonNull AppCompatImageView imageForward, @NonNull AppCompatImageView imagePlayPause,
      @NonNull AppCompatImageView imgForward, @NonNull AppCompatImageView imgForwardHora,
      @NonNull LinearLayoutCompat layout10days, @NonNull LinearLayoutCompat layout1day,
      @NonNull LinearLayoutCompat layout1hour, @NonNull LinearLayoutCompat layout1month,
      @NonNull LinearLayoutCompat layout30mins, @NonNull LinearLayoutCompat layout5mins,
      @NonNull LinearLayoutCompat layoutAutoBackward, @NonNull LinearLayoutCompat layoutAutoForward,
      @NonNull LinearLayoutCompat layoutBackward, @NonNull LinearLayoutCompat layoutChart,
      @NonNull LinearLayoutCompat layoutDetails, @NonNull LinearLayoutCompat layoutForward,
      @NonNull RelativeLayout layoutHora, @NonNull LinearLayoutCompat layoutPanchang,
      @NonNull LinearLayoutCompat layoutPanchapakshi, @NonNull RelativeLayout layoutTithiYoga,
      @NonNull LinearLayoutCompat llHora, @NonNull LinearLayoutCompat nakContainer,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewSigns,
      @NonNull RecyclerView recylerView, @NonNull RecyclerView recylerViewPanchapakshi,
      @NonNull AppCompatTextView saveChart, @NonNull SwitchCompat showNatalPlanet,
      @NonNull AppCompatTextView titleNatalPlanets, @NonNull AppCompatTextView tvAutoBackward,
      @NonNull AppCompatTextView tvAutoForward, @NonNull AppCompatTextView tvBackward,
      @NonNull AppCompatTextView tvBodyHora, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvDays, @NonNull AppCompatTextView tvForward,
      @NonNull AppCompatTextView tvHeaderNakshatra, @NonNull AppCompatTextView tvHeaderPada,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderRasi,
      @NonNull AppCompatTextView tvHour, @NonNull AppCompatTextView tvMins1,
      @NonNull AppCompatTextView tvMins2, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvShortcut, @NonNull AppCompatTextView tvShowPanchang,
      @NonNull AppCompatTextView tvTimeChange, @NonNull AppCompatTextView tvTimeIncrementKey,
      @NonNull AppCompatTextView tvTimeIncrementValue,
      @NonNull AppCompatTextView tvTimeIncrementValue2, @NonNull AppCompatTextView tvTithiBody,
      @NonNull AppCompatTextView tvTithiTitle, @NonNull AppCompatTextView tvTitleHora,
      @NonNull AppCompatTextView tvTitlePanchang, @NonNull AppCompatTextView tvTitlePanchapakshi,
      @NonNull AppCompatTextView txtHoraName, @NonNull AppCompatTextView txtHoraTime,
      @NonNull AppCompatTextView updatedDate, @NonNull AppCompatTextView updatedDateChange,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange, @NonNull AppCompatTextView updatedTime,
      @NonNull AppCompatTextView updatedTimeChange) {
    // Each argument is stored as given; the constructor does no checks of its own and relies on
    // bind for non-null values.
    this.rootView = rootView;
    this.back = back;
    this.imageAutoBackward = imageAutoBackward;
    this.imageAutoForward = imageAutoForward;
    this.imageBackward = imageBackward;
    this.imageForward = imageForward;
    this.imagePlayPause = imagePlayPause;
    this.imgForward = imgForward;
    this.imgForwardHora = imgForwardHora;
    this.layout10days = layout10days;
    this.layout1day = layout1day;
    this.layout1hour = layout1hour;
    this.layout1month = layout1month;
    this.layout30mins = layout30mins;
    this.layout5mins = layout5mins;
    this.layoutAutoBackward = layoutAutoBackward;
    this.layoutAutoForward = layoutAutoForward;
    this.layoutBackward = layoutBackward;
    this.layoutChart = layoutChart;
    this.layoutDetails = layoutDetails;
    this.layoutForward = layoutForward;
    this.layoutHora = layoutHora;
    this.layoutPanchang = layoutPanchang;
    this.layoutPanchapakshi = layoutPanchapakshi;
    this.layoutTithiYoga = layoutTithiYoga;
    this.llHora = llHora;
    this.nakContainer = nakContainer;
    this.recyclerView = recyclerView;
    this.recyclerViewSigns = recyclerViewSigns;
    this.recylerView = recylerView;
    this.recylerViewPanchapakshi = recylerViewPanchapakshi;
    this.saveChart = saveChart;
    this.showNatalPlanet = showNatalPlanet;
    this.titleNatalPlanets = titleNatalPlanets;
    this.tvAutoBackward = tvAutoBackward;
    this.tvAutoForward = tvAutoForward;
    this.tvBackward = tvBackward;
    this.tvBodyHora = tvBodyHora;
    this.tvDay = tvDay;
    this.tvDays = tvDays;
    this.tvForward = tvForward;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPada = tvHeaderPada;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderRasi = tvHeaderRasi;
    this.tvHour = tvHour;
    this.tvMins1 = tvMins1;
    this.tvMins2 = tvMins2;
    this.tvMonth = tvMonth;
    this.tvShortcut = tvShortcut;
    this.tvShowPanchang = tvShowPanchang;
    this.tvTimeChange = tvTimeChange;
    this.tvTimeIncrementKey = tvTimeIncrementKey;
    this.tvTimeIncrementValue = tvTimeIncrementValue;
    this.tvTimeIncrementValue2 = tvTimeIncrementValue2;
    this.tvTithiBody = tvTithiBody;
    this.tvTithiTitle = tvTithiTitle;
    this.tvTitleHora = tvTitleHora;
    this.tvTitlePanchang = tvTitlePanchang;
    this.tvTitlePanchapakshi = tvTitlePanchapakshi;
    this.txtHoraName = txtHoraName;
    this.txtHoraTime = txtHoraTime;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedDes = updatedDes;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedTime = updatedTime;
    this.updatedTimeChange = updatedTimeChange;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayoutCompat, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. With no parent, LayoutInflater has nothing to build
   * layout params from, so the root's own layout attributes are not turned into LayoutParams at
   * inflation time.
   */
  @NonNull
  public static ActivityOfflineTransitHitlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. When attachToParent is false, parent may be null or not; a non-null parent only supplies
   * layout params during inflation.
   */
  @NonNull
  public static ActivityOfflineTransitHitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With true, LayoutInflater.inflate
    // returns the parent instead of the inflated root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_offline_transit_hitlist, parent, false);
    // Attaching is done by hand after inflation, so the view passed to bind is still the inflated
    // layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw after the root has already been added to parent, for example when a
    // required child is missing from the layout.
    return bind(root);
  }

  /**
   * Works on any view tree that holds these IDs below rootView, not only one built by inflate.
   * rootView must be a LinearLayoutCompat, because it is cast to that type after all lookups
   * succeed.
   */
  @NonNull
  public static ActivityOfflineTransitHitlistBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the throw
    // below. The return at the end of the block is the only way out that does not throw.
    missingId: {
      // Lookup order decides what is reported when several views are missing. For example, if both
      // tv_day and tv_days are absent, tv_day is checked first, so only it is named.
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imageAutoBackward;
      AppCompatImageView imageAutoBackward = ViewBindings.findChildViewById(rootView, id);
      if (imageAutoBackward == null) {
        break missingId;
      }

      id = R.id.imageAutoForward;
      AppCompatImageView imageAutoForward = ViewBindings.findChildViewById(rootView, id);
      if (imageAutoForward == null) {
        break missingId;
      }

      id = R.id.imageBackward;
      AppCompatImageView imageBackward = ViewBindings.findChildViewById(rootView, id);
      if (imageBackward == null) {
        break missingId;
      }

      id = R.id.imageForward;
      AppCompatImageView imageForward = ViewBindings.findChildViewById(rootView, id);
      if (imageForward == null) {
        break missingId;
      }

      id = R.id.imagePlayPause;
      AppCompatImageView imagePlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayPause == null) {
        break missingId;
      }

      // From here on, several field names differ from their IDs (img_forward becomes imgForward),
      // so read the R.id constant, not the local name, when matching against the layout.
      id = R.id.img_forward;
      AppCompatImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.img_forward_hora;
      AppCompatImageView imgForwardHora = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardHora == null) {
        break missingId;
      }

      id = R.id.layout10days;
      LinearLayoutCompat layout10days = ViewBindings.findChildViewById(rootView, id);
      if (layout10days == null) {
        break missingId;
      }

      id = R.id.layout1day;
      LinearLayoutCompat layout1day = ViewBindings.findChildViewById(rootView, id);
      if (layout1day == null) {
        break missingId;
      }

      id = R.id.layout1hour;
      LinearLayoutCompat layout1hour = ViewBindings.findChildViewById(rootView, id);
      if (layout1hour == null) {
        break missingId;
      }

      id = R.id.layout1month;
      LinearLayoutCompat layout1month = ViewBindings.findChildViewById(rootView, id);
      if (layout1month == null) {
        break missingId;
      }

      id = R.id.layout30mins;
      LinearLayoutCompat layout30mins = ViewBindings.findChildViewById(rootView, id);
      if (layout30mins == null) {
        break missingId;
      }

      id = R.id.layout5mins;
      LinearLayoutCompat layout5mins = ViewBindings.findChildViewById(rootView, id);
      if (layout5mins == null) {
        break missingId;
      }

      id = R.id.layoutAutoBackward;
      LinearLayoutCompat layoutAutoBackward = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoBackward == null) {
        break missingId;
      }

      id = R.id.layoutAutoForward;
      LinearLayoutCompat layoutAutoForward = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoForward == null) {
        break missingId;
      }

      id = R.id.layoutBackward;
      LinearLayoutCompat layoutBackward = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackward == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      LinearLayoutCompat layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layoutForward;
      LinearLayoutCompat layoutForward = ViewBindings.findChildViewById(rootView, id);
      if (layoutForward == null) {
        break missingId;
      }

      // The type of the local must match the real view class. The generic lookup returns whatever
      // view has this ID, and assigning it to RelativeLayout throws a ClassCastException on a
      // mismatch, not a null.
      id = R.id.layoutHora;
      RelativeLayout layoutHora = ViewBindings.findChildViewById(rootView, id);
      if (layoutHora == null) {
        break missingId;
      }

      id = R.id.layoutPanchang;
      LinearLayoutCompat layoutPanchang = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanchang == null) {
        break missingId;
      }

      id = R.id.layout_panchapakshi;
      LinearLayoutCompat layoutPanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanchapakshi == null) {
        break missingId;
      }

      id = R.id.layoutTithiYoga;
      RelativeLayout layoutTithiYoga = ViewBindings.findChildViewById(rootView, id);
      if (layoutTithiYoga == null) {
        break missingId;
      }

      id = R.id.llHora;
      LinearLayoutCompat llHora = ViewBindings.findChildViewById(rootView, id);
      if (llHora == null) {
        break missingId;
      }

      id = R.id.nak_container;
      LinearLayoutCompat nakContainer = ViewBindings.findChildViewById(rootView, id);
      if (nakContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewSigns;
      RecyclerView recyclerViewSigns = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSigns == null) {
        break missingId;
      }

      // Not the same lookup as R.id.recyclerView a few lines above; both IDs must exist in the
      // layout.
      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.recylerView_panchapakshi;
      RecyclerView recylerViewPanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewPanchapakshi == null) {
        break missingId;
      }

      id = R.id.saveChart;
      AppCompatTextView saveChart = ViewBindings.findChildViewById(rootView, id);
      if (saveChart == null) {
        break missingId;
      }

      // A SwitchCompat lookup; the view with this ID must be that class or a subclass for the
      // assignment to succeed.
      id = R.id.showNatalPlanet;
      SwitchCompat showNatalPlanet = ViewBindings.findChildViewById(rootView, id);
      if (showNatalPlanet == null) {
        break missingId;
      }

      id = R.id.titleNatalPlanets;
      AppCompatTextView titleNatalPlanets = ViewBindings.findChildViewById(rootView, id);
      if (titleNatalPlanets == null) {
        break missingId;
      }

      id = R.id.tvAutoBackward;
      AppCompatTextView tvAutoBackward = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoBackward == null) {
        break missingId;
      }

      id = R.id.tvAutoForward;
      AppCompatTextView tvAutoForward = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoForward == null) {
        break missingId;
      }

      id = R.id.tvBackward;
      AppCompatTextView tvBackward = ViewBindings.findChildViewById(rootView, id);
      if (tvBackward == null) {
        break missingId;
      }

      id = R.id.tv_body_hora;
      AppCompatTextView tvBodyHora = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyHora == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_days;
      AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvForward;
      AppCompatTextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshatra;
      AppCompatTextView tvHeaderNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshatra == null) {
        break missingId;
      }

      id = R.id.tv_header_pada;
      AppCompatTextView tvHeaderPada = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPada == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_rasi;
      AppCompatTextView tvHeaderRasi = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRasi == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_mins_1;
      AppCompatTextView tvMins1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMins1 == null) {
        break missingId;
      }

      id = R.id.tv_mins_2;
      AppCompatTextView tvMins2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMins2 == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvShortcut;
      AppCompatTextView tvShortcut = ViewBindings.findChildViewById(rootView, id);
      if (tvShortcut == null) {
        break missingId;
      }

      id = R.id.tvShowPanchang;
      AppCompatTextView tvShowPanchang = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPanchang == null) {
        break missingId;
      }

      id = R.id.tvTimeChange;
      AppCompatTextView tvTimeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeChange == null) {
        break missingId;
      }

      id = R.id.tvTimeIncrementKey;
      AppCompatTextView tvTimeIncrementKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIncrementKey == null) {
        break missingId;
      }

      id = R.id.tvTimeIncrementValue;
      AppCompatTextView tvTimeIncrementValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIncrementValue == null) {
        break missingId;
      }

      id = R.id.tvTimeIncrementValue2;
      AppCompatTextView tvTimeIncrementValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIncrementValue2 == null) {
        break missingId;
      }

      id = R.id.tv_tithi_body;
      AppCompatTextView tvTithiBody = ViewBindings.findChildViewById(rootView, id);
      if (tvTithiBody == null) {
        break missingId;
      }

      id = R.id.tv_tithi_title;
      AppCompatTextView tvTithiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTithiTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_hora;
      AppCompatTextView tvTitleHora = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHora == null) {
        break missingId;
      }

      id = R.id.tv_titlePanchang;
      AppCompatTextView tvTitlePanchang = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePanchang == null) {
        break missingId;
      }

      id = R.id.tv_title_panchapakshi;
      AppCompatTextView tvTitlePanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePanchapakshi == null) {
        break missingId;
      }

      id = R.id.txtHoraName;
      AppCompatTextView txtHoraName = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraName == null) {
        break missingId;
      }

      id = R.id.txtHoraTime;
      AppCompatTextView txtHoraTime = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraTime == null) {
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

      // The one LinearLayoutCompat lookup among the updated* IDs; the other six updated* lookups
      // expect text views.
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

      id = R.id.updated_time;
      AppCompatTextView updatedTime = ViewBindings.findChildViewById(rootView, id);
      if (updatedTime == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, every local above is non-null, and control
      // reaches the constructor call.
      id = R.id.updated_time_change;
      AppCompatTextView updatedTimeChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedTimeChange == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only here, after every child has been found. A root
      // of another class passes all the lookups and then fails with a ClassCastException, not the
      // missing-view exception.
      return new ActivityOfflineTransitHitlistBinding((LinearLayoutCompat) rootView, back,
          imageAutoBackward, imageAutoForward, imageBackward, imageForward, imagePlayPause,
          imgForward, imgForwardHora, layout10days, layout1day, layout1hour, layout1month,
          layout30mins, layout5mins, layoutAutoBackward, layoutAutoForward, layoutBackward,
          layoutChart, layoutDetails, layoutForward, layoutHora, layoutPanchang,
          layoutPanchapakshi, layoutTithiYoga, llHora, nakContainer, recyclerView,
          recyclerViewSigns, recylerView, recylerViewPanchapakshi, saveChart, showNatalPlanet,
          titleNatalPlanets, tvAutoBackward, tvAutoForward, tvBackward, tvBodyHora, tvDay, tvDays,
          tvForward, tvHeaderNakshatra, tvHeaderPada, tvHeaderPlanet, tvHeaderRasi, tvHour,
          tvMins1, tvMins2, tvMonth, tvShortcut, tvShowPanchang, tvTimeChange, tvTimeIncrementKey,
          tvTimeIncrementValue, tvTimeIncrementValue2, tvTithiBody, tvTithiTitle, tvTitleHora,
          tvTitlePanchang, tvTitlePanchapakshi, txtHoraName, txtHoraTime, updatedDate,
          updatedDateChange, updatedDes, updatedPlace, updatedPlaceChange, updatedTime,
          updatedTimeChange);
    }
    // Reached only through a break, so id is the first required ID whose lookup returned null.
    // getResourceName returns the full resource name in package:type/entry form, for example
    // gman.vedicastro:id/back when the back view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the message points straight
    // at the one view that could not be bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
