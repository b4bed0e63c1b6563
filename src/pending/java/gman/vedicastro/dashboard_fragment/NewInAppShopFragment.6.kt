package gman.vedicastro.dashboard_fragment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.AddShortCutListActivity
import gman.vedicastro.activity.AdvancedPanchangActivity
import gman.vedicastro.activity.AmshaAndBhavaVargottamaActivity
import gman.vedicastro.activity.AscendantActivity
import gman.vedicastro.activity.AspectsConjuctionActivity
import gman.vedicastro.activity.AuspiciousDaysForPlanetsActivity
import gman.vedicastro.activity.BhutaDetailsActivity
import gman.vedicastro.activity.ChoghadiyaMuhuratActivity
import gman.vedicastro.activity.CustomReminderListActivity
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.DigitalAstrologyCalendarActivity
import gman.vedicastro.activity.DinaNakshatraDetailsActivity
import gman.vedicastro.activity.EphemeisListActivity
import gman.vedicastro.activity.ExaliationAndDebitlationActivity
import gman.vedicastro.activity.ExploreTithiYogaActivity
import gman.vedicastro.activity.ExploreYogaActivity
import gman.vedicastro.activity.FriendshipBetweenPlanetActivity
import gman.vedicastro.activity.GeneratedChartUsersListActivity
import gman.vedicastro.activity.GoCharaCalendarActivity
import gman.vedicastro.activity.HoraExplorerActivity
import gman.vedicastro.activity.KeyTransitsOfMonthActivity
import gman.vedicastro.activity.LunarMonthActivity
import gman.vedicastro.activity.MonthlyDailyTihtiPreveshaActivity
import gman.vedicastro.activity.MoonAmashaAndPurnimaActivity
import gman.vedicastro.activity.NakshatraAdvancedActivity
import gman.vedicastro.activity.NavaNayakaActivity
import gman.vedicastro.activity.NewDashaSandhiActivity
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.activity.NewJaiminiProfilesActivity
import gman.vedicastro.activity.PanchangCalendarDetailActivity
import gman.vedicastro.activity.PersonalLuckActivity
import gman.vedicastro.activity.PersonalizedRitualsActivity
import gman.vedicastro.activity.PersonalizedRitualsPurchaseActivity
import gman.vedicastro.activity.PradoshamActivity
import gman.vedicastro.activity.PrasanaMargaFlawsActivity
import gman.vedicastro.activity.PushKaraFinderActivity
import gman.vedicastro.activity.RandomInsightsActivity
import gman.vedicastro.activity.SamvastrasActivity
import gman.vedicastro.activity.SankrantiActivity
import gman.vedicastro.activity.SenstivePointsActivity
import gman.vedicastro.activity.ShadbalaTableActivity
import gman.vedicastro.activity.TamilCalendarActivity
import gman.vedicastro.activity.TransitFinderFilterActivity
import gman.vedicastro.activity.TransitSummaryListNewActivity
import gman.vedicastro.activity.UpcomingPartivartanActivity
import gman.vedicastro.activity.UpcomingPlanetaryCombustionActivity
import gman.vedicastro.activity.UpcomingYogasActivity
import gman.vedicastro.activity.VedicVastuListActivity
import gman.vedicastro.activity.WallpaperListActivity
import gman.vedicastro.aspectstable.AspectsAllTableActivity
import gman.vedicastro.chakras.ShoolaChakraActivity
import gman.vedicastro.custom_dashboard.ui.activity.CustomDashboardSelectActivity
import gman.vedicastro.kp_astrology.KPAstrologyListActivity
import gman.vedicastro.logging.L
import gman.vedicastro.mantrareport.ui.PersonalizedMantraReportActivity
import gman.vedicastro.mantrareport.ui.ProfileYearReportActivity
import gman.vedicastro.memberexclusive.ui.MemberExcusiveListActivity
import gman.vedicastro.offline.profile.RectifyTimeActivity
import gman.vedicastro.pranapada.ui.PranaPadaActivity
import gman.vedicastro.products.Product
import gman.vedicastro.profile.AmasaActivity
import gman.vedicastro.profile.AmsaAndTithiTableActivity
import gman.vedicastro.profile.AstronomicalDataActivity
import gman.vedicastro.profile.BhavamadyaActivity
import gman.vedicastro.profile.BirthChartInterpretationActivity
import gman.vedicastro.profile.BodyPartsActivity
import gman.vedicastro.profile.ChandraChartActivity
import gman.vedicastro.profile.ChandraKriyaVelaAvastaActivity
import gman.vedicastro.profile.ChartExplanationActivity
import gman.vedicastro.profile.CustomVimshottariDasha
import gman.vedicastro.profile.DebilityNeechabangaActivity
import gman.vedicastro.profile.DeitiesHouseTableActivity
import gman.vedicastro.profile.DevataOfPlantesActivity
import gman.vedicastro.profile.DigBalaActivity
import gman.vedicastro.profile.DinaTarabalaTableActivity
import gman.vedicastro.profile.DistanceMrityuBhagaActivity
import gman.vedicastro.profile.GoCharaTransitMoonActivity
import gman.vedicastro.profile.GrahaArudhasActivity
import gman.vedicastro.profile.GrahaTithiActivity
import gman.vedicastro.profile.KalaChakraTimingActivity
import gman.vedicastro.profile.KotaChakraActivity
import gman.vedicastro.profile.MaranaKarakaActivity
import gman.vedicastro.profile.MoortiNirnayaActivity
import gman.vedicastro.profile.MrtyuBhagaActivity
import gman.vedicastro.profile.NakshatraAspectAndLattaActivity
import gman.vedicastro.profile.NakshatraPraveshaListActivity
import gman.vedicastro.profile.OverlapChartsActivity
import gman.vedicastro.profile.ParivartanaYogaActivity
import gman.vedicastro.profile.PlanetarySpeedActivity
import gman.vedicastro.profile.PlanetaryWarActivity
import gman.vedicastro.profile.PlanetsInDivisionalChartsActivity
import gman.vedicastro.profile.PrivitriyaDrekkanasActivity
import gman.vedicastro.profile.ProfileChart
import gman.vedicastro.profile.ProfilePanchang
import gman.vedicastro.profile.SarvatobhadraChakraActivity
import gman.vedicastro.profile.SignIngressActivity
import gman.vedicastro.profile.SphutaDetailsActivity
import gman.vedicastro.profile.SuryaChartActivity
import gman.vedicastro.profile.TithiPraveshaActivity
import gman.vedicastro.profile.TransitNatalPlanetActivity
import gman.vedicastro.profile.TrisamshaRemediesActivity
import gman.vedicastro.profile.VedicBirthdayActivity
import gman.vedicastro.profile.VimshottariDashaRemediesActivity
import gman.vedicastro.profile.ui.TransitDashaNadiNakshatraAndNavatara
import gman.vedicastro.profile.ui.VarnadaChartActivity
import gman.vedicastro.rectification.RectificationSystemActivity
import gman.vedicastro.report.ui.HoroscopeReportActivity
import gman.vedicastro.research.ResearchDashboardActivity
import gman.vedicastro.stickers.StickersListActivity
import gman.vedicastro.transitRemedies.ImportantDaysSubListActivity
import gman.vedicastro.transitRemedies.TransitRemediesDetailActivity
import gman.vedicastro.transitRemedies.YearlyReportListActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.canOpenUrl
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.prefs
import gman.vedicastro.westernchart.WesternChartActivity
import gman.vedicastro.yogada.ui.YogadaActivity

class NewInAppShopFragment : Fragment() {

    /**
     * This private field shadows Fragment.getActivity(), so every Intent(activity, ...) and
     * `activity as Activity` in the adapter uses this DashBoard reference, not the host activity
     * the framework tracks. It is nullable. Where a click path uses `activity!!` or `activity as
     * Activity`, a null here throws at click time. Only click paths wrapped in try/catch log that
     * instead of propagating it.
     */
    private var activity: DashBoard? = null

    /**
     * This starts as an empty list, so reads before any product load see zero items rather than
     * null.
     */
    private var shopProductList: List<Product.Model> = ArrayList()
    private var isAppPurchased: Boolean = false

    /**
     * This is an inner class, so it holds the fragment instance and calls the fragment's
     * startActivity, requireContext and requireActivity. Clicks therefore depend on the fragment
     * still being attached when the tap happens, not when the row was bound.
     */
    inner class FeatureAdapter :
        RecyclerView.Adapter<FeatureAdapter.ViewHolder>() {

        /**
         * This must be assigned before the adapter is attached. Both getItemCount and
         * onBindViewHolder dereference it with `!!`, so a null list throws when the RecyclerView
         * first asks for the count. An empty list is fine: count 0 and no binds.
         */
        private var productModel: List<Product.Model>? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_new_in_app_shop, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // This try covers only binding. The click lambdas set below run later, when a row is
            // tapped, so exceptions thrown inside them are not caught here. Only the lambdas with
            // their own try/catch log click-time failures. A failure here leaves the row partly
            // bound, for example with the title set but the old listener kept, and only logs it.
            try {
                val model = productModel!![position]
                // Destructuring is by position, not by name. These eleven names bind to component1
                // through component11 of Product.Model in declaration order: pId=1, pTitle=2,
                // pPrice=3, isMarketPurchased=7, isReleased=8, logicName=10, pLocation=11. The
                // underscores skip 4, 5, 6 and 9. If fields in Model are reordered or inserted,
                // these names silently take other values. For example, swapping the two Boolean
                // fields would swap isMarketPurchased and isReleased without any compile error.
                val (pId, pTitle, pPrice, _, _, _, isMarketPurchased, isReleased, _, logicName, pLocation) = model
                holder.product_title.text = pTitle
                // isMarketPurchased, pTitle, pLocation and logicName are captured when the row is
                // bound. If a purchase completes while the list is on screen, the label and the
                // click routing stay as they were until this row is bound again.
                if (isMarketPurchased) {
                    holder.product_price.text = prefs.getLanguagePrefs().str_com_open
                } else {
                    holder.product_price.text = pPrice

                }

                // This must stay after the generic price branch above so that it overrides it. For
                // these two ids, pPrice is never shown: the row reads the "open" string when
                // purchased and the "subscribe" string otherwise.
                if (pId.equals("NAKSHATRA_ADVANCED") || pId.equals("PRADOSHAM_DATES")) {
                    if (isMarketPurchased) {
                        holder.product_price.text = prefs.getLanguagePrefs().str_com_open
                    } else {
                        holder.product_price.text = prefs.getLanguagePrefs().str_subscribe
                    }
                }
                // Only the last row hides its divider. For example, with 5 products, position 4
                // hides it and positions 0 to 3 show it. The else branch must reset it to VISIBLE,
                // because a recycled holder that was last used for the final row would otherwise
                // keep a hidden divider.
                if (productModel!!.size - 1 == position) {
                    holder.layoutDivider.visibility = View.GONE
                } else {
                    holder.layoutDivider.visibility = View.VISIBLE
                }
                // The match is an exact, case-sensitive String comparison. The numeric product ids
                // are strings, so "1270" matches but " 1270" or a value with different case does
                // not, and such a row falls to the else branch.
                when (pId) {
                    "DIGITAL_CALENDAR_2021" -> {
                        holder.itemView.setOnClickListener {
                            NativeUtils.event("DigitalCalendar2021", true)
                            val intent = Intent(
                                activity, DigitalAstrologyCalendarActivity::class.java
                            )
                            // pLocation from the model is forwarded as the "Type" extra. The
                            // screen opened depends on pId, and what it shows depends on this
                            // value.
                            intent.putExtra(
                                "Type", pLocation
                            )
                            intent.putExtra("Title", pTitle)
                            // NeedCheck is sent as the String "Y", not a Boolean. The receiving
                            // side has to read it as a string extra.
                            intent.putExtra("NeedCheck", "Y")
                            startActivity(intent)
                        }
                    }
                    "IMPORTANT_DAYS_2021" -> {
                        holder.itemView.setOnClickListener {
                            NativeUtils.event("AddOnTransitRemedies", true)
                            val intent = Intent(activity, ImportantDaysSubListActivity::class.java)
                            intent.putExtra("Type", pLocation)
                            intent.putExtra("Title", pTitle)
                            intent.putExtra("NeedCheck", "Y")
                            startActivity(intent)
                        }
                    }
                    "TRANSIT_DETAILS_ITEM" -> {
                        holder.itemView.setOnClickListener {
                            NativeUtils.event("AddOnTransitRemedies", true)
                            val intent = Intent(activity, TransitRemediesDetailActivity::class.java)
                            // This case sends pLocation under "ReportType". The neighbouring
                            // report cases send it under "Type", so the key depends on the
                            // destination.
                            intent.putExtra("ReportType", pLocation)
                            intent.putExtra("Title", pTitle)
                            intent.putExtra("NeedCheck", "Y")
                            startActivity(intent)
                        }
                    }
                    "YEAR_REPORT" -> {
                        holder.itemView.setOnClickListener {
                            // requireContext() and requireActivity() throw IllegalStateException
                            // if the fragment is detached at tap time. This case has no try/catch
                            // around the click.
                            val intent = Intent(requireContext(), YearlyReportListActivity::class.java)
                            requireActivity().startActivity(intent)
                        }
                    }

                    "PROFILE_REPORT" -> {
                        holder.itemView.setOnClickListener {
                            val intent = Intent(requireContext(), ProfileYearReportActivity::class.java).apply {
                            }
                            requireActivity().startActivity(intent)
                        }
                    }

                    "MANTRA_REPORT" -> {
                        holder.itemView.setOnClickListener {
                            val intent = Intent(requireContext(), PersonalizedMantraReportActivity::class.java).apply {
                            }
                            requireActivity().startActivity(intent)
                        }
                    }

                    "2025_HOROSCOPE_REPORT" -> {
                        holder.itemView.setOnClickListener {
                            // The event name is fixed per case and the second argument is always
                            // true on this path. There is no purchase check, so the non-purchased
                            // branch used elsewhere does not exist here.
                            NativeUtils.event("AddOn2025_HOROSCOPE_REPORT", true)
                            val intent = Intent(activity, HoroscopeReportActivity::class.java)
                            intent.putExtra("Type", pLocation)
                            intent.putExtra("Title", pTitle)
                            intent.putExtra("NeedCheck", "Y")
                            startActivity(intent)
                        }
                    }


                    "BIRTH_CHART_INTERPRETATION" -> {
                        holder.itemView.setOnClickListener {
                            val intent = Intent(requireContext(), BirthChartInterpretationActivity::class.java).apply {
                            }
                            requireActivity().startActivity(intent)
                        }
                    }

                    "ADITHYA_OF_HOUSES" -> {
                        holder.itemView.setOnClickListener {
                            // This opens unconditionally and uses the fragment's startActivity,
                            // which also requires the fragment to be attached.
                            val intent = Intent(requireContext(), DeitiesHouseTableActivity::class.java).apply {
                            }
                            startActivity(intent)
                        }
                    }

                    "STICKERS" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                // `activity!!` throws when the field is null. The catch below logs
                                // that and the tap does nothing.
                                if (isMarketPurchased) {
                                    val intent = Intent(activity, StickersListActivity::class.java)
                                    startActivity(intent)
                                } else {
                                    // The non-purchased path hands pId to gotoPurchaseActivity
                                    // with no extra string. Some later cases pass a third
                                    // argument.
                                    gotoPurchaseActivity(activity!! as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "RANDOM_INSIGHTS" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent = Intent(activity, RandomInsightsActivity::class.java)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "PRADOSHAM_DATES" -> {
                        holder.itemView.setOnClickListener {

                            // This opens without checking isMarketPurchased. For this id the
                            // purchase flag only changes the label set near the top of the bind.
                            val intent = Intent(requireContext(), PradoshamActivity::class.java)
                            requireActivity().startActivity(intent)
                        }
                    }
                    "UPCOMING_FULL_MOON_AMAVASYA" -> {
                        holder.itemView.setOnClickListener {
                            // This opens unconditionally. The row's price label still follows
                            // isMarketPurchased, but the tap does not.
                            val intent = Intent(activity, MoonAmashaAndPurnimaActivity::class.java)
                            startActivity(intent)
                        }
                    }
                    "UPCOMING_PLANET_ASPECTS" -> {
                        holder.itemView.setOnClickListener {
                            // This opens unconditionally, with no purchase check and no extras.
                            val intent = Intent(activity, AspectsConjuctionActivity::class.java)
                            startActivity(intent)
                        }
                    }

                    "1270" -> {
                        // The profile and location extras are read from prefs and locationPref
                        // inside the lambda, at tap time. A profile or location changed after the
                        // row was bound is still picked up. The six keys are the same in every
                        // case that passes location.
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent =
                                        Intent(activity, BhavamadyaActivity::class.java)
                                    // ProfileId and ProfileName come from the master profile, not
                                    // from the product model. Every row passing these extras sends
                                    // the same profile.
                                    intent.putExtra("ProfileId",prefs.masterProfileId)
                                    intent.putExtra("ProfileName",prefs.masterProfileName)
                                    intent.putExtra("lat",locationPref.latitude)
                                    intent.putExtra("lon",locationPref.longitude)
                                    intent.putExtra("placename",locationPref.locationName)
                                    intent.putExtra("locationOffset",locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1271" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent =
                                        Intent(
                                            activity,
                                            TransitNatalPlanetActivity::class.java
                                        )
                                    intent.putExtra("ProfileId",prefs.masterProfileId)
                                    intent.putExtra("ProfileName",prefs.masterProfileName)
                                    intent.putExtra("lat",locationPref.latitude)
                                    intent.putExtra("lon",locationPref.longitude)
                                    intent.putExtra("placename",locationPref.locationName)
                                    intent.putExtra("locationOffset",locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1272" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent =
                                        Intent(
                                            activity,
                                            AspectsAllTableActivity::class.java
                                        )
                                    intent.putExtra("ProfileId",prefs.masterProfileId)
                                    intent.putExtra("ProfileName",prefs.masterProfileName)
                                    intent.putExtra("lat",locationPref.latitude)
                                    intent.putExtra("lon",locationPref.longitude)
                                    intent.putExtra("placename",locationPref.locationName)
                                    intent.putExtra("locationOffset",locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "SAMVATSARA" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(
                                        Intent(
                                            activity,
                                            SamvastrasActivity::class.java
                                        )
                                    )
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "MEMBER_EXCLUSIVE" -> {
                        holder.itemView.setOnClickListener {
                            // This opens unconditionally. The empty apply block adds no extras.
                            val intent = Intent(requireContext(), MemberExcusiveListActivity::class.java).apply {
                            }
                            requireActivity().startActivity(intent)
                        }
                    }
                    "1273" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent =
                                        Intent(
                                            activity,
                                            RectificationSystemActivity::class.java
                                        )
                                    intent.putExtra("ProfileId",prefs.masterProfileId)
                                    intent.putExtra("ProfileName",prefs.masterProfileName)
                                    intent.putExtra("lat",locationPref.latitude)
                                    intent.putExtra("lon",locationPref.longitude)
                                    intent.putExtra("placename",locationPref.locationName)
                                    intent.putExtra("locationOffset",locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1275" -> {
                        holder.itemView.setOnClickListener {
                            // When purchased, only ProfileId is passed, not the location extras.
                            // When not purchased, this goes to a dedicated purchase screen instead
                            // of gotoPurchaseActivity or the pop-up. Both paths log the same event
                            // name, with the Boolean telling them apart.
                            if (isMarketPurchased) {
                                NativeUtils.event("SubsPersonalizedRitulas", true)
                                val intent = Intent(activity, PersonalizedRitualsActivity::class.java)
                                intent.putExtra("ProfileId", prefs.masterProfileId)
                                startActivity(intent)
                            } else {
                                NativeUtils.event("SubsPersonalizedRitulas", false)
                                startActivity(Intent(activity, PersonalizedRitualsPurchaseActivity::class.java))
                            }
                        }
                    }
                    "UPCOMING_YOGAS" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                val intent = Intent(
                                    requireContext(),
                                    UpcomingYogasActivity::class.java
                                )

                                startActivity(intent)
                            } else {
                                val intent = Intent(
                                    requireContext(),
                                    NewInAppPopUp::class.java
                                )
                                // The pop-up receives the fixed productId "1217" and a deeplink
                                // string, not this row's pId. EXPLORE_YOGA sends the same "1217"
                                // with a different deeplink.
                                intent.putExtra("productId", "1217")
                                intent.putExtra("deeplink", "upcomingyogas")
                                startActivity(intent)
                            }
                        }
                    }
                    "RECTIFY" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent =
                                        Intent(
                                            activity,
                                            RectifyTimeActivity::class.java
                                        )
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "UPCOMING_LUNAR_MONTH" -> {
                        holder.itemView.setOnClickListener {
                            // This opens unconditionally, with no purchase check and no extras.
                            val intent =
                                Intent(activity, LunarMonthActivity::class.java)
                            startActivity(intent)
                        }
                    }
                    "1363" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent =
                                        Intent(activity, UpcomingPartivartanActivity::class.java)

                                    startActivity(intent)
                                } else {

                                    // The third argument is a fixed string, passed alongside pId.
                                    // Each case that uses this form has its own literal.
                                    gotoPurchaseActivity(activity as Activity, pId,"upcomingparivartantransits")

                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1359" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent =
                                        Intent(activity, UpcomingPlanetaryCombustionActivity::class.java)

                                    startActivity(intent)
                                } else {

                                    // When not purchased, the fixed string
                                    // "upcomingplanetarycombustion" is passed with pId.
                                    gotoPurchaseActivity(activity as Activity, pId,"upcomingplanetarycombustion")

                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1362" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent =
                                        Intent(activity, AuspiciousDaysForPlanetsActivity::class.java)

                                    startActivity(intent)
                                } else {

                                    // When not purchased, the fixed string "auspiciousdays" is
                                    // passed with pId.
                                    gotoPurchaseActivity(activity as Activity, pId,"auspiciousdays")

                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1364" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent =
                                        Intent(activity, SankrantiActivity::class.java)

                                    startActivity(intent)
                                } else {

                                    // When not purchased, the fixed string "sankranti" is passed
                                    // with pId.
                                    gotoPurchaseActivity(activity as Activity, pId,"sankranti")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1360" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent =
                                        Intent(activity, VarnadaChartActivity::class.java)

                                    startActivity(intent)
                                } else {

                                    // When not purchased, the fixed string "varnadadetails" is
                                    // passed with pId.
                                    gotoPurchaseActivity(activity as Activity, pId,"varnadadetails")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1336" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                NativeUtils.event("AddOnKeyTransitsOfMonthActivity", true)
                                val intent =
                                    Intent(activity, KeyTransitsOfMonthActivity::class.java)

                                startActivity(intent)
                            } else {
                                // The event's second argument mirrors isMarketPurchased: true on
                                // the open path and false on the pop-up path. The event name is
                                // the same on both.
                                NativeUtils.event("AddOnKeyTransitsOfMonthActivity", false)
                                val intent = Intent(
                                    activity,
                                    NewInAppPopUp::class.java
                                )
                                intent.putExtra("productId", pId)
                                // The pop-up path always sends pId as productId and "SHOW_Add_ON"
                                // as Goto. These two extras are what distinguish it from the
                                // deeplink-style pop-ups above.
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1361" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent =
                                        Intent(activity, TransitDashaNadiNakshatraAndNavatara::class.java)

                                    startActivity(intent)
                                } else {

                                    // When not purchased, the fixed string "transitsdashas" is
                                    // passed with pId.
                                    gotoPurchaseActivity(activity as Activity, pId,"transitsdashas")

                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1355" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                // The event's second argument mirrors isMarketPurchased. The
                                // pop-up sends productId and Goto.
                                NativeUtils.event("AddOnTransitSummary", true)
                                val intent =
                                    Intent(activity, TransitSummaryListNewActivity::class.java)
                                startActivity(intent)
                            } else {
                                NativeUtils.event("AddOnTransitSummary", false)
                                val intent = Intent(
                                    activity,
                                    NewInAppPopUp::class.java
                                )
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }

                    "GOCHARA_FROM_MOON" -> {
                        holder.itemView.setOnClickListener {
                            // This opens unconditionally, with no purchase check and no extras.
                            val intent =
                                Intent(
                                    activity,
                                    GoCharaTransitMoonActivity::class.java
                                )

                            startActivity(intent)
                        }
                    }
                    "EXPLORE_TITHI_YOGA" -> {
                        holder.itemView.setOnClickListener {
                            if(isMarketPurchased){

                                val intent = Intent(
                                    requireContext(),
                                    ExploreTithiYogaActivity::class.java
                                )

                                startActivity(intent)}
                            else{
                                val intent = Intent(
                                    requireContext(),
                                    NewInAppPopUp::class.java
                                )
                                // This is a fixed productId "1025" with its own deeplink,
                                // independent of pId, like the UPCOMING_YOGAS case.
                                intent.putExtra("productId", "1025")
                                intent.putExtra("deeplink", "exploretithiyogas")
                                startActivity(intent)
                            }
                        }
                    }
                    "EXPLORE_YOGA" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                val intent = Intent(
                                    requireContext(),
                                    ExploreYogaActivity::class.java
                                )
                                startActivity(intent)
                            } else {
                                val intent = Intent(
                                    requireContext(),
                                    NewInAppPopUp::class.java
                                )
                                intent.putExtra("productId", "1217")
                                intent.putExtra("deeplink", "exploreyogas")
                                startActivity(intent)
                            }
                        }
                    }
                    "MONTHLY_DAILY_TITHI_PRAVESHA" -> {
                        holder.itemView.setOnClickListener {
                            // This opens unconditionally, with no purchase check and no extras.
                            val intent = Intent(
                                requireContext(),
                                MonthlyDailyTihtiPreveshaActivity::class.java
                            )
                            startActivity(intent)
                        }
                    }

                    "1291" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent = Intent(
                                        activity,
                                        PushKaraFinderActivity::class.java
                                    )
                                    intent.putExtra("ProfileId",prefs.masterProfileId)
                                    intent.putExtra("ProfileName",prefs.masterProfileName)
                                    intent.putExtra("lat",locationPref.latitude)
                                    intent.putExtra("lon",locationPref.longitude)
                                    intent.putExtra("placename",locationPref.locationName)
                                    intent.putExtra("locationOffset",locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1096" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    // This comparison is case-sensitive, unlike the ignoreCase
                                    // comparisons used for "1088" and "1257". When purchased, any
                                    // other logicName, including null, does nothing on tap.
                                    if (logicName.equals("overlapcharts"))
                                        startActivity(Intent(activity, OverlapChartsActivity::class.java))
                                } else {
                                    // The non-purchased path passes "overlapcharts" regardless of
                                    // logicName.
                                    gotoPurchaseActivity(activity as Activity, pId, "overlapcharts")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1345" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(
                                        Intent(
                                            activity,
                                            NakshatraPraveshaListActivity::class.java
                                        )
                                    )
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1344" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(
                                        Intent(
                                            activity,
                                            SenstivePointsActivity::class.java
                                        )
                                    )
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1342" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(
                                        Intent(
                                            activity,
                                            ChandraChartActivity::class.java
                                        )
                                    )
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1343" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(
                                        Intent(
                                            activity,
                                            SuryaChartActivity::class.java
                                        )
                                    )
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1341" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(
                                        Intent(
                                            activity,
                                            ChandraKriyaVelaAvastaActivity::class.java
                                        )
                                    )
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1340" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, ProfileChart::class.java))
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1347" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        NakshatraAspectAndLattaActivity::class.java
                                    ))


                                } else {
                                    // When not purchased, the fixed string "nakshatraaspectlatta"
                                    // is passed with pId.
                                    gotoPurchaseActivity(activity as Activity, pId, "nakshatraaspectlatta")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1354" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        DistanceMrityuBhagaActivity::class.java
                                    ))
                                } else {
                                    // When not purchased, the fixed string "distancemrityubhaga"
                                    // is passed with pId.
                                    gotoPurchaseActivity(activity as Activity, pId, "distancemrityubhaga")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1356" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        AmsaAndTithiTableActivity::class.java
                                    ))
                                } else {
                                    // When not purchased, the fixed string "amshatithitable" is
                                    // passed with pId.
                                    gotoPurchaseActivity(activity as Activity, pId, "amshatithitable")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1292" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                // The event's second argument mirrors isMarketPurchased. The
                                // pop-up sends productId and Goto.
                                NativeUtils.event("AddOnGoldMaranaKaraga", true)
                                startActivity(Intent(
                                    activity,
                                    MaranaKarakaActivity::class.java
                                ))
                            } else {
                                NativeUtils.event("AddOnGoldMaranaKaraga", false)
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }

                    "1293" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                // The event's second argument mirrors isMarketPurchased. The
                                // pop-up sends productId and Goto.
                                NativeUtils.event("AddOnGoldDevataOfPlanets", true)
                                startActivity(Intent(
                                    activity,
                                    DevataOfPlantesActivity::class.java
                                ))
                            } else {
                                NativeUtils.event("AddOnGoldDevataOfPlanets", false)
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1290" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                NativeUtils.event("AddOnGoldPrivitriyaDrekkana", true)
                                startActivity(Intent(
                                    activity,
                                    ParivartanaYogaActivity::class.java
                                ))
                            } else {
                                NativeUtils.event("AddOnGoldPrivitriyaDrekkana", false)
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1282" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        ProfilePanchang::class.java
                                    ).apply {
                                        // Only the profile extras are passed here, not lat, lon,
                                        // placename or locationOffset.
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                    })
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1283" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        NewDashaSandhiActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1284" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        GrahaTithiActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1285" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        TrisamshaRemediesActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1286" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        PrivitriyaDrekkanasActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1287" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        DigBalaActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1288" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {

                                    // This uses ignoreCase = true, so case variants of the logic
                                    // name match. When purchased, a logicName that matches neither
                                    // branch does nothing on tap. The non-purchased path does not
                                    // look at logicName.
                                    if(logicName.equals("prashnamarhasphuta",true)){
                                        startActivity(
                                            Intent(
                                                activity,
                                                SphutaDetailsActivity::class.java
                                            ).apply {
                                                putExtra("ProfileId",prefs.masterProfileId)
                                                putExtra("ProfileName",prefs.masterProfileName)
                                                putExtra("lat",locationPref.latitude)
                                                putExtra("lon",locationPref.longitude)
                                                putExtra("placename",locationPref.locationName)
                                                putExtra("locationOffset",locationPref.locationOffset)
                                            })
                                    }else if (logicName.equals("prasnamargaflaws",true)){
                                        startActivity(
                                            Intent(
                                                activity,
                                                PrasanaMargaFlawsActivity::class.java
                                            ).apply {
                                                putExtra("ProfileId",prefs.masterProfileId)
                                                putExtra("ProfileName",prefs.masterProfileName)
                                                putExtra("lat",locationPref.latitude)
                                                putExtra("lon",locationPref.longitude)
                                                putExtra("placename",locationPref.locationName)
                                                putExtra("locationOffset",locationPref.locationOffset)
                                            })
                                    }

                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1289" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        BhutaDetailsActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)

                                        // isReleased only chooses the "type" extra here: true
                                        // sends "Bhuta" and false sends "Vela". It does not gate
                                        // access, which is decided by isMarketPurchased alone.
                                        if (isReleased){
                                            putExtra("type","Bhuta")
                                        }else{
                                            putExtra("type","Vela")
                                        }
                                    })
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1276" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    // This uses the profile and location extras read at tap time.
                                    // The non-purchased path passes pId alone.
                                    startActivity(Intent(
                                        activity,
                                        KotaChakraActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1277" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        PlanetarySpeedActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1278" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        CustomVimshottariDasha::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1280" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        KalaChakraTimingActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1281" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, NewJaiminiProfilesActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1269" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    // This uses the same six profile and location extras, read at
                                    // tap time, as the other profile-based cases.
                                    var intent = Intent(
                                        activity,
                                        HoraExplorerActivity::class.java
                                    )
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName",prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1427" -> {
                        holder.itemView.setOnClickListener {
                            // This follows the pop-up pattern with no event and no try/catch.
                            if (isMarketPurchased) {
                                // This follows the pop-up pattern: there is no try/catch, and pId
                                // is sent as productId with Goto "SHOW_Add_ON".
                                val intent = Intent(activity, PranaPadaActivity::class.java)
                                startActivity(intent)
                            } else {
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1390" -> {
                        holder.itemView.setOnClickListener {
                            // This follows the pop-up pattern with no event and no try/catch.
                            if (isMarketPurchased) {
                                val intent = Intent(activity, WesternChartActivity::class.java)
                                startActivity(intent)
                            } else {
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }

                    "1389" -> {
                        // This follows the pop-up pattern: productId is pId and Goto is
                        // "SHOW_Add_ON". No event is logged.
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                val intent = Intent(activity, PersonalLuckActivity::class.java)
                                startActivity(intent)
                            } else {
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1382" -> {
                        holder.itemView.setOnClickListener {
                            // This follows the pop-up pattern with no event and no try/catch.
                            if (isMarketPurchased) {
                                val intent = Intent(activity, YogadaActivity::class.java)
                                startActivity(intent)
                            } else {
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1388" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, TamilCalendarActivity::class.java))
                                } else {
                                    // When not purchased, the fixed string "tamilcalendar" is
                                    // passed with pId.
                                    gotoPurchaseActivity(activity as Activity, pId, "tamilcalendar")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1376" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    // When not purchased, pId goes to gotoPurchaseActivity with no
                                    // extra string.
                                    startActivity(Intent(activity, CustomDashboardSelectActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1377" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, NavaNayakaActivity::class.java))
                                } else {
                                    // When not purchased, the fixed string "navanayaka" is passed
                                    // with pId.
                                    gotoPurchaseActivity(activity as Activity, pId, "navanayaka")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1298" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                // The event's second argument mirrors isMarketPurchased.
                                NativeUtils.event("AddOnGoldVimshottariDashaRemedies", true)
                                startActivity(Intent(activity, VimshottariDashaRemediesActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnGoldVimshottariDashaRemedies", false)
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1304" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                // The event's second argument mirrors isMarketPurchased on both
                                // branches.
                                NativeUtils.event("AddOnGoldAstronomicalData", true)
                                startActivity(Intent(activity, AstronomicalDataActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnGoldAstronomicalData", false)
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1305" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                // The event's second argument mirrors isMarketPurchased. The
                                // pop-up path sends productId and Goto.
                                NativeUtils.event("AddOnGoldBodyPartsTable", true)
                                startActivity(Intent(activity, BodyPartsActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnGoldBodyPartsTable", false)
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1306" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                NativeUtils.event("AddOnGoldDinamTarabalaAllGrahas", true)
                                startActivity(Intent(activity, DinaTarabalaTableActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnGoldBodyPartsTable", false)
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1307" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                NativeUtils.event("AddOnPlatinumPlusSarvatoBhadraChakra", true)
                                startActivity(Intent(activity, SarvatobhadraChakraActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnPLatinumPlusSarvatoBhadraChakra", false)
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1312" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                startActivity(Intent(activity, ChartExplanationActivity::class.java))
                            } else {
                                // Only the non-purchased path logs an event here. Opening the
                                // screen when purchased logs nothing.
                                NativeUtils.event("AddOnChartExplantion", false)

                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1313" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                startActivity(Intent(activity, GrahaArudhasActivity::class.java))
                            } else {
                                // Only the non-purchased path logs an event here.
                                NativeUtils.event("AddOnGrahaArudhas", false)

                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1314" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                startActivity(Intent(activity, GeneratedChartUsersListActivity::class.java))
                            } else {
                                // Only the non-purchased path logs an event here.
                                NativeUtils.event("AddOnExampleChart", false)

                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1315" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                startActivity(Intent(activity, AmshaAndBhavaVargottamaActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnExampleChart", false)

                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1316" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        EphemeisListActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1317" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        ExaliationAndDebitlationActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1318" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    // This opens the same VimshottariDashaRemediesActivity as
                                    // "1298". Here the non-purchased path goes through
                                    // gotoPurchaseActivity, and no event is logged.
                                    startActivity(Intent(activity, VimshottariDashaRemediesActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1279" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(
                                        activity,
                                        SignIngressActivity::class.java
                                    ).apply {
                                        putExtra("ProfileId",prefs.masterProfileId)
                                        putExtra("ProfileName",prefs.masterProfileName)
                                        putExtra("lat",locationPref.latitude)
                                        putExtra("lon",locationPref.longitude)
                                        putExtra("placename",locationPref.locationName)
                                        putExtra("locationOffset",locationPref.locationOffset)
                                    })
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1202" -> {
                        holder.itemView.setOnClickListener {

                            if (isMarketPurchased) {
                                // The literal is the receiver, so a null logicName compares false
                                // and falls through to TithiPraveshaActivity instead of throwing.
                                // The comparison is case-sensitive.
                                if ("upcomingvedicbirthday".equals(logicName)) {
                                    NativeUtils.event("AddOnGoldTithiPraveshaActivity", true)
                                    startActivity(Intent(activity, VedicBirthdayActivity::class.java))
                                } else {
                                    NativeUtils.event("AddOnGoldTithiPraveshaActivity", true)
                                    startActivity(Intent(activity, TithiPraveshaActivity::class.java))
                                }
                            } else {
                                NativeUtils.event("AddOnGoldTithiPraveshaActivity",false)

                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                // The extra "type" is added only for this logic name. Every other
                                // logicName opens the pop-up with productId and Goto alone.
                                if ("upcomingvedicbirthday".equals(logicName)) {
                                    intent.putExtra("type", "upcoming_bithday")
                                }
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1257" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                // The logicName ladder is case-insensitive and checked top to
                                // bottom. Anything unmatched, including null, opens
                                // PanchangCalendarDetailActivity.
                                if (logicName.equals("choghadiyamuhurta",true)){
                                    val intent = Intent(activity, ChoghadiyaMuhuratActivity::class.java)
                                    // All three ChoghadiyaMuhuratActivity variants send the same
                                    // title string. Only the "Type" extra tells them apart.
                                    intent.putExtra("Title", prefs.getLanguagePrefs().str_choghadiya_muhurat)
                                    intent.putExtra("Type", "CHOGHADIYA")
                                    startActivity(intent)
                                }else if (logicName.equals("gowripanchang",true)){
                                    val intent = Intent(activity, ChoghadiyaMuhuratActivity::class.java)
                                    intent.putExtra("Title", prefs.getLanguagePrefs().str_choghadiya_muhurat)
                                    intent.putExtra("Type", "GOWRI_PANCHANG")
                                    startActivity(intent)
                                }else if (logicName.equals("muhurtadivisions",true)){
                                    val intent = Intent(activity, ChoghadiyaMuhuratActivity::class.java)
                                    intent.putExtra("Title", prefs.getLanguagePrefs().str_choghadiya_muhurat)
                                    intent.putExtra("Type","MUHURTA_DIVISIONS")
                                    startActivity(intent)
                                }else if (logicName.equals("dinanakshatra",true)){
                                    val intent = Intent(activity, DinaNakshatraDetailsActivity::class.java)
                                    startActivity(intent)
                                }else if (logicName.equals("advancedpanchang",true)){
                                    val intent = Intent(activity, AdvancedPanchangActivity::class.java)
                                    startActivity(intent)
                                }else{
                                    startActivity(Intent(activity, PanchangCalendarDetailActivity::class.java))
                                }


                            } else {
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                // On the non-purchased path only four logic names add a "Type".
                                // "advancedpanchang" and any unmatched name send productId alone,
                                // and no Goto extra is set in this case.
                                if (logicName.equals("choghadiyamuhurta",true)){
                                    intent.putExtra("Type", "CHOGHADIYA")
                                }else if (logicName.equals("gowripanchang",true)){
                                    intent.putExtra("Type", "GOWRI_PANCHANG")
                                }else if (logicName.equals("muhurtadivisions",true)){
                                    intent.putExtra("Type","MUHURTA_DIVISIONS")
                                }else if (logicName.equals("dinanakshatra",true)){
                                    intent.putExtra("Type", "DINA_NAKSHATRA")
                                }
                                intent.putExtra("productId", pId)
                                startActivity(intent)
                            }
                        }
                    }
                    "1262" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, KPAstrologyListActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1263" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, GoCharaCalendarActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1260" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, PlanetaryWarActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1261" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, VedicVastuListActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1259" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, AddShortCutListActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1266" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(
                                        Intent(
                                            activity,
                                            PlanetsInDivisionalChartsActivity::class.java
                                        )
                                    )
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1267" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                // This routes through a custom-scheme URI via canOpenUrl rather
                                // than an explicit activity class. requireActivity() throws if the
                                // fragment is detached, and this case has no try/catch.
                                canOpenUrl(requireActivity(), "cosmicinsight://profilefilter")
                            } else {
                                // This passes requireActivity() instead of the shadowing field, so
                                // a null DashBoard field does not affect this path.
                                gotoPurchaseActivity(requireActivity(), pId)
                            }
                        }
                    }

                    "1268" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                // When not purchased, pId goes to gotoPurchaseActivity with no
                                // extra string.
                                startActivity(Intent(activity, ShoolaChakraActivity::class.java))
                            } else {
                                gotoPurchaseActivity(activity as Activity, pId)
                            }
                        }
                    }
                    "1264" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, TransitFinderFilterActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1265" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, MoortiNirnayaActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1327" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent = Intent(activity, CustomReminderListActivity::class.java)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1328" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, ShadbalaTableActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1332" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                // The event's second argument mirrors isMarketPurchased. The
                                // pop-up sends productId and Goto.
                                NativeUtils.event("AddOnSilverMrtyubhaga", true)
                                startActivity(Intent(activity, MrtyuBhagaActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnSilverMrtyubhaga", false)
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1333" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                // The event's second argument mirrors isMarketPurchased. The
                                // pop-up receives productId only.
                                NativeUtils.event("AddOnSilverDebilitationAndNeechaBhanga", true)
                                startActivity(Intent(activity, DebilityNeechabangaActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnSilverDebilitationAndNeechaBhanga", false)
                                val intent = Intent(activity, NewInAppPopUp::class.java)
                                intent.putExtra("productId", pId)
                                startActivity(intent)
                            }
                        }
                    }
                    "1337" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, FriendshipBetweenPlanetActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1338" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    // This opens the same RectifyTimeActivity as the "RECTIFY"
                                    // case. It has no extras, and the purchase check uses this
                                    // row's flag.
                                    startActivity(Intent(activity, RectifyTimeActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1339" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(Intent(activity, AmasaActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "WALLPAPER" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    val intent = Intent(activity, WallpaperListActivity::class.java)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1326" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isMarketPurchased) {
                                    startActivity(
                                        Intent(
                                            activity,
                                            AscendantActivity::class.java
                                        )
                                    )
                                } else {
                                    gotoPurchaseActivity(activity as Activity, pId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "NAKSHATRA_ADVANCED" -> {
                        holder.itemView.setOnClickListener {
                            if (isMarketPurchased) {
                                val intent = Intent(requireContext(), NakshatraAdvancedActivity::class.java)
                                requireActivity().startActivity(intent)
                            } else {
                                // When not purchased, this opens the in-app purchase screen with
                                // SHOW_InDASBOARD = "HOME" rather than the pop-up. `context!!`
                                // throws if the fragment is detached at tap time.
                                val intent = Intent(context, NewInAppPurchaseScreen::class.java)
                                intent.putExtra("SHOW_InDASBOARD", "HOME")
                                context!!.startActivity(intent)
                            }
                        }
                    }
                    "RESEARCH_MODULE" -> {

                        holder.itemView.setOnClickListener {
                            // This opens with no purchase check. The row's label still follows
                            // isMarketPurchased.
                            val intent = Intent(requireContext(), ResearchDashboardActivity::class.java)
                            startActivity(intent)
                        }
                    }
                    else -> {
                        // The placeholder price replaces whatever label was set above. Known ids
                        // keep the label chosen from isMarketPurchased or pPrice.
                        holder.product_price.text = "--"
                        // Holders are recycled. A row whose pId matches no case may be reusing a
                        // holder that was bound to a known product, and that holder still carries
                        // the old click listener. Setting null here stops a tap on an unknown row
                        // from opening the previous product's screen. Every known case overwrites
                        // the listener, so only this branch has to clear it.
                        holder.itemView.setOnClickListener(null)
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            // This is the same non-null precondition as in onBindViewHolder. It is read on every
            // layout pass, so the list must stay assigned for as long as the adapter is attached.
            return productModel!!.size
        }

        inner class ViewHolder(v: View) :
            RecyclerView.ViewHolder(v) {
            /**
             * Every id looked up here must exist in item_new_in_app_shop. The properties are
             * declared non-null, so a missing view fails when the holder is created, before any
             * bind.
             */
            var product_title: TextView = v.findViewById(R.id.product_title)
            var product_price: TextView = v.findViewById(R.id.product_price)
            var product_next_icon: ImageView = v.findViewById(R.id.product_next_icon)
            var layoutDivider: View = v.findViewById(R.id.layoutDivider)
        }
    }

}
