/*
 * Binds the dialog_custom_share_sheet layout, whose RelativeLayout root holds a close image, a
 * RecyclerView and a text view. Inflation feeds bind, which resolves the three children by id in
 * order. It returns a binding only when all three are found, and otherwise throws an exception
 * naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import gman.vedicastro.R;

public final class DialogCustomShareSheetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imgClose;
    /**
     * Exposed as found; nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerViewShareOptions;
    @NonNull
    public final AppCompatTextView tvShare;

    private DialogCustomShareSheetBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView imgClose,
            @NonNull RecyclerView recyclerViewShareOptions,
            @NonNull AppCompatTextView tvShare) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.recyclerViewShareOptions = recyclerViewShareOptions;
        this.tvShare = tvShare;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root itself, the same object bind was given.
        return rootView;
    }

    @NonNull
    public static DialogCustomShareSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomShareSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View v = inflater.inflate(R.layout.dialog_custom_share_sheet, parent, false);
        if (attachToParent) {
            // Needs a non-null parent. The root was inflated detached, so this is the only place
            // it joins the parent.
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static DialogCustomShareSheetBinding bind(@NonNull View rootView) {
        int id = R.id.imgClose;
        AppCompatImageView imgClose =
                androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imgClose);
        if (imgClose != null) {
            id = R.id.recyclerViewShareOptions;
            RecyclerView recyclerViewShareOptions =
                    androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.recyclerViewShareOptions);
            if (recyclerViewShareOptions != null) {
                // Reached only after imgClose and recyclerViewShareOptions were both found, so a
                // missing tvShare leaves id at R.id.tvShare for the error below.
                id = R.id.tvShare;
                AppCompatTextView tvShare =
                        androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvShare);
                if (tvShare != null) {
                    return new DialogCustomShareSheetBinding((RelativeLayout) rootView, imgClose,
                            recyclerViewShareOptions, tvShare);
                }
            }
        }
        // getResourceName turns the numeric id back into a readable name for the message. It runs
        // only on failure, so a successful bind never resolves any names.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
