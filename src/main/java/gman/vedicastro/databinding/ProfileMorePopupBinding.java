/*
 * Binds the two text views of the profile_more_popup layout, whose root is a LinearLayoutCompat,
 * into a holder; inflate creates the view tree and bind resolves and checks the children.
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

public final class ProfileMorePopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView addprofile;

    @NonNull
    public final AppCompatTextView logout;

    private ProfileMorePopupBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView addprofile, @NonNull AppCompatTextView logout) {
        this.rootView = rootView;
        this.addprofile = addprofile;
        this.logout = logout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileMorePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching; the root keeps no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileMorePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs;
        // adding it to parent afterwards gives the attaching when it is requested.
        View root = inflater.inflate(R.layout.profile_more_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileMorePopupBinding bind(@NonNull View rootView) {
        int id;
        // Both views are required. addprofile is checked first, so if both are absent the
        // exception names addprofile.
        missingId: {
            id = R.id.addprofile;
            AppCompatTextView addprofile = ViewBindings.findChildViewById(rootView, id);
            if (addprofile == null) {
                break missingId;
            }

            id = R.id.logout;
            AppCompatTextView logout = ViewBindings.findChildViewById(rootView, id);
            if (logout == null) {
                break missingId;
            }

            return new ProfileMorePopupBinding((LinearLayoutCompat) rootView, addprofile, logout);
        }
        // getResourceName yields a name of the form package:id/entry, for example one ending in
        // id/logout when only logout is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
