/*
 * Binds the item_chart_explanation layout, a LinearLayoutCompat root holding two nested
 * LinearLayoutCompat groups and three text views. The inflate overloads inflate the layout and
 * pass the root to bind. bind resolves all five children by id, in the order the fields are
 * declared, and builds the binding only if none is missing.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemChartExplanationBinding implements ViewBinding {

    private final LinearLayoutCompat rootView;
    /**
     * Both group fields have the root's type. Only rootView is private, so getRoot is the way to
     * reach the outer layout.
     */
    public final LinearLayoutCompat layBulletContent;
    public final LinearLayoutCompat layVerticalContainerChild;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvSubTitle;
    public final AppCompatTextView tvTitle;

    private ItemChartExplanationBinding(
            LinearLayoutCompat rootView,
            LinearLayoutCompat layBulletContent,
            LinearLayoutCompat layVerticalContainerChild,
            AppCompatTextView tvContent,
            AppCompatTextView tvSubTitle,
            AppCompatTextView tvTitle
    ) {
        this.rootView = rootView;
        this.layBulletContent = layBulletContent;
        this.layVerticalContainerChild = layVerticalContainerChild;
        this.tvContent = tvContent;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemChartExplanationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChartExplanationBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The result is the layout's root, not parent, because the attach flag is false. bind
        // therefore searches this item's own tree.
        View root = inflater.inflate(R.layout.item_chart_explanation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChartExplanationBinding bind(View rootView) {

        int id;
        missingId:
        {
            // A missing lay_bullet_content ends the search at once, leaving id equal to
            // R.id.lay_bullet_content for the message below.
            id = R.id.lay_bullet_content;
            LinearLayoutCompat layBulletContent = ViewBindings.findChildViewById(rootView, id);
            if (layBulletContent == null) {
                break missingId;
            }

            id = R.id.lay_vertical_container_child;
            LinearLayoutCompat layVerticalContainerChild = ViewBindings.findChildViewById(rootView, id);
            if (layVerticalContainerChild == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            // ItemChandraKriyaVelaAvastaBinding and ItemChandrastamaListBinding also bind
            // tv_title. This lookup searches only under this root, so the shared id does not mix
            // views across layouts.
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemChartExplanationBinding((LinearLayoutCompat) rootView, layBulletContent,
                    layVerticalContainerChild, tvContent, tvSubTitle, tvTitle);
        }
        // For example, an absent tv_sub_title gives a message ending in its resource name, in the
        // package:id/tv_sub_title form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
