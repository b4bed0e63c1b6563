/*
 * Binds the views of the fragment_create_edit_events layout to typed fields, so callers can reach
 * them without doing their own id lookups. Callers get an instance from inflate, which inflates
 * the layout and passes its root to bind, or they call bind on a root that is already inflated.
 * bind finds the twelve child views by id in a fixed order and builds the object only if every
 * lookup succeeds. Otherwise it throws, naming the first id it could not find. After construction
 * the instance holds references and does no further work.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentCreateEditEventsBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the given root to this type, so
     * a root of any other class fails with ClassCastException before any object is built.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final AppCompatTextView backTxt;

    /**
     * The only field typed as EditText; the other text fields here are AppCompatTextView.
     */
    @NonNull
    public final EditText name;

    @NonNull
    public final AppCompatTextView pobValue;

    @NonNull
    public final AppCompatTextView save;

    @NonNull
    public final AppCompatTextView saveold;

    @NonNull
    public final AppCompatTextView tvChooseDate;

    @NonNull
    public final AppCompatTextView tvChooseTime;

    @NonNull
    public final AppCompatTextView tvCurrentLocation;

    @NonNull
    public final AppCompatTextView tvDateOfBirth;

    @NonNull
    public final AppCompatTextView tvEventName;

    @NonNull
    public final AppCompatTextView tvTimeOfBirth;

    private FragmentCreateEditEventsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView back, @NonNull AppCompatTextView backTxt,
            @NonNull EditText name, @NonNull AppCompatTextView pobValue,
            @NonNull AppCompatTextView save, @NonNull AppCompatTextView saveold,
            @NonNull AppCompatTextView tvChooseDate, @NonNull AppCompatTextView tvChooseTime,
            @NonNull AppCompatTextView tvCurrentLocation, @NonNull AppCompatTextView tvDateOfBirth,
            @NonNull AppCompatTextView tvEventName, @NonNull AppCompatTextView tvTimeOfBirth) {
        this.rootView = rootView;
        this.back = back;
        this.backTxt = backTxt;
        this.name = name;
        this.pobValue = pobValue;
        this.save = save;
        this.saveold = saveold;
        this.tvChooseDate = tvChooseDate;
        this.tvChooseTime = tvChooseTime;
        this.tvCurrentLocation = tvCurrentLocation;
        this.tvDateOfBirth = tvDateOfBirth;
        this.tvEventName = tvEventName;
        this.tvTimeOfBirth = tvTimeOfBirth;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root gets no layout params from a container and stays detached
     * until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentCreateEditEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateEditEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params that suit it. Passing false for
        // attach keeps the result as the layout root itself rather than the parent, so it can go
        // straight to bind.
        View root = inflater.inflate(R.layout.fragment_create_edit_events, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate forms end here, so freshly inflated views go through the same id checks as
        // views passed to bind directly.
        return bind(root);
    }

    /**
     * Searches rootView's descendants for each id and stops at the first one that is absent, so
     * later ids are never checked.
     */
    @NonNull
    public static FragmentCreateEditEventsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        // The success path returns from inside this labeled block. The code after the block runs
        // only after a break, and at that point id holds the id that failed.
        missingId: {
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_txt;
            AppCompatTextView backTxt = ViewBindings.findChildViewById(rootView, id);
            if (backTxt == null) {
                break missingId;
            }

            id = R.id.name;
            EditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.pob_value;
            AppCompatTextView pobValue = ViewBindings.findChildViewById(rootView, id);
            if (pobValue == null) {
                break missingId;
            }

            id = R.id.save;
            AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.saveold;
            AppCompatTextView saveold = ViewBindings.findChildViewById(rootView, id);
            if (saveold == null) {
                break missingId;
            }

            id = R.id.tv_choose_date;
            AppCompatTextView tvChooseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseDate == null) {
                break missingId;
            }

            id = R.id.tv_choose_time;
            AppCompatTextView tvChooseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseTime == null) {
                break missingId;
            }

            id = R.id.tv_current_location;
            AppCompatTextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentLocation == null) {
                break missingId;
            }

            id = R.id.tv_date_of_birth;
            AppCompatTextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (tvDateOfBirth == null) {
                break missingId;
            }

            id = R.id.tv_event_name;
            AppCompatTextView tvEventName = ViewBindings.findChildViewById(rootView, id);
            if (tvEventName == null) {
                break missingId;
            }

            id = R.id.tv_time_of_birth;
            AppCompatTextView tvTimeOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeOfBirth == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null.
            return new FragmentCreateEditEventsBinding((LinearLayoutCompat) rootView, back,
                    backTxt, name, pobValue, save, saveold, tvChooseDate, tvChooseTime,
                    tvCurrentLocation, tvDateOfBirth, tvEventName, tvTimeOfBirth);
        }
        // Example: if back and back_txt are found but name is absent, id still holds R.id.name
        // here, so the message names that resource. getResourceName turns the numeric id into its
        // full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
