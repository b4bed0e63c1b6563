/*
 * Looks up the views of the activity_offline_current_transit_chart layout once and keeps them in
 * typed final fields, so callers can reach each child without repeated findViewById calls. Either
 * inflate overload loads the layout and passes its root to bind, and bind can also be called
 * directly on a root that was inflated elsewhere. bind resolves every required child id in a fixed
 * order inside a labeled block. The first id that cannot be found ends the block and raises a
 * NullPointerException that names it. Only when all 73 lookups succeed does bind cast the root to
 * LinearLayoutCompat and hand the root and every child to the private constructor, which just
 * stores them, so changes made through a field act on the view that is displayed.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * A view binding class for the layout activity_offline_current_transit_chart.xml.
 */
public final class ActivityOfflineCurrentTransitChartBinding implements ViewBinding {
    /**
     * The root view of the generated binding.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Filled from R.id.add_content in bind. Like every public field here, it is never null once a
     * binding exists, because bind throws before it reaches the constructor if any lookup returns
     * null.
     */
    @NonNull
    public final LinearLayoutCompat addContent;

    /**
     * Read from R.id.asc_name. Each public child field is named after its id, with every
     * underscore dropped and the letter that follows it upper-cased, so asc_name becomes ascName.
     */
    @NonNull
    public final AppCompatTextView ascName;

    /**
     * Typed as AppCompatImageView, so the view under R.id.back must be of that class or bind fails
     * when it assigns the lookup result.
     */
    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final AppCompatTextView bt;

    /**
     * Read from R.id.change_ac, which the camel-case rule turns into changeAc.
     */
    @NonNull
    public final AppCompatTextView changeAc;

    /**
     * The id chartflag has no underscore, so the field name is identical to it.
     */
    @NonNull
    public final AppCompatTextView chartflag;

    /**
     * One of the seven RelativeLayout fields, which bind reads from R.id.charts.
     */
    @NonNull
    public final RelativeLayout charts;

    /**
     * Read from R.id.drop_d_c. Each single-letter segment after an underscore becomes one capital
     * letter, so drop_d_c turns into dropDC.
     */
    @NonNull
    public final LinearLayoutCompat dropDC;

    /**
     * Read from R.id.img_forward. It is a separate view from imgForwardHora, which has its own id,
     * img_forward_hora.
     */
    @NonNull
    public final AppCompatImageView imgForward;

    @NonNull
    public final AppCompatImageView imgForwardHora;

    /**
     * An image view read from R.id.img_show_hide.
     */
    @NonNull
    public final AppCompatImageView imgShowHide;

    /**
     * Read from R.id.lay_additional_details. It is distinct from llAdditionalDetalis, which bind
     * resolves from a different id.
     */
    @NonNull
    public final LinearLayoutCompat layAdditionalDetails;

    /**
     * Read from R.id.lay_d1_info. A digit is left as it is, and only the letter after the next
     * underscore is capitalized, which gives layD1Info.
     */
    @NonNull
    public final LinearLayoutCompat layD1Info;

    /**
     * A RelativeLayout read from R.id.lay_date. layTime below is the matching layout for
     * R.id.lay_time.
     */
    @NonNull
    public final RelativeLayout layDate;

    @NonNull
    public final RelativeLayout layHideShowDetails;

    @NonNull
    public final RelativeLayout layTime;

    /**
     * The id layoutAshtakavarga is already camel case, so the field keeps it unchanged. Compare
     * toggleAshtakavarga, which comes from toggle_ashtakavarga.
     */
    @NonNull
    public final LinearLayoutCompat layoutAshtakavarga;

    /**
     * A RelativeLayout read from R.id.layoutBack. It is separate from the image view held in back.
     */
    @NonNull
    public final RelativeLayout layoutBack;

    /**
     * Read from R.id.layoutChart and typed as LinearLayoutCompat, unlike the RelativeLayout held
     * in charts.
     */
    @NonNull
    public final LinearLayoutCompat layoutChart;

    @NonNull
    public final LinearLayoutCompat layoutCurrentDasha;

    @NonNull
    public final RelativeLayout layoutHora;

    /**
     * Read from R.id.layoutPanchang, which has no underscore. layoutPanchapakshi below reaches the
     * same naming style from layout_panchapakshi.
     */
    @NonNull
    public final LinearLayoutCompat layoutPanchang;

    @NonNull
    public final LinearLayoutCompat layoutPanchapakshi;

    /**
     * A RelativeLayout read from R.id.layoutTithiYoga.
     */
    @NonNull
    public final RelativeLayout layoutTithiYoga;

    @NonNull
    public final LinearLayoutCompat layoutTransitHitlist;

    /**
     * Spelled exactly as its id, R.id.llAdditionalDetalis. The field name, the constructor
     * parameter and the lookup in bind must all agree for the view to be bound.
     */
    @NonNull
    public final LinearLayoutCompat llAdditionalDetalis;

    @NonNull
    public final LinearLayoutCompat llShowContent;

    /**
     * Read from R.id.nak_container as a LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayoutCompat nakContainer;

    /**
     * Read from R.id.name_c, which gives nameC under the same rule as dropDC.
     */
    @NonNull
    public final LinearLayoutCompat nameC;

    /**
     * A RecyclerView read from R.id.recylerView. bind only locates it and sets no adapter or
     * layout manager on it.
     */
    @NonNull
    public final RecyclerView recylerView;

    /**
     * Read from R.id.recylerView_panchapakshi. The mixed-case id keeps its existing capitals and
     * only gains one at the underscore.
     */
    @NonNull
    public final RecyclerView recylerViewPanchapakshi;

    /**
     * A text view read from R.id.saveChart.
     */
    @NonNull
    public final AppCompatTextView saveChart;

    /**
     * A SwitchCompat read from R.id.show_birth. Its checked state is whatever the layout inflated,
     * because nothing here changes it.
     */
    @NonNull
    public final SwitchCompat showBirth;

    /**
     * Read from R.id.title_ashtagavarga. The spelling follows that id, not the similar ids
     * containing ashtakavarga.
     */
    @NonNull
    public final AppCompatTextView titleAshtagavarga;

    /**
     * The first of nine toggle switches, all typed SwitchCompat, so a view of any other class
     * under these ids makes bind fail.
     */
    @NonNull
    public final SwitchCompat toggleArudhalagnas;

    @NonNull
    public final SwitchCompat toggleAshtakavarga;

    @NonNull
    public final SwitchCompat toggleDestinyPoint;

    /**
     * Read from its own id, R.id.toggleDestinyPoint1. It is looked up independently of
     * toggleDestinyPoint, and either one being absent fails bind.
     */
    @NonNull
    public final SwitchCompat toggleDestinyPoint1;

    @NonNull
    public final SwitchCompat toggleExactDegree;

    @NonNull
    public final SwitchCompat toggleHouseNumber;

    @NonNull
    public final SwitchCompat toggleJaiminiKarakas;

    @NonNull
    public final SwitchCompat toggleSignName;

    @NonNull
    public final SwitchCompat toggleSpecialLagnas;

    /**
     * Read from R.id.tv_b_f_d_point. The three single letters each become a capital, which yields
     * tvBFDPoint.
     */
    @NonNull
    public final AppCompatTextView tvBFDPoint;

    @NonNull
    public final AppCompatTextView tvBackText;

    @NonNull
    public final AppCompatTextView tvBody;

    @NonNull
    public final AppCompatTextView tvBodyHora;

    /**
     * Read from R.id.tv_change_ascendant_to. It is separate from changeAc, which has its own id.
     */
    @NonNull
    public final AppCompatTextView tvChangeAscendantTo;

    /**
     * Read from R.id.tvCurrentDashaKey. It pairs with tvCurrentDashaValue, and both must be
     * present for bind to succeed.
     */
    @NonNull
    public final AppCompatTextView tvCurrentDashaKey;

    @NonNull
    public final AppCompatTextView tvCurrentDashaValue;

    @NonNull
    public final AppCompatTextView tvExactDegree;

    @NonNull
    public final AppCompatTextView tvHeaderNakshatra;

    @NonNull
    public final AppCompatTextView tvHeaderPada;

    @NonNull
    public final AppCompatTextView tvHeaderPlanet;

    @NonNull
    public final AppCompatTextView tvHeaderRasi;

    /**
     * Read from R.id.tv_header_transit_ashtakavarga. It is the last of five header text views
     * bound in sequence.
     */
    @NonNull
    public final AppCompatTextView tvHeaderTransitAshtakavarga;

    /**
     * Spelled as its id, R.id.tv_house_numbr.
     */
    @NonNull
    public final AppCompatTextView tvHouseNumbr;

    @NonNull
    public final AppCompatTextView tvSignName;

    /**
     * Read from R.id.tv_sign_name1 and bound separately from tvSignName.
     */
    @NonNull
    public final AppCompatTextView tvSignName1;

    @NonNull
    public final AppCompatTextView tvSpecialLagnas;

    /**
     * Spelled as its id, R.id.tv_tilte_jaimini_karakas.
     */
    @NonNull
    public final AppCompatTextView tvTilteJaiminiKarakas;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTitleHora;

    /**
     * Read from R.id.tv_titlePanchang. The underscore is dropped and the P is already upper case,
     * which gives tvTitlePanchang.
     */
    @NonNull
    public final AppCompatTextView tvTitlePanchang;

    @NonNull
    public final AppCompatTextView tvTitlePanchapakshi;

    @NonNull
    public final AppCompatTextView tvTransitHitlist;

    /**
     * The first of six updated_ text views, which come in pairs. Each base id, such as
     * updated_date, has a matching _change id, and bind requires both.
     */
    @NonNull
    public final AppCompatTextView updatedDate;

    @NonNull
    public final AppCompatTextView updatedDateChange;

    /**
     * The only LinearLayoutCompat among the updated_ ids, read from R.id.updated_des.
     */
    @NonNull
    public final LinearLayoutCompat updatedDes;

    @NonNull
    public final AppCompatTextView updatedPlace;

    @NonNull
    public final AppCompatTextView updatedPlaceChange;

    @NonNull
    public final AppCompatTextView updatedTime;

    /**
     * The last child field. It matches the last lookup in bind and the last constructor parameter.
     */
    @NonNull
    public final AppCompatTextView updatedTimeChange;

    /**
     * The constructor is private, so instances come only from bind, which passes no null and only
     * views found under the matching ids. The fields, the parameters and the argument list in bind
     * share one order, so adding a view means changing all three together.
     */
    private ActivityOfflineCurrentTransitChartBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat addContent, @NonNull AppCompatTextView ascName,
            @NonNull AppCompatImageView back, @NonNull AppCompatTextView bt,
            @NonNull AppCompatTextView changeAc, @NonNull AppCompatTextView chartflag,
            @NonNull RelativeLayout charts, @NonNull LinearLayoutCompat dropDC,
            @NonNull AppCompatImageView imgForward, @NonNull AppCompatImageView imgForwardHora,
            @NonNull AppCompatImageView imgShowHide,
            @NonNull LinearLayoutCompat layAdditionalDetails, @NonNull LinearLayoutCompat layD1Info,
            @NonNull RelativeLayout layDate, @NonNull RelativeLayout layHideShowDetails,
            @NonNull RelativeLayout layTime, @NonNull LinearLayoutCompat layoutAshtakavarga,
            @NonNull RelativeLayout layoutBack, @NonNull LinearLayoutCompat layoutChart,
            @NonNull LinearLayoutCompat layoutCurrentDasha, @NonNull RelativeLayout layoutHora,
            @NonNull LinearLayoutCompat layoutPanchang,
            @NonNull LinearLayoutCompat layoutPanchapakshi,
            @NonNull RelativeLayout layoutTithiYoga,
            @NonNull LinearLayoutCompat layoutTransitHitlist,
            @NonNull LinearLayoutCompat llAdditionalDetalis,
            @NonNull LinearLayoutCompat llShowContent, @NonNull LinearLayoutCompat nakContainer,
            @NonNull LinearLayoutCompat nameC, @NonNull RecyclerView recylerView,
            @NonNull RecyclerView recylerViewPanchapakshi, @NonNull AppCompatTextView saveChart,
            @NonNull SwitchCompat showBirth, @NonNull AppCompatTextView titleAshtagavarga,
            @NonNull SwitchCompat toggleArudhalagnas, @NonNull SwitchCompat toggleAshtakavarga,
            @NonNull SwitchCompat toggleDestinyPoint, @NonNull SwitchCompat toggleDestinyPoint1,
            @NonNull SwitchCompat toggleExactDegree, @NonNull SwitchCompat toggleHouseNumber,
            @NonNull SwitchCompat toggleJaiminiKarakas, @NonNull SwitchCompat toggleSignName,
            @NonNull SwitchCompat toggleSpecialLagnas, @NonNull AppCompatTextView tvBFDPoint,
            @NonNull AppCompatTextView tvBackText, @NonNull AppCompatTextView tvBody,
            @NonNull AppCompatTextView tvBodyHora, @NonNull AppCompatTextView tvChangeAscendantTo,
            @NonNull AppCompatTextView tvCurrentDashaKey,
            @NonNull AppCompatTextView tvCurrentDashaValue, @NonNull AppCompatTextView tvExactDegree,
            @NonNull AppCompatTextView tvHeaderNakshatra, @NonNull AppCompatTextView tvHeaderPada,
            @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderRasi,
            @NonNull AppCompatTextView tvHeaderTransitAshtakavarga,
            @NonNull AppCompatTextView tvHouseNumbr, @NonNull AppCompatTextView tvSignName,
            @NonNull AppCompatTextView tvSignName1, @NonNull AppCompatTextView tvSpecialLagnas,
            @NonNull AppCompatTextView tvTilteJaiminiKarakas, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvTitleHora, @NonNull AppCompatTextView tvTitlePanchang,
            @NonNull AppCompatTextView tvTitlePanchapakshi,
            @NonNull AppCompatTextView tvTransitHitlist, @NonNull AppCompatTextView updatedDate,
            @NonNull AppCompatTextView updatedDateChange,
            @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedPlace,
            @NonNull AppCompatTextView updatedPlaceChange,
            @NonNull AppCompatTextView updatedTime,
            @NonNull AppCompatTextView updatedTimeChange) {
        // The constructor only stores references; it does not modify, copy or check any view.
        this.rootView = rootView;
        this.addContent = addContent;
        this.ascName = ascName;
        this.back = back;
        this.bt = bt;
        this.changeAc = changeAc;
        this.chartflag = chartflag;
        this.charts = charts;
        this.dropDC = dropDC;
        this.imgForward = imgForward;
        this.imgForwardHora = imgForwardHora;
        this.imgShowHide = imgShowHide;
        this.layAdditionalDetails = layAdditionalDetails;
        this.layD1Info = layD1Info;
        this.layDate = layDate;
        this.layHideShowDetails = layHideShowDetails;
        this.layTime = layTime;
        this.layoutAshtakavarga = layoutAshtakavarga;
        this.layoutBack = layoutBack;
        this.layoutChart = layoutChart;
        this.layoutCurrentDasha = layoutCurrentDasha;
        this.layoutHora = layoutHora;
        this.layoutPanchang = layoutPanchang;
        this.layoutPanchapakshi = layoutPanchapakshi;
        this.layoutTithiYoga = layoutTithiYoga;
        this.layoutTransitHitlist = layoutTransitHitlist;
        this.llAdditionalDetalis = llAdditionalDetalis;
        this.llShowContent = llShowContent;
        this.nakContainer = nakContainer;
        this.nameC = nameC;
        this.recylerView = recylerView;
        this.recylerViewPanchapakshi = recylerViewPanchapakshi;
        this.saveChart = saveChart;
        this.showBirth = showBirth;
        this.titleAshtagavarga = titleAshtagavarga;
        this.toggleArudhalagnas = toggleArudhalagnas;
        this.toggleAshtakavarga = toggleAshtakavarga;
        this.toggleDestinyPoint = toggleDestinyPoint;
        this.toggleDestinyPoint1 = toggleDestinyPoint1;
        this.toggleExactDegree = toggleExactDegree;
        this.toggleHouseNumber = toggleHouseNumber;
        this.toggleJaiminiKarakas = toggleJaiminiKarakas;
        this.toggleSignName = toggleSignName;
        this.toggleSpecialLagnas = toggleSpecialLagnas;
        this.tvBFDPoint = tvBFDPoint;
        this.tvBackText = tvBackText;
        this.tvBody = tvBody;
        this.tvBodyHora = tvBodyHora;
        this.tvChangeAscendantTo = tvChangeAscendantTo;
        this.tvCurrentDashaKey = tvCurrentDashaKey;
        this.tvCurrentDashaValue = tvCurrentDashaValue;
        this.tvExactDegree = tvExactDegree;
        this.tvHeaderNakshatra = tvHeaderNakshatra;
        this.tvHeaderPada = tvHeaderPada;
        this.tvHeaderPlanet = tvHeaderPlanet;
        this.tvHeaderRasi = tvHeaderRasi;
        this.tvHeaderTransitAshtakavarga = tvHeaderTransitAshtakavarga;
        this.tvHouseNumbr = tvHouseNumbr;
        this.tvSignName = tvSignName;
        this.tvSignName1 = tvSignName1;
        this.tvSpecialLagnas = tvSpecialLagnas;
        this.tvTilteJaiminiKarakas = tvTilteJaiminiKarakas;
        this.tvTitle = tvTitle;
        this.tvTitleHora = tvTitleHora;
        this.tvTitlePanchang = tvTitlePanchang;
        this.tvTitlePanchapakshi = tvTitlePanchapakshi;
        this.tvTransitHitlist = tvTransitHitlist;
        this.updatedDate = updatedDate;
        this.updatedDateChange = updatedDateChange;
        this.updatedDes = updatedDes;
        this.updatedPlace = updatedPlace;
        this.updatedPlaceChange = updatedPlaceChange;
        this.updatedTime = updatedTime;
        this.updatedTimeChange = updatedTimeChange;
    }

    /**
     * Returns the same LinearLayoutCompat that was passed to bind. This narrows the View return
     * type declared by ViewBinding, so callers get the layout class without a cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With no parent, the root's layout_width and
     * layout_height attributes are not turned into layout params at this point.
     */
    @NonNull
    public static ActivityOfflineCurrentTransitChartBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the true branch calls addView
     * on it.
     */
    @NonNull
    public static ActivityOfflineCurrentTransitChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here even when attaching makes inflate return the layout's own root rather
        // than parent, and bind needs that root. A non-null parent still supplies layout params
        // for the root.
        View root = inflater.inflate(R.layout.activity_offline_current_transit_chart, parent, false);
        // Attaching is done by hand after inflation, which adds the root after any children parent
        // already has.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so if a lookup fails, the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Works on any root view, whether inflated here or elsewhere, as long as it is a
     * LinearLayoutCompat with every required id beneath it. No child is optional, so one absent
     * view fails the whole call.
     */
    @NonNull
    public static ActivityOfflineCurrentTransitChartBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // A failed lookup uses break to jump to the error code after the labeled block, while the
        // success path returns from inside the block. The code after the block therefore runs only
        // on failure, with id holding the id that was not found.
        missingId: {
            id = R.id.add_content;
            // findChildViewById searches the views under rootView and returns null when none has
            // the id. That null is the only failure signal checked here. If an id occurs more than
            // once, the first view the search reaches is the one bound.
            LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
            if (addContent == null) {
                break missingId;
            }

            // Order matters for reporting. If add_content and asc_name were both absent, the block
            // would stop at add_content, and the message would name only that id.
            id = R.id.asc_name;
            AppCompatTextView ascName = ViewBindings.findChildViewById(rootView, id);
            if (ascName == null) {
                break missingId;
            }

            id = R.id.back;
            // The typed local sets the expected class. A view of another class under R.id.back
            // raises a ClassCastException on this assignment, not the missing-view error.
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bt;
            AppCompatTextView bt = ViewBindings.findChildViewById(rootView, id);
            if (bt == null) {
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

            id = R.id.charts;
            RelativeLayout charts = ViewBindings.findChildViewById(rootView, id);
            if (charts == null) {
                break missingId;
            }

            id = R.id.drop_d_c;
            LinearLayoutCompat dropDC = ViewBindings.findChildViewById(rootView, id);
            if (dropDC == null) {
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

            id = R.id.lay_date;
            RelativeLayout layDate = ViewBindings.findChildViewById(rootView, id);
            if (layDate == null) {
                break missingId;
            }

            id = R.id.lay_hide_show_details;
            RelativeLayout layHideShowDetails = ViewBindings.findChildViewById(rootView, id);
            if (layHideShowDetails == null) {
                break missingId;
            }

            id = R.id.lay_time;
            RelativeLayout layTime = ViewBindings.findChildViewById(rootView, id);
            if (layTime == null) {
                break missingId;
            }

            id = R.id.layoutAshtakavarga;
            LinearLayoutCompat layoutAshtakavarga = ViewBindings.findChildViewById(rootView, id);
            if (layoutAshtakavarga == null) {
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

            id = R.id.layoutPanchang;
            LinearLayoutCompat layoutPanchang = ViewBindings.findChildViewById(rootView, id);
            if (layoutPanchang == null) {
                break missingId;
            }

            // This id uses an underscore while its neighbours layoutHora and layoutPanchang do
            // not. Each lookup uses exactly the id declared for its own view.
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

            id = R.id.layoutTransitHitlist;
            LinearLayoutCompat layoutTransitHitlist = ViewBindings.findChildViewById(rootView, id);
            if (layoutTransitHitlist == null) {
                break missingId;
            }

            id = R.id.llAdditionalDetalis;
            LinearLayoutCompat llAdditionalDetalis = ViewBindings.findChildViewById(rootView, id);
            if (llAdditionalDetalis == null) {
                break missingId;
            }

            id = R.id.llShowContent;
            LinearLayoutCompat llShowContent = ViewBindings.findChildViewById(rootView, id);
            if (llShowContent == null) {
                break missingId;
            }

            id = R.id.nak_container;
            LinearLayoutCompat nakContainer = ViewBindings.findChildViewById(rootView, id);
            if (nakContainer == null) {
                break missingId;
            }

            id = R.id.name_c;
            LinearLayoutCompat nameC = ViewBindings.findChildViewById(rootView, id);
            if (nameC == null) {
                break missingId;
            }

            // Both RecyclerViews are found like every other view. A layout that lacks either one
            // stops bind here, before the later switches are searched.
            id = R.id.recylerView;
            RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
            if (recylerView == null) {
                break missingId;
            }

            id = R.id.recylerView_panchapakshi;
            RecyclerView recylerViewPanchapakshi = ViewBindings.findChildViewById(rootView, id);
            if (recylerViewPanchapakshi == null) {
                break missingId;
            }

            id = R.id.saveChart;
            AppCompatTextView saveChart = ViewBindings.findChildViewById(rootView, id);
            if (saveChart == null) {
                break missingId;
            }

            // The switches are found the same way as the text views. The nine toggles follow,
            // checked one after another.
            id = R.id.show_birth;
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

            id = R.id.toggleJaiminiKarakas;
            SwitchCompat toggleJaiminiKarakas = ViewBindings.findChildViewById(rootView, id);
            if (toggleJaiminiKarakas == null) {
                break missingId;
            }

            id = R.id.toggleSignName;
            SwitchCompat toggleSignName = ViewBindings.findChildViewById(rootView, id);
            if (toggleSignName == null) {
                break missingId;
            }

            id = R.id.toggleSpecialLagnas;
            SwitchCompat toggleSpecialLagnas = ViewBindings.findChildViewById(rootView, id);
            if (toggleSpecialLagnas == null) {
                break missingId;
            }

            // Each lookup reassigns id before it searches, so a failure here leaves id equal to
            // R.id.tv_b_f_d_point when the error code runs.
            id = R.id.tv_b_f_d_point;
            AppCompatTextView tvBFDPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvBFDPoint == null) {
                break missingId;
            }

            id = R.id.tv_back_text;
            AppCompatTextView tvBackText = ViewBindings.findChildViewById(rootView, id);
            if (tvBackText == null) {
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

            id = R.id.tv_change_ascendant_to;
            AppCompatTextView tvChangeAscendantTo = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeAscendantTo == null) {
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

            id = R.id.tv_exact_degree;
            AppCompatTextView tvExactDegree = ViewBindings.findChildViewById(rootView, id);
            if (tvExactDegree == null) {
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

            // A long id is still a single lookup. The view only has to exist somewhere under
            // rootView, not as a direct child.
            id = R.id.tv_header_transit_ashtakavarga;
            AppCompatTextView tvHeaderTransitAshtakavarga = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTransitAshtakavarga == null) {
                break missingId;
            }

            id = R.id.tv_house_numbr;
            AppCompatTextView tvHouseNumbr = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseNumbr == null) {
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

            id = R.id.tvTransitHitlist;
            AppCompatTextView tvTransitHitlist = ViewBindings.findChildViewById(rootView, id);
            if (tvTransitHitlist == null) {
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

            // The expected class here is LinearLayoutCompat, although the surrounding updated_
            // views are text views. The view under this id must match that class.
            id = R.id.updated_des;
            LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
            if (updatedDes == null) {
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

            id = R.id.updated_time;
            AppCompatTextView updatedTime = ViewBindings.findChildViewById(rootView, id);
            if (updatedTime == null) {
                break missingId;
            }

            // This is the last of 73 lookups. Reaching the return below means every required id
            // was resolved to a view of the right class.
            id = R.id.updated_time_change;
            AppCompatTextView updatedTimeChange = ViewBindings.findChildViewById(rootView, id);
            if (updatedTimeChange == null) {
                break missingId;
            }

            // The cast comes only after every child is found, so a root of another class that
            // still contains all the ids fails here with a ClassCastException. Many arguments
            // share a type, so a swap in this list would still compile but bind the wrong views.
            return new ActivityOfflineCurrentTransitChartBinding((LinearLayoutCompat) rootView,
                    addContent, ascName, back, bt, changeAc, chartflag, charts, dropDC, imgForward,
                    imgForwardHora, imgShowHide, layAdditionalDetails, layD1Info, layDate,
                    layHideShowDetails, layTime, layoutAshtakavarga, layoutBack, layoutChart,
                    layoutCurrentDasha, layoutHora, layoutPanchang, layoutPanchapakshi,
                    layoutTithiYoga, layoutTransitHitlist, llAdditionalDetalis, llShowContent,
                    nakContainer, nameC, recylerView, recylerViewPanchapakshi, saveChart, showBirth,
                    titleAshtagavarga, toggleArudhalagnas, toggleAshtakavarga, toggleDestinyPoint,
                    toggleDestinyPoint1, toggleExactDegree, toggleHouseNumber, toggleJaiminiKarakas,
                    toggleSignName, toggleSpecialLagnas, tvBFDPoint, tvBackText, tvBody, tvBodyHora,
                    tvChangeAscendantTo, tvCurrentDashaKey, tvCurrentDashaValue, tvExactDegree,
                    tvHeaderNakshatra, tvHeaderPada, tvHeaderPlanet, tvHeaderRasi,
                    tvHeaderTransitAshtakavarga, tvHouseNumbr, tvSignName, tvSignName1,
                    tvSpecialLagnas, tvTilteJaiminiKarakas, tvTitle, tvTitleHora, tvTitlePanchang,
                    tvTitlePanchapakshi, tvTransitHitlist, updatedDate, updatedDateChange,
                    updatedDes, updatedPlace, updatedPlaceChange, updatedTime, updatedTimeChange);
        }
        // getResourceName turns the numeric id into its package:type/entry name. For example, a
        // failure at asc_name produces a name ending in id/asc_name, so the message can be read
        // without looking up numbers.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers are not forced to catch it. Any failure leaves
        // the caller with no binding, and the root that inflate produced is not returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
