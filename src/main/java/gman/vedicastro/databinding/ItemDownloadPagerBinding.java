/*
 * Holds typed references to the views of the item_download_pager layout, whose root is a
 * RelativeLayout holding a lock image, a rounded thumbnail, an item container and two text views.
 * Both inflate overloads build the tree and end in bind, and bind can also be called directly on a
 * tree inflated elsewhere. bind looks up each required child by id in a fixed order and builds the
 * holder only when every lookup succeeds. The first child it cannot find stops the lookups and
 * raises a NullPointerException naming that id, so a layout edit that drops or renames a view
 * fails at bind time.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import gman.vedicastro.R;

public final class ItemDownloadPagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imgLock;

    @NonNull
    public final RoundedImageView imgThump;

    @NonNull
    public final RelativeLayout layItem;

    @NonNull
    public final RelativeLayout rlTopLayer;

    @NonNull
    public final AppCompatTextView txtDes;

    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Private, so instances come only from bind, where every argument was taken from the same view
     * tree.
     */
    private ItemDownloadPagerBinding(@NonNull RelativeLayout rootView,
                                     @NonNull AppCompatImageView imgLock, @NonNull RoundedImageView imgThump,
                                     @NonNull RelativeLayout layItem, @NonNull RelativeLayout rlTopLayer,
                                     @NonNull AppCompatTextView txtDes, @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.imgLock = imgLock;
        this.imgThump = imgThump;
        this.layItem = layItem;
        this.rlTopLayer = rlTopLayer;
        this.txtDes = txtDes;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDownloadPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_ attributes get no parent-specific
        // layout params until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDownloadPagerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to it, while attachment
        // is left to the check below. When attachToParent is true, parent must not be null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.item_download_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDownloadPagerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        // The labelled block sends every failed lookup to one shared error path after the block,
        // and the return inside it is reached only when all lookups succeeded.
        missingId:
        {
            id = R.id.img_lock;
            AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
            if (imgLock == null) {
                break missingId;
            }

            id = R.id.imgThump;
            RoundedImageView imgThump = ViewBindings.findChildViewById(rootView, id);
            if (imgThump == null) {
                break missingId;
            }

            id = R.id.lay_item;
            RelativeLayout layItem = ViewBindings.findChildViewById(rootView, id);
            if (layItem == null) {
                break missingId;
            }

            // rlTopLayer is the root view itself, so it needs no lookup and holds the same object
            // as rootView. The cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout rlTopLayer = (RelativeLayout) rootView;

            id = R.id.txtDes;
            AppCompatTextView txtDes = ViewBindings.findChildViewById(rootView, id);
            if (txtDes == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ItemDownloadPagerBinding((RelativeLayout) rootView, imgLock, imgThump, layItem,
                    rlTopLayer, txtDes, txtTitle);
        }
        // id still holds the lookup that failed, so the message names the first missing view in
        // lookup order. For example, if imgThump is absent, img_lock is found first, id is left at
        // R.id.imgThump, and lay_item is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
