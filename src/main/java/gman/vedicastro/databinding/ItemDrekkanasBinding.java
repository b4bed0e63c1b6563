/*
 * Holds typed references to the degree, lord, number and planets text views of the item_drekkanas
 * layout, plus its LinearLayoutCompat root. The inflate overloads create the tree and pass it to
 * bind, and bind can also be handed a tree built elsewhere. bind searches for the four children in
 * that order and throws a NullPointerException naming the first id it cannot find. The holder is
 * only built once all four are present.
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

public final class ItemDrekkanasBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView degree;

    @NonNull
    public final AppCompatTextView lord;

    @NonNull
    public final AppCompatTextView number;

    @NonNull
    public final AppCompatTextView planets;

    @NonNull
    public final LinearLayoutCompat sample;

    /**
     * Private, so every instance comes from bind with children found in one tree. The argument
     * order must match the call in bind, because all four children share one type and swapped
     * arguments would still compile.
     */
    private ItemDrekkanasBinding(@NonNull LinearLayoutCompat rootView,
                                 @NonNull AppCompatTextView degree, @NonNull AppCompatTextView lord,
                                 @NonNull AppCompatTextView number, @NonNull AppCompatTextView planets,
                                 @NonNull LinearLayoutCompat sample) {
        this.rootView = rootView;
        this.degree = degree;
        this.lord = lord;
        this.number = number;
        this.planets = planets;
        this.sample = sample;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDrekkanasBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_ attributes get no parent-specific
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDrekkanasBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params from that
        // parent, and the check below does the attaching. A null parent with attachToParent true
        // throws when addView is called.
        View root = inflater.inflate(R.layout.item_drekkanas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDrekkanasBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        // A failed lookup breaks out of this block to the shared error path, leaving id at the
        // view that was missing.
        missingId:
        {
            id = R.id.degree;
            AppCompatTextView degree = ViewBindings.findChildViewById(rootView, id);
            if (degree == null) {
                break missingId;
            }

            id = R.id.lord;
            AppCompatTextView lord = ViewBindings.findChildViewById(rootView, id);
            if (lord == null) {
                break missingId;
            }

            id = R.id.number;
            AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.planets;
            AppCompatTextView planets = ViewBindings.findChildViewById(rootView, id);
            if (planets == null) {
                break missingId;
            }

            // sample is the root itself, so getRoot and sample return the same object. The cast
            // throws ClassCastException if the root is a different view type.
            LinearLayoutCompat sample = (LinearLayoutCompat) rootView;

            return new ItemDrekkanasBinding((LinearLayoutCompat) rootView, degree, lord, number, planets,
                    sample);
        }
        // The resource name of the failed id forms the exception message. For example, a missing
        // lord view stops the lookups before number and planets are searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
