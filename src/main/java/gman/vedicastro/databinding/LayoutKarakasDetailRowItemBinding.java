/*
 * Holds the views of one row layout: its root LinearLayoutCompat, a nested LinearLayoutCompat and
 * a title text view, so callers can use them without looking them up again. Both inflate variants
 * build the view tree and pass it to bind. bind finds each required child by ID and creates the
 * holder, whose fields never change afterwards. bind can also be called directly on a view that is
 * already inflated. If a required child is missing, construction stops with a NullPointerException
 * that names its ID.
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

public final class LayoutKarakasDetailRowItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat llTopLayer;

    @NonNull
    public final AppCompatTextView txtTitle;

    private LayoutKarakasDetailRowItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llTopLayer, @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.llTopLayer = llTopLayer;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached, so the
     * caller must add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static LayoutKarakasDetailRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutKarakasDetailRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attaching is
        // left false here and handled by addView below.
        View root = inflater.inflate(R.layout.layout_karakas_detail_row_item, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutKarakasDetailRowItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.llTopLayer;
            LinearLayoutCompat llTopLayer = ViewBindings.findChildViewById(rootView, id);
            if (llTopLayer == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayoutCompat; any other root type
            // fails with a ClassCastException instead of returning a binding.
            return new LayoutKarakasDetailRowItemBinding((LinearLayoutCompat) rootView, llTopLayer,
                    txtTitle);
        }
        // Example: if txtTitle is absent, id still holds R.id.txtTitle, so getResourceName returns
        // a name ending in "id/txtTitle" and the exception reports that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
