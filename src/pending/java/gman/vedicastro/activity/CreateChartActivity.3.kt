package gman.vedicastro.activity

import android.view.View
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityChooseChartBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen that renders a generated chart in either the north or the south box layout.
 */
class CreateChartActivity : BaseActivity(), View.OnDragListener, View.OnLongClickListener {

    lateinit var binding: ActivityChooseChartBinding

    /**
     * Sent as the ChartToken field of the chart request.
     */
    var chartToken = ""
    /**
     * Read inside onResponse, so it must be assigned before a response can arrive, or the access
     * throws UninitializedPropertyAccessException. Only "north", in any letter case, selects the
     * north layout; every other value falls through to the south layout.
     */
    lateinit var chartType: String

    /**
     * Loads the chart boxes for chartToken and draws them in the layout chosen by chartType. The
     * request is asynchronous, so the views change after this returns.
     */
    private fun getChartsData() {
        // When offline, no request is made and no progress indicator is shown; only the localized
        // notice in the else branch appears.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val params = HashMap<String, String>()
            // The token is sent as given, even when it was never changed from its initial value.
            params["ChartToken"] = chartToken
            // Retrofit on Android runs enqueue callbacks on the main thread, which is why the
            // bindings are updated directly inside them.
            PostRetrofit.service.callGenerateChartsData(PostRetrofit.fieldsWithCutomLocation(params)).enqueue(object : Callback<Models.GenerateChartListDataModel> {
                override fun onFailure(call: Call<Models.GenerateChartListDataModel>, t: Throwable) {
                    // Also dismissed on failure, so a network error or a parse error never leaves
                    // the progress indicator up; the error is only logged, not shown.
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<Models.GenerateChartListDataModel>,
                    response: Response<Models.GenerateChartListDataModel>
                ) {
                    // Dismissed before any checks so the progress indicator closes on every
                    // outcome, including error codes and an empty body.
                    ProgressHUD.dismissHUD()
                    // A non-2xx status, or a null body on the next line, leaves the chart
                    // unchanged with no message to the user.
                    if (response.isSuccessful) {

                        response.body()?.let { mModel ->
                            if (chartType.equals("north", true)) {
                                // List position i fills box i + 1, so the server's order decides
                                // which box each sign lands in. Items past the twelfth match no
                                // branch and are dropped. With fewer than twelve items, the
                                // remaining boxes keep whatever they showed before.
                                for (i in 0 until mModel.details.items.northChartItems.size) {
                                    val mRashiData = mModel.details.items.northChartItems[i]
                                    // Each index is tied to its own fixed set of views. The
                                    // branches cannot be merged without a lookup from index to
                                    // views.
                                    when (i) {
                                        0 -> {
                                            binding.sig1.text = mRashiData.signNumber.toString()
                                            // signNumber must be non-null here: the !! throws a
                                            // NullPointerException inside the callback. The text
                                            // on the line above would instead have shown "null".
                                            setBoxSignImageNew(binding.nOneImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderOne,
                                                binding.n1Planets
                                            )
                                        }
                                        1 -> {
                                            binding.sig2.text = mRashiData.signNumber.toString()
                                            setBoxSignImageNew(binding.nTwoImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderTwo,
                                                binding.n2Planets
                                            )
                                        }
                                        2 -> {
                                            binding.sig3.text = mRashiData.signNumber.toString()
                                            setBoxSignImageNew(binding.nThreeImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderThree,
                                                binding.n3Planets
                                            )
                                        }
                                        3 -> {
                                            binding.sig4.text = mRashiData.signNumber.toString()
                                            setBoxSignImageNew(binding.nFourImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderFour,
                                                binding.n4Planets
                                            )
                                        }
                                        4 -> {
                                            binding.sig5.text = mRashiData.signNumber.toString()
                                            setBoxSignImageNew(binding.nFiveImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderFive,
                                                binding.n5Planets
                                            )
                                        }
                                        5 -> {
                                            binding.sig6.text = mRashiData.signNumber.toString()
                                            setBoxSignImageNew(binding.nSixImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderSix,
                                                binding.n6Planets
                                            )
                                        }
                                        6 -> {
                                            binding.sig7.text = mRashiData.signNumber.toString()
                                            setBoxSignImageNew(binding.nSevenImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderSeven,
                                                binding.n7Planets
                                            )
                                        }
                                        7 -> {
                                            binding.sig8.text = mRashiData.signNumber.toString()
                                            setBoxSignImageNew(binding.nEightImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderEight,
                                                binding.n8Planets
                                            )
                                        }
                                        8 -> {
                                            binding.sig9.text = mRashiData.signNumber.toString()
                                            setBoxSignImageNew(binding.nNineImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderNine,
                                                binding.n9Planets
                                            )
                                        }
                                        9 -> {
                                            binding.sig10.text = mRashiData.signNumber.toString()
                                            setBoxSignImageNew(binding.nTenImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderTen,
                                                binding.n10Planets
                                            )
                                        }
                                        10 -> {
                                            binding.sig11.text = mRashiData.signNumber.toString()
                                            setBoxSignImageNew(binding.nElevenImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderEleven,
                                                binding.n11Planets
                                            )
                                        }
                                        11 -> {
                                            binding.sig12.text = mRashiData.signNumber.toString()
                                            setBoxSignImageNew(binding.nTwelenImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderTwelve,
                                                binding.n12Planets
                                            )
                                        }
                                    }
                                }
                            } else {
                                // Same index-to-box rule as the north loop, but only the number
                                // text and the planets are set. No sign image is drawn for the
                                // south layout.
                                for (i in 0 until mModel.details.items.southChartItems.size) {
                                    val mRashiData = mModel.details.items.southChartItems[i]
                                    when (i) {
                                        0 -> {
                                            // The sig1..sig12 text views are shared by both
                                            // layouts; only the holders and planet views differ. A
                                            // nullable signNumber renders as "null" here rather
                                            // than throwing.
                                            binding.sig1.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderOne,
                                                binding.s1Planets
                                            )
                                        }
                                        1 -> {
                                            binding.sig2.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderTwo,
                                                binding.s2Planets
                                            )
                                        }
                                        2 -> {
                                            binding.sig3.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderThree,
                                                binding.s3Planets
                                            )
                                        }
                                        3 -> {
                                            binding.sig4.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderFour,
                                                binding.s4Planets
                                            )
                                        }
                                        4 -> {
                                            binding.sig5.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderFive,
                                                binding.s5Planets
                                            )
                                        }
                                        5 -> {
                                            binding.sig6.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderSix,
                                                binding.s6Planets
                                            )
                                        }
                                        6 -> {
                                            binding.sig7.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderSeven,
                                                binding.s7Planets
                                            )
                                        }
                                        7 -> {
                                            binding.sig8.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderEight,
                                                binding.s8Planets
                                            )
                                        }
                                        8 -> {
                                            binding.sig9.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderNine,
                                                binding.s9Planets
                                            )
                                        }
                                        9 -> {
                                            binding.sig10.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderTen,
                                                binding.s10Planets
                                            )
                                        }
                                        10 -> {
                                            binding.sig11.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderElven,
                                                binding.s11Planets
                                            )
                                        }
                                        11 -> {
                                            binding.sig12.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderTwele,
                                                binding.s12Planets
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })
        } else
            L.t(prefs.languagePrefs.str_make_sure_device)
    }
}
