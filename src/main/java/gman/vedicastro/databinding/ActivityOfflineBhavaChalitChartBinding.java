/*
 * Binds the activity_offline_bhava_chalit_chart layout: twenty-two child views, including four
 * SwitchCompat toggles, become typed final fields on one object whose root is a
 * LinearLayoutCompat. Control runs from either inflate overload into bind, or straight into bind
 * when the tree already exists. bind checks each id in a fixed order and stops at the first absent
 * one, throwing with that id's resource name. The private constructor is only called from bind
 * after every lookup has passed, so every field is set and non-null for the object's whole life.
 * The object holds no further state.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Instances hold plain references to views owned by the inflated tree, so they stay valid only as
 * long as that tree does.
 */
public final class ActivityOfflineBhavaChalitChartBinding implements ViewBinding {
    /**
     * The root is stored apart from the public fields and returned by getRoot; it is the view
     * passed to bind, not a looked-up child.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView back;

    @NonNull
    public final RelativeLayout charts;

    @NonNull
    public final AppCompatTextView date;

    @NonNull
    public final RelativeLayout layoutBack;

    @NonNull
    public final LinearLayoutCompat layoutChart;

    @NonNull
    public final LinearLayoutCompat llShowContent;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final LinearLayoutCompat nameC;

    @NonNull
    public final LinearLayoutCompat profileDet;

    @NonNull
    public final SwitchCompat toggleDestinyPoint1;

    @NonNull
    public final SwitchCompat toggleExactDegree;

    @NonNull
    public final SwitchCompat toggleHouseNumber;

    @NonNull
    public final SwitchCompat toggleSignName;

    @NonNull
    public final AppCompatTextView tvBhavaChalit;

    @NonNull
    public final AppCompatTextView tvExactDegree;

    @NonNull
    public final AppCompatTextView tvHouseNumbr;

    @NonNull
    public final AppCompatTextView tvLookAtNakshatrasSubscribtion;

    @NonNull
    public final AppCompatTextView tvShare;

    @NonNull
    public final AppCompatTextView tvSignName;

    @NonNull
    public final AppCompatTextView tvSignName1;

    @NonNull
    public final AppCompatTextView upgrade;

    @NonNull
    public final LinearLayoutCompat upgradeContainer;

    /**
     * Private, so the only way to obtain an instance is through bind or inflate, which pass every
     * argument only after checking it is non-null.
     */
    private ActivityOfflineBhavaChalitChartBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView back, @NonNull RelativeLayout charts,
            @NonNull AppCompatTextView date, @NonNull RelativeLayout layoutBack,
            @NonNull LinearLayoutCompat layoutChart, @NonNull LinearLayoutCompat llShowContent,
            @NonNull AppCompatTextView name, @NonNull LinearLayoutCompat nameC,
            @NonNull LinearLayoutCompat profileDet, @NonNull SwitchCompat toggleDestinyPoint1,
            @NonNull SwitchCompat toggleExactDegree, @NonNull SwitchCompat toggleHouseNumber,
            @NonNull SwitchCompat toggleSignName, @NonNull AppCompatTextView tvBhavaChalit,
            @NonNull AppCompatTextView tvExactDegree, @NonNull AppCompatTextView tvHouseNumbr,
            @NonNull AppCompatTextView tvLookAtNakshatrasSubscribtion,
            @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvSignName,
            @NonNull AppCompatTextView tvSignName1, @NonNull AppCompatTextView upgrade,
            @NonNull LinearLayoutCompat upgradeContainer) {
        this.rootView = rootView;
        this.back = back;
        this.charts = charts;
        this.date = date;
        this.layoutBack = layoutBack;
        this.layoutChart = layoutChart;
        this.llShowContent = llShowContent;
        this.name = name;
        this.nameC = nameC;
        this.profileDet = profileDet;
        this.toggleDestinyPoint1 = toggleDestinyPoint1;
        this.toggleExactDegree = toggleExactDegree;
        this.toggleHouseNumber = toggleHouseNumber;
        this.toggleSignName = toggleSignName;
        this.tvBhavaChalit = tvBhavaChalit;
        this.tvExactDegree = tvExactDegree;
        this.tvHouseNumbr = tvHouseNumbr;
        this.tvLookAtNakshatrasSubscribtion = tvLookAtNakshatrasSubscribtion;
        this.tvShare = tvShare;
        this.tvSignName = tvSignName;
        this.tvSignName1 = tvSignName1;
        this.upgrade = upgrade;
        this.upgradeContainer = upgradeContainer;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayoutCompat type, so callers can call
     * LinearLayoutCompat methods on it directly.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOfflineBhavaChalitChartBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent: nothing is attached and no parent layout
        // params apply, so the caller must add the returned root somewhere, such as through
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOfflineBhavaChalitChartBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so the root's layout params are built for it, while
        // attachToRoot stays false so inflate returns the layout root itself.
        View root = inflater.inflate(R.layout.activity_offline_bhava_chalit_chart, parent, false);
        // Attaching here rather than through inflate means bind always receives the layout root;
        // when this flag is true the parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the object from an existing tree, so it also suits views inflated by other means, as
     * long as the root is a LinearLayoutCompat and all twenty-two ids are present beneath it.
     */
    @NonNull
    public static ActivityOfflineBhavaChalitChartBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with one break;
        // falling out of the block only happens that way, because a full pass ends in the return.
        missingId: {
            id = R.id.back;
            AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.charts;
            RelativeLayout charts = ViewBindings.findChildViewById(rootView, id);
            if (charts == null) {
                break missingId;
            }

            id = R.id.date;
            AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.layoutBack;
            RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutBack == null) {
                break missingId;
            }

            id = R.id.layoutChart;
            LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
            if (layoutChart == null) {
                break missingId;
            }

            id = R.id.llShowContent;
            LinearLayoutCompat llShowContent = ViewBindings.findChildViewById(rootView, id);
            if (llShowContent == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.name_c;
            LinearLayoutCompat nameC = ViewBindings.findChildViewById(rootView, id);
            if (nameC == null) {
                break missingId;
            }

            id = R.id.profile_det;
            LinearLayoutCompat profileDet = ViewBindings.findChildViewById(rootView, id);
            if (profileDet == null) {
                break missingId;
            }

            // The four SwitchCompat lookups run in the order toggleDestinyPoint1,
            // toggleExactDegree, toggleHouseNumber, toggleSignName, so if several are missing only
            // the first of them is reported.
            id = R.id.toggleDestinyPoint1;
            SwitchCompat toggleDestinyPoint1 = ViewBindings.findChildViewById(rootView, id);
            if (toggleDestinyPoint1 == null) {
                break missingId;
            }

            id = R.id.toggleExactDegree;
            SwitchCompat toggleExactDegree = ViewBindings.findChildViewById(rootView, id);
            if (toggleExactDegree == null) {
                break missingId;
            }

            id = R.id.toggleHouseNumber;
            SwitchCompat toggleHouseNumber = ViewBindings.findChildViewById(rootView, id);
            if (toggleHouseNumber == null) {
                break missingId;
            }

            id = R.id.toggleSignName;
            SwitchCompat toggleSignName = ViewBindings.findChildViewById(rootView, id);
            if (toggleSignName == null) {
                break missingId;
            }

            id = R.id.tv_bhava_chalit;
            AppCompatTextView tvBhavaChalit = ViewBindings.findChildViewById(rootView, id);
            if (tvBhavaChalit == null) {
                break missingId;
            }

            id = R.id.tv_exact_degree;
            AppCompatTextView tvExactDegree = ViewBindings.findChildViewById(rootView, id);
            if (tvExactDegree == null) {
                break missingId;
            }

            id = R.id.tv_house_numbr;
            AppCompatTextView tvHouseNumbr = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseNumbr == null) {
                break missingId;
            }

            id = R.id.tv_look_at_nakshatras_subscribtion;
            AppCompatTextView tvLookAtNakshatrasSubscribtion = ViewBindings.findChildViewById(rootView, id);
            if (tvLookAtNakshatrasSubscribtion == null) {
                break missingId;
            }

            id = R.id.tvShare;
            AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_sign_name;
            AppCompatTextView tvSignName = ViewBindings.findChildViewById(rootView, id);
            if (tvSignName == null) {
                break missingId;
            }

            id = R.id.tv_sign_name1;
            AppCompatTextView tvSignName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSignName1 == null) {
                break missingId;
            }

            id = R.id.upgrade;
            AppCompatTextView upgrade = ViewBindings.findChildViewById(rootView, id);
            if (upgrade == null) {
                break missingId;
            }

            id = R.id.upgrade_container;
            LinearLayoutCompat upgradeContainer = ViewBindings.findChildViewById(rootView, id);
            if (upgradeContainer == null) {
                break missingId;
            }

            // Runs only after all twenty-two checks pass; the cast throws ClassCastException if
            // the root passed in is not a LinearLayoutCompat.
            return new ActivityOfflineBhavaChalitChartBinding((LinearLayoutCompat) rootView, back,
                    charts, date, layoutBack, layoutChart, llShowContent, name, nameC, profileDet,
                    toggleDestinyPoint1, toggleExactDegree, toggleHouseNumber, toggleSignName,
                    tvBhavaChalit, tvExactDegree, tvHouseNumbr, tvLookAtNakshatrasSubscribtion,
                    tvShare, tvSignName, tvSignName1, upgrade, upgradeContainer);
        }
        // id still holds the value set just before the failing lookup. For example, if everything
        // up to toggleSignName is found but tv_bhava_chalit is not, id is R.id.tv_bhava_chalit.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives a full package:id/entry name, so the message points at the exact
        // layout id that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
