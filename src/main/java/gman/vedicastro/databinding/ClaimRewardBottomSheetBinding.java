/*
 * Binds the claim_reward_bottom_sheet layout, rooted at a RelativeLayout, to typed fields: a main
 * linear layout, a scroll view, a top icon, a button text, close and description texts, and a
 * title. inflate builds the tree and defers to bind. bind resolves seven views by id and takes
 * rlEdgeSupportLayer straight from the root. A missing id stops bind with an exception naming that
 * id, so every field of a constructed binding refers to a view inside the root.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ClaimRewardBottomSheetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llMainLayout;

    /**
     * Same object that getRoot returns, because bind assigns the root to both. Changes made
     * through either reference affect one view.
     */
    @NonNull
    public final RelativeLayout rlEdgeSupportLayer;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final AppCompatImageView topIcon;

    /**
     * Declared as a plain TextView, unlike the AppCompat texts. The view bind finds under this id
     * is cast to this type, so the layout widget must be a TextView or a subclass, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final TextView txtButton;

    @NonNull
    public final AppCompatTextView txtClose;

    @NonNull
    public final AppCompatTextView txtDescription;

    @NonNull
    public final AppCompatTextView txtUpdatePageTitle;

    private ClaimRewardBottomSheetBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llMainLayout, @NonNull RelativeLayout rlEdgeSupportLayer,
            @NonNull ScrollView scrollview, @NonNull AppCompatImageView topIcon, @NonNull TextView txtButton,
            @NonNull AppCompatTextView txtClose, @NonNull AppCompatTextView txtDescription,
            @NonNull AppCompatTextView txtUpdatePageTitle) {
        this.rootView = rootView;
        this.llMainLayout = llMainLayout;
        this.rlEdgeSupportLayer = rlEdgeSupportLayer;
        this.scrollview = scrollview;
        this.topIcon = topIcon;
        this.txtButton = txtButton;
        this.txtClose = txtClose;
        this.txtDescription = txtDescription;
        this.txtUpdatePageTitle = txtUpdatePageTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClaimRewardBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClaimRewardBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false flag makes inflate return the layout root instead of the parent. The parent
        // only shapes layout params, and attaching is done by addView afterwards.
        View root = inflater.inflate(R.layout.claim_reward_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClaimRewardBottomSheetBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out and its id is reported.
        int id;
        // Order of lookups: llMainLayout, scrollview, topIcon, txtButton, txtClose,
        // txtDescription, txtUpdatePageTitle. If topIcon and txtClose were both absent, the
        // message would name topIcon only, and nothing after it would be searched.
        missingId: {
            id = R.id.llMainLayout;
            LinearLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (llMainLayout == null) {
                break missingId;
            }

            // No lookup happens here; the root itself fills this field. id is left unchanged, so a
            // failure at the next lookup still reports scrollview. If the root is not a
            // RelativeLayout, this cast throws before the remaining lookups run.
            RelativeLayout rlEdgeSupportLayer = (RelativeLayout) rootView;

            id = R.id.scrollview;
            ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.topIcon;
            AppCompatImageView topIcon = ViewBindings.findChildViewById(rootView, id);
            if (topIcon == null) {
                break missingId;
            }

            id = R.id.txtButton;
            TextView txtButton = ViewBindings.findChildViewById(rootView, id);
            if (txtButton == null) {
                break missingId;
            }

            id = R.id.txtClose;
            AppCompatTextView txtClose = ViewBindings.findChildViewById(rootView, id);
            if (txtClose == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txtUpdatePageTitle;
            AppCompatTextView txtUpdatePageTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtUpdatePageTitle == null) {
                break missingId;
            }

            return new ClaimRewardBottomSheetBinding((RelativeLayout) rootView, llMainLayout, rlEdgeSupportLayer,
                    scrollview, topIcon, txtButton, txtClose, txtDescription, txtUpdatePageTitle);
        }
        // Reached only by a break, with id holding the view that was not found. getResourceName
        // gives its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
