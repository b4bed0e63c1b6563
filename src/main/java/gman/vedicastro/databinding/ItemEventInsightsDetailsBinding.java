/*
 * Binds the item_event_insights_details layout: a LinearLayoutCompat root with one image view and
 * one text view. inflate builds the tree, adds it to the parent only on request, and passes it to
 * bind. bind finds imageEvent and then tvEVentText by id. If either is missing, it throws a
 * NullPointerException naming the first one not found, so a binding is never returned with a null
 * view.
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

public final class ItemEventInsightsDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView imageEvent;

    @NonNull
    public final AppCompatTextView tvEVentText;

    /**
     * Private, so instances come only from bind after both children were found in the same tree.
     */
    private ItemEventInsightsDetailsBinding(@NonNull LinearLayoutCompat rootView,
                                            @NonNull AppCompatImageView imageEvent,
                                            @NonNull AppCompatTextView tvEVentText) {
        this.rootView = rootView;
        this.imageEvent = imageEvent;
        this.tvEVentText = tvEVentText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventInsightsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_ attributes get no parent-specific
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventInsightsDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root fitting layout params, and
        // the check below does the attaching. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_event_insights_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventInsightsDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        missingId:
        {
            // id is assigned before each search so that the error path names the exact view that
            // failed.
            id = R.id.imageEvent;
            AppCompatImageView imageEvent = ViewBindings.findChildViewById(rootView, id);
            if (imageEvent == null) {
                break missingId;
            }

            id = R.id.tvEVentText;
            AppCompatTextView tvEVentText = ViewBindings.findChildViewById(rootView, id);
            if (tvEVentText == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a LinearLayoutCompat
            // throws ClassCastException here.
            return new ItemEventInsightsDetailsBinding((LinearLayoutCompat) rootView, imageEvent,
                    tvEVentText);
        }
        // If imageEvent is missing, tvEVentText is never searched and only imageEvent is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
