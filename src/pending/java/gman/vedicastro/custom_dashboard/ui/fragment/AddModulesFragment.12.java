package gman.vedicastro.custom_dashboard.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerel.models.DashboardModel;
import com.google.gson.Gson;

import gman.vedicastro.R;
import gman.vedicastro.activity.UpcomingYogasActivity;
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.Calendar;

/**
 * Fragment that lists dashboard modules. It also acts as the dashboard listener, and it holds the
 * location and date that the Upcoming Yogas row forwards when tapped.
 */
public class AddModulesFragment extends Fragment implements ICustomDashboardListener {

    /**
     * Date sent to UpcomingYogasActivity. It is read when the row is tapped, not when it is bound,
     * so it must be non-null by then.
     */
    private Calendar forwardBackwardCal;
    /**
     * These location values go unchanged into the Upcoming Yogas intent extras. A null is passed
     * on as a null extra.
     */
    private String Latitude, Longitude, LocationOffset, LocationName;

    /**
     * Adapter for one dashboard section. Each row is either a nested module list (view type 101)
     * or a single tool row with a title and side icons.
     */
    private class DashboardToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * One section. getDetails() supplies the rows by adapter position, and getSection()
         * decides which side icon a tool row shows.
         */
        private DashboardModel.DetailsModel.ItemModel mDataset;

        /**
         * Holder for view type 101. It wraps a nested vertical RecyclerView that gets its own
         * adapter on every bind.
         */
        class ViewHolder1 extends RecyclerView.ViewHolder {
            RecyclerView mRecyclerView;

            ViewHolder1(View v) {
                super(v);
                mRecyclerView = v.findViewById(R.id.recylerView);
                // The nested list's own size does not change with its contents, so a fixed size
                // skips extra layout passes.
                mRecyclerView.setHasFixedSize(true);
                // requireActivity() throws IllegalStateException if the fragment is detached.
                // Holders must therefore only be created while the fragment is attached.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
                mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL));
                // With nested scrolling off, the outer list handles all scrolling and the inner
                // list lays out at full height.
                mRecyclerView.setNestedScrollingEnabled(false);
            }
        }

        /**
         * Holder for a single tool row. It has a title plus a left and a right icon, and the
         * section decides which icon is visible.
         */
        class ViewHolder2 extends RecyclerView.ViewHolder {
            AppCompatTextView tvTitle;
            AppCompatImageView imageViewLeft, imageViewRight;

            ViewHolder2(View v) {
                super(v);
                tvTitle = v.findViewById(R.id.tvTitle);
                imageViewLeft = v.findViewById(R.id.imageViewLeft);
                imageViewRight = v.findViewById(R.id.imageViewRight);
            }
        }

        /**
         * Binds one row. Holders are reused across positions and view types, so every state set
         * here for one row type has to be reset or overwritten for the next.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The row at this position is cast to DetailModel. The position must be below the size
            // of getDetails().
            DashboardModel.DetailsModel.ItemModel.DetailModel data = (DashboardModel.DetailsModel.ItemModel.DetailModel) mDataset.getDetails().get(position);

            // View type 101 hosts a nested list of modules
            if (holder.getItemViewType() == 101) {
                ViewHolder1 holder1 = (ViewHolder1) holder;
                // A new InnerAdapter is built on every bind, so a rebind rebuilds the nested list
                // from this row's data.
                InnerAdapter subRecyclerAdapter = new InnerAdapter(data);
                holder1.mRecyclerView.setAdapter(subRecyclerAdapter);
            } else {
                ViewHolder2 holder2 = (ViewHolder2) holder;

                holder2.tvTitle.setText(data.getTitle());

                // Both icons are hidden first because a reused holder may still show the icon from
                // its last section. Without this reset, a row could show both icons or the wrong
                // one.
                holder2.imageViewLeft.setVisibility(View.GONE);
                holder2.imageViewRight.setVisibility(View.GONE);

                // Section names are compared exactly and are case-sensitive, and getSection() must
                // be non-null. FEATURED_TOOLS shows the left icon, TOOLS and TRANSITS show the
                // right one, and every other section leaves both hidden.
                if (mDataset.getSection().equals("FEATURED_TOOLS")) {
                    holder2.imageViewLeft.setVisibility(View.VISIBLE);
                } else if (mDataset.getSection().equals("TOOLS") || mDataset.getSection().equals("TRANSITS")) {
                    holder2.imageViewRight.setVisibility(View.VISIBLE);
                }

                // getSubType() must be non-null, because a switch on a null String throws
                // NullPointerException. Any subtype not listed here falls to the default
                // placeholder.
                switch (data.getSubType()) {
                    case "EXPLORE_TITHI_YOGAS":
                        // Both sides always get the same drawable, so whichever side the section
                        // reveals shows the right icon.
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        // The tint comes from a theme attribute, so it follows the active theme
                        // rather than a fixed color.
                        holder2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));
                        holder2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));
                        break;
                    case "EXAMPLE_CHARTS_FEATURE":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_chart_generator_image);
                        holder2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));
                        holder2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));
                        break;
                    case "RETROGRADE_PLANET_DATES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_retrograde_planet);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_retrograde_planet);
                        break;
                    case "DIGITAL_CALENDAR_2021":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_digital_calendar_image);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_digital_calendar_image);
                        holder2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBDigitalCalendar));
                        holder2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBDigitalCalendar));
                        break;
                    case "PANCHANG":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_panchang_calendar);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_panchang_calendar);
                        break;
                    case "VARGOTTAMA_DATES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vargotama);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vargotama);
                        break;
                    case "NAKSHATRAS_ADVANCED":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_nakshatra_advanced);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_nakshatra_advanced);
                        break;
                    case "DASHA_NADI_NAKSHATRA_NAVA_TARAS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_transit_dasha);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_transit_dasha);
                        break;
                    case "SENSITIVE_POINTS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        break;
                    case "JYOTISH_REFERENCE":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_jyothis_reference);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_jyothis_reference);
                        break;
                    case "NAKSHATRAS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_nakshatra_explore);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_nakshatra_explore);
                        break;
                    case "NAKSHATRAS_BOOK":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_research);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_research);
                        break;
                    case "CELEBRITY_PROFILES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_celebrity_profile);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_celebrity_profile);
                        break;
                    case "SPECIAL_EVENTS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_special_events);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_special_events);
                        break;
                    case "PLANETARY_FRIENDSHIPS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        break;
                    case "EXALTATION_DEBILITATION":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_exalt);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_exalt);
                        break;
                    case "MOON_PHASE_CALENDAR":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_moon_phase);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_moon_phase);
                        break;
                    case "KARAKAS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_karakas);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_karakas);
                        break;
                    case "MUHURTA_FINDER":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        break;
                    case "AUSPICIOUS_DAYS_FOR_PLANETS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_auspicious_day);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_auspicious_day);
                        break;
                    case "SAMVATSARA":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_samvatsara);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_samvatsara);
                        break;
                    case "EPHEMERIS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_ephemeris);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_ephemeris);
                        break;
                    case "REMEDIES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_remedies);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_remedies);
                        break;
                    case "RECTIFICATION":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_rectification);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_rectification);
                        break;
                    case "KP_PRASHANA":
                        try {
                            // Binding this row writes its description into shared prefs as a side
                            // effect. Each bind overwrites the value, so the last bound
                            // KP_PRASHANA row wins.
                            UtilsKt.getPrefs().setPrashnaDescription(data.getDescriptionText());
                            // The highlight is stored as a JSON string. Gson turns a null
                            // highlight into the text "null", not an empty value.
                            UtilsKt.getPrefs().setPrashnaDescriptionHighlightText(new Gson().toJson(data.getDescriptionHighlight()));
                        } catch (Exception ex) {
                            // A failed prefs write is only logged, and the row still gets its icon
                            // below.
                            L.error(ex);
                        }

                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_kp_prashna);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_kp_prashna);
                        break;
                    case "EXPLORE_YOGA":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_explore_yogas);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_explore_yogas);
                        break;
                    case "PERSONALIZED_FIND_DATES":
                        // This reuses the MUHURTA_FINDER drawable, so changing that drawable
                        // changes this row too.
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_muhurta_finder);
                        break;
                    case "FIND_DATES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_find_dates);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_find_dates);
                        break;
                    case "COMMUNITY":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_community_icon);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_community_icon);
                        break;
                    case "PERSONALIZED_RITUALS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_ritual);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_ritual);
                        break;
                    case "CHANDRASHTAMA_DATES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_chandrastama_icon);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_chandrastama_icon);
                        break;
                    case "PUSHKARA_TRANSIT_FINDER":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        break;
                    case "GANDANTA_TRANSIT_DATES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_gandanta_dates);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_gandanta_dates);
                        break;
                    case "IMPORTANT_DAYS_2021":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_important_dates);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_important_dates);
                        break;
                    case "YOGATARA_TRANSIT_DATES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_yogatara_transit);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_yogatara_transit);
                        break;
                    case "TRANSIT_REMEDIES":
                        // This shares its drawable with NEW_JAMINI_KARAKAS.
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        break;
                    case "UPCOMING_NAKSHATRA_TRANSITS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        break;
                    case "FILTER_PROFILES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_filter_profiles);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_filter_profiles);
                        break;
                    case "NEW_JAMINI_KARAKAS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas);
                        break;
                    // Fall-through: both subtypes show the same icon.
                    case "SANKRANTI":
                    case "MONTHLY_DAILY_TITHI_PRAVESHA":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_sankranti_new);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_sankranti_new);
                        break;
                    case "CUSTOM_REMINDERS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_custom_reminder);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_custom_reminder);
                        break;
                    case "VEDIC_VASTU":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vedic_vastu);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vedic_vastu);
                        break;
                    case "ECLIPSES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_eclipse);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_eclipse);
                        break;
                    case "RANDOM_INSIGHTS":
                        // This reuses the PUSHKARA_TRANSIT_FINDER drawable.
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_puskara_tranisit_finder);
                        break;
                    case "GOCHARA_CALENDAR":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_gochara);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_gochara);
                        break;
                    case "TIMELINE_GRID":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_cosmic_timeline);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_cosmic_timeline);
                        break;
                    case "UPCOMING_PLANETARY_COMBUSTION":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_planetery_combustion);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_planetery_combustion);
                        break;
                    case "RESEARCH":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_research_icon);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_research_icon);
                        holder2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBDigitalCalendar));
                        holder2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBDigitalCalendar));
                        break;
                    case "COMPATABILITY":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_compatabiltiy);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_compatabiltiy);
                        break;
                    case "CANVAS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_canvas);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_canvas);
                        break;
                    case "STICKERS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_icon_stickers);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_icon_stickers);
                        break;
                    case "KEY_TRANSITS_MONTH":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_key_transit_of_month);
                        break;
                    case "TRANSIT_SUMMARY":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_monthly_transit_summary);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_monthly_transit_summary);
                        break;
                    case "FREE_REPORTS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_free_report);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_free_report);
                        break;
                    case "UPCOMING_FULL_MOON_AMAVASYA":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_purnima_and_amavasya);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_purnima_and_amavasya);
                        break;
                    case "UPCOMING_PARIVARTAN_EXCHANGE_TRANSITS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_parivartan_transits);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_parivartan_transits);
                        break;
                    case "UPCOMING_LUNAR_MONTH":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_lunar_month);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_lunar_month);
                        break;
                    case "ARTICLES":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_articles);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_articles);
                        break;
                    case "UPCOMING_PLANET_ASPECTS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_planet_aspect);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_planet_aspect);
                        break;
                    case "FLASH_CARDS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_flash_cards);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_flash_cards);
                        break;
                    // SAMVATSARA and SAMVATSARAS are separate labels that map to the same
                    // drawable. Several other pairs also share one drawable: PLANETARY_FRIENDSHIPS
                    // and KEY_TRANSITS_MONTH, SENSITIVE_POINTS and UPCOMING_VEDIC_BIRTHDAY, and
                    // UPCOMING_NAKSHATRA_TRANSITS and UPCOMING_SIGN_TRANSITS.
                    case "SAMVATSARAS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_samvatsara);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_samvatsara);
                        break;
                    case "UPCOMING_YOGAS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_yogas);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_yogas);
                        holder2.imageViewLeft.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));
                        holder2.imageViewRight.setColorFilter(UtilsKt.getAttributeColor(requireActivity(), R.attr.DBChartGenerator));

                        // The lambda reads the location fields and forwardBackwardCal when the row
                        // is tapped, so it picks up any values set after binding.
                        holder2.itemView.setOnClickListener(view -> {
                            // Unlocked users open the Upcoming Yogas screen, and everyone else is
                            // sent to the purchase flow.
                            if (Pricing.getYogas()) {
                                Intent intent = new Intent(requireActivity(), UpcomingYogasActivity.class);
                                intent.putExtra("lat", Latitude);
                                intent.putExtra("lon", Longitude);
                                intent.putExtra("placename", LocationName);
                                intent.putExtra("locationOffset", LocationOffset);
                                // The date is sent as a yyyy-MM-dd string, with a four-digit year
                                // and two-digit month and day. For example, month 3 and day 5 end
                                // in "-03-05".
                                intent.putExtra("date", NativeUtils.dateFormatter("yyyy-MM-dd").format(forwardBackwardCal.getTime()));
                                startActivity(intent);
                            } else {
                                // Both identifiers are passed to the purchase flow unchanged. They
                                // must match what that flow expects for this feature.
                                UtilsKt.gotoPurchaseActivity(requireActivity(), "1217", "upcomingyogas");
                            }
                        });
                        break;
                    case "PLANETARY_CONJUCTION":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_planetary_conjunction);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_planetary_conjunction);
                        break;
                    case "NAKSHATRA_VIDEOS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_nakshatra_videos);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_nakshatra_videos);
                        break;
                    case "PRASHANA_CHART":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_profile_current_transit);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_profile_current_transit);
                        break;
                    case "CURRENT_TRANSIT_MOON":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_current_transits_moon);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_current_transits_moon);
                        break;
                    case "TRANSIT_FINDER":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_transit_finder);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_transit_finder);
                        break;
                    case "HORA_EXPLORER":
                        try {
                            // The limit arrives as a string. A null or non-numeric value makes
                            // parseInt throw, and then the stored limit keeps its previous value.
                            UtilsKt.getPrefs().setMaximumLocationLimit(Integer.parseInt(data.getMaximumLimit()));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    case "UPCOMING_SIGN_TRANSITS":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra);
                        break;
                    case "UPCOMING_VEDIC_BIRTHDAY":
                        holder2.imageViewLeft.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        holder2.imageViewRight.setImageResource(R.drawable.ic_dashboard_vedic_birthday);
                        break;
                    default:
                        // Unknown subtypes get a placeholder icon, so a reused holder does not
                        // keep an icon from another module.
                        holder2.imageViewLeft.setImageResource(R.drawable.circle_image_place_holder);
                        holder2.imageViewRight.setImageResource(R.drawable.circle_image_place_holder);
                        // Clearing the listener stops a reused holder that last showed an Upcoming
                        // Yogas row from still opening that screen.
                        holder2.itemView.setOnClickListener(null);
                        break;
                }
            }
        }
    }
}
