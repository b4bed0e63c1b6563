package gman.vedicastro.tablet.profile

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PrastarakaModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Loads the Prastaraka data from the server and binds the resulting house headings
// and planets to the text views.
class FragmentPrastaraka : BaseFragment() {

    internal var profileId = ""
    var Planet: String? = null

    private var ChartType_3: String? = null


    private var layout_container: LinearLayoutCompat? = null
    private var lay_fields: LinearLayoutCompat? = null
    private var recyclerView: RecyclerView? = null

    private var lay_container: LinearLayoutCompat? = null
    private var baseModel: BaseModel<PrastarakaModel>? = BaseModel()

    /**
     * Does nothing without a connection: no request is made and no progress HUD is shown.
     */
    private fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(getmActivity())
            GetRetrofit.getServiceWithLocation().callPrastarka(
                Planet,
                ChartType_3,
                profileId,
                "P"
            )
                .enqueue(object : Callback<BaseModel<PrastarakaModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<PrastarakaModel>>,
                        response: Response<BaseModel<PrastarakaModel>>
                    ) {
                        // Dismissed before any check, so the HUD closes even when the response
                        // fails or is rejected.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            // Replaces the initial empty model, and may set it to null.
                            baseModel = response.body()
                            // The flag is compared ignoring case. A null body or any other flag
                            // leaves the screen as it was.
                            if (baseModel != null && baseModel!!.successFlag.equals("Y", true)) {
                                // The container views must be assigned by the time the response
                                // arrives, or these !! calls throw.
                                layout_container!!.visibility = View.VISIBLE
                                // Cleared before binding so repeated loads do not stack old child
                                // views.
                                lay_container!!.removeAllViews()
                                lay_fields!!.visibility = View.VISIBLE
                                recyclerView!!.visibility = View.VISIBLE
                                bindData(baseModel!!)
                            }
                        }
                    }

                    // On transport errors the screen is left unchanged and only the error is
                    // logged.
                    override fun onFailure(call: Call<BaseModel<PrastarakaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }
    }

    private fun bindData(baseModel: BaseModel<PrastarakaModel>) {

        val houseHeadingArray = baseModel.details.houseHeadingArray
        val houseHeading = houseHeadingArray.size
        // Only indices 0 to 11 have views. Extra headings are skipped, and with fewer than twelve
        // the remaining views keep their earlier text.
        for (i in 0 until houseHeading) {

            val planets = houseHeadingArray[i].planets.size
            // Each planet gets a leading newline, so the text sits below the line before it. For
            // example, ["Sun", "Moon"] gives "\nSun\nMoon". An empty list leaves the text empty.
            var planetList = ""
            if (planets > 0) {
                val planet = houseHeadingArray[i].planets.size
                for (j in 0 until planet) {
                    planetList += "\n" + houseHeadingArray[i].planets[j]
                }
            }

            when (i) {
                0 -> {
                    tv_one.text = houseHeadingArray[i].title.trim()
                    tv_sub_title_one.text = houseHeadingArray[i].subText
                    tv_planets_one.text = planetList
                }

                1 -> {
                    tv_two.text = houseHeadingArray[i].title.trim()
                    tv_sub_title_two.text = houseHeadingArray[i].subText
                    tv_planets_two.text = planetList
                }

                2 -> {
                    tv_three.text = houseHeadingArray[i].title.trim()
                    tv_sub_title_three.text = houseHeadingArray[i].subText
                    tv_planets_three.text = planetList
                }

                3 -> {
                    tv_four.text = houseHeadingArray[i].title.trim()
                    tv_sub_title_four.text = houseHeadingArray[i].subText
                    tv_planets_four.text = planetList
                }

                4 -> {
                    tv_five.text = houseHeadingArray[i].title.trim()
                    tv_sub_title_five.text = houseHeadingArray[i].subText
                    tv_planets_five.text = planetList
                }

                5 -> {
                    tv_six.text = houseHeadingArray[i].title.trim()
                    tv_sub_title_six.text = houseHeadingArray[i].subText
                    tv_planets_six.text = planetList
                }

                6 -> {
                    tv_seven.text = houseHeadingArray[i].title.trim().trim()
                    tv_sub_title_seven.text = houseHeadingArray[i].subText
                    tv_planets_seven.text = planetList
                }

                7 -> {
                    tv_eight.text = houseHeadingArray[i].title.trim().trim()
                    tv_sub_title_eight.text = houseHeadingArray[i].subText
                    tv_planets_eight.text = planetList
                }

                8 -> {
                    tv_nine.text = houseHeadingArray[i].title.trim()
                    tv_sub_title_nine.text = houseHeadingArray[i].subText
                    tv_planets_nine.text = planetList
                }

                9 -> {
                    tv_ten.text = houseHeadingArray[i].title.trim()
                    tv_sub_title_ten.text = houseHeadingArray[i].subText
                    tv_planets_ten.text = planetList
                }

                10 -> {
                    tv_eleven.text = houseHeadingArray[i].title.trim()
                    tv_sub_title_eleven.text = houseHeadingArray[i].subText
                    tv_planets_eleven.text = planetList
                }

                11 -> {
                    tv_twelve.text = houseHeadingArray[i].title.trim()
                    tv_sub_title_twelve.text = houseHeadingArray[i].subText
                    tv_planets_twelve.text = planetList
                }
            }

        }

        // The adapter gets the whole model and is attached only after the twelve headings are
        // bound.
        recyclerView!!.adapter = PrastarakaAdapter(baseModel)
    }

}
