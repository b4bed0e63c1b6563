/*
 * Wraps the view tree of the fragment_transit_hitlist layout and exposes each required child view
 * as a final, typed field. Callers either use one of the inflate overloads, which inflate the
 * layout and pass the new root to bind, or call bind directly on a tree they already hold. bind
 * looks up each id beneath the root in a fixed sequence and builds an instance only when every
 * lookup succeeds. Otherwise it throws an exception naming the first id it could not find. Once
 * built, the object only holds references and never reassigns them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Implements ViewBinding so that getRoot hands back the top-level view. The constructor is private
 * and sets each field exactly once, so instances can only come from bind, directly or through
 * inflate.
 */
public final class FragmentTransitHitlistBinding implements ViewBinding {
  /**
   * Bound to R.id.back. Like every other field here, it is non-null once bind returns, because
   * bind refuses to construct an instance while any lookup is null.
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
   * Bound to the snake_case id img_forward. Field names are the camelCase form of their ids, so
   * look up the id in bind when tracing a field back to the layout.
   */
  @NonNull
  public final AppCompatImageView imgForward;

  @NonNull
  public final AppCompatImageView imgForwardHora;

  /**
   * One of six LinearLayoutCompat fields named for a time span, from 5 mins to 1 month. Each is a
   * separate view bound to its own id.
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
   * Typed as RelativeLayout rather than LinearLayoutCompat. The layout element with this id must
   * be a RelativeLayout or a subclass, or bind fails with a ClassCastException instead of the
   * missing-id error.
   */
  @NonNull
  public final RelativeLayout layoutHora;

  @NonNull
  public final LinearLayoutCompat layoutPanchang;

  @NonNull
  public final LinearLayoutCompat layoutPanchapakshi;

  /**
   * The second RelativeLayout field; the same type rule as layoutHora applies to its id.
   */
  @NonNull
  public final RelativeLayout layoutTithiYoga;

  @NonNull
  public final LinearLayoutCompat llHora;

  @NonNull
  public final LinearLayoutCompat nakContainer;

  /**
   * One of four RecyclerView fields. recyclerView and recylerView differ only in spelling and are
   * bound to different ids, so code must pick the field by its exact name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSigns;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final RecyclerView recylerViewPanchapakshi;

  /**
   * A text view, not a button type, so any click handling is attached to it by the caller.
   */
  @NonNull
  public final AppCompatTextView saveChart;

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

  /**
   * Bound to tv_mins_1; tvMins2 is a different view, bound to tv_mins_2.
   */
  @NonNull
  public final AppCompatTextView tvMins1;

  @NonNull
  public final AppCompatTextView tvMins2;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvShowPanchang;

  @NonNull
  public final AppCompatTextView tvTimeChange;

  @NonNull
  public final AppCompatTextView tvTimeIncrementKey;

  @NonNull
  public final AppCompatTextView tvTimeIncrementValue;

  /**
   * Bound to its own id tvTimeIncrementValue2, separate from tvTimeIncrementValue above.
   */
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

  @NonNull
  public final AppCompatTextView updatedDate;

  @NonNull
  public final AppCompatTextView updatedDateChange;

  /**
   * The only updated* field that is a LinearLayoutCompat container. The other six updated* fields
   * are text views.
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
   * Stores references only and runs no checks. It relies on bind having verified each argument.
   * Many parameters share a type, so the order of arguments at the call in bind must match this
   * list exactly.
   */
  private FragmentTransitHitlistBinding(@NonNull LinearLayoutCompat rootView,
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
      @NonNull AppCompatTextView saveChart, @NonNull AppCompatTextView tvAutoBackward,
      @NonNull AppCompatTextView tvAutoForward, @NonNull AppCompatTextView tvBackward,
      @NonNull AppCompatTextView tvBodyHora, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvDays, @NonNull AppCompatTextView tvForward,
      @NonNull AppCompatTextView tvHeaderNakshatra, @NonNull AppCompatTextView tvHeaderPada,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderRasi,
      @NonNull AppCompatTextView tvHour, @NonNull AppCompatTextView tvMins1,
      @NonNull AppCompatTextView tvMins2, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvShowPanchang, @NonNull AppCompatTextView tvTimeChange,
      @NonNull AppCompatTextView tvTimeIncrementKey, @NonNull AppCompatTextView tvTimeIncrementValue,
      @NonNull AppCompatTextView tvTimeIncrementValue2, @NonNull AppCompatTextView tvTithiBody,
      @NonNull AppCompatTextView tvTithiTitle, @NonNull AppCompatTextView tvTitleHora,
      @NonNull AppCompatTextView tvTitlePanchang, @NonNull AppCompatTextView tvTitlePanchapakshi,
      @NonNull AppCompatTextView txtHoraName, @NonNull AppCompatTextView txtHoraTime,
      @NonNull AppCompatTextView updatedDate, @NonNull AppCompatTextView updatedDateChange,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange, @NonNull AppCompatTextView updatedTime,
      @NonNull AppCompatTextView updatedTimeChange) {
    // Kept apart from the child fields and exposed only through getRoot, so the root cannot be
    // replaced from outside.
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
   * Returns the same LinearLayoutCompat that was passed to bind. The return type narrows the View
   * declared by ViewBinding, so callers get the concrete container without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Declared after the constructor, which Java permits for fields. It is still assigned first in
   * the constructor body.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Inflates with no parent and no attachment. LayoutInflater ignores the layout_ parameters of
   * the XML root when the parent is null, so the caller must supply layout params if it later adds
   * the root to a parent.
   */
  @NonNull
  public static FragmentTransitHitlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater build the root's layout params from the XML against that
   * parent type. Whether the root is also added is decided by attachToParent.
   */
  @NonNull
  public static FragmentTransitHitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. With true, LayoutInflater returns the parent instead of the
    // inflated view, and bind would then search the wrong tree and fail the cast to
    // LinearLayoutCompat.
    View root = inflater.inflate(R.layout.fragment_transit_hitlist, parent, false);
    // Adds the view to the parent only after inflation, keeping root as the layout's own view.
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the root is already a child of parent when the fields
    // are looked up.
    return bind(root);
  }

  /**
   * rootView must be the top element of this layout, a LinearLayoutCompat, or the cast in the
   * constructor call throws ClassCastException. Each id is searched for beneath rootView. Lookups
   * run in the order written, so the first missing view in that order is the one reported.
   */
  @NonNull
  public static FragmentTransitHitlistBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // The labeled block replaces a chain of nested ifs. Any break leaves it with id still holding
    // the id that just failed, skips the return, and falls through to the error path below. For
    // example, if both back and tv_hour are missing, the loop breaks on back and only back is
    // reported.
    missingId: {
      id = R.id.back;
      // The view's type comes from the local variable's declared type. If a view with this id
      // exists but has another class, a ClassCastException is raised at this assignment and the
      // missing-id message is never reached.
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

      // The id img_forward maps to the field imgForward. img_forward_hora below follows the same
      // rule.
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

      // One of the two lookups whose variable is a RelativeLayout, so the element for this id must
      // be a RelativeLayout or a subclass.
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

      // The id layout_panchapakshi maps to layoutPanchapakshi, while layoutPanchang above keeps
      // its id unchanged, so the id style varies from field to field.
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

      // This id is recyclerView. The lookup of recylerView further down uses a different id, and
      // both must be present.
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

      // Uses the id spelled recylerView, which is distinct from recyclerView. Removing either id
      // from the layout makes bind throw at its own lookup.
      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      // The id recylerView_panchapakshi mixes camelCase and snake_case, and becomes the field
      // recylerViewPanchapakshi.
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

      // The digit suffix stays in the field name: tv_mins_1 becomes tvMins1, and tv_mins_2 below
      // becomes tvMins2.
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

      // The id tv_titlePanchang has mixed case, and becomes tvTitlePanchang. The neighbouring
      // tv_title_hora becomes tvTitleHora.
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

      // Unlike the other updated_* ids, this one must be a LinearLayoutCompat element.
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

      // The last of sixty-five lookups. Reaching the return below means every required view was
      // found.
      id = R.id.updated_time_change;
      AppCompatTextView updatedTimeChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedTimeChange == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every child was found, so a wrong root type
      // throws ClassCastException rather than the missing-id error. Arguments must follow the
      // constructor's parameter order: swapping two AppCompatTextView arguments would still
      // compile but bind the wrong views to those fields.
      return new FragmentTransitHitlistBinding((LinearLayoutCompat) rootView, back, imageAutoBackward,
          imageAutoForward, imageBackward, imageForward, imagePlayPause, imgForward,
          imgForwardHora, layout10days, layout1day, layout1hour, layout1month, layout30mins,
          layout5mins, layoutAutoBackward, layoutAutoForward, layoutBackward, layoutChart,
          layoutDetails, layoutForward, layoutHora, layoutPanchang, layoutPanchapakshi,
          layoutTithiYoga, llHora, nakContainer, recyclerView, recyclerViewSigns, recylerView,
          recylerViewPanchapakshi, saveChart, tvAutoBackward, tvAutoForward, tvBackward, tvBodyHora,
          tvDay, tvDays, tvForward, tvHeaderNakshatra, tvHeaderPada, tvHeaderPlanet, tvHeaderRasi,
          tvHour, tvMins1, tvMins2, tvMonth, tvShowPanchang, tvTimeChange, tvTimeIncrementKey,
          tvTimeIncrementValue, tvTimeIncrementValue2, tvTithiBody, tvTithiTitle, tvTitleHora,
          tvTitlePanchang, tvTitlePanchapakshi, txtHoraName, txtHoraTime, updatedDate,
          updatedDateChange, updatedDes, updatedPlace, updatedPlaceChange, updatedTime,
          updatedTimeChange);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName gives the
    // package:type/entry form. For example, a missing tv_hour yields a name ending in :id/tv_hour
    // after the first forty-two lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout that lacks a required id as a NullPointerException whose message carries
    // the resource name. No partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
