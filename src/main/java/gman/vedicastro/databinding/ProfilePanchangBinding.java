/*
 * Binds the profile_panchang layout, whose FrameLayout root holds a RecyclerView, a text view and
 * two optional layouts. Both inflate overloads funnel into bind, which looks the children up by ID
 * and may leave the two optional ones null. It throws a NullPointerException naming the first
 * required view that is absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ProfilePanchangBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Null when the layout has no view with this ID.
     */
    @Nullable
    public final LinearLayoutCompat layMain;

    @NonNull
    public final RecyclerView lvExp;

    @Nullable
    public final RelativeLayout profileSelectLayout;

    @NonNull
    public final AppCompatTextView whatisthis;

    private ProfilePanchangBinding(@NonNull FrameLayout rootView,
            @Nullable LinearLayoutCompat layMain, @NonNull RecyclerView lvExp,
            @Nullable RelativeLayout profileSelectLayout, @NonNull AppCompatTextView whatisthis) {
        this.rootView = rootView;
        this.layMain = layMain;
        this.lvExp = lvExp;
        this.profileSelectLayout = profileSelectLayout;
        this.whatisthis = whatisthis;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfilePanchangBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false); the root has no parent layout params and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfilePanchangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_panchang, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfilePanchangBinding bind(@NonNull View rootView) {
        // layMain and profileSelectLayout are optional; lvExp and whatisthis are required.
        int id;
        missingId: {
            // The layMain result is not checked, so id is reassigned by the next lookup and
            // layMain can never be reported as missing.
            id = R.id.layMain;
            LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);

            id = R.id.lvExp;
            // Example: a layout without lvExp stops here and the message ends in id/lvExp, even if
            // whatisthis is also missing, because the checks run in order.
            RecyclerView lvExp = ViewBindings.findChildViewById(rootView, id);
            if (lvExp == null) {
                break missingId;
            }

            id = R.id.profile_select_layout;
            RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.whatisthis;
            AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
            if (whatisthis == null) {
                break missingId;
            }

            // The constructor stores all four views plus the root; the optional ones are passed
            // through as null when absent.
            return new ProfilePanchangBinding((FrameLayout) rootView, layMain, lvExp,
                    profileSelectLayout, whatisthis);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
