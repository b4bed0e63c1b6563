/*
 * Binds the item_eclipse_indication layout, a LinearLayoutCompat root holding a caption text view
 * and a value text view. inflate creates the tree, optionally adds it to a parent, and hands it to
 * bind. bind finds the caption first and then the value by id. It throws a NullPointerException
 * naming whichever view is missing first, so no binding exists with a null child.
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

public final class ItemEclipseIndicationBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvEclipseCaption;

    @NonNull
    public final AppCompatTextView tvEclipseValue;

    /**
     * Private, so instances come only from bind. Both text arguments share a type, so their order
     * must match the call in bind.
     */
    private ItemEclipseIndicationBinding(@NonNull LinearLayoutCompat rootView,
                                         @NonNull AppCompatTextView tvEclipseCaption,
                                         @NonNull AppCompatTextView tvEclipseValue) {
        this.rootView = rootView;
        this.tvEclipseCaption = tvEclipseCaption;
        this.tvEclipseValue = tvEclipseValue;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEclipseIndicationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_ attributes get no parent-specific
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEclipseIndicationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without the view being attached, and the check below
        // does the attaching. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_eclipse_indication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEclipseIndicationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        // A failed lookup breaks to the error path with id still naming the view that was not
        // found.
        missingId:
        {
            id = R.id.tv_eclipse_caption;
            AppCompatTextView tvEclipseCaption = ViewBindings.findChildViewById(rootView, id);
            if (tvEclipseCaption == null) {
                break missingId;
            }

            id = R.id.tv_eclipse_value;
            AppCompatTextView tvEclipseValue = ViewBindings.findChildViewById(rootView, id);
            if (tvEclipseValue == null) {
                break missingId;
            }

            // The root is cast without a lookup, so a root of another view type throws
            // ClassCastException here, after both children were found.
            return new ItemEclipseIndicationBinding((LinearLayoutCompat) rootView, tvEclipseCaption,
                    tvEclipseValue);
        }
        // If the caption is absent, the value lookup never runs and only tv_eclipse_caption is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
