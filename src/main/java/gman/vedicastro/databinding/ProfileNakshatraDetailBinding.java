/*
 * Binds the profile_nakshatra_detail layout: a ListView, a title text view and an optional linear
 * layout under a FrameLayout root. inflate creates the tree and bind resolves the children in the
 * order lstview, parentLay, title. Binding fails on the first required view that is missing.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ProfileNakshatraDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ListView lstview;

    /**
     * May be null; the constructor accepts whatever the lookup returned without checking it.
     */
    @Nullable
    public final LinearLayoutCompat parentLay;

    @NonNull
    public final AppCompatTextView title;

    private ProfileNakshatraDetailBinding(@NonNull FrameLayout rootView, @NonNull ListView lstview,
            @Nullable LinearLayoutCompat parentLay, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.lstview = lstview;
        this.parentLay = parentLay;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileNakshatraDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileNakshatraDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for its layout params; attaching happens afterwards through
        // addView, so attachToParent true with a null parent throws a NullPointerException at that
        // call.
        View root = inflater.inflate(R.layout.profile_nakshatra_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileNakshatraDetailBinding bind(@NonNull View rootView) {
        // parentLay is optional; lstview and title are required.
        int id;
        missingId: {
            id = R.id.lstview;
            ListView lstview = ViewBindings.findChildViewById(rootView, id);
            if (lstview == null) {
                break missingId;
            }

            // No null check follows, so a layout without parentLay still binds; id is then
            // overwritten by the title lookup before any failure can be reported.
            id = R.id.parentLay;
            LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root view is not a FrameLayout.
            return new ProfileNakshatraDetailBinding((FrameLayout) rootView, lstview, parentLay,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
