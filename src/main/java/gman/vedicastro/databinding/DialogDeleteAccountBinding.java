/*
 * Binds the dialog_delete_account layout: a LinearLayoutCompat root with two AppCompatTextViews
 * named ButtonCancel and ButtonSet, an EditText, a ProgressBar, a nested LinearLayoutCompat and
 * three more text views. inflate creates the tree, and bind looks up the eight children by id in
 * order. It constructs the binding only when all of them exist, and otherwise throws with the
 * first missing id's name.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import gman.vedicastro.R;

public final class DialogDeleteAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Unlike DialogDateBinding, where ButtonCancel and ButtonSet are AppCompatButtons, these are
     * AppCompatTextViews, so code written for one dialog cannot use the other's fields as the same
     * type.
     */
    @NonNull
    public final AppCompatTextView ButtonCancel;
    @NonNull
    public final AppCompatTextView ButtonSet;
    /**
     * Bound from R.id.delete_code; the field name is the lower-camel form of that snake_case id.
     */
    @NonNull
    public final EditText deleteCode;
    @NonNull
    public final LinearLayoutCompat layoutButtons;
    /**
     * Required like every other child; a layout without it makes bind fail.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView textViewTitle;
    @NonNull
    public final AppCompatTextView textaction;
    @NonNull
    public final AppCompatTextView textdesc;

    private DialogDeleteAccountBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView ButtonCancel,
            @NonNull AppCompatTextView ButtonSet,
            @NonNull EditText deleteCode,
            @NonNull LinearLayoutCompat layoutButtons,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView textViewTitle,
            @NonNull AppCompatTextView textaction,
            @NonNull AppCompatTextView textdesc) {
        this.rootView = rootView;
        this.ButtonCancel = ButtonCancel;
        this.ButtonSet = ButtonSet;
        this.deleteCode = deleteCode;
        this.layoutButtons = layoutButtons;
        this.progressBar = progressBar;
        this.textViewTitle = textViewTitle;
        this.textaction = textaction;
        this.textdesc = textdesc;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root is returned standalone with no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater size the root for that parent without
        // adding it; the addView below is what attaches it.
        View v = inflater.inflate(R.layout.dialog_delete_account, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
        // Order matters for error reporting: lookups stop at the first null, so the exception
        // names the earliest missing id in this sequence.
        int id = R.id.ButtonCancel;
        AppCompatTextView ButtonCancel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ButtonCancel);
        if (ButtonCancel != null) {
            id = R.id.ButtonSet;
            AppCompatTextView ButtonSet = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ButtonSet);
            if (ButtonSet != null) {
                // The id here is delete_code, not deleteCode, so a failure message shows the
                // snake_case name from resources.
                id = R.id.delete_code;
                EditText deleteCode = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.delete_code);
                if (deleteCode != null) {
                    id = R.id.layoutButtons;
                    LinearLayoutCompat layoutButtons = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.layoutButtons);
                    if (layoutButtons != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.progressBar);
                        if (progressBar != null) {
                            id = R.id.textViewTitle;
                            AppCompatTextView textViewTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.textViewTitle);
                            if (textViewTitle != null) {
                                id = R.id.textaction;
                                AppCompatTextView textaction = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.textaction);
                                if (textaction != null) {
                                    id = R.id.textdesc;
                                    AppCompatTextView textdesc = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.textdesc);
                                    if (textdesc != null) {
                                        // All eight children were found; the cast still requires
                                        // the root to be a LinearLayoutCompat.
                                        return new DialogDeleteAccountBinding((LinearLayoutCompat) rootView,
                                                ButtonCancel, ButtonSet, deleteCode, layoutButtons, progressBar,
                                                textViewTitle, textaction, textdesc);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if textaction is missing, the first six lookups succeed and id is
        // R.id.textaction. textdesc is never looked up, and the message ends with id/textaction.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
