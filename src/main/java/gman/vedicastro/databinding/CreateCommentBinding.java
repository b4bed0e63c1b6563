/*
 * Binds the create_comment layout, rooted at a RelativeLayout, to typed fields: add and cancel
 * texts, a header layout, a list view, a MyMultiAutoCompleteTextView input and a date text.
 * inflate builds the tree and passes its root to bind. bind resolves six views by id and assigns
 * the root itself to parentlyt. A missing id ends bind with an exception naming the first absent
 * view, so a binding exists only when every field refers to a view in the layout.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.MyMultiAutoCompleteTextView;

public final class CreateCommentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView add;

    @NonNull
    public final AppCompatTextView cancel;

    @NonNull
    public final RelativeLayout head;

    @NonNull
    public final ListView lstview;

    /**
     * Typed as MyMultiAutoCompleteTextView. bind casts the found view to this type, so the layout
     * must declare that class or a subclass under this id.
     */
    @NonNull
    public final MyMultiAutoCompleteTextView multiAutoCompleteTextView1;

    /**
     * Refers to the same RelativeLayout as getRoot, since bind does no lookup for it.
     */
    @NonNull
    public final RelativeLayout parentlyt;

    @NonNull
    public final AppCompatTextView todayDate;

    private CreateCommentBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView add,
            @NonNull AppCompatTextView cancel, @NonNull RelativeLayout head, @NonNull ListView lstview,
            @NonNull MyMultiAutoCompleteTextView multiAutoCompleteTextView1, @NonNull RelativeLayout parentlyt,
            @NonNull AppCompatTextView todayDate) {
        this.rootView = rootView;
        this.add = add;
        this.cancel = cancel;
        this.head = head;
        this.lstview = lstview;
        this.multiAutoCompleteTextView1 = multiAutoCompleteTextView1;
        this.parentlyt = parentlyt;
        this.todayDate = todayDate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. The false flag makes inflate return the layout
        // root, and addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.create_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateCommentBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out and its id is reported.
        int id;
        // Lookup order: add, cancel, head, lstview, multiAutoCompleteTextView1, today_date. With
        // cancel missing, the message names cancel and the later views are never searched.
        missingId: {
            id = R.id.add;
            AppCompatTextView add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.cancel;
            AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.head;
            RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.lstview;
            ListView lstview = ViewBindings.findChildViewById(rootView, id);
            if (lstview == null) {
                break missingId;
            }

            id = R.id.multiAutoCompleteTextView1;
            MyMultiAutoCompleteTextView multiAutoCompleteTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (multiAutoCompleteTextView1 == null) {
                break missingId;
            }

            // This cast sits between lookups. A root that is not a RelativeLayout throws
            // ClassCastException after five successful lookups and before today_date is searched.
            // id keeps its previous value here because nothing is looked up.
            RelativeLayout parentlyt = (RelativeLayout) rootView;

            id = R.id.today_date;
            AppCompatTextView todayDate = ViewBindings.findChildViewById(rootView, id);
            if (todayDate == null) {
                break missingId;
            }

            return new CreateCommentBinding((RelativeLayout) rootView, add, cancel, head, lstview,
                    multiAutoCompleteTextView1, parentlyt, todayDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
