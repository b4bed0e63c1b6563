/*
 * Binds the activity_aspects_conjuction layout to final fields. Its FrameLayout root contains text
 * views, layout containers, four radio buttons, a RadioGridGroup and an image view. inflate builds
 * the tree unattached and passes its root to bind, which resolves 29 children by id in a fixed
 * order. bind returns a complete binding or throws a NullPointerException naming the first id not
 * found. No field is optional, so a layout lacking any of these ids cannot be bound by this class.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.RadioGridGroup;

public final class ActivityAspectsConjuctionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final LinearLayout layContainer;

  @NonNull
  public final LinearLayout layFilterSelected;

  @NonNull
  public final LinearLayout layTimeFrame;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final LinearLayout llCustomTimeLayer;

  /**
   * Each radio field is looked up individually by id. bind does not check how the buttons relate
   * to radioGroup.
   */
  @NonNull
  public final RadioButton radioCsutom;

  @NonNull
  public final RadioButton radioFullYear;

  /**
   * The type is the project's RadioGridGroup. If the XML declares another view type for this id,
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RadioGridGroup radioGroup;

  @NonNull
  public final RadioButton radioThisYear;

  @NonNull
  public final RadioButton radioThismont;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final AppCompatTextView tvHeaderEndDate;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderSign;

  @NonNull
  public final AppCompatTextView tvHeaderStartDate;

  @NonNull
  public final AppCompatTextView tvLoadDate;

  /**
   * Despite its prefix this is a LinearLayoutCompat, not a text view, so it has no setText and
   * must be treated as a container.
   */
  @NonNull
  public final LinearLayoutCompat tvLoadMore;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvUpcomingConjuction;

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

  /**
   * Takes one reference per field, in declaration order. Swapping two same-typed arguments, such
   * as two AppCompatTextView ones, would compile and bind the wrong views, so the call in bind
   * must stay in step with this signature.
   */
  private ActivityAspectsConjuctionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView back, @NonNull LinearLayoutCompat header,
      @NonNull LinearLayout layContainer, @NonNull LinearLayout layFilterSelected,
      @NonNull LinearLayout layTimeFrame, @NonNull RelativeLayout layTop,
      @NonNull LinearLayoutCompat layoutItems, @NonNull LinearLayout llCustomTimeLayer,
      @NonNull RadioButton radioCsutom, @NonNull RadioButton radioFullYear,
      @NonNull RadioGridGroup radioGroup, @NonNull RadioButton radioThisYear,
      @NonNull RadioButton radioThismont, @NonNull AppCompatImageView search,
      @NonNull AppCompatTextView tvHeaderEndDate, @NonNull AppCompatTextView tvHeaderPlanet,
      @NonNull AppCompatTextView tvHeaderSign, @NonNull AppCompatTextView tvHeaderStartDate,
      @NonNull AppCompatTextView tvLoadDate, @NonNull LinearLayoutCompat tvLoadMore,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvUpcomingConjuction,
      @NonNull AppCompatTextView txtChangeEndDate, @NonNull AppCompatTextView txtChangeStartDate,
      @NonNull AppCompatTextView txtEndDate, @NonNull AppCompatTextView txtSelectedTime,
      @NonNull AppCompatTextView txtStartDate) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.layContainer = layContainer;
    this.layFilterSelected = layFilterSelected;
    this.layTimeFrame = layTimeFrame;
    this.layTop = layTop;
    this.layoutItems = layoutItems;
    this.llCustomTimeLayer = llCustomTimeLayer;
    this.radioCsutom = radioCsutom;
    this.radioFullYear = radioFullYear;
    this.radioGroup = radioGroup;
    this.radioThisYear = radioThisYear;
    this.radioThismont = radioThismont;
    this.search = search;
    this.tvHeaderEndDate = tvHeaderEndDate;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderSign = tvHeaderSign;
    this.tvHeaderStartDate = tvHeaderStartDate;
    this.tvLoadDate = tvLoadDate;
    this.tvLoadMore = tvLoadMore;
    this.tvNoData = tvNoData;
    this.tvSearch = tvSearch;
    this.tvShare = tvShare;
    this.tvUpcomingConjuction = tvUpcomingConjuction;
    this.txtChangeEndDate = txtChangeEndDate;
    this.txtChangeStartDate = txtChangeStartDate;
    this.txtEndDate = txtEndDate;
    this.txtSelectedTime = txtSelectedTime;
    this.txtStartDate = txtStartDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAspectsConjuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, layout attributes on the root
    // are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAspectsConjuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The optional addView below is the only attach step, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_aspects_conjuction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so if bind throws, an already attached
    // root stays in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAspectsConjuctionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each check follows the same pattern: set id, look the view up, break on null. Adding a view
    // means adding a field, a constructor parameter and one more such step here.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // XML ids with underscores, such as lay_container, map to camel-case fields. The id
      // constant, not the field name, is what must match the layout.
      id = R.id.lay_container;
      LinearLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.lay_filter_selected;
      LinearLayout layFilterSelected = ViewBindings.findChildViewById(rootView, id);
      if (layFilterSelected == null) {
        break missingId;
      }

      id = R.id.lay_time_frame;
      LinearLayout layTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (layTimeFrame == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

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

      // The four RadioButton lookups and the RadioGridGroup lookup are independent. One absent
      // button fails bind even if the group is present.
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
      // findChildViewById returns a generic type inferred from this declaration. A mismatched view
      // class therefore shows up here as ClassCastException, not as null.
      RadioGridGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioThisYear;
      RadioButton radioThisYear = ViewBindings.findChildViewById(rootView, id);
      if (radioThisYear == null) {
        break missingId;
      }

      id = R.id.radioThismont;
      RadioButton radioThismont = ViewBindings.findChildViewById(rootView, id);
      if (radioThismont == null) {
        break missingId;
      }

      // This is the only image view in this binding. A null result breaks out like every other
      // lookup, since none of these views is optional.
      id = R.id.search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_header_end_date;
      AppCompatTextView tvHeaderEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEndDate == null) {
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

      id = R.id.tv_header_start_date;
      AppCompatTextView tvHeaderStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderStartDate == null) {
        break missingId;
      }

      id = R.id.tvLoadDate;
      AppCompatTextView tvLoadDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDate == null) {
        break missingId;
      }

      // The id lookup itself ignores type, so only the assignment to LinearLayoutCompat checks
      // that the layout matches.
      id = R.id.tvLoadMore;
      LinearLayoutCompat tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // For example, if every earlier lookup succeeds and this one returns null, id equals
      // R.id.tv_upcoming_conjuction and the message names that resource.
      id = R.id.tv_upcoming_conjuction;
      AppCompatTextView tvUpcomingConjuction = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingConjuction == null) {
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

      // This is the last lookup. Reaching the return below means all 29 views were found.
      id = R.id.txtStartDate;
      AppCompatTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast to FrameLayout
      // is the final check and throws ClassCastException for any other root type.
      return new ActivityAspectsConjuctionBinding((FrameLayout) rootView, back, header, layContainer,
          layFilterSelected, layTimeFrame, layTop, layoutItems, llCustomTimeLayer, radioCsutom,
          radioFullYear, radioGroup, radioThisYear, radioThismont, search, tvHeaderEndDate,
          tvHeaderPlanet, tvHeaderSign, tvHeaderStartDate, tvLoadDate, tvLoadMore, tvNoData,
          tvSearch, tvShare, tvUpcomingConjuction, txtChangeEndDate, txtChangeStartDate, txtEndDate,
          txtSelectedTime, txtStartDate);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message
    // pinpoints which entry is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind and inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
