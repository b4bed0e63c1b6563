/*
 * Gives typed access to the three text views of a dialog_profile_options view tree with a
 * LinearLayoutCompat root. inflate builds the tree and passes it to bind, which finds tv_chart,
 * tv_detail and tv_mahadasha in that order and either returns a filled binding or throws naming
 * the first id it could not find.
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

public final class DialogProfileOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvChart;

    @NonNull
    public final AppCompatTextView tvDetail;

    @NonNull
    public final AppCompatTextView tvMahadasha;

    /**
     * Only bind calls this, after each text view has been found.
     */
    private DialogProfileOptionsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvChart, @NonNull AppCompatTextView tvDetail,
            @NonNull AppCompatTextView tvMahadasha) {
        this.rootView = rootView;
        this.tvChart = tvChart;
        this.tvDetail = tvDetail;
        this.tvMahadasha = tvMahadasha;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProfileOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is false the caller must add getRoot() to a parent itself; when it is
     * true, parent must not be null.
     */
    @NonNull
    public static DialogProfileOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_profile_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProfileOptionsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // A missing tv_detail is reported even if tv_mahadasha is missing too, since the search
        // stops at the first null.
        missingId: {
            id = R.id.tv_chart;
            AppCompatTextView tvChart = ViewBindings.findChildViewById(rootView, id);
            if (tvChart == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_mahadasha;
            AppCompatTextView tvMahadasha = ViewBindings.findChildViewById(rootView, id);
            if (tvMahadasha == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayoutCompat, else ClassCastException.
            return new DialogProfileOptionsBinding((LinearLayoutCompat) rootView, tvChart, tvDetail,
                    tvMahadasha);
        }
        // The id left in id is converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
