/*
 * Binds a dialog_planets view tree whose LinearLayoutCompat root holds a button and an inner
 * LinearLayoutCompat, exposing both as final fields. Either inflate leads to bind, which looks up
 * ButtonSet and then dialog_holder and builds the object only when both exist.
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

public final class DialogPlanetsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton ButtonSet;

    @NonNull
    public final LinearLayoutCompat dialogHolder;

    private DialogPlanetsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton ButtonSet, @NonNull LinearLayoutCompat dialogHolder) {
        this.rootView = rootView;
        this.ButtonSet = ButtonSet;
        this.dialogHolder = dialogHolder;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static DialogPlanetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent for layout params but added to it only by the explicit
     * addView; attachToParent true with a null parent throws NullPointerException there.
     */
    @NonNull
    public static DialogPlanetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_planets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPlanetsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // With two lookups in this order, the exception names ButtonSet if it is absent, otherwise
        // dialog_holder.
        missingId: {
            id = R.id.ButtonSet;
            AppCompatButton ButtonSet = ViewBindings.findChildViewById(rootView, id);
            if (ButtonSet == null) {
                break missingId;
            }

            id = R.id.dialog_holder;
            LinearLayoutCompat dialogHolder = ViewBindings.findChildViewById(rootView, id);
            if (dialogHolder == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayoutCompat.
            return new DialogPlanetsBinding((LinearLayoutCompat) rootView, ButtonSet, dialogHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
