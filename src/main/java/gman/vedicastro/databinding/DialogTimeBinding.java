/*
 * Binds the dialog_time layout: a LinearLayoutCompat root and nine child views, among them three
 * EditText fields, two buttons and an error text view. inflate builds the tree and passes its root
 * to bind. bind resolves every child by id, in declaration order, before building the object. The
 * binding only holds references and does not read, parse or validate the text in the fields. Any
 * checking of the entered values and use of the error view happen elsewhere, through these public
 * fields.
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

/**
 * The constructor is private, so only bind creates instances, and only after every lookup has
 * succeeded.
 */
public final class DialogTimeBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the supplied view to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton ButtonCancel;

  @NonNull
  public final AppCompatButton ButtonSet;

  /**
   * These EditText references are handed out as they are; nothing here limits their content or
   * range.
   */
  @NonNull
  public final EditText editTextHours;

  @NonNull
  public final EditText editTextMinutes;

  @NonNull
  public final EditText editTextSeconds;

  /**
   * Found and held like the others; the binding never shows or hides it.
   */
  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final LinearLayoutCompat layoutButtons;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView tvTimeFormat;

  private DialogTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton ButtonCancel, @NonNull AppCompatButton ButtonSet,
      @NonNull EditText editTextHours, @NonNull EditText editTextMinutes,
      @NonNull EditText editTextSeconds, @NonNull AppCompatTextView errorTextView,
      @NonNull LinearLayoutCompat layoutButtons, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView tvTimeFormat) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonSet = ButtonSet;
    this.editTextHours = editTextHours;
    this.editTextMinutes = editTextMinutes;
    this.editTextSeconds = editTextSeconds;
    this.errorTextView = errorTextView;
    this.layoutButtons = layoutButtons;
    this.textView = textView;
    this.tvTimeFormat = tvTimeFormat;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root, which bind needs. The parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_time, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the nine steps sets id before searching, so a break leaves id on the first missing
    // view. For example, if editTextMinutes is absent, id is R.id.editTextMinutes, and the lookups
    // for seconds, the error view and the rest never run.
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

      id = R.id.editTextSeconds;
      EditText editTextSeconds = ViewBindings.findChildViewById(rootView, id);
      if (editTextSeconds == null) {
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

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvTimeFormat;
      AppCompatTextView tvTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFormat == null) {
        break missingId;
      }

      // Reached only with all nine views found; the root's type is checked here by the cast and
      // nowhere earlier.
      return new DialogTimeBinding((LinearLayoutCompat) rootView, ButtonCancel, ButtonSet,
          editTextHours, editTextMinutes, editTextSeconds, errorTextView, layoutButtons, textView,
          tvTimeFormat);
    }
    // The message carries the resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
