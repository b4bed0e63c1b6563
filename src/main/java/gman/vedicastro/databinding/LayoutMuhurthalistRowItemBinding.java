/*
 * Holds the views of a list row made of a lock image and a title text view, both inside a
 * LinearLayoutCompat root. inflate builds the view tree and passes it to bind. bind takes the root
 * itself as llTopLayer, then looks up the image and the title by ID. Because llTopLayer is the
 * root, getRoot() and llTopLayer refer to one view. A missing image or title stops bind with a
 * NullPointerException naming that ID.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutMuhurthalistRowItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Same object as the root; it is not a nested layout.
     */
    @NonNull
    public final LinearLayoutCompat llTopLayer;

    /**
     * Filled from the resource ID lock_image; the field name differs from the ID's underscore
     * form.
     */
    @NonNull
    public final AppCompatImageView lockImage;

    @NonNull
    public final AppCompatTextView txtMuhurthaTitle;

    private LayoutMuhurthalistRowItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llTopLayer, @NonNull AppCompatImageView lockImage,
            @NonNull AppCompatTextView txtMuhurthaTitle) {
        this.rootView = rootView;
        this.llTopLayer = llTopLayer;
        this.lockImage = lockImage;
        this.txtMuhurthaTitle = txtMuhurthaTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent and no attachment.
     */
    @NonNull
    public static LayoutMuhurthalistRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMuhurthalistRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never done by the inflater here; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.layout_muhurthalist_row_item, parent, false);
        // A null parent with attachToParent true fails in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMuhurthalistRowItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // A root that is not a LinearLayoutCompat fails here with a ClassCastException before
            // either lookup runs.
            LinearLayoutCompat llTopLayer = (LinearLayoutCompat) rootView;

            // lock_image is checked before txtMuhurthaTitle, so it is reported first when both are
            // missing.
            id = R.id.lock_image;
            AppCompatImageView lockImage = ViewBindings.findChildViewById(rootView, id);
            if (lockImage == null) {
                break missingId;
            }

            id = R.id.txtMuhurthaTitle;
            AppCompatTextView txtMuhurthaTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtMuhurthaTitle == null) {
                break missingId;
            }

            // rootView and llTopLayer passed here are the same view, cast twice.
            return new LayoutMuhurthalistRowItemBinding((LinearLayoutCompat) rootView, llTopLayer,
                    lockImage, txtMuhurthaTitle);
        }
        // Example: if only txtMuhurthaTitle is missing, the lock image lookup succeeds, id becomes
        // R.id.txtMuhurthaTitle and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
