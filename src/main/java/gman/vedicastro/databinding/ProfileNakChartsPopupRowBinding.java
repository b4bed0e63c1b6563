/*
 * Binds one row of the profile_nak_charts_popup_row layout, an image view and a text view inside a
 * LinearLayoutCompat root, into a holder whose fields are resolved once by bind.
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

public final class ProfileNakChartsPopupRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView tick;

    @NonNull
    public final AppCompatTextView value;

    private ProfileNakChartsPopupRowBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView tick, @NonNull AppCompatTextView value) {
        this.rootView = rootView;
        this.tick = tick;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileNakChartsPopupRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileNakChartsPopupRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent and attachToParent false, the root gets layout params from the parent but
        // stays detached until the caller adds it.
        View root = inflater.inflate(R.layout.profile_nak_charts_popup_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileNakChartsPopupRowBinding bind(@NonNull View rootView) {
        int id;
        // tick is required and checked before value; the first null result breaks out of the block
        // with id set to its ID.
        missingId: {
            id = R.id.tick;
            AppCompatImageView tick = ViewBindings.findChildViewById(rootView, id);
            if (tick == null) {
                break missingId;
            }

            id = R.id.value;
            AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The root is stored as given, so getRoot returns the exact view passed to bind.
            return new ProfileNakChartsPopupRowBinding((LinearLayoutCompat) rootView, tick, value);
        }
        // Reached only through a break, so id is always the ID of a required view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
