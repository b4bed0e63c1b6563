/*
 * Binds the create_edit_events layout, rooted at a LinearLayoutCompat, to twelve typed views: a
 * back image, a name EditText and ten AppCompatTextViews. inflate builds the tree and hands its
 * root to bind. bind resolves all twelve ids in a fixed order before calling the private
 * constructor. Any absent id makes bind throw, so a binding exists only with every field set to a
 * view found inside the root.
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

public final class CreateEditEventsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final AppCompatTextView backTxt;

    /**
     * Declared as a plain EditText rather than an AppCompat type. Any EditText subclass placed
     * under this id in the layout satisfies the assignment in bind.
     */
    @NonNull
    public final EditText name;

    @NonNull
    public final AppCompatTextView pobValue;

    /**
     * save and saveold are separate required views. Removing saveold from the layout would make
     * every bind call fail, with saveold named in the message.
     */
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

    /**
     * Private, so instances come only from bind, which guarantees each argument was found. Most
     * parameters share the type AppCompatTextView, so a swapped order in the call from bind would
     * still compile and wire the wrong views to fields.
     */
    private CreateEditEventsBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView back,
            @NonNull AppCompatTextView backTxt, @NonNull EditText name,
            @NonNull AppCompatTextView pobValue, @NonNull AppCompatTextView save,
            @NonNull AppCompatTextView saveold, @NonNull AppCompatTextView tvChooseDate,
            @NonNull AppCompatTextView tvChooseTime, @NonNull AppCompatTextView tvCurrentLocation,
            @NonNull AppCompatTextView tvDateOfBirth, @NonNull AppCompatTextView tvEventName,
            @NonNull AppCompatTextView tvTimeOfBirth) {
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

    @NonNull
    public static CreateEditEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateEditEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false flag keeps the returned view the layout root rather than the parent. Attaching
        // happens afterwards through addView when requested.
        View root = inflater.inflate(R.layout.create_edit_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateEditEventsBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out and its id is reported.
        int id;
        // Twelve lookups run in order, from back through tv_time_of_birth. If tv_choose_time and
        // tv_event_name were both missing, the message would name tv_choose_time, the earlier one,
        // and the later ids would not be searched.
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

            // Runs only after all twelve lookups succeed. A root that is not a LinearLayoutCompat
            // therefore surfaces as ClassCastException here, not as the missing-view message.
            return new CreateEditEventsBinding((LinearLayoutCompat) rootView, back, backTxt, name, pobValue, save,
                    saveold, tvChooseDate, tvChooseTime, tvCurrentLocation, tvDateOfBirth, tvEventName,
                    tvTimeOfBirth);
        }
        // Reached only through a break. id still holds the failed lookup, and getResourceName
        // turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
