/*
 * Holds typed references to the item_chandrastama_inner layout, a LinearLayoutCompat root
 * containing two image views, three nested LinearLayoutCompat groups and five text views. The
 * inflate overloads build the tree and pass its root to bind, which checks the ten children in a
 * fixed order and throws on the first absent one. The returned object keeps all ten as public
 * final fields, so a caller can fill text and wire clicks on the groups without further lookups.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemChandrastamaInnerBinding implements ViewBinding {

    private final LinearLayoutCompat rootView;
    public final AppCompatImageView imgMore;
    public final AppCompatImageView imgNotify;
    public final LinearLayoutCompat layLeftDays;
    public final LinearLayoutCompat layMore;
    public final LinearLayoutCompat laySetReminder;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvDays;
    public final AppCompatTextView tvDaysLeft;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvRelation;

    /**
     * Private, so instances come only from bind, which checks every argument is non-null before
     * calling it.
     */
    private ItemChandrastamaInnerBinding(
            LinearLayoutCompat rootView,
            AppCompatImageView imgMore,
            AppCompatImageView imgNotify,
            LinearLayoutCompat layLeftDays,
            LinearLayoutCompat layMore,
            LinearLayoutCompat laySetReminder,
            AppCompatTextView tvDate,
            AppCompatTextView tvDays,
            AppCompatTextView tvDaysLeft,
            AppCompatTextView tvName,
            AppCompatTextView tvRelation
    ) {
        this.rootView = rootView;
        this.imgMore = imgMore;
        this.imgNotify = imgNotify;
        this.layLeftDays = layLeftDays;
        this.layMore = layMore;
        this.laySetReminder = laySetReminder;
        this.tvDate = tvDate;
        this.tvDays = tvDays;
        this.tvDaysLeft = tvDaysLeft;
        this.tvName = tvName;
        this.tvRelation = tvRelation;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemChandrastamaInnerBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false). The result has no parent until the caller
        // adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    public static ItemChandrastamaInnerBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent lets the inflater apply the parent's layout params to the root, while the
        // false flag leaves attaching to the check below.
        View root = inflater.inflate(R.layout.item_chandrastama_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChandrastamaInnerBinding bind(View rootView) {

        int id;
        // Ten lookups share one int id. The labeled block lets each null check exit to a single
        // error path instead of repeating the throw ten times.
        missingId:
        {
            id = R.id.img_more;
            AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.img_notify;
            AppCompatImageView imgNotify = ViewBindings.findChildViewById(rootView, id);
            if (imgNotify == null) {
                break missingId;
            }

            id = R.id.lay_left_days;
            LinearLayoutCompat layLeftDays = ViewBindings.findChildViewById(rootView, id);
            if (layLeftDays == null) {
                break missingId;
            }

            id = R.id.lay_more;
            LinearLayoutCompat layMore = ViewBindings.findChildViewById(rootView, id);
            if (layMore == null) {
                break missingId;
            }

            id = R.id.lay_set_reminder;
            LinearLayoutCompat laySetReminder = ViewBindings.findChildViewById(rootView, id);
            if (laySetReminder == null) {
                break missingId;
            }

            // Five text views are checked from here on. If tv_date and tv_name were both absent,
            // only tv_date would be named, since the first failure ends the search.
            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_days;
            AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }

            id = R.id.tv_days_left;
            AppCompatTextView tvDaysLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvDaysLeft == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_relation;
            AppCompatTextView tvRelation = ViewBindings.findChildViewById(rootView, id);
            if (tvRelation == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order. Several arguments share
            // a type, so swapping two of them still compiles but binds the wrong views.
            return new ItemChandrastamaInnerBinding((LinearLayoutCompat) rootView, imgMore,
                    imgNotify, layLeftDays, layMore, laySetReminder, tvDate, tvDays, tvDaysLeft,
                    tvName, tvRelation);
        }
        // id still holds the failed lookup's id here, because every assignment to id happens right
        // before its search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
