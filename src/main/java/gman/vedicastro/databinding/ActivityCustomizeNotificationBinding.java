/*
 * Binds the customize notification layout, whose root is a ConstraintLayout, to typed fields for a
 * scroll view, a recycler view and four text views. The inflate methods inflate the layout and
 * pass the root to bind. bind finds six views by id and uses the root itself as parentLay, then
 * throws on the first id it cannot find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityCustomizeNotificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * The same object as rootView: bind assigns the root to this field rather than searching for a
     * child.
     */
    @NonNull
    public final ConstraintLayout parentLay;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvNotification;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    private ActivityCustomizeNotificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout parentLay,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvDesc,
            @NonNull TextView tvNotification, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.nestedScrollView = nestedScrollView;
        this.parentLay = parentLay;
        this.recyclerView = recyclerView;
        this.tvDesc = tvDesc;
        this.tvNotification = tvNotification;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomizeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomizeNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attach false yields parent-based layout parameters while still
        // returning the layout root for bind; the add below needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_customize_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomizeNotificationBinding bind(@NonNull View rootView) {
        int id;
        // Each missing view breaks out of this block with id still set to it, so the error after
        // the block names the first missing view in this order.
        missingId: {
            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            // The root is cast directly instead of looked up, so this step cannot break out. A
            // root that is not a ConstraintLayout throws ClassCastException here, before the
            // remaining lookups run.
            ConstraintLayout parentLay = (ConstraintLayout) rootView;

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_notification;
            TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvNotification == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as parentLay.
            return new ActivityCustomizeNotificationBinding((ConstraintLayout) rootView,
                    nestedScrollView, parentLay, recyclerView, tvDesc, tvNotification, tvSubmit,
                    tvTitle);
        }
        // Converts the failed id to its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
