/*
 * Lets the user build a transit search filter in a sheet. A left list of seven filter categories
 * decides what the right side shows: either a planet option list from FinderFilterPlanetAdapter or
 * the sign, degree and minute spinners. Edits go into requestDraftModel, a companion-held list
 * shared with NewTransitFinderFilterActivity, while requestModel stays the live filter. onCreate
 * copies requestModel into the draft first. Clear rebuilds only the draft, Save in the degree
 * panel writes one draft entry, and Apply points requestModel at the draft list before closing.
 */
package gman.vedicastro.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.NewTransitFinderFilterActivity.Companion.filterTypesModel
import gman.vedicastro.activity.NewTransitFinderFilterActivity.Companion.requestDraftModel
import gman.vedicastro.activity.NewTransitFinderFilterActivity.Companion.requestModel
import gman.vedicastro.activity.NewTransitFinderFilterActivity.FilterTransitOptionModel
import gman.vedicastro.adapters.FinderFilterAdapter
import gman.vedicastro.adapters.FinderFilterPlanetAdapter
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNewtransitFinderOptionSheetBinding
import gman.vedicastro.listener.OnItemClickListener
import gman.vedicastro.models.TransitFinderRequestModel
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.ArrayList
import java.util.Calendar

class NewtransitFinderOptionSheetActivity : BaseActivity(), OnItemClickListener {

    /**
     * Holds the left-hand categories in the order set by addFilterTransitList. onItemClick indexes
     * this list by the clicked position, so positions and keys must stay aligned with it.
     */
    var filterItems: ArrayList<FilterTransitOptionModel> = ArrayList();
    var Year = 2018
    var Month = 1
    var Day = 1
    private val calendar = Calendar.getInstance()
    /**
     * English sign names used as request values. Save picks from this list by the sign spinner's
     * position, so it must keep the same order and length as R.array.sign_array, which the spinner
     * shows.
     */
    private lateinit var signList: ArrayList<String>
    private lateinit var degreeList: ArrayList<String>
    private lateinit var minsList: ArrayList<String>

    /**
     * Sign names shown to the user, loaded from R.array.sign_array. Only the selected position is
     * carried over to signList.
     */
    private lateinit var showSignList: ArrayList<String>


    private lateinit var binding: ActivityNewtransitFinderOptionSheetBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewtransitFinderOptionSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // draftInitialize copies the entries of requestModel, so requestModel must already be
        // filled. The draft is a new list, but it holds the same entry objects until one of them
        // is replaced.
        draftInitialize()
        filterItems = addFilterTransitList()

        signList = ArrayList()
        signList.apply {
            add("Aries")
            add("Taurus")
            add("Gemini")
            add("Cancer")
            add("Leo")
            add("Virgo")
            add("Libra")
            add("Scorpio")
            add("Sagittarius")
            add("Capricorn")
            add("Aquarius")
            add("Pisces")

        }

        degreeList = ArrayList()
        // The range is inclusive, so it gives 31 entries from "0°" to "30°". The chosen text is
        // stored as it is shown.
        for (i in 0..30) {
            degreeList.add("$i°")
        }

        minsList = ArrayList()
        // The range is inclusive, so it gives 61 entries, 0 through 60. Only 1 takes the short
        // unit string.
        for (i in 0..60) {
            if (i == 1){
                minsList.add("$i "+getString(R.string.str_min_short))
            }else{
                minsList.add("$i "+getString(R.string.str_mins))

            }

        }

        binding.imgClose.setOnClickListener {
            finish()
        }

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = FinderFilterAdapter(this, filterItems, filterTypesModel, this)


        binding.recyclerViewOptions.setHasFixedSize(true)
        binding.recyclerViewOptions.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Before any category is clicked, the right panel opens on the options for filterItems[0],
        // the "Nakshatra" key.
        binding.recyclerViewOptions.adapter = FinderFilterPlanetAdapter(this, filterItems, filterTypesModel, filterItems[0].Key);
        // Keep the parent from stealing vertical drags while the options list scrolls
        binding.recyclerViewOptions.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                binding.recyclerViewOptions.parent.requestDisallowInterceptTouchEvent(true)
            }
            // Returning false leaves the event to the RecyclerView's own scrolling.
            false
        }
        binding.tvClear.setOnClickListener {
            println("clear Filter Called")
            // initialize() overwrites requestModel, so the live list is held here and put back
            // after draftInitialize has copied the freshly built entries. The result is a reset
            // draft, while the applied filter stays unchanged until Apply.
            val liveModel = requestModel
            initialize()
            draftInitialize()
            requestModel = liveModel

            binding.recyclerView.adapter!!.notifyDataSetChanged()
            binding.recyclerViewOptions.adapter!!.notifyDataSetChanged()

        }

        binding.tvSaveDegree.setOnClickListener {
            // Index 6 is the "PlanetInDegrees" entry, as set by the add order in initialize(). The
            // draft gets its own entry here, so requestModel keeps its values until apply.
            requestDraftModel[6] = TransitFinderRequestModel("PlanetInDegrees", DisplayTitle = prefs.languagePrefs.str_planet_in_degree)
            requestDraftModel[6].Values.clear()
            requestDraftModel[6].DisplayValues.clear()
            // The stored value is the English name at the spinner's position. For example,
            // position 2 gives "Gemini" whatever language the spinner shows.
            requestDraftModel[6].Values.add(signList[binding.signSpinner.selectedItemPosition])

            requestDraftModel[6].Values.add(binding.degreeSpinner.selectedItem.toString())

            // When the chosen text reads "1 min" (case ignored), the stored value becomes "1
            // mins". Any other choice is stored exactly as shown. DisplayValues below keep the
            // shown text in every case.
            if (binding.minutesSpinner.selectedItem.toString().equals("1 min",true)){
                requestDraftModel[6].Values.add("1 mins")
            }else{
                requestDraftModel[6].Values.add(binding.minutesSpinner.selectedItem.toString())
            }

            // Each display line pairs a localized label with the spinner's shown text, so the sign
            // here is the localized name rather than the signList value.
            requestDraftModel[6].DisplayValues.add(getString(R.string.str_sign)+" -> "+binding.signSpinner.selectedItem)
            requestDraftModel[6].DisplayValues.add(getString(R.string.str_degree)+" -> "+binding.degreeSpinner.selectedItem)
            requestDraftModel[6].DisplayValues.add(getString(R.string.str_minutes)+" -> "+binding.minutesSpinner.selectedItem)

            // Only the category list is notified, because the options list is hidden while the
            // degree layout is showing.
            binding.recyclerView.adapter!!.notifyDataSetChanged()

        }

        showSignList = ArrayList()
        showSignList.addAll(resources.getStringArray(R.array.sign_array))

        val signAdapter = ArrayAdapter(this,  R.layout.layout_spinner, showSignList)
        signAdapter.setDropDownViewResource(R.layout.layout_spinner)
        binding.signSpinner.adapter = signAdapter
        binding.signSpinner.setSelection(0)



        val degreeAdapter = ArrayAdapter(this,  R.layout.layout_spinner, degreeList)
        degreeAdapter.setDropDownViewResource(R.layout.layout_spinner)
        binding.degreeSpinner.adapter = degreeAdapter
        binding.degreeSpinner.setSelection(0)

        val minsAdapter = ArrayAdapter(this,  R.layout.layout_spinner, minsList)
        minsAdapter.setDropDownViewResource(R.layout.layout_spinner)
        binding.minutesSpinner.adapter = minsAdapter
        binding.minutesSpinner.setSelection(0)

        binding.signSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

                parent.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }
        binding.tvApply.setOnClickListener {
            // This assigns the draft list itself, not a copy. Afterwards both names refer to one
            // list until draftInitialize builds a new draft.
            requestModel = requestDraftModel
            finish()
        }


    }

    /**
     * Receives category positions from the left list, whose adapter was given this activity as
     * listener. "Degree" hides the options list and shows the spinner layout. Every other key
     * shows the options list and swaps in a new FinderFilterPlanetAdapter for that key; for
     * example, position 3 loads the options for "Tithi".
     */
    override fun onItemClick(position: Int) {

        System.out.println("Click Received  ==> $position")
        System.out.println("select Key  ==> ${filterItems[position].Key}")

        if (filterItems[position].Key.equals("Nakshatra") || filterItems[position].Key == "Sign") {
            visible(binding.recyclerViewOptions)
            gone(binding.layDegree)

            binding.recyclerViewOptions.removeAllViews()
            binding.recyclerViewOptions.adapter = FinderFilterPlanetAdapter(
                this,
                filterItems,
                filterTypesModel,
                filterItems[position].Key
            )

        } else if (filterItems[position].Key == "Degree") {
            binding.recyclerViewOptions.removeAllViews()
            gone(binding.recyclerViewOptions)
            visible(binding.layDegree)

        } else {
            visible(binding.recyclerViewOptions)
            gone(binding.layDegree)
            binding.recyclerViewOptions.removeAllViews()
            binding.recyclerViewOptions.adapter = FinderFilterPlanetAdapter(
                this,
                filterItems,
                filterTypesModel,
                filterItems[position].Key
            )

        }
    }


    /**
     * Replaces requestModel with a new list of seven entries. Their order fixes the indices used
     * elsewhere: 0 PlanetNakshatra, 1 Tithi, 2 Karana, 3 PlanetSigns, 4 Yoga, 5 Dina, 6
     * PlanetInDegrees, and Save relies on index 6. This order differs from the category order in
     * addFilterTransitList.
     */
    fun initialize() {
        requestModel = ArrayList()
        requestModel.add(
            TransitFinderRequestModel(
                "PlanetNakshatra",
                DisplayTitle = prefs.languagePrefs.str_planet_in_nakshatra
            )
        )
        requestModel.add(
            TransitFinderRequestModel(
                "Tithi",
                DisplayTitle = prefs.languagePrefs.str_tithi
            )
        )
        requestModel.add(
            TransitFinderRequestModel(
                "Karana",
                DisplayTitle = prefs.languagePrefs.str_karana
            )
        )
        requestModel.add(
            TransitFinderRequestModel(
                "PlanetSigns",
                DisplayTitle = prefs.languagePrefs.str_planet_in_sign
            )
        )
        requestModel.add(
            TransitFinderRequestModel(
                "Yoga",
                DisplayTitle = prefs.languagePrefs.str_yoga
            )
        )
        requestModel.add(
            TransitFinderRequestModel(
                "Dina",
                DisplayTitle = prefs.languagePrefs.str_dina
            )
        )
        requestModel.add(
            TransitFinderRequestModel(
                "PlanetInDegrees",
                DisplayTitle = prefs.languagePrefs.str_planet_in_degree
            )
        )


    }

    /**
     * Builds a new draft list that holds the same entry objects as requestModel, in the same
     * order. requestModel needs at least seven entries for Save's index 6 to exist in the draft.
     */
    fun draftInitialize() {
        requestDraftModel = ArrayList()

        val size = requestModel.size
        for (i in 0 until size){
            val model = requestModel[i]
            requestDraftModel.add(model)

        }


    }

    /**
     * Builds the seven left-hand categories, each with a key read by onItemClick and the options
     * adapter plus a localized label. "Nakshatra" must stay first, because onCreate opens the
     * options list on index 0.
     */
    fun addFilterTransitList(): ArrayList<FilterTransitOptionModel> {
        val filterList = ArrayList<FilterTransitOptionModel>()
        val model = FilterTransitOptionModel().apply {
            Key = "Nakshatra"
            Value = getString(R.string.str_planet_in_nakshatra)
        }

        filterList.add(model)

        val model1 = FilterTransitOptionModel().apply {
            Key = "Sign"
            Value = getString(R.string.str_planet_in_sign)
        }
        filterList.add(model1)
        val model2 = FilterTransitOptionModel().apply {
            Key = "Degree"
            Value = getString(R.string.str_planet_in_degree)
        }
        filterList.add(model2)
        val model3 = FilterTransitOptionModel().apply {
            Key = "Tithi"
            Value = getString(R.string.str_panchang_tithi)
        }
        filterList.add(model3)

        val model4 = FilterTransitOptionModel().apply {
            Key = "Dina"
            Value = getString(R.string.str_panchang_dina)
        }
        filterList.add(model4)

        val model5 = FilterTransitOptionModel().apply {
            Key = "Karana"
            Value = getString(R.string.str_panchang_karana)
        }
        filterList.add(model5)

        val model6 = FilterTransitOptionModel().apply {
            Key = "Yoga"
            Value = getString(R.string.str_panchang_yoga)
        }
        filterList.add(model6)
        return filterList
    }

}
