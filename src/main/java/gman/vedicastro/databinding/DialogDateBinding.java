/*
 * Binds the dialog_date layout: a LinearLayoutCompat root with two buttons, two EditText fields, a
 * month spinner, two text views and three nested LinearLayoutCompat containers. inflate creates
 * the view tree and always delegates to bind, which walks the ten ids in a fixed order. Each
 * lookup is nested inside the success of the one before it, and only when all ten resolve is the
 * private constructor called. A missing view stops the walk and raises a NullPointerException
 * whose message names it.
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

import gman.vedicastro.R;

public final class DialogDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Field names mirror the layout ids used in bind, which is why ButtonCancel and ButtonSet
     * start with a capital letter, unlike the other fields.
     */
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
    /**
     * The containers are bound alongside their widgets and are just as required: bind fails if
     * layoutButtons, layoutContent or layoutDateOnly is absent.
     */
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
     * Private, so the only way to get an instance is through bind, after every view has been
     * checked.
     */
    private DialogDateBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton ButtonCancel,
            @NonNull AppCompatButton ButtonSet,
            @NonNull EditText editTextDate,
            @NonNull EditText editTextYear,
            @NonNull AppCompatTextView errorTextView,
            @NonNull LinearLayoutCompat layoutButtons,
            @NonNull LinearLayoutCompat layoutContent,
            @NonNull LinearLayoutCompat layoutDateOnly,
            @NonNull AppCompatSpinner spinnerMonths,
            @NonNull AppCompatTextView textView) {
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

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the returned root stands alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. Passing the parent only shapes the root's layout
        // params, and the attach decision is made on the next lines.
        View v = inflater.inflate(R.layout.dialog_date, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static DialogDateBinding bind(@NonNull View rootView) {
        // Lookups run in the listed order and id is updated before each one. The first null found
        // decides which name the exception reports, even if later views are missing too.
        int id = R.id.ButtonCancel;
        AppCompatButton ButtonCancel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ButtonCancel);
        if (ButtonCancel != null) {
            id = R.id.ButtonSet;
            AppCompatButton ButtonSet = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ButtonSet);
            if (ButtonSet != null) {
                id = R.id.editTextDate;
                EditText editTextDate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.editTextDate);
                if (editTextDate != null) {
                    id = R.id.editTextYear;
                    EditText editTextYear = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.editTextYear);
                    if (editTextYear != null) {
                        id = R.id.errorTextView;
                        AppCompatTextView errorTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.errorTextView);
                        if (errorTextView != null) {
                            id = R.id.layoutButtons;
                            LinearLayoutCompat layoutButtons = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.layoutButtons);
                            if (layoutButtons != null) {
                                id = R.id.layoutContent;
                                LinearLayoutCompat layoutContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.layoutContent);
                                if (layoutContent != null) {
                                    id = R.id.layoutDateOnly;
                                    LinearLayoutCompat layoutDateOnly = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.layoutDateOnly);
                                    if (layoutDateOnly != null) {
                                        id = R.id.spinnerMonths;
                                        AppCompatSpinner spinnerMonths = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.spinnerMonths);
                                        if (spinnerMonths != null) {
                                            // The last of ten checks. For example, a layout
                                            // lacking only textView passes the first nine lookups,
                                            // leaves id at R.id.textView and ends in the throw
                                            // below.
                                            id = R.id.textView;
                                            AppCompatTextView textView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.textView);
                                            if (textView != null) {
                                                return new DialogDateBinding((LinearLayoutCompat) rootView,
                                                        ButtonCancel, ButtonSet, editTextDate, editTextYear,
                                                        errorTextView, layoutButtons, layoutContent, layoutDateOnly,
                                                        spinnerMonths, textView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Failure is reported by throwing, never by returning null, which is what lets bind keep
        // its NonNull return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
