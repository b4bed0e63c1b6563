/*
 * Binds the views of the activity_research_create_profile layout to typed, final fields so callers
 * reach each widget without their own findViewById calls. There are two ways in: the inflate
 * methods build the layout and then call bind, or a caller hands an already inflated root straight
 * to bind. bind looks up every required id under the root in a fixed order. Only when all of them
 * are found does it call the private constructor, which stores them. Otherwise no binding is
 * returned and an exception names the first missing id. Apart from the stored views the object
 * holds no state and never changes after construction.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Implements ViewBinding so code written against any binding can reach this layout's root through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class ActivityResearchCreateProfileBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the view it receives to that class. It is private and
   * exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set once by the constructor from a view that bind has already
   * checked against null. A binding therefore never holds a null widget reference, and a layout
   * that lacks one of these ids makes bind throw rather than leave a field empty.
   */
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView delete;

  /**
   * The DST-hours, hours, minutes and seconds EditTexts come in two parallel sets of four: one
   * with CurrentTimeZone in the id and one with only TimeZone. Their field names differ by that
   * single word, so check which set a change is meant for.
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
  public final EditText name;

  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final AppCompatTextView pobCurrentValue;

  @NonNull
  public final AppCompatTextView pobValue;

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

  @NonNull
  public final AppCompatTextView tvDayLightSaving1;

  @NonNull
  public final AppCompatTextView tvFolder;

  /**
   * Holds the view whose id is tvFolder. The field tvFolder holds the view with the separate id
   * tv_folder, so the two are easy to swap by mistake.
   */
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
   * Parameters arrive in the same order as the call at the end of bind. Many of them share a type,
   * so swapping two arguments would still compile but would wire the wrong widget to a field. Keep
   * this list, the assignments and that call in step when adding or removing a view.
   */
  private ActivityResearchCreateProfileBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView delete,
      @NonNull EditText editTextCurrentTimeZoneDstHours,
      @NonNull EditText editTextCurrentTimeZoneHours,
      @NonNull EditText editTextCurrentTimeZoneMinutes,
      @NonNull EditText editTextCurrentTimeZoneSeconds, @NonNull EditText editTextTimeZoneDstHours,
      @NonNull EditText editTextTimeZoneHours, @NonNull EditText editTextTimeZoneMinutes,
      @NonNull EditText editTextTimeZoneSeconds, @NonNull RadioGroup gendergp,
      @NonNull RelativeLayout header, @NonNull LinearLayoutCompat layoutCurrentTimeZone,
      @NonNull LinearLayoutCompat layoutFolder, @NonNull LinearLayoutCompat layoutRelationship,
      @NonNull LinearLayoutCompat layoutTZ1, @NonNull LinearLayoutCompat layoutTZ2,
      @NonNull LinearLayoutCompat layoutTimeZone, @NonNull EditText name,
      @NonNull LinearLayoutCompat parent, @NonNull AppCompatTextView pobCurrentValue,
      @NonNull AppCompatTextView pobValue, @NonNull AppCompatRadioButton thirdhuman,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvCreate,
      @NonNull AppCompatTextView tvCurrentTimeZoneDirection,
      @NonNull AppCompatTextView tvDateOfBirth, @NonNull AppCompatTextView tvDayLightSaving,
      @NonNull AppCompatTextView tvDayLightSaving1, @NonNull AppCompatTextView tvFolder,
      @NonNull AppCompatTextView tvFolder1, @NonNull AppCompatTextView tvGender,
      @NonNull AppCompatTextView tvHeaderRelationship,
      @NonNull AppCompatTextView tvLabelCurrentPlace,
      @NonNull AppCompatTextView tvLabelDateOfBirth,
      @NonNull AppCompatTextView tvLabelPlaceOfBirth,
      @NonNull AppCompatTextView tvLabelTimeOfBirth, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRelationship, @NonNull AppCompatTextView tvTimeOfBirth,
      @NonNull AppCompatTextView tvTimeZone, @NonNull AppCompatTextView tvTimeZone1,
      @NonNull AppCompatTextView tvTimeZoneDirection, @NonNull AppCompatRadioButton youfemale,
      @NonNull AppCompatRadioButton youmale) {
    this.rootView = rootView;
    this.back = back;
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
    this.name = name;
    this.parent = parent;
    this.pobCurrentValue = pobCurrentValue;
    this.pobValue = pobValue;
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
   * Returns the same view that was passed to bind. For the inflate methods that is the newly
   * inflated layout root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout parameters for the
   * root, and nothing is attached. The caller decides where the root goes.
   */
  @NonNull
  public static ActivityResearchCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResearchCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed and the root is added by hand because inflating with attach set to true
    // returns the parent instead of the layout root, and bind needs the root. parent is still
    // passed so the root's layout parameters are created for that container.
    View root = inflater.inflate(R.layout.activity_research_create_profile, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it. With
    // false, a null parent is accepted and the root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as any view passed to bind directly, so a
    // layout lacking a required id fails here too.
    return bind(root);
  }

  /**
   * Works as an all-or-nothing check: every id must resolve before any binding exists. Order
   * matters only for the error. For example, if both delete and name are absent, the block is left
   * with id still equal to R.id.delete, because delete is checked before name and the search stops
   * there.
   */
  @NonNull
  public static ActivityResearchCreateProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when the null check breaks out, the variable
      // already holds the id that failed, ready for the message built after the block.
      id = R.id.back;
      // The result type is taken from the variable being assigned. A view with this id that exists
      // but is not an AppCompatImageView therefore raises ClassCastException on this line instead
      // of taking the missing-view path.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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
      // A RadioGroup here is separate from the three AppCompatRadioButton fields, which are looked
      // up later on their own. This binding does not link the group to them.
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

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayoutCompat parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // The id uses underscores while the field is camel case. When searching the layout for this
      // view, use pob_current_value, not the field name.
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

      // Looks up the id tvFolder, while the earlier step looks up tv_folder. These are two
      // different ids, and the result goes into tvFolder1, not tvFolder.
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

      // Last of the checks. Only after this lookup succeeds are all local variables known to be
      // non-null and the constructor call can run.
      id = R.id.youmale;
      AppCompatRadioButton youmale = ViewBindings.findChildViewById(rootView, id);
      if (youmale == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a FrameLayout. Any other root type fails
      // with ClassCastException here, even though every child id was found.
      return new ActivityResearchCreateProfileBinding((FrameLayout) rootView, back, delete,
          editTextCurrentTimeZoneDstHours, editTextCurrentTimeZoneHours,
          editTextCurrentTimeZoneMinutes, editTextCurrentTimeZoneSeconds, editTextTimeZoneDstHours,
          editTextTimeZoneHours, editTextTimeZoneMinutes, editTextTimeZoneSeconds, gendergp, header,
          layoutCurrentTimeZone, layoutFolder, layoutRelationship, layoutTZ1, layoutTZ2,
          layoutTimeZone, name, parent, pobCurrentValue, pobValue, thirdhuman, title, tvCreate,
          tvCurrentTimeZoneDirection, tvDateOfBirth, tvDayLightSaving, tvDayLightSaving1, tvFolder,
          tvFolder1, tvGender, tvHeaderRelationship, tvLabelCurrentPlace, tvLabelDateOfBirth,
          tvLabelPlaceOfBirth, tvLabelTimeOfBirth, tvName, tvRelationship, tvTimeOfBirth, tvTimeZone,
          tvTimeZone1, tvTimeZoneDirection, youfemale, youmale);
    }
    // Reached only through a break. getResourceName turns the integer id into a readable name of
    // the form package:type/entry, so a missing back view gives a message ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind and of both inflate methods
    // never get a binding with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
