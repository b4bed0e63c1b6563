/*
 * Holds the views of a layout with two nested LinearLayout containers, one for hora and one for
 * nakshatra entries, under a plain LinearLayout root. inflate builds the view tree and passes it
 * to bind. bind looks up the two containers by ID and uses the root itself as
 * llHoraNakshatraContainer, so that field and getRoot() are the same view. Unlike the compat-based
 * bindings, every type here is android.widget.LinearLayout.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutNakshatraHoraContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout horaContainer;

    /**
     * This is the root view, not a child; it is the same object that getRoot() returns.
     */
    @NonNull
    public final LinearLayout llHoraNakshatraContainer;

    @NonNull
    public final LinearLayout nakshatraContainer;

    private LayoutNakshatraHoraContainerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout horaContainer,
            @NonNull LinearLayout llHoraNakshatraContainer,
            @NonNull LinearLayout nakshatraContainer) {
        this.rootView = rootView;
        this.horaContainer = horaContainer;
        this.llHoraNakshatraContainer = llHoraNakshatraContainer;
        this.nakshatraContainer = nakshatraContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a parentless, unattached tree for the caller to place.
     */
    @NonNull
    public static LayoutNakshatraHoraContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNakshatraHoraContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only layout params come from the parent here; attachment is handled afterwards.
        View root = inflater.inflate(R.layout.layout_nakshatra_hora_container, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNakshatraHoraContainerBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // horaContainer is checked first, so if both containers are missing the error names
            // horaContainer.
            id = R.id.horaContainer;
            LinearLayout horaContainer = ViewBindings.findChildViewById(rootView, id);
            if (horaContainer == null) {
                break missingId;
            }

            // Taken by cast between the two lookups; a root that is not a LinearLayout throws a
            // ClassCastException here, after horaContainer has already been found.
            LinearLayout llHoraNakshatraContainer = (LinearLayout) rootView;

            id = R.id.nakshatraContainer;
            LinearLayout nakshatraContainer = ViewBindings.findChildViewById(rootView, id);
            if (nakshatraContainer == null) {
                break missingId;
            }

            // The first two arguments are the same root reference, cast to LinearLayout twice.
            return new LayoutNakshatraHoraContainerBinding((LinearLayout) rootView, horaContainer,
                    llHoraNakshatraContainer, nakshatraContainer);
        }
        // Example: with horaContainer present but nakshatraContainer absent, id is
        // R.id.nakshatraContainer and the message names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
