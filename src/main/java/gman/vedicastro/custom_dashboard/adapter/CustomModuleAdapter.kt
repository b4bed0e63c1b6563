/*
 * Shows a list of modules as rows the user taps to add or remove, each row with a title, a tinted
 * colour swatch, an add or remove marker, and an icon picked from the module's section key. The
 * caller owns the item list and passes it in. The adapter reads the list on each bind. On a tap it
 * flips the item's IsAdded flag in place, so any other holder of the same list sees the change.
 * After the flip, the optional listener gets the item and the row is rebound so its marker follows
 * the new flag. Errors during a bind are caught per row and printed, while errors in a tap are
 * logged through L.
 */
package gman.vedicastro.custom_dashboard.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel
import gman.vedicastro.logging.L

/**
 * The list is used as passed, not copied, so taps change IsAdded on the caller's own objects. If
 * the caller adds or removes entries, it must call the matching notify method itself, since
 * getItemCount only reads the current size. A null listener still lets taps flip the flag and
 * redraw the row.
 */
class CustomModuleAdapter(
    val items: ArrayList<CustomModuleListModel.DetailsModule.Item>,
    val context: Context,
    val listener: ICustomDashboardListener?
) : RecyclerView.Adapter<CustomModuleAdapter.CustomViewHolder>() {

    /**
     * Looks up the row's views once per inflated row, so rebinding a recycled row only sets
     * values. The inflated layout must contain every one of these ids.
     */
    class CustomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val llTopLayer: LinearLayoutCompat = view.findViewById(R.id.llTopLayer)
        val txtModuleName: AppCompatTextView = view.findViewById(R.id.txtModuleName)
        val imgModuleIcon: ImageView = view.findViewById(R.id.imgModuleIcon)
        val imgBgColor: ImageView = view.findViewById(R.id.imgBgColor)
        val imgAddOrRemove: ImageView = view.findViewById(R.id.imgAddOrRemove)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the list itself. Passing
        // parent still lets the row's layout params be built for the parent's type.
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_custom_module_list_item,
            parent, false
        )
        return CustomViewHolder(view = view)
    }

    override fun getItemCount(): Int {
        // Counts every item, added or not, since rows show both states and a tap only flips the
        // flag without removing the row.
        return items.size
    }

    /**
     * Sets the row's views in a fixed order: title, marker, swatch, tap handler, icon. Because
     * holders are recycled, each step sets its view on every path, so nothing from a previously
     * shown item carries over as long as no step throws. The swatch clears itself when there is no
     * colour, and the icon falls back to a default.
     */
    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        try {
            val item = items[position]
            holder.txtModuleName.text = item.Title
            // Only the exact, case-sensitive value "Y" counts as added and shows the remove
            // marker. Null, "N", "y" or any other text shows the add marker. The tap handler below
            // writes back only "Y" or "N", so after a tap the value is one of those two.
            if (null != item.IsAdded && item.IsAdded == "Y") holder.imgAddOrRemove.setImageDrawable(
                context.resources.getDrawable(
                    R.drawable.ic_remove_outline
                )
            )
            else
                holder.imgAddOrRemove.setImageDrawable(
                    context.resources.getDrawable(
                        R.drawable.ic_add_circle_outline
                    )
                )

            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB". A string it cannot
            // parse throws IllegalArgumentException, and the outer catch then skips the click
            // listener and icon steps below for this row. An empty or null code clears imgBgColor,
            // as on a newly inflated row.
            if (!item.ColorCode.isNullOrEmpty()) {
                // If this lookup returns null, the !! below throws and the outer catch ends the
                // bind, just as an unparseable colour does.
                val drawable =
                    AppCompatResources.getDrawable(context, R.drawable.custom_dash_color_rounded)
                // Wrapping lets the tint go through DrawableCompat, which also applies it on API
                // levels where Drawable has no setTint of its own.
                val wrappedDrawable =
                    DrawableCompat.wrap(drawable!!)
                DrawableCompat.setTint(wrappedDrawable, Color.parseColor(item.ColorCode))
                holder.imgBgColor.setImageDrawable(wrappedDrawable)
            } else {
                // Clearing matters because this holder may have shown a coloured item before, and
                // that colour would otherwise stay under the current item.
                holder.imgBgColor.setImageDrawable(null)
            }



            // The handler is replaced on every bind and captures this bind's item and position.
            // The captured position is the adapter index at bind time, so it points at this row
            // only while the list keeps its order until the row is bound again.
            holder.llTopLayer.setOnClickListener {
                try {
                    // Flips the flag so that "Y" becomes "N" and anything else becomes "Y". For
                    // example, null gives "Y", "N" gives "Y", and "yes" also gives "Y".
                    if (null != item.IsAdded) {
                        if (item.IsAdded == "Y") {
                            item.IsAdded = "N"
                        } else {
                            item.IsAdded = "Y"
                        }
                    } else {
                        item.IsAdded = "Y"
                    }

                    // The listener runs after the flag is written, so it receives the new value.
                    // If it throws, the catch skips notifyItemChanged: the flag stays flipped, but
                    // the marker is not redrawn until the row is next bound.
                    listener?.itemClick(item)
                    // Rebinding runs onBindViewHolder for this position again, which redraws the
                    // marker from the new flag and installs a fresh handler with the same captured
                    // values.
                    notifyItemChanged(position)
                } catch (e: Exception) {
                    // A failure inside the tap is logged with L and not rethrown, so it does not
                    // propagate out of the click handler.
                    L.error(e)
                }
            }

            // Falls back to the featured section when no section is set
            when (item.Section.takeIf { !it.isNullOrEmpty() } ?: item.FeaturedSection) {
                "FIND_DATES" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_find_dates)
                "TRANSIT_FINDER" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_transit_finder)
                "RETROGRADE_PLANET_DATES" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_retrograde_planet)
                "MOONPHASE" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_moon_phase)
                "DIGITAL_CALENDAR_2021" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_digital_calendar_image)
                "PANCHANG" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_panchang_calendar)
                "TIMELINE_GRID" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_cosmic_timeline)
                "KEY_TRANSITS_MONTH" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_key_transit_of_month)
                "DASHA_NADI_NAKSHATRA_NAVA_TARAS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_transit_dasha)
                "ARTICLES" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_articles)
                "EPHEMERIS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_icon_ephemeris)
                "CHANDRABALA" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_custom_chandrabala)
                "TODAY_PANCHANG" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_custom_panchang)
                "KP_PRASHANA" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_kp_prashna)
                "IMPORTANT_DAYS_2021" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_important_dates)
                "RECTIFICATION" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_rectification)
                "PROFILES" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_custom_pinnedprofile)
                "CELEBRITY_PROFILES" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_celebrity_profile)
                "CHANDRASHTAMA_DATES" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_chandrastama_icon)
                "GULIKAAL" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_custom_kulligai)
                "SAMVATSARA" -> {
                    // Keys are compared exactly and case-sensitively. Several keys share one
                    // drawable, for instance SAMVATSARA and SAMVATSARAS, NAKSHATRA and NAKSHATRAS,
                    // or MUHURTA_FINDER and PERSONALIZED_FIND_DATES. HORA_EXPLORER uses the same
                    // placeholder as the else branch. The else branch also takes any unlisted key,
                    // and null when both section fields are null or empty.
                    holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_samvatsara)
                    holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_samvatsara)
                }
                "KARAKAS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_karakas)
                "PLANETARY_CONJUCTION" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_planetary_conjunction)
                "GOCHARA_CALENDAR" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_gochara)
                "JYOTISH_REFERENCE" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_jyothis_reference)
                "NAKSHATRAS_BOOK" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_research)
                "RAHUKAAL" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_custom_rahu)
                "SAMVATSARAS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_samvatsara)
                "HORA_EXPLORER" -> holder.imgModuleIcon.setImageResource(R.drawable.circle_image_place_holder)
                "NAKSHATRA" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_custom_nakshatra)
                "GANDANTA_TRANSIT_DATES" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_gandanta_dates)
                "EXPLORE_TITHI_YOGAS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_chart_generator_image)
                "VARGOTTAMA_DATES" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_vargotama)
                "FREE_REPORTS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_free_report)
                "AUSPICIOUS_DAYS_FOR_PLANETS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_auspicious_day)
                "REMEDIES" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_remedies)
                "CHOGHADIYA" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_drawable_choghadiya)
                "MUHURTA_FINDER" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_muhurta_finder)
                "STICKERS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_icon_stickers)
                "MONTHLY_DAILY_TITHI_PRAVESHA" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_sankranti_new)
                "NEW_JAMINI_KARAKAS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas)
                "TARABALA" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_custom_tarabala)
                "VEDIC_VASTU" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_vedic_vastu)
                "PERSONALIZED_RITUALS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_ritual)
                "UPCOMING_VEDIC_BIRTHDAY" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_vedic_birthday)
                "NAKSHATRAS_ADVANCED" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_nakshatra_advanced)
                "PERSONALIZED_FIND_DATES" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_muhurta_finder)
                "DINA_NAKSHATRA" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_drawable_dina_nakshatra)
                "TRANSIT_SUMMARY" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_monthly_transit_summary)
                "YAMAGANDAM" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_custom_yemagandam)
                "NAKSHATRA_VIDEOS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_nakshatra_videos)
                "ECLIPSES" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_eclipse)
                "ADVANCED_PANCHANG" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_drawable_advancedpanchang)
                "TODAY_GLANCE" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_small_today_at_glance)
                "SENSITIVE_POINTS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_vedic_birthday)
                "GOWRI_PANCHANG" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_drawable_gowri_panchang)
                "SPECIAL_EVENTS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_custom_special_events)
                "CANVAS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_canvas)
                "NOW" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_custom_now)
                "FLASH_CARDS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_flash_cards)
                "COMMUNITY" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_community_icon)
                "MUHURTA_DIVISIONS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_drawable_muhurtha_division)
                "UPCOMING_LUNAR_MONTH" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_lunar_month)
                "ABHIJIT" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_custom_abijit)
                "CUSTOM_REMINDERS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_custom_reminder)
                "UPCOMING_PLANETARY_COMBUSTION" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_planetery_combustion)
                "NAKSHATRAS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_custom_nakshatra)
                "CURRENT_TRANSIT_MOON" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_current_transits_moon)
                "BRAHMA_MUHURTA" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_brahma_muhurta)
                "HORA" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_custom_hora)
                "UPCOMING_FULL_MOON_AMAVASYA" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_purnima_and_amavasya)
                "RESEARCH" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_research_icon)
                "EXAMPLE_CHARTS_FEATURE" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_chart_generator_image)
                "MOONRISE" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_custom_moonrise)
                "UPCOMING_PARIVARTAN_EXCHANGE_TRANSITS" -> holder.imgModuleIcon.setImageResource(
                    R.drawable.ic_dashboard_upcoming_parivartan_transits
                )

                "PRASHANA_CHART" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_profile_current_transit)
                "MOON_PHASE_CALENDAR" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_icon_moon_phase)
                "FILTER_PROFILES" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_filter_profiles)
                "SANKRANTI" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_sankranti_new)
                "SHORTCUTS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_custom_shortcut)
                "EXPLORE_YOGA" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_explore_yogas)
                "UPCOMING_NAKSHATRA_TRANSITS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra)
                "EXALTATION_DEBILITATION" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_icon_exalt)
                "PUSHKARA_TRANSIT_FINDER" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_puskara_tranisit_finder)
                "UPCOMING_YOGAS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_upcoming_yogas)
                "UPCOMING_PLANET_ASPECTS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_upcoming_planet_aspect)
                "UPCOMING_SIGN_TRANSITS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_upcoming_nakshatra)
                "RANDOM_INSIGHTS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_puskara_tranisit_finder)
                "COMPATABILITY" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_compatabiltiy)
                "TRANSIT_REMEDIES" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_new_jaimini_karakas)
                "GANESHA" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_ganapati)
                "PLANETARY_FRIENDSHIPS" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_key_transit_of_month)
                "YOGATARA_TRANSIT_DATES" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_dashboard_yogatara_transit)
                "SUNRISE" -> holder.imgModuleIcon.setImageResource(R.drawable.ic_custom_sunrise)
                else -> holder.imgModuleIcon.setImageResource(R.drawable.circle_image_place_holder)
            }
        } catch (e: Exception) {
            // Any failure ends this bind early and is only printed. It is not reported to the
            // listener or to L. Views past the failing step keep whatever this recycled holder
            // last showed, including the tap handler of an earlier item.
            e.printStackTrace()
        }
    }

}
