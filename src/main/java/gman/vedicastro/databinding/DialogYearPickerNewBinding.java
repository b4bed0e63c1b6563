/*
 * Maps the dialog_year_picker_new layout, whose root is a plain LinearLayout, onto typed fields
 * for two buttons, their LinearLayoutCompat container, a NumberPicker and a text view. Both
 * inflate overloads lead into bind. bind finds each child under the root by id and throws on the
 * first one missing, so a returned object never holds a null view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class DialogYearPickerNewBinding implements ViewBinding {
  /**
   * Unlike the DialogYearPickerBinding root, this root is typed LinearLayout, and bind casts to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton ButtonCancel;

  @NonNull
  public final AppCompatButton ButtonSet;

  @NonNull
  public final LinearLayoutCompat layoutButtons;

  /**
   * The field name is camel case, while the layout id it is read from is R.id.picker_year.
   */
  @NonNull
  public final NumberPicker pickerYear;

  @NonNull
  public final AppCompatTextView textView;

  private DialogYearPickerNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton ButtonCancel, @NonNull AppCompatButton ButtonSet,
      @NonNull LinearLayoutCompat layoutButtons, @NonNull NumberPicker pickerYear,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonSet = ButtonSet;
    this.layoutButtons = layoutButtons;
    this.pickerYear = pickerYear;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYearPickerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYearPickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether to attach is decided by attachToParent on
    // the next lines.
    View root = inflater.inflate(R.layout.dialog_year_picker_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYearPickerNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // There are five lookups, in order: ButtonCancel, ButtonSet, layoutButtons, picker_year,
    // textView. If the NumberPicker is missing, id stays R.id.picker_year when the block breaks,
    // and textView is never searched for.
    missingId: {
      id = R.id.ButtonCancel;
      AppCompatButton ButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCancel == null) {
        break missingId;
      }

      id = R.id.ButtonSet;
      AppCompatButton ButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSet == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayoutCompat layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.picker_year;
      NumberPicker pickerYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerYear == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogYearPickerNewBinding((LinearLayout) rootView, ButtonCancel, ButtonSet,
          layoutButtons, pickerYear, textView);
    }
    // The resolved resource name is put into the message, so the failure points at the exact view
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
