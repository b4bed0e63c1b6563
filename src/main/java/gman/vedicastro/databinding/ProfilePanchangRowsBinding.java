/*
 * Binds one row of the profile_panchang_rows layout into a holder with an image view, an inner
 * LinearLayoutCompat container and two text views, all required. The inflate overloads create the
 * row and pass it to bind. bind resolves the four children in the order info,
 * layoutInnerContainer, name, subname and throws on the first one that is missing.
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

public final class ProfilePanchangRowsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView info;

    /**
     * A nested container distinct from the root; bind finds it by ID among the root's descendants,
     * not the root itself.
     */
    @NonNull
    public final LinearLayoutCompat layoutInnerContainer;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView subname;

    private ProfilePanchangRowsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView info, @NonNull LinearLayoutCompat layoutInnerContainer,
            @NonNull AppCompatTextView name, @NonNull AppCompatTextView subname) {
        this.rootView = rootView;
        this.info = info;
        this.layoutInnerContainer = layoutInnerContainer;
        this.name = name;
        this.subname = subname;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfilePanchangRowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfilePanchangRowsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the row root, not the parent; addView then
        // attaches it when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.profile_panchang_rows, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfilePanchangRowsBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup is required, so a layout missing several of these views reports only the
        // first in this order. For example, missing name and subname yields a message ending in
        // id/name.
        missingId: {
            id = R.id.info;
            AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.layoutInnerContainer;
            LinearLayoutCompat layoutInnerContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutInnerContainer == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.subname;
            AppCompatTextView subname = ViewBindings.findChildViewById(rootView, id);
            if (subname == null) {
                break missingId;
            }

            // Casting assumes the row root is a LinearLayoutCompat; any other root type throws
            // ClassCastException here.
            return new ProfilePanchangRowsBinding((LinearLayoutCompat) rootView, info,
                    layoutInnerContainer, name, subname);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
