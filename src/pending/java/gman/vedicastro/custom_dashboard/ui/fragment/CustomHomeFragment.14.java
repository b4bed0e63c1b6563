/*
 * Builds a dashboard screen as an Android Fragment that also acts as the dashboard listener. It
 * keeps the chosen location and a working Calendar as fields that its nested adapter code can
 * read. The nested adapter turns one dashboard item model into rows of two kinds: one holder hosts
 * a second, vertical RecyclerView with divider lines, and the other shows a title between a left
 * and a right image. Each holder looks up its child views once, when it is constructed, so later
 * binding can reuse them.
 */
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
 * Implementing ICustomDashboardListener lets this fragment receive dashboard callbacks directly,
 * so no separate listener object is needed.
 */
public class CustomHomeFragment extends Fragment implements ICustomDashboardListener {
    /**
     * Location name, coordinates and offset are held as Strings, not numbers, so any code doing
     * arithmetic with them must parse them first.
     */
    private String LocationName;
    private String Latitude;
    private String Longitude;
    private String LocationOffset;
    /**
     * A single Calendar instance is used, and Calendar is mutable, so any code that moves it
     * changes the value every later reader in this fragment sees.
     */
    private Calendar forwardBackwardCal;

    /**
     * Declared as an inner (non-static) class so its holders can call the enclosing fragment's
     * requireActivity(); it is typed on the base ViewHolder so one adapter can return both holder
     * kinds.
     */
    private class DashboardToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Holds a single ItemModel rather than a list, so the rows come from whatever that one
         * model contains.
         */
        private DashboardModel.DetailsModel.ItemModel mDataset;

        /**
         * Holder for a row that embeds its own scrolling list, configured once here so rebinding
         * does not repeat the setup.
         */
        class ViewHolder1 extends RecyclerView.ViewHolder {
            public RecyclerView mRecyclerView;

            ViewHolder1(View v) {
                super(v);
                // The inflated row layout must contain a RecyclerView with this id; otherwise the
                // cast fails or the lookup returns null and the next call throws.
                mRecyclerView = (RecyclerView) v.findViewById(R.id.recylerView);
                // Declares that the inner list's size does not change when its adapter contents
                // change, which lets RecyclerView skip some layout passes.
                mRecyclerView.setHasFixedSize(true);
                // requireActivity() throws IllegalStateException when the fragment is not
                // attached, so this holder may only be created while the fragment is attached.
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(),
                        LinearLayoutManager.VERTICAL, false);
                mRecyclerView.setLayoutManager(layoutManager);
                // The divider is added in the constructor, not on bind, because holders are
                // reused; adding it per bind would stack another divider on each reuse.
                mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(),
                        DividerItemDecoration.VERTICAL));
                // Nested scrolling is turned off so the inner list does not scroll on its own and
                // scroll gestures pass to the outer list.
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        /**
         * Holder for a plain row: a title flanked by a left and a right image.
         */
        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatTextView tvTitle;
            AppCompatImageView imageViewLeft;
            AppCompatImageView imageViewRight;

            ViewHolder2(View v) {
                super(v);
                // The three views are looked up once per holder, so binding only sets their
                // contents; the layout must contain all three ids with these view types.
                tvTitle = (AppCompatTextView) v.findViewById(R.id.tvTitle);
                imageViewLeft = (AppCompatImageView) v.findViewById(R.id.imageViewLeft);
                imageViewRight = (AppCompatImageView) v.findViewById(R.id.imageViewRight);
            }
        }

    }
}
