/*
 * Holds the views of a date row: a date title text view and a nested RecyclerView inside a
 * LinearLayoutCompat root. inflate builds the view tree and passes it to bind, which creates the
 * holder. Here llTopLayer is not a separate child: bind takes the root itself for it, so
 * llTopLayer and getRoot() return the same object. Only the RecyclerView and the title text view
 * are searched for, and a missing one ends bind with a NullPointerException.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutMuhurthaTimelistRowItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * This is the root view itself, not a nested layout; changes made through it also apply to
     * getRoot().
     */
    @NonNull
    public final LinearLayoutCompat llTopLayer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView txtDateTitle;

    private LayoutMuhurthaTimelistRowItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llTopLayer, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView txtDateTitle) {
        this.rootView = rootView;
        this.llTopLayer = llTopLayer;
        this.recyclerView = recyclerView;
        this.txtDateTitle = txtDateTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Returns an unattached tree; the caller places getRoot() in a hierarchy.
     */
    @NonNull
    public static LayoutMuhurthaTimelistRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMuhurthaTimelistRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attachment follows through addView when
        // requested.
        View root = inflater.inflate(R.layout.layout_muhurtha_timelist_row_item, parent, false);
        // parent must be non-null on this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMuhurthaTimelistRowItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type throws a
            // ClassCastException here, not the missing-ID exception below; llTopLayer itself can
            // never be null.
            LinearLayoutCompat llTopLayer = (LinearLayoutCompat) rootView;

            // Only the RecyclerView and the date title can break out of the block, since the root
            // needs no lookup.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txtDateTitle;
            AppCompatTextView txtDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtDateTitle == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so rootView and llTopLayer hold the same
            // reference.
            return new LayoutMuhurthaTimelistRowItemBinding((LinearLayoutCompat) rootView,
                    llTopLayer, recyclerView, txtDateTitle);
        }
        // Example: if recyclerView is missing, id is R.id.recyclerView and the message names it
        // even if txtDateTitle is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
