/*
 * Binds the item_chandrabala layout, where the LinearLayoutCompat root doubles as the llRootLayer
 * field, alongside a RecyclerView and two text views named t3 and t4. bind casts the root first
 * and then looks up the three children. A root of the wrong type is therefore rejected before any
 * lookup, and only children can be reported missing.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemChandrabalaBinding implements ViewBinding {

    private final LinearLayoutCompat rootView;
    /**
     * Same object as the private rootView, so changes made through it affect the view getRoot
     * returns.
     */
    public final LinearLayoutCompat llRootLayer;
    public final RecyclerView recylerView;
    public final AppCompatTextView t3;
    public final AppCompatTextView t4;

    private ItemChandrabalaBinding(
            LinearLayoutCompat rootView,
            LinearLayoutCompat llRootLayer,
            RecyclerView recylerView,
            AppCompatTextView t3,
            AppCompatTextView t4
    ) {
        this.rootView = rootView;
        this.llRootLayer = llRootLayer;
        this.recylerView = recylerView;
        this.t3 = t3;
        this.t4 = t4;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemChandrabalaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChandrabalaBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_chandrabala, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChandrabalaBinding bind(View rootView) {

        // The root view itself is the llRootLayer view.
        LinearLayoutCompat llRootLayer = (LinearLayoutCompat) rootView;

        // No lookup is done for llRootLayer, because findChildViewById searches below the root and
        // would not match the root's own id.
        int id;
        missingId:
        {
            id = R.id.recylerView;
            RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
            if (recylerView == null) {
                break missingId;
            }

            id = R.id.t3;
            AppCompatTextView t3 = ViewBindings.findChildViewById(rootView, id);
            if (t3 == null) {
                break missingId;
            }

            id = R.id.t4;
            AppCompatTextView t4 = ViewBindings.findChildViewById(rootView, id);
            if (t4 == null) {
                break missingId;
            }

            // llRootLayer is passed twice, filling both rootView and the public llRootLayer field.
            return new ItemChandrabalaBinding(llRootLayer, llRootLayer,
                    recylerView, t3, t4);
        }
        // Only the three child lookups can land here. A root of the wrong type fails earlier, at
        // the cast, with ClassCastException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
