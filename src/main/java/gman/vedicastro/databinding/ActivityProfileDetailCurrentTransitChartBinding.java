/*
 * Binds the views of the activity_profile_detail_current_transit_chart layout to typed fields so
 * callers can use them without findViewById. A caller either inflates the layout through one of
 * the two inflate overloads or passes an already inflated root to bind, and both paths end in
 * bind. bind looks up each required child by its resource ID in a fixed order, checks that it
 * exists, and only then calls the private constructor. If any view is absent, no object is built
 * and an exception names the first missing ID. The resulting object holds only final references.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Implements the androidx ViewBinding contract, whose single method getRoot lets shared code treat
 * any binding alike. The class is final and its constructor private, so the static bind and
 * inflate methods are the only ways to get an instance, and every instance comes out of the full
 * lookup in bind.
 */
public final class ActivityProfileDetailCurrentTransitChartBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot, which declares the narrower FrameLayout type.
     * bind fills it by casting the view it was given, so a layout whose top-level element is not a
     * FrameLayout fails with a ClassCastException at that point.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayoutCompat addContent;

    @NonNull
    public final AppCompatTextView ascName;

    @NonNull
    public final LinearLayoutCompat ascdentHolder;

    @NonNull
    public final AppCompatImageView ascendentTick;

    /**
     * The only button-typed field. Its lookup in bind assigns to an AppCompatButton local, so the
     * layout element with ID btn_view must be that class or a subclass.
     */
    @NonNull
    public final AppCompatButton btnView;

    @NonNull
    public final AppCompatTextView changeAc;

    @NonNull
    public final AppCompatTextView chartflag;

    @NonNull
    public final AppCompatImageView closeAsc;

    @NonNull
    public final AppCompatImageView defaultTick;

    @NonNull
    public final AppCompatImageView imgForward;

    @NonNull
    public final AppCompatImageView imgForwardHora;

    @NonNull
    public final AppCompatImageView imgShowHide;

    @NonNull
    public final LinearLayoutCompat layAdditionalDetails;

    @NonNull
    public final LinearLayoutCompat layD1Info;

    @NonNull
    public final RelativeLayout layDateChange;

    @NonNull
    public final RelativeLayout layHideShowDetails;

    @NonNull
    public final RelativeLayout layTimeChange;

    @NonNull
    public final RelativeLayout layWrongContent;

    @NonNull
    public final LinearLayoutCompat layoutAshtakavarga;

    @NonNull
    public final LinearLayoutCompat layoutChart;

    @NonNull
    public final LinearLayoutCompat layoutCurrentDasha;

    @NonNull
    public final RelativeLayout layoutHora;

    /**
     * Holds a nested binding for an included layout rather than a View. bind finds the include's
     * root by ID and wraps it with LayoutArticleListCommonBinding.bind, so the views inside the
     * included layout are reached through this object's own fields.
     */
    @NonNull
    public final LayoutArticleListCommonBinding layoutIncludeArticles;

    @NonNull
    public final LinearLayoutCompat layoutLordOfYear;

    @NonNull
    public final LinearLayoutCompat layoutPanchang;

    /**
     * Bound to R.id.layout_panchapakshi, which uses underscores, while neighbouring fields such as
     * layoutPanchang map to camel-case IDs like R.id.layoutPanchang. The field name alone does not
     * show how the ID is spelled in the layout.
     */
    @NonNull
    public final LinearLayoutCompat layoutPanchapakshi;

    @NonNull
    public final RelativeLayout layoutTithiYoga;

    @NonNull
    public final LinearLayoutCompat layoutTodaysYogas;

    @NonNull
    public final LinearLayoutCompat layoutTransitHitlist;

    @NonNull
    public final LinearLayoutCompat llChandrabalaContainer;

    @NonNull
    public final AppCompatTextView makeAscdent;

    @NonNull
    public final AppCompatTextView makeDefault;

    @NonNull
    public final LinearLayoutCompat nakContainer;

    @NonNull
    public final AppCompatTextView navigationBarBack;

    /**
     * One of three RecyclerView fields. The other two are bound to R.id.recylerView_LordOfYear and
     * R.id.recylerView_panchapakshi, and the underscore is dropped in the field names. Adapters
     * and layout managers are not set here and have to be attached by the code that uses this
     * binding.
     */
    @NonNull
    public final RecyclerView recylerView;

    @NonNull
    public final RecyclerView recylerViewLordOfYear;

    @NonNull
    public final RecyclerView recylerViewPanchapakshi;

    @NonNull
    public final LinearLayoutCompat rlSimpleAspectsTable;

    /**
     * One of several SwitchCompat fields, alongside the toggle fields further down. bind assigns
     * each of them to a SwitchCompat local, so the matching layout elements must be SwitchCompat
     * or a subclass.
     */
    @NonNull
    public final SwitchCompat showBirth;

    @NonNull
    public final AppCompatTextView titleAshtagavarga;

    @NonNull
    public final SwitchCompat toggleArudhalagnas;

    @NonNull
    public final SwitchCompat toggleAshtakavarga;

    @NonNull
    public final SwitchCompat toggleDestinyPoint;

    @NonNull
    public final SwitchCompat toggleJaiminiKarakas;

    @NonNull
    public final SwitchCompat toggleSpecialLagnas;

    @NonNull
    public final LinearLayoutCompat topLayout;

    /**
     * Bound to R.id.tv_b_f_d_point. Each underscore-separated part becomes a capitalised segment
     * of the field name, so a search for the field name in the layout XML will not find this view.
     */
    @NonNull
    public final AppCompatTextView tvBFDPoint;

    @NonNull
    public final AppCompatTextView tvBody;

    @NonNull
    public final AppCompatTextView tvBodyHora;

    @NonNull
    public final AppCompatTextView tvCurrentDashaKey;

    @NonNull
    public final AppCompatTextView tvCurrentDashaValue;

    @NonNull
    public final AppCompatTextView tvHeaderNakshatra;

    @NonNull
    public final AppCompatTextView tvHeaderPada;

    @NonNull
    public final AppCompatTextView tvHeaderPlanet;

    @NonNull
    public final AppCompatTextView tvHeaderRasi;

    @NonNull
    public final AppCompatTextView tvSaveChart;

    @NonNull
    public final AppCompatTextView tvShare;

    @NonNull
    public final AppCompatTextView tvShortcut;

    @NonNull
    public final AppCompatTextView tvShowBirthChartPlanets;

    @NonNull
    public final AppCompatTextView tvSpecialLagnas;

    @NonNull
    public final AppCompatTextView tvTilteJaiminiKarakas;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTitleHora;

    /**
     * Bound to R.id.tv_titlePanchang, which mixes an underscore with camel case. The field name
     * keeps the camel-case part and drops the underscore.
     */
    @NonNull
    public final AppCompatTextView tvTitlePanchang;

    @NonNull
    public final AppCompatTextView tvTitlePanchapakshi;

    @NonNull
    public final AppCompatTextView tvTodaysYogas;

    @NonNull
    public final AppCompatTextView tvTransitHitlist;

    @NonNull
    public final AppCompatTextView tvTransitScoreAshtakavarga;

    @NonNull
    public final AppCompatTextView txtAspectsTable;

    @NonNull
    public final AppCompatTextView updatedDate;

    @NonNull
    public final AppCompatTextView updatedDateChange;

    @NonNull
    public final LinearLayoutCompat updatedDes;

    @NonNull
    public final AppCompatTextView updatedName;

    @NonNull
    public final AppCompatTextView updatedNameChange;

    @NonNull
    public final AppCompatTextView updatedPlace;

    @NonNull
    public final AppCompatTextView updatedPlaceChange;

    @NonNull
    public final RelativeLayout updatedProfileSelect;

    @NonNull
    public final AppCompatTextView updatedTime;

    @NonNull
    public final AppCompatTextView updatedTimeChange;

    /**
     * Last field in the class and the last one bind looks up. If this lookup succeeds, every
     * earlier lookup has already succeeded.
     */
    @NonNull
    public final AppCompatTextView wrongContent;

    /**
     * Private, so it can be called only from bind, after every argument has been checked for null.
     * The arguments follow the same order as the fields, so adding or removing a view means
     * changing the parameter list, the assignments, and the argument list in bind together, or the
     * references will no longer match.
     */
    private ActivityProfileDetailCurrentTransitChartBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayoutCompat addContent, @NonNull AppCompatTextView ascName,
            @NonNull LinearLayoutCompat ascdentHolder, @NonNull AppCompatImageView ascendentTick,
            @NonNull AppCompatButton btnView, @NonNull AppCompatTextView changeAc,
            @NonNull AppCompatTextView chartflag, @NonNull AppCompatImageView closeAsc,
            @NonNull AppCompatImageView defaultTick, @NonNull AppCompatImageView imgForward,
            @NonNull AppCompatImageView imgForwardHora, @NonNull AppCompatImageView imgShowHide,
            @NonNull LinearLayoutCompat layAdditionalDetails, @NonNull LinearLayoutCompat layD1Info,
            @NonNull RelativeLayout layDateChange, @NonNull RelativeLayout layHideShowDetails,
            @NonNull RelativeLayout layTimeChange, @NonNull RelativeLayout layWrongContent,
            @NonNull LinearLayoutCompat layoutAshtakavarga,
            @NonNull LinearLayoutCompat layoutChart,
            @NonNull LinearLayoutCompat layoutCurrentDasha, @NonNull RelativeLayout layoutHora,
            @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
            @NonNull LinearLayoutCompat layoutLordOfYear,
            @NonNull LinearLayoutCompat layoutPanchang,
            @NonNull LinearLayoutCompat layoutPanchapakshi,
            @NonNull RelativeLayout layoutTithiYoga, @NonNull LinearLayoutCompat layoutTodaysYogas,
            @NonNull LinearLayoutCompat layoutTransitHitlist,
            @NonNull LinearLayoutCompat llChandrabalaContainer, @NonNull AppCompatTextView makeAscdent,
            @NonNull AppCompatTextView makeDefault, @NonNull LinearLayoutCompat nakContainer,
            @NonNull AppCompatTextView navigationBarBack, @NonNull RecyclerView recylerView,
            @NonNull RecyclerView recylerViewLordOfYear,
            @NonNull RecyclerView recylerViewPanchapakshi,
            @NonNull LinearLayoutCompat rlSimpleAspectsTable, @NonNull SwitchCompat showBirth,
            @NonNull AppCompatTextView titleAshtagavarga, @NonNull SwitchCompat toggleArudhalagnas,
            @NonNull SwitchCompat toggleAshtakavarga, @NonNull SwitchCompat toggleDestinyPoint,
            @NonNull SwitchCompat toggleJaiminiKarakas, @NonNull SwitchCompat toggleSpecialLagnas,
            @NonNull LinearLayoutCompat topLayout, @NonNull AppCompatTextView tvBFDPoint,
            @NonNull AppCompatTextView tvBody, @NonNull AppCompatTextView tvBodyHora,
            @NonNull AppCompatTextView tvCurrentDashaKey,
            @NonNull AppCompatTextView tvCurrentDashaValue,
            @NonNull AppCompatTextView tvHeaderNakshatra,
            @NonNull AppCompatTextView tvHeaderPada, @NonNull AppCompatTextView tvHeaderPlanet,
            @NonNull AppCompatTextView tvHeaderRasi, @NonNull AppCompatTextView tvSaveChart,
            @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvShortcut,
            @NonNull AppCompatTextView tvShowBirthChartPlanets,
            @NonNull AppCompatTextView tvSpecialLagnas,
            @NonNull AppCompatTextView tvTilteJaiminiKarakas, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvTitleHora, @NonNull AppCompatTextView tvTitlePanchang,
            @NonNull AppCompatTextView tvTitlePanchapakshi,
            @NonNull AppCompatTextView tvTodaysYogas, @NonNull AppCompatTextView tvTransitHitlist,
            @NonNull AppCompatTextView tvTransitScoreAshtakavarga,
            @NonNull AppCompatTextView txtAspectsTable, @NonNull AppCompatTextView updatedDate,
            @NonNull AppCompatTextView updatedDateChange,
            @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedName,
            @NonNull AppCompatTextView updatedNameChange,
            @NonNull AppCompatTextView updatedPlace,
            @NonNull AppCompatTextView updatedPlaceChange,
            @NonNull RelativeLayout updatedProfileSelect,
            @NonNull AppCompatTextView updatedTime,
            @NonNull AppCompatTextView updatedTimeChange,
            @NonNull AppCompatTextView wrongContent) {
        // The constructor stores references only and does no lookup or validation itself.
        // Correctness depends on bind passing each view in the parameter position named for it.
        this.rootView = rootView;
        this.addContent = addContent;
        this.ascName = ascName;
        this.ascdentHolder = ascdentHolder;
        this.ascendentTick = ascendentTick;
        this.btnView = btnView;
        this.changeAc = changeAc;
        this.chartflag = chartflag;
        this.closeAsc = closeAsc;
        this.defaultTick = defaultTick;
        this.imgForward = imgForward;
        this.imgForwardHora = imgForwardHora;
        this.imgShowHide = imgShowHide;
        this.layAdditionalDetails = layAdditionalDetails;
        this.layD1Info = layD1Info;
        this.layDateChange = layDateChange;
        this.layHideShowDetails = layHideShowDetails;
        this.layTimeChange = layTimeChange;
        this.layWrongContent = layWrongContent;
        this.layoutAshtakavarga = layoutAshtakavarga;
        this.layoutChart = layoutChart;
        this.layoutCurrentDasha = layoutCurrentDasha;
        this.layoutHora = layoutHora;
        // Stores the nested binding object built in bind, not the include's root View. The
        // included root stays reachable through that nested binding.
        this.layoutIncludeArticles = layoutIncludeArticles;
        this.layoutLordOfYear = layoutLordOfYear;
        this.layoutPanchang = layoutPanchang;
        this.layoutPanchapakshi = layoutPanchapakshi;
        this.layoutTithiYoga = layoutTithiYoga;
        this.layoutTodaysYogas = layoutTodaysYogas;
        this.layoutTransitHitlist = layoutTransitHitlist;
        this.llChandrabalaContainer = llChandrabalaContainer;
        this.makeAscdent = makeAscdent;
        this.makeDefault = makeDefault;
        this.nakContainer = nakContainer;
        this.navigationBarBack = navigationBarBack;
        this.recylerView = recylerView;
        this.recylerViewLordOfYear = recylerViewLordOfYear;
        this.recylerViewPanchapakshi = recylerViewPanchapakshi;
        this.rlSimpleAspectsTable = rlSimpleAspectsTable;
        this.showBirth = showBirth;
        this.titleAshtagavarga = titleAshtagavarga;
        this.toggleArudhalagnas = toggleArudhalagnas;
        this.toggleAshtakavarga = toggleAshtakavarga;
        this.toggleDestinyPoint = toggleDestinyPoint;
        this.toggleJaiminiKarakas = toggleJaiminiKarakas;
        this.toggleSpecialLagnas = toggleSpecialLagnas;
        this.topLayout = topLayout;
        this.tvBFDPoint = tvBFDPoint;
        this.tvBody = tvBody;
        this.tvBodyHora = tvBodyHora;
        this.tvCurrentDashaKey = tvCurrentDashaKey;
        this.tvCurrentDashaValue = tvCurrentDashaValue;
        this.tvHeaderNakshatra = tvHeaderNakshatra;
        this.tvHeaderPada = tvHeaderPada;
        this.tvHeaderPlanet = tvHeaderPlanet;
        this.tvHeaderRasi = tvHeaderRasi;
        this.tvSaveChart = tvSaveChart;
        this.tvShare = tvShare;
        this.tvShortcut = tvShortcut;
        this.tvShowBirthChartPlanets = tvShowBirthChartPlanets;
        this.tvSpecialLagnas = tvSpecialLagnas;
        this.tvTilteJaiminiKarakas = tvTilteJaiminiKarakas;
        this.tvTitle = tvTitle;
        this.tvTitleHora = tvTitleHora;
        this.tvTitlePanchang = tvTitlePanchang;
        this.tvTitlePanchapakshi = tvTitlePanchapakshi;
        this.tvTodaysYogas = tvTodaysYogas;
        this.tvTransitHitlist = tvTransitHitlist;
        this.tvTransitScoreAshtakavarga = tvTransitScoreAshtakavarga;
        this.txtAspectsTable = txtAspectsTable;
        this.updatedDate = updatedDate;
        this.updatedDateChange = updatedDateChange;
        this.updatedDes = updatedDes;
        this.updatedName = updatedName;
        this.updatedNameChange = updatedNameChange;
        this.updatedPlace = updatedPlace;
        this.updatedPlaceChange = updatedPlaceChange;
        this.updatedProfileSelect = updatedProfileSelect;
        this.updatedTime = updatedTime;
        this.updatedTimeChange = updatedTimeChange;
        this.wrongContent = wrongContent;
    }

    /**
     * Returns the same FrameLayout that bind received. A caller such as an activity passes this to
     * setContentView, or adds it to a parent, to put the bound views on screen.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for when there is no parent, for example when the root goes straight to
     * setContentView. Without a parent the inflater has nothing from which to build layout
     * parameters, so the root's layout_ attributes from XML are not turned into LayoutParams at
     * this point.
     */
    @NonNull
    public static ActivityProfileDetailCurrentTransitChartBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent set to false. That avoids the
        // parent.addView branch, which would need a non-null parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one call. When attachToParent is true the parent must be
     * non-null, because the root is added to it by a direct addView call, and a null parent there
     * throws a NullPointerException. When attachToParent is false the parent may be null, or may
     * be given only so that it supplies layout parameters.
     */
    @NonNull
    public static ActivityProfileDetailCurrentTransitChartBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root view rather
        // than the parent. bind below needs that root, since it casts it to FrameLayout and
        // searches its children. A non-null parent still lets the inflater build LayoutParams for
        // the root from the parent's type.
        View root = inflater.inflate(R.layout.activity_profile_detail_current_transit_chart, parent, false);
        // Attaching is done by hand after inflation, so that root keeps referring to the inflated
        // FrameLayout whichever way the flag is set. The root is added to the end of the parent's
        // children.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional addView, so a missing view still throws after the
        // root has already been added to the parent. A caller that catches the exception has to
        // remove the root itself.
        return bind(root);
    }

    /**
     * Works on a hierarchy that is already inflated, such as one supplied by a fragment, an
     * adapter or an include. rootView must be a FrameLayout that contains every required ID.
     * Otherwise the method throws a NullPointerException for the first missing ID, or a
     * ClassCastException if the root or a child has an unexpected class.
     */
    @NonNull
    public static ActivityProfileDetailCurrentTransitChartBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's ID for the error message.
        int id;
        // A labelled block used as a single exit. Each failed lookup runs break missingId, which
        // skips straight to the error code after the block, and the only way to return normally is
        // the constructor call at the end of the block.
        missingId: {
            // id is assigned before each lookup so that, when the block is left early, it still
            // holds the ID of the view that was not found. The ID is assigned first and the lookup
            // follows, so moving either line would report the wrong view.
            id = R.id.add_content;
            // ViewBindings.findChildViewById searches the views below rootView for the ID. The
            // return type is generic, so the cast to LinearLayoutCompat happens at this
            // assignment. A view of a different class with this ID throws ClassCastException here
            // instead of being treated as missing.
            LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
            // Only a null result counts as missing. The check runs before the next lookup so that
            // id keeps this view's ID when the block exits.
            if (addContent == null) {
                break missingId;
            }

            id = R.id.asc_name;
            AppCompatTextView ascName = ViewBindings.findChildViewById(rootView, id);
            if (ascName == null) {
                break missingId;
            }

            id = R.id.ascdent_holder;
            LinearLayoutCompat ascdentHolder = ViewBindings.findChildViewById(rootView, id);
            if (ascdentHolder == null) {
                break missingId;
            }

            id = R.id.ascendent_tick;
            AppCompatImageView ascendentTick = ViewBindings.findChildViewById(rootView, id);
            if (ascendentTick == null) {
                break missingId;
            }

            id = R.id.btn_view;
            // The same find-then-check step, here for the only AppCompatButton. Each lookup runs
            // only after all earlier ones have succeeded, so the order of these steps decides
            // which ID is reported when several are missing. For example, if both btn_view and
            // wrong_content are absent, the message names btn_view.
            AppCompatButton btnView = ViewBindings.findChildViewById(rootView, id);
            if (btnView == null) {
                break missingId;
            }

            id = R.id.change_ac;
            AppCompatTextView changeAc = ViewBindings.findChildViewById(rootView, id);
            if (changeAc == null) {
                break missingId;
            }

            id = R.id.chartflag;
            AppCompatTextView chartflag = ViewBindings.findChildViewById(rootView, id);
            if (chartflag == null) {
                break missingId;
            }

            id = R.id.close_asc;
            AppCompatImageView closeAsc = ViewBindings.findChildViewById(rootView, id);
            if (closeAsc == null) {
                break missingId;
            }

            id = R.id.default_tick;
            AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, id);
            if (defaultTick == null) {
                break missingId;
            }

            id = R.id.img_forward;
            AppCompatImageView imgForward = ViewBindings.findChildViewById(rootView, id);
            if (imgForward == null) {
                break missingId;
            }

            id = R.id.img_forward_hora;
            AppCompatImageView imgForwardHora = ViewBindings.findChildViewById(rootView, id);
            if (imgForwardHora == null) {
                break missingId;
            }

            id = R.id.img_show_hide;
            AppCompatImageView imgShowHide = ViewBindings.findChildViewById(rootView, id);
            if (imgShowHide == null) {
                break missingId;
            }

            id = R.id.lay_additional_details;
            LinearLayoutCompat layAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
            if (layAdditionalDetails == null) {
                break missingId;
            }

            id = R.id.lay_d1_info;
            LinearLayoutCompat layD1Info = ViewBindings.findChildViewById(rootView, id);
            if (layD1Info == null) {
                break missingId;
            }

            id = R.id.lay_date_change;
            // The first of the RelativeLayout lookups. As with every step, the declared local type
            // is what the layout element must be castable to, and a LinearLayout in its place
            // would fail with a ClassCastException, not a missing-view error.
            RelativeLayout layDateChange = ViewBindings.findChildViewById(rootView, id);
            if (layDateChange == null) {
                break missingId;
            }

            id = R.id.lay_hide_show_details;
            RelativeLayout layHideShowDetails = ViewBindings.findChildViewById(rootView, id);
            if (layHideShowDetails == null) {
                break missingId;
            }

            id = R.id.lay_time_change;
            RelativeLayout layTimeChange = ViewBindings.findChildViewById(rootView, id);
            if (layTimeChange == null) {
                break missingId;
            }

            id = R.id.lay_wrong_content;
            RelativeLayout layWrongContent = ViewBindings.findChildViewById(rootView, id);
            if (layWrongContent == null) {
                break missingId;
            }

            id = R.id.layoutAshtakavarga;
            LinearLayoutCompat layoutAshtakavarga = ViewBindings.findChildViewById(rootView, id);
            if (layoutAshtakavarga == null) {
                break missingId;
            }

            id = R.id.layoutChart;
            LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
            if (layoutChart == null) {
                break missingId;
            }

            id = R.id.layoutCurrentDasha;
            LinearLayoutCompat layoutCurrentDasha = ViewBindings.findChildViewById(rootView, id);
            if (layoutCurrentDasha == null) {
                break missingId;
            }

            id = R.id.layoutHora;
            RelativeLayout layoutHora = ViewBindings.findChildViewById(rootView, id);
            if (layoutHora == null) {
                break missingId;
            }

            // For the include, the lookup uses the plain View type, because the include's root
            // class is left to the nested binding. Only its presence is checked here.
            id = R.id.layoutIncludeArticles;
            View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncludeArticles == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind always receives a non-null
            // view. This call is the step that matches the included layout's own child views, and
            // any failure it raises ends this bind before the lookups that follow are reached.
            LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

            id = R.id.layoutLordOfYear;
            LinearLayoutCompat layoutLordOfYear = ViewBindings.findChildViewById(rootView, id);
            if (layoutLordOfYear == null) {
                break missingId;
            }

            id = R.id.layoutPanchang;
            LinearLayoutCompat layoutPanchang = ViewBindings.findChildViewById(rootView, id);
            if (layoutPanchang == null) {
                break missingId;
            }

            // Uses the ID R.id.layout_panchapakshi. Renaming the ID in the layout without changing
            // it here would make this lookup return null and stop the binding with that name in
            // the error message.
            id = R.id.layout_panchapakshi;
            LinearLayoutCompat layoutPanchapakshi = ViewBindings.findChildViewById(rootView, id);
            if (layoutPanchapakshi == null) {
                break missingId;
            }

            id = R.id.layoutTithiYoga;
            RelativeLayout layoutTithiYoga = ViewBindings.findChildViewById(rootView, id);
            if (layoutTithiYoga == null) {
                break missingId;
            }

            id = R.id.layoutTodaysYogas;
            LinearLayoutCompat layoutTodaysYogas = ViewBindings.findChildViewById(rootView, id);
            if (layoutTodaysYogas == null) {
                break missingId;
            }

            id = R.id.layoutTransitHitlist;
            LinearLayoutCompat layoutTransitHitlist = ViewBindings.findChildViewById(rootView, id);
            if (layoutTransitHitlist == null) {
                break missingId;
            }

            id = R.id.llChandrabalaContainer;
            LinearLayoutCompat llChandrabalaContainer = ViewBindings.findChildViewById(rootView, id);
            if (llChandrabalaContainer == null) {
                break missingId;
            }

            id = R.id.make_ascdent;
            AppCompatTextView makeAscdent = ViewBindings.findChildViewById(rootView, id);
            if (makeAscdent == null) {
                break missingId;
            }

            id = R.id.make_default;
            AppCompatTextView makeDefault = ViewBindings.findChildViewById(rootView, id);
            if (makeDefault == null) {
                break missingId;
            }

            id = R.id.nak_container;
            LinearLayoutCompat nakContainer = ViewBindings.findChildViewById(rootView, id);
            if (nakContainer == null) {
                break missingId;
            }

            id = R.id.navigationBarBack;
            AppCompatTextView navigationBarBack = ViewBindings.findChildViewById(rootView, id);
            if (navigationBarBack == null) {
                break missingId;
            }

            id = R.id.recylerView;
            // The lookup only finds and checks the RecyclerView. The field is set with no adapter
            // attached by this class, and the same holds for the other two RecyclerView lookups
            // that follow.
            RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
            if (recylerView == null) {
                break missingId;
            }

            id = R.id.recylerView_LordOfYear;
            RecyclerView recylerViewLordOfYear = ViewBindings.findChildViewById(rootView, id);
            if (recylerViewLordOfYear == null) {
                break missingId;
            }

            id = R.id.recylerView_panchapakshi;
            RecyclerView recylerViewPanchapakshi = ViewBindings.findChildViewById(rootView, id);
            if (recylerViewPanchapakshi == null) {
                break missingId;
            }

            id = R.id.rlSimpleAspectsTable;
            LinearLayoutCompat rlSimpleAspectsTable = ViewBindings.findChildViewById(rootView, id);
            if (rlSimpleAspectsTable == null) {
                break missingId;
            }

            id = R.id.show_birth;
            // Checks that a SwitchCompat with ID show_birth exists. Its checked state and
            // listeners are left exactly as the layout defines them, and this class attaches no
            // listeners to any switch.
            SwitchCompat showBirth = ViewBindings.findChildViewById(rootView, id);
            if (showBirth == null) {
                break missingId;
            }

            id = R.id.title_ashtagavarga;
            AppCompatTextView titleAshtagavarga = ViewBindings.findChildViewById(rootView, id);
            if (titleAshtagavarga == null) {
                break missingId;
            }

            id = R.id.toggleArudhalagnas;
            SwitchCompat toggleArudhalagnas = ViewBindings.findChildViewById(rootView, id);
            if (toggleArudhalagnas == null) {
                break missingId;
            }

            id = R.id.toggle_ashtakavarga;
            SwitchCompat toggleAshtakavarga = ViewBindings.findChildViewById(rootView, id);
            if (toggleAshtakavarga == null) {
                break missingId;
            }

            id = R.id.toggleDestinyPoint;
            SwitchCompat toggleDestinyPoint = ViewBindings.findChildViewById(rootView, id);
            if (toggleDestinyPoint == null) {
                break missingId;
            }

            id = R.id.toggleJaiminiKarakas;
            SwitchCompat toggleJaiminiKarakas = ViewBindings.findChildViewById(rootView, id);
            if (toggleJaiminiKarakas == null) {
                break missingId;
            }

            id = R.id.toggleSpecialLagnas;
            SwitchCompat toggleSpecialLagnas = ViewBindings.findChildViewById(rootView, id);
            if (toggleSpecialLagnas == null) {
                break missingId;
            }

            id = R.id.top_layout;
            LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // Uses the ID R.id.tv_b_f_d_point, whose spelling differs from the field tvBFDPoint.
            // If this is the first view missing, the error reports the ID name from the layout,
            // not the field name.
            id = R.id.tv_b_f_d_point;
            AppCompatTextView tvBFDPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvBFDPoint == null) {
                break missingId;
            }

            id = R.id.tv_body;
            AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }

            id = R.id.tv_body_hora;
            AppCompatTextView tvBodyHora = ViewBindings.findChildViewById(rootView, id);
            if (tvBodyHora == null) {
                break missingId;
            }

            id = R.id.tvCurrentDashaKey;
            AppCompatTextView tvCurrentDashaKey = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDashaKey == null) {
                break missingId;
            }

            id = R.id.tvCurrentDashaValue;
            AppCompatTextView tvCurrentDashaValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDashaValue == null) {
                break missingId;
            }

            id = R.id.tv_header_nakshatra;
            AppCompatTextView tvHeaderNakshatra = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderNakshatra == null) {
                break missingId;
            }

            id = R.id.tv_header_pada;
            AppCompatTextView tvHeaderPada = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderPada == null) {
                break missingId;
            }

            id = R.id.tv_header_planet;
            AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderPlanet == null) {
                break missingId;
            }

            id = R.id.tv_header_rasi;
            AppCompatTextView tvHeaderRasi = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderRasi == null) {
                break missingId;
            }

            id = R.id.tvSaveChart;
            AppCompatTextView tvSaveChart = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveChart == null) {
                break missingId;
            }

            id = R.id.tvShare;
            AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tvShortcut;
            AppCompatTextView tvShortcut = ViewBindings.findChildViewById(rootView, id);
            if (tvShortcut == null) {
                break missingId;
            }

            id = R.id.tv_show_birth_chart_planets;
            AppCompatTextView tvShowBirthChartPlanets = ViewBindings.findChildViewById(rootView, id);
            if (tvShowBirthChartPlanets == null) {
                break missingId;
            }

            id = R.id.tv_special_lagnas;
            AppCompatTextView tvSpecialLagnas = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialLagnas == null) {
                break missingId;
            }

            id = R.id.tv_tilte_jaimini_karakas;
            AppCompatTextView tvTilteJaiminiKarakas = ViewBindings.findChildViewById(rootView, id);
            if (tvTilteJaiminiKarakas == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_hora;
            AppCompatTextView tvTitleHora = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleHora == null) {
                break missingId;
            }

            id = R.id.tv_titlePanchang;
            AppCompatTextView tvTitlePanchang = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePanchang == null) {
                break missingId;
            }

            id = R.id.tv_title_panchapakshi;
            AppCompatTextView tvTitlePanchapakshi = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePanchapakshi == null) {
                break missingId;
            }

            id = R.id.tvTodaysYogas;
            AppCompatTextView tvTodaysYogas = ViewBindings.findChildViewById(rootView, id);
            if (tvTodaysYogas == null) {
                break missingId;
            }

            id = R.id.tvTransitHitlist;
            AppCompatTextView tvTransitHitlist = ViewBindings.findChildViewById(rootView, id);
            if (tvTransitHitlist == null) {
                break missingId;
            }

            id = R.id.tv_transit_score_ashtakavarga;
            AppCompatTextView tvTransitScoreAshtakavarga = ViewBindings.findChildViewById(rootView, id);
            if (tvTransitScoreAshtakavarga == null) {
                break missingId;
            }

            id = R.id.txtAspectsTable;
            AppCompatTextView txtAspectsTable = ViewBindings.findChildViewById(rootView, id);
            if (txtAspectsTable == null) {
                break missingId;
            }

            id = R.id.updated_date;
            AppCompatTextView updatedDate = ViewBindings.findChildViewById(rootView, id);
            if (updatedDate == null) {
                break missingId;
            }

            id = R.id.updated_date_change;
            AppCompatTextView updatedDateChange = ViewBindings.findChildViewById(rootView, id);
            if (updatedDateChange == null) {
                break missingId;
            }

            id = R.id.updated_des;
            LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
            if (updatedDes == null) {
                break missingId;
            }

            id = R.id.updated_name;
            AppCompatTextView updatedName = ViewBindings.findChildViewById(rootView, id);
            if (updatedName == null) {
                break missingId;
            }

            id = R.id.updated_name_change;
            AppCompatTextView updatedNameChange = ViewBindings.findChildViewById(rootView, id);
            if (updatedNameChange == null) {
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

            id = R.id.updated_profile_select;
            RelativeLayout updatedProfileSelect = ViewBindings.findChildViewById(rootView, id);
            if (updatedProfileSelect == null) {
                break missingId;
            }

            id = R.id.updated_time;
            AppCompatTextView updatedTime = ViewBindings.findChildViewById(rootView, id);
            if (updatedTime == null) {
                break missingId;
            }

            id = R.id.updated_time_change;
            AppCompatTextView updatedTimeChange = ViewBindings.findChildViewById(rootView, id);
            if (updatedTimeChange == null) {
                break missingId;
            }

            // Final lookup. If this one fails, id holds R.id.wrong_content, and if it succeeds,
            // control falls through to the constructor call.
            id = R.id.wrong_content;
            AppCompatTextView wrongContent = ViewBindings.findChildViewById(rootView, id);
            if (wrongContent == null) {
                break missingId;
            }

            // Reached only when every lookup has returned non-null. The cast of rootView is the
            // one point where the root's own class is checked. The argument list must stay in the
            // constructor's parameter order, since many parameters share a type and a swap would
            // still compile but bind the wrong views.
            return new ActivityProfileDetailCurrentTransitChartBinding((FrameLayout) rootView,
                    addContent, ascName, ascdentHolder, ascendentTick, btnView, changeAc, chartflag,
                    closeAsc, defaultTick, imgForward, imgForwardHora, imgShowHide,
                    layAdditionalDetails, layD1Info, layDateChange, layHideShowDetails,
                    layTimeChange, layWrongContent, layoutAshtakavarga, layoutChart,
                    layoutCurrentDasha, layoutHora, binding_layoutIncludeArticles, layoutLordOfYear,
                    layoutPanchang, layoutPanchapakshi, layoutTithiYoga, layoutTodaysYogas,
                    layoutTransitHitlist, llChandrabalaContainer, makeAscdent, makeDefault,
                    nakContainer, navigationBarBack, recylerView, recylerViewLordOfYear,
                    recylerViewPanchapakshi, rlSimpleAspectsTable, showBirth, titleAshtagavarga,
                    toggleArudhalagnas, toggleAshtakavarga, toggleDestinyPoint, toggleJaiminiKarakas,
                    toggleSpecialLagnas, topLayout, tvBFDPoint, tvBody, tvBodyHora,
                    tvCurrentDashaKey, tvCurrentDashaValue, tvHeaderNakshatra, tvHeaderPada,
                    tvHeaderPlanet, tvHeaderRasi, tvSaveChart, tvShare, tvShortcut,
                    tvShowBirthChartPlanets, tvSpecialLagnas, tvTilteJaiminiKarakas, tvTitle,
                    tvTitleHora, tvTitlePanchang, tvTitlePanchapakshi, tvTodaysYogas,
                    tvTransitHitlist, tvTransitScoreAshtakavarga, txtAspectsTable,
                    updatedDate, updatedDateChange, updatedDes, updatedName, updatedNameChange,
                    updatedPlace, updatedPlaceChange, updatedProfileSelect, updatedTime,
                    updatedTimeChange, wrongContent);
        }
        // Reached only through a break, so id holds the ID of the first view that was missing.
        // getResourceName turns it into the package:type/entry form, so a missing asc_name gives a
        // name ending in id/asc_name.
        String missingId = rootView.getResources().getResourceName(id);
        // Ends bind with a NullPointerException rather than returning a partial binding, so
        // callers never get an object with unset fields. The message is the fixed prefix followed
        // by the resource name, for example "Missing required view with ID: " plus the name built
        // above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
