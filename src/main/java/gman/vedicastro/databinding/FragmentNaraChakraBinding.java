/*
 * Binds the fragment_nara_chakra layout. Five child views are required and three are optional, and
 * the root itself is also exposed as layMain. inflate builds the tree and calls bind. bind throws
 * a NullPointerException naming the first missing required id, checking them in this order:
 * header, layout_items, tv_header_body_part, tv_header_nakshatra, txt_what. The optional views are
 * stored even when null, so callers must null-check bt, laySpinner and spinnerFilter.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Binding class for fragment file {@code R.layout.fragment_nara_chakra}.
 */
@SuppressWarnings("javadoc")
public final class FragmentNaraChakraBinding implements ViewBinding {
    /**
     * Same object as layMain; both come from casting the view passed to bind.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Null when the layout has no view with this id; nothing in bind checks it.
     */
    @Nullable
    public final AppCompatTextView bt;

    @NonNull
    public final LinearLayoutCompat header;

    /**
     * The root view itself rather than a child, so getRoot and this field return the same
     * instance.
     */
    @NonNull
    public final LinearLayoutCompat layMain;

    @Nullable
    public final LinearLayoutCompat laySpinner;

    @NonNull
    public final LinearLayoutCompat layoutItems;

    @Nullable
    public final AppCompatSpinner spinnerFilter;

    @NonNull
    public final AppCompatTextView tvHeaderBodyPart;

    @NonNull
    public final AppCompatTextView tvHeaderNakshatra;

    @NonNull
    public final AppCompatTextView txtWhat;

    /**
     * Private, so every instance has passed bind's checks on the five required views.
     */
    private FragmentNaraChakraBinding(@NonNull LinearLayoutCompat rootView,
            @Nullable AppCompatTextView bt, @NonNull LinearLayoutCompat header,
            @NonNull LinearLayoutCompat layMain, @Nullable LinearLayoutCompat laySpinner,
            @NonNull LinearLayoutCompat layoutItems, @Nullable AppCompatSpinner spinnerFilter,
            @NonNull AppCompatTextView tvHeaderBodyPart,
            @NonNull AppCompatTextView tvHeaderNakshatra, @NonNull AppCompatTextView txtWhat) {
        this.rootView = rootView;
        this.bt = bt;
        this.header = header;
        this.layMain = layMain;
        this.laySpinner = laySpinner;
        this.layoutItems = layoutItems;
        this.spinnerFilter = spinnerFilter;
        this.tvHeaderBodyPart = tvHeaderBodyPart;
        this.tvHeaderNakshatra = tvHeaderNakshatra;
        this.txtWhat = txtWhat;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNaraChakraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNaraChakraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout root, not the parent, is returned. The parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_nara_chakra, parent, false);
        // A true flag requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNaraChakraBinding bind(@NonNull View rootView) {
        // Assigned only before required lookups, so a break always leaves the id of a missing
        // required view.
        int id;
        missingId: {
            // bt, lay_spinner and spinnerFilter are optional in this layout
            AppCompatTextView bt = ViewBindings.findChildViewById(rootView, R.id.bt);

            id = R.id.header;
            LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // Taken from the root by cast instead of a lookup. If the root is not a
            // LinearLayoutCompat, this throws a ClassCastException before the remaining lookups
            // run.
            LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

            LinearLayoutCompat laySpinner = ViewBindings.findChildViewById(rootView, R.id.lay_spinner);

            id = R.id.layout_items;
            LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
            if (layoutItems == null) {
                break missingId;
            }

            AppCompatSpinner spinnerFilter = ViewBindings.findChildViewById(rootView, R.id.spinnerFilter);

            id = R.id.tv_header_body_part;
            AppCompatTextView tvHeaderBodyPart = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderBodyPart == null) {
                break missingId;
            }

            id = R.id.tv_header_nakshatra;
            AppCompatTextView tvHeaderNakshatra = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderNakshatra == null) {
                break missingId;
            }

            id = R.id.txt_what;
            AppCompatTextView txtWhat = ViewBindings.findChildViewById(rootView, id);
            if (txtWhat == null) {
                break missingId;
            }

            // Passes rootView twice, as the root and as layMain, both cast to LinearLayoutCompat.
            return new FragmentNaraChakraBinding((LinearLayoutCompat) rootView, bt, header,
                    layMain, laySpinner, layoutItems, spinnerFilter, tvHeaderBodyPart,
                    tvHeaderNakshatra, txtWhat);
        }
        // Resolves the failed required id, such as layout_items, to its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
