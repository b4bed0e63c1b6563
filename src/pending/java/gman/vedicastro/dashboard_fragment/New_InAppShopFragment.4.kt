package gman.vedicastro.dashboard_fragment

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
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
import gman.vedicastro.offline.profile.RectifyTimeActivity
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
import gman.vedicastro.research.ResearchDashboardActivity
import gman.vedicastro.stickers.StickersListActivity
import gman.vedicastro.transitRemedies.ImportantDaysSubListActivity
import gman.vedicastro.transitRemedies.TransitRemediesDetailActivity
import gman.vedicastro.transitRemedies.YearlyReportListActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.canOpenUrl
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.yogada.ui.YogadaActivity

/**
 * The PropertyName suppression covers the snake_case ViewHolder fields such as product_title. The
 * "unused" suppression silences warnings for members this file never reads.
 */
@Suppress("PropertyName", "unused")

class New_InAppShopFragment : Fragment() {

    /**
     * Host activity, used as the Context for most intents and force-unwrapped for
     * gotoPurchaseActivity. While it is null those calls throw. Branches that wrap the click in
     * try/catch log that exception, and the tap then does nothing.
     */
    private var dashBoard: DashBoard? = null

    /**
     * Binds one row per Product.Model: a title, a price or status label, and a click handler
     * chosen by productId. Locked products go either through gotoPurchaseActivity or to
     * NewInAppPopUp. Unlocked ones open the feature screen directly.
     */
    internal inner class FeatureAdapter : RecyclerView.Adapter<FeatureAdapter.ViewHolder>() {
        /**
         * Null until assigned. getItemCount and onBindViewHolder both force-unwrap it, so it must
         * be set before the adapter is attached to a RecyclerView.
         */
        private var productModel: List<Product.Model>? = null

        /**
         * Holders are recycled, so each bind must overwrite everything a previous product left on
         * the holder. The price text is set before the when, and every when branch either sets or
         * clears the click listener. That way no stale label or handler survives reuse.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Any exception during bind is logged and the row stays as far as it got bound. This
            // includes an index past the end or a null list.
            try {

                // Extract details
                val (productId, title, price, _, _, _, isUnlocked, isBhuta, _, subType, reportType) = productModel!![position]

                holder.product_title.text = title

                // Initial price display
                holder.product_price.text = if (isUnlocked)
                    // Unlocked rows show the localized "open" label in place of a price. Locked
                    // rows show the model's price string unchanged. The productId checks below may
                    // override this.
                    prefs.getLanguagePrefs().str_com_open
                else
                    price

                // Price display adjustment based on product
                println("productId ==> $productId")

                // Locked shows the subscribe label instead of a price. This matches the click
                // handler for this id, which sends locked users to NewInAppPurchaseScreen rather
                // than a per-product purchase.
                if (productId.equals("NAKSHATRA_ADVANCED")) {
                    holder.product_price.text = if (isUnlocked)
                        prefs.getLanguagePrefs().str_com_open
                    else
                        prefs.getLanguagePrefs().str_subscribe

                }

                // Always shows the open label, whatever isUnlocked holds. The click handler for
                // this id never checks isUnlocked either.
                if (productId.equals("2025_HOROSCOPE_REPORT")) {
                    holder.product_price.text = prefs.getLanguagePrefs().str_com_open

                }
                // Always "open", like the line above. The PRADOSHAM_DATES click opens its screen
                // with no lock check.
                if (productId.equals("PRADOSHAM_DATES")) {
                    holder.product_price.text = prefs.getLanguagePrefs().str_com_open

                }

                // Update divider visibility based on the product's position
                holder.layoutDivider.visibility = if (productModel!!.size - 1 == position) View.GONE else View.VISIBLE

                // Set click listeners based on productId
                when (productId) {
                    "TRANSIT_DETAILS_ITEM" -> {
                        // Opens without checking isUnlocked, and the analytics event is sent with
                        // true on every tap.
                        holder.itemView.setOnClickListener {
                            NativeUtils.event("AddOnTransitRemedies", true)

                            val intent = Intent(dashBoard, TransitRemediesDetailActivity::class.java)
                            // This target reads the report kind under "ReportType". The next two
                            // screens take the same reportType value under "Type" instead, so each
                            // key has to match what its own activity reads.
                            intent.putExtra("ReportType", reportType)
                            intent.putExtra("Title", title)
                            intent.putExtra("NeedCheck", "Y")
                            startActivity(intent)
                        }
                    }
                    "IMPORTANT_DAYS_2021" -> {
                        holder.itemView.setOnClickListener {
                            NativeUtils.event("AddOnTransitRemedies", true)

                            val intent = Intent(dashBoard, ImportantDaysSubListActivity::class.java)
                            intent.putExtra("Type", reportType)
                            intent.putExtra("Title", title)
                            intent.putExtra("NeedCheck", "Y")
                            startActivity(intent)
                        }
                    }
                    "DIGITAL_CALENDAR_2021" -> {
                        holder.itemView.setOnClickListener {
                            // No lock check. Same extras as the branch above, with reportType
                            // under "Type".
                            NativeUtils.event("DigitalCalendar2021", true)

                            val intent = Intent(dashBoard, DigitalAstrologyCalendarActivity::class.java)
                            intent.putExtra("Type", reportType)
                            intent.putExtra("Title", title)
                            intent.putExtra("NeedCheck", "Y")
                            startActivity(intent)
                        }
                    }
                    "2025_HOROSCOPE_REPORT" -> {
                        holder.itemView.setOnClickListener {
                            // requireContext and requireActivity throw IllegalStateException if
                            // the fragment is detached when the tap arrives. This branch does not
                            // touch dashBoard.
                            val intent = Intent(requireContext(), YearlyReportListActivity::class.java)
                            requireActivity().startActivity(intent)
                        }
                    }
                    "PRADOSHAM_DATES" -> {
                        holder.itemView.setOnClickListener {
                            val intent = Intent(requireContext(), PradoshamActivity::class.java)
                            requireActivity().startActivity(intent)
                        }
                    }
                    "UPCOMING_PLANET_ASPECTS" -> {
                        holder.itemView.setOnClickListener {
                            // Opens for every user; no lock check.
                            startActivity(Intent(dashBoard, AspectsConjuctionActivity::class.java))
                        }
                    }
                    "NAKSHATRA_ADVANCED" -> {
                        holder.itemView.setOnClickListener {
                            // isUnlocked is the value captured when the row was bound. A purchase
                            // made after binding is not seen by this listener until the row is
                            // bound again.
                            if (isUnlocked) {
                                val intent = Intent(requireContext(), NakshatraAdvancedActivity::class.java)
                                requireActivity().startActivity(intent)
                            } else {
                                // The locked path uses the nullable context and force-unwraps it,
                                // so it requires the fragment to be attached at tap time.
                                // SHOW_InDASBOARD="HOME" goes to NewInAppPurchaseScreen.
                                val intent = Intent(context, NewInAppPurchaseScreen::class.java)
                                intent.putExtra("SHOW_InDASBOARD", "HOME")
                                context!!.startActivity(intent)
                            }
                        }
                    }
                    "BIRTH_CHART_INTERPRETATION" -> {
                        // No lock check.
                        holder.itemView.setOnClickListener {
                            val intent = Intent(requireContext(), BirthChartInterpretationActivity::class.java)
                            requireActivity().startActivity(intent)
                        }
                    }
                    "WALLPAPER" -> {
                        holder.itemView.setOnClickListener {
                            // The try/catch covers both paths. A null dashBoard or a failed launch
                            // is logged through L.error, and the tap has no visible effect.
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, WallpaperListActivity::class.java))
                                } else {
                                    // gotoPurchaseActivity receives this row's productId, so the
                                    // purchase offered matches the row that was tapped.
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "STICKERS" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, StickersListActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1257" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                // subType is compared ignoring case. The first three subtypes
                                // share ChoghadiyaMuhuratActivity and differ only in the Type
                                // extra; all three use the choghadiya title. A subType matching
                                // none of the five opens PanchangCalendarDetailActivity.
                                if (subType.equals("choghadiyamuhurta", ignoreCase = true)) {
                                    val intent = Intent(dashBoard, ChoghadiyaMuhuratActivity::class.java)
                                    intent.putExtra("Title", prefs.getLanguagePrefs().str_choghadiya_muhurat)
                                    intent.putExtra("Type", "CHOGHADIYA")
                                    startActivity(intent)
                                } else if (subType.equals("gowripanchang", ignoreCase = true)) {
                                    val intent = Intent(dashBoard, ChoghadiyaMuhuratActivity::class.java)
                                    intent.putExtra("Title", prefs.getLanguagePrefs().str_choghadiya_muhurat)
                                    intent.putExtra("Type", "GOWRI_PANCHANG")
                                    startActivity(intent)
                                } else if (subType.equals("muhurtadivisions", ignoreCase = true)) {
                                    val intent = Intent(dashBoard, ChoghadiyaMuhuratActivity::class.java)
                                    intent.putExtra("Title", prefs.getLanguagePrefs().str_choghadiya_muhurat)
                                    intent.putExtra("Type", "MUHURTA_DIVISIONS")
                                    startActivity(intent)
                                } else if (subType.equals("dinanakshatra", ignoreCase = true)) {
                                    startActivity(Intent(dashBoard, DinaNakshatraDetailsActivity::class.java))
                                } else if (subType.equals("advancedpanchang", ignoreCase = true)) {
                                    startActivity(Intent(dashBoard, AdvancedPanchangActivity::class.java))
                                } else {
                                    startActivity(Intent(dashBoard, PanchangCalendarDetailActivity::class.java))
                                }
                            } else {
                                // When locked, the popup gets a Type extra only for the four
                                // subtypes named below. "advancedpanchang" and any other subType
                                // send only the productId, which here is always "1257".
                                val intent1257 = Intent(dashBoard, NewInAppPopUp::class.java)
                                if (subType.equals("choghadiyamuhurta", ignoreCase = true)) {
                                    intent1257.putExtra("Type", "CHOGHADIYA")
                                } else if (subType.equals("gowripanchang", ignoreCase = true)) {
                                    intent1257.putExtra("Type", "GOWRI_PANCHANG")
                                } else if (subType.equals("muhurtadivisions", ignoreCase = true)) {
                                    intent1257.putExtra("Type", "MUHURTA_DIVISIONS")
                                } else if (subType.equals("dinanakshatra", ignoreCase = true)) {
                                    intent1257.putExtra("Type", "DINA_NAKSHATRA")
                                }
                                intent1257.putExtra("productId", productId)
                                startActivity(intent1257)
                            }
                        }
                    }
                    "1259" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, AddShortCutListActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "RECTIFY" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    // "RECTIFY" and "1338" open the same RectifyTimeActivity. They
                                    // differ only in the productId handed to gotoPurchaseActivity
                                    // when locked.
                                    startActivity(Intent(dashBoard, RectifyTimeActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1268" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                startActivity(Intent(dashBoard, ShoolaChakraActivity::class.java))
                            } else {
                                gotoPurchaseActivity(dashBoard!!, productId)
                            }
                        }
                    }
                    "1261" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, VedicVastuListActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1263" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, GoCharaCalendarActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1260" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, PlanetaryWarActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1262" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, KPAstrologyListActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1264" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, TransitFinderFilterActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1265" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, MoortiNirnayaActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1266" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, PlanetsInDivisionalChartsActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1267" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                // Unlocked opens the profile filter through canOpenUrl with an
                                // in-app URI rather than an explicit Intent. Both paths use
                                // requireActivity, so this branch does not depend on dashBoard.
                                canOpenUrl(requireActivity(), "sampleapp://profilefilter")
                            } else {
                                gotoPurchaseActivity(requireActivity(), productId)
                            }
                        }
                    }
                    "1269" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, HoraExplorerActivity::class.java)
                                    // The profile-based screens in this when all get the same six
                                    // extras. The master profile id and name come from prefs.
                                    // Latitude, longitude, place name and offset come from
                                    // locationPref. They are read when the row is tapped, not when
                                    // it is bound, so a profile or location change after binding
                                    // is picked up.
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1270" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, BhavamadyaActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: java.lang.Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1271" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, TransitNatalPlanetActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1272" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, AspectsAllTableActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: java.lang.Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1273" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, RectificationSystemActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1275" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                // The analytics event fires with true on the unlocked path and
                                // false on the locked path, before the screen opens.
                                NativeUtils.event("SubsPersonalizedRitulas", true)
                                val intent = Intent(dashBoard, PersonalizedRitualsActivity::class.java)
                                // Only the profile id is passed here; no name or location extras.
                                intent.putExtra("ProfileId", prefs.masterProfileId)
                                startActivity(intent)
                            } else {
                                NativeUtils.event("SubsPersonalizedRitulas", false)

                                // Locked users go to a dedicated purchase activity, not to
                                // gotoPurchaseActivity or the add-on popup.
                                startActivity(Intent(dashBoard, PersonalizedRitualsPurchaseActivity::class.java))
                            }
                        }
                    }

                    "1276" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, KotaChakraActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1277" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, PlanetarySpeedActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1278" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, CustomVimshottariDasha::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1279" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, SignIngressActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1280" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, KalaChakraTimingActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1281" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, NewJaiminiProfilesActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1282" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    // ProfilePanchang gets the profile id and name but none of the
                                    // location extras the neighbouring screens receive.
                                    val intent = Intent(dashBoard, ProfilePanchang::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1283" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, NewDashaSandhiActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1284" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, GrahaTithiActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1285" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, TrisamshaRemediesActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1286" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, PrivitriyaDrekkanasActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1287" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, DigBalaActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1289" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, BhutaDetailsActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    // isBhuta selects the mode of the same BhutaDetailsActivity:
                                    // "Bhuta" when true, "Vela" otherwise.
                                    if (isBhuta)
                                        intent.putExtra("type", "Bhuta")
                                    else
                                        intent.putExtra("type", "Vela")
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1288" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    // Two subtypes, compared ignoring case, choose between the
                                    // sphuta and flaws screens. Both screens get the same six
                                    // profile and location extras.
                                    if (subType.equals("prashnamarhasphuta", ignoreCase = true)) {
                                        val intent = Intent(dashBoard, SphutaDetailsActivity::class.java)
                                        intent.putExtra("ProfileId", prefs.masterProfileId)
                                        intent.putExtra("ProfileName", prefs.masterProfileName)
                                        intent.putExtra("lat", locationPref.latitude)
                                        intent.putExtra("lon", locationPref.longitude)
                                        intent.putExtra("placename", locationPref.locationName)
                                        intent.putExtra("locationOffset", locationPref.locationOffset)
                                        startActivity(intent)
                                    } else if (subType.equals("prasnamargaflaws", ignoreCase = true)) {
                                        val intent = Intent(dashBoard, PrasanaMargaFlawsActivity::class.java)
                                        intent.putExtra("ProfileId", prefs.masterProfileId)
                                        intent.putExtra("ProfileName", prefs.masterProfileName)
                                        intent.putExtra("lat", locationPref.latitude)
                                        intent.putExtra("lon", locationPref.longitude)
                                        intent.putExtra("placename", locationPref.locationName)
                                        intent.putExtra("locationOffset", locationPref.locationOffset)
                                        startActivity(intent)
                                    }
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1290" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnGoldPrivitriyaDrekkana", true)
                                val intent = Intent(dashBoard, ParivartanaYogaActivity::class.java)
                                startActivity(intent)
                            } else {
                                NativeUtils.event("AddOnGoldPrivitriyaDrekkana", false)

                                // Locked add-ons in this style open NewInAppPopUp with
                                // Goto="SHOW_Add_ON" and this row's productId, instead of going
                                // through gotoPurchaseActivity.
                                val addOnPopup = Intent(dashBoard, NewInAppPopUp::class.java)
                                addOnPopup.putExtra("productId", productId)
                                addOnPopup.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(addOnPopup)
                            }
                        }
                    }


                    "1291" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, PushKaraFinderActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }

                    "1292" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnGoldMaranaKaraga", true)
                                startActivity(Intent(dashBoard, MaranaKarakaActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnGoldMaranaKaraga", false)
                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }

                    "1293" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnGoldDevataOfPlanets", true)
                                startActivity(Intent(dashBoard, DevataOfPlantesActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnGoldDevataOfPlanets", false)
                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }

                    // Unreachable: the earlier "2025_HOROSCOPE_REPORT" branch always matches first
                    "2025_HOROSCOPE_REPORT" -> {
                        holder.itemView.setOnClickListener {
                            NativeUtils.event("AddOn2025_HOROSCOPE_REPORT", true)

                            val intent = Intent(dashBoard, YearlyReportListActivity::class.java)
                            intent.putExtra("Type", reportType)
                            intent.putExtra("Title", title)
                            intent.putExtra("NeedCheck", "Y")
                            startActivity(intent)
                        }
                    }
                    "1376" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, CustomDashboardSelectActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1377" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, NavaNayakaActivity::class.java))
                                } else {
                                    // From here on, several branches pass a third string to
                                    // gotoPurchaseActivity alongside the productId. Branches
                                    // without one use the two-argument form.
                                    gotoPurchaseActivity(dashBoard!!, productId, "navanayaka")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1356" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, AmsaAndTithiTableActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId, "amshatithitable")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1362" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, AuspiciousDaysForPlanetsActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId, "auspiciousdays")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1354" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, DistanceMrityuBhagaActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId, "distancemrityubhaga")
                                }
                            } catch (e: java.lang.Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1359" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, UpcomingPlanetaryCombustionActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId, "upcomingplanetarycombustion")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1347" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, NakshatraAspectAndLattaActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId, "nakshatraaspectlatta")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1345" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, NakshatraPraveshaListActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1096" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    // This is an exact, case-sensitive comparison, unlike the
                                    // ignoreCase checks used for "1257" and "1288".
                                    if (subType == "overlapcharts") {
                                        startActivity(Intent(dashBoard, OverlapChartsActivity::class.java))
                                    }
                                } else {
                                    // The locked path sends the fixed key "overlapcharts" whatever
                                    // the subType is.
                                    gotoPurchaseActivity(dashBoard!!, productId, "overlapcharts")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1340" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, ProfileChart::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1341" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, ChandraKriyaVelaAvastaActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1342" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, ChandraChartActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1343" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, SuryaChartActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1344" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, SenstivePointsActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1202" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnGoldTithiPraveshaActivity", true)
                                // Putting the literal first keeps the comparison null-safe. Any
                                // other subType, null included, opens TithiPraveshaActivity.
                                if ("upcomingvedicbirthday" == subType) {
                                    startActivity(Intent(dashBoard, VedicBirthdayActivity::class.java))
                                } else {
                                    startActivity(Intent(dashBoard, TithiPraveshaActivity::class.java))
                                }
                            } else {
                                NativeUtils.event("AddOnGoldTithiPraveshaActivity", false)

                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                if ("upcomingvedicbirthday" == subType) {
                                    // Only the birthday subtype adds a type extra to the popup.
                                    // Other subtypes send just productId and Goto.
                                    intent.putExtra("type", "upcoming_bithday")
                                }
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1336" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnKeyTransitsOfMonthActivity", true)
                                startActivity(Intent(dashBoard, KeyTransitsOfMonthActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnKeyTransitsOfMonthActivity", false)
                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1355" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnTransitSummary", true)
                                startActivity(Intent(dashBoard, TransitSummaryListNewActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnTransitSummary", false)

                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1363" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, UpcomingPartivartanActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId, "upcomingparivartantransits")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1364" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, SankrantiActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId, "sankranti")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "ADITHYA_OF_HOUSES" -> {
                        holder.itemView.setOnClickListener {
                            // Opens without any lock check, and uses requireContext rather than
                            // dashBoard.
                            startActivity(Intent(requireContext(), DeitiesHouseTableActivity::class.java))
                        }
                    }
                    "1304" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnGoldAstronomicalData", true)
                                startActivity(Intent(dashBoard, AstronomicalDataActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnGoldAstronomicalData", false)

                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1305" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnGoldBodyPartsTable", true)
                                startActivity(Intent(dashBoard, BodyPartsActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnGoldBodyPartsTable", false)

                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1306" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnGoldDinamTarabalaAllGrahas", true)
                                startActivity(Intent(dashBoard, DinaTarabalaTableActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnGoldBodyPartsTable", false)

                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1307" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnPlatinumPlusSarvatoBhadraChakra", true)
                                startActivity(Intent(dashBoard, SarvatobhadraChakraActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnPLatinumPlusSarvatoBhadraChakra", false)

                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1312" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                startActivity(Intent(dashBoard, ChartExplanationActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnChartExplantion", false)
                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1313" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                startActivity(Intent(dashBoard, GrahaArudhasActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnGrahaArudhas", false)
                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1314" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                startActivity(Intent(dashBoard, GeneratedChartUsersListActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnExampleChart", false)
                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1315" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                startActivity(Intent(dashBoard, AmshaAndBhavaVargottamaActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnExampleChart", false)
                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1316" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, EphemeisListActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1328" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, ShadbalaTableActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1326" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, AscendantActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1327" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, CustomReminderListActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1332" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnSilverMrtyubhaga", true)
                                startActivity(Intent(dashBoard, MrtyuBhagaActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnSilverMrtyubhaga", false)
                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1333" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnSilverDebilitationAndNeechaBhanga", true)
                                startActivity(Intent(dashBoard, DebilityNeechabangaActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnSilverDebilitationAndNeechaBhanga", false)

                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                startActivity(intent)
                            }
                        }
                    }
                    "1337" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, FriendshipBetweenPlanetActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1338" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, RectifyTimeActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1339" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, AmasaActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1298" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                NativeUtils.event("AddOnGoldVimshottariDashaRemedies", true)
                                startActivity(Intent(dashBoard, VimshottariDashaRemediesActivity::class.java))
                            } else {
                                NativeUtils.event("AddOnGoldVimshottariDashaRemedies", false)
                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "1317" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    val intent = Intent(dashBoard, ExaliationAndDebitlationActivity::class.java)
                                    intent.putExtra("ProfileId", prefs.masterProfileId)
                                    intent.putExtra("ProfileName", prefs.masterProfileName)
                                    intent.putExtra("lat", locationPref.latitude)
                                    intent.putExtra("lon", locationPref.longitude)
                                    intent.putExtra("placename", locationPref.locationName)
                                    intent.putExtra("locationOffset", locationPref.locationOffset)
                                    startActivity(intent)
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1318" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    // Same target as "1298". When locked, this id goes to
                                    // gotoPurchaseActivity, while "1298" opens the add-on popup.
                                    startActivity(Intent(dashBoard, VimshottariDashaRemediesActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "RANDOM_INSIGHTS" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, RandomInsightsActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "GOCHARA_FROM_MOON" -> {
                        holder.itemView.setOnClickListener {
                            // No lock check. GOCHARA_FROM_MOON, UPCOMING_FULL_MOON_AMAVASYA,
                            // MONTHLY_DAILY_TITHI_PRAVESHA and UPCOMING_LUNAR_MONTH all open
                            // directly for every user.
                            startActivity(Intent(dashBoard, GoCharaTransitMoonActivity::class.java))
                        }
                    }
                    "UPCOMING_FULL_MOON_AMAVASYA" -> {
                        holder.itemView.setOnClickListener {
                            startActivity(Intent(dashBoard, MoonAmashaAndPurnimaActivity::class.java))
                        }
                    }

                    "MONTHLY_DAILY_TITHI_PRAVESHA" -> {
                        holder.itemView.setOnClickListener {
                            startActivity(Intent(requireContext(), MonthlyDailyTihtiPreveshaActivity::class.java))
                        }
                    }

                    "UPCOMING_LUNAR_MONTH" -> {
                        holder.itemView.setOnClickListener {
                            startActivity(Intent(dashBoard, LunarMonthActivity::class.java))
                        }
                    }
                    "UPCOMING_YOGAS" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                startActivity(Intent(requireContext(), UpcomingYogasActivity::class.java))
                            } else {
                                val intent = Intent(requireContext(), NewInAppPopUp::class.java)
                                // The popup is keyed by the fixed productId "1217", not this row's
                                // id, plus a deeplink naming the screen. EXPLORE_YOGA uses the
                                // same id with its own deeplink.
                                intent.putExtra("productId", "1217")
                                intent.putExtra("deeplink", "upcomingyogas")
                                startActivity(intent)
                            }
                        }
                    }
                    "EXPLORE_YOGA" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                startActivity(Intent(requireContext(), ExploreYogaActivity::class.java))
                            } else {
                                val intent = Intent(requireContext(), NewInAppPopUp::class.java)
                                intent.putExtra("productId", "1217")
                                intent.putExtra("deeplink", "exploreyogas")
                                startActivity(intent)
                            }
                        }
                    }
                    "EXPLORE_TITHI_YOGA" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                startActivity(Intent(requireContext(), ExploreTithiYogaActivity::class.java))
                            } else {
                                val intent = Intent(requireContext(), NewInAppPopUp::class.java)
                                // This branch uses the fixed productId "1025" rather than "1217".
                                intent.putExtra("productId", "1025")
                                intent.putExtra("deeplink", "exploretithiyogas")
                                startActivity(intent)
                            }
                        }
                    }
                    "1382" -> {
                        holder.itemView.setOnClickListener {
                            if (isUnlocked) {
                                startActivity(Intent(dashBoard, YogadaActivity::class.java))
                            } else {
                                val intent = Intent(dashBoard, NewInAppPopUp::class.java)
                                intent.putExtra("productId", productId)
                                intent.putExtra("Goto", "SHOW_Add_ON")
                                startActivity(intent)
                            }
                        }
                    }
                    "RESEARCH_MODULE" -> {
                        holder.itemView.setOnClickListener {
                            // Opens for every user; no lock check.
                            startActivity(Intent(requireContext(), ResearchDashboardActivity::class.java))
                        }
                    }
                    "1388" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, TamilCalendarActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId,"tamilcalendar")
                                }
                            } catch (ex: java.lang.Exception) {
                                L.error(ex)
                            }
                        }
                    }
                    "SAMVATSARA" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, SamvastrasActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1360" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, VarnadaChartActivity::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId, "varnadadetails")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    "1361" -> {
                        holder.itemView.setOnClickListener {
                            try {
                                if (isUnlocked) {
                                    startActivity(Intent(dashBoard, TransitDashaNadiNakshatraAndNavatara::class.java))
                                } else {
                                    gotoPurchaseActivity(dashBoard!!, productId, "transitsdashas")
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    }
                    // Default case
                    else -> {
                        // Any productId not listed above shows "--" in place of the price set
                        // earlier. The listener is cleared so a recycled holder does not keep the
                        // handler from a product it showed before.
                        holder.product_price.text = "--"
                        holder.itemView.setOnClickListener(null)
                    }
                }
            } catch (e: Exception) {
                // The exception is only logged. The row keeps whatever was set before the failure.
                // If the failure came before the when, that includes the listener from an earlier
                // bind.
                L.error(e)
            }
        }

        /**
         * Throws NullPointerException while productModel is unset, so the list must be assigned
         * before the RecyclerView asks for a count.
         */
        override fun getItemCount(): Int {
            return productModel!!.size
        }

        /**
         * Looks up the three views once per holder. findViewById results go into non-null
         * properties, so an item layout missing any of these ids makes construction throw.
         */
        inner class ViewHolder internal constructor(v: View) : RecyclerView.ViewHolder(v) {
            var product_title: AppCompatTextView = v.findViewById(R.id.product_title)
            var product_price: AppCompatTextView = v.findViewById(R.id.product_price)
            /**
             * onBindViewHolder hides this for the last row (size - 1 == position) and shows it for
             * all others. With 5 products, only position 4 hides it.
             */
            var layoutDivider: RelativeLayout = v.findViewById(R.id.layoutDivider)
        }
    }
}
