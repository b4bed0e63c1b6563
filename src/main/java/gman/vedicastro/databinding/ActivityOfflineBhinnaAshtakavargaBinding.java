/*
 * Binds the activity_offline_bhinna_ashtakavarga layout, giving six typed fields under a
 * NestedScrollView root. Both inflate overloads funnel into bind, which checks the ids in order
 * and builds the object only when every one is found. The first absent id is turned into its
 * resource name and thrown in a NullPointerException. Here back is an AppCompatImageView and
 * txtBack is a separate text view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineBhinnaAshtakavargaBinding implements ViewBinding {
    /**
     * Returned through getRoot, which narrows the type to NestedScrollView; it is the tree's top
     * view, not one of the looked-up children.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final RelativeLayout layoutBack;

    @NonNull
    public final LinearLayoutCompat layoutContainer;

    @NonNull
    public final RelativeLayout profileSelectLayout;

    @NonNull
    public final AppCompatTextView tvHeaderBhinnaAshtakavarga;

    @NonNull
    public final AppCompatTextView txtBack;

    /**
     * Private, so the only way to get an instance is through bind, which supplies these arguments
     * only after each has been found.
     */
    private ActivityOfflineBhinnaAshtakavargaBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatImageView back, @NonNull RelativeLayout layoutBack,
            @NonNull LinearLayoutCompat layoutContainer,
            @NonNull RelativeLayout profileSelectLayout,
            @NonNull AppCompatTextView tvHeaderBhinnaAshtakavarga,
            @NonNull AppCompatTextView txtBack) {
        this.rootView = rootView;
        this.back = back;
        this.layoutBack = layoutBack;
        this.layoutContainer = layoutContainer;
        this.profileSelectLayout = profileSelectLayout;
        this.tvHeaderBhinnaAshtakavarga = tvHeaderBhinnaAshtakavarga;
        this.txtBack = txtBack;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOfflineBhinnaAshtakavargaBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params; the
        // caller must add it to the hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOfflineBhinnaAshtakavargaBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is always told not to attach, so it returns the layout root; attachment happens
        // below, and attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_offline_bhinna_ashtakavarga, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree whose root is a NestedScrollView and whose descendants carry all six ids;
     * this covers trees that were not inflated through inflate.
     */
    @NonNull
    public static ActivityOfflineBhinnaAshtakavargaBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.layoutBack;
            RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutBack == null) {
                break missingId;
            }

            id = R.id.layoutContainer;
            LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.profile_select_layout;
            RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileSelectLayout == null) {
                break missingId;
            }

            id = R.id.tv_header_bhinna_ashtakavarga;
            AppCompatTextView tvHeaderBhinnaAshtakavarga = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderBhinnaAshtakavarga == null) {
                break missingId;
            }

            id = R.id.txt_back;
            AppCompatTextView txtBack = ViewBindings.findChildViewById(rootView, id);
            if (txtBack == null) {
                break missingId;
            }

            // Reached only after all six lookups return non-null; the cast fails with
            // ClassCastException if the root is another type.
            return new ActivityOfflineBhinnaAshtakavargaBinding((NestedScrollView) rootView, back,
                    layoutBack, layoutContainer, profileSelectLayout, tvHeaderBhinnaAshtakavarga,
                    txtBack);
        }
        // Only a break reaches this point, so id is the first missing id in lookup order. If back
        // is found but layoutBack is absent, the message names R.id.layoutBack in package:id/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
