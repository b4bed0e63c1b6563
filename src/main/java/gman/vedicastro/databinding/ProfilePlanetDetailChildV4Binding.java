/*
 * Binds the profile_planet_detail_child_v4 layout, in which the LinearLayoutCompat root doubles as
 * the child holder, together with two required text views. inflate builds the tree, and bind casts
 * the root, then looks up des and then title. It throws a NullPointerException naming the first of
 * the two that is missing.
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

public final class ProfilePlanetDetailChildV4Binding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Refers to the same object as the root returned by getRoot, so changes made through either
     * field affect the one view.
     */
    @NonNull
    public final LinearLayoutCompat childHolder;

    @NonNull
    public final AppCompatTextView des;

    @NonNull
    public final AppCompatTextView title;

    private ProfilePlanetDetailChildV4Binding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat childHolder, @NonNull AppCompatTextView des,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.childHolder = childHolder;
        this.des = des;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfilePlanetDetailChildV4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfilePlanetDetailChildV4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the layout root. When attachToParent is true, parent
        // must be non-null, because the root is added to it through addView.
        View root = inflater.inflate(R.layout.profile_planet_detail_child_v4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfilePlanetDetailChildV4Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root view itself serves as the child holder.
            LinearLayoutCompat childHolder = (LinearLayoutCompat) rootView;

            // The cast runs before any lookup, so a root of another type throws ClassCastException
            // rather than the missing-view exception. id is first assigned here, which keeps it
            // set on every path to the throw.
            id = R.id.des;
            AppCompatTextView des = ViewBindings.findChildViewById(rootView, id);
            if (des == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ProfilePlanetDetailChildV4Binding(childHolder, childHolder, des, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
