/*
 * Collects the views of a dialog_profile_select view tree: a search bar layout, a ListView, an
 * EditText and two text views under a RelativeLayout root. The path is inflate to bind to the
 * private constructor, with bind refusing to build the object unless all five children are
 * present. Each instance holds references to one view tree only and never reassigns them.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class DialogProfileSelectBinding implements ViewBinding {
    /**
     * Held for getRoot; it is the view given to bind, typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayoutCompat layoutSearchBar;

    @NonNull
    public final ListView lstview;

    @NonNull
    public final EditText searchName;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final AppCompatTextView tvDone;

    /**
     * Reached only from bind, so no argument here can be null.
     */
    private DialogProfileSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayoutCompat layoutSearchBar, @NonNull ListView lstview,
            @NonNull EditText searchName, @NonNull AppCompatTextView textView,
            @NonNull AppCompatTextView tvDone) {
        this.rootView = rootView;
        this.layoutSearchBar = layoutSearchBar;
        this.lstview = lstview;
        this.searchName = searchName;
        this.textView = textView;
        this.tvDone = tvDone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, as inflate(inflater, null, false) does.
     */
    @NonNull
    public static DialogProfileSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Layout params come from parent because it is passed to the inflater, but the root joins
     * parent only through addView when attachToParent is true; a null parent with true throws
     * NullPointerException.
     */
    @NonNull
    public static DialogProfileSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_profile_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProfileSelectBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Lookups run layoutSearchBar, lstview, search_name, textView, tv_done; the first that
        // returns null decides which id the exception names.
        missingId: {
            id = R.id.layoutSearchBar;
            LinearLayoutCompat layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchBar == null) {
                break missingId;
            }

            id = R.id.lstview;
            ListView lstview = ViewBindings.findChildViewById(rootView, id);
            if (lstview == null) {
                break missingId;
            }

            id = R.id.search_name;
            EditText searchName = ViewBindings.findChildViewById(rootView, id);
            if (searchName == null) {
                break missingId;
            }

            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_done;
            AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout or this cast throws ClassCastException.
            return new DialogProfileSelectBinding((RelativeLayout) rootView, layoutSearchBar, lstview,
                    searchName, textView, tvDone);
        }
        // Converts the failed id to its package:type/entry name so the message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
