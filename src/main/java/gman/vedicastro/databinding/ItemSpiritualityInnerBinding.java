/*
 * Binds the item_spirituality_inner layout, a LinearLayoutCompat root with two AppCompatTextView
 * children for an inner title and description. Both inflate overloads end in bind. bind finds the
 * two children by id and throws a NullPointerException naming the first one missing.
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

public final class ItemSpiritualityInnerBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, which casts it to LinearLayoutCompat after both lookups
     * succeed.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvInnerDescription;

    @NonNull
    public final AppCompatTextView tvInnerTitle;

    private ItemSpiritualityInnerBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvInnerDescription,
            @NonNull AppCompatTextView tvInnerTitle) {
        this.rootView = rootView;
        this.tvInnerDescription = tvInnerDescription;
        this.tvInnerTitle = tvInnerTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and gets no layout params from a parent.
     */
    @NonNull
    public static ItemSpiritualityInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only for layout params, then adds the root when attachToParent
     * is true, which needs a non-null parent.
     */
    @NonNull
    public static ItemSpiritualityInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spirituality_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpiritualityInnerBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // tvInnerDescription is checked before tvInnerTitle, so with both absent the message names
        // tvInnerDescription.
        missingId: {
            id = R.id.tvInnerDescription;
            AppCompatTextView tvInnerDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvInnerDescription == null) {
                break missingId;
            }

            id = R.id.tvInnerTitle;
            AppCompatTextView tvInnerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInnerTitle == null) {
                break missingId;
            }

            return new ItemSpiritualityInnerBinding((LinearLayoutCompat) rootView,
                    tvInnerDescription, tvInnerTitle);
        }
        // Runs only after a break, with id set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
