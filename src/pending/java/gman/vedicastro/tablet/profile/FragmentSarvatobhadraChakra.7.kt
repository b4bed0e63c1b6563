package gman.vedicastro.tablet.profile

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.prefs

/**
 * Screen for one profile's Sarvatobhadra chakra. It binds the grid and description cells, reads
 * the profile from the arguments, wires the planet, filter and profile pickers, and reloads
 * through getData() whenever one of them changes.
 */
class FragmentSarvatobhadraChakra : BaseFragment() {

    private lateinit var lay_inflater: LayoutInflater
    private lateinit var filterPopup_view: View
    private var filter_popup: CustomPopupAchorDown? = null
    private lateinit var lst: ListView
    private lateinit var morePopup_view: View
    private lateinit var my_popup: PopupBelowAnchorWithWrap_Ht
    private lateinit var tv_planet: AppCompatTextView
    private lateinit var tv_filter: AppCompatTextView
    private lateinit var ascendant: AppCompatTextView
    private lateinit var moon: AppCompatTextView
    private lateinit var sun: AppCompatTextView
    private lateinit var Planet: String
    /**
     * The order matters: every view and listener is bound before the single getData() call at the
     * end, so the first load finds all cells and the default selection in place.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.fragment_sarvatobhadrachakra_new, container, false)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs .str_change

        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_sarvatobhadra_chakra,"sarvatobhadrachakra",true,inflateView)

        val bundle = arguments

        // The value from the arguments wins when the key is present, even if it is an empty
        // string. Only a missing bundle or missing key falls back to the master profile.
        profileId = if(bundle?.getString("ProfileId")  != null) {
            bundle.getString("ProfileId")!!
        }else{
            prefs.masterProfileId
        }
        // Same fallback rule as the id. A name and id can therefore come from different sources if
        // only one key was passed.
        profileName = if(bundle?.getString("ProfileName")  != null){
            bundle.getString("ProfileName")!!
        }else{
            prefs.masterProfileName
        }


        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text=profileName
        r1VedhasTable = inflateView.findViewById(R.id.rlVedhasTable)

        // profileId and profileName are read when the click happens, not when the listener is set.
        // A profile picked later in the dialog is the one forwarded.
        r1VedhasTable.setOnClickListener {
            NativeUtils.event("PDSarvatobhadraChakraVedhas", true)

            // This shadows the outer arguments bundle and only carries the request handed to
            // centerFragmentCallback.
            val bundle = Bundle()
            bundle.putString("Type", "SARVATOBHADRA_CHAKRA_VEDHAS")
            bundle.putString("UserToken", NativeUtils.getUserToken())
            bundle.putString("ProfileId", profileId)
            bundle.putString("ProfileName", profileName)

            FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
        }

        // The numbering has gaps (1–2, 10–12, 22, 100, 110–112). Only the numbers listed here are
        // looked up, so a cell added to the layout needs its own line here.
        v_tv_3 = inflateView.findViewById(R.id.v_tv_3)
        v_tv_4 = inflateView.findViewById(R.id.v_tv_4)
        v_tv_5 = inflateView.findViewById(R.id.v_tv_5)
        v_tv_6 = inflateView.findViewById(R.id.v_tv_6)

        v_tv_7 = inflateView.findViewById(R.id.v_tv_7)
        v_tv_8 = inflateView.findViewById(R.id.v_tv_8)
        v_tv_9 = inflateView.findViewById(R.id.v_tv_9)

        v_tv_13 = inflateView.findViewById(R.id.v_tv_13)
        v_tv_14 = inflateView.findViewById(R.id.v_tv_14)
        v_tv_15 = inflateView.findViewById(R.id.v_tv_15)
        v_tv_16 = inflateView.findViewById(R.id.v_tv_16)
        v_tv_17 = inflateView.findViewById(R.id.v_tv_17)
        v_tv_18 = inflateView.findViewById(R.id.v_tv_18)
        v_tv_19 = inflateView.findViewById(R.id.v_tv_19)
        v_tv_20 = inflateView.findViewById(R.id.v_tv_20)
        v_tv_21 = inflateView.findViewById(R.id.v_tv_21)

        v_tv_23 = inflateView.findViewById(R.id.v_tv_23)
        v_tv_24 = inflateView.findViewById(R.id.v_tv_24)
        v_tv_25 = inflateView.findViewById(R.id.v_tv_25)
        v_tv_26 = inflateView.findViewById(R.id.v_tv_26)
        v_tv_27 = inflateView.findViewById(R.id.v_tv_27)
        v_tv_28 = inflateView.findViewById(R.id.v_tv_28)
        v_tv_29 = inflateView.findViewById(R.id.v_tv_29)
        v_tv_30 = inflateView.findViewById(R.id.v_tv_30)
        v_tv_31 = inflateView.findViewById(R.id.v_tv_31)
        v_tv_32 = inflateView.findViewById(R.id.v_tv_32)
        v_tv_33 = inflateView.findViewById(R.id.v_tv_33)
        v_tv_34 = inflateView.findViewById(R.id.v_tv_34)
        v_tv_35 = inflateView.findViewById(R.id.v_tv_35)
        v_tv_36 = inflateView.findViewById(R.id.v_tv_36)
        v_tv_37 = inflateView.findViewById(R.id.v_tv_37)
        v_tv_38 = inflateView.findViewById(R.id.v_tv_38)
        v_tv_39 = inflateView.findViewById(R.id.v_tv_39)
        v_tv_40 = inflateView.findViewById(R.id.v_tv_40)
        v_tv_41 = inflateView.findViewById(R.id.v_tv_41)
        v_tv_42 = inflateView.findViewById(R.id.v_tv_42)
        v_tv_43 = inflateView.findViewById(R.id.v_tv_43)
        v_tv_44 = inflateView.findViewById(R.id.v_tv_44)
        v_tv_45 = inflateView.findViewById(R.id.v_tv_45)
        v_tv_46 = inflateView.findViewById(R.id.v_tv_46)
        v_tv_47 = inflateView.findViewById(R.id.v_tv_47)
        v_tv_48 = inflateView.findViewById(R.id.v_tv_48)
        v_tv_49 = inflateView.findViewById(R.id.v_tv_49)
        v_tv_50 = inflateView.findViewById(R.id.v_tv_50)
        v_tv_51 = inflateView.findViewById(R.id.v_tv_51)
        v_tv_52 = inflateView.findViewById(R.id.v_tv_52)
        v_tv_53 = inflateView.findViewById(R.id.v_tv_53)
        v_tv_54 = inflateView.findViewById(R.id.v_tv_54)
        v_tv_55 = inflateView.findViewById(R.id.v_tv_55)
        v_tv_56 = inflateView.findViewById(R.id.v_tv_56)
        v_tv_57 = inflateView.findViewById(R.id.v_tv_57)
        v_tv_58 = inflateView.findViewById(R.id.v_tv_58)
        v_tv_59 = inflateView.findViewById(R.id.v_tv_59)
        v_tv_60 = inflateView.findViewById(R.id.v_tv_60)
        v_tv_61 = inflateView.findViewById(R.id.v_tv_61)
        v_tv_62 = inflateView.findViewById(R.id.v_tv_62)
        v_tv_63 = inflateView.findViewById(R.id.v_tv_63)
        v_tv_64 = inflateView.findViewById(R.id.v_tv_64)
        v_tv_65 = inflateView.findViewById(R.id.v_tv_65)
        v_tv_66 = inflateView.findViewById(R.id.v_tv_66)
        v_tv_67 = inflateView.findViewById(R.id.v_tv_67)
        v_tv_68 = inflateView.findViewById(R.id.v_tv_68)
        v_tv_69 = inflateView.findViewById(R.id.v_tv_69)
        v_tv_70 = inflateView.findViewById(R.id.v_tv_70)
        v_tv_71 = inflateView.findViewById(R.id.v_tv_71)
        v_tv_72 = inflateView.findViewById(R.id.v_tv_72)
        v_tv_73 = inflateView.findViewById(R.id.v_tv_73)
        v_tv_74 = inflateView.findViewById(R.id.v_tv_74)
        v_tv_75 = inflateView.findViewById(R.id.v_tv_75)
        v_tv_76 = inflateView.findViewById(R.id.v_tv_76)
        v_tv_77 = inflateView.findViewById(R.id.v_tv_77)
        v_tv_78 = inflateView.findViewById(R.id.v_tv_78)
        v_tv_79 = inflateView.findViewById(R.id.v_tv_79)
        v_tv_80 = inflateView.findViewById(R.id.v_tv_80)
        v_tv_81 = inflateView.findViewById(R.id.v_tv_81)
        v_tv_82 = inflateView.findViewById(R.id.v_tv_82)
        v_tv_83 = inflateView.findViewById(R.id.v_tv_83)
        v_tv_84 = inflateView.findViewById(R.id.v_tv_84)
        v_tv_85 = inflateView.findViewById(R.id.v_tv_85)
        v_tv_86 = inflateView.findViewById(R.id.v_tv_86)
        v_tv_87 = inflateView.findViewById(R.id.v_tv_87)
        v_tv_88 = inflateView.findViewById(R.id.v_tv_88)
        v_tv_89 = inflateView.findViewById(R.id.v_tv_89)
        v_tv_90 = inflateView.findViewById(R.id.v_tv_90)

        v_tv_91 = inflateView.findViewById(R.id.v_tv_91)
        v_tv_92 = inflateView.findViewById(R.id.v_tv_92)
        v_tv_93 = inflateView.findViewById(R.id.v_tv_93)
        v_tv_94 = inflateView.findViewById(R.id.v_tv_94)
        v_tv_95 = inflateView.findViewById(R.id.v_tv_95)
        v_tv_96 = inflateView.findViewById(R.id.v_tv_96)
        v_tv_97 = inflateView.findViewById(R.id.v_tv_97)
        v_tv_98 = inflateView.findViewById(R.id.v_tv_98)
        v_tv_99 = inflateView.findViewById(R.id.v_tv_99)
        
        v_tv_101 = inflateView.findViewById(R.id.v_tv_101)
        v_tv_102 = inflateView.findViewById(R.id.v_tv_102)
        v_tv_103 = inflateView.findViewById(R.id.v_tv_103)
        v_tv_104 = inflateView.findViewById(R.id.v_tv_104)
        v_tv_105 = inflateView.findViewById(R.id.v_tv_105)
        v_tv_106 = inflateView.findViewById(R.id.v_tv_106)
        v_tv_107 = inflateView.findViewById(R.id.v_tv_107)
        v_tv_108 = inflateView.findViewById(R.id.v_tv_108)
        v_tv_109 = inflateView.findViewById(R.id.v_tv_109)

        v_tv_113 = inflateView.findViewById(R.id.v_tv_113)
        v_tv_114 = inflateView.findViewById(R.id.v_tv_114)
        v_tv_115 = inflateView.findViewById(R.id.v_tv_115)
        v_tv_116 = inflateView.findViewById(R.id.v_tv_116)
        v_tv_117 = inflateView.findViewById(R.id.v_tv_117)
        v_tv_118 = inflateView.findViewById(R.id.v_tv_118)
        v_tv_119 = inflateView.findViewById(R.id.v_tv_119)


        //Descriptions of graha

        v_tv_d_3  = inflateView.findViewById(R.id.v_tv_d_3)
        // The description cells follow the same numbering and gaps as the grid cells above. Keep
        // the two lists in step when adding a cell.
        v_tv_d_4  = inflateView.findViewById(R.id.v_tv_d_4)
        v_tv_d_5  = inflateView.findViewById(R.id.v_tv_d_5)
        v_tv_d_6  = inflateView.findViewById(R.id.v_tv_d_6)
        v_tv_d_7  = inflateView.findViewById(R.id.v_tv_d_7)
        v_tv_d_8  = inflateView.findViewById(R.id.v_tv_d_8)
        v_tv_d_9  = inflateView.findViewById(R.id.v_tv_d_9)

        v_tv_d_13  = inflateView.findViewById(R.id.v_tv_d_13)
        v_tv_d_14  = inflateView.findViewById(R.id.v_tv_d_14)
        v_tv_d_15  = inflateView.findViewById(R.id.v_tv_d_15)
        v_tv_d_16  = inflateView.findViewById(R.id.v_tv_d_16)
        v_tv_d_17  = inflateView.findViewById(R.id.v_tv_d_17)
        v_tv_d_18  = inflateView.findViewById(R.id.v_tv_d_18)
        v_tv_d_19  = inflateView.findViewById(R.id.v_tv_d_19)
        v_tv_d_20  = inflateView.findViewById(R.id.v_tv_d_20)
        v_tv_d_21  = inflateView.findViewById(R.id.v_tv_d_21)

        v_tv_d_23  = inflateView.findViewById(R.id.v_tv_d_23)
        v_tv_d_24  = inflateView.findViewById(R.id.v_tv_d_24)
        v_tv_d_25  = inflateView.findViewById(R.id.v_tv_d_25)
        v_tv_d_26  = inflateView.findViewById(R.id.v_tv_d_26)
        v_tv_d_27  = inflateView.findViewById(R.id.v_tv_d_27)
        v_tv_d_28  = inflateView.findViewById(R.id.v_tv_d_28)
        v_tv_d_29  = inflateView.findViewById(R.id.v_tv_d_29)

        v_tv_d_30  = inflateView.findViewById(R.id.v_tv_d_30)
        v_tv_d_31  = inflateView.findViewById(R.id.v_tv_d_31)
        v_tv_d_32  = inflateView.findViewById(R.id.v_tv_d_32)
        v_tv_d_33  = inflateView.findViewById(R.id.v_tv_d_33)
        v_tv_d_34  = inflateView.findViewById(R.id.v_tv_d_34)
        v_tv_d_35  = inflateView.findViewById(R.id.v_tv_d_35)
        v_tv_d_36  = inflateView.findViewById(R.id.v_tv_d_36)
        v_tv_d_37  = inflateView.findViewById(R.id.v_tv_d_37)
        v_tv_d_38  = inflateView.findViewById(R.id.v_tv_d_38)
        v_tv_d_39  = inflateView.findViewById(R.id.v_tv_d_39)

        v_tv_d_40  = inflateView.findViewById(R.id.v_tv_d_40)
        v_tv_d_41  = inflateView.findViewById(R.id.v_tv_d_41)
        v_tv_d_42  = inflateView.findViewById(R.id.v_tv_d_42)
        v_tv_d_43  = inflateView.findViewById(R.id.v_tv_d_43)
        v_tv_d_44  = inflateView.findViewById(R.id.v_tv_d_44)
        v_tv_d_45  = inflateView.findViewById(R.id.v_tv_d_45)
        v_tv_d_46  = inflateView.findViewById(R.id.v_tv_d_46)
        v_tv_d_47  = inflateView.findViewById(R.id.v_tv_d_47)
        v_tv_d_48  = inflateView.findViewById(R.id.v_tv_d_48)
        v_tv_d_49  = inflateView.findViewById(R.id.v_tv_d_49)

        v_tv_d_50  = inflateView.findViewById(R.id.v_tv_d_50)
        v_tv_d_51  = inflateView.findViewById(R.id.v_tv_d_51)
        v_tv_d_52  = inflateView.findViewById(R.id.v_tv_d_52)
        v_tv_d_53  = inflateView.findViewById(R.id.v_tv_d_53)
        v_tv_d_54  = inflateView.findViewById(R.id.v_tv_d_54)
        v_tv_d_55  = inflateView.findViewById(R.id.v_tv_d_55)
        v_tv_d_56  = inflateView.findViewById(R.id.v_tv_d_56)
        v_tv_d_57  = inflateView.findViewById(R.id.v_tv_d_57)
        v_tv_d_58  = inflateView.findViewById(R.id.v_tv_d_58)
        v_tv_d_59  = inflateView.findViewById(R.id.v_tv_d_59)

        v_tv_d_60  = inflateView.findViewById(R.id.v_tv_d_60)
        v_tv_d_61  = inflateView.findViewById(R.id.v_tv_d_61)
        v_tv_d_62  = inflateView.findViewById(R.id.v_tv_d_62)
        v_tv_d_63  = inflateView.findViewById(R.id.v_tv_d_63)
        v_tv_d_64  = inflateView.findViewById(R.id.v_tv_d_64)
        v_tv_d_65  = inflateView.findViewById(R.id.v_tv_d_65)
        v_tv_d_66  = inflateView.findViewById(R.id.v_tv_d_66)
        v_tv_d_67  = inflateView.findViewById(R.id.v_tv_d_67)
        v_tv_d_68  = inflateView.findViewById(R.id.v_tv_d_68)
        v_tv_d_69  = inflateView.findViewById(R.id.v_tv_d_69)

        v_tv_d_70  = inflateView.findViewById(R.id.v_tv_d_70)
        v_tv_d_71  = inflateView.findViewById(R.id.v_tv_d_71)
        v_tv_d_72  = inflateView.findViewById(R.id.v_tv_d_72)
        v_tv_d_73  = inflateView.findViewById(R.id.v_tv_d_73)
        v_tv_d_74  = inflateView.findViewById(R.id.v_tv_d_74)
        v_tv_d_75  = inflateView.findViewById(R.id.v_tv_d_75)
        v_tv_d_76  = inflateView.findViewById(R.id.v_tv_d_76)
        v_tv_d_77  = inflateView.findViewById(R.id.v_tv_d_77)
        v_tv_d_78  = inflateView.findViewById(R.id.v_tv_d_78)
        v_tv_d_79  = inflateView.findViewById(R.id.v_tv_d_79)

        v_tv_d_80  = inflateView.findViewById(R.id.v_tv_d_80)
        v_tv_d_81  = inflateView.findViewById(R.id.v_tv_d_81)
        v_tv_d_82  = inflateView.findViewById(R.id.v_tv_d_82)
        v_tv_d_83  = inflateView.findViewById(R.id.v_tv_d_83)
        v_tv_d_84  = inflateView.findViewById(R.id.v_tv_d_84)
        v_tv_d_85  = inflateView.findViewById(R.id.v_tv_d_85)
        v_tv_d_86  = inflateView.findViewById(R.id.v_tv_d_86)
        v_tv_d_87  = inflateView.findViewById(R.id.v_tv_d_87)
        v_tv_d_88  = inflateView.findViewById(R.id.v_tv_d_88)
        v_tv_d_89  = inflateView.findViewById(R.id.v_tv_d_89)

        v_tv_d_90  = inflateView.findViewById(R.id.v_tv_d_90)
        v_tv_d_91  = inflateView.findViewById(R.id.v_tv_d_91)
        v_tv_d_92  = inflateView.findViewById(R.id.v_tv_d_92)
        v_tv_d_93  = inflateView.findViewById(R.id.v_tv_d_93)
        v_tv_d_94  = inflateView.findViewById(R.id.v_tv_d_94)
        v_tv_d_95  = inflateView.findViewById(R.id.v_tv_d_95)
        v_tv_d_96  = inflateView.findViewById(R.id.v_tv_d_96)
        v_tv_d_97  = inflateView.findViewById(R.id.v_tv_d_97)
        v_tv_d_98  = inflateView.findViewById(R.id.v_tv_d_98)
        v_tv_d_99  = inflateView.findViewById(R.id.v_tv_d_99)


        v_tv_d_101  = inflateView.findViewById(R.id.v_tv_d_101)
        v_tv_d_102  = inflateView.findViewById(R.id.v_tv_d_102)
        v_tv_d_103  = inflateView.findViewById(R.id.v_tv_d_103)
        v_tv_d_104  = inflateView.findViewById(R.id.v_tv_d_104)
        v_tv_d_105  = inflateView.findViewById(R.id.v_tv_d_105)
        v_tv_d_106  = inflateView.findViewById(R.id.v_tv_d_106)
        v_tv_d_107  = inflateView.findViewById(R.id.v_tv_d_107)
        v_tv_d_108  = inflateView.findViewById(R.id.v_tv_d_108)
        v_tv_d_109  = inflateView.findViewById(R.id.v_tv_d_109)


        v_tv_d_113  = inflateView.findViewById(R.id.v_tv_d_113)
        v_tv_d_114  = inflateView.findViewById(R.id.v_tv_d_114)
        v_tv_d_115  = inflateView.findViewById(R.id.v_tv_d_115)
        v_tv_d_116  = inflateView.findViewById(R.id.v_tv_d_116)
        v_tv_d_117  = inflateView.findViewById(R.id.v_tv_d_117)
        v_tv_d_118  = inflateView.findViewById(R.id.v_tv_d_118)
        v_tv_d_119  = inflateView.findViewById(R.id.v_tv_d_119)
        //Planetary selection
        lay_inflater = getmActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflater = getmActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated once with no parent and reused every time the filter popup opens. Each new
        // CustomPopupAchorDown wraps this same view.
        filterPopup_view = inflater.inflate(R.layout.profile_nak_charts_popup, null)
        lst = filterPopup_view.findViewById(R.id.lst) as ListView

        // position indexes filters directly, so the list rows must stay in the same order as
        // filters.
        lst.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                Filter = filters[position].getUserArray()
                FilterBy = filters[position].getKey()
                tv_filter!!.text = Filter

                // filter_popup is always set here, because this list is only reachable while a
                // popup built in the filter click handler is showing. Dismissing before getData()
                // closes the popup before the reload.
                filter_popup!!.dismiss()
                getData()
            }

        // The planet popup content is built once and reused. Its three entries keep their text
        // colours between openings, which is how the current choice stays highlighted.
        morePopup_view = View.inflate(requireContext(), R.layout.kalachakra_planets_popup, null)
        ascendant = morePopup_view.findViewById(R.id.ascendant)

        moon = morePopup_view.findViewById(R.id.moon)
        sun = morePopup_view.findViewById(R.id.sun)

        ascendant.text = prefs.languagePrefs.str_planet_ascendant

        // Planet holds the English key compared in the click handlers below. tv_planet shows this
        // same string, while the ascendant entry shows the localized label.
        Planet = "Ascendant"

        // The reset must come before the highlight, because setClearSelectPlanet() recolours all
        // three entries including the chosen one.
        setClearSelectPlanet()
        ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))

        tv_planet = inflateView.findViewById(R.id.updated_planet_change)
        tv_filter = inflateView.findViewById(R.id.updated_filter_change)

        tv_planet!!.text = Planet
        tv_filter!!.text = Filter
        // A new popup is created on every click. my_popup is first assigned here, and the planet
        // entries that call my_popup.dismiss() can only be clicked from this popup, so it is
        // initialized by then.
        inflateView.findViewById<View>(R.id.updated_planet_change).setOnClickListener { v ->
            my_popup = PopupBelowAnchorWithWrap_Ht(v)

            my_popup.setContentView(morePopup_view)
            my_popup.showAt()
        }
        inflateView.findViewById<View>(R.id.updated_filter_change).setOnClickListener { v ->
            try {
                // The previous popup is dismissed before a new one wraps the same
                // filterPopup_view. This keeps at most one filter popup showing. Failures while
                // showing are logged instead of crashing the screen.
                filter_popup?.dismiss()
                filter_popup = CustomPopupAchorDown(v)
                filter_popup!!.setContentView(filterPopup_view)
                filter_popup!!.showAt()
            } catch (e: Exception) {
                L.error(e)
            }
        }


        moon.setOnClickListener {
            // Picking the planet that is already selected does nothing at all: no reload, and the
            // popup stays open. The Sun and Ascendant handlers follow the same rule.
            if (Planet != "Moon") {
                Planet = "Moon"
                setClearSelectPlanet()
                tv_planet!!.text = Planet
                moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                // The popup is dismissed before getData() so the reload does not run behind an
                // open popup.
                my_popup.dismiss()

                getData()
            }
        }
        sun.setOnClickListener {
            if (Planet != "Sun") {
                Planet = "Sun"
                setClearSelectPlanet()
                tv_planet!!.text = Planet
                sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()

                getData()
            }
        }

        ascendant.setOnClickListener {
            if (Planet != "Ascendant") {
                Planet = "Ascendant"
                setClearSelectPlanet()
                tv_planet!!.text = Planet
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()

                getData()
            }
        }


        inflateView.findViewById<RelativeLayout>(R.id.updated_profile_select).setOnClickListener { v ->
            ProfileSelectDialog.show(
                getmActivity(),
                inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    // Each value replaces the current one only when it is non-null. A null id or
                    // name keeps what was there, and the label and data are refreshed either way.
                    override fun onProfileSelected(profileId: String?, profileName: String?) {
                        if (profileId != null) {
                            // The qualifier is needed because the parameters shadow the fields of
                            // the same name.
                            this@FragmentSarvatobhadraChakra.profileId = profileId
                        }
                        if (profileName != null) {
                            this@FragmentSarvatobhadraChakra.profileName = profileName
                        }

                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = this@FragmentSarvatobhadraChakra.profileName
                        this@FragmentSarvatobhadraChakra.getData()
                    }
                },
            )
        }

        // The first load uses the defaults set above: Planet "Ascendant" and whatever Filter held
        // when the view was created.
        getData()

        return inflateView
    }

    /**
     * Puts all three planet entries back to the unselected colour. Callers then colour the chosen
     * entry, so they must call this first.
     */
    private fun setClearSelectPlanet() {


        moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

    }
}
