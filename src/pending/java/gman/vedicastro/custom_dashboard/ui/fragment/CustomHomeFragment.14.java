package gman.vedicastro.custom_dashboard.ui.fragment;

import android.content.Intent;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;
import gman.vedicastro.R;
import gman.vedicastro.activity.AspectsConjuctionActivity;
import gman.vedicastro.activity.AuspiciousDaysForPlanetsActivity;
import gman.vedicastro.activity.CanvasListActivity;
import gman.vedicastro.activity.CelebrityProfileListActivity;
import gman.vedicastro.activity.CommunityActivity;
import gman.vedicastro.activity.CompatibilityGetStartedActivity;
import gman.vedicastro.activity.CustomReminderListActivity;
import gman.vedicastro.activity.DashTransitDetail;
import gman.vedicastro.activity.DigitalAstrologyCalendarActivity;
import gman.vedicastro.activity.EclipseActivity;
import gman.vedicastro.activity.EphemeisListActivity;
import gman.vedicastro.activity.ExaliationAndDebitlationActivity;
import gman.vedicastro.activity.ExploreTithiYogaActivity;
import gman.vedicastro.activity.ExploreYogaActivity;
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
import gman.vedicastro.activity.NewArticleListActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.activity.NewJaiminiProfilesActivity;
import gman.vedicastro.activity.PersonalizedRitualsActivity;
import gman.vedicastro.activity.PersonalizedRitualsPurchaseActivity;
import gman.vedicastro.activity.PushKaraFinderActivity;
import gman.vedicastro.activity.RandomInsightsActivity;
import gman.vedicastro.activity.ReportActivity;
import gman.vedicastro.activity.RetrogradePlanetDatesActivity;
import gman.vedicastro.activity.SamvastrasActivity;
import gman.vedicastro.activity.SankrantiActivity;
import gman.vedicastro.activity.SenstivePointsActivity;
import gman.vedicastro.activity.SpecialEventsActivity;
import gman.vedicastro.activity.TimeLineActivity;
import gman.vedicastro.activity.TransitFinderFilterActivity;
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
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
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
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Home dashboard fragment. Every tool row reads the location strings and the selected calendar
 * below at tap time and hands them to the launched screen as intent extras.
 */
public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {
    /**
     * Location is held as plain strings and passed through unparsed. An unset field goes out as a
     * null extra, which Intent.putExtra accepts.
     */
    private String LocationName;
    private String Latitude;
    private String Longitude;
    private String LocationOffset;
    /**
     * The selected day. Tools that carry a date format it at tap time, so it must be non-null
     * before any of those rows is tapped.
     */
    private Calendar forwardBackwardCal;

    /**
     * Binds one dashboard section. Each position indexes mDataset.getDetails(), so positions must
     * stay within that list or the lookup throws.
     */
    private class DashboardToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private DashboardModel.DetailsModel.ItemModel mDataset;

        /**
         * Row that hosts its own vertical list of entries.
         */
        class ViewHolder1 extends RecyclerView.ViewHolder {
            public RecyclerView mRecyclerView;

            ViewHolder1(View v) {
                super(v);
                mRecyclerView = (RecyclerView) v.findViewById(R.id.recylerView);
                mRecyclerView.setHasFixedSize(true);
                // requireActivity throws IllegalStateException when the fragment is detached, so
                // holders can only be created while it is attached.
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(),
                        LinearLayoutManager.VERTICAL, false);
                mRecyclerView.setLayoutManager(layoutManager);
                mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(),
                        DividerItemDecoration.VERTICAL));
                // Nested scrolling is off so the nested list does not take scroll gestures; the
                // outer list scrolls instead.
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatTextView tvTitle;
            AppCompatImageView imageViewLeft;
            AppCompatImageView imageViewRight;

            /**
             * Single tool row: a title with optional left or right icon.
             */
            ViewHolder2(View v) {
                super(v);
                tvTitle = (AppCompatTextView) v.findViewById(R.id.tvTitle);
                imageViewLeft = (AppCompatImageView) v.findViewById(R.id.imageViewLeft);
                imageViewRight = (AppCompatImageView) v.findViewById(R.id.imageViewRight);
            }
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // - get element from your data set at this position
            // - replace the contents of the view with that element
            DashboardModel.DetailsModel.ItemModel.DetailModel itemDetail = mDataset.getDetails().get(position);
            // Rows of view type 101 hold a nested list instead of a single tool. A new
            // InnerAdapter is built on every bind, so a recycled nested list always shows the
            // detail for this position.
            if (holder.getItemViewType() == 101) {
                ViewHolder1 itemRow = (ViewHolder1) holder;
                InnerAdapter adapter = new InnerAdapter(itemDetail);
                itemRow.mRecyclerView.setAdapter(adapter);
            } else {
                ViewHolder2 vh2 = (ViewHolder2) holder;
                vh2.tvTitle.setText(itemDetail.getTitle());
                // Both icons are hidden first because holders are recycled. Without this reset a
                // row could keep the visibility left over from the tool it showed before.
                vh2.imageViewLeft.setVisibility(View.GONE);
                vh2.imageViewRight.setVisibility(View.GONE);

                // The section alone decides which icon is seen: FEATURED_TOOLS shows the left one,
                // TOOLS and TRANSITS the right one, and any other section neither. The cases below
                // set both drawables regardless. Calling equals on a null section throws
                // NullPointerException.
                if (mDataset.getSection().equals("FEATURED_TOOLS")) {
                    vh2.imageViewLeft.setVisibility(View.VISIBLE);
                } else if (mDataset.getSection().equals("TOOLS") || mDataset.getSection().equals("TRANSITS")) {
                    vh2.imageViewRight.setVisibility(View.VISIBLE);
                }
                // A switch on a String throws NullPointerException for a null sub type, so every
                // detail that reaches this point needs one. Matching is exact and case-sensitive.
                // Any value not listed gets the placeholder icons and no click action.
                switch (itemDetail.getSubType()) {
                    case "GANDANTA_TRANSIT_DATES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_gandanta_dates);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_gandanta_dates);
                        // Each case replaces the row's click listener on every bind, so a recycled
                        // holder never keeps the previous tool's action. The lambdas read the
                        // location fields and forwardBackwardCal when the tap happens, not at bind
                        // time, so a tap uses the latest location and selected day.
                        vh2.itemView.setOnClickListener(view -> {
                            // Gated tools follow one pattern: an entitled user goes straight to
                            // the tool, and anyone else gets NewInAppPopUp with a product id. Here
                            // "Goto" repeats that same id.
                            if (Pricing.getGandantaDates()) {
                                NativeUtils.event("GandantaTransit", true);
                                Intent intent = new Intent(requireActivity(), GandantaDatesActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                // forwardBackwardCal must be set before any tap on a tool that
                                // carries a date, or this line throws. "yyyy-MM-dd" yields a
                                // four-digit year, two-digit month and two-digit day joined by
                                // hyphens, 10 characters in all.
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                NativeUtils.event("GandantaTransit", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1203");
                                intent.putExtra("Goto", "1203");
                                startActivity(intent);
                            }

                        });
                        break;
                    case "EXALTATION_DEBILITATION":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_exalt);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_exalt);
                        vh2.itemView.setOnClickListener(view -> {
                            // This screen takes "latitude" and "longitude" plus the master profile
                            // id and name, and no place name. Location values pass through as the
                            // strings held by the fragment.
                            if (Pricing.getExaliationAndDebitlation()) {
                                Intent intent = new Intent(requireActivity(), ExaliationAndDebitlationActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1317");
                                startActivity(intent);
                            }
                        });
                        break;
                    case "MOON_PHASE_CALENDAR":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_moon_phase);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_moon_phase);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getMoonPhaseCalendar()) {
                                Intent intent = new Intent(requireActivity(), MoonPhaseCalendarActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            } else {
                                // Unentitled users go through gotoPurchaseActivity with the
                                // product id rather than starting NewInAppPopUp directly.
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1318");
                            }
                        });
                        break;
                    case "PERSONALIZED_FIND_DATES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        vh2.itemView.setOnClickListener(view -> {
                            // This opens the same MuhurtaListActivity, under the same entitlement
                            // and product "1249", as MUHURTA_FINDER. Only the recorded event name
                            // differs.
                            if (Pricing.getMuhurthaFinder()) {
                                NativeUtils.event("personalizedDateFinder", false);
                                Intent intent = new Intent(requireActivity(), MuhurtaListActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("personalizedDateFinder", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1249");
                                startActivity(intent);

                            }
                        });
                        break;
                    case "FIND_DATES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_find_dates);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_find_dates);
                        vh2.itemView.setOnClickListener(view -> {
                            // No entitlement check guards this tool; every tap opens the list.
                            NativeUtils.event("dateFinder", false);
                            Intent intent = new Intent(requireActivity(), FindDatesListActivity.class);
                            startActivity(intent);
                        });
                        break;
                    case "PANCHANG":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_panchang_calendar);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_panchang_calendar);
                        vh2.itemView.setOnClickListener(view -> openPanchangCalendarActivity());
                        break;
                    case "VARGOTTAMA_DATES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vargotama);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vargotama);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getVargottama()) {
                                NativeUtils.event("VargottamaPlanetDetails", true);
                                Intent intent = new Intent(requireActivity(), VargothamaActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                NativeUtils.event("VargottamaPlanetDetails", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1208");
                                intent.putExtra("Goto", "1208");
                                startActivity(intent);
                            }

                        });
                        break;
                    case "CANVAS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_canvas);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_canvas);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getCanvas()) {
                                NativeUtils.event("Canvas", true);
                                Intent intent = new Intent(requireActivity(), CanvasListActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1232");
                                startActivity(intent);
                            }
                        });
                        break;
                    case "NEW_JAMINI_KARAKAS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("NewJaiminiKarakasList", true);
                            // The event is recorded before the entitlement check, so it fires for
                            // entitled and unentitled taps alike.
                            if (Pricing.getNewJaiminiKarakas()) {
                                Intent intent = new Intent(requireActivity(), NewJaiminiProfilesActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1281");
                            }
                        });
                        break;
                    case "UPCOMING_NAKSHATRA_TRANSITS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getUpcomingNakshatra()) {
                                // Offline mode is checked at tap time, so switching modes after
                                // the row was bound still routes correctly. Both branches send
                                // identical extras. Only the online branch records the event.
                                if (UtilsKt.getPrefs().isAppInOfflineMode()){
                                    Intent intent = new Intent(requireActivity(), OfflineUpComingNakshatraActivity.class);
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                    startActivity(intent);
                                }else {
                                    NativeUtils.event("UpcomingNakshatraTransits", true);
                                    Intent intent = new Intent(requireActivity(), UpComingNakshatraActivity.class);
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                    startActivity(intent);
                                }

                            } else {
                                NativeUtils.event("UpcomingNakshatraTransits", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1201");
                                intent.putExtra("Goto", "1201");
                                startActivity(intent);
                            }

                        });
                        break;
                    case "JYOTISH_REFERENCE":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_jyothis_reference);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_jyothis_reference);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getJyotishReferenceTable()) {
                                NativeUtils.event("JyotishReference", true);
                                Intent intent = new Intent(requireActivity(), JyotishReferenceActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1246");
                                // Besides the product id, the popup gets the same id under the
                                // "JyotishReference" key and a "deeplink" of "jyotishtable".
                                intent.putExtra("JyotishReference", "1246");
                                intent.putExtra("deeplink", "jyotishtable");
                                startActivity(intent);
                            }
                        });
                        break;
                    case "KARAKAS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_karakas);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_karakas);
                        vh2.itemView.setOnClickListener(view -> {
                            // Karakas is gated by the same Jyotish reference table entitlement and
                            // offers the same product "1246" as JYOTISH_REFERENCE. The "deeplink"
                            // extra is what tells the two purchase flows apart.
                            if (Pricing.getJyotishReferenceTable())  {
                                NativeUtils.event("karakas", true);
                                Intent intent = new Intent(requireActivity(), KarakasActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1246");
                                intent.putExtra("deeplink", "karakas");
                                startActivity(intent);
                            }
                        });
                        break;
                    case "SPECIAL_EVENTS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_special_events);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_special_events);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("SpecialEvents", false);
                            Intent intent = new Intent(requireActivity(), SpecialEventsActivity.class);
                            // These keys are camel case: "latitude", "longitude", "placeName".
                            // Bundle keys are case-sensitive, so they must match what this
                            // activity reads, not the "lat"/"placename" spelling used by other
                            // tools.
                            intent.putExtra("latitude", Latitude);
                            intent.putExtra("longitude", Longitude);
                            intent.putExtra("locationOffset", LocationOffset);
                            intent.putExtra("placeName", LocationName);
                            startActivity(intent);
                        });
                        break;
                    case "FLASH_CARDS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_flash_cards);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_flash_cards);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("FlashCards", false);
                            // The whole detail is passed on, so the flash cards screen works from
                            // the bound row's data.
                            openFlashCardsActivity(itemDetail);
                        });
                        break;
                    case "VEDIC_VASTU":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vedic_vastu);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vedic_vastu);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getVedicVastu()) {
                                Intent intent = new Intent(requireActivity(), VedicVastuListActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1261");
                            }
                        });
                        break;
                    case "RECTIFICATION":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_rectification);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_rectification);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getRectification()) {
                                Intent intent = new Intent(requireActivity(), RectificationSystemActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1273");
                            }
                        });
                        break;
                    case "KP_PRASHANA":
                        // The Prashna description and highlight list are written to preferences
                        // while binding, before any tap. PrashnaActivity therefore sees whatever
                        // the most recent bind of this row stored. The highlight is kept as a Gson
                        // JSON string. Any failure is logged and the icons and click handler below
                        // are still set.
                        try {
                            UtilsKt.getPrefs().setPrashnaDescription(itemDetail.getDescriptionText());
                            UtilsKt.getPrefs().setPrashnaDescriptionHighlightText(new Gson().toJson(itemDetail.getDescriptionHighlight()));
                        } catch (Exception ex) {
                            L.error(ex);
                        }
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_kp_prashna);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_kp_prashna);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("Prashna", false);
                            Intent intent = new Intent(requireActivity(), PrashnaActivity.class);
                            startActivity(intent);
                        });
                        break;
                    case "KEY_TRANSITS_MONTH":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getKeyTransitsOfMonth()) {
                                Intent intent = new Intent(requireActivity(), KeyTransitsOfMonthActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("Latitude", Latitude);
                                intent.putExtra("Longitude", Longitude);
                                intent.putExtra("LocationOffset", LocationOffset);
                                intent.putExtra("Place", LocationName);
                                // The place name goes out twice, under "Place" and under
                                // "LocationName", so either key finds it in the receiver.
                                intent.putExtra("LocationName", LocationName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1336");
                                startActivity(intent);
                            }
                        });
                        break;
                    case "EPHEMERIS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_ephemeris);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_ephemeris);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getEphemeris()) {
                                NativeUtils.event("Ephemeris", true);
                                Intent intent = new Intent(requireActivity(), EphemeisListActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                NativeUtils.event("Ephemeris", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1316");
                                intent.putExtra("Goto", "1316");
                                startActivity(intent);
                            }

                        });
                        break;
                    case "NAKSHATRAS_BOOK":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_research);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_research);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getResearchNakashtras()) {
                                NativeUtils.event("NakshatraBook", false);
                                Intent intent = new Intent(requireActivity(), NakshatraBookListActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("NakshatraBook", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1256");
                                startActivity(intent);
                            }


                        });
                        break;
                    case "RESEARCH":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_research_icon);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_research_icon);
                        // The tint comes from a theme attribute resolved against the activity at
                        // bind time, so it follows the active theme. Both icons get the same
                        // colour.
                        vh2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBDigitalCalendar));
                        vh2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBDigitalCalendar));
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("Research (Beta)", true);
                            Intent intent = new Intent(requireActivity(), ResearchDashboardActivity.class);
                            startActivity(intent);
                        });
                        break;
                    case "ECLIPSES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_eclipse);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_eclipse);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getEclipses()) {
                                // Offline and online eclipse screens receive the same four extras
                                // with camel-case keys. Only the target activity differs.
                                if (UtilsKt.getPrefs().isAppInOfflineMode()){
                                    NativeUtils.event("EclipseList", true);
                                    Intent intent = new Intent(requireActivity(), OfflineEclipseActivity.class);
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("placeName", LocationName);
                                    startActivity(intent);
                                } else {
                                    NativeUtils.event("EclipseList", true);
                                    Intent intent = new Intent(requireActivity(), EclipseActivity.class);
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("placeName", LocationName);
                                    startActivity(intent);
                                }

                            } else {
                                NativeUtils.event("EclipseList", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1252");
                                startActivity(intent);
                            }

                        });
                        break;
                    case "MUHURTA_FINDER":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getMuhurthaFinder()) {
                                NativeUtils.event("MuhurtaFinder", true);
                                Intent intent = new Intent(requireActivity(), MuhurtaListActivity.class);
                                startActivity(intent);
                            } else {

                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1249");
                                startActivity(intent);
                            }

                        });
                        break;
                    case "NAKSHATRAS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_nakshatra_explore);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_nakshatra_explore);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getNakshatraExplorer()) {
                                NativeUtils.event("NakshatraExplorer", true);
                                Intent intent = new Intent(requireActivity(), NakshatraListActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("NakshatraExplorer", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1236");
                                startActivity(intent);
                            }

                        });
                        break;
                    case "PLANETARY_FRIENDSHIPS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getFriendshipBetweenPlanet()) {
                                // On layouts where R.bool.isTablet is true, the tool opens through
                                // sendDeepLinkKeyIntent with its key. Only the phone path starts
                                // the activity directly with profile and location extras.
                                if (getResources().getBoolean(R.bool.isTablet)) {
                                    sendDeepLinkKeyIntent("friendshipbetweenplanet");
                                } else {

                                    Intent intent = new Intent(requireActivity(), FriendshipBetweenPlanetActivity.class);
                                    intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                    intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                    // This phone path uses the capitalised keys "Latitude",
                                    // "Longitude", "LocationOffset", and sends the place under
                                    // both "Place" and "LocationName", as KEY_TRANSITS_MONTH does.
                                    intent.putExtra("Latitude", Latitude);
                                    intent.putExtra("Longitude", Longitude);
                                    intent.putExtra("LocationOffset", LocationOffset);
                                    intent.putExtra("Place", LocationName);
                                    intent.putExtra("LocationName", LocationName);
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1337");
                                startActivity(intent);
                            }
                        });
                        break;
                    case "CELEBRITY_PROFILES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_celebrity_profile);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_celebrity_profile);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getCelebrityProfiles()) {
                                NativeUtils.event("CelebrityProfiles", true);
                                Intent intent = new Intent(requireActivity(), CelebrityProfileListActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("CelebrityProfiles", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1205");
                                intent.putExtra("Goto", "1205");
                                startActivity(intent);
                            }


                        });
                        break;
                    case "MONTHLY_DAILY_TITHI_PRAVESHA":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_sankranti_new);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_sankranti_new);
                        vh2.itemView.setOnClickListener(view -> {
                            Intent intent = new Intent(requireActivity(), MonthlyDailyTihtiPreveshaActivity.class);
                            intent.putExtra("latitude", Latitude);
                            intent.putExtra("longitude", Longitude);
                            intent.putExtra("locationOffset", LocationOffset);
                            intent.putExtra("placeName", LocationName);
                            startActivity(intent);
                        });
                        break;
                    case "COMMUNITY":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_community_icon);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_community_icon);
                        vh2.itemView.setOnClickListener(view -> {
                            // Only the launch is guarded. An exception while starting the activity
                            // is logged instead of escaping the click handler.
                            try {
                                NativeUtils.event("Community", false);
                                Intent intent = new Intent(requireActivity(), CommunityActivity.class);
                                startActivity(intent);
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    case "CUSTOM_REMINDERS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_custom_reminder);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_custom_reminder);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getCustomReminder()) {
                                Intent intent = new Intent(requireActivity(), CustomReminderListActivity.class);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1327");
                            }
                        });
                        break;
                    case "PLANETARY_CONJUCTION":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_planetary_conjunction);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_planetary_conjunction);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getUpcomingConjuction()) {
                                NativeUtils.event("PlanetaryConjunction", true);
                                Intent intent = new Intent(requireActivity(), UpcomingConjuctionsActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                // This tool reads "Date" with a capital D and a full timestamp.
                                // Tools that read lower-case "date" get the day only. HH is the
                                // 24-hour clock, so a 3 pm selection formats its time as 15:00:00.
                                intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1258");
                                startActivity(intent);
                            }


                        });
                        break;
                    // Both spellings of the sub type are accepted and lead to the same screen.
                    case "SAMVATSARA":
                    case "SAMVATSARAS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_samvatsara);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_samvatsara);
                        vh2.itemView.setOnClickListener(view -> {
                            Intent intent = new Intent(requireActivity(), SamvastrasActivity.class);
                            startActivity(intent);
                        });
                        break;
                    case "EXPLORE_YOGA":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_explore_yogas);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_explore_yogas);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getYogas()) {
                                Intent intent = new Intent(requireActivity(), ExploreYogaActivity.class);
                                // This screen reads capitalised location keys and "Place". It gets
                                // no date, unlike UPCOMING_YOGAS, which sends lower-case keys plus
                                // the selected day.
                                intent.putExtra("Latitude", Latitude);
                                intent.putExtra("Longitude", Longitude);
                                intent.putExtra("LocationOffset", LocationOffset);
                                intent.putExtra("Place", LocationName);
                                startActivity(intent);
                            } else {
                                // EXPLORE_YOGA and UPCOMING_YOGAS share Pricing.getYogas and
                                // product "1217". The third argument is the only thing that
                                // separates their purchase flows.
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1217", "exploreyogas");
                            }
                        });
                        break;
                    case "SANKRANTI":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_sankranti_new);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_sankranti_new);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getSankaranti()) {
                                // Offline mode picks the activity at tap time. Both branches pass
                                // the same location extras, so the two activities must read the
                                // same keys.
                                if (UtilsKt.getPrefs().isAppInOfflineMode()){
                                    Intent intent = new Intent(requireActivity(), OfflineSankrantiActivity.class);
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("placeName", LocationName);
                                    startActivity(intent);
                                }else {
                                    Intent intent = new Intent(requireActivity(), SankrantiActivity.class);
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("placeName", LocationName);
                                    startActivity(intent);
                                }


                            } else {
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1364", "sankranti");
                            }
                        });
                        break;
                    case "AUSPICIOUS_DAYS_FOR_PLANETS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_auspicious_day);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_auspicious_day);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getAuspiciousPlanets()) {
                                Intent intent = new Intent(requireActivity(), AuspiciousDaysForPlanetsActivity.class);
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("placeName", LocationName);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1362", "auspiciousdays");
                            }
                        });
                        break;
                    case "UPCOMING_PARIVARTAN_EXCHANGE_TRANSITS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_parivartan_transits);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_parivartan_transits);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getUpcomingPartivartan()) {
                                Intent intent = new Intent(requireActivity(), UpcomingPartivartanActivity.class);
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("placeName", LocationName);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1363", "upcomingparivartantransits");
                            }
                        });
                        break;
                    case "CURRENT_TRANSIT_MOON":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_current_transits_moon);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_current_transits_moon);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("CurrentTransitFromMoon", false);
                            startActivity(new Intent(requireActivity(), DashTransitDetail.class));
                        });
                        break;
                    case "ARTICLES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_articles);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_articles);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("Articles", false);
                            Intent intent = new Intent(requireActivity(), NewArticleListActivity.class);
                            startActivity(intent);
                        });
                        break;
                    case "SENSITIVE_POINTS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        vh2.itemView.setOnClickListener(view -> {
                            Intent intent = new Intent(requireActivity(), SenstivePointsActivity.class);
                            startActivity(intent);
                        });
                        break;
                    case "PERSONALIZED_RITUALS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_ritual);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_ritual);
                        vh2.itemView.setOnClickListener(view -> {
                            // The purchase screen appears only when neither the monthly nor the
                            // lifetime entitlement is held. Either one alone opens the rituals.
                            if(!Pricing.getPersonalizedMonthly() && !Pricing.getPersonalizedLifetime()) {
                                Intent intent = new Intent(requireActivity(), PersonalizedRitualsPurchaseActivity.class);
                                startActivity(intent);
                            } else {
                                NativeUtils.event("Personalized", true);

                                Intent intent = new Intent(requireActivity(), PersonalizedRitualsActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            }


                        });
                        break;
                    case "GOCHARA_CALENDAR":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_gochara);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_gochara);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getGocharaTransitCalendar()) {
                                Intent intent = new Intent(requireActivity(), GoCharaCalendarActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1263");
                            }
                        });
                        break;
                    case "EXAMPLE_CHARTS_FEATURE":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        // Icons here take the DBChartGenerator theme colour, resolved when the row
                        // is bound.
                        vh2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));
                        vh2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getExampleChartFeature()) {
                                startActivity(new Intent(requireActivity(), GeneratedChartUsersListActivity.class));
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1314");
                                startActivity(intent);
                            }

                        });
                        break;
                    case "UPCOMING_VEDIC_BIRTHDAY":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        vh2.itemView.setOnClickListener(view -> {
                            // This tool has no entitlement check. It only splits on offline mode
                            // and passes no extras.
                            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                Intent intent = new Intent(requireActivity(), OfflineUpcomingVedicBirthdayActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), VedicBirthdayActivity.class);
                                startActivity(intent);
                            }
                        });
                        break;
                    case "UPCOMING_SIGN_TRANSITS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("UpcomingSignTransits", true);
                            Intent intent = new Intent(requireActivity(), UpcomingSignTransitActivity.class);
                            intent.putExtra("lat", Latitude);
                            intent.putExtra("lon", Longitude);
                            intent.putExtra("placename", LocationName);
                            intent.putExtra("locationOffset", LocationOffset);
                            intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                            startActivity(intent);
                        });
                        break;
                    case "TRANSIT_REMEDIES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        vh2.itemView.setOnClickListener(view -> {
                            Intent intent = new Intent(requireActivity(), TransitRemediesListActivity.class);
                            startActivity(intent);
                        });
                        break;
                    case "RETROGRADE_PLANET_DATES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_retrograde_planet);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_retrograde_planet);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getRetroPlanetDates()) {
                                // The offline and online retrograde screens get the same extras
                                // and the same date rule. They differ in the activity and the
                                // recorded event name.
                                if (UtilsKt.getPrefs().isAppInOfflineMode()){
                                    NativeUtils.event("OfflineRetrogradePlanetDetails", true);
                                    Intent intent = new Intent(requireActivity(), OfflineRetrogradePlanetDatesActivity.class);
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    // The selected day is compared with today as formatted text,
                                    // so only the calendar day counts and the time of day is
                                    // ignored. When the two match, no "date" extra is added at
                                    // all; today's date is never sent explicitly.
                                    String todayDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date());
                                    String selectedDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime());
                                    if (!todayDate.equals(selectedDate)) {
                                        intent.putExtra("date", selectedDate);
                                    }
                                    startActivity(intent);
                                }else {
                                    NativeUtils.event("RetrogradePlanetDetails", true);
                                    Intent intent = new Intent(requireActivity(), RetrogradePlanetDatesActivity.class);
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    // The online branch uses the same day-only comparison as the
                                    // offline branch above. A tap on today's date starts the
                                    // activity with no "date" key.
                                    String todayDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date());
                                    String selectedDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime());
                                    if (!todayDate.equals(selectedDate)) {
                                        intent.putExtra("date", selectedDate);
                                    }
                                    startActivity(intent);
                                }

                            } else {
                                NativeUtils.event("RetrogradePlanetDetails", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1031");
                                intent.putExtra("Goto", "1031");
                                startActivity(intent);
                            }
                        });
                        break;
                    case "REMEDIES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_remedies);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_remedies);
                        vh2.itemView.setOnClickListener(view -> {

                            if (Pricing.getVedicRemedies()) {
                                Intent intent = new Intent(requireActivity(), VedicRitualsAndRemeidesActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                // The row's own title is forwarded, so the screen heading follows
                                // the dashboard data.
                                intent.putExtra("Title", itemDetail.getTitle());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1248");
                                startActivity(intent);
                            }


                        });
                        break;
                    case "FREE_REPORTS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_free_report);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_free_report);
                        vh2.itemView.setOnClickListener(view -> {
                            try {
                                // As with COMMUNITY, a failure to start the report screen is
                                // logged rather than propagated out of the click.
                                Intent intent = new Intent(requireActivity(), ReportActivity.class);
                                startActivity(intent);
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    case "IMPORTANT_DAYS_2021":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_important_dates);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_important_dates);
                        vh2.itemView.setOnClickListener(view -> {
                            // The row title and its sub type are forwarded, along with "NeedCheck"
                            // set to "Y".
                            NativeUtils.event("NewImportantDays2021", true);
                            Intent intent = new Intent(requireActivity(), ImportantDaysSubListActivity.class);
                            intent.putExtra("Title", itemDetail.getTitle());
                            intent.putExtra("Type", itemDetail.getSubType());
                            intent.putExtra("NeedCheck", "Y");
                            startActivity(intent);
                        });
                        break;
                    case "DIGITAL_CALENDAR_2021":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_digital_calendar_image);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_digital_calendar_image);
                        vh2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBDigitalCalendar));
                        vh2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBDigitalCalendar));
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("DigitalCalendar2021", true);
                            // This takes the same three extras as IMPORTANT_DAYS_2021: title, sub
                            // type as "Type", and "NeedCheck" = "Y".
                            Intent intent = new Intent(requireActivity(), DigitalAstrologyCalendarActivity.class);
                            intent.putExtra("Title", itemDetail.getTitle());
                            intent.putExtra("Type", itemDetail.getSubType());
                            intent.putExtra("NeedCheck", "Y");
                            startActivity(intent);
                        });
                        break;
                    case "HORA_EXPLORER":
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getHoraExplorer()) {
                                Intent intent = new Intent(requireActivity(), HoraExplorerActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1269");
                            }
                        });
                        // The maximum location limit is stored when this row is bound, not when it
                        // is tapped, so it is rewritten every time the row is bound. A null or
                        // non-numeric value makes Integer.parseInt throw. The catch then skips the
                        // setter, leaving the stored limit as it was, and binding carries on.
                        try {
                            UtilsKt.getPrefs().setMaximumLocationLimit(Integer.parseInt(itemDetail.getMaximumLimit()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case "UPCOMING_LUNAR_MONTH":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_lunar_month);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_lunar_month);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("AspectsConjunction", true);
                            Intent intent = new Intent(requireActivity(), LunarMonthActivity.class);
                            intent.putExtra("lat", Latitude);
                            intent.putExtra("lon", Longitude);
                            intent.putExtra("placename", LocationName);
                            intent.putExtra("locationOffset", LocationOffset);
                            // This reads "Date" with the full 24-hour timestamp taken from the
                            // selected calendar.
                            intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                            startActivity(intent);
                        });
                        break;
                    case "UPCOMING_PLANET_ASPECTS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_planet_aspect);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_planet_aspect);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("AspectsConjunction", true);
                            Intent intent = new Intent(requireActivity(), AspectsConjuctionActivity.class);
                            intent.putExtra("lat", Latitude);
                            intent.putExtra("lon", Longitude);
                            intent.putExtra("placename", LocationName);
                            intent.putExtra("locationOffset", LocationOffset);
                            // Same extras and timestamp format as UPCOMING_LUNAR_MONTH, under the
                            // capitalised "Date" key.
                            intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                            startActivity(intent);
                        });
                        break;
                    case "UPCOMING_PLANETARY_COMBUSTION":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_planetery_combustion);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_planetery_combustion);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getUpcomingPlanetaryCombustion()) {
                                NativeUtils.event("UpcomingPlanetaryCombustion", true);
                                Intent intent = new Intent(requireActivity(), UpcomingPlanetaryCombustionActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                // The same omit-when-today rule as the retrograde dates: the
                                // "date" extra is present only when the selected day differs from
                                // the current day.
                                String todayDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date());
                                String selectedDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime());
                                if (!todayDate.equals(selectedDate)) {
                                    intent.putExtra("date", selectedDate);
                                }
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1359");
                                startActivity(intent);
                            }


                        });
                        break;
                    case "UPCOMING_FULL_MOON_AMAVASYA":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_purnima_and_amavasya);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_purnima_and_amavasya);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("FullMoonAndAmavasha", true);
                            Intent intent = new Intent(requireActivity(), MoonAmashaAndPurnimaActivity.class);
                            intent.putExtra("lat", Latitude);
                            intent.putExtra("lon", Longitude);
                            intent.putExtra("placename", LocationName);
                            intent.putExtra("locationOffset", LocationOffset);
                            // Location extras use lower-case keys; the selected moment goes under
                            // "Date" as a full timestamp.
                            intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                            startActivity(intent);
                        });
                        break;
                    case "YOGATARA_TRANSIT_DATES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_yogatara_transit);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_yogatara_transit);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getYogataraTransits()) {
                                NativeUtils.event("YogaTaraTransit", true);
                                Intent intent = new Intent(requireActivity(), YogataraTransitsActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                // Only the selected day is sent, under "date", with no time part.
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                NativeUtils.event("YogaTaraTransit", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1204");
                                intent.putExtra("Goto", "1204");
                                startActivity(intent);
                            }

                        });
                        break;
                    case "UPCOMING_YOGAS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_yogas);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_yogas);
                        vh2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));
                        vh2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getYogas()) {
                                Intent intent = new Intent(requireActivity(), UpcomingYogasActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                // The entitlement and product id are the same as for EXPLORE_YOGA.
                                // The "upcomingyogas" key marks which tool started the purchase.
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1217", "upcomingyogas");
                            }

                        });
                        break;
                    case "EXPLORE_TITHI_YOGAS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        vh2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));
                        vh2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getTithiYoga()) {
                                Intent intent = new Intent(requireActivity(), ExploreTithiYogaActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1025", "exploretithiyogas");
                            }

                        });
                        break;
                    case "RANDOM_INSIGHTS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("Random Insights", true);
                            Intent intent = new Intent(requireActivity(), RandomInsightsActivity.class);
                            startActivity(intent);
                        });
                        break;
                    case "NAKSHATRA_VIDEOS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_nakshatra_videos);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_nakshatra_videos);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("NakshatraVideos", false);
                            // Only links whose text contains the lower-case word "youtube" take
                            // this branch. String.contains is case-sensitive, so a short youtu.be
                            // link or an upper-case host skips the id extraction and goes to the
                            // else branch whole.
                            if (itemDetail.getLink().contains("youtube")) {
                                // pull the video id out of the YouTube link
                                Matcher matcher = Pattern.compile("http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)",
                                        Pattern.CASE_INSENSITIVE).matcher(itemDetail.getLink());
                                // Group 1 is the video id: the run of characters after watch?v=,
                                // v/, embed/ or a user path, ending at the first &, #, ? or
                                // newline. A link that contains "youtube" but fits none of those
                                // shapes leaves videoId null, and that null is what goes out as
                                // the "Url" extra.
                                String videoId = matcher.find() ? matcher.group(1) : null;
                                Intent intent = new Intent(requireActivity(), YoutubePlayerActivity.class);
                                intent.putExtra("Url", videoId);
                                startActivity(intent);
                            } else {
                                // Here the player gets the raw link plus a fixed "Title" extra.
                                // The branch above sends only the extracted id and no title, so
                                // the player sees different extras depending on the link text.
                                Intent intent = new Intent(requireActivity(), YoutubePlayerActivity.class);
                                intent.putExtra("Url", itemDetail.getLink());
                                intent.putExtra("Title", "Nakshatra Videos");
                                startActivity(intent);
                            }
                        });
                        break;
                    case "PRASHANA_CHART":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_profile_current_transit);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_profile_current_transit);
                        vh2.itemView.setOnClickListener(view -> {
                            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                                NativeUtils.event("OfflinePrashnaChart", false);
                                Intent intent = new Intent(requireActivity(), OfflineProfileDetailCurrentTransitChart.class);
                                String selectedDate = NativeUtils.dateFormatter("yyyy-MM-dd")
                                        .format(forwardBackwardCal.getTime());
                                // The date part comes from the selected calendar but the time part
                                // is the wall-clock time at the tap. Stepping to another day
                                // therefore keeps the current hour, minute and second rather than
                                // the calendar's own time.
                                Calendar cal = Calendar.getInstance();
                                String strtime = NativeUtils.dateFormatter("HH:mm:ss").format(cal.getTime());
                                // The offline chart reads "newformatedDate" and is also told
                                // "CurrentTransit" = "Y". The online chart below uses
                                // "formatedDate" and no flag. Each key has to match its receiver
                                // exactly, because Bundle keys are case- and spelling-sensitive.
                                intent.putExtra("newformatedDate", selectedDate + " " + strtime);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("CurrentTransit", "Y");
                                startActivity(intent);
                            } else {
                                NativeUtils.event("PrashnaChart", false);
                                Intent intent = new Intent(requireActivity(), CurrentTransitChart.class);
                                String selectedDate = NativeUtils.dateFormatter("yyyy-MM-dd")
                                        .format(forwardBackwardCal.getTime());
                                // The time of day comes from a fresh Calendar at the tap, as in
                                // the offline branch. The string joins the day and the time with
                                // one space, giving a 19-character "yyyy-MM-dd HH:mm:ss" value.
                                Calendar cal = Calendar.getInstance();
                                String strtime = NativeUtils.dateFormatter("HH:mm:ss").format(cal.getTime());
                                intent.putExtra("formatedDate", selectedDate + " " + strtime);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                startActivity(intent);
                            }


                        });
                        break;
                    case "DASHA_NADI_NAKSHATRA_NAVA_TARAS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_transit_dasha);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_transit_dasha);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getTransitDasha()) {
                                Intent intent = new Intent(requireActivity(), TransitDashaNadiNakshatraAndNavatara.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                // This sends the selected calendar's own time in the full
                                // timestamp. PRASHANA_CHART instead pairs the selected day with
                                // the current time under a key of the same name.
                                intent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1361");
                                startActivity(intent);
                            }


                        });
                        break;
                    case "FILTER_PROFILES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_filter_profiles);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_filter_profiles);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getFilterProfile()) {
                                // This opens through the app's custom URL scheme via canOpenUrl
                                // rather than an explicit activity intent. The scheme has to stay
                                // in step with whatever handles it.
                                UtilsKt.canOpenUrl(requireActivity(), "cosmicinsight://profilefilter");

                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1267");
                                startActivity(intent);
                            }


                        });
                        break;
                    case "TRANSIT_SUMMARY":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_monthly_transit_summary);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_monthly_transit_summary);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getTransitSummary()) {
                                Intent intent = new Intent(requireActivity(), TransitSummaryListNewActivity.class);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                                // Like KEY_TRANSITS_MONTH, this sends capitalised location keys
                                // and duplicates the place name under "Place" and "LocationName".
                                intent.putExtra("Latitude", Latitude);
                                intent.putExtra("Longitude", Longitude);
                                intent.putExtra("LocationOffset", LocationOffset);
                                intent.putExtra("Place", LocationName);
                                intent.putExtra("LocationName", LocationName);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1355");
                                startActivity(intent);
                            }
                        });
                        break;
                    case "CHANDRASHTAMA_DATES":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_chandrastama_icon);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_chandrastama_icon);
                        vh2.itemView.setOnClickListener(view -> {
                            try {
                                // Anything openChandrashtama throws is logged here, so a failure
                                // stays inside the click.
                                openChandrashtama();
                            } catch (Exception ex) {
                                L.error(ex);
                            }
                        });
                        break;
                    case "PUSHKARA_TRANSIT_FINDER":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getPushkaraFinder()) {
                                NativeUtils.event("PushkaraTransitFinder", true);
                                Intent intent = new Intent(requireActivity(), PushKaraFinderActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                // The lower-case "date" carries the selected day only.
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                NativeUtils.event("PushkaraTransitFinder", false);
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1291");
                                intent.putExtra("Goto", "1291");
                                startActivity(intent);
                            }

                        });
                        break;
                    case "TRANSIT_FINDER":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_transit_finder);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_transit_finder);
                        vh2.itemView.setOnClickListener(view -> {
                            if (Pricing.getTransitFinder()) {
                                // Only the timestamp is passed, under "Date"; no location extras
                                // go to either activity. Offline mode picks the target at tap
                                // time.
                                if (UtilsKt.getPrefs().isAppInOfflineMode()){
                                    Intent intent = new Intent(requireActivity(), OfflineTransitFinderFilterActivity.class);
                                    intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                    startActivity(intent);
                                }else {
                                    Intent intent = new Intent(requireActivity(), TransitFinderFilterActivity.class);
                                    intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                    startActivity(intent);
                                }
                            } else {
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1264");
                            }
                        });
                        break;
                    case "TIMELINE_GRID":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_cosmic_timeline);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_cosmic_timeline);
                        vh2.itemView.setOnClickListener(view -> {
                            // The timeline is gated by the Panchapakshi entitlement. The popup
                            // gets the product id, the same id under "CosmicTimeline", and a
                            // "cosmictimeline" deeplink.
                            if (Pricing.getPanchapakshi()) {
                                NativeUtils.event("CosmicTimelineDetails", true);
                                Intent intent = new Intent(requireActivity(), TimeLineActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                                // This tool reads lower-case "date" but with the full timestamp.
                                // That differs from most other "date" extras here, which carry the
                                // day only.
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPopUp.class);
                                intent.putExtra("productId", "1200");
                                intent.putExtra("CosmicTimeline", "1200");
                                intent.putExtra("deeplink", "cosmictimeline");
                                startActivity(intent);
                            }

                        });
                        break;
                    case "NAKSHATRAS_ADVANCED":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_nakshatra_advanced);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_nakshatra_advanced);
                        vh2.itemView.setOnClickListener(view -> {
                            // This tool checks for any subscription rather than a per-tool
                            // entitlement. Non-subscribers get the full purchase screen with
                            // "SHOW_InDASBOARD" set to "HOME" instead of a single-product popup.
                            if (Pricing.hasSubscription()) {
                                Intent intent = new Intent(requireActivity(), NakshatraAdvancedActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(requireActivity(), NewInAppPurchaseScreen.class);
                                intent.putExtra("SHOW_InDASBOARD", "HOME");
                                startActivity(intent);
                            }


                        });
                        break;
                    case "COMPATABILITY":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_compatabiltiy);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_compatabiltiy);
                        vh2.itemView.setOnClickListener(view -> {
                            NativeUtils.event("Compatibility", false);
                            Intent intent = new Intent(requireActivity(), CompatibilityGetStartedActivity.class);
                            // Both profile slots are prefilled with the master profile. Ids and
                            // names go out in matching pairs.
                            intent.putExtra("ProfileName1", UtilsKt.getPrefs().getMasterProfileName());
                            intent.putExtra("ProfileName2", UtilsKt.getPrefs().getMasterProfileName());
                            intent.putExtra("ProfileId1", UtilsKt.getPrefs().getMasterProfileId());
                            intent.putExtra("ProfileId2", UtilsKt.getPrefs().getMasterProfileId());
                            startActivity(intent);
                        });
                        break;
                    case "STICKERS":
                        vh2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_stickers);
                        vh2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_stickers);
                        vh2.itemView.setOnClickListener(view -> {
                            Intent intent = new Intent(requireActivity(), StickersListActivity.class);
                            intent.putExtra("ProfileId", UtilsKt.getPrefs().getMasterProfileId());
                            intent.putExtra("ProfileName", UtilsKt.getPrefs().getMasterProfileName());
                            startActivity(intent);
                        });
                        break;
                    default:
                        // unknown tool: placeholder icon and no click action
                        vh2.imageViewLeft.setImageResource(R.drawable.circle_image_place_holder);
                        vh2.imageViewRight.setImageResource(R.drawable.circle_image_place_holder);
                        // Clearing the listener matters because holders are recycled. Without it,
                        // a row for an unrecognised tool would still open whatever the holder last
                        // showed.
                        vh2.itemView.setOnClickListener(null);
                        break;
                }
            }
        }
    }
}
