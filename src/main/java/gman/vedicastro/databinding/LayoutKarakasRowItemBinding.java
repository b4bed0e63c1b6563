/*
 * Holds the views of a row layout with a title and a subtitle, so callers can fill them without
 * searching the tree again. inflate creates the view tree from the row layout and always finishes
 * in bind. bind looks up the three required children in a fixed order and wraps them with the root
 * in a holder whose fields never change. A layout that lacks any of these children cannot produce
 * a binding; bind throws instead.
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

public final class LayoutKarakasRowItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat llTopLayer;

    @NonNull
    public final AppCompatTextView txtSubTitle;

    @NonNull
    public final AppCompatTextView txtTitle;

    private LayoutKarakasRowItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llTopLayer, @NonNull AppCompatTextView txtSubTitle,
            @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.llTopLayer = llTopLayer;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent or attachment; the caller decides where getRoot() goes.
     */
    @NonNull
    public static LayoutKarakasRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutKarakasRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred to addView below, so the inflater only uses the parent to build
        // layout params.
        View root = inflater.inflate(R.layout.layout_karakas_row_item, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutKarakasRowItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // The checks run llTopLayer, then txtSubTitle, then txtTitle, and only the first failure
        // is reported. If both text views are missing, the message names txtSubTitle because it is
        // checked first.
        missingId: {
            id = R.id.llTopLayer;
            LinearLayoutCompat llTopLayer = ViewBindings.findChildViewById(rootView, id);
            if (llTopLayer == null) {
                break missingId;
            }

            id = R.id.txtSubTitle;
            AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubTitle == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so the layout's root element must be a
            // LinearLayoutCompat or a ClassCastException is thrown here.
            return new LayoutKarakasRowItemBinding((LinearLayoutCompat) rootView, llTopLayer,
                    txtSubTitle, txtTitle);
        }
        // id holds the ID whose lookup failed, and its full resource name goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
