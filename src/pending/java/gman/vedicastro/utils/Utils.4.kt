package gman.vedicastro.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import gman.vedicastro.activity.AdvancedPanchangActivity
import gman.vedicastro.activity.AmshaAndBhavaVargottamaActivity
import gman.vedicastro.activity.AprakashGrahasActivity
import gman.vedicastro.activity.ArgalaActivity
import gman.vedicastro.activity.ArticleDetailActivity
import gman.vedicastro.activity.AscendantActivity
import gman.vedicastro.activity.AspectsConjuctionActivity
import gman.vedicastro.activity.AuspiciousDaysForPlanetsActivity
import gman.vedicastro.activity.AvasthasActivity
import gman.vedicastro.activity.BadhakaPlanetsActivity
import gman.vedicastro.activity.BhutaDetailsActivity
import gman.vedicastro.activity.BrahmaMuhurthaActivity
import gman.vedicastro.activity.CanvasListActivity
import gman.vedicastro.activity.CelebrityProfileListActivity
import gman.vedicastro.activity.ChandrastamaActivity
import gman.vedicastro.activity.ChartAnalysisActivity
import gman.vedicastro.activity.ChartAnalysis_DTen_Activity
import gman.vedicastro.activity.ChoghadiyaMuhuratActivity
import gman.vedicastro.activity.CompatibilityGetStartedActivity
import gman.vedicastro.activity.CustomReminderListActivity
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.DashTransitDetail
import gman.vedicastro.activity.DayInfoActivity
import gman.vedicastro.activity.DigitalAstrologyCalendarActivity
import gman.vedicastro.activity.DinaNakshatraDetailsActivity
import gman.vedicastro.activity.DoshasAndRemediesActivity
import gman.vedicastro.activity.DrekkanasActivity
import gman.vedicastro.activity.EclipseActivity
import gman.vedicastro.activity.EphemeisListActivity
import gman.vedicastro.activity.EventDeeplinkActivity
import gman.vedicastro.activity.ExaliationAndDebitlationActivity
import gman.vedicastro.activity.ExploreTithiYogaActivity
import gman.vedicastro.activity.ExploreYogaActivity
import gman.vedicastro.activity.FindDatesListActivity
import gman.vedicastro.activity.FindPlanetsOnFingerActivity
import gman.vedicastro.activity.FlashCardsActivity
import gman.vedicastro.activity.FriendshipBetweenPlanetActivity
import gman.vedicastro.activity.GandantaDatesActivity
import gman.vedicastro.activity.GaneshaDetailsActivity
import gman.vedicastro.activity.GaneshaNakshtraListActivity
import gman.vedicastro.activity.GeneratedChartUsersListActivity
import gman.vedicastro.activity.GoCharaCalendarActivity
import gman.vedicastro.activity.HoraExplorerActivity
import gman.vedicastro.activity.HouseNakshatrasActivity
import gman.vedicastro.activity.JagannathDrekkanaActivity
import gman.vedicastro.activity.JaiminiKarakasActivity
import gman.vedicastro.activity.JyotishReferenceActivity
import gman.vedicastro.activity.JyotishReferenceListItemActivity
import gman.vedicastro.activity.KeyTransitsOfMonthActivity
import gman.vedicastro.activity.LunarMonthActivity
import gman.vedicastro.activity.MoonAmashaAndPurnimaActivity
import gman.vedicastro.activity.MoonRiseMoonSetActivity
import gman.vedicastro.activity.MuhurtaDetailActivity
import gman.vedicastro.activity.MuhurtaListActivity
import gman.vedicastro.activity.NakshatraAdvancedActivity
import gman.vedicastro.activity.NakshatraBookListActivity
import gman.vedicastro.activity.NakshatraListActivity
import gman.vedicastro.activity.NakshatraUpcomingActivity
import gman.vedicastro.activity.NaraChakraActivity
import gman.vedicastro.activity.NavaNayakaActivity
import gman.vedicastro.activity.NewDashaSandhiActivity
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.activity.NewJaiminiProfilesActivity
import gman.vedicastro.activity.NewTransitFinderFilterActivity
import gman.vedicastro.activity.PachangCalendarFirstActivity
import gman.vedicastro.activity.PanchangCalendarDetailActivity
import gman.vedicastro.activity.PersonalLuckActivity
import gman.vedicastro.activity.PersonalizedRitualsActivity
import gman.vedicastro.activity.PhotoInsightsExtensionActivity
import gman.vedicastro.activity.PrasanaMargaFlawsActivity
import gman.vedicastro.activity.PushKaraFinderActivity
import gman.vedicastro.activity.RahuKalaActivity
import gman.vedicastro.activity.RandomInsightsActivity
import gman.vedicastro.activity.RetrogradePlanetDatesActivity
import gman.vedicastro.activity.SadesatiActivity
import gman.vedicastro.activity.SamvastrasActivity
import gman.vedicastro.activity.SankrantiActivity
import gman.vedicastro.activity.SaveAsPDFActivity
import gman.vedicastro.activity.SenstivePointsActivity
import gman.vedicastro.activity.ShadbalaTableActivity
import gman.vedicastro.activity.SharePDFpurchaseActivity
import gman.vedicastro.activity.SomanathDrekkanaActivity
import gman.vedicastro.activity.SpecialEventsActivity
import gman.vedicastro.activity.SpiritualityActivity
import gman.vedicastro.activity.SunRiseSunSetActiivty
import gman.vedicastro.activity.TamilCalendarActivity
import gman.vedicastro.activity.TarabalaChandrabalaActivity
import gman.vedicastro.activity.TimeLineActivity
import gman.vedicastro.activity.TithiModulesActivity
import gman.vedicastro.activity.TithiYogaActivity
import gman.vedicastro.activity.TransitNewsDetailActivity
import gman.vedicastro.activity.TransitNewsListActivity
import gman.vedicastro.activity.UnequalNakshatrasActivity
import gman.vedicastro.activity.UpComingNakshatraActivity
import gman.vedicastro.activity.UpagrahasActivity
import gman.vedicastro.activity.UpcomingConjuctionsActivity
import gman.vedicastro.activity.UpcomingPartivartanActivity
import gman.vedicastro.activity.UpcomingPlanetaryCombustionActivity
import gman.vedicastro.activity.UpcomingTithiDatesActivity
import gman.vedicastro.activity.UpcomingYogasActivity
import gman.vedicastro.activity.VargothamaActivity
import gman.vedicastro.activity.VedicRitualsAndRemeidesActivity
import gman.vedicastro.activity.VedicVastuDetailActivity
import gman.vedicastro.activity.VedicVastuListActivity
import gman.vedicastro.activity.WallpaperListActivity
import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.activity.YogasActivity
import gman.vedicastro.activity.YogataraTransitsActivity
import gman.vedicastro.additional_dasha.DashaList
import gman.vedicastro.askquestion.ui.activity.AskQuestionActivity
import gman.vedicastro.aspectstable.AspectsAllTableActivity
import gman.vedicastro.chakras.KalaChakraActivity
import gman.vedicastro.chakras.ShoolaChakraActivity
import gman.vedicastro.chakras.SudarshanChakraActivity
import gman.vedicastro.charadasha.CharaDasha_1
import gman.vedicastro.community.CommunityLeaderboardActivity
import gman.vedicastro.community.CommunityQuestionDetailActivity
import gman.vedicastro.community.NakshtraCommunityAddQuestionActivity
import gman.vedicastro.community.NakshtraCommunityListActivtiy
import gman.vedicastro.events_insights.EventsList
import gman.vedicastro.hora.HoraListActivity
import gman.vedicastro.karakas.KarakasActivity
import gman.vedicastro.kp_astrology.KPAstrologyListActivity
import gman.vedicastro.logging.L
import gman.vedicastro.mahadasha.ProfileMahadashaList
import gman.vedicastro.memberexclusive.ui.MemberExcusiveListActivity
import gman.vedicastro.nakanalysis.NakshatraAnalysisActivity
import gman.vedicastro.offline.OfflineTransitHitlist
import gman.vedicastro.offline.dashboard.OfflinePanchangCalendarActivity
import gman.vedicastro.offline.profile.RectifyTimeActivity
import gman.vedicastro.panchapakshi.NewPanchapakshiPurchaseActivity
import gman.vedicastro.panchapakshi.PanchapakshiActivity
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity
import gman.vedicastro.panchapakshi.PanchapakshiFriendsActivity
import gman.vedicastro.pranapada.ui.PranaPadaActivity
import gman.vedicastro.prashna.core.PrashnaActivity
import gman.vedicastro.profile.AllNotesActivity
import gman.vedicastro.profile.AmasaActivity
import gman.vedicastro.profile.AmsaAndTithiTableActivity
import gman.vedicastro.profile.ArabicPartsActivity
import gman.vedicastro.profile.ArudhaLagnaActivity
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity
import gman.vedicastro.profile.AshtakavargaKakshyaActivity
import gman.vedicastro.profile.AspectTablesActivity
import gman.vedicastro.profile.AstronomicalDataActivity
import gman.vedicastro.profile.BhavaBalaActivity
import gman.vedicastro.profile.BhavaBalaTableActivity
import gman.vedicastro.profile.BhavaChalitChart
import gman.vedicastro.profile.BhavamadyaActivity
import gman.vedicastro.profile.BirthChartInterpretationActivity
import gman.vedicastro.profile.BodyPartsActivity
import gman.vedicastro.profile.BrahmaRudraActivity
import gman.vedicastro.profile.ChandraChartActivity
import gman.vedicastro.profile.ChandraKriyaVelaAvastaActivity
import gman.vedicastro.profile.ChartExplanationActivity
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.profile.CustomVimshottariDasha
import gman.vedicastro.profile.DebilityNeechabangaActivity
import gman.vedicastro.profile.DeitiesHouseTableActivity
import gman.vedicastro.profile.DeitiesOfDivisionalChartActivity
import gman.vedicastro.profile.DestinyPointReport
import gman.vedicastro.profile.DetailedTarabalaTableActivity
import gman.vedicastro.profile.DevataOfPlantesActivity
import gman.vedicastro.profile.DigBalaActivity
import gman.vedicastro.profile.DinaTarabalaTableActivity
import gman.vedicastro.profile.DistanceMrityuBhagaActivity
import gman.vedicastro.profile.FortunReport
import gman.vedicastro.profile.GoCharaTransitMoonActivity
import gman.vedicastro.profile.GrahaArudhasActivity
import gman.vedicastro.profile.GrahaTithiActivity
import gman.vedicastro.profile.HouseCuspActivity
import gman.vedicastro.profile.KalaChakraTimingActivity
import gman.vedicastro.profile.KotaChakraActivity
import gman.vedicastro.profile.MaranaKarakaActivity
import gman.vedicastro.profile.MoortiNirnayaActivity
import gman.vedicastro.profile.MrtyuBhagaActivity
import gman.vedicastro.profile.MuddaDashaActivity
import gman.vedicastro.profile.NakshatraAspectAndLattaActivity
import gman.vedicastro.profile.NakshatraPraveshaListActivity
import gman.vedicastro.profile.NakshatrasOfAllDivisionalChartsActivity
import gman.vedicastro.profile.NewAshtakavargaActivity
import gman.vedicastro.profile.OverlapChartsActivity
import gman.vedicastro.profile.PanchakaRahitaActivity
import gman.vedicastro.profile.ParivartanaYogaActivity
import gman.vedicastro.profile.PatyayiniDashaActivity
import gman.vedicastro.profile.PlanetDignitiesActivity
import gman.vedicastro.profile.PlanetRealationshipActivity
import gman.vedicastro.profile.PlanetarySpeedActivity
import gman.vedicastro.profile.PlanetaryWarActivity
import gman.vedicastro.profile.PlanetsCloseToYogatarasActivity
import gman.vedicastro.profile.PlanetsInDivisionalChartsActivity
import gman.vedicastro.profile.PrivitriyaDrekkanasActivity
import gman.vedicastro.profile.ProfileChart
import gman.vedicastro.profile.ProfileDetailCurrentTransitChart
import gman.vedicastro.profile.ProfileHouseAndPlanetDetails
import gman.vedicastro.profile.ProfileKarmaChakra
import gman.vedicastro.profile.ProfileNadiNakshatra
import gman.vedicastro.profile.ProfileNakshatraDetail
import gman.vedicastro.profile.ProfileNavaTara
import gman.vedicastro.profile.ProfileNavaraghaMantras
import gman.vedicastro.profile.ProfilePanchang
import gman.vedicastro.profile.ProfileRemedies
import gman.vedicastro.profile.RaguKetuReport
import gman.vedicastro.profile.SampleChartGeneratorActivity
import gman.vedicastro.profile.SarvatobhadraChakraActivity
import gman.vedicastro.profile.ShadbalaActivity
import gman.vedicastro.profile.SignIngressActivity
import gman.vedicastro.profile.SoulPlanetNewActivity
import gman.vedicastro.profile.SphutaDetailsActivity
import gman.vedicastro.profile.SuryaChartActivity
import gman.vedicastro.profile.TarabalaChandraBala
import gman.vedicastro.profile.TithiPraveshaActivity
import gman.vedicastro.profile.TransitNatalPlanetActivity
import gman.vedicastro.profile.TrisamshaRemediesActivity
import gman.vedicastro.profile.VarshphalActivity
import gman.vedicastro.profile.VedicBirthdayActivity
import gman.vedicastro.profile.VimshottariDashaRemediesActivity
import gman.vedicastro.profile.VishnuReport
import gman.vedicastro.profile.ui.PendingProfilesActivity
import gman.vedicastro.profile.ui.TransitDashaNadiNakshatraAndNavatara
import gman.vedicastro.profile.ui.VarnadaChartActivity
import gman.vedicastro.rectification.RectificationSystemActivity
import gman.vedicastro.referal.activity.ReferralActivity
import gman.vedicastro.referal.activity.ReferralCreditsActivity
import gman.vedicastro.referal.activity.ReferralHelpActivity
import gman.vedicastro.research.ResearchDashboardActivity
import gman.vedicastro.stickers.StickersListActivity
import gman.vedicastro.superimpose.GenerateSuperImpose
import gman.vedicastro.transitRemedies.ImportantDaysSubListActivity
import gman.vedicastro.transitRemedies.TransitRemediesDetailActivity
import gman.vedicastro.transitRemedies.TransitRemediesListActivity
import gman.vedicastro.transitRemedies.YearlyReportListActivity
import gman.vedicastro.westernchart.WesternChartActivity
import gman.vedicastro.yogada.ui.YogadaActivity

/**
 * Opens the screen that a deep-link key names.
 * Paid features without a purchase lead to the matching purchase screen; on tablets many
 * screens are handed on as a deep-link key instead of being started here.
 */
fun navigatePage(
    activity: Activity,
    openLink: String,
    id: String?,
    profileId: String?,
    profileName: String?,
    isFromPush: Boolean?
) {
    // kContext is the same Activity as activity; the branches use the two names interchangeably
    // for the Intent context and for startActivity. id is read only by the query-style keys and
    // "jyotishdetails"; profileId and profileName only by "exaltationdebilitation",
    // "allaspectstable" and "aspectstable". isFromPush has to be non-null, since most branches and
    // the final step dereference it with !!.
    val kContext: Activity = activity
    L.m("openLink", openLink)
    L.m("id click value", id)
    println(":// Link" + openLink)
    println("profiledetail" + id)
    // Any link starting with "http" (so "https" too) is opened with ACTION_VIEW before the key
    // table is consulted. If no installed app can handle it, startActivity throws
    // ActivityNotFoundException, which nothing in this function catches. Every other value is
    // compared with exact, case-sensitive String equality, and a value with no branch starts
    // nothing.
    if (openLink.startsWith("http"))
        kContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(openLink)))
    else
        when (openLink) {
            "upcomingpurnima" -> try {
                kContext.startActivity(Intent(activity, MoonAmashaAndPurnimaActivity::class.java).apply {
                    // Inside the try, a null isFromPush makes !! throw NullPointerException, which
                    // the catch takes, so no screen opens. When true, the target gets "IsFromPush"
                    // = true; when false, the extra is left out rather than set to false.
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                // Every exception from the branch ends here, including ActivityNotFoundException
                // and the NullPointerException from !!. It is passed to L.error, and the function
                // goes on to the final step.
                L.error(e)
            }

            "fortunapointanalysis" -> try {
                if (Pricing.fortune) {
                    // On tablets the key is handed to sendDeepLinkKeyIntent and no screen starts
                    // here. isFromPush is not read on this path, so a null flag first fails at the
                    // end of the function. The Pricing check above runs before this test, so
                    // unpaid users see the purchase flow on both device kinds.
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "fortunapointanalysis")
                    } else {
                        kContext.startActivity(Intent(activity, FortunReport::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    // Without the feature, the purchase flow receives the product id and this
                    // branch's own key.
                    activity.gotoPurchaseActivity("1010", "fortunapointanalysis")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "nakshatradetails" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "nakshatradetails")
                } else {
                    kContext.startActivity(Intent(activity, ProfileNakshatraDetail::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "chartanalysis" -> try {
                kContext.startActivity(Intent(activity, ChartAnalysisActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "yournakshatraganesha" -> {
                // No try here: an exception from getPrefs() or startActivity reaches the caller.
                // The page gets no IsFromPush extra, and only "type" differs from
                // "yourjyotilingam".
                val url = "https://app.vendor.example/special-reports/index?userToken=" + NativeUtils.userToken + "&profileId=" + getPrefs().masterProfileId + "&type=GANESH"
                kContext.startActivity(Intent(kContext, WebPageActivity::class.java).apply {
                    putExtra("Url", url)
                })
            }

            "sensitivepoints" -> try {
                if (Pricing.sensitivePoints) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "sensitivepoints")
                    } else {
                        kContext.startActivity(Intent(activity, SenstivePointsActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1344")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "transitsdashas" -> try {
                if (Pricing.transitDasha) {
                    kContext.startActivity(Intent(activity, TransitDashaNadiNakshatraAndNavatara::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    // Unpaid users get NewInAppPopUp rather than the purchase activity. It carries
                    // the product id and, under "deeplink", the key that was asked for.
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1361")
                        putExtra("deeplink", "transitsdashas")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "calculationsettings" -> try {
                if (Pricing.calculationSettings) {
                    // Opens the settings tab of DashBoard on top of the existing stack;
                    // "destinypointalerts" uses the same extra but clears the task first.
                    kContext.startActivity(Intent(kContext, DashBoard::class.java).apply {
                        putExtra("SHOW_InDASBOARD", "SHOW_Setting")
                    })
                } else {
                    activity.gotoPurchaseActivity("1090")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "arabicparts" -> try {
                if (Pricing.arabicParts) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "arabicparts")
                    } else {
                        kContext.startActivity(Intent(activity, ArabicPartsActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1251", "arabicparts")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "stickerslist" -> try {
                kContext.startActivity(Intent(activity, StickersListActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "resources" -> try {
                kContext.startActivity(Intent(kContext, DashBoard::class.java).apply {
                    putExtra("SHOW_InDASBOARD", "SHOW_RESOURCES")
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "exploretithiyogas" -> try {
                if (Pricing.tithiYoga) {
                    kContext.startActivity(Intent(activity, ExploreTithiYogaActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1025", "exploretithiyogas")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "gocharafrommoon" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "gocharafrommoon")
                } else {
                    kContext.startActivity(Intent(activity, GoCharaTransitMoonActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "privitriyadrekkana" -> try {
                if (Pricing.privitriyaDrekkana) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "privitriyadrekkana")
                    } else {
                        kContext.startActivity(Intent(activity, PrivitriyaDrekkanasActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1286")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "vedicremedies" -> try {
                if (Pricing.vedicRemedies) {
                    kContext.startActivity(Intent(activity, VedicRitualsAndRemeidesActivity::class.java).apply {
                        // ProfileId and ProfileName come from the master profile in prefs, not
                        // from the profileId and profileName arguments. The same holds in every
                        // branch that reads them from getPrefs().
                        putExtra("ProfileId", getPrefs().masterProfileId)
                        putExtra("ProfileName", getPrefs().masterProfileName)
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1248", "vedicremedies")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "exploreyogas" -> try {
                // Pricing.yogas and product "1217" also gate "yogas" and "upcomingyogas", so the
                // three keys unlock together.
                if (Pricing.yogas) {
                    kContext.startActivity(Intent(activity, ExploreYogaActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1217", "exploreyogas")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "prasnamargaflaws" -> try {
                // Pricing.prashnaMarhaSphuta and product "1288" are shared with
                // "prashnamarhasphuta"; only this popup also receives type "flaw" and the deeplink
                // key.
                if (Pricing.prashnaMarhaSphuta) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "prasnamargaflaws")
                    } else {
                        kContext.startActivity(Intent(activity, PrasanaMargaFlawsActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1288")
                        putExtra("type", "flaw")
                        putExtra("deeplink", "prasnamargaflaws")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "chartexplanations" -> try {
                if (Pricing.chartExplanation) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "chartexplanations")
                    } else {
                        kContext.startActivity(Intent(activity, ChartExplanationActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1312")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "eclipse" -> try {
                if (Pricing.eclipses) {
                    kContext.startActivity(Intent(activity, EclipseActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1252", "eclipse")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "suryaarudhas" -> try {
                if (Pricing.suryaArudhas) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "suryaarudhas")
                    } else {
                        kContext.startActivity(Intent(activity, SuryaChartActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1343")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "housetransitmoon" -> {
                kContext.startActivity(Intent(activity, DashTransitDetail::class.java))
            }

            "deitiesofdivisional" -> try {
                if (Pricing.deitiesDivisional) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "deitiesofdivisional")
                    } else {
                        kContext.startActivity(Intent(activity, DeitiesOfDivisionalChartActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1218", "deitiesofdivisional")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "transitnewslist" -> try {
                kContext.startActivity(Intent(activity, TransitNewsListActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "sunrise" -> try {
                kContext.startActivity(Intent(activity, SunRiseSunSetActiivty::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "destinypointalerts" -> try {
                if (Pricing.destinyPointAlerts) {
                    kContext.startActivity(Intent(kContext, DashBoard::class.java).apply {
                        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with
                        // FLAG_ACTIVITY_NEW_TASK. The current task is emptied and DashBoard
                        // becomes its root, so Back does not return to the screen that followed
                        // the link.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra("SHOW_InDASBOARD", "SHOW_Setting")
                    })
                } else {
                    activity.gotoPurchaseActivity("1098", "destinypointalerts")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "jagannathdrekkana" -> try {
                if (Pricing.jagannathDrekkana) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "jagannathdrekkana")
                    } else {
                        kContext.startActivity(Intent(activity, JagannathDrekkanaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1225", "jagannathdrekkana")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "upcomingnakshatras" -> try {
                kContext.startActivity(Intent(activity, NakshatraUpcomingActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "bhavabalatable" -> try {
                // Shares Pricing.bhavaBala and product "1219" with "bhavabala"; a change to one
                // gate belongs in both.
                if (Pricing.bhavaBala) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "bhavabalatable")
                    } else {
                        kContext.startActivity(Intent(activity, BhavaBalaTableActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1219", "bhavabalatable")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "ashtakavargakakshya" -> try {
                if (Pricing.advanceAshtagavarga) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "ashtakavargakakshya")
                    } else {
                        kContext.startActivity(Intent(activity, AshtakavargaKakshyaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else
                    activity.startActivity(Intent(activity, AshtagavargaNewPurchaseActivity::class.java))
            } catch (e: Exception) {
                try {
                    L.error(e)
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "tithiofgrahas" -> try {
                if (Pricing.tithiOfGrahas) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "tithiofgrahas")
                    } else {
                        kContext.startActivity(Intent(activity, GrahaTithiActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1284")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "wallpaperslist" -> try {
                kContext.startActivity(Intent(activity, WallpaperListActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "wallpaperdetails" -> try {
                // Same behaviour as "transitremediesdetails?id": a non-empty id opens
                // TransitRemediesDetailActivity with the id under "ReportType", and an empty one
                // opens the remedies list.
                checkNotNull(id)
                if (id.isNotEmpty()) {
                    activity.gotoActivity(TransitRemediesDetailActivity::class, mapOf("ReportType" to id))
                } else {
                    activity.gotoActivity(TransitRemediesListActivity::class)
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "upcomingplanetaspects" -> try {
                kContext.startActivity(Intent(activity, AspectsConjuctionActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "advancedashtakavarga" -> try {
                // Same activity and flag as "ashtakavarga"; "ashtakavargakakshya" uses
                // advanceAshtagavarga instead. All three send unpaid users to
                // AshtagavargaNewPurchaseActivity without a product id.
                if (Pricing.ashtakavarga) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "advancedashtakavarga")
                    } else {
                        kContext.startActivity(Intent(activity, NewAshtakavargaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else
                    activity.startActivity(Intent(activity, AshtagavargaNewPurchaseActivity::class.java))
            } catch (e: Exception) {
                L.error(e)
            }

            "randominsights" -> try {
                kContext.startActivity(Intent(activity, RandomInsightsActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "leaderboard" -> {
                activity.gotoActivity(CommunityLeaderboardActivity::class)
            }

            "choghadiyamuhurta" -> try {
                // Pricing.advancedPanchang and product "1257" gate five keys: this one,
                // "dinanakshatra", "muhurtadivisions", "gowripanchang" and "advancedpanchang".
                if (Pricing.advancedPanchang) {
                    kContext.startActivity(Intent(activity, ChoghadiyaMuhuratActivity::class.java).apply {
                        // "Type" separates this key from "muhurtadivisions" and "gowripanchang",
                        // which start the same activity, and the popup gets the same Type. The
                        // title comes from languagePrefs, so it follows the app language.
                        putExtra("Title", getPrefs().languagePrefs.str_choghadiya_muhurat)
                        putExtra("Type", "CHOGHADIYA")
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1257")
                        putExtra("Type", "CHOGHADIYA")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "SHODASOTTARI_DASHA" -> dashaListScreen(activity, "", "SHODASOTTARI_DASHA", "Y")

            "tithipraveshachart" -> try {
                if (Pricing.tithiPraveshaChart) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "tithipraveshachart")
                    } else {
                        kContext.startActivity(Intent(activity, TithiPraveshaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1202", "tithipraveshachart")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "upcomingconjuction" -> try {
                if (Pricing.upcomingConjuction) {
                    kContext.startActivity(Intent(activity, UpcomingConjuctionsActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1258")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "doshasremedies" -> try {
                if (Pricing.doshasRemdeies) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "doshasremedies")
                    } else {
                        kContext.startActivity(Intent(activity, DoshasAndRemediesActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1250")
                        putExtra("deeplink", "doshasremedies")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "ganeshalist" -> {
                kContext.startActivity(Intent(activity, GaneshaNakshtraListActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            }

            "freereportdetail?id" -> try {
                // Identical to "freereportdetail". id is not checked here, so a null id is stored
                // as a null "id" extra.
                kContext.startActivity(Intent(kContext, DashBoard::class.java).apply {
                    putExtra("SHOW_InDASBOARD", "SHOW_FREE_REPORTS")
                    putExtra("id", id)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "mahadasha" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "mahadasha")
                } else {
                    kContext.startActivity(Intent(activity, ProfileMahadashaList::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "distancemrityubhaga" -> try {
                if (Pricing.distanceOfMrtyuBaga) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "distancemrityubhaga")
                    } else {
                        kContext.startActivity(Intent(activity, DistanceMrityuBhagaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1354")
                        putExtra("deeplink", "distancemrityubhaga")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "community" -> {
                goToDashBoard(activity)
            }

            "devataofplanets" -> try {
                if (Pricing.devataOfPlanets) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "devataofplanets")
                    } else {
                        kContext.startActivity(Intent(activity, DevataOfPlantesActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1293")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "tarabalachandrabala" -> try {
                // Pricing.tarabalaAndChandrabala and product "1093" also gate "tarabala" and
                // "chandrabala". Those two open TarabalaChandrabalaActivity, a different class
                // from the TarabalaChandraBala started here.
                if (Pricing.tarabalaAndChandrabala) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "tarabalachandrabala")
                    } else {
                        kContext.startActivity(Intent(activity, TarabalaChandraBala::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1093")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "cosmictimeline" -> try {
                // Gated by Pricing.panchapakshi with product "1200", the same id the
                // "panchapakshi" branch hands its free-user screen. NativeUtils.event gets true or
                // false to match the branch taken, before the screen starts.
                if (Pricing.panchapakshi) {
                    NativeUtils.event("CosmicTimelineDetails", true)
                    kContext.startActivity(Intent(activity, TimeLineActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    NativeUtils.event("CosmicTimelineDetails", false)
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1200")
                        putExtra("CosmicTimeline", "1200")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "birthchartinterpretation" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "birthchartinterpretation")
                } else {
                    kContext.startActivity(Intent(activity, BirthChartInterpretationActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "eventinsights" -> try {
                if (Pricing.eventInsights) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "eventinsights")
                    } else {
                        kContext.startActivity(Intent(activity, EventsList::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1097", "eventinsights")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "addons" -> {
                kContext.startActivity(Intent(kContext, DashBoard::class.java).apply {
                    putExtra("SHOW_InDASBOARD", "SHOW_Add_ON")
                })
            }

            "amshas" -> try {
                if (Pricing.amasa) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "amshas")
                    } else {
                        kContext.startActivity(Intent(activity, AmasaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1339")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "argala" -> try {
                if (Pricing.argala) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "argala")
                    } else {
                        kContext.startActivity(Intent(activity, ArgalaActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1245", "argala")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "canvas" -> try {
                if (Pricing.canvas) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "canvas")
                    } else {
                        kContext.startActivity(Intent(activity, CanvasListActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1232", "canvas")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "planetsclosetoyogataras" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "planetsclosetoyogataras")
                } else {
                    kContext.startActivity(Intent(activity, PlanetsCloseToYogatarasActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "muddadasha" -> try {
                if (Pricing.muddaDasha) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "muddadasha")
                    } else {
                        kContext.startActivity(Intent(activity, MuddaDashaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1027", "muddadasha")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "muhurtafinderdetail?id" -> try {
                // Matched literally: openLink must be exactly this text, with the value arriving
                // separately in id. A null id makes checkNotNull throw IllegalStateException,
                // which the catch takes; an empty id opens the detail screen without a MuhurtaId.
                checkNotNull(id)
                if (id.isNotEmpty()) {
                    activity.gotoActivity(MuhurtaDetailActivity::class, mapOf("MuhurtaId" to id))
                } else {
                    activity.gotoActivity(MuhurtaDetailActivity::class)
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "amshatithitable" -> try {
                if (Pricing.amshaAndTithiTable) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "amshatithitable")
                    } else {
                        kContext.startActivity(Intent(activity, AmsaAndTithiTableActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1356")
                        putExtra("deeplink", "amshatithitable")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "showofflinecharts" -> try {
                // The subscription is checked before the offline-charts flag. Without a
                // subscription, the add-on popup is never reached: L.t gets the no-subscription
                // string, and then the general purchase screen opens on its home tab.
                if (Pricing.hasSubscription()) {
                    if (Pricing.offlineCharts) {
                        // Stored before DashBoard is started, and it stays stored even if the
                        // start then throws. "panchang" reads the same preference to choose the
                        // offline calendar.
                        getPrefs().isAppInOfflineMode = true
                        kContext.startActivity(
                            Intent(kContext, DashBoard::class.java).apply {
                                if (isFromPush!!) putExtra("IsFromPush", true)
                            }
                        )
                    } else {
                        kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                            putExtra("productId", "1213")
                        })
                    }
                } else {
                    L.t(gman.vedicastro.R.string.str_need_active_subscription)
                    kContext.startActivity(Intent(activity, NewInAppPurchaseScreen::class.java).apply {
                        putExtra("SHOW_InDASBOARD", "HOME")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "arudhalagna" -> try {
                if (Pricing.arudhaLagna) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "arudhalagna")
                    } else {
                        kContext.startActivity(Intent(activity, ArudhaLagnaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1029", "arudhalagna")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "shoolachakra" -> try {
                if (Pricing.shoolachakra) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "shoolachakra")
                    } else {
                        kContext.startActivity(Intent(activity, ShoolaChakraActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1268")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "debilitationandneechabhanga" -> try {
                if (Pricing.debilitationAndNeechaBhanga) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "debilitationandneechabhanga")
                    } else {
                        kContext.startActivity(Intent(activity, DebilityNeechabangaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1333")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "specialevent" -> {
                kContext.startActivity(Intent(activity, SpecialEventsActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            }

            "kpastrology" -> try {
                if (Pricing.KP_Astrology) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "kpastrology")
                    } else {
                        kContext.startActivity(Intent(activity, KPAstrologyListActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1262", "kpastrology")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "articledetails" -> {
                try {
                    checkNotNull(id)
                    // id is a query string: "id=42&lang=en" splits on "&" and then on "=" into
                    // {id=42, lang=en}. associate keeps the last value for a repeated name, so
                    // "id=1&id=2" gives "2".
                    val map = id.split("&").associate {
                        // A piece with no "=" splits into one element, and destructuring its
                        // second element throws IndexOutOfBoundsException; an empty id fails the
                        // same way. A piece with more than one "=" keeps only the first two parts,
                        // so "id=a=b" gives "a".
                        val (left, right) = it.split("=")
                        left to right
                    }
                    var articleID = map["id"]
                    // Throws IllegalStateException, caught below, when no "id=" piece exists. Only
                    // "id=" with an empty value reaches the fallback, which then uses the whole id
                    // text, for example "id=", as the article id.
                    checkNotNull(articleID)
                    if (articleID.isEmpty()) {
                        articleID = id
                    }
                    if (articleID.isNotEmpty()) {
                        L.m("ID VALUE", articleID)
                        kContext.startActivity(Intent(kContext, ArticleDetailActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                            putExtra("articleId", articleID)
                        })
                    } else {
                        kContext.startActivity(Intent(kContext, ArticleDetailActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                            putExtra("articleId", "1")
                        })
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "nakshatrabook" -> try {
                if (Pricing.researchNakashtras) {
                    kContext.startActivity(Intent(activity, NakshatraBookListActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1256", "nakshatrabook")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "unequalnakshatras" -> try {
                if (Pricing.unequalNakshatras) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "unequalnakshatras")
                    } else {
                        kContext.startActivity(Intent(activity, UnequalNakshatrasActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1206")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "vedicvastudetail?id" -> try {
                // A null id is caught as in the other query-style keys; an empty id opens the
                // detail screen with no "id" entry.
                checkNotNull(id)
                if (id.isNotEmpty()) {
                    activity.gotoActivity(VedicVastuDetailActivity::class, mapOf("id" to id))
                } else {
                    activity.gotoActivity(VedicVastuDetailActivity::class)
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "sudarshanchakra" -> try {
                if (Pricing.sudarshanChakra) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "sudarshanchakra")
                    } else {
                        kContext.startActivity(Intent(activity, SudarshanChakraActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1216", "sudarshanchakra")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "westernastrologychart" -> try {
                if (Pricing.westernAstrologyChart) {
                    kContext.startActivity(Intent(activity, WesternChartActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1390")
                        putExtra("deeplink", "westernastrologychart")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "celebrityprofile" -> try {
                if (Pricing.celebrityProfiles) {
                    kContext.startActivity(Intent(activity, CelebrityProfileListActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1205", "celebrityprofile")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "flashcard" -> {
                kContext.startActivity(Intent(activity, FlashCardsActivity::class.java).apply {
                    // The title is a fixed English string, not a languagePrefs entry, and the list
                    // always starts at NakshatraId "1".
                    putExtra("Title", "Flash Cards")
                    putExtra("NakshatraId", "1")
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            }

            "gandantadates" -> try {
                if (Pricing.gandantaDates) {
                    kContext.startActivity(Intent(activity, GandantaDatesActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1203", "gandantadates")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "panchakarahita" -> try {
                if (Pricing.panchakaRahita) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "panchakarahita")
                    } else {
                        kContext.startActivity(Intent(activity, PanchakaRahitaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1030", "panchakarahita")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "jaiminikarakas" -> try {
                if (Pricing.jaiminiKarakas) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "jaiminikarakas")
                    } else {
                        kContext.startActivity(Intent(activity, JaiminiKarakasActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1227", "jaiminikarakas")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "DWASASOTTARI_DASHA" -> dashaListScreen(activity, "", "DWASASOTTARI_DASHA", "Y")

            "patyayinidasha" -> try {
                if (Pricing.patyayiniDasha) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "patyayinidasha")
                    } else {
                        kContext.startActivity(Intent(activity, PatyayiniDashaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1028", "patyayinidasha")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "yourjyotilingam" -> {
                // Same page as "yournakshatraganesha" with type "LINGA", and likewise without a
                // try.
                val url = "https://app.vendor.example/special-reports/index?userToken=" + NativeUtils.userToken + "&profileId=" + getPrefs().masterProfileId + "&type=LINGA"
                kContext.startActivity(Intent(kContext, WebPageActivity::class.java).apply {
                    putExtra("Url", url)
                })
            }

            "atmakaraka" -> if (Pricing.atmaKaraka) {
                // Not wrapped in a try: an exception from the tablet hand-off, the start or the
                // purchase flow reaches the caller.
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "atmakaraka")
                } else {
                    kContext.startActivity(Intent(activity, SoulPlanetNewActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } else {
                activity.gotoPurchaseActivity("1086", "atmakaraka")
            }

            "jyotishtable" -> try {
                if (Pricing.jyotishReferenceTable) {
                    kContext.startActivity(Intent(activity, JyotishReferenceActivity::class.java).apply {
                        putExtra("ProfileId", getPrefs().masterProfileId)
                        putExtra("ProfileName", getPrefs().masterProfileName)
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1246")
                        putExtra("JyotishReference", "1246")
                        // Bundle keys are case-sensitive: "isFromPush" here is a separate key from
                        // the "IsFromPush" put by the other branches, and it is set to true
                        // without reading the parameter.
                        putExtra("isFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "dashboard" -> {
                kContext.startActivity(Intent(activity, DashBoard::class.java))
            }

            "SATABDIKA_DASHA" -> dashaListScreen(activity, "", "SATABDIKA_DASHA", "Y")

            "paimap" -> {
                // Gated by an active subscription, not a feature flag. The try covers only
                // building the URL and starting the page, so a failure in the else path reaches
                // the caller.
                if (Pricing.hasSubscription()) {
                    try {
                        val url = "https://app.vendor.example/special-reports/paimap/index.php?userToken=" + NativeUtils.userToken + "&profileId=" + getPrefs().masterProfileId
                        kContext.startActivity(Intent(kContext, WebPageActivity::class.java).apply {
                            putExtra("Url", url)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    } catch (e: Exception) {
                        L.error(e)
                    }
                } else {
                    L.t(gman.vedicastro.R.string.str_need_active_subscription)
                    kContext.startActivity(Intent(activity, NewInAppPurchaseScreen::class.java))
                }
            }

            "transitfinder" -> try {
                if (Pricing.transitFinder) {
                    kContext.startActivity(Intent(activity, NewTransitFinderFilterActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1264", "transitfinder")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "nakshtracommunity?id" -> try {
                // Handled exactly like "nakshtracommunity" without the suffix.
                checkNotNull(id)
                if (id.isNotEmpty()) {
                    activity.gotoActivity(NakshtraCommunityListActivtiy::class, mapOf("id" to id))
                } else {
                    activity.gotoActivity(NakshtraCommunityListActivtiy::class)
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "digitalcalendar2021" -> {
                try {
                    kContext.startActivity(Intent(activity, DigitalAstrologyCalendarActivity::class.java).apply {
                        putExtra("NeedCheck", "Y")
                        putExtra("Type", "DIGITAL_CALENDAR_2021")
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "chandraarudhas" -> try {
                if (Pricing.chandraArudhas) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "chandraarudhas")
                    } else {
                        kContext.startActivity(Intent(activity, ChandraChartActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1342")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "karakas" -> try {
                // Gated by Pricing.jyotishReferenceTable and product "1246", the same flag and id
                // as "jyotishtable", so the two keys open or stay locked together.
                if (Pricing.jyotishReferenceTable) {
                    kContext.startActivity(Intent(activity, KarakasActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1246")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "redeem" -> try {
                kContext.startActivity(Intent(activity, ReferralCreditsActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "drekkanas" -> try {
                if (Pricing.drekkanas) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "drekkanas")
                    } else {
                        kContext.startActivity(Intent(activity, DrekkanasActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1221", "drekkanas")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "referhelp" -> {
                kContext.startActivity(Intent(activity, ReferralHelpActivity::class.java))
            }

            "grahaarudha" -> try {
                if (Pricing.grahaArudhas) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "grahaarudha")
                    } else {
                        kContext.startActivity(Intent(activity, GrahaArudhasActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1313")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "gocharacalendar" -> try {
                if (Pricing.gocharaTransitCalendar) {
                    kContext.startActivity(Intent(activity, GoCharaCalendarActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1263")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "memberexclusive" -> try {
                kContext.startActivity(Intent(activity, MemberExcusiveListActivity::class.java))
            } catch (e: Exception) {
                L.error(e)
            }

            "transitreportslist" -> try {
                kContext.startActivity(Intent(activity, YearlyReportListActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "samplechartgenerator" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "samplechartgenerator")
                } else {
                    kContext.startActivity(Intent(activity, SampleChartGeneratorActivity::class.java).apply {
                        putExtra("ProfileId", getPrefs().masterProfileId)
                        putExtra("ProfileName", getPrefs().masterProfileName)
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "bhavabala" -> try {
                // Shares the flag and product id with "bhavabalatable", though the two open
                // different activities.
                if (Pricing.bhavaBala) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "bhavabala")
                    } else {
                        kContext.startActivity(Intent(activity, BhavaBalaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1219", "bhavabala")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "upcominglunarmonth" -> try {
                kContext.startActivity(Intent(activity, LunarMonthActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "vimshottaridasharemedies" -> try {
                if (Pricing.vimshottariDashaRemedies) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "vimshottaridasharemedies")
                    } else {
                        kContext.startActivity(Intent(activity, VimshottariDashaRemediesActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1298")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "shadbala" -> try {
                if (Pricing.shadbala) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "shadbala")
                    } else {
                        kContext.startActivity(Intent(activity, ShadbalaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1211", "shadbala")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "signingress" -> try {
                if (Pricing.signIngress) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "signingress")
                    } else {
                        kContext.startActivity(Intent(activity, SignIngressActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1279")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "navanayaga" -> try {
                // Same handling as "navanayaka": both spellings open NavaNayakaActivity under
                // Pricing.navaNayaka, and the popup names "navanayaka" as its deeplink in either
                // case.
                if (Pricing.navaNayaka) {
                    kContext.startActivity(Intent(activity, NavaNayakaActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1377")
                        putExtra("deeplink", "navanayaka")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "navanayaka" -> try {
                if (Pricing.navaNayaka) {
                    kContext.startActivity(Intent(activity, NavaNayakaActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1377")
                        putExtra("deeplink", "navanayaka")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "yogada" -> try {
                if (Pricing.yogada) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "yogada")
                    } else {
                        kContext.startActivity(Intent(activity, YogadaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1382", "yogada")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "referral" -> try {
                kContext.startActivity(Intent(activity, ReferralActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "dinanakshatra" -> try {
                if (Pricing.advancedPanchang) {
                    kContext.startActivity(Intent(activity, DinaNakshatraDetailsActivity::class.java).apply {
                        putExtra("type", "Vela")
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("Type", "DINA_NAKSHATRA")
                        putExtra("productId", "1257")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "kalachakra" -> try {
                if (Pricing.kalachakra) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "kalachakra")
                    } else {
                        kContext.startActivity(Intent(activity, KalaChakraActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1242", "kalachakra")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "upcomingparivartantransits" -> try {
                if (Pricing.upcomingPartivartan) {
                    kContext.startActivity(Intent(activity, UpcomingPartivartanActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1363")
                        putExtra("deeplink", "upcomingparivartantransits")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "destinypoint" -> try {
                if (Pricing.destinyPoint) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "destinypoint")
                    } else {
                        kContext.startActivity(Intent(activity, DestinyPointReport::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1087", "destinypoint")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "freereports" -> try {
                kContext.startActivity(Intent(kContext, DashBoard::class.java).apply {
                    putExtra("SHOW_InDASBOARD", "SHOW_FREE_REPORTS")
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "profilecurrenttransit" -> try {
                if (Pricing.profileCurrentTransit) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "profilecurrenttransit")
                    } else {
                        kContext.startActivity(Intent(activity, ProfileDetailCurrentTransitChart::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1092", "profilecurrenttransit")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "askquestion" -> try {
                kContext.startActivity(Intent(activity, AskQuestionActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "profilefilter" -> try {
                activity.canOpenUrl("vendorapp://profilefilter")
            } catch (e: Exception) {
                L.error(e)
            }

            "remedies" -> try {
                if (Pricing.nakshatraRemedies) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "remedies")
                    } else {
                        kContext.startActivity(Intent(activity, ProfileRemedies::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1082", "remedies")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "retrogradeplanet" -> try {
                if (Pricing.retroPlanetDates) {
                    kContext.startActivity(Intent(activity, RetrogradePlanetDatesActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1031", "retrogradeplanet")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "dinamtarabala" -> try {
                if (Pricing.dinamTarabalaAllGrahas) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "dinamtarabala")
                    } else {
                        kContext.startActivity(Intent(activity, DinaTarabalaTableActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1306")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "trimsamsa" -> try {
                if (Pricing.trimsamsa) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "trimsamsa")
                    } else {
                        kContext.startActivity(Intent(activity, TrisamshaRemediesActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1285")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "houseandplanetdetails" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "houseandplanetdetails")
                } else {
                    kContext.startActivity(Intent(activity, ProfileHouseAndPlanetDetails::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "tarabala" -> try {
                if (Pricing.tarabalaAndChandrabala) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "tarabala")
                    } else {
                        kContext.startActivity(Intent(activity, TarabalaChandrabalaActivity::class.java).apply {
                            // "type" separates this key from "chandrabala", which starts the same
                            // activity with "chandrabala".
                            putExtra("type", "tarabala")
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else
                    activity.gotoPurchaseActivity("1093")
            } catch (e: Exception) {
                L.error(e)
            }

            "superimposecharts" -> {
                try {
                    // Pricing.superImposeCharts and product "1096" are shared with
                    // "overlapcharts".
                    if (Pricing.superImposeCharts) {
                        if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                            sendDeepLinkKeyIntent(activity, "superimposecharts")
                        } else {
                            kContext.startActivity(Intent(activity, GenerateSuperImpose::class.java).apply {
                                if (isFromPush!!) putExtra("IsFromPush", true)
                            })
                        }
                    } else {
                        activity.gotoPurchaseActivity("1096")
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "upcomingnakshatratransit" -> try {
                if (Pricing.upcomingNakshatra) {
                    kContext.startActivity(Intent(activity, UpComingNakshatraActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1201", "upcomingnakshatratransit")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "mrtyubhaga" -> try {
                if (Pricing.mrtyubhaga) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "mrtyubhaga")
                    } else {
                        kContext.startActivity(Intent(activity, MrtyuBhagaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1332")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "research" -> try {
                kContext.startActivity(Intent(activity, ResearchDashboardActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "deitieshousetable" -> {
                try {
                    kContext.startActivity(Intent(activity, DeitiesHouseTableActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "aprakashgrahas" -> {
                try {
                    if (Pricing.aprakashGrahas) {
                        if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                            sendDeepLinkKeyIntent(activity, "aprakashgrahas")
                        } else {
                            kContext.startActivity(Intent(activity, AprakashGrahasActivity::class.java).apply {
                                if (isFromPush!!) putExtra("IsFromPush", true)
                            })
                        }
                    } else {
                        activity.gotoPurchaseActivity("1223", "aprakashgrahas")
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "pranapada" -> try {
                if (Pricing.pranapada) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "pranapada")
                    } else {
                        kContext.startActivity(Intent(activity, PranaPadaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else
                    activity.gotoPurchaseActivity("1427", "pranapada")
            } catch (e: Exception) {
                L.error(e)
            }

            "prashna" -> {
                try {
                    kContext.startActivity(Intent(activity, PrashnaActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "moonrise" -> try {
                kContext.startActivity(Intent(activity, MoonRiseMoonSetActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "prashnamarhasphuta" -> try {
                if (Pricing.prashnaMarhaSphuta) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "prashnamarhasphuta")
                    } else {
                        kContext.startActivity(Intent(activity, SphutaDetailsActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1288")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "luckytimes" -> try {
                if (Pricing.personalLuck) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "luckytimes")
                    } else {
                        kContext.startActivity(Intent(activity, PersonalLuckActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1389", "luckytimes")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "SHATTRIMSA_SAMA_DASHA" -> dashaListScreen(activity, "", "SHATTRIMSA_SAMA_DASHA", "Y")

            "nakshatraexplorer" -> try {
                if (Pricing.nakshatraExplorer) {
                    kContext.startActivity(Intent(activity, NakshatraListActivity::class.java).apply {
                        putExtra("ProfileId", getPrefs().masterProfileId)
                        putExtra("ProfileName", getPrefs().masterProfileName)
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1236", "nakshatraexplorer")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "planetaryspeeds" -> try {
                if (Pricing.planetarySpeed) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "planetaryspeeds")
                    } else {
                        kContext.startActivity(Intent(activity, PlanetarySpeedActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1277")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "transitremedieslist" -> {
                try {
                    // Opens the same list as "transitreportslist".
                    kContext.startActivity(Intent(activity, YearlyReportListActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "PADANAATHAMSA_DASHA" -> dashaListScreen(activity, "", "PADANAATHAMSA_DASHA", "N")

            "NARAYANA_DASHA" -> dashaListScreen(activity, "", "NARAYANA_DASHA", "Y")

            "muhurtadivisions" -> try {
                if (Pricing.advancedPanchang) {
                    kContext.startActivity(Intent(activity, ChoghadiyaMuhuratActivity::class.java).apply {
                        putExtra("Title", getPrefs().languagePrefs.str_muhurta_diviosions)
                        putExtra("Type", "MUHURTA_DIVISIONS")
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1257")
                        putExtra("Type", "MUHURTA_DIVISIONS")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "upagrahas" -> {
                try {
                    if (Pricing.upaGrahas) {
                        if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                            sendDeepLinkKeyIntent(activity, "upagrahas")
                        } else {
                            kContext.startActivity(Intent(activity, UpagrahasActivity::class.java).apply {
                                if (isFromPush!!) putExtra("IsFromPush", true)
                            })
                        }
                    } else {
                        activity.gotoPurchaseActivity("1224", "upagrahas")
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "nakshatra" -> {
                openNakshatraDetails(activity, "1")
            }

            "additionaldasha" -> try {
                if (Pricing.additionalDasha) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "additionaldasha")
                    } else {
                        kContext.startActivity(Intent(activity, DashaList::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1244", "additionaldasha")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "rahukaaltime" -> try {
                kContext.startActivity(Intent(activity, RahuKalaActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                    // RahuKalaActivity also serves "yamagandamtime", "abhijittime" and
                    // "gulikaltime". Only "type" tells them apart, and none of them is gated.
                    putExtra("type", "RAHUKAAL")
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "currenttransitmoon" -> {
                // Same as "housetransitmoon": no gate, no try and no IsFromPush extra.
                kContext.startActivity(Intent(activity, DashTransitDetail::class.java))
            }

            "ganeshadetails" -> {
                kContext.startActivity(Intent(activity, GaneshaDetailsActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            }

            "currenttransit" -> try {
                kContext.startActivity(Intent(activity, CurrentTransitChart::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "nakshtraddexperience?id" -> {
                try {
                    // An empty id opens the add-question screen with no NakshtraId.
                    checkNotNull(id)
                    if (id.isNotEmpty()) {
                        activity.gotoActivity(NakshtraCommunityAddQuestionActivity::class, mapOf("NakshtraId" to id))
                    } else {
                        activity.gotoActivity(NakshtraCommunityAddQuestionActivity::class)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "ascendant" -> try {
                if (Pricing.ascendant) {
                    kContext.startActivity(Intent(activity, AscendantActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1326")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "pdf" -> try {
                // Gated by a count, not a flag: any remaining count above zero allows saving, and
                // zero or below opens the PDF purchase screen. Nothing here changes the count.
                if (Pricing.remainingPDFCount > 0) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "pdf")
                    } else {
                        kContext.startActivity(Intent(activity, SaveAsPDFActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, SharePDFpurchaseActivity::class.java))
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "hora" -> {
                kContext.startActivity(Intent(activity, HoraListActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            }

            "vela" -> try {
                // Opens the same screen as "bhuta" with type "Vela", but is gated by
                // Pricing.horaExplorer, the flag of "horaexplorer". Both keys fall back to product
                // "1289".
                if (Pricing.horaExplorer) {
                    kContext.startActivity(Intent(activity, BhutaDetailsActivity::class.java).apply {
                        putExtra("ProfileId", getPrefs().masterProfileId)
                        putExtra("ProfileName", getPrefs().masterProfileName)
                        putExtra("type", "Vela")
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1289")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "vedicvastulist" -> try {
                if (Pricing.vedicVastu) {
                    kContext.startActivity(Intent(activity, VedicVastuListActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1261", "vedicvastulist")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "bhuta" -> try {
                // Gated by bhutaVelaGunas; type "Bhuta" is what separates it from "vela", which
                // opens BhutaDetailsActivity too.
                if (Pricing.bhutaVelaGunas) {
                    kContext.startActivity(Intent(activity, BhutaDetailsActivity::class.java).apply {
                        putExtra("ProfileId", getPrefs().masterProfileId)
                        putExtra("ProfileName", getPrefs().masterProfileName)
                        putExtra("type", "Bhuta")
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1289")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "chart" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "chart")
                } else {
                    kContext.startActivity(Intent(activity, ProfileChart::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "TRIBHAGI_VIMSOTTARI_DASHA" -> {
                // One of two dasha keys that pass a localized title; the other upper-case dasha
                // keys pass "". These keys are upper case and the match is case-sensitive, so a
                // lower-case spelling reaches no branch.
                val title = getPrefs().languagePrefs.str_tribhagi_vimsottari_dasha
                dashaListScreen(activity, title, "TRIBHAGI_VIMSOTTARI_DASHA", "Y")
            }

            "exaltationdebilitation" -> try {
                if (Pricing.exaliationAndDebitlation) {
                    kContext.startActivity(Intent(activity, ExaliationAndDebitlationActivity::class.java).apply {
                        // Takes the caller's profileId and profileName instead of the master
                        // profile; either may be null and is then stored as a null extra.
                        // "allaspectstable" and "aspectstable" do the same.
                        putExtra("ProfileId", profileId)
                        putExtra("ProfileName", profileName)
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1317")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "yogas" -> try {
                if (Pricing.yogas) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "yogas")
                    } else {
                        kContext.startActivity(Intent(activity, YogasActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1217", "yogas")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "bhavachalit" -> try {
                if (Pricing.bhavaChalitChart) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "bhavachalit")
                    } else {
                        kContext.startActivity(Intent(activity, BhavaChalitChart::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1214", "bhavachalit")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "maranakarakasthana" -> try {
                if (Pricing.maranaKaraga) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "maranakarakasthana")
                    } else {
                        kContext.startActivity(Intent(activity, MaranaKarakaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1292")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "solarreturnchart" -> try {
                if (Pricing.solarReturnChart) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "solarreturnchart")
                    } else {
                        kContext.startActivity(Intent(activity, VarshphalActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1026", "solarreturnchart")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "YOGINI_DASHA" -> dashaListScreen(activity, "", "YOGINI_DASHA", "Y")

            "muhurtafinder" -> try {
                if (Pricing.muhurthaFinder) {
                    kContext.startActivity(Intent(activity, MuhurtaListActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1249", "muhurtafinder")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "nakshtracommunity" -> {
                try {
                    checkNotNull(id)
                    if (id.isNotEmpty()) {
                        activity.gotoActivity(NakshtraCommunityListActivtiy::class, mapOf("id" to id))
                    } else {
                        activity.gotoActivity(NakshtraCommunityListActivtiy::class)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "upcomingyogas" -> try {
                if (Pricing.yogas) {
                    kContext.startActivity(Intent(activity, UpcomingYogasActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1217", "upcomingyogas")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "astronomical" -> try {
                if (Pricing.astronomicalData) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "astronomical")
                    } else {
                        kContext.startActivity(Intent(activity, AstronomicalDataActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1304")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "pushkarafinder" -> try {
                if (Pricing.pushkaraFinder) {
                    kContext.startActivity(Intent(activity, PushKaraFinderActivity::class.java))
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1291")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "CHATURASISTI_DASHA" -> dashaListScreen(activity, "", "CHATURASISTI_DASHA", "Y")

            "allaspectstable" -> {
                try {
                    if (Pricing.allAspectsTable) {
                        if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                            sendDeepLinkKeyIntent(activity, "allaspectstable")
                        } else {
                            kContext.startActivity(Intent(activity, AspectsAllTableActivity::class.java).apply {
                                putExtra("ProfileId", profileId)
                                putExtra("ProfileName", profileName)
                                if (isFromPush!!) putExtra("IsFromPush", true)
                            })
                        }
                    } else {
                        activity.gotoPurchaseActivity("1272")
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "friendshipbetweenplanet" -> try {
                if (Pricing.friendshipBetweenPlanet) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "friendshipbetweenplanet")
                    } else {
                        kContext.startActivity(Intent(activity, FriendshipBetweenPlanetActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1337")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "nakshatrapravesha" -> try {
                if (Pricing.nakshatraPravesha) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "nakshatrapravesha")
                    } else {
                        kContext.startActivity(Intent(activity, NakshatraPraveshaListActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1345")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "auspiciousdays" -> try {
                if (Pricing.auspiciousPlanets) {
                    kContext.startActivity(Intent(activity, AuspiciousDaysForPlanetsActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1362")
                        putExtra("deeplink", "auspiciousdays")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "planetarywar" -> try {
                if (Pricing.planetaryWar) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "planetarywar")
                    } else {
                        kContext.startActivity(Intent(activity, PlanetaryWarActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1260")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "karmachakras" -> try {
                if (Pricing.karmaStoredInChakras) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "karmachakras")
                    } else {
                        kContext.startActivity(Intent(activity, ProfileKarmaChakra::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1081", "karmachakras")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "fingerreport" -> try {
                if (Pricing.fingerReport) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "fingerreport")
                    } else {
                        kContext.startActivity(Intent(activity, FindPlanetsOnFingerActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1235", "fingerreport")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "chandrabala" -> try {
                if (Pricing.tarabalaAndChandrabala) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "chandrabala")
                    } else {
                        kContext.startActivity(Intent(activity, TarabalaChandrabalaActivity::class.java).apply {
                            putExtra("type", "chandrabala")
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else
                    activity.gotoPurchaseActivity("1093")
            } catch (e: Exception) {
                L.error(e)
            }

            "kalachakratiming" -> try {
                // Gated by Pricing.customVimshoattariDasha, the same flag that "vimshottaridasha"
                // checks.
                if (Pricing.customVimshoattariDasha) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "kalachakratiming")
                    } else {
                        kContext.startActivity(Intent(activity, KalaChakraTimingActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1280")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "planetsindivisionalcharts" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "planetsindivisionalcharts")
                } else {
                    kContext.startActivity(Intent(activity, PlanetsInDivisionalChartsActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "chandrashtamaalert" -> {
                // No try. Without a connection, L.t gets the check-device string and nothing
                // opens; an exception from the start reaches the caller.
                if (NativeUtils.isDeveiceConnected()) {
                    kContext.startActivity(Intent(activity, ChandrastamaActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    L.t(gman.vedicastro.R.string.str_make_sure_device)
                }
            }

            "vargottama" -> try {
                if (Pricing.amshaVargottama) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "vargottama")
                    } else {
                        kContext.startActivity(Intent(activity, AmshaAndBhavaVargottamaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1315")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "varnadadetails" -> {
                try {
                    if (Pricing.varnada) {
                        if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                            sendDeepLinkKeyIntent(activity, "varnadadetails")
                        } else {
                            kContext.startActivity(Intent(activity, VarnadaChartActivity::class.java).apply {
                                if (isFromPush!!) putExtra("IsFromPush", true)
                            })
                        }
                    } else {
                        kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                            putExtra("productId", "1360")
                            putExtra("deeplink", "varnadadetails")
                        })
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "tamilcalendar" -> try {
                if (Pricing.tamilCalendar) {
                    kContext.startActivity(Intent(activity, TamilCalendarActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1388")
                        putExtra("deeplink", "tamilcalendar")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "transitnewsdetails?id" -> try {
                // An empty id falls back to the news list instead of a detail screen.
                checkNotNull(id)
                if (id.isNotEmpty()) {
                    activity.gotoActivity(TransitNewsDetailActivity::class, mapOf("articleId" to id))
                } else {
                    activity.gotoActivity(TransitNewsListActivity::class)
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "PANCHOTTARI_DASHA" -> dashaListScreen(activity, "", "PANCHOTTARI_DASHA", "Y")

            "importantdayslist" -> {
                try {
                    kContext.startActivity(Intent(activity, ImportantDaysSubListActivity::class.java).apply {
                        putExtra("NeedCheck", "Y")
                        putExtra("Type", "IMPORTANT_DAYS_2021")
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "panchapakshi" -> try {
                if (Pricing.panchapakshi) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "panchapakshi")
                    } else {
                        kContext.startActivity(Intent(activity, PanchapakshiActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else
                    kContext.startActivity(Intent(activity, PanchapakshiFreeUserActivity::class.java).apply {
                        // Unpaid users are sent to a free-user screen, not to a purchase popup;
                        // "panchapakshifriends" sends them to NewPanchapakshiPurchaseActivity
                        // instead.
                        putExtra("productId", "1200")
                    })
            } catch (e: Exception) {
                L.error(e)
            }

            "rectification" -> try {
                if (Pricing.rectification) {
                    kContext.startActivity(Intent(activity, RectificationSystemActivity::class.java).apply {
                        putExtra("ProfileId", getPrefs().masterProfileId)
                        putExtra("ProfileName", getPrefs().masterProfileName)
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1273")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "finddates" -> {
                kContext.startActivity(Intent(activity, FindDatesListActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            }

            "aspectstable" -> {
                try {
                    if (Pricing.aspectingTable) {
                        if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                            sendDeepLinkKeyIntent(activity, "aspectstable")
                        } else {
                            kContext.startActivity(Intent(activity, AspectTablesActivity::class.java).apply {
                                putExtra("ProfileId", profileId)
                                putExtra("ProfileName", profileName)
                                if (isFromPush!!) putExtra("IsFromPush", true)
                            })
                        }
                    } else {
                        activity.gotoPurchaseActivity("1233", "aspectstable")
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "badhakaplanets" -> try {
                if (Pricing.badhaka) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "badhakaplanets")
                    } else {
                        kContext.startActivity(Intent(activity, BadhakaPlanetsActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1222", "badhakaplanets")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "chandrakriyavelaavasta" -> try {
                if (Pricing.chandraKriyaVelaAvastha) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "chandrakriyavelaavasta")
                    } else {
                        kContext.startActivity(Intent(activity, ChandraKriyaVelaAvastaActivity::class.java).apply {
                            isFromPush!!
                            putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1341")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "chartanalysisdten" -> try {
                kContext.startActivity(Intent(activity, ChartAnalysis_DTen_Activity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "SUDARSHANCHAKRADASA" -> dashaListScreen(activity, "", "SUDARSHANCHAKRADASA", "Y")

            "ephemeris" -> try {
                if (Pricing.ephemeris) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "ephemeris")
                    } else {
                        kContext.startActivity(Intent(activity, EphemeisListActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1316")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "upcomingvedicbirthday" -> try {
                kContext.startActivity(Intent(activity, VedicBirthdayActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "narachakra" -> try {
                if (Pricing.naraChakra) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "narachakra")
                    } else {
                        kContext.startActivity(Intent(activity, NaraChakraActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1207")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "photoinsights" -> try {
                if (Pricing.photoInsights) {
                    kContext.startActivity(Intent(activity, PhotoInsightsExtensionActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1080")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "panchangcalendar" -> {
                try {
                    if (NativeUtils.isDeveiceConnected()) {
                        // The event is sent only when a connection is reported, right before the
                        // screen starts.
                        NativeUtils.event("PanchangCalendarDetail", false)
                        kContext.startActivity(Intent(activity, PachangCalendarFirstActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    } else {
                        L.t(gman.vedicastro.R.string.str_make_sure_device)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "MANDOOKA_DASA_RAO" -> dashaListScreen(activity, "", "MANDOOKA_DASA_RAO", "N")

            "DRIK_DASHA" -> dashaListScreen(activity, "", "DRIK_DASHA", "Y")

            "keytransitsofmonth" -> try {
                if (Pricing.keyTransitsOfMonth) {
                    kContext.startActivity(Intent(activity, KeyTransitsOfMonthActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1336")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "CHAKRA_DASA" -> dashaListScreen(activity, "", "CHAKRA_DASA", "N")

            "nakshatraanalysis" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "nakshatraanalysis")
                } else {
                    kContext.startActivity(Intent(activity, NakshatraAnalysisActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "mantraremedies" -> try {
                if (Pricing.mantraRemedies) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "mantraremedies")
                    } else {
                        kContext.startActivity(Intent(activity, ProfileNavaraghaMantras::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1083", "mantraremedies")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "newjaiminikarakas" -> {
                try {
                    if (Pricing.newJaiminiKarakas) {
                        kContext.startActivity(Intent(activity, NewJaiminiProfilesActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    } else {
                        activity.gotoPurchaseActivity("1281")
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "ASHOTTARI_DASHA" -> dashaListScreen(activity, "", "ASHOTTARI_DASHA", "Y")

            "upcomingplanetarycombustion" -> try {
                if (Pricing.upcomingPlanetaryCombustion) {
                    kContext.startActivity(Intent(activity, UpcomingPlanetaryCombustionActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1359")
                        putExtra("deeplink", "upcomingplanetarycombustion")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "kotachakra" -> try {
                if (Pricing.kotachakra) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "kotachakra")
                    } else {
                        kContext.startActivity(Intent(activity, KotaChakraActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1276")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "vishnushloka" -> try {
                if (Pricing.vishnuShloka) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "vishnushloka")
                    } else {
                        kContext.startActivity(Intent(activity, VishnuReport::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1089")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "LAGNAMSAKA_DASHA" -> dashaListScreen(activity, "", "LAGNAMSAKA_DASHA", "Y")

            "spirituality" -> try {
                if (Pricing.spirituality) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "spirituality")
                    } else {
                        kContext.startActivity(Intent(activity, SpiritualityActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1240", "spirituality")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "horaexplorer" -> try {
                if (Pricing.horaExplorer) {
                    kContext.startActivity(Intent(activity, HoraExplorerActivity::class.java).apply {
                        putExtra("ProfileId", getPrefs().masterProfileId)
                        putExtra("ProfileName", getPrefs().masterProfileName)
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1269")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "webpage/?url=app.cosmicinsights.net" -> try {
                // The page address is the value after "=" in the link key.
                val list = openLink.split("/")[1].split("=")
                // The branch matches only this exact key, so split("/") always yields two pieces
                // and the second, split on "=", yields two more; list[1] is therefore always
                // present.
                kContext.startActivity(Intent(activity, WebPageActivity::class.java).apply {
                    putExtra("Url", list[1])
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "samvatsara" -> try {
                kContext.startActivity(Intent(activity, SamvastrasActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "SHAHSTIYANI_DASHA" -> dashaListScreen(activity, "", "SHAHSTIYANI_DASHA", "Y")

            "brahmamuhurta" -> try {
                kContext.startActivity(Intent(activity, BrahmaMuhurthaActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "customreminder" -> try {
                if (Pricing.customReminder) {
                    kContext.startActivity(Intent(activity, CustomReminderListActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1327")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "shadbalatable" -> try {
                if (Pricing.shadbalaTable) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "shadbalatable")
                    } else {
                        kContext.startActivity(Intent(activity, ShadbalaTableActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1328")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "chartgenerator" -> try {
                if (Pricing.exampleChartFeature) {
                    kContext.startActivity(Intent(activity, GeneratedChartUsersListActivity::class.java))
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1314")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "KALACHAKRA_DASHA" -> dashaListScreen(activity, "", "KALACHAKRA_DASHA", "N")

            "nakshatraadvanced" -> try {
                kContext.startActivity(Intent(activity, NakshatraAdvancedActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "overlapcharts" -> try {
                if (Pricing.superImposeCharts) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "overlapcharts")
                    } else {
                        kContext.startActivity(Intent(activity, OverlapChartsActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1096")
                        putExtra("deeplink", "overlapcharts")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "nakshatraofhouses" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "nakshatraofhouses")
                } else {
                    kContext.startActivity(Intent(activity, HouseNakshatrasActivity::class.java).apply {
                        putExtra("ProfileId", getPrefs().masterProfileId)
                        putExtra("ProfileName", getPrefs().masterProfileName)
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "planetrelationship" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "planetrelationship")
                } else {
                    kContext.startActivity(Intent(activity, PlanetRealationshipActivity::class.java).apply {
                        putExtra("ProfileId", getPrefs().masterProfileId)
                        putExtra("ProfileName", getPrefs().masterProfileName)
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "househusp" -> try {
                if (Pricing.houseCusp) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "househusp")
                    } else {
                        kContext.startActivity(Intent(activity, HouseCuspActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1253", "househusp")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "panchang" -> try {
                // Offline mode wins: the offline calendar opens with no connectivity check. The
                // online calendar opens only when NativeUtils.isDeveiceConnected() reports a
                // connection; otherwise L.t gets the check-device string and nothing opens.
                if (getPrefs().isAppInOfflineMode) {
                    NativeUtils.event("OfflinePanchangCalender", false)
                    kContext.startActivity(Intent(activity, OfflinePanchangCalendarActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    if (NativeUtils.isDeveiceConnected()) {
                        NativeUtils.event("PanchangDetail", false)
                        kContext.startActivity(Intent(activity, PanchangCalendarDetailActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    } else {
                        L.t(gman.vedicastro.R.string.str_make_sure_device)
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "profilepanchang" -> try {
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "profilepanchang")
                } else {
                    kContext.startActivity(Intent(activity, ProfilePanchang::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "personalizedrituals" -> try {
                kContext.startActivity(Intent(activity, PersonalizedRitualsActivity::class.java).apply {
                    putExtra("ProfileId", getPrefs().masterProfileId)
                    putExtra("ProfileName", getPrefs().masterProfileName)
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "yamagandamtime" -> try {
                kContext.startActivity(Intent(activity, RahuKalaActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                    putExtra("type", "YAMAGANDAM")
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "nakshatraaspectlatta" -> {
                try {
                    if (Pricing.nakshatraAspectsLatta) {
                        if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                            sendDeepLinkKeyIntent(activity, "nakshatraaspectlatta")
                        } else {
                            kContext.startActivity(Intent(activity, NakshatraAspectAndLattaActivity::class.java).apply {
                                if (isFromPush!!) putExtra("IsFromPush", true)
                            })
                        }
                    } else {
                        kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                            putExtra("productId", "1347")
                            putExtra("deeplink", "nakshatraaspectlatta")
                        })
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "planetdignities" -> try {
                if (Pricing.planetaryDignities) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "planetdignities")
                    } else {
                        kContext.startActivity(Intent(activity, PlanetDignitiesActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1234", "planetdignities")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "vargottamaplanet" -> try {
                if (Pricing.vargottama) {
                    kContext.startActivity(Intent(activity, VargothamaActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1208", "vargottamaplanet")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "transithitlist" -> try {
                if (Pricing.transitHitlist) {
                    kContext.startActivity(Intent(activity, OfflineTransitHitlist::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1210")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "charadasha" -> try {
                if (Pricing.charaDasha) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "charadasha")
                    } else {
                        kContext.startActivity(Intent(activity, CharaDasha_1::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1032", "charadasha")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "bodyparts" -> try {
                if (Pricing.bodyPartsTable) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "bodyparts")
                    } else {
                        kContext.startActivity(Intent(activity, BodyPartsActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1305")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "DWISAPTATI_DASHA" -> dashaListScreen(activity, "", "DWISAPTATI_DASHA", "Y")

            "BUDDHI_GATI_DASHA" -> dashaListScreen(activity, "", "BUDDHI_GATI_DASHA", "Y")

            "natalplanets" -> try {
                if (Pricing.natalPlanets) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "natalplanets")
                    } else {
                        kContext.startActivity(Intent(activity, TransitNatalPlanetActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else
                    activity.gotoPurchaseActivity("1271")
            } catch (e: Exception) {
                L.error(e)
            }

            "somanathdrekkana" -> try {
                if (Pricing.somnathDrekkana) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "somanathdrekkana")
                    } else {
                        kContext.startActivity(Intent(activity, SomanathDrekkanaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1226", "somanathdrekkana")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "upcomingtithidates" -> try {
                // Checks connectivity before the event and the start; with no connection, L.t gets
                // the check-device string and nothing opens.
                if (NativeUtils.isDeveiceConnected()) {
                    NativeUtils.event("MoonPhase", false)
                    kContext.startActivity(Intent(activity, UpcomingTithiDatesActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    L.t(gman.vedicastro.R.string.str_make_sure_device)
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "dayinfo" -> try {
                if (Pricing.todayAtGlance) {
                    kContext.startActivity(Intent(activity, DayInfoActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1255", "dayinfo")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "vimshottaridasha" -> try {
                if (Pricing.customVimshoattariDasha) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "vimshottaridasha")
                    } else {
                        kContext.startActivity(Intent(activity, CustomVimshottariDasha::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1278")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "parivartanayoga" -> try {
                if (Pricing.parivartanaYoga) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "parivartanayoga")
                    } else {
                        kContext.startActivity(Intent(activity, ParivartanaYogaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1290")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "freereportdetail" -> try {
                kContext.startActivity(Intent(kContext, DashBoard::class.java).apply {
                    putExtra("SHOW_InDASBOARD", "SHOW_FREE_REPORTS")
                    putExtra("id", id)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "articledetails?id" -> {
                try {
                    checkNotNull(id)
                    // Here the empty check comes before parsing, so an empty id opens article "1"
                    // instead of failing in the split; a non-empty id is parsed by the same rules
                    // as "articledetails".
                    if (id.isNotEmpty()) {
                        val map = id.split("&").associate {
                            val (left, right) = it.split("=")
                            left to right
                        }
                        var articleID = map["id"]
                        L.m("ID VALUE", id)
                        checkNotNull(articleID)
                        if (articleID.isEmpty()) {
                            articleID = id
                        }
                        kContext.startActivity(Intent(kContext, ArticleDetailActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                            putExtra("articleId", articleID)
                        })
                    } else {
                        kContext.startActivity(Intent(kContext, ArticleDetailActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                            putExtra("articleId", "1")
                        })
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "gowripanchang" -> try {
                if (Pricing.advancedPanchang) {
                    kContext.startActivity(Intent(activity, ChoghadiyaMuhuratActivity::class.java).apply {
                        putExtra("Title", getPrefs().languagePrefs.str_gowri_panchang)
                        putExtra("Type", "GOWRI_PANCHANG")
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1257")
                        putExtra("Type", "GOWRI_PANCHANG")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "brahmarudra" -> try {
                kContext.startActivity(Intent(activity, BrahmaRudraActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "dashasandhi" -> try {
                // Same flag, product and activity as "dashasandhiantardasha"; the two keys differ
                // only in the name handed on for tablets.
                if (Pricing.dashaSandhi) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "dashasandhi")
                    } else {
                        kContext.startActivity(Intent(activity, NewDashaSandhiActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1283")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "bavamadhya" -> try {
                if (Pricing.bavamadhya) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "bavamadhya")
                    } else {
                        kContext.startActivity(Intent(activity, BhavamadyaActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1270")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "ashtakavarga" -> try {
                if (Pricing.ashtakavarga) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "ashtakavarga")
                    } else {
                        kContext.startActivity(Intent(activity, NewAshtakavargaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else
                    activity.startActivity(Intent(activity, AshtagavargaNewPurchaseActivity::class.java))
            } catch (e: Exception) {
                L.error(e)
            }

            "pendingprofiles" -> try {
                if (NativeUtils.isDeveiceConnected()) {
                    NativeUtils.event("PendingProfiles", false)
                    kContext.startActivity(Intent(activity, PendingProfilesActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    L.t(gman.vedicastro.R.string.str_make_sure_device)
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "panchapakshifriends" -> try {
                if (Pricing.panchapakshi) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "panchapakshifriends")
                    } else {
                        kContext.startActivity(Intent(activity, PanchapakshiFriendsActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else
                    kContext.startActivity(Intent(activity, NewPanchapakshiPurchaseActivity::class.java).apply {
                        putExtra("productId", "1200")
                    })
            } catch (e: Exception) {
                L.error(e)
            }

            "nadinakshtra" -> try {
                // Needs only an active subscription; without one, the general purchase screen
                // opens on its profile tab. "navatara" follows the same rule.
                if (Pricing.hasSubscription()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "nadinakshtra")
                    } else {
                        kContext.startActivity(Intent(activity, ProfileNadiNakshatra::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPurchaseScreen::class.java).apply {
                        putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "digbala" -> try {
                if (Pricing.digBala) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "digbala")
                    } else {
                        kContext.startActivity(Intent(activity, DigBalaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1287")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "additionaldivisionalchart" -> try {
                if (Pricing.addtionalDivisionalChart) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        // On tablets this key is passed on as "chart", not under its own name, so
                        // it ends where the "chart" branch does, and phones likewise open
                        // ProfileChart. Only the gate differs: addtionalDivisionalChart and
                        // product "1340", whereas "chart" has no purchase check.
                        sendDeepLinkKeyIntent(activity, "chart")
                    } else {
                        kContext.startActivity(Intent(activity, ProfileChart::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1340")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "communityquestiondetail?QuestionId=" -> try {
                // The literal ends in "=", so openLink must include it; the question id arrives
                // separately in id.
                checkNotNull(id)
                if (id.isNotEmpty()) {
                    activity.gotoActivity(CommunityQuestionDetailActivity::class, mapOf("QuestionId" to id))
                } else {
                    activity.gotoActivity(MuhurtaDetailActivity::class)
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "sadesati" -> {
                // Only the phone path is inside a try; an exception from sendDeepLinkKeyIntent
                // here reaches the caller.
                if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                    sendDeepLinkKeyIntent(activity, "sadesati")
                } else {
                    try {
                        kContext.startActivity(Intent(activity, SadesatiActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            }

            "abhijittime" -> try {
                kContext.startActivity(Intent(activity, RahuKalaActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                    putExtra("type", "ABHIJIT")
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "avasthas" -> try {
                if (Pricing.avasthas) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "avasthas")
                    } else {
                        kContext.startActivity(Intent(activity, AvasthasActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1241", "avasthas")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "allnotes" -> {
                try {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "allnotes")
                    } else {
                        kContext.startActivity(Intent(activity, AllNotesActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "jyotishdetails" -> {
                println("Enter jyotish details")
                val intent = Intent(activity, JyotishReferenceListItemActivity::class.java)
                // This branch has no try: a null id (IllegalStateException) or a piece without "="
                // (IndexOutOfBoundsException) is thrown to the caller of navigatePage.
                checkNotNull(id)
                val map = id.split("&").associate {
                    val (left, right) = it.split("=")
                    left to right
                }
                // Both names are optional; a missing one gives null and is stored as a null extra.
                // For example, "id=7&isnakshatra=Y" yields Id "7" and isNakshatra "Y".
                val jyotishId = map["id"]
                val isNakshatra = map["isnakshatra"]
                println("Id =$jyotishId")
                intent.putExtra("Id", jyotishId)
                // Set to true here without reading isFromPush; the parameter is still dereferenced
                // at the end of the function.
                intent.putExtra("IsFromPush", true)
                intent.putExtra("isNakshatra", isNakshatra)
                kContext.startActivity(intent)
            }

            "SHOOLA_DASHA" -> {
                // Localized title, as with TRIBHAGI_VIMSOTTARI_DASHA. This branch has no try.
                val title = getPrefs().languagePrefs.str_shoola_dasha
                dashaListScreen(activity, title, "SHOOLA_DASHA", "Y")
            }

            "sankranti" -> {
                try {
                    if (Pricing.sankaranti) {
                        kContext.startActivity(Intent(activity, SankrantiActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    } else {
                        kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                            putExtra("productId", "1364")
                            putExtra("deeplink", "sankranti")
                        })
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "rahuketuanalysis" -> try {
                if (Pricing.rahuKetuAnalysis) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "rahuketuanalysis")
                    } else {
                        kContext.startActivity(Intent(activity, RaguKetuReport::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1088")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "nakshatraofalldivisionalcharts" -> try {
                if (Pricing.nakshatrasOfAllDivisionalCharts) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "nakshatraofalldivisionalcharts")
                    } else {
                        kContext.startActivity(Intent(activity, NakshatrasOfAllDivisionalChartsActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1094")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "detailedtarabala" -> try {
                if (Pricing.detailedTaraBalaTable) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "detailedtarabala")
                    } else {
                        kContext.startActivity(Intent(activity, DetailedTarabalaTableActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1220", "detailedtarabala")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "yogataratransit" -> try {
                if (Pricing.yogataraTransits) {
                    kContext.startActivity(Intent(activity, YogataraTransitsActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1204", "yogataratransit")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "tithidetails" -> try {
                if (Pricing.tithiDetails) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "tithidetails")
                    } else {
                        kContext.startActivity(Intent(activity, TithiModulesActivity::class.java).apply {
                            putExtra("ProfileId", getPrefs().masterProfileId)
                            putExtra("ProfileName", getPrefs().masterProfileName)
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1238", "tithidetails")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "dashasandhiantardasha" -> try {
                if (Pricing.dashaSandhi) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "dashasandhiantardasha")
                    } else {
                        kContext.startActivity(Intent(activity, NewDashaSandhiActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1283")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "compatibility" -> try {
                // Both profile slots receive the master profile, so the screen starts with the
                // same person on each side.
                kContext.startActivity(Intent(kContext, CompatibilityGetStartedActivity::class.java).apply {
                    putExtra("ProfileName1", getPrefs().masterProfileName)
                    putExtra("ProfileName2", getPrefs().masterProfileName)
                    putExtra("ProfileId1", getPrefs().masterProfileId)
                    putExtra("ProfileId2", getPrefs().masterProfileId)
                    if (isFromPush!!) putExtra("IsFromPush", true)
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "sarvatobhadrachakra" -> try {
                if (Pricing.sarvatoBhadraChakra) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "sarvatobhadrachakra")
                    } else {
                        kContext.startActivity(Intent(activity, SarvatobhadraChakraActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1307")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "tithiyoga" -> try {
                if (Pricing.tithiYoga) {
                    kContext.startActivity(Intent(activity, TithiYogaActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    activity.gotoPurchaseActivity("1025", "tithiyoga")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "moortinirnaya" -> try {
                if (Pricing.moortiNirnaya) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "moortinirnaya")
                    } else {
                        kContext.startActivity(Intent(activity, MoortiNirnayaActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1265")
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "showapp" -> try {
                // Opens DashBoard on its home tab with no IsFromPush extra.
                kContext.startActivity(Intent(kContext, DashBoard::class.java).apply {
                    putExtra("SHOW_InDASBOARD", "HOME")
                })
            } catch (e: Exception) {
                try {
                    L.error(e)
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            "transitremediesdetails?id" -> try {
                checkNotNull(id)
                if (id.isNotEmpty()) {
                    activity.gotoActivity(TransitRemediesDetailActivity::class, mapOf("ReportType" to id))
                } else {
                    activity.gotoActivity(TransitRemediesListActivity::class)
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "advancedpanchang" -> try {
                if (Pricing.advancedPanchang) {
                    kContext.startActivity(Intent(activity, AdvancedPanchangActivity::class.java).apply {
                        if (isFromPush!!) putExtra("IsFromPush", true)
                    })
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPopUp::class.java).apply {
                        putExtra("productId", "1257")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "navatara" -> try {
                if (Pricing.hasSubscription()) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "navatara")
                    } else {
                        kContext.startActivity(Intent(activity, ProfileNavaTara::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    kContext.startActivity(Intent(activity, NewInAppPurchaseScreen::class.java).apply {
                        putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                    })
                }
            } catch (e: Exception) {
                L.error(e)
            }

            "gulikaltime" -> try {
                kContext.startActivity(Intent(activity, RahuKalaActivity::class.java).apply {
                    if (isFromPush!!) putExtra("IsFromPush", true)
                    putExtra("type", "GULIKAAL")
                })
            } catch (e: Exception) {
                L.error(e)
            }

            "rectifytime" -> try {
                if (Pricing.rectifyTime) {
                    if (activity.resources.getBoolean(gman.vedicastro.R.bool.isTablet)) {
                        sendDeepLinkKeyIntent(activity, "rectifytime")
                    } else {
                        kContext.startActivity(Intent(activity, RectifyTimeActivity::class.java).apply {
                            if (isFromPush!!) putExtra("IsFromPush", true)
                        })
                    }
                } else {
                    activity.gotoPurchaseActivity("1338")
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    // Runs after whichever branch matched, including the "http" case and keys with no branch. It
    // sits outside every try, so a null isFromPush throws NullPointerException to the caller here,
    // even on tablet paths and in branches that never read the flag. A false flag leaves
    // setFromBack uncalled.
    if (isFromPush!!) {
        EventDeeplinkActivity.setFromBack(true)
    }
}
