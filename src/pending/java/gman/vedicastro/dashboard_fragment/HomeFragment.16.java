/*
 * Lays out the app's home dashboard inside a fragment hosted by the DashBoard activity, using an
 * adapter that can supply two kinds of rows. The first row kind wraps a nested vertical list with
 * dividers. The second row kind is a single entry made of a title and an image on each side. The
 * fragment keeps the hosting activity, a calendar shared by every instance and location details as
 * text, and the adapter's row holders reach the hosting activity through the enclosing fragment.
 */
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

public class HomeFragment extends BaseFragment {
    /**
     * Each ViewHolder1 passes this as the Context of its LinearLayoutManager, so it should refer
     * to the hosting DashBoard before any holder is built.
     */
    private DashBoard activity;
    /**
     * The field is static, so it is set to the current time once, when the class loads. Every
     * HomeFragment instance then shares it, and a new fragment does not reset it.
     */
    private static Calendar forwardBackwardCal = Calendar.getInstance();
    /**
     * These four values are kept as plain Strings rather than numbers, so any code that needs the
     * coordinates or the offset as numbers has to parse them first.
     */
    private String LocationName, Latitude, Longitude, LocationOffset;

    /**
     * Because the adapter is typed on the base RecyclerView.ViewHolder, one adapter can hand out
     * both ViewHolder1 and ViewHolder2 rows. It is an inner class, so it can reach the fragment's
     * activity field.
     */
    private class DashboardToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Only one ItemModel is held here, not a list.
         */
        private DashboardModel.DetailsModel.ItemModel mDataset;


        /**
         * Each holder of this kind carries its own RecyclerView, so every such row holds a
         * complete list of its own.
         */
        class ViewHolder1 extends RecyclerView.ViewHolder {
            RecyclerView mRecyclerView;

            ViewHolder1(View v) {
                super(v);

                // The explicit cast is needed because this lookup is made on a plain View.
                mRecyclerView = (RecyclerView) v.findViewById(R.id.recylerView);
                // Marking the size as fixed lets the inner list skip a full relayout when its
                // items change but its own size does not.
                mRecyclerView.setHasFixedSize(true);
                // The inner list is vertical and not reversed, so its first item sits at the top
                // of the row.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                // The divider takes the inner list's own context, so the divider drawable comes
                // from that view's theme.
                mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL));
                // With nested scrolling off, the inner list does not scroll by itself, and
                // vertical drags move the outer list that contains this row.
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        /**
         * Each holder of this kind is a single dashboard entry and holds no list of its own.
         */
        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatTextView tvTitle;
            AppCompatImageView imageViewLeft, imageViewRight;

            ViewHolder2(View v) {
                super(v);

                // No casts are needed here because findViewById returns the type of the field it
                // is assigned to. If the layout lacks one of these ids, that field is left null.
                tvTitle = v.findViewById(R.id.tvTitle);
                imageViewLeft = v.findViewById(R.id.imageViewLeft);
                imageViewRight = v.findViewById(R.id.imageViewRight);
            }
        }
    }
}
