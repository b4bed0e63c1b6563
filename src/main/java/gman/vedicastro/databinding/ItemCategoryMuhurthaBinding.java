/*
 * Binds the item_category_muhurtha layout, a LinearLayout root holding an image, a RecyclerView, a
 * text view and a plain divider View. inflate builds the tree and delegates to bind. bind resolves
 * the four children by id and fails fast with the name of the first one not found.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCategoryMuhurthaBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final ImageView imgExpand;
    public final RecyclerView recyclerExpandList;
    public final TextView tvText;
    public final View viewDivider;

    private ItemCategoryMuhurthaBinding(
            LinearLayout rootView,
            ImageView imgExpand,
            RecyclerView recyclerExpandList,
            TextView tvText,
            View viewDivider
    ) {
        this.rootView = rootView;
        this.imgExpand = imgExpand;
        this.recyclerExpandList = recyclerExpandList;
        this.tvText = tvText;
        this.viewDivider = viewDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCategoryMuhurthaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCategoryMuhurthaBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // false keeps the inflater from attaching, so the parent's layout params still apply to
        // the root while attaching stays under attachToParent.
        View root = inflater.inflate(R.layout.item_category_muhurtha, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCategoryMuhurthaBinding bind(View rootView) {

        int id;
        // Lookups run in a fixed order and stop at the first null, so only one missing view is
        // reported even if several are absent.
        missingId:
        {
            id = R.id.img_expand;
            ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
            if (imgExpand == null) {
                break missingId;
            }

            id = R.id.recyclerExpandList;
            RecyclerView recyclerExpandList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerExpandList == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.view_divider;
            // Typed as plain View, so any widget with this id satisfies the lookup.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new ItemCategoryMuhurthaBinding((LinearLayout) rootView, imgExpand,
                    recyclerExpandList, tvText, viewDivider);
        }
        // getResourceName turns the int id into its package:type/entry form for the message. It
        // throws Resources.NotFoundException if the id is unknown to those resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
