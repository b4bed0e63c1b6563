/*
 * Holds typed references to the views of the fragment_lucky_times layout, so a screen can use
 * fields instead of looking views up by id each time. Both inflate overloads build the view tree
 * from that layout and pass its root to bind. bind finds each required child by id in a fixed
 * order. It then either hands every view to the private constructor or throws at the first one
 * that is absent. The root must be a LinearLayoutCompat and is stored twice: once as the value of
 * getRoot and once as the layMain field. Every field is final, so a binding never changes after
 * bind returns it.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.RadioGridGroup;

/**
 * One instance matches one inflated or existing view tree. Binding the same tree twice gives two
 * objects that point at the same views, so state set through one is visible through the other.
 */
public final class FragmentLuckyTimesBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same object as layMain, because
     * bind casts the one root view for both.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView excludeMoon;

    @NonNull
    public final LinearLayoutCompat horizontalScrollArea;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    /**
     * Not looked up by id. bind fills it by casting the root view itself, so it always equals
     * getRoot().
     */
    @NonNull
    public final LinearLayoutCompat layMain;

    @NonNull
    public final LinearLayout llCustomTimeLayer;

    @NonNull
    public final RadioButton radioCsutom;

    @NonNull
    public final RadioButton radioFullYear;

    @NonNull
    public final RadioGridGroup radioGroup;

    @NonNull
    public final RadioButton radioThisYear;

    @NonNull
    public final RadioButton radioThismont;

    @NonNull
    public final RelativeLayout rlExcludeMoon;

    @NonNull
    public final AppCompatSpinner spinnerFilter;

    @NonNull
    public final SwitchCompat tgExcludeMoon;

    @NonNull
    public final AppCompatTextView txtChangeEndDate;

    @NonNull
    public final AppCompatTextView txtChangeOrbs;

    @NonNull
    public final AppCompatTextView txtChangeStartDate;

    @NonNull
    public final AppCompatTextView txtEndDate;

    @NonNull
    public final AppCompatTextView txtLoadmore;

    @NonNull
    public final AppCompatTextView txtNatalPlanetTitle;

    @NonNull
    public final AppCompatTextView txtNoData;

    @NonNull
    public final AppCompatTextView txtOrbs;

    @NonNull
    public final AppCompatTextView txtOrbsTitle;

    @NonNull
    public final AppCompatTextView txtPlanetTitle;

    @NonNull
    public final AppCompatTextView txtSelectNatalPlanet;

    @NonNull
    public final AppCompatTextView txtSelectPlanet;

    @NonNull
    public final AppCompatTextView txtSelectedNatalPlanets;

    @NonNull
    public final AppCompatTextView txtSelectedPlanets;

    @NonNull
    public final AppCompatTextView txtSelectedTime;

    @NonNull
    public final AppCompatTextView txtStartDate;

    @NonNull
    public final AppCompatTextView updatedPlace;

    @NonNull
    public final AppCompatTextView updatedPlaceChange;

    @NonNull
    public final LinearLayoutCompat verticalScrollArea;

    /**
     * Private, so bind is the only way to get an instance. Its argument order must match the call
     * in bind exactly. Swapping two arguments of the same type, such as two AppCompatTextViews,
     * compiles without error but wires fields to the wrong views.
     */
    private FragmentLuckyTimesBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView excludeMoon, @NonNull LinearLayoutCompat horizontalScrollArea,
            @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayoutCompat layMain,
            @NonNull LinearLayout llCustomTimeLayer, @NonNull RadioButton radioCsutom,
            @NonNull RadioButton radioFullYear, @NonNull RadioGridGroup radioGroup,
            @NonNull RadioButton radioThisYear, @NonNull RadioButton radioThismont,
            @NonNull RelativeLayout rlExcludeMoon, @NonNull AppCompatSpinner spinnerFilter,
            @NonNull SwitchCompat tgExcludeMoon, @NonNull AppCompatTextView txtChangeEndDate,
            @NonNull AppCompatTextView txtChangeOrbs, @NonNull AppCompatTextView txtChangeStartDate,
            @NonNull AppCompatTextView txtEndDate, @NonNull AppCompatTextView txtLoadmore,
            @NonNull AppCompatTextView txtNatalPlanetTitle, @NonNull AppCompatTextView txtNoData,
            @NonNull AppCompatTextView txtOrbs, @NonNull AppCompatTextView txtOrbsTitle,
            @NonNull AppCompatTextView txtPlanetTitle, @NonNull AppCompatTextView txtSelectNatalPlanet,
            @NonNull AppCompatTextView txtSelectPlanet, @NonNull AppCompatTextView txtSelectedNatalPlanets,
            @NonNull AppCompatTextView txtSelectedPlanets, @NonNull AppCompatTextView txtSelectedTime,
            @NonNull AppCompatTextView txtStartDate, @NonNull AppCompatTextView updatedPlace,
            @NonNull AppCompatTextView updatedPlaceChange, @NonNull LinearLayoutCompat verticalScrollArea) {
        this.rootView = rootView;
        this.excludeMoon = excludeMoon;
        this.horizontalScrollArea = horizontalScrollArea;
        this.horizontalScrollView = horizontalScrollView;
        this.layMain = layMain;
        this.llCustomTimeLayer = llCustomTimeLayer;
        this.radioCsutom = radioCsutom;
        this.radioFullYear = radioFullYear;
        this.radioGroup = radioGroup;
        this.radioThisYear = radioThisYear;
        this.radioThismont = radioThismont;
        this.rlExcludeMoon = rlExcludeMoon;
        this.spinnerFilter = spinnerFilter;
        this.tgExcludeMoon = tgExcludeMoon;
        this.txtChangeEndDate = txtChangeEndDate;
        this.txtChangeOrbs = txtChangeOrbs;
        this.txtChangeStartDate = txtChangeStartDate;
        this.txtEndDate = txtEndDate;
        this.txtLoadmore = txtLoadmore;
        this.txtNatalPlanetTitle = txtNatalPlanetTitle;
        this.txtNoData = txtNoData;
        this.txtOrbs = txtOrbs;
        this.txtOrbsTitle = txtOrbsTitle;
        this.txtPlanetTitle = txtPlanetTitle;
        this.txtSelectNatalPlanet = txtSelectNatalPlanet;
        this.txtSelectPlanet = txtSelectPlanet;
        this.txtSelectedNatalPlanets = txtSelectedNatalPlanets;
        this.txtSelectedPlanets = txtSelectedPlanets;
        this.txtSelectedTime = txtSelectedTime;
        this.txtStartDate = txtStartDate;
        this.updatedPlace = updatedPlace;
        this.updatedPlaceChange = updatedPlaceChange;
        this.verticalScrollArea = verticalScrollArea;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayoutCompat, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root's layout parameters from the XML then have no parent to be
     * resolved against, and the caller must attach the root itself.
     */
    @NonNull
    public static FragmentLuckyTimesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLuckyTimesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent so the root gets layout parameters suited to it, but passes false so
        // the inflater does not attach it. Attaching is left to the explicit step below, so the
        // root returned here is always the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.fragment_lucky_times, parent, false);
        // If attachToParent is true, parent must not be null, or addView fails with a
        // NullPointerException. With false, a null parent behaves like the one-argument overload.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether or not the root was attached, binding starts from the layout root, so the
        // lookups search the same tree in both cases.
        return bind(root);
    }

    /**
     * Works on any view tree built from this layout, not only one made by inflate. A tree missing
     * a required id makes it throw instead of returning a partial binding. A root that is not a
     * LinearLayoutCompat fails with a ClassCastException at the layMain cast.
     */
    @NonNull
    public static FragmentLuckyTimesBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The labelled block is the only success path. Every failed check breaks out to the shared
        // error code after it, so the lookups stay flat and the error message is built in one
        // place.
        missingId: {
            id = R.id.exclude_moon;
            // The view's type comes from the variable it is assigned to. A view with this id but
            // an incompatible class throws a ClassCastException here rather than being treated as
            // missing.
            AppCompatTextView excludeMoon = ViewBindings.findChildViewById(rootView, id);
            if (excludeMoon == null) {
                break missingId;
            }

            id = R.id.horizontalScrollArea;
            LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollArea == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            // No id is set before this line and no null check follows, because the root view
            // itself is used. If bind fails later, id still names a real child lookup and never
            // this step.
            LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

            id = R.id.llCustomTimeLayer;
            LinearLayout llCustomTimeLayer = ViewBindings.findChildViewById(rootView, id);
            if (llCustomTimeLayer == null) {
                break missingId;
            }

            id = R.id.radioCsutom;
            RadioButton radioCsutom = ViewBindings.findChildViewById(rootView, id);
            if (radioCsutom == null) {
                break missingId;
            }

            id = R.id.radioFullYear;
            RadioButton radioFullYear = ViewBindings.findChildViewById(rootView, id);
            if (radioFullYear == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            // RadioGridGroup is this app's own class, so the layout must declare that exact type
            // under radioGroup, or the assignment fails its cast.
            RadioGridGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radioThisYear;
            RadioButton radioThisYear = ViewBindings.findChildViewById(rootView, id);
            if (radioThisYear == null) {
                break missingId;
            }

            id = R.id.radioThismont;
            RadioButton radioThismont = ViewBindings.findChildViewById(rootView, id);
            if (radioThismont == null) {
                break missingId;
            }

            id = R.id.rlExcludeMoon;
            RelativeLayout rlExcludeMoon = ViewBindings.findChildViewById(rootView, id);
            if (rlExcludeMoon == null) {
                break missingId;
            }

            id = R.id.spinnerFilter;
            AppCompatSpinner spinnerFilter = ViewBindings.findChildViewById(rootView, id);
            if (spinnerFilter == null) {
                break missingId;
            }

            id = R.id.tg_exclude_moon;
            SwitchCompat tgExcludeMoon = ViewBindings.findChildViewById(rootView, id);
            if (tgExcludeMoon == null) {
                break missingId;
            }

            id = R.id.txtChangeEndDate;
            AppCompatTextView txtChangeEndDate = ViewBindings.findChildViewById(rootView, id);
            if (txtChangeEndDate == null) {
                break missingId;
            }

            id = R.id.txtChangeOrbs;
            AppCompatTextView txtChangeOrbs = ViewBindings.findChildViewById(rootView, id);
            if (txtChangeOrbs == null) {
                break missingId;
            }

            id = R.id.txtChangeStartDate;
            AppCompatTextView txtChangeStartDate = ViewBindings.findChildViewById(rootView, id);
            if (txtChangeStartDate == null) {
                break missingId;
            }

            id = R.id.txtEndDate;
            AppCompatTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
            if (txtEndDate == null) {
                break missingId;
            }

            id = R.id.txtLoadmore;
            AppCompatTextView txtLoadmore = ViewBindings.findChildViewById(rootView, id);
            if (txtLoadmore == null) {
                break missingId;
            }

            id = R.id.txtNatalPlanetTitle;
            AppCompatTextView txtNatalPlanetTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtNatalPlanetTitle == null) {
                break missingId;
            }

            id = R.id.txtNoData;
            AppCompatTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            id = R.id.txtOrbs;
            AppCompatTextView txtOrbs = ViewBindings.findChildViewById(rootView, id);
            if (txtOrbs == null) {
                break missingId;
            }

            id = R.id.txtOrbsTitle;
            AppCompatTextView txtOrbsTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtOrbsTitle == null) {
                break missingId;
            }

            id = R.id.txtPlanetTitle;
            AppCompatTextView txtPlanetTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPlanetTitle == null) {
                break missingId;
            }

            id = R.id.txtSelectNatalPlanet;
            AppCompatTextView txtSelectNatalPlanet = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectNatalPlanet == null) {
                break missingId;
            }

            id = R.id.txtSelectPlanet;
            AppCompatTextView txtSelectPlanet = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectPlanet == null) {
                break missingId;
            }

            id = R.id.txtSelectedNatalPlanets;
            AppCompatTextView txtSelectedNatalPlanets = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectedNatalPlanets == null) {
                break missingId;
            }

            id = R.id.txtSelectedPlanets;
            AppCompatTextView txtSelectedPlanets = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectedPlanets == null) {
                break missingId;
            }

            id = R.id.txtSelectedTime;
            AppCompatTextView txtSelectedTime = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectedTime == null) {
                break missingId;
            }

            id = R.id.txtStartDate;
            AppCompatTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
            if (txtStartDate == null) {
                break missingId;
            }

            id = R.id.updated_place;
            AppCompatTextView updatedPlace = ViewBindings.findChildViewById(rootView, id);
            if (updatedPlace == null) {
                break missingId;
            }

            id = R.id.updated_place_change;
            AppCompatTextView updatedPlaceChange = ViewBindings.findChildViewById(rootView, id);
            if (updatedPlaceChange == null) {
                break missingId;
            }

            id = R.id.verticalScrollArea;
            // The last required lookup. Reaching the return below means all 31 looked-up children
            // were found and none is null.
            LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
            if (verticalScrollArea == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView parameter. Since both casts act on
            // the same object, rootView and layMain end up identical.
            return new FragmentLuckyTimesBinding((LinearLayoutCompat) rootView, excludeMoon,
                    horizontalScrollArea, horizontalScrollView, layMain, llCustomTimeLayer,
                    radioCsutom, radioFullYear, radioGroup, radioThisYear, radioThismont,
                    rlExcludeMoon, spinnerFilter, tgExcludeMoon, txtChangeEndDate, txtChangeOrbs,
                    txtChangeStartDate, txtEndDate, txtLoadmore, txtNatalPlanetTitle, txtNoData,
                    txtOrbs, txtOrbsTitle, txtPlanetTitle, txtSelectNatalPlanet, txtSelectPlanet,
                    txtSelectedNatalPlanets, txtSelectedPlanets, txtSelectedTime, txtStartDate,
                    updatedPlace, updatedPlaceChange, verticalScrollArea);
        }
        // Reached only through a break, so id holds the first lookup that failed. For example, if
        // every view up to txtEndDate exists but txtLoadmore does not, id equals R.id.txtLoadmore
        // and getResourceName yields a name ending in id/txtLoadmore. Later views are never
        // checked, so one run reports at most one missing id.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than a null binding being returned, so a caller
        // never receives an object with unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
