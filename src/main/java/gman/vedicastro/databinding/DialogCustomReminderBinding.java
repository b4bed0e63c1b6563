/*
 * Binds the dialog_custom_reminder layout: its LinearLayoutCompat root and two text views. inflate
 * builds the tree and passes it to bind, which looks up both children by id in order. bind
 * constructs the binding only if both exist; otherwise it throws with the missing id's resource
 * name.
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

import gman.vedicastro.R;

public final class DialogCustomReminderBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvBasedCurrentTransit;
    @NonNull
    public final AppCompatTextView tvBasedCurrentTransitNatalPlanet;

    private DialogCustomReminderBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvBasedCurrentTransit,
            @NonNull AppCompatTextView tvBasedCurrentTransitNatalPlanet) {
        this.rootView = rootView;
        this.tvBasedCurrentTransit = tvBasedCurrentTransit;
        this.tvBasedCurrentTransitNatalPlanet = tvBasedCurrentTransitNatalPlanet;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment, so the root receives no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachment off lets the root pick up layout params
        // suited to that parent, while the flag below decides whether it is actually added.
        View v = inflater.inflate(R.layout.dialog_custom_reminder, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static DialogCustomReminderBinding bind(@NonNull View rootView) {
        // The second lookup runs only after the first succeeds, so if both views are absent the
        // error names tv_based_current_transit, the first one checked.
        int id = R.id.tv_based_current_transit;
        AppCompatTextView tvBasedCurrentTransit =
                androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_based_current_transit);
        if (tvBasedCurrentTransit != null) {
            id = R.id.tv_based_current_transit_natal_planet;
            AppCompatTextView tvBasedCurrentTransitNatalPlanet =
                    androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_based_current_transit_natal_planet);
            if (tvBasedCurrentTransitNatalPlanet != null) {
                // The cast assumes the root is a LinearLayoutCompat; any other root type makes
                // bind throw ClassCastException even though both children were found.
                return new DialogCustomReminderBinding((LinearLayoutCompat) rootView,
                        tvBasedCurrentTransit, tvBasedCurrentTransitNatalPlanet);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
