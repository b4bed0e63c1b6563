/*
 * Binds the consume_test layout, a LinearLayoutCompat with two buttons, to an object exposing
 * buttonConsumeAll and buttonEnableAll. inflate builds the views and calls bind, which finds both
 * buttons by id and throws if either is absent. Any returned binding therefore holds both buttons.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ConsumeTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Declared as AppCompatButton. The view with this id in the layout must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatButton buttonConsumeAll;

    @NonNull
    public final AppCompatButton buttonEnableAll;

    private ConsumeTestBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton buttonConsumeAll,
            @NonNull AppCompatButton buttonEnableAll) {
        this.rootView = rootView;
        this.buttonConsumeAll = buttonConsumeAll;
        this.buttonEnableAll = buttonEnableAll;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsumeTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsumeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false flag returns the layout root instead of the parent. Attachment is done
        // afterwards by addView when requested.
        View root = inflater.inflate(R.layout.consume_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsumeTestBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out and its id is reported.
        int id;
        // If buttonConsumeAll is missing, buttonEnableAll is never looked up, and the error names
        // buttonConsumeAll even when both are absent.
        missingId: {
            id = R.id.buttonConsumeAll;
            AppCompatButton buttonConsumeAll = ViewBindings.findChildViewById(rootView, id);
            if (buttonConsumeAll == null) {
                break missingId;
            }

            id = R.id.buttonEnableAll;
            AppCompatButton buttonEnableAll = ViewBindings.findChildViewById(rootView, id);
            if (buttonEnableAll == null) {
                break missingId;
            }

            // Runs only after both lookups succeed. The root must be a LinearLayoutCompat, or this
            // cast throws ClassCastException instead of the missing-view message.
            return new ConsumeTestBinding((LinearLayoutCompat) rootView, buttonConsumeAll, buttonEnableAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
