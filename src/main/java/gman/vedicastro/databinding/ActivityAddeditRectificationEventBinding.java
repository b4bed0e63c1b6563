/*
 * Binds the activity_addedit_rectification_event layout to an object with eleven view fields under
 * a LinearLayoutCompat root: one image view, nine text views and one EditText. Both inflate
 * overloads create the tree and pass it to bind. bind checks each child by id in declaration
 * order. Only when every lookup returns a view does it call the private constructor, so a returned
 * binding never holds a null field. Any absent view ends in a NullPointerException naming its id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityAddeditRectificationEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView backTxt;

  @NonNull
  public final EditText name;

  @NonNull
  public final AppCompatTextView pobValue;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final AppCompatTextView saveold;

  @NonNull
  public final AppCompatTextView tvChooseDate;

  @NonNull
  public final AppCompatTextView tvChooseTime;

  @NonNull
  public final AppCompatTextView tvDateOfBirth;

  @NonNull
  public final AppCompatTextView tvEventName;

  @NonNull
  public final AppCompatTextView tvTimeOfBirth;

  private ActivityAddeditRectificationEventBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView backTxt, @NonNull EditText name,
      @NonNull AppCompatTextView pobValue, @NonNull AppCompatTextView save,
      @NonNull AppCompatTextView saveold, @NonNull AppCompatTextView tvChooseDate,
      @NonNull AppCompatTextView tvChooseTime, @NonNull AppCompatTextView tvDateOfBirth,
      @NonNull AppCompatTextView tvEventName, @NonNull AppCompatTextView tvTimeOfBirth) {
    this.rootView = rootView;
    this.back = back;
    this.backTxt = backTxt;
    this.name = name;
    this.pobValue = pobValue;
    this.save = save;
    this.saveold = saveold;
    this.tvChooseDate = tvChooseDate;
    this.tvChooseTime = tvChooseTime;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvEventName = tvEventName;
    this.tvTimeOfBirth = tvTimeOfBirth;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddeditRectificationEventBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddeditRectificationEventBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so a given parent only supplies layout parameters. The
    // root is added below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_addedit_rectification_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddeditRectificationEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the eleven steps assigns id first, then searches. A null result breaks out of this
    // block with id naming that view, and none of the later lookups run.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_txt;
      AppCompatTextView backTxt = ViewBindings.findChildViewById(rootView, id);
      if (backTxt == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pob_value;
      AppCompatTextView pobValue = ViewBindings.findChildViewById(rootView, id);
      if (pobValue == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // saveold is required like every other view, so a layout that drops it fails bind even if
      // save is present.
      id = R.id.saveold;
      AppCompatTextView saveold = ViewBindings.findChildViewById(rootView, id);
      if (saveold == null) {
        break missingId;
      }

      id = R.id.tv_choose_date;
      AppCompatTextView tvChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDate == null) {
        break missingId;
      }

      id = R.id.tv_choose_time;
      AppCompatTextView tvChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTime == null) {
        break missingId;
      }

      id = R.id.tv_date_of_birth;
      AppCompatTextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      AppCompatTextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_time_of_birth;
      AppCompatTextView tvTimeOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOfBirth == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeed; the root must be a LinearLayoutCompat for
      // the cast.
      return new ActivityAddeditRectificationEventBinding((LinearLayoutCompat) rootView, back,
          backTxt, name, pobValue, save, saveold, tvChooseDate, tvChooseTime, tvDateOfBirth,
          tvEventName, tvTimeOfBirth);
    }
    // For example, a layout missing tv_time_of_birth passes the other ten checks and leaves id at
    // that resource, so the message ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
