/*
 * Holds the seven child views of a dialog_save_chart view tree: two buttons, an EditText, three
 * LinearLayoutCompat containers and a text view, under a LinearLayoutCompat root. The one-argument
 * inflate forwards to the three-argument one, which inflates, optionally attaches, and calls bind.
 * bind looks the children up in a fixed order and builds the binding only when all seven exist;
 * otherwise it throws with the first missing id. Fields are final and set once, so the object
 * reflects one view tree for its whole life.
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

public final class DialogSaveChartBinding implements ViewBinding {
    /**
     * The view given to bind, returned as-is by getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton ButtonCancel;

    @NonNull
    public final AppCompatButton ButtonSet;

    @NonNull
    public final EditText editText;

    @NonNull
    public final LinearLayoutCompat layoutButtons;

    @NonNull
    public final LinearLayoutCompat layoutContent;

    @NonNull
    public final LinearLayoutCompat layoutDateOnly;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * Only bind constructs instances, and only after all seven lookups succeed.
     */
    private DialogSaveChartBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton ButtonCancel, @NonNull AppCompatButton ButtonSet,
            @NonNull EditText editText, @NonNull LinearLayoutCompat layoutButtons,
            @NonNull LinearLayoutCompat layoutContent, @NonNull LinearLayoutCompat layoutDateOnly,
            @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.ButtonCancel = ButtonCancel;
        this.ButtonSet = ButtonSet;
        this.editText = editText;
        this.layoutButtons = layoutButtons;
        this.layoutContent = layoutContent;
        this.layoutDateOnly = layoutDateOnly;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false.
     */
    @NonNull
    public static DialogSaveChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater, because attachToRoot is passed as
     * false; adding happens in the explicit addView, which needs a non-null parent when
     * attachToParent is true.
     */
    @NonNull
    public static DialogSaveChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_save_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaveChartBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // The order is ButtonCancel, ButtonSet, editText, layoutButtons, layoutContent,
        // layoutDateOnly, textView; if layoutContent and textView are both absent, the message
        // names layoutContent.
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

            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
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

            // Each container is checked like any other child; a found layoutContent does not stand
            // in for a missing layoutDateOnly.
            id = R.id.layoutDateOnly;
            LinearLayoutCompat layoutDateOnly = ViewBindings.findChildViewById(rootView, id);
            if (layoutDateOnly == null) {
                break missingId;
            }

            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // rootView must be a LinearLayoutCompat; any other type makes this cast throw
            // ClassCastException.
            return new DialogSaveChartBinding((LinearLayoutCompat) rootView, ButtonCancel, ButtonSet,
                    editText, layoutButtons, layoutContent, layoutDateOnly, textView);
        }
        // Reads the resource name for the id left by the last lookup, which is the one that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
