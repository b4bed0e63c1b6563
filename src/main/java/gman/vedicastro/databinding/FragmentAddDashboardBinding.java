/*
 * Binds the two views of the fragment_add_dashboard layout, whose top view must be a CardView, to
 * typed fields. inflate builds the tree and calls bind, which looks up imgCenter and then
 * llAddPage by id. The binding is constructed only when both are found; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentAddDashboardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgCenter;

    @NonNull
    public final LinearLayout llAddPage;

    private FragmentAddDashboardBinding(@NonNull CardView rootView, @NonNull ImageView imgCenter,
            @NonNull LinearLayout llAddPage) {
        this.rootView = rootView;
        this.imgCenter = imgCenter;
        this.llAddPage = llAddPage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand keeps the returned view as
        // the CardView itself; an attachToParent of true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_add_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddDashboardBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // If both views are missing, id stays at R.id.imgCenter, so only imgCenter is named in
            // the message.
            id = R.id.imgCenter;
            ImageView imgCenter = ViewBindings.findChildViewById(rootView, id);
            if (imgCenter == null) {
                break missingId;
            }

            id = R.id.llAddPage;
            LinearLayout llAddPage = ViewBindings.findChildViewById(rootView, id);
            if (llAddPage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a CardView.
            return new FragmentAddDashboardBinding((CardView) rootView, imgCenter, llAddPage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
