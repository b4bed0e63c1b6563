/*
 * Holds the views of a list block: a container LinearLayoutCompat plus title and subtitle text
 * views, all inside a LinearLayoutCompat root. inflate creates the view tree from the layout
 * resource and always passes it through bind. bind looks up the three children in a fixed order
 * and, once all are found, freezes them into final fields. bind can also take a root that was
 * inflated elsewhere, provided it has the same child IDs.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutListDayInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The container is a child found by lookup, separate from the root returned by getRoot().
     */
    @NonNull
    public final LinearLayoutCompat layListContainer;

    @NonNull
    public final AppCompatTextView tvListSubTitle;

    @NonNull
    public final AppCompatTextView tvListTitle;

    private LayoutListDayInfoBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat layListContainer,
            @NonNull AppCompatTextView tvListSubTitle, @NonNull AppCompatTextView tvListTitle) {
        this.rootView = rootView;
        this.layListContainer = layListContainer;
        this.tvListSubTitle = tvListSubTitle;
        this.tvListTitle = tvListTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Returns a binding whose root has no parent; the caller attaches getRoot().
     */
    @NonNull
    public static LayoutListDayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListDayInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is deliberately kept false in this call; attaching happens only through
        // the explicit addView below.
        View root = inflater.inflate(R.layout.layout_list_day_info, parent, false);
        // This path needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListDayInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // Lookups go lay_list_container, tv_list_sub_title, tv_list_title; the first null ends the
        // block with id still pointing at that view.
        missingId: {
            id = R.id.lay_list_container;
            LinearLayoutCompat layListContainer = ViewBindings.findChildViewById(rootView, id);
            if (layListContainer == null) {
                break missingId;
            }

            // The snake_case resource IDs map to the camelCase fields, for example
            // tv_list_sub_title to tvListSubTitle.
            id = R.id.tv_list_sub_title;
            AppCompatTextView tvListSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvListSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_list_title;
            AppCompatTextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvListTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or this cast throws a ClassCastException.
            return new LayoutListDayInfoBinding((LinearLayoutCompat) rootView, layListContainer,
                    tvListSubTitle, tvListTitle);
        }
        // Example: if only tv_list_title is missing, the first two lookups succeed, id ends as
        // R.id.tv_list_title, and the message names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
