/*
 * Holds the three text views of a report item (a title, the main text and sub content) inside a
 * LinearLayoutCompat root. inflate builds the view tree and passes it to bind. bind fetches each
 * text view by ID in turn and only creates the holder when all three are present. The resulting
 * fields are final, so a binding always refers to the views of the single tree it was created
 * from.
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

public final class LayoutMantraReportItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView txtMantra;

    @NonNull
    public final AppCompatTextView txtMantraTitle;

    /**
     * txtSubContent is required just like the other two text views; none of the three is optional.
     */
    @NonNull
    public final AppCompatTextView txtSubContent;

    private LayoutMantraReportItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView txtMantra, @NonNull AppCompatTextView txtMantraTitle,
            @NonNull AppCompatTextView txtSubContent) {
        this.rootView = rootView;
        this.txtMantra = txtMantra;
        this.txtMantraTitle = txtMantraTitle;
        this.txtSubContent = txtSubContent;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Leaves the new tree unattached, with no parent layout params.
     */
    @NonNull
    public static LayoutMantraReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMantraReportItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent here only affects layout params; attachment is handled separately
        // below.
        View root = inflater.inflate(R.layout.layout_mantra_report_item, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMantraReportItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // The order of checks is txtMantra, txtMantraTitle, txtSubContent, and that order decides
        // which ID an error names when several are missing.
        missingId: {
            id = R.id.txtMantra;
            AppCompatTextView txtMantra = ViewBindings.findChildViewById(rootView, id);
            if (txtMantra == null) {
                break missingId;
            }

            id = R.id.txtMantraTitle;
            AppCompatTextView txtMantraTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtMantraTitle == null) {
                break missingId;
            }

            // Reaching this point means both earlier text views were found; only txtSubContent can
            // still fail.
            id = R.id.txtSubContent;
            AppCompatTextView txtSubContent = ViewBindings.findChildViewById(rootView, id);
            if (txtSubContent == null) {
                break missingId;
            }

            // The root is cast, not searched for, so the layout's top element must be a
            // LinearLayoutCompat.
            return new LayoutMantraReportItemBinding((LinearLayoutCompat) rootView, txtMantra,
                    txtMantraTitle, txtSubContent);
        }
        // Example: with txtMantraTitle and txtSubContent both missing, id is R.id.txtMantraTitle
        // when the block breaks, so only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
