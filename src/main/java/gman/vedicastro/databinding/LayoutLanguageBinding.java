/*
 * Holds the views of a settings-style layout made of a button and a RecyclerView inside a
 * LinearLayoutCompat root. inflate builds the view tree and passes it to bind. bind resolves both
 * children by ID, in order, before creating the holder, so a binding is only created once both
 * children exist. If either view is missing, bind throws a NullPointerException naming it, and the
 * caller gets no partial binding.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton ButtonSet;

    @NonNull
    public final RecyclerView recyclerView;

    private LayoutLanguageBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton ButtonSet, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ButtonSet = ButtonSet;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Produces a detached view tree; its root must be added to a parent by the caller.
     */
    @NonNull
    public static LayoutLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params; the tree is attached below, and only on
        // request.
        View root = inflater.inflate(R.layout.layout_language, parent, false);
        // A null parent combined with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLanguageBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ButtonSet;
            AppCompatButton ButtonSet = ViewBindings.findChildViewById(rootView, id);
            if (ButtonSet == null) {
                break missingId;
            }

            // The resource ID recycler_view is exposed as the field recyclerView; the field name
            // does not match the ID text.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Casting the root requires the layout's top element to be a LinearLayoutCompat.
            return new LayoutLanguageBinding((LinearLayoutCompat) rootView, ButtonSet, recyclerView);
        }
        // Example: a layout without recycler_view leaves id at R.id.recycler_view, so the message
        // ends with "id/recycler_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
