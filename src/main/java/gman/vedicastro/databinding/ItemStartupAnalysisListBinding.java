/*
 * Binds the item_startup_analysis_list layout, a LinearLayoutCompat root holding a nested text
 * group, a RadioButton, two text views and a divider view. bind takes llRootLayer straight from
 * the root by cast. It then finds the other five children by id in order, throwing a
 * NullPointerException that names the first missing id. Both inflate overloads end in bind.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemStartupAnalysisListBinding implements ViewBinding {
    /**
     * Same object as llRootLayer, because the constructor receives the cast root for both
     * parameters.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The root view under a second name, not a child view, so it never triggers the missing-id
     * path.
     */
    @NonNull
    public final LinearLayoutCompat llRootLayer;

    @NonNull
    public final LinearLayoutCompat llTextLayer;

    @NonNull
    public final RadioButton radioButtion;

    @NonNull
    public final AppCompatTextView txtContent;

    @NonNull
    public final AppCompatTextView txtTitle;

    @NonNull
    public final View viewDivider;

    private ItemStartupAnalysisListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llRootLayer, @NonNull LinearLayoutCompat llTextLayer,
            @NonNull RadioButton radioButtion, @NonNull AppCompatTextView txtContent,
            @NonNull AppCompatTextView txtTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.llRootLayer = llRootLayer;
        this.llTextLayer = llTextLayer;
        this.radioButtion = radioButtion;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStartupAnalysisListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent gives the root its layout params during inflation. The root joins parent only when
     * attachToParent is true, and that case needs a non-null parent.
     */
    @NonNull
    public static ItemStartupAnalysisListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_startup_analysis_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStartupAnalysisListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // This cast runs before any child is looked up, so a wrong root type throws
            // ClassCastException rather than a missing-id message. id is still unset here, but
            // every break below follows an id assignment.
            LinearLayoutCompat llRootLayer = (LinearLayoutCompat) rootView;

            id = R.id.llTextLayer;
            LinearLayoutCompat llTextLayer = ViewBindings.findChildViewById(rootView, id);
            if (llTextLayer == null) {
                break missingId;
            }

            id = R.id.radioButtion;
            RadioButton radioButtion = ViewBindings.findChildViewById(rootView, id);
            if (radioButtion == null) {
                break missingId;
            }

            id = R.id.txtContent;
            AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
            if (txtContent == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Checked last: with txtTitle and view_divider both absent, the message names
            // txtTitle.
            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new ItemStartupAnalysisListBinding(llRootLayer, llRootLayer, llTextLayer,
                    radioButtion, txtContent, txtTitle, viewDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
