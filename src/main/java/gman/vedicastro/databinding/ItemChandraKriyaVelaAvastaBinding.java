/*
 * Gives typed access to the item_chandra_kriya_vela_avasta layout, a LinearLayoutCompat root with
 * a description text, a title text and a divider View. bind validates the three children by id,
 * and the inflate overloads feed it a freshly built tree. getRoot hands back the root for
 * placement.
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

public final class ItemChandraKriyaVelaAvastaBinding implements ViewBinding {

    private final LinearLayoutCompat rootView;
    public final AppCompatTextView tvDesc;
    public final AppCompatTextView tvTitle;
    public final View viewDivider;

    private ItemChandraKriyaVelaAvastaBinding(
            LinearLayoutCompat rootView,
            AppCompatTextView tvDesc,
            AppCompatTextView tvTitle,
            View viewDivider
    ) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemChandraKriyaVelaAvastaBinding inflate(LayoutInflater inflater) {
        // With no parent the inflater has no layout params to apply, so the root keeps only what
        // the layout itself sets.
        return inflate(inflater, null, false);
    }

    public static ItemChandraKriyaVelaAvastaBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_chandra_kriya_vela_avasta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChandraKriyaVelaAvastaBinding bind(View rootView) {

        int id;
        // The block label and the later String local share the name missingId without clashing,
        // because labels and variables live in separate namespaces in Java.
        missingId:
        {
            id = R.id.tv_desc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // ItemCategoryMuhurthaBinding looks up the same id. Each lookup resolves only to the
            // first match under its own root, so the two layouts do not interfere.
            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new ItemChandraKriyaVelaAvastaBinding((LinearLayoutCompat) rootView, tvDesc,
                    tvTitle, viewDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
