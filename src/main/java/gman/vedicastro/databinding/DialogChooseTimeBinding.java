/*
 * Binds the dialog_choose_time layout to typed fields: cancel and set buttons, six edit texts and
 * six text views named for years through seconds, one more text view and a linear layout named
 * layoutButtons. inflate builds the tree from that layout and hands the root to bind. bind
 * resolves sixteen ids in a fixed order. It either throws a NullPointerException naming the first
 * missing one or returns an instance holding all of them. The class only exposes these views; it
 * reads none of the entered values.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class DialogChooseTimeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(). bind casts the given view to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton ButtonCancel;

  @NonNull
  public final AppCompatButton ButtonSet;

  /**
   * The six input fields are platform EditText views rather than AppCompat types, and bind assigns
   * each lookup result to that declared type.
   */
  @NonNull
  public final EditText editTextDays;

  @NonNull
  public final EditText editTextHours;

  @NonNull
  public final EditText editTextMinutes;

  @NonNull
  public final EditText editTextMonths;

  @NonNull
  public final EditText editTextSeconds;

  @NonNull
  public final EditText editTextYears;

  @NonNull
  public final LinearLayoutCompat layoutButtons;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvHours;

  @NonNull
  public final AppCompatTextView tvMinutes;

  @NonNull
  public final AppCompatTextView tvMonths;

  @NonNull
  public final AppCompatTextView tvSeconds;

  @NonNull
  public final AppCompatTextView tvYears;

  /**
   * Private, so instances come only from bind after all sixteen views have been found.
   */
  private DialogChooseTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton ButtonCancel, @NonNull AppCompatButton ButtonSet,
      @NonNull EditText editTextDays, @NonNull EditText editTextHours,
      @NonNull EditText editTextMinutes, @NonNull EditText editTextMonths,
      @NonNull EditText editTextSeconds, @NonNull EditText editTextYears,
      @NonNull LinearLayoutCompat layoutButtons, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView tvDays, @NonNull AppCompatTextView tvHours,
      @NonNull AppCompatTextView tvMinutes, @NonNull AppCompatTextView tvMonths,
      @NonNull AppCompatTextView tvSeconds, @NonNull AppCompatTextView tvYears) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonSet = ButtonSet;
    this.editTextDays = editTextDays;
    this.editTextHours = editTextHours;
    this.editTextMinutes = editTextMinutes;
    this.editTextMonths = editTextMonths;
    this.editTextSeconds = editTextSeconds;
    this.editTextYears = editTextYears;
    this.layoutButtons = layoutButtons;
    this.textView = textView;
    this.tvDays = tvDays;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvMonths = tvMonths;
    this.tvSeconds = tvSeconds;
    this.tvYears = tvYears;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a dialog or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the root is added once, by the branch below. A
    // true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id on the missing view. For
    // example, if editTextMinutes and tv_years are both absent, the checks stop at
    // editTextMinutes, the fifth id, and only that one is reported.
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

      id = R.id.editTextDays;
      // The lookup result is assigned to the declared type, so a view under this id with another
      // type fails with a ClassCastException here, not with the missing-view message.
      EditText editTextDays = ViewBindings.findChildViewById(rootView, id);
      if (editTextDays == null) {
        break missingId;
      }

      id = R.id.editTextHours;
      EditText editTextHours = ViewBindings.findChildViewById(rootView, id);
      if (editTextHours == null) {
        break missingId;
      }

      id = R.id.editTextMinutes;
      EditText editTextMinutes = ViewBindings.findChildViewById(rootView, id);
      if (editTextMinutes == null) {
        break missingId;
      }

      id = R.id.editTextMonths;
      EditText editTextMonths = ViewBindings.findChildViewById(rootView, id);
      if (editTextMonths == null) {
        break missingId;
      }

      id = R.id.editTextSeconds;
      EditText editTextSeconds = ViewBindings.findChildViewById(rootView, id);
      if (editTextSeconds == null) {
        break missingId;
      }

      id = R.id.editTextYears;
      EditText editTextYears = ViewBindings.findChildViewById(rootView, id);
      if (editTextYears == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayoutCompat layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      // The id textView is required like any other, so the layout must contain a view with exactly
      // that id in addition to the six tv_ labels.
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_days;
      AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      AppCompatTextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      AppCompatTextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_months;
      AppCompatTextView tvMonths = ViewBindings.findChildViewById(rootView, id);
      if (tvMonths == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      AppCompatTextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_years;
      AppCompatTextView tvYears = ViewBindings.findChildViewById(rootView, id);
      if (tvYears == null) {
        break missingId;
      }

      // Arguments must match the constructor's order. Many share a type, so a swap of two
      // EditTexts or two text views would compile yet bind the wrong views.
      return new DialogChooseTimeBinding((LinearLayoutCompat) rootView, ButtonCancel, ButtonSet,
          editTextDays, editTextHours, editTextMinutes, editTextMonths, editTextSeconds,
          editTextYears, layoutButtons, textView, tvDays, tvHours, tvMinutes, tvMonths, tvSeconds,
          tvYears);
    }
    // Turns the stored numeric id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
