/*
 * Binds the profile_planet_detail_parent layout: an image view, an inner LinearLayoutCompat
 * container and a name text view under a LinearLayoutCompat root. inflate produces the tree and
 * bind resolves image, layoutInnerContainer and name in that order. It throws a
 * NullPointerException naming the first required view that is missing.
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

public final class ProfilePlanetDetailParentBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView image;

    /**
     * Found among the root's descendants by ID, so it is a view separate from rootView.
     */
    @NonNull
    public final LinearLayoutCompat layoutInnerContainer;

    @NonNull
    public final AppCompatTextView name;

    private ProfilePlanetDetailParentBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView image, @NonNull LinearLayoutCompat layoutInnerContainer,
            @NonNull AppCompatTextView name) {
        this.rootView = rootView;
        this.image = image;
        this.layoutInnerContainer = layoutInnerContainer;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfilePlanetDetailParentBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument inflate with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfilePlanetDetailParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root for bind; attaching is
        // done by addView when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.profile_planet_detail_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfilePlanetDetailParentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check breaks with id holding that view's ID. For example, a layout lacking
        // only layoutInnerContainer produces a message ending in id/layoutInnerContainer.
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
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

            return new ProfilePlanetDetailParentBinding((LinearLayoutCompat) rootView, image,
                    layoutInnerContainer, name);
        }
        // Resolving the name uses the view's Resources, so the ID must exist in those resources,
        // or getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
