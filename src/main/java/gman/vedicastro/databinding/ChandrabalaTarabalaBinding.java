/*
 * Inflates the chandrabala/tarabala layout, or wraps an existing one, and exposes its twenty-five
 * child views as final fields. Ten of these are required: bind throws as soon as one is absent.
 * The other fifteen are looked up without a check and stored even when null. Both inflate
 * overloads route through bind, the only caller of the private constructor, so a caller can rely
 * on the @NonNull fields and must null-check the @Nullable ones before use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ChandrabalaTarabalaBinding implements ViewBinding {
  /**
   * The layout's root; bind casts it to FrameLayout, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView chandraDes;

  @Nullable
  public final LinearLayoutCompat layChandrabala;

  @Nullable
  public final LinearLayoutCompat layDataLoad;

  @Nullable
  public final LinearLayoutCompat layTarabala;

  @Nullable
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView nakDetails;

  @NonNull
  public final AppCompatTextView supportfromMoon;

  @NonNull
  public final AppCompatTextView taraDes;

  @NonNull
  public final AppCompatTextView tvChandrabala;

  @Nullable
  public final AppCompatTextView tvHeader;

  @Nullable
  public final AppCompatTextView tvHeaderEndTime;

  @Nullable
  public final AppCompatTextView tvHeaderStartTime;

  @NonNull
  public final AppCompatTextView tvSupportFromMooon;

  @NonNull
  public final AppCompatTextView tvTarabala;

  @NonNull
  public final AppCompatTextView tvYourTarabala;

  @Nullable
  public final AppCompatTextView updatedDate;

  @Nullable
  public final AppCompatTextView updatedDateChange;

  @Nullable
  public final LinearLayoutCompat updatedDes;

  @Nullable
  public final AppCompatTextView updatedName;

  @Nullable
  public final AppCompatTextView updatedNameChange;

  @Nullable
  public final AppCompatTextView updatedPlace;

  @Nullable
  public final AppCompatTextView updatedPlaceChange;

  @Nullable
  public final LinearLayoutCompat updatedProfileSelect;

  @NonNull
  public final AppCompatTextView yourTarabala;

  @NonNull
  public final AppCompatTextView yourTarabalaDes;

  private ChandrabalaTarabalaBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView chandraDes, @Nullable LinearLayoutCompat layChandrabala,
      @Nullable LinearLayoutCompat layDataLoad, @Nullable LinearLayoutCompat layTarabala,
      @Nullable LinearLayoutCompat layoutItems, @NonNull AppCompatTextView nakDetails,
      @NonNull AppCompatTextView supportfromMoon, @NonNull AppCompatTextView taraDes,
      @NonNull AppCompatTextView tvChandrabala, @Nullable AppCompatTextView tvHeader,
      @Nullable AppCompatTextView tvHeaderEndTime, @Nullable AppCompatTextView tvHeaderStartTime,
      @NonNull AppCompatTextView tvSupportFromMooon, @NonNull AppCompatTextView tvTarabala,
      @NonNull AppCompatTextView tvYourTarabala, @Nullable AppCompatTextView updatedDate,
      @Nullable AppCompatTextView updatedDateChange, @Nullable LinearLayoutCompat updatedDes,
      @Nullable AppCompatTextView updatedName, @Nullable AppCompatTextView updatedNameChange,
      @Nullable AppCompatTextView updatedPlace, @Nullable AppCompatTextView updatedPlaceChange,
      @Nullable LinearLayoutCompat updatedProfileSelect, @NonNull AppCompatTextView yourTarabala,
      @NonNull AppCompatTextView yourTarabalaDes) {
    this.rootView = rootView;
    this.chandraDes = chandraDes;
    this.layChandrabala = layChandrabala;
    this.layDataLoad = layDataLoad;
    this.layTarabala = layTarabala;
    this.layoutItems = layoutItems;
    this.nakDetails = nakDetails;
    this.supportfromMoon = supportfromMoon;
    this.taraDes = taraDes;
    this.tvChandrabala = tvChandrabala;
    this.tvHeader = tvHeader;
    this.tvHeaderEndTime = tvHeaderEndTime;
    this.tvHeaderStartTime = tvHeaderStartTime;
    this.tvSupportFromMooon = tvSupportFromMooon;
    this.tvTarabala = tvTarabala;
    this.tvYourTarabala = tvYourTarabala;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedDes = updatedDes;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedProfileSelect = updatedProfileSelect;
    this.yourTarabala = yourTarabala;
    this.yourTarabalaDes = yourTarabalaDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChandrabalaTarabalaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built from any parent, and the
    // caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChandrabalaTarabalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root, not parent, which is
    // what bind needs. The manual addView below then performs any attaching.
    View root = inflater.inflate(R.layout.chandrabala_tarabala, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChandrabalaTarabalaBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing;
    // optional views may be null.
    int id;
    missingId: {
      id = R.id.chandra_des;
      // Required and optional lookups are interleaved in field order; a missing required view
      // exits the block at once, so later views, optional or not, are never searched.
      AppCompatTextView chandraDes = ViewBindings.findChildViewById(rootView, id);
      if (chandraDes == null) {
        break missingId;
      }

      // Optional lookups leave id untouched, so if the next required view is missing, id names
      // that view and never an optional one.
      LinearLayoutCompat layChandrabala = ViewBindings.findChildViewById(rootView, R.id.lay_chandrabala);

      LinearLayoutCompat layDataLoad = ViewBindings.findChildViewById(rootView, R.id.lay_data_load);

      LinearLayoutCompat layTarabala = ViewBindings.findChildViewById(rootView, R.id.lay_tarabala);

      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, R.id.layout_items);

      id = R.id.nak_details;
      AppCompatTextView nakDetails = ViewBindings.findChildViewById(rootView, id);
      if (nakDetails == null) {
        break missingId;
      }

      id = R.id.supportfrom_moon;
      AppCompatTextView supportfromMoon = ViewBindings.findChildViewById(rootView, id);
      if (supportfromMoon == null) {
        break missingId;
      }

      id = R.id.tara_des;
      AppCompatTextView taraDes = ViewBindings.findChildViewById(rootView, id);
      if (taraDes == null) {
        break missingId;
      }

      id = R.id.tv_chandrabala;
      AppCompatTextView tvChandrabala = ViewBindings.findChildViewById(rootView, id);
      if (tvChandrabala == null) {
        break missingId;
      }

      // The three header views are optional: a null result is stored as is and does not abort
      // binding.
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, R.id.tv_header);

      AppCompatTextView tvHeaderEndTime = ViewBindings.findChildViewById(rootView, R.id.tv_header_end_time);

      AppCompatTextView tvHeaderStartTime = ViewBindings.findChildViewById(rootView, R.id.tv_header_start_time);

      id = R.id.tv_support_from_mooon;
      AppCompatTextView tvSupportFromMooon = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportFromMooon == null) {
        break missingId;
      }

      id = R.id.tv_tarabala;
      AppCompatTextView tvTarabala = ViewBindings.findChildViewById(rootView, id);
      if (tvTarabala == null) {
        break missingId;
      }

      id = R.id.tv_your_tarabala;
      AppCompatTextView tvYourTarabala = ViewBindings.findChildViewById(rootView, id);
      if (tvYourTarabala == null) {
        break missingId;
      }

      // The eight update views from here down are optional and are stored as null when absent.
      AppCompatTextView updatedDate = ViewBindings.findChildViewById(rootView, R.id.updated_date);

      AppCompatTextView updatedDateChange = ViewBindings.findChildViewById(rootView, R.id.updated_date_change);

      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, R.id.updated_des);

      AppCompatTextView updatedName = ViewBindings.findChildViewById(rootView, R.id.updated_name);

      AppCompatTextView updatedNameChange = ViewBindings.findChildViewById(rootView, R.id.updated_name_change);

      AppCompatTextView updatedPlace = ViewBindings.findChildViewById(rootView, R.id.updated_place);

      AppCompatTextView updatedPlaceChange = ViewBindings.findChildViewById(rootView, R.id.updated_place_change);

      LinearLayoutCompat updatedProfileSelect = ViewBindings.findChildViewById(rootView, R.id.updated_profile_select);

      id = R.id.your_tarabala;
      AppCompatTextView yourTarabala = ViewBindings.findChildViewById(rootView, id);
      if (yourTarabala == null) {
        break missingId;
      }

      id = R.id.your_tarabala_des;
      AppCompatTextView yourTarabalaDes = ViewBindings.findChildViewById(rootView, id);
      if (yourTarabalaDes == null) {
        break missingId;
      }

      // Reached only after all ten required lookups succeeded; any of the fifteen optional
      // references may still be null.
      return new ChandrabalaTarabalaBinding((FrameLayout) rootView, chandraDes, layChandrabala,
          layDataLoad, layTarabala, layoutItems, nakDetails, supportfromMoon, taraDes,
          tvChandrabala, tvHeader, tvHeaderEndTime, tvHeaderStartTime, tvSupportFromMooon,
          tvTarabala, tvYourTarabala, updatedDate, updatedDateChange, updatedDes, updatedName,
          updatedNameChange, updatedPlace, updatedPlaceChange, updatedProfileSelect, yourTarabala,
          yourTarabalaDes);
    }
    // Example: with tara_des missing, id was last set to R.id.tara_des, so the message names that
    // resource, never an optional one that was also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
