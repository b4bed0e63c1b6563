package gman.vedicastro.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeItemLayout;
import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;

import gman.vedicastro.R;
import gman.vedicastro.activity.AddShortCutListActivity;
import gman.vedicastro.activity.AdvancedPanchangActivity;
import gman.vedicastro.activity.AmshaAndBhavaVargottamaActivity;
import gman.vedicastro.activity.AprakashGrahasActivity;
import gman.vedicastro.activity.ArgalaActivity;
import gman.vedicastro.activity.AscendantActivity;
import gman.vedicastro.activity.AspectsConjuctionActivity;
import gman.vedicastro.activity.AuspiciousDaysForPlanetsActivity;
import gman.vedicastro.activity.AvasthasActivity;
import gman.vedicastro.activity.BadhakaPlanetsActivity;
import gman.vedicastro.activity.BhutaDetailsActivity;
import gman.vedicastro.activity.BrahmaMuhurthaActivity;
import gman.vedicastro.activity.CanvasListActivity;
import gman.vedicastro.activity.CelebrityProfileListActivity;
import gman.vedicastro.activity.ChartAnalysisActivity;
import gman.vedicastro.activity.ChartAnalysis_DTen_Activity;
import gman.vedicastro.activity.ChoghadiyaMuhuratActivity;
import gman.vedicastro.activity.CommunityActivity;
import gman.vedicastro.activity.CompatibilityGetStartedActivity;
import gman.vedicastro.activity.CreateProfileNew;
import gman.vedicastro.activity.CustomReminderListActivity;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.activity.DashTransitDetail;
import gman.vedicastro.activity.DayInfoActivity;
import gman.vedicastro.activity.DigitalAstrologyCalendarActivity;
import gman.vedicastro.activity.DinaNakshatraDetailsActivity;
import gman.vedicastro.activity.DoshasAndRemediesActivity;
import gman.vedicastro.activity.DrekkanasActivity;
import gman.vedicastro.activity.EclipseActivity;
import gman.vedicastro.activity.EphemeisListActivity;
import gman.vedicastro.activity.ExaliationAndDebitlationActivity;
import gman.vedicastro.activity.ExploreTithiYogaActivity;
import gman.vedicastro.activity.ExploreYogaActivity;
import gman.vedicastro.activity.FindDatesListActivity;
import gman.vedicastro.activity.FindPlanetsOnFingerActivity;
import gman.vedicastro.activity.FlashCardsActivity;
import gman.vedicastro.activity.FriendshipBetweenPlanetActivity;
import gman.vedicastro.activity.GandantaDatesActivity;
import gman.vedicastro.activity.GaneshaNakshtraListActivity;
import gman.vedicastro.activity.GeneratedChartUsersListActivity;
import gman.vedicastro.activity.GoCharaCalendarActivity;
import gman.vedicastro.activity.HoraExplorerActivity;
import gman.vedicastro.activity.HouseNakshatrasActivity;
import gman.vedicastro.activity.JagannathDrekkanaActivity;
import gman.vedicastro.activity.JaiminiKarakasActivity;
import gman.vedicastro.activity.JyotishReferenceActivity;
import gman.vedicastro.activity.KeyTransitsOfMonthActivity;
import gman.vedicastro.activity.LunarMonthActivity;
import gman.vedicastro.activity.MonthlyDailyTihtiPreveshaActivity;
import gman.vedicastro.activity.MoonAmashaAndPurnimaActivity;
import gman.vedicastro.activity.MoonPhaseCalendarActivity;
import gman.vedicastro.activity.MoonRiseMoonSetActivity;
import gman.vedicastro.activity.MoortiNirniyaNakshatraActivity;
import gman.vedicastro.activity.MuhurtaListActivity;
import gman.vedicastro.activity.NakshatraAdvancedActivity;
import gman.vedicastro.activity.NakshatraBookListActivity;
import gman.vedicastro.activity.NakshatraListActivity;
import gman.vedicastro.activity.NakshatraUpcomingActivity;
import gman.vedicastro.activity.NaraChakraActivity;
import gman.vedicastro.activity.NavaNayakaActivity;
import gman.vedicastro.activity.NewArticleListActivity;
import gman.vedicastro.activity.NewDashaSandhiActivity;
import gman.vedicastro.activity.NewInAppPopUp;
import gman.vedicastro.activity.NewInAppPurchaseScreen;
import gman.vedicastro.activity.NewJaiminiProfilesActivity;
import gman.vedicastro.activity.NewTransitFinderFilterActivity;
import gman.vedicastro.activity.PersonalLuckActivity;
import gman.vedicastro.activity.PersonalizedRitualsActivity;
import gman.vedicastro.activity.PhotoInsightsExtensionActivity;
import gman.vedicastro.activity.PrasanaMargaFlawsActivity;
import gman.vedicastro.activity.PushKaraFinderActivity;
import gman.vedicastro.activity.RahuKalaActivity;
import gman.vedicastro.activity.RandomInsightsActivity;
import gman.vedicastro.activity.ReportActivity;
import gman.vedicastro.activity.RetrogradePlanetDatesActivity;
import gman.vedicastro.activity.SadesatiActivity;
import gman.vedicastro.activity.SamvastrasActivity;
import gman.vedicastro.activity.SankrantiActivity;
import gman.vedicastro.activity.SaveAsPDFActivity;
import gman.vedicastro.activity.SenstivePointsActivity;
import gman.vedicastro.activity.ShadbalaTableActivity;
import gman.vedicastro.activity.SharePDFpurchaseActivity;
import gman.vedicastro.activity.SomanathDrekkanaActivity;
import gman.vedicastro.activity.SpecialEventsActivity;
import gman.vedicastro.activity.SpiritualityActivity;
import gman.vedicastro.activity.SunRiseSunSetActiivty;
import gman.vedicastro.activity.TamilCalendarActivity;
import gman.vedicastro.activity.TarabalaChandrabalaActivity;
import gman.vedicastro.activity.TimeLineActivity;
import gman.vedicastro.activity.TithiModulesActivity;
import gman.vedicastro.activity.TithiYogaActivity;
import gman.vedicastro.activity.TransitSummaryListNewActivity;
import gman.vedicastro.activity.UnequalNakshatrasActivity;
import gman.vedicastro.activity.UpComingNakshatraActivity;
import gman.vedicastro.activity.UpagrahasActivity;
import gman.vedicastro.activity.UpcomingConjuctionsActivity;
import gman.vedicastro.activity.UpcomingPartivartanActivity;
import gman.vedicastro.activity.UpcomingPlanetaryCombustionActivity;
import gman.vedicastro.activity.UpcomingSignTransitActivity;
import gman.vedicastro.activity.UpcomingTithiDatesActivity;
import gman.vedicastro.activity.UpcomingYogasActivity;
import gman.vedicastro.activity.VargothamaActivity;
import gman.vedicastro.activity.VedicRitualsAndRemeidesActivity;
import gman.vedicastro.activity.VedicVastuListActivity;
import gman.vedicastro.activity.VishnuSuharsanamaDetailsActivity;
import gman.vedicastro.activity.WallpaperListActivity;
import gman.vedicastro.activity.YogasActivity;
import gman.vedicastro.activity.YogataraTransitsActivity;
import gman.vedicastro.additional_dasha.DashaList;
import gman.vedicastro.aspectstable.AspectsAllTableActivity;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.chakras.KalaChakraActivity;
import gman.vedicastro.chakras.ShoolaChakraActivity;
import gman.vedicastro.chakras.SudarshanChakraActivity;
import gman.vedicastro.charadasha.CharaDasha_1;
import gman.vedicastro.custom_dashboard.ui.activity.CustomDashboardSelectActivity;
import gman.vedicastro.events_insights.EventsList;
import gman.vedicastro.karakas.KarakasActivity;
import gman.vedicastro.kp_astrology.KPAstrologyListActivity;
import gman.vedicastro.logging.L;
import gman.vedicastro.mahadasha.ProfileMahadashaList;
import gman.vedicastro.memberexclusive.ui.MemberExcusiveListActivity;
import gman.vedicastro.models.ShortcutLocalModel;
import gman.vedicastro.nakanalysis.NakshatraAnalysisActivity;
import gman.vedicastro.offline.OfflineTransitHitlist;
import gman.vedicastro.offline.dashboard.OfflineTransitFinderFilterActivity;
import gman.vedicastro.offline.dashboard.OfflineUpComingNakshatraActivity;
import gman.vedicastro.offline.profile.RectifyTimeActivity;
import gman.vedicastro.offline.profile.eclipses.OfflineEclipseActivity;
import gman.vedicastro.panchapakshi.NewPanchapakshiPurchaseActivity;
import gman.vedicastro.panchapakshi.PanchapakshiActivity;
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity;
import gman.vedicastro.panchapakshi.PanchapakshiFriendsActivity;
import gman.vedicastro.pranapada.ui.PranaPadaActivity;
import gman.vedicastro.prashna.core.PrashnaActivity;
import gman.vedicastro.profile.AllNotesActivity;
import gman.vedicastro.profile.AmasaActivity;
import gman.vedicastro.profile.AmsaAndTithiTableActivity;
import gman.vedicastro.profile.ArabicPartsActivity;
import gman.vedicastro.profile.ArudhaLagnaActivity;
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity;
import gman.vedicastro.profile.AshtakavargaActivity;
import gman.vedicastro.profile.AshtakavargaKakshyaActivity;
import gman.vedicastro.profile.AspectTablesActivity;
import gman.vedicastro.profile.AstronomicalDataActivity;
import gman.vedicastro.profile.BhavaBalaActivity;
import gman.vedicastro.profile.BhavaBalaTableActivity;
import gman.vedicastro.profile.BhavaChalitChart;
import gman.vedicastro.profile.BhavamadyaActivity;
import gman.vedicastro.profile.BirthChartInterpretationActivity;
import gman.vedicastro.profile.BodyPartsActivity;
import gman.vedicastro.profile.BrahmaRudraActivity;
import gman.vedicastro.profile.ChandraChartActivity;
import gman.vedicastro.profile.ChandraKriyaVelaAvastaActivity;
import gman.vedicastro.profile.ChartExplanationActivity;
import gman.vedicastro.profile.CurrentTransitChart;
import gman.vedicastro.profile.CustomVimshottariDasha;
import gman.vedicastro.profile.DebilityNeechabangaActivity;
import gman.vedicastro.profile.DeitiesHouseTableActivity;
import gman.vedicastro.profile.DeitiesOfDivisionalChartActivity;
import gman.vedicastro.profile.DestinyPointReport;
import gman.vedicastro.profile.DetailedTarabalaTableActivity;
import gman.vedicastro.profile.DevataOfPlantesActivity;
import gman.vedicastro.profile.DigBalaActivity;
import gman.vedicastro.profile.DinaTarabalaTableActivity;
import gman.vedicastro.profile.DistanceMrityuBhagaActivity;
import gman.vedicastro.profile.FortunReport;
import gman.vedicastro.profile.GoCharaTransitMoonActivity;
import gman.vedicastro.profile.GrahaArudhasActivity;
import gman.vedicastro.profile.GrahaTithiActivity;
import gman.vedicastro.profile.HouseCuspActivity;
import gman.vedicastro.profile.KalaChakraTimingActivity;
import gman.vedicastro.profile.KotaChakraActivity;
import gman.vedicastro.profile.MaranaKarakaActivity;
import gman.vedicastro.profile.MoortiNirnayaActivity;
import gman.vedicastro.profile.MrtyuBhagaActivity;
import gman.vedicastro.profile.MuddaDashaActivity;
import gman.vedicastro.profile.NakshatraAspectAndLattaActivity;
import gman.vedicastro.profile.NakshatraPraveshaListActivity;
import gman.vedicastro.profile.NakshatrasOfAllDivisionalChartsActivity;
import gman.vedicastro.profile.NewAshtakavargaActivity;
import gman.vedicastro.profile.OverlapChartsActivity;
import gman.vedicastro.profile.PanchakaRahitaActivity;
import gman.vedicastro.profile.ParivartanaYogaActivity;
import gman.vedicastro.profile.PatyayiniDashaActivity;
import gman.vedicastro.profile.PlanetDignitiesActivity;
import gman.vedicastro.profile.PlanetRealationshipActivity;
import gman.vedicastro.profile.PlanetarySpeedActivity;
import gman.vedicastro.profile.PlanetaryWarActivity;
import gman.vedicastro.profile.PlanetsCloseToYogatarasActivity;
import gman.vedicastro.profile.PlanetsInDivisionalChartsActivity;
import gman.vedicastro.profile.PrivitriyaDrekkanasActivity;
import gman.vedicastro.profile.ProfileChart;
import gman.vedicastro.profile.ProfileDetailCurrentTransitChart;
import gman.vedicastro.profile.ProfileHouseAndPlanetDetails;
import gman.vedicastro.profile.ProfileKarmaChakra;
import gman.vedicastro.profile.ProfileNadiNakshatra;
import gman.vedicastro.profile.ProfileNakshatraDetail;
import gman.vedicastro.profile.ProfileNavaTara;
import gman.vedicastro.profile.ProfileNavaraghaMantras;
import gman.vedicastro.profile.ProfilePanchang;
import gman.vedicastro.profile.ProfileRemedies;
import gman.vedicastro.profile.RaguKetuReport;
import gman.vedicastro.profile.SampleChartGeneratorActivity;
import gman.vedicastro.profile.SarvatobhadraChakraActivity;
import gman.vedicastro.profile.SayanadiAvasthasActivity;
import gman.vedicastro.profile.ShadbalaActivity;
import gman.vedicastro.profile.SignIngressActivity;
import gman.vedicastro.profile.SoulPlanetNewActivity;
import gman.vedicastro.profile.SphutaDetailsActivity;
import gman.vedicastro.profile.SuryaChartActivity;
import gman.vedicastro.profile.TarabalaChandraBala;
import gman.vedicastro.profile.TithiPraveshaActivity;
import gman.vedicastro.profile.TransitNatalPlanetActivity;
import gman.vedicastro.profile.TrisamshaRemediesActivity;
import gman.vedicastro.profile.VarshphalActivity;
import gman.vedicastro.profile.VedicBirthdayActivity;
import gman.vedicastro.profile.VimshottariDashaRemediesActivity;
import gman.vedicastro.profile.VishnuReport;
import gman.vedicastro.profile.ui.PendingProfilesActivity;
import gman.vedicastro.profile.ui.TransitDashaNadiNakshatraAndNavatara;
import gman.vedicastro.profile.ui.VarnadaChartActivity;
import gman.vedicastro.rectification.RectificationSystemActivity;
import gman.vedicastro.report.ui.HoroscopeReportActivity;
import gman.vedicastro.research.ResearchDashboardActivity;
import gman.vedicastro.stickers.StickersListActivity;
import gman.vedicastro.superimpose.GenerateSuperImpose;
import gman.vedicastro.transitRemedies.ImportantDaysSubListActivity;
import gman.vedicastro.transitRemedies.TransitRemediesDetailActivity;
import gman.vedicastro.transitRemedies.TransitRemediesListActivity;
import gman.vedicastro.transitRemedies.YearlyReportListActivity;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;
import gman.vedicastro.westernchart.WesternChartActivity;
import gman.vedicastro.yogada.ui.YogadaActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import gman.vedicastro.activity.ChandrastamaActivity;
import java.text.SimpleDateFormat;
import gman.vedicastro.activity.PanchangCalendarDetailActivity;
import gman.vedicastro.offline.dashboard.OfflinePanchangCalendarActivity;

/**
 * Binds the saved shortcut rows. Each keyword sets the row title and what a tap opens. Paid
 * features check a Pricing entitlement first and otherwise open a purchase flow with that
 * feature's product id.
 */
public class ShortCutAdapter extends RecyclerView.Adapter<ShortCutAdapter.ViewHolder> {
    /**
     * context starts most screens. activity is passed to the purchase flows and is where shortcuts
     * are looked up and deleted.
     */
    private Context context;
    private BaseActivity activity;
    private int layout;
    private String Latitude, Longitude, LocationName, LocationOffset;
    /**
     * Only the reference is kept. Clicks call getTime() when tapped, so later changes to this
     * calendar show up in the dates sent.
     */
    private Calendar forwardBackwardCal;
    private SwipeItemLayout previousSwipeItemLayout;
    /**
     * These keep their initial values if the constructor throws before assigning them.
     */
    private String profileId = "";
    private String profileName = "";
    /**
     * This is the caller's list, not a copy, so deleting a row here also removes it from the list
     * the caller holds.
     */
    private ArrayList<ShortcutLocalModel> shortcutLocalList;

    /**
     * Looks up the row views once. Every row uses the single layout given to the adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView mTitle;
        AppCompatImageView img_forward, img_add;
        LinearLayout layoutDelete;
        SwipeItemLayout swipe_layout;


        ViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_title);
            img_forward = itemView.findViewById(R.id.img_forward);
            img_add = itemView.findViewById(R.id.img_add);
            layoutDelete = itemView.findViewById(R.id.layoutDelete);
            swipe_layout = itemView.findViewById(R.id.swipe_layout);
        }
    }

    public ShortCutAdapter(int layout, ArrayList<ShortcutLocalModel> shortCutDao, Context context, BaseActivity activity, String LatitudeInterface, String LongitudeIntreface, String LocationOffset, String LocationName, Calendar ForwardBackwardCal, String ProfileId, String ProfileName) {
        try {
            this.shortcutLocalList = shortCutDao;
            this.context = context;
            this.activity = activity;
            this.Latitude = LatitudeInterface;
            this.Longitude = LongitudeIntreface;
            this.LocationOffset = LocationOffset;
            this.LocationName = LocationName;
            this.forwardBackwardCal = ForwardBackwardCal;
            this.layout = layout;

            // The passed id and name are used only as a pair. If either is empty, both come from
            // the master profile, so an id is never paired with another profile's name.
            if (ProfileId.isEmpty() || ProfileName.isEmpty()) {
                this.profileId = UtilsKt.getPrefs().getMasterProfileId();
                this.profileName = UtilsKt.getPrefs().getMasterProfileName();
            } else {
                this.profileId = ProfileId;
                this.profileName = ProfileName;
            }
        } catch (Exception e) {
            // A null ProfileId or ProfileName throws at isEmpty and lands here. profileId and
            // profileName then keep their initial values, while the fields assigned above keep
            // theirs.
            e.printStackTrace();
        }
    }

    /**
     * The view type is ignored, since all rows share one layout.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        ViewHolder holder = new ViewHolder(v);
        // Keep only one row swiped open at a time
        holder.swipe_layout.addSwipeListener(new SwipeItemLayout.SwipeListener() {
            @Override
            public void onSwipeOpen(SwipeItemLayout swipeItemLayout) {
                // A different row that is still open is closed, so only one delete button
                // shows at a time. A row the user already closed is simply replaced.
                if (previousSwipeItemLayout != null && swipeItemLayout != previousSwipeItemLayout) {
                    if (previousSwipeItemLayout.isOpen()) {
                        previousSwipeItemLayout.close();
                        previousSwipeItemLayout = null;
                    }
                }
                // This field belongs to the adapter, not to a holder, which is what lets
                // one row close another.
                previousSwipeItemLayout = swipeItemLayout;
            }

            @Override
            public void onSwipeClose(SwipeItemLayout swipeItemLayout) {
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        try {
            // A null keyword throws at equalsIgnoreCase and the outer catch logs it, leaving the
            // recycled row with whatever title and listener it had before.
            ShortcutLocalModel item = shortcutLocalList.get(position);
            final String keyword = item.getKeyword();
            // Rows are recycled, so the add icon is hidden on every bind. Only add_shortcut and
            // add_profile show it again.
            holder.img_add.setVisibility(View.GONE);
            // The row still runs through the dispatch below; jyotishdetails has no case, so it
            // reaches default.
            if (keyword.equalsIgnoreCase("jyotishdetails")) {
                holder.swipe_layout.setVisibility(View.GONE);
            } else {
                holder.swipe_layout.setVisibility(View.VISIBLE);
            }
            // The first row cannot be swiped, so its delete button stays out of reach.
            if (position == 0) {
                holder.swipe_layout.setSwipeEnable(false);
            } else {
                holder.swipe_layout.setSwipeEnable(true);
            }
            // Set on every row, including the first, but only reachable while the swipe layout is
            // open.
            holder.layoutDelete.setOnClickListener(v5 -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(context, UtilsKt.getAlertDialogTheme());
                builder.setMessage(UtilsKt.getPrefs().getLanguagePrefs().getStr_do_you_want_delete_shortcut())
                        .setCancelable(false)
                        .setPositiveButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_yes(), (dialog, id) -> {
                            // Removal uses the position captured when this row was bound.
                            // notifyDataSetChanged rebinds every visible row, so each delete
                            // listener picks up its new position after the list shifts.
                            shortcutLocalList.remove(position);
                            // The stored shortcut key is looked up from the keyword through the
                            // activity, then deleted there.
                            String key = activity.checkShortcut(item.getKeyword());
                            activity.deleteShortCut(key);
                            notifyDataSetChanged();
                        })
                        .setNegativeButton(UtilsKt.getPrefs().getLanguagePrefs().getStr_no(), (dialog, id) -> dialog.cancel());
                AlertDialog alert = builder.create();
                alert.show();
            });
            // The prefix checks run before the switch and are case-sensitive, unlike the
            // lower-cased switch. A keyword matching one of them never reaches a case below.
            if (keyword.startsWith("upcomingmoortinirnaya"))
            {
                // This title comes from string resources, not from the language prefs used by the
                // other rows.
                holder.mTitle.setText(context.getString(R.string.str_upcoming_moorti_nirnaya));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try
                        {
                            Intent intent = new Intent(context, MoortiNirniyaNakshatraActivity.class);
                            context.startActivity(intent);
                        } catch (Exception e)
                        {
                            L.error(e);
                        }
                    }
                });
            }
            else if (keyword.startsWith("WALLPAPER_"))
            {
                holder.mTitle.setText(item.getTitle());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try
                        {
                            Intent intent = new Intent(context, VishnuSuharsanamaDetailsActivity.class);
                            // The full keyword, with its prefix, is passed as KeyType.
                            intent.putExtra("KeyType", item.getKeyword());
                            context.startActivity(intent);
                        } catch (Exception e)
                        {
                            L.error(e);
                        }
                    }
                });
            }
            else if (keyword.startsWith("TRANSIT_"))
            {
                holder.mTitle.setText(item.getTitle());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try
                        {
                            Intent intent = new Intent(context, TransitRemediesDetailActivity.class);
                            // The full keyword, with its prefix, becomes ReportType.
                            intent.putExtra("ReportType", item.getKeyword());
                            intent.putExtra("Title", item.getTitle());
                            intent.putExtra("NeedCheck", "Y");
                            context.startActivity(intent);
                        } catch (Exception e)
                        {
                            L.error(e);
                        }
                    }
                });
            }
            else if (keyword.startsWith("2021_"))
            {
                holder.mTitle.setText(item.getTitle());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try
                        {
                            Intent intent = new Intent(context, TransitRemediesListActivity.class);
                            // The full keyword, with its prefix, becomes Type for the list screen.
                            intent.putExtra("Type", item.getKeyword());
                            intent.putExtra("Title", item.getTitle());
                            intent.putExtra("NeedCheck", "Y");
                            context.startActivity(intent);
                        } catch (Exception e)
                        {
                            L.error(e);
                        }
                    }
                });
            }
            else
            {
                // Case labels are all lower-case, so stored keywords match whatever their case.
                switch(keyword.toLowerCase())
                {
                    case "add_shortcut":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_to_shortcuts());
                        holder.img_add.setVisibility(View.VISIBLE);
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getShortcuts())
                                    {
                                        Intent intent = new Intent(context, AddShortCutListActivity.class);
                                        context.startActivity(intent);
                                    }
                                    else
                                    {
                                        // Editing shortcuts needs its own entitlement. Without it
                                        // the purchase flow opens instead.
                                        UtilsKt.gotoPurchaseActivity(activity, "1259");
                                    }
                                } catch (Exception e)
                                {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "photoinsights":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_photo_insight());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, PhotoInsightsExtensionActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        break;
                    case "randominsights":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_random_insights());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try
                                {
                                    Intent intent = new Intent(context, RandomInsightsActivity.class);
                                    context.startActivity(intent);
                                } catch (Exception e)
                                {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "pendingprofiles":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_pending_profiles());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent subIntent = new Intent(context, PendingProfilesActivity.class);
                                context.startActivity(subIntent);
                            }
                        });
                        break;
                    case "add_profile":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_addProfile());
                        holder.img_add.setVisibility(View.VISIBLE);
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    // Creating a profile requires an active subscription, and the
                                    // event is logged only on that path.
                                    if (Pricing.hasSubscription()) {
                                        NativeUtils.event("HomeCreateProfile", true);
                                        Intent subIntent = new Intent(activity, CreateProfileNew.class);
                                        subIntent.putExtra("PinnedFlag", "Y");
                                        context.startActivity(subIntent);
                                    } else {
                                        Intent intent = new Intent(activity, NewInAppPurchaseScreen.class);
                                        intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                                        context.startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "horoscopereport":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_2025_horoscope_report());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, HoroscopeReportActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        break;
                    case "overlapcharts":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ovrlap_charts());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Uses the same entitlement and product id as superimposecharts,
                                // but opens a different screen.
                                if (Pricing.getSuperImposeCharts()) {
                                    Intent intent = new Intent(context, OverlapChartsActivity.class);
                                    context.startActivity(intent);
                                } else {
                                    // The row's keyword is passed as the third argument, as in
                                    // every three-argument purchase call here.
                                    UtilsKt.gotoPurchaseActivity(activity, "1096", "overlapcharts");
                                }
                            }
                        });
                        break;
                    case "exploreyogas":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_explore_yoga());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (Pricing.getYogas()) {
                                    Intent intent = new Intent(context, ExploreYogaActivity.class);
                                    context.startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1217", "exploreyogas");
                                }
                            }
                        });
                        break;
                    case "pranapada":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_pranapada());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (Pricing.getPranapada()) {
                                    Intent intent = new Intent(context, PranaPadaActivity.class);
                                    context.startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1427", "pranapada");
                                }
                            }
                        });
                        break;
                    case "upcomingyogas":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_upcoming_yogas());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (Pricing.getYogas()) {
                                    Intent intent = new Intent(context, UpcomingYogasActivity.class);
                                    context.startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1217", "upcomingyogas");
                                }
                            }
                        });
                        break;
                    case "exploretithiyogas":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_explore_tithi_yoga());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (Pricing.getTithiYoga()) {
                                    Intent intent = new Intent(context, ExploreTithiYogaActivity.class);
                                    context.startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1025", "exploretithiyogas");
                                }
                            }
                        });
                        break;
                    case "upcomingpurnima":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_purnima_and_amavasya());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, MoonAmashaAndPurnimaActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        break;
                    case "brahmarudra":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_explore_tithi_yoga());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, BrahmaRudraActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        break;
                    case "research":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_research_profile());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, ResearchDashboardActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        break;
                    case "upcomingnakshatras":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_upcoming_nakshatra());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, NakshatraUpcomingActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        break;
                    case "upcominglunarmonth":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_upcoming_lunar_month());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, LunarMonthActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        break;
                    case "deitieshousetable":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_adithya_of_houses());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, DeitiesHouseTableActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        break;
                    case "distancemrityubhaga":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_distance_mrithyu_bhaga());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (Pricing.getDistanceOfMrtyuBaga()) {
                                    Intent intent = new Intent(context, DistanceMrityuBhagaActivity.class);
                                    context.startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1354", "distancemrityubhaga");
                                }
                            }
                        });
                        break;
                    case "upcomingplanetarycombustion":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_upcoming_planetary_combustion());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (Pricing.getUpcomingPlanetaryCombustion()) {
                                    Intent intent = new Intent(context, UpcomingPlanetaryCombustionActivity.class);
                                    context.startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1359", "upcomingplanetarycombustion");
                                }
                            }
                        });
                        break;
                    case "upcomingnakshatratransit":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_upcoming_nakshatra_transits());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Offline mode picks the offline screen. Both targets get the same
                                // extras.
                                try {
                                    if (Pricing.getUpcomingNakshatra()) {
                                        if (UtilsKt.getPrefs().isAppInOfflineMode())
                                        {
                                            Intent upIntent = new Intent(context, OfflineUpComingNakshatraActivity.class);
                                            // Key spellings differ from target to target (lat/lon,
                                            // latitude/longitude, Latitude/Longitude). Each string
                                            // must match what the started screen reads, so copy
                                            // them from the block for the same target.
                                            upIntent.putExtra("lat", Latitude);
                                            upIntent.putExtra("lon", Longitude);
                                            upIntent.putExtra("placename", LocationName);
                                            upIntent.putExtra("locationOffset", LocationOffset);
                                            // Date only, as yyyy-MM-dd. The time part of
                                            // forwardBackwardCal is dropped, unlike the rows that
                                            // also send HH:mm:ss.
                                            upIntent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                            context.startActivity(upIntent);
                                        }
                                        else
                                        {
                                            Intent upIntent = new Intent(context, UpComingNakshatraActivity.class);
                                            upIntent.putExtra("lat", Latitude);
                                            upIntent.putExtra("lon", Longitude);
                                            upIntent.putExtra("placename", LocationName);
                                            upIntent.putExtra("locationOffset", LocationOffset);
                                            upIntent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                            context.startActivity(upIntent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1201");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "upcomingsigntransit":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_upcoming_sign_transits());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent upSignTransitIntent = new Intent(context, UpcomingSignTransitActivity.class);
                                    upSignTransitIntent.putExtra("lat", Latitude);
                                    upSignTransitIntent.putExtra("lon", Longitude);
                                    upSignTransitIntent.putExtra("placename", LocationName);
                                    upSignTransitIntent.putExtra("locationOffset", LocationOffset);
                                    upSignTransitIntent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                    context.startActivity(upSignTransitIntent);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "vargottamaplanet":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_vargottama());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getVargottama()) {
                                        Intent upSignTransitIntent = new Intent(context, VargothamaActivity.class);
                                        upSignTransitIntent.putExtra("lat", Latitude);
                                        upSignTransitIntent.putExtra("lon", Longitude);
                                        upSignTransitIntent.putExtra("placename", LocationName);
                                        upSignTransitIntent.putExtra("locationOffset", LocationOffset);
                                        upSignTransitIntent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        context.startActivity(upSignTransitIntent);
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1208");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "upcomingparivartantransits":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_upcoming_partivartan());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (Pricing.getUpcomingPartivartan()) {
                                    Intent intent = new Intent(context, UpcomingPartivartanActivity.class);
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("ProfileName", profileName);
                                    context.startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1363", "upcomingparivartantransits");
                                }
                            }
                        });
                        break;
                    case "sankranti":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sankranti());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (Pricing.getSankaranti()) {
                                    Intent intent = new Intent(context, SankrantiActivity.class);
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("ProfileName", profileName);
                                    context.startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1364", "sankranti");
                                }
                            }
                        });
                        break;
                    case "auspiciousdays":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_auspicious_days_for_planets());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (Pricing.getAuspiciousPlanets()) {
                                    Intent intent = new Intent(context, AuspiciousDaysForPlanetsActivity.class);
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("ProfileName", profileName);
                                    context.startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1362", "auspiciousdays");
                                }
                            }
                        });
                        break;
                    case "transitsdashas":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_transit_dasha_nadi_nakshatra());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (Pricing.getTransitDasha()) {
                                    Intent intent = new Intent(context, TransitDashaNadiNakshatraAndNavatara.class);
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("ProfileName", profileName);
                                    context.startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1361", "transitsdashas");
                                }
                            }
                        });
                        break;
                    case "upcomingvedicbirthday":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_upcoming_vedic_birthday());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent intent = new Intent(context, VedicBirthdayActivity.class);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "tithipraveshachart":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_tithi_pravesha_chart());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getTithiPraveshaChart()) {
                                        // On tablets the shortcut is routed through
                                        // sendDeepLinkKeyIntent with this case's keyword, while
                                        // phones open the activity directly. The same split recurs
                                        // in many cases below.
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("tithipraveshachart");
                                        } else {
                                            Intent intent = new Intent(context, TithiPraveshaActivity.class);
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1202");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "tithiyoga":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_tithiyoga());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getTithiYoga()) {
                                        Intent intent = new Intent(context, TithiYogaActivity.class);
                                        intent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        intent.putExtra("Latitude", Latitude);
                                        intent.putExtra("Longitude", Longitude);
                                        intent.putExtra("LocationOffset", LocationOffset);
                                        intent.putExtra("Place", LocationName);
                                        intent.putExtra("LocationName", LocationName);
                                        context.startActivity(intent);
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1025");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "upcomingplanetaspects":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_upcoming_planet_aspects());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent upConjuctionIntent = new Intent(context, AspectsConjuctionActivity.class);
                                    upConjuctionIntent.putExtra("lat", Latitude);
                                    upConjuctionIntent.putExtra("lon", Longitude);
                                    upConjuctionIntent.putExtra("placename", LocationName);
                                    upConjuctionIntent.putExtra("locationOffset", LocationOffset);
                                    // Unlike the plain yyyy-MM-dd dates elsewhere, this Date
                                    // carries the time of day too.
                                    upConjuctionIntent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                    context.startActivity(upConjuctionIntent);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "sayanadiavasthas":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sayanadi_avasthas());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("sayanadiavasthas");
                                    } else {
                                        Intent panchIntent = new Intent(context, SayanadiAvasthasActivity.class);
                                        panchIntent.putExtra("ProfileId", profileId);
                                        panchIntent.putExtra("ProfileName", profileName);
                                        context.startActivity(panchIntent);
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "planetaryspeeds":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planetary_speed());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getPlanetarySpeed()) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("planetaryspeeds");
                                        } else {
                                            Intent intent = new Intent(context, PlanetarySpeedActivity.class);
                                            intent.putExtra("ProfileId", profileId);
                                            intent.putExtra("ProfileName", profileName);
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1277");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "personalizedrituals":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_personalized_rituals());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent intent = new Intent(context, PersonalizedRitualsActivity.class);
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("ProfileName", profileName);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "newjaiminikarakas":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_new_jaimini_karaka());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getNewJaiminiKarakas()) {
                                        Intent intent = new Intent(context, NewJaiminiProfilesActivity.class);
                                        context.startActivity(intent);
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1281");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "brahmamuhurta":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_brahma_muhurta());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent intent = new Intent(context, BrahmaMuhurthaActivity.class);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "signingress":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sign_ingress());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getSignIngress()) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("signingress");
                                        } else {
                                            Intent intent = new Intent(context, SignIngressActivity.class);
                                            intent.putExtra("ProfileId", profileId);
                                            intent.putExtra("ProfileName", profileName);
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1279");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "samplechartgenerator":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sample_chart_generator());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("samplechartgenerator");

                                    } else {
                                        Intent intent = new Intent(context, SampleChartGeneratorActivity.class);
                                        intent.putExtra("ProfileId", profileId);
                                        intent.putExtra("ProfileName", profileName);
                                        context.startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "planetrelationship":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_relationship());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("planetrelationship");

                                    } else {
                                        Intent intent = new Intent(context, PlanetRealationshipActivity.class);
                                        intent.putExtra("ProfileId", profileId);
                                        intent.putExtra("ProfileName", profileName);
                                        context.startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "bavamadhya":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_bhavamadya());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getBavamadhya()) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("bavamadhya");

                                        } else {
                                            Intent intent = new Intent(context, BhavamadyaActivity.class);
                                            intent.putExtra("ProfileId", profileId);
                                            intent.putExtra("ProfileName", profileName);
                                            intent.putExtra("lat", Latitude);
                                            intent.putExtra("lon", Longitude);
                                            intent.putExtra("placename", LocationName);
                                            intent.putExtra("locationOffset", LocationOffset);
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1270");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "allaspectstable":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_all_aspects_table());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getAllAspectsTable()) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("allaspectstable");

                                        } else {
                                            Intent intent = new Intent(context, AspectsAllTableActivity.class);
                                            intent.putExtra("ProfileId", profileId);
                                            intent.putExtra("ProfileName", profileName);
                                            intent.putExtra("lat", Latitude);
                                            intent.putExtra("lon", Longitude);
                                            intent.putExtra("placename", LocationName);
                                            intent.putExtra("locationOffset", LocationOffset);
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1272");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "natalplanets":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_transit_natal_planet());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getNatalPlanets()) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("natalplanets");

                                        } else {
                                            Intent intent = new Intent(context, TransitNatalPlanetActivity.class);
                                            intent.putExtra("ProfileId", profileId);
                                            intent.putExtra("ProfileName", profileName);
                                            intent.putExtra("lat", Latitude);
                                            intent.putExtra("lon", Longitude);
                                            intent.putExtra("placename", LocationName);
                                            intent.putExtra("locationOffset", LocationOffset);
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1271");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "rectification":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_rectification_system());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getRectification()) {

                                        Intent intent = new Intent(context, RectificationSystemActivity.class);
                                        intent.putExtra("ProfileId", profileId);
                                        intent.putExtra("ProfileName", profileName);
                                        intent.putExtra("lat", Latitude);
                                        intent.putExtra("lon", Longitude);
                                        intent.putExtra("placename", LocationName);
                                        intent.putExtra("locationOffset", LocationOffset);
                                        context.startActivity(intent);
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1273");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "vimshottaridasha":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_custom_vimshottari_dasha());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getCustomVimshoattariDasha()) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("vimshottaridasha");

                                        } else {
                                            Intent intent = new Intent(context, CustomVimshottariDasha.class);
                                            intent.putExtra("ProfileId", profileId);
                                            intent.putExtra("ProfileName", profileName);
                                            intent.putExtra("lat", Latitude);
                                            intent.putExtra("lon", Longitude);
                                            intent.putExtra("placename", LocationName);
                                            intent.putExtra("locationOffset", LocationOffset);
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1278");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "kalachakratiming":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_kalachakra_timing());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    // The entitlement check is the same one vimshottaridasha uses.
                                    if (Pricing.getCustomVimshoattariDasha()) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("kalachakratiming");

                                        } else {
                                            Intent intent = new Intent(context, KalaChakraTimingActivity.class);
                                            intent.putExtra("ProfileId", profileId);
                                            intent.putExtra("ProfileName", profileName);
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1280");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "sunrise":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sunrise_sunset());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent intent = new Intent(context, SunRiseSunSetActiivty.class);
                                    intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("placeName", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "moonrise":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_moonrise_moonset());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent intent = new Intent(context, MoonRiseMoonSetActivity.class);
                                    intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("placeName", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "rahukaaltime":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_rahu_kala());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent intent = new Intent(context, RahuKalaActivity.class);
                                    intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("placeName", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    // RahuKalaActivity serves four shortcuts, and the type extra
                                    // picks RAHUKAAL, YAMAGANDAM, GULIKAAL or ABHIJIT.
                                    intent.putExtra("type", "RAHUKAAL");
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "yamagandamtime":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_yamagandam());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent intent = new Intent(context, RahuKalaActivity.class);
                                    intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("placeName", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("type", "YAMAGANDAM");
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "gulikaltime":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_gulikal());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent intent = new Intent(context, RahuKalaActivity.class);
                                    intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("placeName", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("type", "GULIKAAL");
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "abhijittime":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_abhijit());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent intent = new Intent(context, RahuKalaActivity.class);
                                    intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                    intent.putExtra("latitude", Latitude);
                                    intent.putExtra("longitude", Longitude);
                                    intent.putExtra("placeName", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("type", "ABHIJIT");
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "tarabala":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_tarabala());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getTarabalaAndChandrabala()) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("tarabala");

                                        } else {
                                            Intent intent = new Intent(context, TarabalaChandrabalaActivity.class);
                                            // Both this case and chandrabala open the same
                                            // activity; the type extra is the only difference on
                                            // phones.
                                            intent.putExtra("type", "tarabala");
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1093", "tarabala");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "chandrabala":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_chandrabala());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getTarabalaAndChandrabala()) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("chandrabala");

                                        } else {
                                            Intent intent = new Intent(context, TarabalaChandrabalaActivity.class);
                                            intent.putExtra("type", "chandrabala");
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1093", "chandrabala");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "dashasandhi":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_addon_title_dasha_sandhi());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getDashaSandhi()) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("dashasandhi");

                                        } else {
                                            // dashasandhi and dashasandhiantardasha open the same
                                            // screen with no extras. Only their tablet deep-link
                                            // keys differ.
                                            Intent intent = new Intent(context, NewDashaSandhiActivity.class);
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1283");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "dashasandhiantardasha":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_antar_dasha_module());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getDashaSandhi()) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("dashasandhiantardasha");

                                        } else {
                                            Intent intent = new Intent(context, NewDashaSandhiActivity.class);
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1283");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "trimsamsa":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_addon_title_trisamsha_remedies());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getTrimsamsa()) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("trimsamsa");

                                        } else {
                                            Intent intent = new Intent(context, TrisamshaRemediesActivity.class);
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1285");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "tithiofgrahas":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_addon_title_tithi_grahas());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getTithiOfGrahas()) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("tithiofgrahas");

                                        } else {
                                            Intent intent = new Intent(context, GrahaTithiActivity.class);
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1284");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "pushkarafinder":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_pushkara_finder());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getPushkaraFinder()) {
                                        Intent intent = new Intent(context, PushKaraFinderActivity.class);
                                        intent.putExtra("ProfileId", profileId);
                                        intent.putExtra("ProfileName", profileName);
                                        intent.putExtra("lat", Latitude);
                                        intent.putExtra("lon", Longitude);
                                        intent.putExtra("placename", LocationName);
                                        intent.putExtra("locationOffset", LocationOffset);
                                        context.startActivity(intent);
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1291");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "transitremedieslist":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_transit_remedies_list());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    // transitremedieslist and transitreportslist open the same
                                    // screen with no extras.
                                    Intent intent = new Intent(context, YearlyReportListActivity.class);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "transitreportslist":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_yearly_report());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent intent = new Intent(context, YearlyReportListActivity.class);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "memberexclusive":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_member_exclusive());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent intent = new Intent(context, MemberExcusiveListActivity.class);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "astronomical":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_astronomical_data());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getAstronomicalData()) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("astronomical");
                                        } else {
                                            Intent intent = new Intent(context, AstronomicalDataActivity.class);
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1304");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "chartgenerator":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_chart_generator());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (Pricing.getExampleChartFeature()) {
                                        Intent intent = new Intent(context, GeneratedChartUsersListActivity.class);
                                        context.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(context, NewInAppPopUp.class);
                                    intent.putExtra("productId", "1314");
                                    context.startActivity(intent);
                                }
                            }
                        });
                        break;
                    case "sarvatobhadrachakra":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sarvatobhadra_chakra());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getSarvatoBhadraChakra()) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("sarvatobhadrachakra");
                                        } else {
                                            Intent intent = new Intent(context, SarvatobhadraChakraActivity.class);
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1307");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "gocharafrommoon":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_go_chara_transit_moon());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("gocharafrommoon");
                                    } else {
                                        Intent intent = new Intent(context, GoCharaTransitMoonActivity.class);
                                        context.startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "bodyparts":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_body_parts());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getBodyPartsTable()) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("bodyparts");
                                        } else {
                                            Intent intent = new Intent(context, BodyPartsActivity.class);
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1305");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "ashtakavargakakshya":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ashtakavarga_kakshya_table());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getAdvanceAshtagavarga()) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("ashtakavargakakshya");
                                        } else {
                                            Intent intent = new Intent(context, AshtakavargaKakshyaActivity.class);
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        Intent intent = new Intent(context, AshtagavargaNewPurchaseActivity.class);
                                        context.startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "dinamtarabala":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_dinam_tarbala_for_all_grahas());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getDinamTarabalaAllGrahas()) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("dinamtarabala");
                                        } else {
                                            Intent intent = new Intent(context, DinaTarabalaTableActivity.class);
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1306");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "importantdayslist":
                        // Variables declared in a case share the whole switch block's scope, so
                        // title and caltitle must keep distinct names.
                        String title;
                        // An empty stored title falls back to the localized default. A null title
                        // throws here and is logged by the outer catch.
                        if (item.getTitle().isEmpty()) {
                            title = UtilsKt.getPrefs().getLanguagePrefs().getStr_2021_important_days();
                        } else {
                            title = item.getTitle();
                        }
                        holder.mTitle.setText(title);
                        // The resolved title is used both for the row and for the started screen,
                        // so the two show the same text.
                        final String title1 = title;
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent intent = new Intent(context, ImportantDaysSubListActivity.class);
                                    intent.putExtra("Title", title1);
                                    intent.putExtra("Type", "IMPORTANT_DAYS_2021");
                                    intent.putExtra("NeedCheck", "Y");
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "digitalcalendar2021":
                        String caltitle;
                        if (item.getTitle().isEmpty()) {
                            caltitle = UtilsKt.getPrefs().getLanguagePrefs().getStr_2021_digital_astrology_calendar();
                        } else {
                            caltitle = item.getTitle();
                        }
                        holder.mTitle.setText(caltitle);
                        final String caltitle1 = caltitle;
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent intent = new Intent(context, DigitalAstrologyCalendarActivity.class);
                                    intent.putExtra("Title", caltitle1);
                                    intent.putExtra("Type", "DIGITAL_CALENDAR_2021");
                                    intent.putExtra("NeedCheck", "Y");
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "chartexplanations":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_chart_explanations());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getChartExplanation()) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("chartexplanations");
                                        } else {
                                            Intent intent = new Intent(context, ChartExplanationActivity.class);
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1312");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "grahaarudha":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_graha_arudhas());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getGrahaArudhas()) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("grahaarudha");
                                        } else {
                                            Intent intent = new Intent(context, GrahaArudhasActivity.class);
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1313");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "ephemeris":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ephemeris());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getEphemeris()) {
                                        Intent intent = new Intent(context, EphemeisListActivity.class);
                                        context.startActivity(intent);
                                    }
                                    else
                                    {
                                        UtilsKt.gotoPurchaseActivity(activity, "1316");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "wallpaperslist":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_wallpapers());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent intent = new Intent(context, WallpaperListActivity.class);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "stickerslist":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_stickers());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent intent = new Intent(context, StickersListActivity.class);
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("ProfileName", profileName);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "exaltationdebilitation":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_exaltation_debilitation_transits());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    if (Pricing.getExaliationAndDebitlation()) {
                                        Intent intent = new Intent(context, ExaliationAndDebitlationActivity.class);
                                        intent.putExtra("ProfileId", profileId);
                                        intent.putExtra("ProfileName", profileName);
                                        intent.putExtra("latitude", Latitude);
                                        intent.putExtra("longitude", Longitude);
                                        intent.putExtra("locationOffset", LocationOffset);
                                        context.startActivity(intent);
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1317");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "chandrashtamaalert":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_Chandrashtama());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                openChandrashtama();
                            }
                        });
                        break;

                    case "shadbalatable":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_shad_bala_table());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (Pricing.getShadbalaTable()) {
                                    Intent subIntent = new Intent(context, ShadbalaTableActivity.class);
                                    context.startActivity(subIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1328");
                                }
                            }
                        });
                        break;
                    case "customreminder":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_custom_reminder());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (Pricing.getCustomReminder()) {
                                    Intent subIntent = new Intent(context, CustomReminderListActivity.class);
                                    context.startActivity(subIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1327");
                                }
                            }
                        });
                        break;


                    case "currenttransitmoon":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_transit_details_from_moon());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    // currenttransitmoon and housetransitmoon share their title
                                    // and their screen.
                                    Intent subIntent = new Intent(context, DashTransitDetail.class);
                                    context.startActivity(subIntent);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;

                    case "housetransitmoon":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_transit_details_from_moon());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent subIntent = new Intent(context, DashTransitDetail.class);
                                    context.startActivity(subIntent);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;

                    case "doshasremedies":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_doshas_remedies());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    boolean doshasRemdeies = Pricing.getDoshasRemdeies();
                                        if (doshasRemdeies) {
                                            if (context.getResources().getBoolean(R.bool.isTablet)) {
                                                sendDeepLinkKeyIntent("doshasremedies");

                                            } else {
                                                Intent subIntent = new Intent(context, DoshasAndRemediesActivity.class);
                                                subIntent.putExtra("ProfileId", profileId);
                                                subIntent.putExtra("ProfileName", profileName);
                                                context.startActivity(subIntent);
                                            }
                                        } else {
                                            Intent subIntent = new Intent(context, NewInAppPopUp.class);
                                            subIntent.putExtra("productId", "1250");
                                            context.startActivity(subIntent);
                                        }
                                } catch (Exception e) {
                                    L.error(e);
                                }

                            }
                        });
                        break;
                    case "pdf":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_generate_pdf_reports());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    // A remaining count of zero or below sends the user to the PDF
                                    // purchase screen instead.
                                    if (Pricing.getRemainingPDFCount() > 0)
                                    {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("pdf");

                                        } else {
                                            Intent subIntent = new Intent(context, SaveAsPDFActivity.class);
                                            subIntent.putExtra("ProfileId", profileId);
                                            subIntent.putExtra("ProfileName", profileName);
                                            context.startActivity(subIntent);
                                        }
                                    }
                                    else
                                    {
                                        Intent subIntent = new Intent(context, SharePDFpurchaseActivity.class);
                                        context.startActivity(subIntent);
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "compatibility":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_cosmic_compatibility_title());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent compatibilityIntent = new Intent(context, CompatibilityGetStartedActivity.class);
                                    // The current profile is passed as both the first and the
                                    // second profile.
                                    compatibilityIntent.putExtra("ProfileName1", profileName);
                                    compatibilityIntent.putExtra("ProfileName2", profileName);
                                    compatibilityIntent.putExtra("ProfileId1", profileId);
                                    compatibilityIntent.putExtra("ProfileId2", profileId);
                                    context.startActivity(compatibilityIntent);
                                } catch (Exception e) {
                                    L.error(e);
                                }

                            }
                        });
                        break;
                    case "vedicvastulist":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_vedic_vastu());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    boolean vedicVastu = Pricing.getVedicVastu();
                                    if (vedicVastu) {
                                        Intent vedicIntent = new Intent(context, VedicVastuListActivity.class);
                                        context.startActivity(vedicIntent);
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1261");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }

                            }
                        });
                        break;
                    case "transitfinder":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_transit_finder());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    boolean transitFinder = Pricing.getTransitFinder();
                                    if (transitFinder) {
                                        // Offline mode picks the offline filter screen. Both
                                        // targets get the same Date extra.
                                        if (UtilsKt.getPrefs().isAppInOfflineMode())
                                        {
                                            Intent holaMapPeriodIntent = new Intent(context, OfflineTransitFinderFilterActivity.class);
                                            holaMapPeriodIntent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                            context.startActivity(holaMapPeriodIntent);
                                        }
                                        else
                                        {
                                            Intent holaMapPeriodIntent = new Intent(context, NewTransitFinderFilterActivity.class);
                                            holaMapPeriodIntent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                            context.startActivity(holaMapPeriodIntent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1264");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }

                            }
                        });
                        break;
                    case "kpastrology":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_kp_astrology());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    boolean kpAstrology = Pricing.getKP_Astrology();
                                    if (kpAstrology) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("kpastrology");

                                        } else {
                                            Intent kpIntent = new Intent(context, KPAstrologyListActivity.class);
                                            context.startActivity(kpIntent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1262");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }

                            }
                        });
                        break;
                    case "arudhalagna":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_arudha_lagna());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    boolean arudhaLagna = Pricing.getArudhaLagna();
                                    if (arudhaLagna) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("arudhalagna");

                                        } else {
                                            Intent arudhaIntent = new Intent(context, ArudhaLagnaActivity.class);
                                            context.startActivity(arudhaIntent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1029");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }

                            }
                        });
                        break;
                    case "atmakaraka":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_atmakaraka_soul_planet());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    boolean atmaKaraka = Pricing.getAtmaKaraka();
                                    if (atmaKaraka) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("atmakaraka");

                                        } else {
                                            Intent soulIntent = new Intent(context, SoulPlanetNewActivity.class);
                                            context.startActivity(soulIntent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1086");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }

                            }
                        });
                        break;
                    case "celebrityprofile":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_celebrity_profiles());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    boolean celebrityProfiles = Pricing.getCelebrityProfiles();
                                    if (celebrityProfiles) {
                                        Intent subIntent = new Intent(context, CelebrityProfileListActivity.class);
                                        context.startActivity(subIntent);
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1205");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }

                            }
                        });
                        break;
                    case "charadasha":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_chara_dasha());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    boolean charaDasha = Pricing.getCharaDasha();
                                    if (charaDasha) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("charadasha");

                                        } else {
                                            Intent charaDashaIntent = new Intent(context, CharaDasha_1.class);
                                            context.startActivity(charaDashaIntent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1032");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }

                            }
                        });
                        break;
                    case "currenttransit":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_current_transit());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent subIntent = new Intent(context, CurrentTransitChart.class);
                                    context.startActivity(subIntent);
                                } catch (Exception e) {
                                    L.error(e);
                                }

                            }
                        });
                        break;
                    case "profilecurrenttransit":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_profile_current_transit());
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                boolean profileCurrentTransit = Pricing.getProfileCurrentTransit();
                                if (profileCurrentTransit) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("profilecurrenttransit");
                                    } else {
                                        Intent currentIntent = new Intent(context, ProfileDetailCurrentTransitChart.class);
                                        currentIntent.putExtra("ProfileId", profileId);
                                        currentIntent.putExtra("lat", Latitude);
                                        currentIntent.putExtra("lon", Longitude);
                                        currentIntent.putExtra("placename", LocationName);
                                        currentIntent.putExtra("locationOffset", LocationOffset);
                                        currentIntent.putStringArrayListExtra("ChartTypes", NativeUtils.getChartTypes(true));
                                        currentIntent.putStringArrayListExtra("ChartTypesDes", NativeUtils.getChartTypesDescriptions(true));
                                        context.startActivity(currentIntent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1092");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "destinypoint":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_destiny_point_bhrigu());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    boolean destinyPoint = Pricing.getDestinyPoint();
                                    if (destinyPoint) {
                                        if (context.getResources().getBoolean(R.bool.isTablet)) {
                                            sendDeepLinkKeyIntent("destinypoint");

                                        } else {
                                            Intent destinyIntent = new Intent(context, DestinyPointReport.class);
                                            context.startActivity(destinyIntent);
                                        }
                                    } else {
                                        UtilsKt.gotoPurchaseActivity(activity, "1087");
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }

                            }
                        });
                        break;
                    case "fortunapointanalysis":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_fortuna_point());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean fortuna = Pricing.getFortune();
                                if (fortuna) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("fortunapointanalysis");
                                    } else {
                                        Intent fortunaIntent = new Intent(context, FortunReport.class);
                                        context.startActivity(fortunaIntent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1010");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "gandantadates":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_gandata_dates());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean gandantaDates = Pricing.getGandantaDates();
                                if (gandantaDates) {
                                    Intent gandantaIntent = new Intent(context, GandantaDatesActivity.class);
                                    gandantaIntent.putExtra("lat", Latitude);
                                    gandantaIntent.putExtra("lon", Longitude);
                                    gandantaIntent.putExtra("placename", LocationName);
                                    gandantaIntent.putExtra("locationOffset", LocationOffset);
                                    // This uses today's date, not forwardBackwardCal, so the day
                                    // selected elsewhere has no effect here.
                                    gandantaIntent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date()));
                                    context.startActivity(gandantaIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1203");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "mantraremedies":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_mantra_remedies());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean mantraRemedies = Pricing.getMantraRemedies();
                                if (mantraRemedies) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("mantraremedies");
                                    } else {
                                        Intent mantraIntent = new Intent(context, ProfileNavaraghaMantras.class);
                                        context.startActivity(mantraIntent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1083");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "muddadasha":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_mudda_dasha());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean muddaDasha = Pricing.getMuddaDasha();
                                if (muddaDasha) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("muddadasha");

                                    } else {
                                        Intent muduDashaIntent = new Intent(context, MuddaDashaActivity.class);
                                        context.startActivity(muduDashaIntent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1027");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "nadinakshtra":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_title_nadi_nakshatra());
                        holder.itemView.setOnClickListener(view -> {
                            try {

                                if (Pricing.hasSubscription()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("nadinakshtra");

                                    } else {
                                        Intent nadiNakshatraIntent = new Intent(context, ProfileNadiNakshatra.class);
                                        context.startActivity(nadiNakshatraIntent);
                                    }
                                } else {
                                    // This passes HOME to the purchase screen, while navatara and
                                    // add_profile pass SHOW_Profile.
                                    Intent intent = new Intent(context, NewInAppPurchaseScreen.class);
                                    intent.putExtra("SHOW_InDASBOARD", "HOME");
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "navatara":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_navatara());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.hasSubscription()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("navatara");

                                    } else {
                                        Intent navataraIntent = new Intent(context, ProfileNavaTara.class);
                                        context.startActivity(navataraIntent);
                                    }
                                } else {
                                    Intent intent = new Intent(context, NewInAppPurchaseScreen.class);
                                    intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "panchapakshi":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_panchapakshi());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getPanchapakshi()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("panchapakshi");

                                    } else {
                                        Intent panchapakshiIntent = new Intent(context, PanchapakshiActivity.class);
                                        // Date and time of the selected moment go in separate
                                        // extras, both read from forwardBackwardCal at tap time.
                                        panchapakshiIntent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        panchapakshiIntent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                        panchapakshiIntent.putExtra("lat", Latitude);
                                        panchapakshiIntent.putExtra("lon", Longitude);
                                        panchapakshiIntent.putExtra("locationOffset", LocationOffset);
                                        panchapakshiIntent.putExtra("lName", LocationName);
                                        context.startActivity(panchapakshiIntent);
                                    }
                                } else {
                                    Intent panchIntent = new Intent(context, PanchapakshiFreeUserActivity.class);
                                    // Users without the entitlement get the free screen, carrying
                                    // the location, rather than the purchase flow directly.
                                    panchIntent.putExtra("productId", "1200");
                                    panchIntent.putExtra("Latitude", Latitude);
                                    panchIntent.putExtra("Longitude", Longitude);
                                    panchIntent.putExtra("LocationOffset", LocationOffset);
                                    context.startActivity(panchIntent);
                                }

                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "panchakarahita":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_panchaka_rahita());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getPanchakaRahita()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("panchakarahita");

                                    } else {
                                        Intent panchakaIntent = new Intent(context, PanchakaRahitaActivity.class);
                                        panchakaIntent.putExtra("formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                        panchakaIntent.putExtra("timeformatted", NativeUtils.dateFormatter("HH:mm:ss").format(forwardBackwardCal.getTime()));
                                        panchakaIntent.putExtra("lat", Latitude);
                                        panchakaIntent.putExtra("lon", Longitude);
                                        panchakaIntent.putExtra("locationOffset", LocationOffset);
                                        panchakaIntent.putExtra("lName", LocationName);
                                        context.startActivity(panchakaIntent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1030");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "patyayinidasha":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_patayini_dasha());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean patayiniDasha = Pricing.getPatyayiniDasha();
                                if (patayiniDasha) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("patyayinidasha");

                                    } else {
                                        Intent patayiniDashaIntent = new Intent(context, PatyayiniDashaActivity.class);
                                        context.startActivity(patayiniDashaIntent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1028");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "retrogradeplanet":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_retro_planet_dates());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean retroPlanetDates = Pricing.getRetroPlanetDates();
                                if (retroPlanetDates) {
                                    Intent retroIntent = new Intent(context, RetrogradePlanetDatesActivity.class);
                                    retroIntent.putExtra("lat", Latitude);
                                    retroIntent.putExtra("lon", Longitude);
                                    retroIntent.putExtra("placename", LocationName);
                                    retroIntent.putExtra("locationOffset", LocationOffset);
                                    // The date extra is added only when the selected day differs
                                    // from today, and on today it is left out. Both are compared
                                    // as yyyy-MM-dd strings, so the time of day is ignored.
                                    String d2 = NativeUtils.dateFormatter("yyyy-MM-dd").format(new Date());
                                    String d1 = NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime());
                                    if (!(d2.equals(d1))) {
                                        retroIntent.putExtra("date", d1);
                                    }
                                    context.startActivity(retroIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1031");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "solarreturnchart":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_solar_return_chart());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean solarReturnChart = Pricing.getSolarReturnChart();
                                if (solarReturnChart) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("solarreturnchart");

                                    } else {
                                        Intent solarChartIntent = new Intent(context, VarshphalActivity.class);
                                        context.startActivity(solarChartIntent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1026");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "tarabalachandrabala":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_tarabala_chandrabala());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean tarabalaAndChandrabala = Pricing.getTarabalaAndChandrabala();
                                if (tarabalaAndChandrabala) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("tarabalachandrabala");

                                    } else {
                                        Intent tarabalaIntent = new Intent(context, TarabalaChandraBala.class);
                                        context.startActivity(tarabalaIntent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1093");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "calculationsettings":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_calculation_settings());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean calculationSettings = Pricing.getCalculationSettings();
                                if (calculationSettings) {
                                    Intent subIntent = new Intent(context, DashBoard.class);
                                    // CLEAR_TASK takes effect only together with NEW_TASK. With
                                    // both, the current task is cleared and DashBoard becomes its
                                    // only activity.
                                    subIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    subIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    subIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    subIntent.putExtra("SHOW_InDASBOARD", "SHOW_Setting");
                                    context.startActivity(subIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1090");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "eventinsights":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_event_insights());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean eventInsights = Pricing.getEventInsights();
                                if (eventInsights) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("eventinsights");

                                    } else {
                                        Intent intent = new Intent(context, EventsList.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1097");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "karmachakras":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_karma_stored());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean karmaStoredInChakras = Pricing.getKarmaStoredInChakras();
                                if (karmaStoredInChakras) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("karmachakras");

                                    } else {
                                        Intent karmaIntent = new Intent(context, ProfileKarmaChakra.class);
                                        context.startActivity(karmaIntent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1081");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "remedies":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_nakshtra_remedies());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean nakshatraRemedies = Pricing.getNakshatraRemedies();
                                if (nakshatraRemedies) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("remedies");

                                    } else {
                                        Intent remediesIntent = new Intent(context, ProfileRemedies.class);
                                        context.startActivity(remediesIntent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1082");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "rahuketuanalysis":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_rahu_ketu_analysis());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean rahuKetuAnalysis = Pricing.getRahuKetuAnalysis();
                                if (rahuKetuAnalysis) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("rahuketuanalysis");

                                    } else {
                                        Intent rahuIntent = new Intent(context, RaguKetuReport.class);
                                        context.startActivity(rahuIntent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1088");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "superimposecharts":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_super_impose_charts());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean superImposeCharts = Pricing.getSuperImposeCharts();
                                if (superImposeCharts) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("superimposecharts");

                                    } else {
                                        Intent generateIntent = new Intent(context, GenerateSuperImpose.class);
                                        context.startActivity(generateIntent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1096");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "nakshatraanalysis":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra_analysis());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (context.getResources().getBoolean(R.bool.isTablet)) {
                                    sendDeepLinkKeyIntent("nakshatraanalysis");

                                } else {
                                    Intent analysisIntent = new Intent(context, NakshatraAnalysisActivity.class);
                                    context.startActivity(analysisIntent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "vishnushloka":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_vishnu_shloka());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean vishnuShloka = Pricing.getVishnuShloka();
                                if (vishnuShloka) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("vishnushloka");

                                    } else {
                                        Intent vishnuIntent = new Intent(context, VishnuReport.class);
                                        context.startActivity(vishnuIntent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1089");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "jyotishtable":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_jyotish_reference());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean jyotishReferenceTable = Pricing.getJyotishReferenceTable();
                                if (jyotishReferenceTable) {
                                    Intent jyotishIntent = new Intent(context, JyotishReferenceActivity.class);
                                    context.startActivity(jyotishIntent);
                                } else {

                                    Intent intent = new Intent(context, NewInAppPopUp.class);
                                    intent.putExtra("productId", "1246");
                                    intent.putExtra("JyotishReference", "1246");
                                    intent.putExtra("isFromPush", true);
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "ashtakavarga":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ashtakavarga());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean ashtakavarga = Pricing.getAshtakavarga();
                                if (ashtakavarga) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("ashtakavarga");

                                    } else {
                                        Intent ashtagIntent = new Intent(context, AshtakavargaActivity.class);
                                        context.startActivity(ashtagIntent);
                                    }
                                } else {
                                    Intent intent = new Intent(context, AshtagavargaNewPurchaseActivity.class);
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "advancedashtakavarga":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_advance_ashtagavarga());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                // Uses the same entitlement as ashtakavarga; only the screen
                                // opened on phones differs.
                                boolean ashtakavarga = Pricing.getAshtakavarga();
                                if (ashtakavarga) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("advancedashtakavarga");

                                    } else {
                                        Intent ashtagIntent = new Intent(context, NewAshtakavargaActivity.class);
                                        context.startActivity(ashtagIntent);
                                    }
                                } else {
                                    Intent intent = new Intent(context, AshtagavargaNewPurchaseActivity.class);
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "unequalnakshatras":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_unequal_nakshtra());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean unequalNakshatras = Pricing.getUnequalNakshatras();
                                if (unequalNakshatras) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("unequalnakshatras");

                                    } else {
                                        Intent unequalIntent = new Intent(context, UnequalNakshatrasActivity.class);
                                        context.startActivity(unequalIntent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1206");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "narachakra":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_narachakra());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean naraChakra = Pricing.getNaraChakra();
                                if (naraChakra) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("narachakra");

                                    } else {
                                        Intent chakraIntent = new Intent(context, NaraChakraActivity.class);
                                        context.startActivity(chakraIntent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1207");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "cosmictimeline":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_cosmic_timeline());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                // Gated on the Panchapakshi entitlement, and the popup uses the
                                // same product id as the Panchapakshi rows. The event records
                                // whether access was granted.
                                boolean panchapakshi = Pricing.getPanchapakshi();
                                if (panchapakshi) {
                                    NativeUtils.event("CosmicTimelineDetails", true);
                                    Intent timeLineIntent = new Intent(context, TimeLineActivity.class);
                                    timeLineIntent.putExtra("lat", Latitude);
                                    timeLineIntent.putExtra("lon", Longitude);
                                    timeLineIntent.putExtra("placename", LocationName);
                                    timeLineIntent.putExtra("locationOffset", LocationOffset);
                                    timeLineIntent.putExtra("ProfileId", profileId);
                                    timeLineIntent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                    context.startActivity(timeLineIntent);
                                } else {
                                    NativeUtils.event("CosmicTimelineDetails", false);
                                    Intent timeLineIntent = new Intent(context, NewInAppPopUp.class);
                                    timeLineIntent.putExtra("productId", "1200");
                                    timeLineIntent.putExtra("CosmicTimeline", "1200");
                                    context.startActivity(timeLineIntent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "karakas":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_karakas());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                // Shares the jyotish reference entitlement and product id with
                                // jyotishtable, but goes to the generic purchase flow rather than
                                // the popup.
                                boolean jyotishReferenceTable = Pricing.getJyotishReferenceTable();
                                if (jyotishReferenceTable) {
                                    Intent karakasIntent = new Intent(context, KarakasActivity.class);
                                    context.startActivity(karakasIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1246");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "choghadiyamuhurta":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_choghadiya_muhurat());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                // Choghadiya, Gowri Panchang and Muhurta divisions share one
                                // screen, and Type selects which one it shows. The same Type goes
                                // to the popup when the user is not entitled.
                                boolean advancedPanchang = Pricing.getAdvancedPanchang();
                                if (advancedPanchang) {
                                    Intent choghadiyaIntent = new Intent(context, ChoghadiyaMuhuratActivity.class);
                                    choghadiyaIntent.putExtra("Title", UtilsKt.getPrefs().getLanguagePrefs().getStr_choghadiya_muhurat());
                                    choghadiyaIntent.putExtra("Type", "CHOGHADIYA");
                                    context.startActivity(choghadiyaIntent);
                                } else {

                                    Intent intent = new Intent(context, NewInAppPopUp.class);
                                    intent.putExtra("productId", "1257");
                                    intent.putExtra("Type", "CHOGHADIYA");
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "gowripanchang":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_gowri_panchang());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean advancedPanchang = Pricing.getAdvancedPanchang();
                                if (advancedPanchang) {
                                    Intent choghadiyaIntent = new Intent(context, ChoghadiyaMuhuratActivity.class);
                                    choghadiyaIntent.putExtra("Title", UtilsKt.getPrefs().getLanguagePrefs().getStr_gowri_panchang());
                                    choghadiyaIntent.putExtra("Type", "GOWRI_PANCHANG");
                                    context.startActivity(choghadiyaIntent);
                                } else {

                                    Intent intent = new Intent(context, NewInAppPopUp.class);
                                    intent.putExtra("productId", "1257");
                                    intent.putExtra("Type", "GOWRI_PANCHANG");
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "muhurtadivisions":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_muhurta_diviosions());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean advancedPanchang = Pricing.getAdvancedPanchang();
                                if (advancedPanchang) {
                                    Intent muhurtaIntent = new Intent(context, ChoghadiyaMuhuratActivity.class);
                                    muhurtaIntent.putExtra("Title", UtilsKt.getPrefs().getLanguagePrefs().getStr_muhurta_diviosions());
                                    muhurtaIntent.putExtra("Type", "MUHURTA_DIVISIONS");
                                    context.startActivity(muhurtaIntent);
                                } else {

                                    Intent intent = new Intent(context, NewInAppPopUp.class);
                                    intent.putExtra("productId", "1257");
                                    intent.putExtra("Type", "MUHURTA_DIVISIONS");
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "advancedpanchang":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_advanced_panchang());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean advancedPanchang = Pricing.getAdvancedPanchang();
                                if (advancedPanchang) {
                                    Intent panchangIntent = new Intent(context, AdvancedPanchangActivity.class);
                                    panchangIntent.putExtra("firstDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                    panchangIntent.putExtra("place", LocationName);
                                    panchangIntent.putExtra("lat", Latitude);
                                    panchangIntent.putExtra("lon", Longitude);
                                    panchangIntent.putExtra("locationOffset", LocationOffset);
                                    context.startActivity(panchangIntent);
                                } else {

                                    Intent intent = new Intent(context, NewInAppPopUp.class);
                                    intent.putExtra("productId", "1257");
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "panchapakshifriends":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_panchapakshi_friends());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean panchapakshi = Pricing.getPanchapakshi();
                                if (panchapakshi) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("panchapakshifriends");

                                    } else {
                                        Intent panchIntent = new Intent(context, PanchapakshiFriendsActivity.class);
                                        context.startActivity(panchIntent);
                                    }
                                } else {
                                    Intent panchIntent = new Intent(context, NewPanchapakshiPurchaseActivity.class);
                                    panchIntent.putExtra("productId", "1200");
                                    context.startActivity(panchIntent);
                                }

                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "upcomingconjuction":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_upcoming_conjunctions());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean upcomingConjuction = Pricing.getUpcomingConjuction();
                                if (upcomingConjuction) {
                                    Intent upConjuctionIntent = new Intent(context, UpcomingConjuctionsActivity.class);
                                    upConjuctionIntent.putExtra("lat", Latitude);
                                    upConjuctionIntent.putExtra("lon", Longitude);
                                    upConjuctionIntent.putExtra("placename", LocationName);
                                    upConjuctionIntent.putExtra("locationOffset", LocationOffset);
                                    upConjuctionIntent.putExtra("Date", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(forwardBackwardCal.getTime()));
                                    context.startActivity(upConjuctionIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1258");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "planetarywar":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_planetary_war());
                        holder.itemView.setOnClickListener(view -> {
                            try {

                                boolean planetaryWar = Pricing.getPlanetaryWar();

                                if (planetaryWar) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("planetarywar");

                                    } else {
                                        Intent panchIntent = new Intent(context, PlanetaryWarActivity.class);
                                        context.startActivity(panchIntent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1260");
                                }

                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "gocharacalendar":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_gochara_calendar());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean gocharaTransitCalendar = Pricing.getGocharaTransitCalendar();
                                if (gocharaTransitCalendar) {
                                    Intent gocharaIntent = new Intent(context, GoCharaCalendarActivity.class);
                                    gocharaIntent.putExtra("lat", Latitude);
                                    gocharaIntent.putExtra("lon", Longitude);
                                    gocharaIntent.putExtra("placename", LocationName);
                                    gocharaIntent.putExtra("locationOffset", LocationOffset);
                                    context.startActivity(gocharaIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1263");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "moortinirnaya":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_moorti_nirnaya());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean moortiNirnaya = Pricing.getMoortiNirnaya();
                                if (moortiNirnaya) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("moortinirnaya");

                                    } else {
                                        Intent nirnayaIntent = new Intent(context, MoortiNirnayaActivity.class);
                                        nirnayaIntent.putExtra("lat", Latitude);
                                        nirnayaIntent.putExtra("lon", Longitude);
                                        nirnayaIntent.putExtra("placename", LocationName);
                                        nirnayaIntent.putExtra("locationOffset", LocationOffset);
                                        context.startActivity(nirnayaIntent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1265");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "moonphasecalendar":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_new_moon_phase_calendar());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                Intent moonIntent = new Intent(context, MoonPhaseCalendarActivity.class);
                                moonIntent.putExtra("lat", Latitude);
                                moonIntent.putExtra("lon", Longitude);
                                moonIntent.putExtra("placename", LocationName);
                                moonIntent.putExtra("locationOffset", LocationOffset);
                                context.startActivity(moonIntent);
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "allnotes":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_all_notes());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (context.getResources().getBoolean(R.bool.isTablet))
                                {
                                    sendDeepLinkKeyIntent("allnotes");
                                }
                                else
                                {
                                    Intent notesIntent = new Intent(context, AllNotesActivity.class);
                                    context.startActivity(notesIntent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "panchang":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_panchang());
                        holder.itemView.setOnClickListener(view -> openPanchangCalendarActivity());
                        break;
                    case "birthchartinterpretation":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_birth_chart_interpretation());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (context.getResources().getBoolean(R.bool.isTablet)) {
                                    sendDeepLinkKeyIntent("birthchartinterpretation");
                                } else {
                                    Intent interpretationIntent = new Intent(context, BirthChartInterpretationActivity.class);
                                    context.startActivity(interpretationIntent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "planetsindivisionalcharts":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_planets_in_divisional_charts());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (context.getResources().getBoolean(R.bool.isTablet)) {
                                    sendDeepLinkKeyIntent("planetsindivisionalcharts");

                                } else {
                                    Intent panchangIntent = new Intent(context, PlanetsInDivisionalChartsActivity.class);
                                    context.startActivity(panchangIntent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "shoolachakra":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_shoolachakra());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean shoolachakra = Pricing.getShoolachakra();
                                if (shoolachakra) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("shoolachakra");

                                    } else {
                                        Intent panchIntent = new Intent(context, ShoolaChakraActivity.class);
                                        context.startActivity(panchIntent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1268");
                                }

                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "horaexplorer":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_hora_explorer());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean horaExplorer = Pricing.getHoraExplorer();
                                if (horaExplorer) {

                                    Intent intent = new Intent(context, HoraExplorerActivity.class);
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("ProfileName", profileName);
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    context.startActivity(intent);


                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1269");
                                }

                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "dinanakshatra":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_dina_nakshtra());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean advancedPanchang = Pricing.getAdvancedPanchang();
                                if (advancedPanchang) {

                                    Intent intent = new Intent(context, DinaNakshatraDetailsActivity.class);
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("ProfileName", profileName);
                                    intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    context.startActivity(intent);

                                } else {
                                    Intent intent = new Intent(context, NewInAppPopUp.class);
                                    intent.putExtra("productId", "1257");
                                    context.startActivity(intent);
                                }

                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "bhuta":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_bhuta());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean bhutaVelaGunas = Pricing.getBhutaVelaGunas();
                                if (bhutaVelaGunas) {

                                    Intent intent = new Intent(context, BhutaDetailsActivity.class);
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("ProfileName", profileName);
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    // Bhuta and Vela open the same screen with the same extras,
                                    // and the type extra tells them apart.
                                    intent.putExtra("type", "Bhuta");
                                    context.startActivity(intent);

                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1289", "bhuta");
                                }

                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "vela":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_vela());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean bhutaVelaGunas = Pricing.getBhutaVelaGunas();
                                if (bhutaVelaGunas) {

                                    Intent intent = new Intent(context, BhutaDetailsActivity.class);
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("ProfileName", profileName);
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("type", "Vela");
                                    context.startActivity(intent);

                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1289", "vela");
                                }

                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "kalachakra":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_kalachakra());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean kalachakra = Pricing.getKalachakra();
                                if (kalachakra) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("kalachakra");

                                    } else {
                                        Intent serviceInput = new Intent(context, KalaChakraActivity.class);
                                        serviceInput.putExtra("ProfileId", profileId);
                                        serviceInput.putExtra("ProfileName", profileName);
                                        context.startActivity(serviceInput);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1242");
                                }

                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "kotachakra":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_kota_chakra());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean kotachakra = Pricing.getKotachakra();
                                if (kotachakra) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("kotachakra");

                                    } else {
                                        Intent panchIntent = new Intent(context, KotaChakraActivity.class);
                                        panchIntent.putExtra("ProfileId", profileId);
                                        panchIntent.putExtra("ProfileName", profileName);
                                        context.startActivity(panchIntent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1276");
                                }

                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "additionaldasha":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_additional_dasha());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean additionalDasha = Pricing.getAdditionalDasha();
                                if (additionalDasha) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("additionaldasha");

                                    } else {
                                        Intent serviceInput = new Intent(context, DashaList.class);
                                        serviceInput.putExtra("ProfileId", profileId);
                                        serviceInput.putExtra("ProfileName", profileName);
                                        context.startActivity(serviceInput);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1244");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "vimshottaridasharemedies":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_vimshottari_dasha_remedies());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean vimshottariDashaRemedies = Pricing.getVimshottariDashaRemedies();
                                if (vimshottariDashaRemedies) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("vimshottaridasharemedies");

                                    } else {
                                        Intent chakraIntent = new Intent(context, VimshottariDashaRemediesActivity.class);
                                        context.startActivity(chakraIntent);
                                    }
                                } else {
                                    Intent chakraIntent = new Intent(context, NewInAppPopUp.class);
                                    chakraIntent.putExtra("productId", "1298");
                                    context.startActivity(chakraIntent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "avasthas":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_avasthas());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean avasthas = Pricing.getAvasthas();
                                if (avasthas) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("avasthas");

                                    } else {
                                        Intent serviceInput = new Intent(context, AvasthasActivity.class);
                                        serviceInput.putExtra("ProfileId", profileId);
                                        serviceInput.putExtra("ProfileName", profileName);
                                        context.startActivity(serviceInput);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1241");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "spirituality":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_sprituality());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean spirituality = Pricing.getSpirituality();
                                if (spirituality) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("spirituality");

                                    } else {
                                        Intent serviceInput = new Intent(context, SpiritualityActivity.class);
                                        serviceInput.putExtra("ProfileId", profileId);
                                        serviceInput.putExtra("ProfileName", profileName);
                                        context.startActivity(serviceInput);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1240");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "tithidetails":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_tithi_details());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean tithiDetails = Pricing.getTithiDetails();
                                if (tithiDetails) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("tithidetails");

                                    } else {
                                        Intent serviceInput = new Intent(context, TithiModulesActivity.class);
                                        serviceInput.putExtra("ProfileId", profileId);
                                        serviceInput.putExtra("ProfileName", profileName);
                                        context.startActivity(serviceInput);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1238");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "vedicremedies":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_vedic_rituals_and_remedies());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean vedicRemedies = Pricing.getVedicRemedies();
                                if (vedicRemedies) {
                                    Intent intent = new Intent(context, VedicRitualsAndRemeidesActivity.class);
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("ProfileName", profileName);
                                    context.startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1248");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "argala":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_argala());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean argala = Pricing.getArgala();
                                if (argala) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("argala");

                                    } else {
                                        Intent serviceInput = new Intent(context, ArgalaActivity.class);
                                        serviceInput.putExtra("ProfileId", profileId);
                                        serviceInput.putExtra("ProfileName", profileName);
                                        context.startActivity(serviceInput);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1245");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "freereports":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_free_reports());

                        holder.itemView.setOnClickListener(view -> {
                            try {
                                Intent intent = new Intent(context, ReportActivity.class);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "houseandplanetdetails":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_house_and_planet_details());
                        holder.itemView.setOnClickListener(view -> {
                            try {

                                if (context.getResources().getBoolean(R.bool.isTablet)) {
                                    sendDeepLinkKeyIntent("houseandplanetdetails");

                                } else {
                                    Intent intent = new Intent(context, ProfileHouseAndPlanetDetails.class);
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "househusp":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_house_cusp());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean houseCusp = Pricing.getHouseCusp();
                                if (houseCusp) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("househusp");

                                    } else {
                                        Intent houseIntent = new Intent(context, HouseCuspActivity.class);
                                        houseIntent.putExtra("ProfileId", profileId);
                                        houseIntent.putExtra("ProfileName", profileName);
                                        context.startActivity(houseIntent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1253");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "eclipse":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_eclipses());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean eclipses = Pricing.getEclipses();
                                if (eclipses)
                                {
                                    // Offline mode picks the offline eclipse screen. Both targets
                                    // get the same four extras.
                                    if (UtilsKt.getPrefs().isAppInOfflineMode())
                                    {
                                        Intent eclipseIntent = new Intent(context, OfflineEclipseActivity.class);
                                        eclipseIntent.putExtra("latitude", Latitude);
                                        eclipseIntent.putExtra("longitude", Longitude);
                                        eclipseIntent.putExtra("locationOffset", LocationOffset);
                                        eclipseIntent.putExtra("placeName", LocationName);
                                        context.startActivity(eclipseIntent);
                                    }
                                    else
                                    {
                                        Intent eclipseIntent = new Intent(context, EclipseActivity.class);
                                        eclipseIntent.putExtra("latitude", Latitude);
                                        eclipseIntent.putExtra("longitude", Longitude);
                                        eclipseIntent.putExtra("locationOffset", LocationOffset);
                                        eclipseIntent.putExtra("placeName", LocationName);
                                        context.startActivity(eclipseIntent);
                                    }
                                }
                                else
                                {
                                    UtilsKt.gotoPurchaseActivity(activity, "1252");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;

                    case "arabicparts":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_arabic_parts());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean arabicParts = Pricing.getArabicParts();
                                if (arabicParts) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("arabicparts");

                                    } else {
                                        Intent houseIntent = new Intent(context, ArabicPartsActivity.class);
                                        context.startActivity(houseIntent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1251");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;


                    case "dayinfo":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_today_glance());
                        holder.itemView.setOnClickListener(view -> {
                            try {

                                boolean todayAtGlance = Pricing.getTodayAtGlance();
                                if (todayAtGlance) {
                                    Intent dateIntent = new Intent(context, DayInfoActivity.class);
                                    context.startActivity(dateIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1255");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "muhurtafinder":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_muhurta_finder());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean muhurthaFinder = Pricing.getMuhurthaFinder();
                                if (muhurthaFinder) {
                                    Intent intent = new Intent(context, MuhurtaListActivity.class);
                                    context.startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1249");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "nakshatrabook":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_research_nakshatra());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean researchNakashtras = Pricing.getResearchNakashtras();
                                if (researchNakashtras) {
                                    Intent intent = new Intent(context, NakshatraBookListActivity.class);
                                    context.startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1256");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "chart":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_charts());
                        holder.itemView.setOnClickListener(view -> {
                            try {

                                if (context.getResources().getBoolean(R.bool.isTablet)) {
                                    sendDeepLinkKeyIntent("chart");

                                } else {
                                    Intent intent = new Intent(context, ProfileChart.class);
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "nakshatradetails":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra_detail());
                        holder.itemView.setOnClickListener(view -> {
                            try {

                                if (context.getResources().getBoolean(R.bool.isTablet)) {
                                    sendDeepLinkKeyIntent("nakshatradetails");

                                } else {
                                    Intent intent = new Intent(context, ProfileNakshatraDetail.class);
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "mahadasha":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_mahadasha());
                        holder.itemView.setOnClickListener(view -> {
                            try {

                                if (context.getResources().getBoolean(R.bool.isTablet)) {
                                    sendDeepLinkKeyIntent("mahadasha");

                                } else {
                                    Intent intent = new Intent(context, ProfileMahadashaList.class);
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "profilepanchang":


                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_birth_panchang());
                        holder.itemView.setOnClickListener(view -> {
                            try {

                                if (context.getResources().getBoolean(R.bool.isTablet)) {
                                    sendDeepLinkKeyIntent("profilepanchang");

                                } else {
                                    Intent intent = new Intent(context, ProfilePanchang.class);
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "nakshatraofalldivisionalcharts":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_nakshatra_of_all_divisional_chart());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean nakshatrasOfAllDivisionalCharts = Pricing.getNakshatrasOfAllDivisionalCharts();
                                if (nakshatrasOfAllDivisionalCharts) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("nakshatraofalldivisionalcharts");

                                    } else {
                                        Intent intent = new Intent(context, NakshatrasOfAllDivisionalChartsActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1094");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "planetsclosetoyogataras":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planets_close_to_yogataras());
                        holder.itemView.setOnClickListener(view -> {
                            try {

                                if (context.getResources().getBoolean(R.bool.isTablet)) {
                                    sendDeepLinkKeyIntent("planetsclosetoyogataras");

                                } else {
                                    Intent intent = new Intent(context, PlanetsCloseToYogatarasActivity.class);
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }

                        });
                        break;
                    case "sadesati":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_sadesati());
                        holder.itemView.setOnClickListener(view -> {
                            if (context.getResources().getBoolean(R.bool.isTablet)) {
                                sendDeepLinkKeyIntent("sadesati");
                            } else {
                                try {
                                    Intent intent = new Intent(context, SadesatiActivity.class);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            }
                        });
                        break;
                    case "chartanalysis":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_chart_analysis());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                Intent  intent = new Intent(context, ChartAnalysisActivity.class);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "chartanalysisdten":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_chart_analysis_d10());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                Intent  intent = new Intent(context, ChartAnalysis_DTen_Activity.class);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "community":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_Community());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                Intent intent = new Intent(context, CommunityActivity.class);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "prashna":

                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_prashna_service());
                        holder.itemView.setOnClickListener(view -> {
                        try {
                            Intent intent = new Intent(context, PrashnaActivity.class);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            L.error(e);
                        }
                    });
                    break;
                    case "destinypointalerts":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_setting_destiny_point_alerts());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean destinyPointAlerts = Pricing.getDestinyPointAlerts();
                                if (destinyPointAlerts)
                                {
                                    Intent subIntent = new Intent(context, DashBoard.class);
                                    // Same flags and extra as calculationsettings, so both start
                                    // DashBoard with SHOW_Setting; only the entitlement and
                                    // product id differ.
                                    subIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    subIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    subIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    subIntent.putExtra("SHOW_InDASBOARD", "SHOW_Setting");
                                    context.startActivity(subIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1098");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "fingerreport":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_finger_report());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getFingerReport()) {

                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("fingerreport");

                                    } else {
                                        Intent intent = new Intent(context, FindPlanetsOnFingerActivity.class);
                                        intent.putExtra("ProfileId", profileId);
                                        intent.putExtra("ProfileName", profileName);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1235");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "nakshatraexplorer":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_nakshatra_explorer());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getNakshatraExplorer()) {
                                    Intent intent = new Intent(context, NakshatraListActivity.class);
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("ProfileName", profileName);
                                    context.startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1236");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "specialevent":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_special_events());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                Intent intent = new Intent(context, SpecialEventsActivity.class);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;

                    case "somanathdrekkana":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_somnath_drekkana());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean somnathDrekkana = Pricing.getSomnathDrekkana();
                                if (somnathDrekkana) {

                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("somanathdrekkana");

                                    } else {

                                        Intent intent = new Intent(context, SomanathDrekkanaActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1226");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "ganeshalist":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ganesha_of_the_day());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                Intent intent = new Intent(context, GaneshaNakshtraListActivity.class);
                                intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "additionaldivisionalchart":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_additional_divisional_chart());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                boolean divisionalChart = Pricing.getAddtionalDivisionalChart();
                                if (divisionalChart) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        // Tablets get the plain "chart" key, the same one the
                                        // chart case sends. On phones this opens ProfileChart just
                                        // as chart does, but behind its own purchase gate.
                                        sendDeepLinkKeyIntent("chart");

                                    } else {
                                        Intent intent = new Intent(context, ProfileChart.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1340");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "debilitationandneechabhanga":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_debilitation_neechabhanga());
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                boolean divisionalChart = Pricing.getDebilitationAndNeechaBhanga();
                                if (divisionalChart) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("debilitationandneechabhanga");

                                    } else {
                                        Intent intent = new Intent(context, DebilityNeechabangaActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1333");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "keytransitsofmonth":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_keytransitsofmonth());
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                boolean keyTransitsOfMonth = Pricing.getKeyTransitsOfMonth();
                                if (keyTransitsOfMonth) {
                                    Intent keyIntent = new Intent(context, KeyTransitsOfMonthActivity.class);
                                    keyIntent.putExtra("ProfileId", profileId);
                                    keyIntent.putExtra("ProfileName", profileName);
                                    keyIntent.putExtra("latitude", Latitude);
                                    keyIntent.putExtra("longitude", Longitude);
                                    keyIntent.putExtra("locationOffset", LocationOffset);
                                    context.startActivity(keyIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1336");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "transitsummary":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_transit_summary());
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                boolean transitSummary = Pricing.getTransitSummary();
                                if (transitSummary) {
                                    Intent keyIntent = new Intent(context, TransitSummaryListNewActivity.class);
                                    keyIntent.putExtra("ProfileId", profileId);
                                    keyIntent.putExtra("ProfileName", profileName);
                                    keyIntent.putExtra("latitude", Latitude);
                                    keyIntent.putExtra("longitude", Longitude);
                                    keyIntent.putExtra("locationOffset", LocationOffset);
                                    context.startActivity(keyIntent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1355");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "friendshipbetweenplanet":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_friendshipbetweenplanet());
                        holder.itemView.setOnClickListener(v -> {
                            try {
                                boolean friendshipBetweenPlanet = Pricing.getFriendshipBetweenPlanet();
                                if (friendshipBetweenPlanet) {

                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("friendshipbetweenplanet");

                                    } else {
                                        Intent keyIntent = new Intent(context, FriendshipBetweenPlanetActivity.class);
                                        keyIntent.putExtra("ProfileId", profileId);
                                        keyIntent.putExtra("ProfileName", profileName);
                                        keyIntent.putExtra("latitude", Latitude);
                                        keyIntent.putExtra("longitude", Longitude);
                                        keyIntent.putExtra("locationOffset", LocationOffset);
                                        context.startActivity(keyIntent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1337");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "nakshatraaspectlatta":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra_aspects_latta());
                        holder.itemView.setOnClickListener(view -> {
                            if (Pricing.getNakshatraAspectsLatta()) {
                                if (context.getResources().getBoolean(R.bool.isTablet)) {
                                    sendDeepLinkKeyIntent("nakshatraaspectlatta");
                                } else {
                                    Intent intent = new Intent(context, NakshatraAspectAndLattaActivity.class);
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("ProfileName", profileName);
                                    context.startActivity(intent);
                                }
                            } else {
                                UtilsKt.gotoPurchaseActivity(activity, "1347", "nakshatraaspectlatta");
                            }
                        });
                        break;
                    case "amshatithitable":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_amsa_tithi_table());
                        holder.itemView.setOnClickListener(view -> {
                            if (Pricing.getAmshaAndTithiTable()) {
                                if (context.getResources().getBoolean(R.bool.isTablet)) {
                                    sendDeepLinkKeyIntent("amshatithitable");
                                } else {
                                    Intent intent = new Intent(context, AmsaAndTithiTableActivity.class);
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("ProfileName", profileName);
                                    context.startActivity(intent);
                                }
                            } else {
                                UtilsKt.gotoPurchaseActivity(activity, "1356", "amshatithitable");
                            }
                        });
                        break;
                    case "varnadadetails":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_varnada_chart());
                        holder.itemView.setOnClickListener(view -> {
                            if (Pricing.getVarnada()) {
                                if (context.getResources().getBoolean(R.bool.isTablet)) {
                                    sendDeepLinkKeyIntent("varnadadetails");
                                } else {
                                    Intent intent = new Intent(context, VarnadaChartActivity.class);
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("ProfileName", profileName);
                                    context.startActivity(intent);
                                }
                            } else {
                                UtilsKt.gotoPurchaseActivity(activity, "1360", "varnadadetails");
                            }
                        });
                        break;
                    case "yogada":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_yogada());
                        holder.itemView.setOnClickListener(view -> {
                            if (Pricing.getYogada()) {
                                Intent intent = new Intent(context, YogadaActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                context.startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(activity, "1382", "yogada");
                            }
                        });
                        break;
                    case "navanayaka":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nava_nayaka());
                        holder.itemView.setOnClickListener(view -> {
                            if (Pricing.getNavaNayaka()) {
                                Intent intent = new Intent(context, NavaNayakaActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                context.startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(activity, "1377", "navanayaka");
                            }
                        });
                        break;
                    case "tamilcalendar":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_tamil_monthlty_calendar());
                        holder.itemView.setOnClickListener(view -> {
                            if (Pricing.getTamilCalendar()) {
                                Intent intent = new Intent(context, TamilCalendarActivity.class);
                                intent.putExtra("ProfileId", profileId);
                                intent.putExtra("ProfileName", profileName);
                                context.startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(activity, "1388", "tamilcalendar");
                            }
                        });
                        break;
                    case "westernastrologychart":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_western_astrology_chart());
                        holder.itemView.setOnClickListener(view -> {
                            if (Pricing.getWesternAstrologyChart()) {
                                Intent intent = new Intent(context, WesternChartActivity.class);
                                intent.putExtra("latitude", Latitude);
                                intent.putExtra("longitude", Longitude);
                                intent.putExtra("locationOffset", LocationOffset);
                                intent.putExtra("placeName", LocationName);
                                context.startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(activity, "1390", "westernastrologychart");
                            }
                        });
                        break;
                    case "monthlydailytithipravesha":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_monthly_daily_tithi_pravesha());
                        holder.itemView.setOnClickListener(view -> {
                            Intent intent = new Intent(context, MonthlyDailyTihtiPreveshaActivity.class);
                            intent.putExtra("ProfileId", profileId);
                            intent.putExtra("ProfileName", profileName);
                            context.startActivity(intent);
                        });
                        break;
                    case "nakshatraadvanced":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra_advanced());
                        holder.itemView.setOnClickListener(view -> {
                            // Gated on any active subscription, not on a feature entitlement.
                            if (Pricing.hasSubscription()) {
                                Intent intent = new Intent(context, NakshatraAdvancedActivity.class);
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPurchaseScreen.class);
                                intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
                                context.startActivity(intent);
                            }
                        });
                        break;
                    case "ascendant":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_planet_ascendant());
                        holder.itemView.setOnClickListener(view -> {
                            if (Pricing.getAscendant()) {
                                Intent intent = new Intent(context, AscendantActivity.class);
                                intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                context.startActivity(intent);
                            } else {
                                UtilsKt.gotoPurchaseActivity(activity, "1326");
                            }
                        });
                        break;
                    case "yogataratransit":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_yogatara_transits());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getYogataraTransits()) {
                                    Intent intent = new Intent(context, YogataraTransitsActivity.class);
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                    context.startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1204");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "shadbala":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_shadbala());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getShadbala()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("shadbala");
                                    } else {
                                        Intent intent = new Intent(context, ShadbalaActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1211");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "bhavachalit":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_bhava_chalit_chart());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getBhavaChalitChart()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("bhavachalit");
                                    } else {
                                        Intent intent = new Intent(context, BhavaChalitChart.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1214");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "showofflinecharts":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_offline_charts());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.hasSubscription()) {
                                    if (Pricing.getOfflineCharts()) {
                                        // The offline flag is written before DashBoard is started,
                                        // so it is already set when the dashboard is created.
                                        UtilsKt.getPrefs().setAppInOfflineMode(true);
                                        Intent intent = new Intent(context, DashBoard.class);
                                        context.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(context, NewInAppPopUp.class);
                                        intent.putExtra("productId", "1213");
                                        context.startActivity(intent);
                                    }
                                } else {
                                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_need_active_subscription());
                                    Intent intent = new Intent(context, NewInAppPurchaseScreen.class);
                                    intent.putExtra("SHOW_InDASBOARD", "HOME");
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "sudarshanchakra":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_sudarshan_chakra());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getSudarshanChakra()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("sudarshanchakra");
                                    } else {
                                        Intent intent = new Intent(context, SudarshanChakraActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1216");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "yogas":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_yogas());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getYogas()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("yogas");
                                    } else {
                                        Intent intent = new Intent(context, YogasActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1217");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "aprakashgrahas":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_aprakash_grahas());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getAprakashGrahas()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("aprakashgrahas");
                                    } else {
                                        Intent intent = new Intent(context, AprakashGrahasActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1223");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "deitiesofdivisional":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_deites_of_divisional_chart());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getDeitiesDivisional()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("deitiesofdivisional");
                                    } else {
                                        Intent intent = new Intent(context, DeitiesOfDivisionalChartActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1218");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "detailedtarabala":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_detailed_tarabala_table());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getDetailedTaraBalaTable()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("detailedtarabala");
                                    } else {
                                        Intent intent = new Intent(context, DetailedTarabalaTableActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1220");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "bhavabala":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_bhava_bala());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getBhavaBala()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("bhavabala");
                                    } else {
                                        Intent intent = new Intent(context, BhavaBalaActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1219");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "bhavabalatable":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_bhava_bala_table());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                // Shares entitlement and product id with bhavabala; only the
                                // screen differs.
                                if (Pricing.getBhavaBala()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("bhavabalatable");
                                    } else {
                                        Intent intent = new Intent(context, BhavaBalaTableActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1219");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "drekkanas":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_drekkanas());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getDrekkanas()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("drekkanas");
                                    } else {
                                        Intent intent = new Intent(context, DrekkanasActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1221");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "badhakaplanets":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_badhaka_planets());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getBadhaka()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("badhakaplanets");
                                    } else {
                                        Intent intent = new Intent(context, BadhakaPlanetsActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1222");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "upagrahas":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_upa_grahas());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getUpaGrahas()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("upagrahas");
                                    } else {
                                        Intent intent = new Intent(context, UpagrahasActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1224");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "jaiminikarakas":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_jaimini_karakas());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getJaiminiKarakas()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("jaiminikarakas");
                                    } else {
                                        Intent intent = new Intent(context, JaiminiKarakasActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1227");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "jagannathdrekkana":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_jagannath_drekkana());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getJagannathDrekkana()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("jagannathdrekkana");
                                    } else {
                                        Intent intent = new Intent(context, JagannathDrekkanaActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1225");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "privitriyadrekkana":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_privitriya_drekkana());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getPrivitriyaDrekkana()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("privitriyadrekkana");
                                    } else {
                                        Intent intent = new Intent(context, PrivitriyaDrekkanasActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1286");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "digbala":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_dig_bala());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getDigBala()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("digbala");
                                    } else {
                                        Intent intent = new Intent(context, DigBalaActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1287");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "parivartanayoga":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_parivartana_yoga());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getParivartanaYoga()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("parivartanayoga");
                                    } else {
                                        Intent intent = new Intent(context, ParivartanaYogaActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1290");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "maranakarakasthana":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_marana_karaka_sthana_list());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getMaranaKaraga()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("maranakarakasthana");
                                    } else {
                                        Intent intent = new Intent(context, MaranaKarakaActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1292");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "devataofplanets":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_devata_of_planets());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getDevataOfPlanets()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("devataofplanets");
                                    } else {
                                        Intent intent = new Intent(context, DevataOfPlantesActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1293");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "mrtyubhaga":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_mrtyu_bhaga());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getMrtyubhaga()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("mrtyubhaga");
                                    } else {
                                        Intent intent = new Intent(context, MrtyuBhagaActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1332");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "rectifytime":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_rectify_time());
                        holder.itemView.setOnClickListener(view -> {
                            if (Pricing.getRectifyTime()) {
                                try {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("rectifytime");
                                    } else {
                                        Intent intent = new Intent(context, RectifyTimeActivity.class);
                                        context.startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    L.error(e);
                                }
                            } else {
                                UtilsKt.gotoPurchaseActivity(activity, "1338");
                            }
                        });
                        break;
                    case "amshas":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_amasa());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getAmasa()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("amshas");
                                    } else {
                                        Intent intent = new Intent(context, AmasaActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1339");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "chandraarudhas":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_chandra());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getChandraArudhas()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("chandraarudhas");
                                    } else {
                                        Intent intent = new Intent(context, ChandraChartActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1342");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "suryaarudhas":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_surya_and_chandra_arudhas());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getSuryaArudhas()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("suryaarudhas");
                                    } else {
                                        Intent intent = new Intent(context, SuryaChartActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1343");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "chandrakriyavelaavasta":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_chandra_kriya_vela());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getChandraKriyaVelaAvastha()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("chandrakriyavelaavasta");
                                    } else {
                                        Intent intent = new Intent(context, ChandraKriyaVelaAvastaActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1341");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "sensitivepoints":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_senstive_points());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getSensitivePoints()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("sensitivepoints");
                                    } else {
                                        Intent intent = new Intent(context, SenstivePointsActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1344");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "nakshatrapravesha":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatra_prevesha());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getNakshatraPravesha()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("nakshatrapravesha");
                                    } else {
                                        Intent intent = new Intent(context, NakshatraPraveshaListActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1345");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "samvatsara":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_samvastaras());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                Intent intent = new Intent(context, SamvastrasActivity.class);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "prashnamarhasphuta":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_prashna_marha_sphuta());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getPrashnaMarhaSphuta()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("prashnamarhasphuta");
                                    } else {
                                        Intent intent = new Intent(context, SphutaDetailsActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1288", "prashnamarhasphuta");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "prasnamargaflaws":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_prasna_marga_flaws());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                // Shares the entitlement and product id with prashnamarhasphuta.
                                // The popup also receives a type and this row's keyword as
                                // deeplink.
                                if (Pricing.getPrashnaMarhaSphuta()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("prasnamargaflaws");
                                    } else {
                                        Intent intent = new Intent(context, PrasanaMargaFlawsActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(context, NewInAppPopUp.class);
                                    intent.putExtra("productId", "1288");
                                    intent.putExtra("type", "flaw");
                                    intent.putExtra("deeplink", "prasnamargaflaws");
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "canvas":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_canvas());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getCanvas()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("canvas");
                                    } else {
                                        Intent intent = new Intent(context, CanvasListActivity.class);
                                        intent.putExtra("ProfileId", profileId);
                                        intent.putExtra("ProfileName", profileName);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1232");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "nakshatraofhouses":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_nakshatras_of_houses());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (context.getResources().getBoolean(R.bool.isTablet)) {
                                    sendDeepLinkKeyIntent("nakshatraofhouses");
                                } else {
                                    Intent intent = new Intent(context, HouseNakshatrasActivity.class);
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("ProfileName", profileName);
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "aspectstable":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_aspect_tables());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getAspectingTable()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("aspectstable");
                                    } else {
                                        Intent intent = new Intent(context, AspectTablesActivity.class);
                                        intent.putExtra("ProfileId", profileId);
                                        intent.putExtra("ProfileName", profileName);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1233");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "planetdignities":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_planet_dignities());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getPlanetaryDignities()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("planetdignities");
                                    } else {
                                        Intent intent = new Intent(context, PlanetDignitiesActivity.class);
                                        intent.putExtra("ProfileId", profileId);
                                        intent.putExtra("ProfileName", profileName);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1234");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "finddates":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_find_dates());
                        holder.itemView.setOnClickListener(view -> {
                            NativeUtils.event("dateFinder", false);
                            Intent intent = new Intent(context, FindDatesListActivity.class);
                            context.startActivity(intent);
                        });
                        break;
                    // This label matches only a keyword with this exact text, question mark
                    // included.
                    case "wallpaperdetails?type":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_wallpapers());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                Intent intent = new Intent(context, WallpaperListActivity.class);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "vargottama":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_vargottama());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getAmshaVargottama()) {
                                    if (context.getResources().getBoolean(R.bool.isTablet)) {
                                        sendDeepLinkKeyIntent("vargottama");
                                    } else {
                                        Intent intent = new Intent(context, AmshaAndBhavaVargottamaActivity.class);
                                        context.startActivity(intent);
                                    }
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1315");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "customizedashboard":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_customize_dashboard());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getCustomizeDashboard()) {
                                    Intent intent = new Intent(context, CustomDashboardSelectActivity.class);
                                    context.startActivity(intent);
                                } else {
                                    UtilsKt.gotoPurchaseActivity(activity, "1376");
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "flashcard":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_flashcard());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                // Gson returns null for null or empty JSON. With no saved
                                // dashboard data, getDetails() then throws, the outer catch logs
                                // it, and nothing opens.
                                DashboardModel dashboardModel = new Gson().fromJson(UtilsKt.getPrefs().getDashboardData(), DashboardModel.class);
                                // Open the first flash card entry found across the dashboard items
                                outer:
                                for (DashboardModel.DetailsModel.ItemModel itemModel : dashboardModel.getDetails().getItems()) {
                                    for (DashboardModel.DetailsModel.ItemModel.DetailModel model : itemModel.getDetails()) {
                                        // A null subtype throws here, and the outer catch stops
                                        // the scan of the remaining items.
                                        if (model.getSubType().equals("FLASH_CARDS")) {
                                            try {
                                                Intent intent = new Intent(activity, FlashCardsActivity.class);
                                                intent.putExtra("Url", model.getLink());
                                                intent.putExtra("Title", "Flash Cards");
                                                intent.putExtra("NakshatraId", model.getNakshatraId());
                                                context.startActivity(intent);
                                            } catch (Exception e) {
                                                L.error(e);
                                            }
                                            // This break leaves both loops, so only one
                                            // activity is started.
                                            break outer;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "articles":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_articles());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                context.startActivity(new Intent(activity, NewArticleListActivity.class));
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "upcomingtithidates":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_upcoming_tithi_dates());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                Intent intent = new Intent(activity, UpcomingTithiDatesActivity.class);
                                intent.putExtra("dateformated", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    case "profilefilter":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_filter_profile());
                        holder.itemView.setOnClickListener(view -> {
                            // The popup appears only when both entitlements are missing. Either
                            // one is enough to open the filter through the app's own URL scheme.
                            if (!Pricing.getFilterProfile() && !Pricing.getNewJaiminiKarakas()) {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1267");
                                context.startActivity(intent);
                            } else {
                                UtilsKt.canOpenUrl(activity, "cosmicinsight://profilefilter");
                            }
                        });
                        break;
                    case "transithitlist":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_on_title_advance_transit_hitlist());
                        holder.itemView.setOnClickListener(view -> {
                            if (Pricing.getTransitHitlist()) {
                                Intent intent = new Intent(activity, OfflineTransitHitlist.class);
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, NewInAppPopUp.class);
                                intent.putExtra("productId", "1210");
                                context.startActivity(intent);
                            }
                        });
                        break;
                    case "luckytimes":
                        holder.mTitle.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_personal_luck());
                        holder.itemView.setOnClickListener(view -> {
                            try {
                                if (Pricing.getPersonalLuck()) {
                                    Intent intent = new Intent(context, PersonalLuckActivity.class);
                                    intent.putExtra("ProfileId", profileId);
                                    intent.putExtra("ProfileName", profileName);
                                    intent.putExtra("lat", Latitude);
                                    intent.putExtra("lon", Longitude);
                                    intent.putExtra("placename", LocationName);
                                    intent.putExtra("locationOffset", LocationOffset);
                                    context.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(activity, NewInAppPopUp.class);
                                    intent.putExtra("productId", "1389");
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                L.error(e);
                            }
                        });
                        break;
                    // Unknown keywords show the raw keyword as their title. The listener is
                    // cleared so a recycled row cannot open the previous row's screen; every other
                    // branch must likewise set its own listener.
                    default:

                        holder.mTitle.setText(keyword);
                        holder.itemView.setOnClickListener(null);
                        break;
                }

            }

        } catch (Exception e) {
            // Any exception while binding is logged here, and the row keeps whatever was set
            // before the failure.
            L.error(e);
        }
    }

    @Override
    public int getItemCount() {
        // shortcutLocalList must be non-null before the adapter is attached.
        return shortcutLocalList.size();
    }

    /**
     * Routes through DashBoard rather than opening the target directly, carrying the key and the
     * "SHOW_Profile" marker as extras.
     */
    private void sendDeepLinkKeyIntent(String deeplKey){
        Intent intent = new Intent(activity, DashBoard.class);
        intent.putExtra("DeepLinkKey", deeplKey);
        intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile");
        context.startActivity(intent);
    }

    /**
     * Opens only when a connection is reported. Otherwise the localized "make sure device" message
     * is shown and nothing starts.
     */
    private void openChandrashtama() {
        if (NativeUtils.isDeveiceConnected()) {
            Intent chandrastama = new Intent(activity, ChandrastamaActivity.class);
            // Dates are sent as "yyyy-MM-dd" text, so forwardBackwardCal must be set before this
            // runs.
            SimpleDateFormat simpleDateFormat = NativeUtils.dateFormatter("yyyy-MM-dd");
            String formattedDate = simpleDateFormat.format(forwardBackwardCal.getTime());
            chandrastama.putExtra("dateformated", formattedDate);
            chandrastama.putExtra("place", LocationName);
            chandrastama.putExtra("lat", Latitude);
            chandrastama.putExtra("lon", Longitude);
            chandrastama.putExtra("locationOffset", LocationOffset);
            context.startActivity(chandrastama);
        } else {
            L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
        }
    }

    /**
     * Offline mode is checked first, so the offline calendar opens without any connectivity check.
     * Only the online detail screen needs a connection. Both targets get the same extra keys. Any
     * exception is logged and swallowed, so the caller sees no failure, only that no screen
     * opened.
     */
    private void openPanchangCalendarActivity() {
        try {
            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                NativeUtils.event("OfflinePanchangCalender", false);
                Intent panchangCalendar = new Intent(activity, OfflinePanchangCalendarActivity.class);
                SimpleDateFormat simpleDateFormat = NativeUtils.dateFormatter("yyyy-MM-dd");
                String formattedDate = simpleDateFormat.format(forwardBackwardCal.getTime());
                panchangCalendar.putExtra("firstDate", formattedDate);
                panchangCalendar.putExtra("place", LocationName);
                panchangCalendar.putExtra("lat", Latitude);
                panchangCalendar.putExtra("lon", Longitude);
                panchangCalendar.putExtra("locationOffset", LocationOffset);
                context.startActivity(panchangCalendar);
            } else{
                if (NativeUtils.isDeveiceConnected()) {
                    NativeUtils.event("PanchangDetail", false);
                    Intent panchangCalendar = new Intent(activity, PanchangCalendarDetailActivity.class);
                    SimpleDateFormat simpleDateFormat = NativeUtils.dateFormatter("yyyy-MM-dd");
                    String formattedDate = simpleDateFormat.format(forwardBackwardCal.getTime());
                    panchangCalendar.putExtra("firstDate", formattedDate);
                    panchangCalendar.putExtra("place", LocationName);
                    panchangCalendar.putExtra("lat", Latitude);
                    panchangCalendar.putExtra("lon", Longitude);
                    panchangCalendar.putExtra("locationOffset", LocationOffset);
                    context.startActivity(panchangCalendar);
                } else {
                    L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_make_sure_device());
                }
            }
        } catch (Exception e) {
            L.error(e);
        }

    }
}
