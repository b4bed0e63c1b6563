/*
 * Wraps the create_profile layout so callers reach its child views through typed final fields
 * instead of repeated findViewById calls. Callers get an instance in one of two ways: an inflate
 * overload inflates the layout and passes the result to bind, or bind is called directly on a view
 * that already holds this layout. bind looks up each child by ID and stops at the first one it
 * cannot find, throwing with that view's resource name. Only when every lookup succeeds does it
 * pass the views to the private constructor. An instance holds nothing but these view references
 * and the FrameLayout root that getRoot returns.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Every public field is final and set once by the constructor, so a binding keeps pointing at the
 * same view objects for its whole life; after re-inflating the layout a new instance is needed to
 * reach the new views.
 */
public final class CreateProfileBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts whatever view it receives to FrameLayout, so the root of
   * create_profile must be a FrameLayout, or bind fails with a ClassCastException after all the
   * child lookups have already succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RadioButton closest;

  @NonNull
  public final AppCompatTextView delete;

  /**
   * First of four EditTexts bound from the editTextCurrentTimeZone* IDs (DST hours, hours,
   * minutes, seconds). They mirror the four editTextTimeZone* fields below, and each field takes
   * the ID of the same spelling, so the two sets must not be mixed up when reading or writing
   * values.
   */
  @NonNull
  public final EditText editTextCurrentTimeZoneDstHours;

  @NonNull
  public final EditText editTextCurrentTimeZoneHours;

  @NonNull
  public final EditText editTextCurrentTimeZoneMinutes;

  @NonNull
  public final EditText editTextCurrentTimeZoneSeconds;

  @NonNull
  public final EditText editTextTimeZoneDstHours;

  @NonNull
  public final EditText editTextTimeZoneHours;

  @NonNull
  public final EditText editTextTimeZoneMinutes;

  @NonNull
  public final EditText editTextTimeZoneSeconds;

  /**
   * gendergp and locationgp are RadioGroups bound on their own; the radio buttons further down are
   * separate fields, and nothing here records which button belongs to which group, so that
   * grouping comes only from the layout.
   */
  @NonNull
  public final RadioGroup gendergp;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayoutCompat layoutCurrentTimeZone;

  @NonNull
  public final LinearLayoutCompat layoutFolder;

  @NonNull
  public final LinearLayoutCompat layoutRelationship;

  @NonNull
  public final LinearLayoutCompat layoutTZ1;

  @NonNull
  public final LinearLayoutCompat layoutTZ2;

  @NonNull
  public final LinearLayoutCompat layoutTimeZone;

  @NonNull
  public final RadioGroup locationgp;

  /**
   * This field named parent is a LinearLayoutCompat found under R.id.parent inside the root; it
   * has nothing to do with the ViewGroup parameter also called parent in the three-argument
   * inflate.
   */
  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final AppCompatTextView pobCurrentValue;

  @NonNull
  public final AppCompatTextView pobValue;

  @NonNull
  public final RadioButton precise;

  @NonNull
  public final AppCompatEditText tetUsername;

  @NonNull
  public final AppCompatRadioButton thirdhuman;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvCurrentTimeZoneDirection;

  @NonNull
  public final AppCompatTextView tvDateOfBirth;

  @NonNull
  public final AppCompatTextView tvDayLightSaving;

  /**
   * The 1-suffixed fields follow no single rule: tvDayLightSaving1 and tvTimeZone1 come from
   * tv_day_light_saving1 and tv_time_zone1, while tvFolder1 comes from R.id.tvFolder.
   */
  @NonNull
  public final AppCompatTextView tvDayLightSaving1;

  /**
   * tvFolder is bound to R.id.tv_folder, not to R.id.tvFolder; the ID spelled like this field
   * fills tvFolder1 instead.
   */
  @NonNull
  public final AppCompatTextView tvFolder;

  @NonNull
  public final AppCompatTextView tvFolder1;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvHeaderRelationship;

  @NonNull
  public final AppCompatTextView tvLabelCurrentPlace;

  @NonNull
  public final AppCompatTextView tvLabelDateOfBirth;

  @NonNull
  public final AppCompatTextView tvLabelPlaceOfBirth;

  @NonNull
  public final AppCompatTextView tvLabelTimeOfBirth;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRelationship;

  @NonNull
  public final AppCompatTextView tvTimeOfBirth;

  @NonNull
  public final AppCompatTextView tvTimeZone;

  @NonNull
  public final AppCompatTextView tvTimeZone1;

  @NonNull
  public final AppCompatTextView tvTimeZoneDirection;

  @NonNull
  public final AppCompatRadioButton youfemale;

  @NonNull
  public final AppCompatRadioButton youmale;

  /**
   * Private, so bind is the only way to build one, and it only calls this once every view was
   * found. All arguments are positional and many neighbours share a type (eleven EditText or
   * AppCompatTextView in a row), so reordering parameters here without reordering the call in bind
   * would still compile but wire views to the wrong fields.
   */
  private CreateProfileBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView back,
      @NonNull RadioButton closest, @NonNull AppCompatTextView delete,
      @NonNull EditText editTextCurrentTimeZoneDstHours,
      @NonNull EditText editTextCurrentTimeZoneHours,
      @NonNull EditText editTextCurrentTimeZoneMinutes,
      @NonNull EditText editTextCurrentTimeZoneSeconds, @NonNull EditText editTextTimeZoneDstHours,
      @NonNull EditText editTextTimeZoneHours, @NonNull EditText editTextTimeZoneMinutes,
      @NonNull EditText editTextTimeZoneSeconds, @NonNull RadioGroup gendergp,
      @NonNull RelativeLayout header, @NonNull LinearLayoutCompat layoutCurrentTimeZone,
      @NonNull LinearLayoutCompat layoutFolder, @NonNull LinearLayoutCompat layoutRelationship,
      @NonNull LinearLayoutCompat layoutTZ1, @NonNull LinearLayoutCompat layoutTZ2,
      @NonNull LinearLayoutCompat layoutTimeZone, @NonNull RadioGroup locationgp,
      @NonNull LinearLayoutCompat parent, @NonNull AppCompatTextView pobCurrentValue,
      @NonNull AppCompatTextView pobValue, @NonNull RadioButton precise,
      @NonNull AppCompatEditText tetUsername, @NonNull AppCompatRadioButton thirdhuman,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvCreate,
      @NonNull AppCompatTextView tvCurrentTimeZoneDirection,
      @NonNull AppCompatTextView tvDateOfBirth, @NonNull AppCompatTextView tvDayLightSaving,
      @NonNull AppCompatTextView tvDayLightSaving1, @NonNull AppCompatTextView tvFolder,
      @NonNull AppCompatTextView tvFolder1, @NonNull AppCompatTextView tvGender,
      @NonNull AppCompatTextView tvHeaderRelationship,
      @NonNull AppCompatTextView tvLabelCurrentPlace,
      @NonNull AppCompatTextView tvLabelDateOfBirth,
      @NonNull AppCompatTextView tvLabelPlaceOfBirth,
      @NonNull AppCompatTextView tvLabelTimeOfBirth, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRelationship,
      @NonNull AppCompatTextView tvTimeOfBirth, @NonNull AppCompatTextView tvTimeZone,
      @NonNull AppCompatTextView tvTimeZone1, @NonNull AppCompatTextView tvTimeZoneDirection,
      @NonNull AppCompatRadioButton youfemale, @NonNull AppCompatRadioButton youmale) {
    this.rootView = rootView;
    this.back = back;
    this.closest = closest;
    this.delete = delete;
    this.editTextCurrentTimeZoneDstHours = editTextCurrentTimeZoneDstHours;
    this.editTextCurrentTimeZoneHours = editTextCurrentTimeZoneHours;
    this.editTextCurrentTimeZoneMinutes = editTextCurrentTimeZoneMinutes;
    this.editTextCurrentTimeZoneSeconds = editTextCurrentTimeZoneSeconds;
    this.editTextTimeZoneDstHours = editTextTimeZoneDstHours;
    this.editTextTimeZoneHours = editTextTimeZoneHours;
    this.editTextTimeZoneMinutes = editTextTimeZoneMinutes;
    this.editTextTimeZoneSeconds = editTextTimeZoneSeconds;
    this.gendergp = gendergp;
    this.header = header;
    this.layoutCurrentTimeZone = layoutCurrentTimeZone;
    this.layoutFolder = layoutFolder;
    this.layoutRelationship = layoutRelationship;
    this.layoutTZ1 = layoutTZ1;
    this.layoutTZ2 = layoutTZ2;
    this.layoutTimeZone = layoutTimeZone;
    this.locationgp = locationgp;
    this.parent = parent;
    this.pobCurrentValue = pobCurrentValue;
    this.pobValue = pobValue;
    this.precise = precise;
    this.tetUsername = tetUsername;
    this.thirdhuman = thirdhuman;
    this.title = title;
    this.tvCreate = tvCreate;
    this.tvCurrentTimeZoneDirection = tvCurrentTimeZoneDirection;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDayLightSaving = tvDayLightSaving;
    this.tvDayLightSaving1 = tvDayLightSaving1;
    this.tvFolder = tvFolder;
    this.tvFolder1 = tvFolder1;
    this.tvGender = tvGender;
    this.tvHeaderRelationship = tvHeaderRelationship;
    this.tvLabelCurrentPlace = tvLabelCurrentPlace;
    this.tvLabelDateOfBirth = tvLabelDateOfBirth;
    this.tvLabelPlaceOfBirth = tvLabelPlaceOfBirth;
    this.tvLabelTimeOfBirth = tvLabelTimeOfBirth;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvRelationship = tvRelationship;
    this.tvTimeOfBirth = tvTimeOfBirth;
    this.tvTimeZone = tvTimeZone;
    this.tvTimeZone1 = tvTimeZone1;
    this.tvTimeZoneDirection = tvTimeZoneDirection;
    this.youfemale = youfemale;
    this.youmale = youmale;
  }

  /**
   * Returns the same FrameLayout that bind received, typed more narrowly than the View declared by
   * ViewBinding, so callers can use FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container, and the caller must add getRoot() to the view hierarchy itself.
   */
  @NonNull
  public static CreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. LayoutInflater would otherwise
    // return parent instead of the inflated view, and bind needs the inflated root. A given parent
    // only supplies layout params during inflation.
    View root = inflater.inflate(R.layout.create_profile, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is attached before bind runs, so if bind then throws, the view stays in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all the required IDs, not only one produced by
   * inflate. Each lookup goes through ViewBindings.findChildViewById, which searches the
   * descendants of rootView, and the found view is assigned to a local of the field's declared
   * type.
   */
  @NonNull
  public static CreateProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so when a lookup returns null and the break leaves the
    // block, id still names the view that was missing. For example, if R.id.delete is absent, the
    // block exits after the third lookup with id equal to R.id.delete, and none of the later
    // lookups run.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.closest;
      RadioButton closest = ViewBindings.findChildViewById(rootView, id);
      if (closest == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.editTextCurrentTimeZoneDstHours;
      EditText editTextCurrentTimeZoneDstHours = ViewBindings.findChildViewById(rootView, id);
      if (editTextCurrentTimeZoneDstHours == null) {
        break missingId;
      }

      id = R.id.editTextCurrentTimeZoneHours;
      EditText editTextCurrentTimeZoneHours = ViewBindings.findChildViewById(rootView, id);
      if (editTextCurrentTimeZoneHours == null) {
        break missingId;
      }

      id = R.id.editTextCurrentTimeZoneMinutes;
      EditText editTextCurrentTimeZoneMinutes = ViewBindings.findChildViewById(rootView, id);
      if (editTextCurrentTimeZoneMinutes == null) {
        break missingId;
      }

      id = R.id.editTextCurrentTimeZoneSeconds;
      EditText editTextCurrentTimeZoneSeconds = ViewBindings.findChildViewById(rootView, id);
      if (editTextCurrentTimeZoneSeconds == null) {
        break missingId;
      }

      id = R.id.editTextTimeZoneDstHours;
      EditText editTextTimeZoneDstHours = ViewBindings.findChildViewById(rootView, id);
      if (editTextTimeZoneDstHours == null) {
        break missingId;
      }

      id = R.id.editTextTimeZoneHours;
      EditText editTextTimeZoneHours = ViewBindings.findChildViewById(rootView, id);
      if (editTextTimeZoneHours == null) {
        break missingId;
      }

      id = R.id.editTextTimeZoneMinutes;
      EditText editTextTimeZoneMinutes = ViewBindings.findChildViewById(rootView, id);
      if (editTextTimeZoneMinutes == null) {
        break missingId;
      }

      id = R.id.editTextTimeZoneSeconds;
      EditText editTextTimeZoneSeconds = ViewBindings.findChildViewById(rootView, id);
      if (editTextTimeZoneSeconds == null) {
        break missingId;
      }

      id = R.id.gendergp;
      RadioGroup gendergp = ViewBindings.findChildViewById(rootView, id);
      if (gendergp == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layoutCurrentTimeZone;
      LinearLayoutCompat layoutCurrentTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentTimeZone == null) {
        break missingId;
      }

      id = R.id.layoutFolder;
      LinearLayoutCompat layoutFolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutFolder == null) {
        break missingId;
      }

      id = R.id.layoutRelationship;
      LinearLayoutCompat layoutRelationship = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelationship == null) {
        break missingId;
      }

      id = R.id.layoutTZ1;
      LinearLayoutCompat layoutTZ1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTZ1 == null) {
        break missingId;
      }

      id = R.id.layoutTZ2;
      LinearLayoutCompat layoutTZ2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTZ2 == null) {
        break missingId;
      }

      id = R.id.layoutTimeZone;
      LinearLayoutCompat layoutTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeZone == null) {
        break missingId;
      }

      id = R.id.locationgp;
      RadioGroup locationgp = ViewBindings.findChildViewById(rootView, id);
      if (locationgp == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayoutCompat parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // Snake_case IDs become camelCase locals and fields, so pob_current_value fills
      // pobCurrentValue, while IDs already in camelCase, such as tvCurrentTimeZoneDirection, keep
      // their spelling.
      id = R.id.pob_current_value;
      AppCompatTextView pobCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (pobCurrentValue == null) {
        break missingId;
      }

      id = R.id.pob_value;
      AppCompatTextView pobValue = ViewBindings.findChildViewById(rootView, id);
      if (pobValue == null) {
        break missingId;
      }

      id = R.id.precise;
      RadioButton precise = ViewBindings.findChildViewById(rootView, id);
      if (precise == null) {
        break missingId;
      }

      id = R.id.tet_username;
      AppCompatEditText tetUsername = ViewBindings.findChildViewById(rootView, id);
      if (tetUsername == null) {
        break missingId;
      }

      id = R.id.thirdhuman;
      AppCompatRadioButton thirdhuman = ViewBindings.findChildViewById(rootView, id);
      if (thirdhuman == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_create;
      AppCompatTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvCurrentTimeZoneDirection;
      AppCompatTextView tvCurrentTimeZoneDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTimeZoneDirection == null) {
        break missingId;
      }

      id = R.id.tv_date_of_birth;
      AppCompatTextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_day_light_saving;
      AppCompatTextView tvDayLightSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLightSaving == null) {
        break missingId;
      }

      id = R.id.tv_day_light_saving1;
      AppCompatTextView tvDayLightSaving1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLightSaving1 == null) {
        break missingId;
      }

      id = R.id.tv_folder;
      AppCompatTextView tvFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvFolder == null) {
        break missingId;
      }

      // Here the ID tvFolder fills the local tvFolder1, because the name tvFolder is already taken
      // by the tv_folder lookup above.
      id = R.id.tvFolder;
      AppCompatTextView tvFolder1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFolder1 == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_header_relationship;
      AppCompatTextView tvHeaderRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRelationship == null) {
        break missingId;
      }

      id = R.id.tv_label_current_place;
      AppCompatTextView tvLabelCurrentPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCurrentPlace == null) {
        break missingId;
      }

      id = R.id.tv_label_date_of_birth;
      AppCompatTextView tvLabelDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_label_place_of_birth;
      AppCompatTextView tvLabelPlaceOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPlaceOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_label_time_of_birth;
      AppCompatTextView tvLabelTimeOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTimeOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_relationship;
      AppCompatTextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tv_time_of_birth;
      AppCompatTextView tvTimeOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      AppCompatTextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.tv_time_zone1;
      AppCompatTextView tvTimeZone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone1 == null) {
        break missingId;
      }

      id = R.id.tvTimeZoneDirection;
      AppCompatTextView tvTimeZoneDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneDirection == null) {
        break missingId;
      }

      id = R.id.youfemale;
      AppCompatRadioButton youfemale = ViewBindings.findChildViewById(rootView, id);
      if (youfemale == null) {
        break missingId;
      }

      id = R.id.youmale;
      AppCompatRadioButton youmale = ViewBindings.findChildViewById(rootView, id);
      if (youmale == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each field of the new binding
      // is non-null. The order of arguments must match the constructor's parameter list exactly.
      return new CreateProfileBinding((FrameLayout) rootView, back, closest, delete,
          editTextCurrentTimeZoneDstHours, editTextCurrentTimeZoneHours,
          editTextCurrentTimeZoneMinutes, editTextCurrentTimeZoneSeconds,
          editTextTimeZoneDstHours, editTextTimeZoneHours, editTextTimeZoneMinutes,
          editTextTimeZoneSeconds, gendergp, header, layoutCurrentTimeZone, layoutFolder,
          layoutRelationship, layoutTZ1, layoutTZ2, layoutTimeZone, locationgp, parent,
          pobCurrentValue, pobValue, precise, tetUsername, thirdhuman, title, tvCreate,
          tvCurrentTimeZoneDirection, tvDateOfBirth, tvDayLightSaving, tvDayLightSaving1, tvFolder,
          tvFolder1, tvGender, tvHeaderRelationship, tvLabelCurrentPlace, tvLabelDateOfBirth,
          tvLabelPlaceOfBirth, tvLabelTimeOfBirth, tvLocation, tvName, tvRelationship, tvTimeOfBirth,
          tvTimeZone, tvTimeZone1, tvTimeZoneDirection, youfemale, youmale);
    }
    // Reached only through a break, with id holding the ID that was not found. getResourceName
    // turns that number into its full resource name for the message. The String local and the
    // block label share the name missingId without clashing, because labels live in their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
