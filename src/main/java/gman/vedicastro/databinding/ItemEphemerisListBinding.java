/*
 * Binds the item_ephemeris_list layout: a LinearLayoutCompat root holding a title text view and a
 * RecyclerView for a nested list. The inflate overloads create the tree and hand it to bind. bind
 * looks up recyclerInnerList and then txtTitle, and throws a NullPointerException naming the first
 * id it cannot find. A returned binding therefore never has a null field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemEphemerisListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * This class only finds the nested RecyclerView and sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerInnerList;

    @NonNull
    public final AppCompatTextView txtTitle;

    private ItemEphemerisListBinding(@NonNull LinearLayoutCompat rootView,
                                     @NonNull RecyclerView recyclerInnerList,
                                     @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.recyclerInnerList = recyclerInnerList;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEphemerisListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_ attributes get no parent-specific
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEphemerisListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params at inflation, and attaching happens below.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_ephemeris_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEphemerisListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        missingId:
        {
            // The RecyclerView is looked up first, so if both views are missing, only
            // recyclerInnerList is reported.
            id = R.id.recyclerInnerList;
            RecyclerView recyclerInnerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerInnerList == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The root is cast, so a root of another type
            // throws ClassCastException.
            return new ItemEphemerisListBinding((LinearLayoutCompat) rootView, recyclerInnerList,
                    txtTitle);
        }
        // id still holds the failed lookup, and its resource name becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
