/*
 * Binds the item_spirituality layout, a LinearLayoutCompat root, to ten typed fields: an image,
 * two nested LinearLayoutCompat groups, five text views, a plain view and layoutParent. Nine of
 * them are found by id beneath the root in a fixed order. The first one missing stops bind with a
 * NullPointerException naming its id. layoutParent is not looked up; it is the root itself. Both
 * inflate overloads end in bind.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemSpiritualityBinding implements ViewBinding {
    /**
     * Same object as layoutParent. bind casts the passed view to LinearLayoutCompat twice, so any
     * other root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final LinearLayoutCompat layDetails;

    @NonNull
    public final LinearLayoutCompat layoutContainer;

    /**
     * Holds the root view, not a child, so getRoot() and this field return one object.
     */
    @NonNull
    public final LinearLayoutCompat layoutParent;

    @NonNull
    public final AppCompatTextView tvMantra;

    @NonNull
    public final AppCompatTextView tvParagraph;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView txtParagraphTitle;

    @NonNull
    public final AppCompatTextView txtValue;

    @NonNull
    public final View vL;

    /**
     * Called only from bind after every lookup succeeded, so no argument is null.
     */
    private ItemSpiritualityBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView image, @NonNull LinearLayoutCompat layDetails,
            @NonNull LinearLayoutCompat layoutContainer, @NonNull LinearLayoutCompat layoutParent,
            @NonNull AppCompatTextView tvMantra, @NonNull AppCompatTextView tvParagraph,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView txtParagraphTitle,
            @NonNull AppCompatTextView txtValue, @NonNull View vL) {
        this.rootView = rootView;
        this.image = image;
        this.layDetails = layDetails;
        this.layoutContainer = layoutContainer;
        this.layoutParent = layoutParent;
        this.tvMantra = tvMantra;
        this.tvParagraph = tvParagraph;
        this.tvTitle = tvTitle;
        this.txtParagraphTitle = txtParagraphTitle;
        this.txtValue = txtValue;
        this.vL = vL;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpiritualityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only so the root gets layout params. The root is added to
     * parent here when attachToParent is true, and that case requires a non-null parent.
     */
    @NonNull
    public static ItemSpiritualityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spirituality, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpiritualityBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Lookup order sets which id is named when several are missing: with both tvTitle and v_l
        // absent, tvTitle is checked first and is the one reported.
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.layDetails;
            LinearLayoutCompat layDetails = ViewBindings.findChildViewById(rootView, id);
            if (layDetails == null) {
                break missingId;
            }

            id = R.id.layoutContainer;
            LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            // This field has no lookup and no null check; it is the root cast to
            // LinearLayoutCompat. The cast runs after image, layDetails and layoutContainer are
            // found, so a wrong root type only shows up once those three exist.
            LinearLayoutCompat layoutParent = (LinearLayoutCompat) rootView;

            id = R.id.tvMantra;
            AppCompatTextView tvMantra = ViewBindings.findChildViewById(rootView, id);
            if (tvMantra == null) {
                break missingId;
            }

            id = R.id.tvParagraph;
            AppCompatTextView tvParagraph = ViewBindings.findChildViewById(rootView, id);
            if (tvParagraph == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txtParagraphTitle;
            AppCompatTextView txtParagraphTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtParagraphTitle == null) {
                break missingId;
            }

            id = R.id.txtValue;
            AppCompatTextView txtValue = ViewBindings.findChildViewById(rootView, id);
            if (txtValue == null) {
                break missingId;
            }

            id = R.id.v_l;
            View vL = ViewBindings.findChildViewById(rootView, id);
            if (vL == null) {
                break missingId;
            }

            return new ItemSpiritualityBinding((LinearLayoutCompat) rootView, image, layDetails,
                    layoutContainer, layoutParent, tvMantra, tvParagraph, tvTitle,
                    txtParagraphTitle, txtValue, vL);
        }
        // id still holds the last id tried, which is the missing one, so the message gives its
        // full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
