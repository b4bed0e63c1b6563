/*
 * Binds the views of the activity_edit_celebrity layout into one object of final fields, so
 * callers read each widget through a field instead of looking it up by id. Callers either inflate
 * the layout through one of the two inflate methods or pass an already inflated root to bind, and
 * both paths end in bind. bind looks up 46 child views by id in a fixed order and hands them to
 * the private constructor. If any one is absent, bind stops at the first missing id and throws a
 * NullPointerException naming it, so a returned binding has every field set.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityEditCelebrityBinding implements ViewBinding {
  /**
   * The inflated layout root. It is exposed only through getRoot, typed as the FrameLayout that
   * bind cast it to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  /**
   * This field and the next three are the DST hours, hours, minutes and seconds inputs under the
   * current-time-zone ids. The four fields from editTextTimeZoneDstHours on are a separate set of
   * views under the plain time-zone ids, and bind looks up each of the eight on its own.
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
   * Found under R.id.gendergp. The radio buttons youmale, youfemale and thirdhuman are bound as
   * separate fields, and this class does not tie them to the group.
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

  /**
   * An EditText under R.id.name, distinct from tvName, which is a text view under R.id.tv_name.
   */
  @NonNull
  public final EditText name;

  /**
   * A LinearLayoutCompat found under R.id.parent. It has no link to the ViewGroup parent parameter
   * of inflate.
   */
  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final AppCompatTextView pobCurrentValue;

  @NonNull
  public final AppCompatTextView pobValue;

  @NonNull
  public final AppCompatTextView profileName;

  @NonNull
  public final AppCompatTextView save;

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

  /**
   * Bound to R.id.tv_folder, while tvFolder1 below is bound to R.id.tvFolder. Both ids would map
   * to the Java name tvFolder, so the second one carries the 1 suffix.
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

  private ActivityEditCelebrityBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull EditText editTextCurrentTimeZoneDstHours,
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
      @NonNull AppCompatTextView pobValue, @NonNull AppCompatTextView profileName,
      @NonNull AppCompatTextView save, @NonNull AppCompatRadioButton thirdhuman,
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
      @NonNull AppCompatTextView tvTimeZoneDirection,
      @NonNull AppCompatRadioButton youfemale, @NonNull AppCompatRadioButton youmale) {
    this.rootView = rootView;
    this.cancel = cancel;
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
    this.profileName = profileName;
    this.save = save;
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
   * Returns the same object bind received, so the root view and this binding stay paired for the
   * binding's lifetime.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nowhere, so the root gets no layout params from a parent
   * and the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityEditCelebrityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds. parent may be null only when
   * attachToParent is false, because the attach step calls parent.addView directly.
   */
  @NonNull
  public static ActivityEditCelebrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater returns parent
    // instead of the new layout root, and bind needs the layout root. Passing parent still lets
    // the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_edit_celebrity, parent, false);
    if (attachToParent) {
      // Adding the view by hand gives the same tree as attachToRoot true, while root keeps
      // pointing at the inflated view.
      parent.addView(root);
    }
    // bind checks the inflated tree right away, so a layout that lacks any required id fails here
    // rather than on a later field access.
    return bind(root);
  }

  /**
   * Looks up each required view among the children of rootView in the order below and stops at the
   * first missing one. For example, if the layout lacks R.id.header, the cancel, eight EditText
   * and gendergp lookups succeed and id is left holding R.id.header. The break then skips to the
   * error path, and the message names the header resource.
   */
  @NonNull
  public static ActivityEditCelebrityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each break in this labeled block jumps past the return to the throw below, with id already
    // set to the view that failed. Reaching the return at the end is the only way to succeed.
    missingId: {
      // id is assigned before each lookup so that it names the view being searched if that lookup
      // returns null.
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      id = R.id.profileName;
      AppCompatTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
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

      // The id here is R.id.tvFolder, not the R.id.tv_folder used just above. Each field is
      // matched to its own id.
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

      id = R.id.youmale;
      AppCompatRadioButton youmale = ViewBindings.findChildViewById(rootView, id);
      if (youmale == null) {
        break missingId;
      }

      // Every local is non-null at this point. The cast of rootView is unchecked, so a layout root
      // that is not a FrameLayout throws ClassCastException here.
      return new ActivityEditCelebrityBinding((FrameLayout) rootView, cancel,
          editTextCurrentTimeZoneDstHours, editTextCurrentTimeZoneHours,
          editTextCurrentTimeZoneMinutes, editTextCurrentTimeZoneSeconds, editTextTimeZoneDstHours,
          editTextTimeZoneHours, editTextTimeZoneMinutes, editTextTimeZoneSeconds, gendergp, header,
          layoutCurrentTimeZone, layoutFolder, layoutRelationship, layoutTZ1, layoutTZ2,
          layoutTimeZone, name, parent, pobCurrentValue, pobValue, profileName, save, thirdhuman,
          title, tvCreate, tvCurrentTimeZoneDirection, tvDateOfBirth, tvDayLightSaving,
          tvDayLightSaving1, tvFolder, tvFolder1, tvGender, tvHeaderRelationship,
          tvLabelCurrentPlace, tvLabelDateOfBirth, tvLabelPlaceOfBirth, tvLabelTimeOfBirth, tvName,
          tvRelationship, tvTimeOfBirth, tvTimeZone, tvTimeZone1, tvTimeZoneDirection, youfemale,
          youmale);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time with the missing id named, instead of as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
