package gman.vedicastro.dashboard_fragment;

import android.content.Intent;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;

import gman.vedicastro.App;
import gman.vedicastro.R;
import gman.vedicastro.activity.AspectsConjuctionActivity;
import gman.vedicastro.activity.AuspiciousDaysForPlanetsActivity;
import gman.vedicastro.activity.CanvasListActivity;
import gman.vedicastro.activity.CelebrityProfileListActivity;
import gman.vedicastro.activity.CommunityActivity;
import gman.vedicastro.activity.CompatibilityGetStartedActivity;
import gman.vedicastro.activity.CustomReminderListActivity;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.DashTransitDetail;
import gman.vedicastro.activity.DigitalAstrologyCalendarActivity;
import gman.vedicastro.activity.EclipseActivity;
import gman.vedicastro.activity.EphemeisListActivity;
import gman.vedicastro.activity.ExaliationAndDebitlationActivity;
import gman.vedicastro.activity.ExploreTithiYogaActivity;
import gman.vedicastro.activity.ExploreYogaActivity;
import gman.vedicastro.activity.FilterProfileByKarakasActivity;
import gman.vedicastro.activity.FindDatesListActivity;
import gman.vedicastro.activity.FriendshipBetweenPlanetActivity;
import gman.vedicastro.activity.GandantaDatesActivity;
import gman.vedicastro.activity.GeneratedChartUsersListActivity;
import gman.vedicastro.activity.GoCharaCalendarActivity;
import gman.vedicastro.activity.HoraExplorerActivity;
import gman.vedicastro.activity.JyotishReferenceActivity;
import gman.vedicastro.activity.KeyTransitsOfMonthActivity;
import gman.vedicastro.activity.LunarMonthActivity;
import gman.vedicastro.activity.MonthlyDailyTihtiPreveshaActivity;
import gman.vedicastro.activity.MoonAmashaAndPurnimaActivity;
import gman.vedicastro.activity.MoonPhaseCalendarActivity;
import gman.vedicastro.activity.MuhurtaListActivity;
import gman.vedicastro.activity.NakshatraAdvancedActivity;
import gman.vedicastro.activity.NakshatraBookListActivity;
import gman.vedicastro.activity.NakshatraListActivity;
import gman.vedicastro.activity.NavaNayakaActivity;
import gman.vedicastro.activity.NewArticleListActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.activity.NewJaiminiProfilesActivity;
import gman.vedicastro.activity.NewTransitFinderFilterActivity;
import gman.vedicastro.activity.PersonalLuckActivity;
import gman.vedicastro.activity.PersonalizedRitualsActivity;
import gman.vedicastro.activity.PersonalizedRitualsPurchaseActivity;
import gman.vedicastro.activity.PradoshamActivity;
import gman.vedicastro.activity.PushKaraFinderActivity;
import gman.vedicastro.activity.RandomInsightsActivity;
import gman.vedicastro.activity.ReportActivity;
import gman.vedicastro.activity.RetrogradePlanetDatesActivity;
import gman.vedicastro.activity.SamvastrasActivity;
import gman.vedicastro.activity.SankrantiActivity;
import gman.vedicastro.activity.SenstivePointsActivity;
import gman.vedicastro.activity.SpecialEventsActivity;
import gman.vedicastro.activity.TamilCalendarActivity;
import gman.vedicastro.activity.TimeLineActivity;
import gman.vedicastro.activity.TransitSummaryListNewActivity;
import gman.vedicastro.activity.UpComingNakshatraActivity;
import gman.vedicastro.activity.UpcomingConjuctionsActivity;
import gman.vedicastro.activity.UpcomingPartivartanActivity;
import gman.vedicastro.activity.UpcomingPlanetaryCombustionActivity;
import gman.vedicastro.activity.UpcomingSignTransitActivity;
import gman.vedicastro.activity.UpcomingYogasActivity;
import gman.vedicastro.activity.VargothamaActivity;
import gman.vedicastro.activity.VedicRitualsAndRemeidesActivity;
import gman.vedicastro.activity.VedicVastuListActivity;
import gman.vedicastro.activity.YogataraTransitsActivity;
import gman.vedicastro.activity.YoutubePlayerActivity;
import gman.vedicastro.askquestion.ui.activity.AskQuestionActivity;
import gman.vedicastro.askquestion.ui.activity.AskQuestionLandingActivity;
import gman.vedicastro.astrolgersquestions.activity.AstrologerQAListActivity;
import gman.vedicastro.base.BaseFragment;
import gman.vedicastro.karakas.KarakasActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.offline.dashboard.OfflineRetrogradePlanetDatesActivity;
import gman.vedicastro.offline.dashboard.OfflineSankrantiActivity;
import gman.vedicastro.offline.dashboard.OfflineTransitFinderFilterActivity;
import gman.vedicastro.offline.dashboard.OfflineUpComingNakshatraActivity;
import gman.vedicastro.offline.dashboard.OfflineUpcomingVedicBirthdayActivity;
import gman.vedicastro.offline.profile.OfflineProfileDetailCurrentTransitChart;
import gman.vedicastro.offline.profile.eclipses.OfflineEclipseActivity;
import gman.vedicastro.prashna.core.PrashnaActivity;
import gman.vedicastro.profile.CurrentTransitChart;
import gman.vedicastro.profile.VedicBirthdayActivity;
import gman.vedicastro.profile.ui.TransitDashaNadiNakshatraAndNavatara;
import gman.vedicastro.rectification.RectificationSystemActivity;
import gman.vedicastro.research.ResearchDashboardActivity;
import gman.vedicastro.stickers.StickersListActivity;
import gman.vedicastro.transitRemedies.ImportantDaysSubListActivity;
import gman.vedicastro.transitRemedies.TransitRemediesListActivity;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import gman.vedicastro.westernchart.WesternChartActivity;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This dashboard screen lists tool rows grouped by section. Each row opens its tool, or the
 * purchase flow when the matching entitlement is missing. Location and the selected date from this
 * fragment are forwarded as intent extras.
 */
public class HomeFragment extends BaseFragment {
    /**
     * The hosting DashBoard is used as the Context for most intents and for theme attribute
     * lookups in icon tinting.
     */
    private DashBoard activity;
    /**
     * This calendar is static, so it is shared by every instance of the fragment and keeps its
     * value while the process lives. Its value at tap time is what date-taking tools receive. It
     * starts at the time the class is loaded.
     */
    private static Calendar forwardBackwardCal = Calendar.getInstance();
    /**
     * These strings are forwarded unchanged as string extras. Whatever they hold when a row is
     * tapped, null included, is what the target screen receives.
     */
    private String LocationName, Latitude, Longitude, LocationOffset;

    /**
     * This adapter binds one dashboard section. Each position is one entry of the section's detail
     * list. A row is either a nested list (type 101) or a plain tool row whose icon, visibility
     * and click target come from its subtype.
     */
    private class DashboardToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * This holds the section code that sets icon visibility and the list of entries indexed by
         * position.
         */
        private DashboardModel.DetailsModel.ItemModel mDataset;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // position must be a valid index into getDetails(). The same entry is captured by the
            // click lambdas below, so a tap acts on the entry bound here.
            DashboardModel.DetailsModel.ItemModel.DetailModel detailModel = mDataset.getDetails().get(position);

            // view type 101 is a row that holds its own nested list
            if (viewHolder.getItemViewType() == 101) {
                ViewHolder1 viewHolder1 = (ViewHolder1) viewHolder;

                // A new InnerAdapter is built on every bind. It replaces whatever adapter a
                // recycled holder carried, so the nested list always shows this position's detail
                // and never the previous one.
                InnerAdapter innerAdapter = new InnerAdapter(detailModel);

                viewHolder1.mRecyclerView.setAdapter(innerAdapter);
            } else {
                ViewHolder2 viewHolder2 = (ViewHolder2) viewHolder;

                viewHolder2.tvTitle.setText(detailModel.getTitle());

                // Both icons are hidden before the section check because holders are recycled.
                // Without this step, a row reused from another section would keep that section's
                // icon visible. FEATURED_TOOLS shows only the left icon. TOOLS and TRANSITS show
                // only the right one. Any other section shows neither.
                viewHolder2.imageViewLeft.setVisibility(View.GONE);
                viewHolder2.imageViewRight.setVisibility(View.GONE);

                // getSection() must not be null, since equals is called on its result. The match
                // is exact and case-sensitive.
                if (mDataset.getSection().equals("FEATURED_TOOLS")) {
                    viewHolder2.imageViewLeft.setVisibility(View.VISIBLE);
                } else if (mDataset.getSection().equals("TOOLS") || mDataset.getSection().equals("TRANSITS")) {
                    viewHolder2.imageViewRight.setVisibility(View.VISIBLE);
                }

                // A switch on a String throws NullPointerException when getSubType() is null, so
                // every plain row needs a subtype. An unknown value falls through to default.
                switch (detailModel.getSubType()) {
                    case "CHANDRASHTAMA_DATES":
                        // Every case sets the same drawable on both image views, so the icon is
                        // right whichever side the section made visible.
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_chandrastama_icon);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_chandrastama_icon);
                        // Any exception thrown while opening the screen is logged here instead of
                        // leaving the click handler.
                        viewHolder2.itemView.setOnClickListener(v -> {
                            try {
                                openChandrashtama();
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;

                    case "PANCHANG":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_panchang_calendar);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_panchang_calendar);
                        viewHolder2.itemView.setOnClickListener(v -> openPanchangCalendarActivity());
                        break;

                    case "FREE_REPORTS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_free_report);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_free_report);
                        // A failure to start the report screen is logged and the tap does nothing.
                        viewHolder2.itemView.setOnClickListener(v -> {
                            try {
                                System.out.println("Free Reports ==> Clicked");
                                Intent intent = new Intent(activity, ReportActivity.class);
                                startActivity(intent);
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;

                    case "SANKRANTI":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_sankranti_new);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_sankranti_new);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getSankaranti()) {
                                // Offline mode is checked only after the entitlement passes. A
                                // locked user goes to purchase in either mode. Both target screens
                                // receive the same four extras.
                                if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                    Intent intent = new Intent(activity, OfflineSankrantiActivity.class);
                                    // Extra keys differ by target screen and are case-sensitive.
                                    // This group uses "latitude", "longitude", "locationOffset",
                                    // "placeName". Others use "lat", "lon", "placename", or
                                    // "Latitude", "Longitude", "Place". When a block is copied to
                                    // another case, keep the key set the target screen reads. The
                                    // field values are read at tap time, not bind time.
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("placeName", LocationName);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(activity, SankrantiActivity.class);
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("placeName", LocationName);
                                    startActivity(intent);
                                }
                            } else {
                                // A locked tool goes to the purchase flow with a product id and a
                                // deeplink key that names the tool.
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1364", "sankranti");
                            }
                        });
                        break;

                    case "ASTROLOGER":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_yogas);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_yogas);
                        // The icons are tinted with the theme colour from attribute
                        // DBChartGenerator, so the tint follows the active theme.
                        viewHolder2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(activity, R.attr.DBChartGenerator));
                        viewHolder2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(activity, R.attr.DBChartGenerator));
                        viewHolder2.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(getmActivity(), AstrologerQAListActivity.class);
                            startActivity(intent);
                        });
                        break;

                    case "UPCOMING_NAKSHATRA_TRANSITS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getUpcomingNakshatra()) {
                                // Offline mode is checked only after the entitlement check. Both
                                // branches send the same five extras; only the online branch logs
                                // the event.
                                if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                    Intent intent = new Intent(activity, OfflineUpComingNakshatraActivity.class);
                                    // This group uses the lowercase short keys "lat", "lon",
                                    // "placename", "locationOffset" plus a day-only "date".
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    // The selected calendar is formatted when the row is tapped,
                                    // not when it is bound. The screen therefore opens on the day
                                    // selected at that moment. "yyyy-MM-dd" gives ten characters
                                    // with no time part.
                                    intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()) + "");
                                    startActivity(intent);
                                } else {
                                    NativeUtils.event("UpcomingNakshatraTransits", true);
                                    Intent intent = new Intent(activity, UpComingNakshatraActivity.class);
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()) + "");
                                    startActivity(intent);
                                }
                            } else {
                                NativeUtils.event("UpcomingNakshatraTransits", false);
                                // The locked path opens the popup with the same id under both
                                // "productId" and "Goto".
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1201");
                                intent.putExtra("Goto", "1201");
                                startActivity(intent);
                            }
                        });
                        break;

                    // Both spellings of the subtype bind to the same row and screen.
                    case "SAMVATSARA":
                    case "SAMVATSARAS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_samvatsara);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_samvatsara);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(activity, SamvastrasActivity.class);
                            startActivity(intent);
                        });
                        break;

                    case "VARGOTTAMA_DATES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vargotama);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vargotama);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getVargottama()) {
                                // The event is logged on both paths, with a different flag on
                                // each, before the screen or popup opens.
                                NativeUtils.event("VargottamaPlanetDetails", true);
                                Intent intent = new Intent(activity, VargothamaActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()) + "");
                                startActivity(intent);
                            } else {
                                NativeUtils.event("VargottamaPlanetDetails", false);
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1208");
                                intent.putExtra("Goto", "1208");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "DIGITAL_CALENDAR_2021":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_digital_calendar_image);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_digital_calendar_image);
                        // The icons take the theme colour from attribute DBDigitalCalendar.
                        viewHolder2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(activity, R.attr.DBDigitalCalendar));
                        viewHolder2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(activity, R.attr.DBDigitalCalendar));
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // This row has no entitlement gate. The screen gets the row title, the
                            // subtype as "Type" and "NeedCheck" = "Y".
                            NativeUtils.event("DigitalCalendar2021", true);
                            Intent intent = new Intent(activity, DigitalAstrologyCalendarActivity.class);
                            intent.putExtra("Title", detailModel.getTitle());
                            intent.putExtra("Type", detailModel.getSubType());
                            intent.putExtra("NeedCheck", "Y");
                            startActivity(intent);
                        });
                        break;

                    case "GOCHARA_CALENDAR":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_gochara);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_gochara);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getGocharaTransitCalendar()) {
                                Intent intent = new Intent(getmActivity(), GoCharaCalendarActivity.class);
                                // The master profile id and name are read from prefs at tap time,
                                // so a profile switched after binding is still honoured.
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1263");
                            }
                        });
                        break;

                    case "TAMIL_MONTHLY_CALENDAR":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashhbboard_tamil_calendar);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashhbboard_tamil_calendar);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // The event is logged before the entitlement check, so it is logged
                            // whether the calendar or the purchase flow follows.
                            NativeUtils.event("Tamil Month Calendar", true);
                            if (Pricing.getTamilCalendar()) {
                                Intent intent = new Intent(activity, TamilCalendarActivity.class);

                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("placeName", LocationName);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1388", "tamilcalendar");
                            }
                        });
                        break;

                    case "CURRENT_TRANSIT_MOON":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_current_transits_moon);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_current_transits_moon);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // The analytics call records whether a subscription exists at tap
                            // time. The screen opens with no extras.
                            NativeUtils.eventnew("CurrentTransitFromMoon", Pricing.hasSubscription(), true);
                            startActivity(new Intent(activity, DashTransitDetail.class));
                        });
                        break;

                    case "REMEDIES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_remedies);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_remedies);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getVedicRemedies()) {
                                Intent intent = new Intent(activity, VedicRitualsAndRemeidesActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                // The row title is forwarded so the screen can show the
                                // dashboard's label.
                                intent.putExtra("Title", detailModel.getTitle());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1248");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "JYOTISH_REFERENCE":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_jyothis_reference);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_jyothis_reference);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getJyotishReferenceTable()) {
                                NativeUtils.event("JyotishReference", true);
                                Intent intent = new Intent(activity, JyotishReferenceActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1246");
                                // The locked popup gets an extra key named after the tool,
                                // carrying the product id, plus a deeplink value.
                                intent.putExtra("JyotishReference", "1246");
                                intent.putExtra("deeplink", "jyotishtable");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "KARAKAS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_karakas);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_karakas);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // KARAKAS uses the same entitlement as JYOTISH_REFERENCE. When locked,
                            // it uses the same productId with its own deeplink value, so unlocking
                            // one unlocks the other.
                            if (Pricing.getJyotishReferenceTable()) {
                                NativeUtils.event("karakas", true);
                                Intent intent = new Intent(activity, KarakasActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1246");
                                intent.putExtra("deeplink", "karakas");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "IMPORTANT_DAYS_2021":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_important_dates);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_important_dates);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            NativeUtils.event("NewImportantDays2021", true);
                            Intent intent = new Intent(activity, ImportantDaysSubListActivity.class);
                            // This row is ungated, and the target gets the same Title, Type and
                            // NeedCheck trio as the digital calendar row.
                            intent.putExtra("Title", detailModel.getTitle());
                            intent.putExtra("Type", detailModel.getSubType());
                            intent.putExtra("NeedCheck", "Y");
                            startActivity(intent);
                        });
                        break;

                    case "YOGATARA_TRANSIT_DATES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_yogatara_transit);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_yogatara_transit);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getYogataraTransits()) {
                                NativeUtils.event("YogaTaraTransit", true);
                                Intent intent = new Intent(activity, YogataraTransitsActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                NativeUtils.event("YogaTaraTransit", false);
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1204");
                                intent.putExtra("Goto", "1204");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "HORA_EXPLORER":
                        try {
                            // This runs at bind time, not on click, so every bind of this row
                            // rewrites the stored location limit. Integer.parseInt throws on null
                            // or non-numeric text such as "10a". The catch then leaves the earlier
                            // stored value in place, and the click listener is still set.
                            UtilsKt.getPrefs().setMaximumLocationLimit(Integer.parseInt(detailModel.getMaximumLimit()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getHoraExplorer()) {
                                Intent intent = new Intent(getmActivity(), HoraExplorerActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1269");
                            }
                        });
                        break;

                    case "STICKERS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_stickers);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_stickers);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(activity, StickersListActivity.class);
                            intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                            intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                            startActivity(intent);
                        });
                        break;

                    case "NAKSHATRA_VIDEOS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_nakshatra_videos);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_nakshatra_videos);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            NativeUtils.eventnew("NakshatraVideos", Pricing.hasSubscription(), true);
                            // A purchase-analytics event is sent on every tap before the player
                            // opens, whether or not the link is a YouTube one.
                            UtilsKt.CIOPurchaseEvent("", "", false, false, true, true, "nakshatra_videos_view");
                            // The test is a case-sensitive search for lowercase "youtube", while
                            // the pattern below ignores case. A link without that exact text,
                            // including a short-host link, takes the else branch: it is passed
                            // whole with a "Title" extra.
                            if (detailModel.getLink().contains("youtube")) {

                                // Group 1 captures the video id: the run of characters after
                                // "watch?v=", "v/", "embed/" or a user path, stopping at the first
                                // &, #, ? or newline. For a watch link ending in "v=abc123&t=10",
                                // group 1 is "abc123". The optional "feature=youtu.be&" prefix
                                // before v= is skipped.
                                String pattern = "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:" +
                                        "watch\\?(?:feature=youtu.be\\&)?v=" +
                                        "|v\\/" +
                                        "|embed\\/" +
                                        "|user\\/(?:[\\w#]+\\/)+" +
                                        "))([^&#?\\n]+)";
                                Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
                                Matcher matcher = compiledPattern.matcher(detailModel.getLink());

                                String id = null;
                                // Only the first match is used. If the link contains "youtube" but
                                // the pattern finds no match, id stays null and the "Url" extra is
                                // null. This branch never sets a "Title" extra, unlike the else
                                // branch.
                                if (matcher.find()) {
                                    id = matcher.group(1);
                                }
                                // The player receives the bare video id under "Url", not the full
                                // link.
                                Intent intent3 = new Intent(activity, YoutubePlayerActivity.class);
                                intent3.putExtra("Url", id);
                                startActivity(intent3);
                            } else {
                                Intent intent3 = new Intent(activity, YoutubePlayerActivity.class);
                                // A link without "youtube" is passed whole under the same "Url"
                                // key, with a fixed title.
                                intent3.putExtra("Url", detailModel.getLink());
                                intent3.putExtra("Title", "Nakshatra Videos");
                                startActivity(intent3);
                            }

                        });
                        break;

                    case "UPCOMING_VEDIC_BIRTHDAY":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // This row has no entitlement gate; only offline mode chooses the
                            // screen. Neither screen gets extras.
                            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                Intent intent = new Intent(activity, OfflineUpcomingVedicBirthdayActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, VedicBirthdayActivity.class);
                                startActivity(intent);
                            }
                        });
                        break;

                    case "MUHURTA_FINDER":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getMuhurthaFinder()) {
                                NativeUtils.event("MuhurtaFinder", true);
                                Intent intent = new Intent(activity, MuhurtaListActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1249");
                                startActivity(intent);
                            }

                        });
                        break;

                    case "EXPLORE_TITHI_YOGAS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        viewHolder2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(activity, R.attr.DBChartGenerator));
                        viewHolder2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(activity, R.attr.DBChartGenerator));
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getTithiYoga()) {
                                Intent intent = new Intent(getmActivity(), ExploreTithiYogaActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            } else {
                                // Locked users are sent to purchase with this tool's product id
                                // and its deeplink key.
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1025", "exploretithiyogas");
                            }
                        });
                        break;

                    case "PRADOSHAM_DATES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_nava_nayaka);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_nava_nayaka);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // This row has no gate and sends lowercase "latitude"-style location
                            // keys.
                            Intent intent = new Intent(activity, PradoshamActivity.class);
                            intent.putExtra("latitude", Latitude);
                            intent.putExtra("longitude", Longitude);
                            intent.putExtra("locationOffset", LocationOffset);
                            intent.putExtra("placeName", LocationName);
                            startActivity(intent);
                        });
                        break;

                    case "VEDIC_VASTU":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vedic_vastu);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vedic_vastu);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getVedicVastu()) {
                                Intent intent = new Intent(getmActivity(), VedicVastuListActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1261");
                            }
                        });
                        break;

                    case "UPCOMING_SIGN_TRANSITS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // This row is ungated. The event is logged and the day-only "date" is
                            // sent on every tap.
                            NativeUtils.event("UpcomingSignTransits", true);
                            Intent intent = new Intent(activity, UpcomingSignTransitActivity.class);
                            intent.putExtra("lat", Latitude);
                            intent.putExtra("lon", Longitude);
                            intent.putExtra("placename", LocationName);
                            intent.putExtra("locationOffset", LocationOffset);
                            intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()) + "");
                            startActivity(intent);
                        });
                        break;

                    case "ECLIPSES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_eclipse);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_eclipse);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getEclipses()) {
                                // The entitlement is checked first and offline mode second. Both
                                // screens receive the same four location extras, and the event is
                                // logged on each branch.
                                if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                    NativeUtils.event("EclipseList", true);
                                    Intent intent = new Intent(activity, OfflineEclipseActivity.class);
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("placeName", LocationName);
                                    startActivity(intent);
                                } else {
                                    NativeUtils.event("EclipseList", true);
                                    Intent intent = new Intent(activity, EclipseActivity.class);
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("placeName", LocationName);
                                    startActivity(intent);
                                }
                            } else {
                                NativeUtils.event("EclipseList", false);
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1252");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "COMMUNITY":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_community_icon);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_community_icon);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            try {
                                // Starting the community screen is wrapped so a failure is logged
                                // instead of escaping the click handler.
                                NativeUtils.event("Community", false);
                                Intent intent = new Intent(activity, CommunityActivity.class);
                                startActivity(intent);
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;

                    case "UPCOMING_PLANET_ASPECTS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_planet_aspect);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_planet_aspect);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            NativeUtils.event("AspectsConjunction", true);
                            Intent intent = new Intent(getmActivity(), AspectsConjuctionActivity.class);

                            intent.putExtra("lat", Latitude);
                            intent.putExtra("lon", Longitude);
                            intent.putExtra("placename", LocationName);
                            intent.putExtra("locationOffset", LocationOffset);
                            // These screens take the date under capital "Date" with a time part,
                            // "yyyy-MM-dd HH:mm:ss", unlike the day-only lowercase "date" that
                            // other rows send.
                            intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                            startActivity(intent);
                        });
                        break;

                    case "UPCOMING_LUNAR_MONTH":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_lunar_month);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_lunar_month);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            NativeUtils.event("AspectsConjunction", true);
                            Intent intent = new Intent(getmActivity(), LunarMonthActivity.class);
                            intent.putExtra("lat", Latitude);
                            intent.putExtra("lon", Longitude);
                            intent.putExtra("placename", LocationName);
                            intent.putExtra("locationOffset", LocationOffset);
                            // The key is capital "Date" with a date-time value, matching the
                            // aspects row above.
                            intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                            startActivity(intent);
                        });
                        break;

                    case "UPCOMING_YOGAS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_yogas);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_yogas);
                        viewHolder2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(activity, R.attr.DBChartGenerator));
                        viewHolder2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(activity, R.attr.DBChartGenerator));
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getYogas()) {
                                Intent intent = new Intent(getmActivity(), UpcomingYogasActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()) + "");
                                startActivity(intent);
                            } else {
                                // This row shares its gate and product id with EXPLORE_YOGA. Only
                                // the deeplink key differs.
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1217", "upcomingyogas");
                            }
                        });
                        break;

                    case "PLANETARY_CONJUCTION":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_planetary_conjunction);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_planetary_conjunction);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getUpcomingConjuction()) {
                                NativeUtils.event("PlanetaryConjunction", true);
                                Intent intent = new Intent(getmActivity(), UpcomingConjuctionsActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                // The date-time goes under capital "Date". The receiver must read
                                // that exact key.
                                intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1258");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "EXAMPLE_CHARTS_FEATURE":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        viewHolder2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(activity, R.attr.DBChartGenerator));
                        viewHolder2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(activity, R.attr.DBChartGenerator));
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getExampleChartFeature()) {
                                Intent intent = new Intent(activity, GeneratedChartUsersListActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1314");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "UPCOMING_PARIVARTAN_EXCHANGE_TRANSITS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_parivartan_transits);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_parivartan_transits);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getUpcomingPartivartan()) {
                                Intent intent = new Intent(activity, UpcomingPartivartanActivity.class);
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("placeName", LocationName);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1363", "upcomingparivartantransits");
                            }
                        });
                        break;

                    case "UPCOMING_FULL_MOON_AMAVASYA":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_purnima_and_amavasya);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_purnima_and_amavasya);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            NativeUtils.event("FullMoonAndAmavasha", true);
                            Intent intent = new Intent(getmActivity(), MoonAmashaAndPurnimaActivity.class);
                            intent.putExtra("lat", Latitude);
                            intent.putExtra("lon", Longitude);
                            intent.putExtra("placename", LocationName);
                            intent.putExtra("locationOffset", LocationOffset);
                            // The key is capital "Date" with the full date-time from the selected
                            // calendar.
                            intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                            startActivity(intent);
                        });
                        break;

                    case "KEY_TRANSITS_MONTH":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getKeyTransitsOfMonth()) {
                                Intent intent = new Intent(activity, KeyTransitsOfMonthActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                // The place name is sent twice, under "Place" and under
                                // "LocationName", and the location keys are capitalised. The
                                // receiving screen may read either name key.
                                intent.putExtra("Latitude", Latitude);
                                intent.putExtra("Longitude", Longitude);
                                intent.putExtra("LocationOffset", LocationOffset);
                                intent.putExtra("Place", LocationName);
                                intent.putExtra("LocationName", LocationName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1336");
                                // The locked path sends only "productId" to the popup, with no
                                // "Goto" or deeplink.
                                startActivity(intent);
                            }
                        });
                        break;

                    case "PLANETARY_FRIENDSHIPS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getFriendshipBetweenPlanet()) {
                                // isTablet is read from resources at click time, so it follows the
                                // current configuration. Tablets get the deep-link key instead of
                                // a direct start, and no profile or location extras are sent on
                                // that path.
                                boolean isTablet = getResources().getBoolean(R.bool.isTablet);

                                if (isTablet) {
                                    sendDeepLinkKeyIntent("friendshipbetweenplanet");
                                } else {
                                    Intent intent = new Intent(activity, FriendshipBetweenPlanetActivity.class);
                                    intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                    intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                    // The direct path uses the same capitalised keys as the
                                    // key-transits row, with the place name under both "Place" and
                                    // "LocationName".
                                    intent.putExtra("Latitude", Latitude);
                                    intent.putExtra("Longitude", Longitude);
                                    intent.putExtra("LocationOffset", LocationOffset);
                                    intent.putExtra("Place", LocationName);
                                    intent.putExtra("LocationName", LocationName);
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1337");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "PUSHKARA_TRANSIT_FINDER":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getPushkaraFinder()) {
                                NativeUtils.event("PushkaraTransitFinder", true);
                                Intent intent = new Intent(activity, PushKaraFinderActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()) + "");
                                startActivity(intent);
                            } else {
                                NativeUtils.event("PushkaraTransitFinder", false);
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1291");
                                intent.putExtra("Goto", "1291");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "PERSONALIZED_FIND_DATES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // This opens the same screen behind the same gate and productId as
                            // MUHURTA_FINDER. Only the logged event name differs.
                            if (Pricing.getMuhurthaFinder()) {
                                NativeUtils.event("personalizedDateFinder", false);
                                Intent intent = new Intent(activity, MuhurtaListActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("personalizedDateFinder", false);
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1249");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "DASHA_NADI_NAKSHATRA_NAVA_TARAS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_transit_dasha);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_transit_dasha);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getTransitDasha()) {
                                Intent intent = new Intent(getmActivity(), TransitDashaNadiNakshatraAndNavatara.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                // This screen reads the date-time under "formatedDate", not "Date"
                                // or "date".
                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1361");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "MOON_PHASE_CALENDAR":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_moon_phase);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_moon_phase);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getMoonPhaseCalendar()) {
                                Intent intent = new Intent(getmActivity(), MoonPhaseCalendarActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1318");
                            }
                        });
                        break;

                    case "MONTHLY_DAILY_TITHI_PRAVESHA":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_sankranti_new);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_sankranti_new);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(activity, MonthlyDailyTihtiPreveshaActivity.class);
                            intent.putExtra("latitude", Latitude);
                            intent.putExtra("longitude", Longitude);
                            intent.putExtra("locationOffset", LocationOffset);
                            intent.putExtra("placeName", LocationName);
                            startActivity(intent);
                        });
                        break;

                    case "TIMELINE_GRID":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_cosmic_timeline);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_cosmic_timeline);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getPanchapakshi()) {
                                NativeUtils.event("CosmicTimelineDetails", true);
                                Intent intent = new Intent(activity, TimeLineActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                // The key is lowercase "date", but unlike most "date" extras the
                                // value carries a time part. The master profile id is also sent
                                // with the location.
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()) + "");
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1200");
                                // The locked popup gets an extra named for the tool plus a
                                // deeplink, as with the Jyotish reference row.
                                intent.putExtra("CosmicTimeline", "1200");
                                intent.putExtra("deeplink", "cosmictimeline");

                                startActivity(intent);
                            }
                        });
                        break;

                    case "AUSPICIOUS_DAYS_FOR_PLANETS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_auspicious_day);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_auspicious_day);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getAuspiciousPlanets()) {
                                Intent intent = new Intent(activity, AuspiciousDaysForPlanetsActivity.class);
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("placeName", LocationName);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1362", "auspiciousdays");
                            }
                        });
                        break;

                    case "EXPLORE_YOGA":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_explore_yogas);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_explore_yogas);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getYogas()) {
                                Intent intent = new Intent(activity, ExploreYogaActivity.class);
                                // These keys are capitalised, and the place name goes only under
                                // "Place".
                                intent.putExtra("Latitude", Latitude);
                                intent.putExtra("Longitude", Longitude);
                                intent.putExtra("LocationOffset", LocationOffset);
                                intent.putExtra("Place", LocationName);
                                startActivity(intent);
                            } else {
                                // This row shares the entitlement and product id of
                                // UPCOMING_YOGAS, with its own deeplink key.
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1217", "exploreyogas");
                            }
                        });
                        break;

                    case "TRANSIT_SUMMARY":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_monthly_transit_summary);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_monthly_transit_summary);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getTransitSummary()) {
                                Intent intent = new Intent(activity, TransitSummaryListNewActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                // The keys are capitalised here, with the place name sent under
                                // both "Place" and "LocationName".
                                intent.putExtra("Latitude", Latitude);
                                intent.putExtra("Longitude", Longitude);
                                intent.putExtra("LocationOffset", LocationOffset);
                                intent.putExtra("Place", LocationName);
                                intent.putExtra("LocationName", LocationName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1355");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "UPCOMING_PLANETARY_COMBUSTION":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_planetery_combustion);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_planetery_combustion);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getUpcomingPlanetaryCombustion()) {
                                NativeUtils.event("UpcomingPlanetaryCombustion", true);
                                Intent intent = new Intent(getmActivity(), UpcomingPlanetaryCombustionActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);

                                // Both strings come from the same day-only pattern, so only the
                                // calendar day is compared.
                                String dateCurrent = NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date());
                                String dateSelected = NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime());

                                // The "date" extra is sent only when the selected day differs from
                                // today. When the selected day is today, the extra is left out
                                // entirely, so the receiving screen finds no extra rather than
                                // today's string. Both sides use the same day-only pattern, so the
                                // time of day never affects the test: 00:01 and 23:59 of one day
                                // compare equal.
                                if (!dateCurrent.equals(dateSelected)) {
                                    intent.putExtra("date", dateSelected);
                                }

                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1359");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "EXALTATION_DEBILITATION":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_exalt);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_exalt);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getExaliationAndDebitlation()) {
                                Intent intent = new Intent(activity, ExaliationAndDebitlationActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                // Lowercase "latitude"-style keys are sent together with the
                                // master profile id and name.
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("placeName", LocationName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1317");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "NAVA_NAYAKA":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_nava_nayaka);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_nava_nayaka);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getNavaNayaka()) {
                                Intent intent = new Intent(activity, NavaNayakaActivity.class);
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("placeName", LocationName);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1377", "navanayaka");
                            }
                        });
                        break;

                    case "RANDOM_INSIGHTS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            NativeUtils.event("Random Insights", true);
                            // This row is ungated and opens with no extras.
                            Intent intent = new Intent(activity, RandomInsightsActivity.class);
                            startActivity(intent);
                        });
                        break;

                    case "ARTICLES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_articles);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_articles);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(activity, NewArticleListActivity.class);
                            startActivity(intent);
                        });
                        break;

                    case "TRANSIT_FINDER":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_transit_finder);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_transit_finder);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getTransitFinder()) {
                                // Offline mode is checked after the entitlement. Both finders get
                                // only the selected date-time under "Date" and no location extras.
                                if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                    Intent intent = new Intent(activity, OfflineTransitFinderFilterActivity.class);
                                    // Only the selected date-time is passed; the finder screens
                                    // get no location or profile extras from here.
                                    intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getmActivity(), NewTransitFinderFilterActivity.class);
                                    intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                    startActivity(intent);
                                }
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1264");
                            }
                        });
                        break;

                    case "PERSONAL_LUCK":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashhbboard_tamil_calendar);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashhbboard_tamil_calendar);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(activity, PersonalLuckActivity.class);
                            intent.putExtra("latitude", Latitude);
                            intent.putExtra("longitude", Longitude);
                            intent.putExtra("locationOffset", LocationOffset);
                            intent.putExtra("placeName", LocationName);
                            startActivity(intent);
                        });
                        break;

                    case "PERSONALIZED_RITUALS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_ritual);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_ritual);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // Either the monthly or the lifetime entitlement is enough. Without
                            // both, a dedicated purchase activity opens instead of the shared
                            // popup.
                            if (Pricing.getPersonalizedMonthly() || Pricing.getPersonalizedLifetime()) {
                                NativeUtils.event("Personalized", true);
                                Intent intent = new Intent(activity, PersonalizedRitualsActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()) + "");
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, PersonalizedRitualsPurchaseActivity.class);
                                startActivity(intent);
                            }
                        });
                        break;

                    case "PRASHANA_CHART":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_profile_current_transit);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_profile_current_transit);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // This row has no entitlement gate; offline mode alone picks the chart
                            // screen, and the two screens read differently named date keys.
                            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                NativeUtils.event("OfflinePrashnaChart", false);

                                Intent intent = new Intent(activity, OfflineProfileDetailCurrentTransitChart.class);

                                // The chart moment is built from two sources: the day comes from
                                // the selected calendar and the time of day comes from the clock
                                // at the tap. For example, if the selected day is a week ahead and
                                // the clock reads 14:05:30, the extra is that day's string, a
                                // single space, then "14:05:30". That matches the "yyyy-MM-dd
                                // HH:mm:ss" shape other rows pass.
                                String date = NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime());
                                Calendar calendar = Calendar.getInstance();
                                String time = NativeUtils.dateFormatter("HH:mm:ss").format(calendar.getTime());
                                // The offline chart reads "newformatedDate" and also gets
                                // "CurrentTransit" = "Y". The online chart below reads
                                // "formatedDate" and gets no such flag. Keys are case-sensitive,
                                // so each branch must keep the key its own screen reads.
                                intent.putExtra("newformatedDate", date + " " + time);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("CurrentTransit", "Y");
                                startActivity(intent);
                            } else {
                                NativeUtils.event("PrashnaChart", false);
                                Intent intent = new Intent(activity, CurrentTransitChart.class);
                                // The day comes from the selected calendar and the time from now,
                                // exactly as in the offline branch. This way both modes chart the
                                // same moment for the same selection.
                                String date = NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime());
                                Calendar calendar = Calendar.getInstance();

                                String time = NativeUtils.dateFormatter("HH:mm:ss").format(calendar.getTime());
                                intent.putExtra("formatedDate", date + " " + time);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            }
                        });
                        break;

                    case "KP_PRASHANA":
                        try {
                            // These values are written to prefs at bind time because
                            // PrashnaActivity gets no extras from this row. The two writes are
                            // separate: if the second one fails, the new description is stored
                            // next to the old highlight JSON. Gson turns the highlight object into
                            // the JSON string that is stored.
                            UtilsKt.getPrefs().setPrashnaDescription(detailModel.getDescriptionText());
                            UtilsKt.getPrefs().setPrashnaDescriptionHighlightText(new Gson().toJson(detailModel.getDescriptionHighlight()));
                        } catch (Exception e) {
                            L.error(e);
                        }

                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_kp_prashna);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_kp_prashna);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // This row has no gate. The screen reads its description from the
                            // prefs written at bind time.
                            NativeUtils.event("Prashna", false);
                            Intent intent = new Intent(activity, PrashnaActivity.class);
                            startActivity(intent);
                        });
                        break;

                    case "SENSITIVE_POINTS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        viewHolder2.itemView.setOnClickListener(v -> {

                            Intent i = new Intent(activity, SenstivePointsActivity.class);
                            startActivity(i);
                        });
                        break;

                    case "SHOPIFY":
                        System.out.println("Shopify Tools");
                        break;

                    case "ASK_YOUR_ASTROLOGER":

                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dash_ask_astro);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dash_ask_astro);

                        viewHolder2.itemView.setOnClickListener(v -> {
                            NativeUtils.event("AskYourAstrologer", true);
                            // Either flag equal to "Y", in any case, skips the landing page.
                            // "Y".equalsIgnoreCase(null) is false, so flags that are unset lead to
                            // the landing page.
                            if ("Y".equalsIgnoreCase(App.prefs.getHideAskQuestionLandingPage())
                                    || "Y".equalsIgnoreCase(App.prefs.getHideAskQuestionInternalFlag())) {
                                // The last push id is cleared on both paths before the screen
                                // opens, so the question screen starts from the dashboard and not
                                // from an earlier push.
                                App.prefs.setLastPushId("");
                                // requireContext() throws IllegalStateException if the fragment is
                                // no longer attached when the tap is handled.
                                Intent intent = new Intent(requireContext(), AskQuestionActivity.class);
                                intent.putExtra("PageName", "dashboard");
                                startActivity(intent);
                            } else {
                                App.prefs.setLastPushId("");
                                Intent intent = new Intent(requireContext(), AskQuestionLandingActivity.class);
                                intent.putExtra("PageName", "dashboard");
                                // FLAG_ACTIVITY_NO_HISTORY keeps the landing page off the back
                                // stack. Once the user moves on from it, Back does not return
                                // there.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                startActivity(intent);
                            }
                        });
                        break;

                    case "NEW_JAMINI_KARAKAS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // The event is logged before the check, so it is logged on both the
                            // open and the purchase path.
                            NativeUtils.event("NewJaiminiKarakasList", true);
                            if (Pricing.getNewJaiminiKarakas()) {
                                Intent intent = new Intent(activity, NewJaiminiProfilesActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1281");
                            }
                        });
                        break;

                    case "FLASH_CARDS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_flash_cards);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_flash_cards);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            NativeUtils.event("FlashCards", false);
                            // The whole detail entry goes to the flash-card opener, not just its
                            // title or link.
                            openFlashCardsActivity(detailModel);
                        });
                        break;

                    case "WESTERN_ASTROLOGY_CHART":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_western);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_western);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // The event is logged before the entitlement check, so it is logged on
                            // both paths.
                            NativeUtils.event("WesternAstrologyChart", true);
                            if (Pricing.getWesternAstrologyChart()) {
                                Intent intent = new Intent(activity, WesternChartActivity.class);
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("placeName", LocationName);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1390", "westernastrologychart");
                            }
                        });
                        break;

                    case "TRANSIT_REMEDIES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            Intent intent = new Intent(activity, TransitRemediesListActivity.class);
                            startActivity(intent);
                        });
                        break;

                    case "CUSTOM_REMINDERS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_custom_reminder);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_custom_reminder);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // A locked user goes to purchase with a product id and no deeplink
                            // key.
                            if (Pricing.getCustomReminder()) {
                                Intent intent = new Intent(activity, CustomReminderListActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1327");
                            }
                        });
                        break;

                    case "SPECIAL_EVENTS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_special_events);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_special_events);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            NativeUtils.event("SpecialEvents", false);
                            Intent intent = new Intent(activity, SpecialEventsActivity.class);
                            intent.putExtra("latitude", Latitude);
                            intent.putExtra("longitude", Longitude);
                            intent.putExtra("locationOffset", LocationOffset);
                            intent.putExtra("placeName", LocationName);
                            startActivity(intent);
                        });
                        break;

                    case "FIND_DATES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_find_dates);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_find_dates);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            NativeUtils.event("dateFinder", false);
                            Intent intent = new Intent(getmActivity(), FindDatesListActivity.class);
                            startActivity(intent);
                        });
                        break;

                    case "COMPATABILITY":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_compatabiltiy);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_compatabiltiy);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            NativeUtils.event("Compatibility", false);
                            Intent intent = new Intent(activity, CompatibilityGetStartedActivity.class);
                            // Both profile slots are prefilled with the master profile, so the
                            // compatibility flow starts with a full pair that the user can then
                            // change.
                            intent.putExtra("ProfileName1", UtilsKt.getPrefs().getMasterProfileName());
                            intent.putExtra("ProfileName2", UtilsKt.getPrefs().getMasterProfileName());
                            intent.putExtra("ProfileId1", UtilsKt.getPrefs().getMasterProfileId());
                            intent.putExtra("ProfileId2", UtilsKt.getPrefs().getMasterProfileId());
                            startActivity(intent);
                        });
                        break;

                    case "GANDANTA_TRANSIT_DATES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_gandanta_dates);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_gandanta_dates);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // Both outcomes are logged, with different flags, under the same event
                            // name.
                            if (Pricing.getGandantaDates()) {
                                NativeUtils.event("GandantaTransit", true);

                                Intent intent = new Intent(activity, GandantaDatesActivity.class);

                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                // This is the day-only selected date, formatted at tap time.
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                NativeUtils.event("GandantaTransit", false);
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1203");
                                intent.putExtra("Goto", "1203");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "RETROGRADE_PLANET_DATES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_retrograde_planet);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_retrograde_planet);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getRetroPlanetDates()) {
                                // The entitlement is checked first and offline mode second. The
                                // offline and online screens take the same extras under different
                                // event names.
                                if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                    NativeUtils.event("OfflineRetrogradePlanetDetails", true);

                                    Intent intent = new Intent(activity, OfflineRetrogradePlanetDatesActivity.class);
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    String dateCurrent = NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date());
                                    String dateSelected = NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime());

                                    // Same rule as the combustion row: "date" is put only when the
                                    // selected day is not today. Leaving the extra out is how the
                                    // offline screen is told to use its own current day. The
                                    // comparison is on formatted day strings, so the time of day
                                    // has no effect.
                                    if (!dateCurrent.equals(dateSelected)) {
                                        intent.putExtra("date", dateSelected);
                                    }

                                    startActivity(intent);
                                } else {
                                    NativeUtils.event("RetrogradePlanetDetails", true);

                                    Intent intent = new Intent(activity, RetrogradePlanetDatesActivity.class);
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    String dateCurrent = NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date());
                                    String dateSelected = NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime());

                                    // Same rule as the offline branch. Today's selection sends no
                                    // "date" extra, and any other day sends the day-only string.
                                    // Both branches must keep this rule so the two screens get the
                                    // same input for the same selection.
                                    if (!dateCurrent.equals(dateSelected)) {
                                        intent.putExtra("date", dateSelected);
                                    }

                                    startActivity(intent);
                                }
                            } else {
                                NativeUtils.event("RetrogradePlanetDetails", false);
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1031");
                                intent.putExtra("Goto", "1031");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "EPHEMERIS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_ephemeris);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_ephemeris);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // Both outcomes are logged under one event name; the unlocked path
                            // also sends location and the day-only date.
                            if (Pricing.getEphemeris()) {
                                NativeUtils.event("Ephemeris", true);
                                Intent intent = new Intent(activity, EphemeisListActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()) + "");
                                startActivity(intent);
                            } else {
                                NativeUtils.event("Ephemeris", false);
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1316");
                                intent.putExtra("Goto", "1316");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "FILTER_PROFILES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_filter_profiles);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_filter_profiles);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // Either of the two entitlements opens the filter screen. Only when
                            // both are missing does the purchase flow start.
                            if (Pricing.getNewJaiminiKarakas() || Pricing.getFilterProfile()) {
                                Intent intent = new Intent(activity, FilterProfileByKarakasActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1267");
                            }

                        });
                        break;

                    case "CANVAS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_canvas);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_canvas);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            if (Pricing.getCanvas()) {
                                // Profile id and name come from prefs at tap time.
                                NativeUtils.event("Canvas", true);
                                Intent intent = new Intent(activity, CanvasListActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1232");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "CELEBRITY_PROFILES":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_celebrity_profile);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_celebrity_profile);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // Both outcomes are logged under one name, and the locked popup gets
                            // "Goto" along with "productId".
                            if (Pricing.getCelebrityProfiles()) {
                                NativeUtils.event("CelebrityProfiles", true);
                                Intent intent = new Intent(activity, CelebrityProfileListActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("CelebrityProfiles", false);
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1205");
                                intent.putExtra("Goto", "1205");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "NAKSHATRAS":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_nakshatra_explore);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_nakshatra_explore);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // Both outcomes are logged under one event name before the screen or
                            // popup opens.
                            if (Pricing.getNakshatraExplorer()) {
                                NativeUtils.event("NakshatraExplorer", true);
                                Intent intent = new Intent(activity, NakshatraListActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("NakshatraExplorer", false);
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1236");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "RECTIFICATION":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_rectification);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_rectification);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // Profile and location extras are sent together with the lowercase
                            // short keys.
                            if (Pricing.getRectification()) {
                                Intent intent = new Intent(getmActivity(), RectificationSystemActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(getmActivity(), "1273");
                            }
                        });
                        break;

                    case "RESEARCH":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_research_icon);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_research_icon);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // This row is ungated and opens with no extras.
                            NativeUtils.event("Research (Beta)", true);
                            Intent intent = new Intent(activity, ResearchDashboardActivity.class);
                            startActivity(intent);
                        });
                        break;

                    case "NAKSHATRAS_BOOK":
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_research);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_research);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // Both the open and the locked path log the same event with the same
                            // flag.
                            if (Pricing.getResearchNakashtras()) {
                                NativeUtils.event("NakshatraBook", false);
                                Intent intent = new Intent(activity, NakshatraBookListActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("NakshatraBook", false);
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1256");
                                startActivity(intent);
                            }
                        });
                        break;

                    case "NAKSHATRAS_ADVANCED":

                        viewHolder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_nakshatra_advanced);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_nakshatra_advanced);
                        viewHolder2.itemView.setOnClickListener(v -> {
                            // This row is gated on having any subscription, not on a per-tool
                            // entitlement. When locked, it opens the full purchase screen with a
                            // "SHOW_InDASBOARD" value of "HOME" instead of the popup.
                            if (Pricing.hasSubscription()) {
                                Intent intent = new Intent(activity, NakshatraAdvancedActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPurchaseScreen.class);
                                intent.putExtra("SHOW_InDASBOARD", "HOME");
                                startActivity(intent);
                            }
                        });

                        break;

                    default:
                        // Clearing the listener matters because a recycled holder still carries
                        // the click action of whatever row it showed before. With it cleared, an
                        // unknown subtype shows placeholders and does nothing on tap instead of
                        // opening another row's screen.
                        viewHolder2.imageViewLeft.setImageResource(R.drawable.circle_image_place_holder);
                        viewHolder2.imageViewRight.setImageResource(R.drawable.circle_image_place_holder);
                        viewHolder2.itemView.setOnClickListener(null);
                }
            }
        }

        /**
         * This holder is for rows of view type 101, which show a nested vertical list of the row's
         * own entries.
         */
        class ViewHolder1 extends RecyclerView.ViewHolder {
            RecyclerView mRecyclerView;

            ViewHolder1(View v) {
                super(v);

                // R.id.recylerView must exist in the layout created for type 101. Otherwise
                // findViewById returns null and the next line throws.
                mRecyclerView = (RecyclerView) v.findViewById(R.id.recylerView);
                // setHasFixedSize tells RecyclerView that adapter changes will not change the
                // list's own size, so it can skip a full layout pass on such changes.
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                // The divider is added once, in the constructor. Adding it during bind would stack
                // one more divider on every rebind of a recycled holder.
                mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL));
                // Nested scrolling is off so the inner list never takes scroll gestures; the outer
                // list does all the scrolling.
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        /**
         * This holder is for plain rows: a title plus two icon slots, only one of which is shown,
         * depending on the section.
         */
        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatTextView tvTitle;
            AppCompatImageView imageViewLeft, imageViewRight;

            ViewHolder2(View v) {
                super(v);

                // These three ids must exist in the layout used for plain rows. A missing one
                // leaves its field null, and binding throws.
                tvTitle = v.findViewById(R.id.tvTitle);
                imageViewLeft = v.findViewById(R.id.imageViewLeft);
                imageViewRight = v.findViewById(R.id.imageViewRight);
            }
        }
    }
}
