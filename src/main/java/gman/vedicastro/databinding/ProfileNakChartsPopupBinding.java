/*
 * Binds the profile_nak_charts_popup layout: a search bar container, a ListView and an EditText,
 * all under a LinearLayoutCompat root. Both inflate overloads end in bind, which resolves the
 * three children in declaration order and fails on the first one that is absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ProfileNakChartsPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat layoutSearchBar;

    @NonNull
    public final ListView lst;

    @NonNull
    public final EditText searchName;

    /**
     * All three public fields are non-null once construction succeeds, because bind throws before
     * calling this private constructor if any lookup returns null.
     */
    private ProfileNakChartsPopupBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat layoutSearchBar, @NonNull ListView lst,
            @NonNull EditText searchName) {
        this.rootView = rootView;
        this.layoutSearchBar = layoutSearchBar;
        this.lst = lst;
        this.searchName = searchName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileNakChartsPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileNakChartsPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params from it
        // while still returning the layout root. Parent must be non-null if attachToParent is
        // true, since addView is called on it.
        View root = inflater.inflate(R.layout.profile_nak_charts_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileNakChartsPopupBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order layoutSearchBar, lst, search_name. id always holds the ID of
        // the last lookup attempted, which is the one reported if its result is null.
        missingId: {
            id = R.id.layoutSearchBar;
            LinearLayoutCompat layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchBar == null) {
                break missingId;
            }

            id = R.id.lst;
            ListView lst = ViewBindings.findChildViewById(rootView, id);
            if (lst == null) {
                break missingId;
            }

            id = R.id.search_name;
            EditText searchName = ViewBindings.findChildViewById(rootView, id);
            if (searchName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayoutCompat,
            // for instance when bind is handed a view from another layout.
            return new ProfileNakChartsPopupBinding((LinearLayoutCompat) rootView, layoutSearchBar,
                    lst, searchName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
