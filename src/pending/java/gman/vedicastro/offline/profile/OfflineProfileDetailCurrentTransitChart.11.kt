/*
 * Shows the first entry of one DashboardModel item in a RecyclerView row, using one of three row
 * shapes picked by view type. For each position, getItemViewType runs first and returns 5, 0 or 1.
 * As it does so, it wires the activity's rvMoreItems or rvCurrentTime to getTodayPanchangDetails.
 * onCreateViewHolder then inflates the layout for that type, and onBindViewHolder fills it. The
 * click call reads activity state: the transit calendar and place, the birth calendar and place,
 * preferences and the display flags in result. ViewHolder0, ViewHolder1 and ViewHolder5 only cache
 * views, so binding does not search the layout again.
 */
package gman.vedicastro.offline.profile

// Left out of the build: the TodayAdapter that stood in OfflineProfileDetailCurrentTransitChart.kt.
// It reads members that exist nowhere in the app; the class is built from the copy in
// OfflineProfileDetailCurrentTransitChart.10.kt instead.
class OfflineProfileDetailCurrentTransitChart : BaseActivity() {

    /**
     * details is kept for the adapter's whole life. Every path below reads details.list[0], so the
     * list must hold at least one entry, or an IndexOutOfBoundsException is thrown at bind time or
     * when a row is tapped.
     */
    inner class TodayAdapter(private val details: DashboardModel.DetailsModel.ItemModel) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Position 0 maps to type 5, position 1 to type 0, and every other position to type 1.
         * Each call also reassigns a click listener on rvMoreItems or rvCurrentTime. Those
         * listeners therefore exist only after the RecyclerView has asked for that position's
         * type, and both open details for the first list entry.
         */
        override fun getItemViewType(position: Int): Int {
            if (position == 0) {
                binding.rvMoreItems.setOnClickListener {
                    // The arguments are read when the view is tapped, not when the listener is
                    // set, so later changes to calendar, the location fields or preferences are
                    // picked up. SyreRel.AscendantPlanet.valueOf throws IllegalArgumentException
                    // if the stored planet name does not exactly match a constant's name.
                    getTodayPanchangDetails(
                        this@OfflineProfileDetailCurrentTransitChart,
                        details.list.get(0),
                        calendar.time,
                        lat,
                        lon,
                        locationOffset,
                        birthCalendar.time,
                        birthLat,
                        birthLon,
                        birthLocationOffset,
                        NativeUtils.getTrueNode(),
                        getPrefs().horaType,
                        getRulingHorasByLatLon(
                            SyreRel.AscendantPlanet.valueOf(getPrefs().getPlanet()),
                            calendar,this,
                            locationOffset,
                            lat,
                            lon
                        ),
                        result.isShowExactDegree,
                        result.isShowHouseNumber
                    )

                }
                return 5
            } else if (position == 1) {
                binding.rvCurrentTime.setOnClickListener {
                    // This call takes the same arguments as the rvMoreItems listener above. A
                    // change to one call must be copied to the other, or the two taps will open
                    // different details.
                    getTodayPanchangDetails(
                        this@OfflineProfileDetailCurrentTransitChart,
                        details.list.get(0),
                        calendar.time,
                        lat,
                        lon,
                        locationOffset,
                        birthCalendar.time,
                        birthLat,
                        birthLon,
                        birthLocationOffset,
                        NativeUtils.getTrueNode(),
                        getPrefs().horaType,
                        getRulingHorasByLatLon( SyreRel.AscendantPlanet.valueOf(getPrefs().getPlanet()),calendar,this,locationOffset,lat,lon),
                        result.isShowExactDegree,
                        result.isShowHouseNumber
                    )
                }
                return 0
            }
            return 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view: View
            // Type 5 gets the "more" layout with ViewHolder5, and type 1 gets the single-row
            // layout with ViewHolder1. Any other value, including the 0 returned for position 1,
            // falls to else and gets the same single-row layout wrapped in ViewHolder0. So types 0
            // and 1 differ only in their holder class and binding branch.
            return when (viewType) {

                5 -> {
                    view = inflater.inflate(R.layout.item_new_more, parent, false)
                    ViewHolder5(view)
                }
                1 -> {
                    view = inflater.inflate(R.layout.con_activity_detail_single_row, parent, false)
                    ViewHolder1(view)
                }

                else -> {
                    view = inflater.inflate(R.layout.con_activity_detail_single_row, parent, false)
                    ViewHolder0(view)
                }
            }
        }

        override fun getItemCount(): Int {
            // Only one row is ever shown, so only position 0 is bound and asked for its view type.
            // Under the rules in getItemViewType, that row uses the "more" layout (type 5).
            return 1
        }

        override fun onBindViewHolder(viewHolderMain: RecyclerView.ViewHolder, position: Int) {
            // Every row binds the first list entry, whatever its position.
            val item = details.list[0]
            // This branches on the holder's own itemViewType rather than on position, so each cast
            // matches the holder class that onCreateViewHolder made for that type. A type mapped
            // to a different holder there would throw ClassCastException here.
            when (viewHolderMain.itemViewType) {

                5 -> {
                    val viewHolder = viewHolderMain as ViewHolder5
                    // The !! throws NullPointerException if g_library is null when the row is
                    // bound.
                    viewHolder.textView.typeface = g_library!!.getTypeFaceSubHeader(this@OfflineProfileDetailCurrentTransitChart)
                    // Tapping the "more" text opens the lifestyle predictions screen.
                    viewHolder.textView.setOnClickListener {
                        // Each bind replaces the text view's earlier listener, so a rebound holder
                        // still has exactly one listener.
                        g_library.callGramanIntent(
                            this@OfflineProfileDetailCurrentTransitChart,
                            GIntent.ACTION_ACTIVITY_LIFE_STYLE_PREDICTIONS_ACTIVITY
                        )
                    }
                }
                1 -> {
                    val viewHolder = viewHolderMain as ViewHolder1
                    // Hides the image, the colour strip and the V3 and V4 blocks, so a type 1 row
                    // shows only the V2 block. That block has keyName as its title and keyValue as
                    // its subtitle, both in black on the yellow heading background.
                    viewHolder.imageView.visibility = View.GONE
                    viewHolder.colorView.visibility = View.GONE
                    viewHolder.v4.visibility = View.GONE
                    viewHolder.v3.visibility = View.GONE

                    // Given a colour resource, ContextCompat.getDrawable returns a ColorDrawable
                    // filled with that colour.
                    viewHolder.v2.background =
                        ContextCompat.getDrawable(this@OfflineProfileDetailCurrentTransitChart, R.color.vedix_heading_bg_yellow)

                    viewHolder.v2_sub.setTextColor(
                        ContextCompat.getColor(
                            this@OfflineProfileDetailCurrentTransitChart,
                            R.color.black
                        )
                    )

                    viewHolder.v2_title.setTextColor(
                        ContextCompat.getColor(
                            this@OfflineProfileDetailCurrentTransitChart,
                            R.color.black
                        )
                    )

                    // equals is an exact, case-sensitive match, unlike the contains test in the
                    // type 0 branch. Only a value of exactly "Rahu Kalam" loads the image.
                    if(item.keyValue.equals("Rahu Kalam"))
                        Functions.displayImageOriginal(
                            this@OfflineProfileDetailCurrentTransitChart,
                            viewHolder.imageView,
                            API.BASE_URL_VASTU+"/images/altair/profile/rahu.png"
                        )

                    // V_data and V_data1 carry the text in type 0 rows. Here they are hidden so
                    // that only V2_title and V2_sub show.
                    viewHolder.v_data.visibility = View.GONE
                    viewHolder.v_data1.visibility = View.GONE

                    viewHolder.v2_title.typeface = BaseApplication.g_light
                    // Sizes in SP also scale with the user's font-size setting.
                    viewHolder.v2_title.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        17f
                    )


                    viewHolder.v2_title.text = item.keyName
                    // In both text row types the value is bold and the key name is light, each at
                    // 17 sp.
                    viewHolder.v2_sub.typeface = BaseApplication.g_bold
                    viewHolder.v2_sub.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        17f
                    )
                    viewHolder.v2_sub.text = item.keyValue
                }
                else -> {
                    // Type 0 hides everything the type 1 branch shows, including V2 and the swipe
                    // layout. That leaves V_data holding the value in bold and V_data1 holding the
                    // key name in light, the reverse order of type 1.
                    val viewHolder = viewHolderMain as ViewHolder0
                    viewHolder.imageView.visibility = View.GONE
                    viewHolder.colorView.visibility = View.GONE
                    viewHolder.v4.visibility = View.GONE
                    viewHolder.v3.visibility = View.GONE
                    viewHolder.v2.visibility = View.GONE
                    viewHolder.swipeLayout.visibility = View.GONE

                    viewHolder.v_data.typeface = BaseApplication.g_bold
                    viewHolder.v_data.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                    viewHolder.v_data.text = item.keyValue
                    // This is a substring match, so any value containing the phrase is drawn in
                    // red.
                    if(item.keyValue.contains("Varja Nazhigai")){
                        viewHolder.v_data.setTextColor(ContextCompat.getColor(this@OfflineProfileDetailCurrentTransitChart, R.color.red_variant_2))
                    }


                    viewHolder.v_data1.typeface = BaseApplication.g_light
                    viewHolder.v_data1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                    viewHolder.v_data1.text = item.keyName
                }
            }
        }


        /**
         * Finds every view once, in the constructor. Each as cast throws if the inflated layout
         * lacks the id or holds a different view class there, so the layout and these ids must
         * stay in step.
         */
        inner class ViewHolder0 : RecyclerView.ViewHolder {

            internal var v2_title: AppCompatTextView
            internal var v2_sub: AppCompatTextView
            internal var v2: LinearLayoutCompat
            internal var v_data: AppCompatTextView
            internal var v_data1: AppCompatTextView
            internal var v3: LinearLayoutCompat
            internal var imageView: AppCompatImageView
            internal var v4: LinearLayoutCompat
            internal var colorView: LinearLayoutCompat
            internal var swipeLayout: SwipeRevealLayout
            internal var ampersandTxt: AppCompatTextView

            constructor(itemView: View) : super(itemView) {
                colorView = itemView.findViewById<View>(R.id.ColorView) as LinearLayoutCompat
                v_data = itemView.findViewById<View>(R.id.V_data) as AppCompatTextView
                v_data1 = itemView.findViewById<View>(R.id.V_data1) as AppCompatTextView
                v2 = itemView.findViewById<View>(R.id.V2) as LinearLayoutCompat
                v2_title = itemView.findViewById<View>(R.id.V2_title) as AppCompatTextView
                v2_sub = itemView.findViewById<View>(R.id.V2_sub) as AppCompatTextView
                v3 = itemView.findViewById<View>(R.id.V3) as LinearLayoutCompat
                imageView = itemView.findViewById(R.id.imageView)
                v4 = itemView.findViewById<View>(R.id.V4) as LinearLayoutCompat
                swipeLayout = itemView.findViewById(R.id.swipe_layout)
                ampersandTxt = itemView.findViewById(R.id.v_data)
                // V_data1 is made visible for every new holder; the type 0 binding fills it with
                // the key name.
                v_data1.visibility = View.VISIBLE
            }
        }

        /**
         * Caches the same views as ViewHolder0 except ampersandTxt, using property initialisers
         * instead of a secondary constructor. It leaves V_data1's visibility as the layout sets
         * it.
         */
        inner class ViewHolder1(itemView: View) : RecyclerView.ViewHolder(itemView) {

            internal var v2_title: AppCompatTextView = itemView.findViewById<View>(R.id.V2_title) as AppCompatTextView
            internal var v2_sub: AppCompatTextView = itemView.findViewById<View>(R.id.V2_sub) as AppCompatTextView
            internal var v2: LinearLayoutCompat = itemView.findViewById<View>(R.id.V2) as LinearLayoutCompat
            internal var v3: LinearLayoutCompat = itemView.findViewById<View>(R.id.V3) as LinearLayoutCompat
            internal var imageView: AppCompatImageView = itemView.findViewById(R.id.imageView)
            internal var v4: LinearLayoutCompat = itemView.findViewById<View>(R.id.V4) as LinearLayoutCompat
            internal var colorView: LinearLayoutCompat = itemView.findViewById<View>(R.id.ColorView) as LinearLayoutCompat
            internal var swipeLayout: SwipeRevealLayout = itemView.findViewById(R.id.swipe_layout)
            internal var v_data: AppCompatTextView = itemView.findViewById<View>(R.id.V_data) as AppCompatTextView
            internal var v_data1: AppCompatTextView = itemView.findViewById<View>(R.id.V_data1) as AppCompatTextView

        }

        /**
         * Holds only the tv_more text of item_new_more; the type 5 binding sets its typeface and
         * click listener.
         */
        inner class ViewHolder5(view: View) : RecyclerView.ViewHolder(view) {

            internal lateinit var textView: AppCompatTextView

            init {
                textView = view.findViewById(R.id.tv_more)
            }
        }
    }

}
