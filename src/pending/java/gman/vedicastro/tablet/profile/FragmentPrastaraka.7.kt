package gman.vedicastro.tablet.profile

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PrastarakaModelNew
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows the Prastaraka table for the profile in profileId. Each returned planet item becomes one
 * inflated row in lay_container.
 */
class FragmentPrastaraka : BaseFragment() {

    private var profileId: String = ""
    private var ChartType_3: String? = null

    private var Planet: String? = null

    private var lay_container: LinearLayoutCompat? = null
    lateinit var tv_one: AppCompatTextView
    lateinit var tv_two: AppCompatTextView
    lateinit var tv_three: AppCompatTextView
    lateinit var tv_four: AppCompatTextView
    lateinit var tv_five: AppCompatTextView
    lateinit var tv_six: AppCompatTextView
    lateinit var tv_seven: AppCompatTextView
    lateinit var tv_eight: AppCompatTextView
    lateinit var tv_nine: AppCompatTextView
    lateinit var tv_ten: AppCompatTextView
    lateinit var tv_eleven: AppCompatTextView
    lateinit var tv_twelve: AppCompatTextView

    lateinit var tv_sub_title_one: AppCompatTextView
    lateinit var tv_sub_title_two: AppCompatTextView
    lateinit var tv_sub_title_three: AppCompatTextView
    lateinit var tv_sub_title_four: AppCompatTextView
    lateinit var tv_sub_title_five: AppCompatTextView
    lateinit var tv_sub_title_six: AppCompatTextView
    lateinit var tv_sub_title_seven: AppCompatTextView
    lateinit var tv_sub_title_eight: AppCompatTextView
    lateinit var tv_sub_title_nine: AppCompatTextView
    lateinit var tv_sub_title_ten: AppCompatTextView
    lateinit var tv_sub_title_eleven: AppCompatTextView
    lateinit var tv_sub_title_twelve: AppCompatTextView

    lateinit var tv_planets_one: AppCompatTextView
    lateinit var tv_planets_two: AppCompatTextView
    lateinit var tv_planets_three: AppCompatTextView
    lateinit var tv_planets_four: AppCompatTextView
    lateinit var tv_planets_five: AppCompatTextView
    lateinit var tv_planets_six: AppCompatTextView
    lateinit var tv_planets_seven: AppCompatTextView
    lateinit var tv_planets_eight: AppCompatTextView
    lateinit var tv_planets_nine: AppCompatTextView
    lateinit var tv_planets_ten: AppCompatTextView
    lateinit var tv_planets_eleven: AppCompatTextView
    lateinit var tv_planets_twelve: AppCompatTextView

    private var baseModel_New: BaseModel<PrastarakaModelNew> = BaseModel()
    /**
     * Does nothing offline: no progress HUD and no request. Otherwise it sends "P", Planet,
     * ChartType_3 and profileId, and rebuilds lay_container only when the reply's success flag is
     * "Y".
     */
    fun getDataNew() {
        if (!NativeUtils.isDeveiceConnected()) {
            return
        }
        // Both callbacks dismiss the HUD, so every request that is sent clears it.
        ProgressHUD.show(activity)

        GetRetrofit.getServiceWithLocation().callPrastarkaNew("P",Planet,ChartType_3 ,profileId).enqueue(object : Callback<BaseModel<PrastarakaModelNew>> {
            override fun onResponse(
                call: Call<BaseModel<PrastarakaModelNew>>,
                response: Response<BaseModel<PrastarakaModelNew>>
            ) {
                // The HUD is dismissed before any checks. An unsuccessful reply, or a flag other
                // than "Y", still clears it and leaves the previous rows in place.
                ProgressHUD.dismissHUD()
                if (response.isSuccessful) {
                    baseModel_New = response.body()!!
                    // The flag is compared ignoring case, so "y" also counts as success.
                    if (baseModel_New != null && baseModel_New.successFlag.equals("Y", true)) {
                        // The old rows are cleared only on success, so repeated calls replace the
                        // rows instead of stacking them.
                        lay_container!!.removeAllViews()
                        // One row is built per item, in response order. An empty item list leaves
                        // the container empty.
                        for (i in 0 until baseModel_New.details.items.size) {
                            // Inflating with a null parent means the layout_ attributes on the
                            // root of list_prastaraka are not applied when the row is created.
                            val mView = layoutInflater.inflate(R.layout.list_prastaraka, null)
                            val prastarakaAdapter: PrastarakaAdapterNew
                            val tv_planet_name: AppCompatTextView =
                                mView.findViewById(R.id.tv_planet_name)
                            tv_planet_name.text = baseModel_New.details.items[i].planet
                            // These locals shadow the same-named properties. Only the views inside
                            // this row are filled; the properties are not touched here.
                            val tv_one: AppCompatTextView = mView.findViewById(R.id.tv_one)
                            val tv_two: AppCompatTextView = mView.findViewById(R.id.tv_two)
                            val tv_three: AppCompatTextView = mView.findViewById(R.id.tv_three)
                            val tv_four: AppCompatTextView = mView.findViewById(R.id.tv_four)
                            val tv_five: AppCompatTextView = mView.findViewById(R.id.tv_five)
                            val tv_six: AppCompatTextView = mView.findViewById(R.id.tv_six)
                            val tv_seven: AppCompatTextView = mView.findViewById(R.id.tv_seven)
                            val tv_eight: AppCompatTextView = mView.findViewById(R.id.tv_eight)
                            val tv_nine: AppCompatTextView = mView.findViewById(R.id.tv_nine)
                            val tv_ten: AppCompatTextView = mView.findViewById(R.id.tv_ten)
                            val tv_eleven: AppCompatTextView = mView.findViewById(R.id.tv_eleven)
                            val tv_twelve: AppCompatTextView = mView.findViewById(R.id.tv_twelve)

                            val tv_sub_title_one: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_one)
                            val tv_sub_title_two: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_two)
                            val tv_sub_title_three: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_three)
                            val tv_sub_title_four: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_four)
                            val tv_sub_title_five: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_five)
                            val tv_sub_title_six: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_six)
                            val tv_sub_title_seven: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_seven)
                            val tv_sub_title_eight: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_eight)
                            val tv_sub_title_nine: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_nine)
                            val tv_sub_title_ten: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_ten)
                            val tv_sub_title_eleven: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_eleven)
                            val tv_sub_title_twelve: AppCompatTextView = mView.findViewById(R.id.tv_sub_title_twelve)

                            val tv_planets_one: AppCompatTextView = mView.findViewById(R.id.tv_planets_one)
                            val tv_planets_two: AppCompatTextView = mView.findViewById(R.id.tv_planets_two)
                            val tv_planets_three: AppCompatTextView = mView.findViewById(R.id.tv_planets_three)
                            val tv_planets_four: AppCompatTextView = mView.findViewById(R.id.tv_planets_four)
                            val tv_planets_five: AppCompatTextView = mView.findViewById(R.id.tv_planets_five)
                            val tv_planets_six: AppCompatTextView = mView.findViewById(R.id.tv_planets_six)
                            val tv_planets_seven: AppCompatTextView = mView.findViewById(R.id.tv_planets_seven)
                            val tv_planets_eight: AppCompatTextView = mView.findViewById(R.id.tv_planets_eight)
                            val tv_planets_nine: AppCompatTextView = mView.findViewById(R.id.tv_planets_nine)
                            val tv_planets_ten: AppCompatTextView = mView.findViewById(R.id.tv_planets_ten)
                            val tv_planets_eleven: AppCompatTextView = mView.findViewById(R.id.tv_planets_eleven)
                            val tv_planets_twelve: AppCompatTextView = mView.findViewById(R.id.tv_planets_twelve)

                            var recylerView: RecyclerView = mView.findViewById(R.id.recylerView)
                            // Fixed size lets the RecyclerView skip re-measuring itself when its
                            // adapter's contents change.
                            recylerView.setHasFixedSize(true)
                            recylerView.layoutManager = LinearLayoutManager(
                                requireContext(),
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                            // Headings come from details, not from items[i], so every row shows
                            // the same house headings. Only indices 0 to 11 have a view, and any
                            // further headings are ignored. With fewer than twelve headings, the
                            // remaining views keep their layout text.
                            for (j in 0 until baseModel_New.details.houseHeadingArray.size) {
                                // Planets of this house, one per line
                                var planets = ""
                                // With no planets the string stays empty, so the house's planet
                                // view is cleared.
                                if (baseModel_New.details.houseHeadingArray[j].planets.size > 0) {
                                    for (k in 0 until baseModel_New.details.houseHeadingArray[j].planets.size) {
                                        // trimIndent drops a blank first line and a blank last
                                        // line, and removes the indent shared by every non-blank
                                        // line. The result therefore depends on the text built so
                                        // far, not only on the new planet.
                                        planets = ("\n                                                " + planets + "\n                                                " + baseModel_New.details.houseHeadingArray[j].planets[k] + "\n                                                ").trimIndent()
                                    }
                                }
                                // Heading index j fills view number j + 1, so index 0 goes to
                                // tv_one and index 11 goes to tv_twelve.
                                when(j) {
                                    0 -> {
                                        // This trim removes every leading and trailing character
                                        // at or below the space character, including control
                                        // characters, not only whitespace.
                                        tv_one.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }
                                        )
                                        tv_sub_title_one.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_one.setText(planets)
                                    }
                                    1 -> {
                                        tv_two.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }
                                        )
                                        tv_sub_title_two.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_two.setText(planets)
                                    }
                                    2 -> {
                                        tv_three.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }
                                        )
                                        tv_sub_title_three.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_three.setText(planets)
                                    }
                                    3 -> {
                                        tv_four.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }
                                        )
                                        tv_sub_title_four.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_four.setText(planets)
                                    }
                                    4 -> {
                                        tv_five.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }
                                        )
                                        tv_sub_title_five.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_five.setText(planets)
                                    }
                                    5 -> {
                                        tv_six.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }
                                        )
                                        tv_sub_title_six.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_six.setText(planets)
                                    }
                                    6 -> {
                                        tv_seven.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }.trim { it <= ' ' }
                                        )
                                        tv_sub_title_seven.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_seven.setText(planets)
                                    }
                                    7 -> {
                                        tv_eight.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }.trim { it <= ' ' }
                                        )
                                        tv_sub_title_eight.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_eight.setText(planets)
                                    }
                                    8 -> {
                                        tv_nine.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }
                                        )
                                        tv_sub_title_nine.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_nine.setText(planets)
                                    }
                                    9 -> {
                                        tv_ten.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }
                                        )
                                        tv_sub_title_ten.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_ten.setText(planets)
                                    }
                                    10 -> {
                                        tv_eleven.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }
                                        )
                                        tv_sub_title_eleven.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_eleven.setText(planets)
                                    }
                                    11 -> {
                                        tv_twelve.setText(
                                            baseModel_New.details.houseHeadingArray[j].title.trim { it <= ' ' }
                                        )
                                        tv_sub_title_twelve.setText(baseModel_New.details.houseHeadingArray[j].subText)
                                        tv_planets_twelve.setText(planets)
                                    }
                                    else -> {}
                                }
                            }
                            // Each row's table uses its own item's table_Items, unlike the shared
                            // headings above.
                            prastarakaAdapter =
                                PrastarakaAdapterNew(
                                    baseModel_New.details.items[i].table_Items
                                )
                            recylerView.adapter = prastarakaAdapter
                            // Unless all planets are requested, only the selected planet's row is shown
                            if (Planet != "All Planets") {
                                if (Planet.equals(baseModel_New.details.items[i].planet, true)) {
                                    // Rows that don't match are still inflated and filled, but
                                    // they are never attached.
                                    lay_container!!.addView(mView)
                                }
                                // Only the selected planet's row is shown, so its name label is
                                // hidden.
                                tv_planet_name.visibility = View.GONE
                            } else {
                                lay_container!!.addView(mView)
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<BaseModel<PrastarakaModelNew>>, t: Throwable) {
                ProgressHUD.dismissHUD()
                // On failure the container keeps whatever rows it already had.
                L.error(t)
            }

        })
    }
}
