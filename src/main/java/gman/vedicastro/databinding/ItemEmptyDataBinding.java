/*
 * Binds the item_empty_data layout: a LinearLayoutCompat root and one txt_no_data text view. The
 * inflate overloads build the tree and pass it to bind. bind looks the text view up by id and
 * throws a NullPointerException naming txt_no_data if it is absent, so a returned binding always
 * has both views.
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

public final class ItemEmptyDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView txtNoData;

    /**
     * Private, so every instance comes from bind after the text view was found.
     */
    private ItemEmptyDataBinding(@NonNull LinearLayoutCompat rootView,
                                 @NonNull AppCompatTextView txtNoData) {
        this.rootView = rootView;
        this.txtNoData = txtNoData;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params, and the check below does the attaching.
        // A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.item_empty_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyDataBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        missingId:
        {
            // id is set before the lookup so that the error path below can name this view if it is
            // missing.
            id = R.id.txt_no_data;
            AppCompatTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            // The root is cast rather than looked up, and a root of another type throws
            // ClassCastException.
            return new ItemEmptyDataBinding((LinearLayoutCompat) rootView, txtNoData);
        }
        // With only one lookup, the message can only ever name txt_no_data.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
