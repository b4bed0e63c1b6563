/*
 * Holds typed references to the ten named views of the dialog_year_picker layout: two buttons, two
 * EditText fields, an error text view, three LinearLayoutCompat groups, a month spinner and a text
 * view. Inflating the layout and wrapping an existing view both end in bind. bind resolves each
 * child by id once and throws if any is absent, so every public field on a returned object is set
 * and non-null.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class DialogYearPickerBinding implements ViewBinding {
  /**
   * Top-level view of the layout and the value of getRoot. It is the same object passed to bind,
   * cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton ButtonCancel;

  @NonNull
  public final AppCompatButton ButtonSet;

  @NonNull
  public final EditText editTextDate;

  @NonNull
  public final EditText editTextYear;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final LinearLayoutCompat layoutButtons;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final LinearLayoutCompat layoutDateOnly;

  @NonNull
  public final AppCompatSpinner spinnerMonths;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Private, so instances come only from bind, which checks every view before calling it; the
   * arguments are stored as given.
   */
  private DialogYearPickerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton ButtonCancel, @NonNull AppCompatButton ButtonSet,
      @NonNull EditText editTextDate, @NonNull EditText editTextYear,
      @NonNull AppCompatTextView errorTextView, @NonNull LinearLayoutCompat layoutButtons,
      @NonNull LinearLayoutCompat layoutContent, @NonNull LinearLayoutCompat layoutDateOnly,
      @NonNull AppCompatSpinner spinnerMonths, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonSet = ButtonSet;
    this.editTextDate = editTextDate;
    this.editTextYear = editTextYear;
    this.errorTextView = errorTextView;
    this.layoutButtons = layoutButtons;
    this.layoutContent = layoutContent;
    this.layoutDateOnly = layoutDateOnly;
    this.spinnerMonths = spinnerMonths;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: with no parent and attachToParent false, the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to obtain matching layout params; attaching is left to the
    // explicit step that follows.
    View root = inflater.inflate(R.layout.dialog_year_picker, parent, false);
    // addView is called only here, after inflation; if attachToParent is true and parent is null,
    // this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYearPickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The ten lookups run in field order, and the first null ends the block. For example, if
    // editTextDate is absent, the search stops after the two buttons, id holds R.id.editTextDate,
    // and the later views are never looked up.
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

      id = R.id.editTextDate;
      EditText editTextDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextDate == null) {
        break missingId;
      }

      id = R.id.editTextYear;
      EditText editTextYear = ViewBindings.findChildViewById(rootView, id);
      if (editTextYear == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      AppCompatTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayoutCompat layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutDateOnly;
      LinearLayoutCompat layoutDateOnly = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateOnly == null) {
        break missingId;
      }

      id = R.id.spinnerMonths;
      AppCompatSpinner spinnerMonths = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonths == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayoutCompat.
      return new DialogYearPickerBinding((LinearLayoutCompat) rootView, ButtonCancel, ButtonSet,
          editTextDate, editTextYear, errorTextView, layoutButtons, layoutContent, layoutDateOnly,
          spinnerMonths, textView);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // exception message shows a readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
