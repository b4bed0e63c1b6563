/*
 * Exposes the views of a dialog_save_example_chart view tree: a button, a LinearLayoutCompat, an
 * EditText and two text views under a LinearLayoutCompat root. Callers go through inflate, which
 * builds the tree and passes it to bind, or call bind directly on a tree they already have. bind
 * checks each child in turn and builds the binding through the private constructor only when none
 * is missing. The fields are final, so one binding always points at the same views.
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

public final class DialogSaveExampleChartBinding implements ViewBinding {
    /**
     * The root that bind was given; getRoot hands it back unchanged.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton ButtonSet;

    @NonNull
    public final LinearLayoutCompat layoutButtons;

    @NonNull
    public final EditText name;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Private, so only bind creates a binding, after each view has been found.
     */
    private DialogSaveExampleChartBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton ButtonSet, @NonNull LinearLayoutCompat layoutButtons,
            @NonNull EditText name, @NonNull AppCompatTextView textView,
            @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ButtonSet = ButtonSet;
        this.layoutButtons = layoutButtons;
        this.name = name;
        this.textView = textView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Same result as inflate(inflater, null, false): nothing is attached and no parent layout
     * params are used.
     */
    @NonNull
    public static DialogSaveExampleChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null or the addView call throws
     * NullPointerException.
     */
    @NonNull
    public static DialogSaveExampleChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_save_example_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaveExampleChartBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Order is ButtonSet, layoutButtons, name, textView, tv_name; a missing name is reported
        // before a missing tv_name.
        missingId: {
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

            id = R.id.name;
            EditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException unless rootView is a LinearLayoutCompat.
            return new DialogSaveExampleChartBinding((LinearLayoutCompat) rootView, ButtonSet,
                    layoutButtons, name, textView, tvName);
        }
        // Turns the failed id into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
