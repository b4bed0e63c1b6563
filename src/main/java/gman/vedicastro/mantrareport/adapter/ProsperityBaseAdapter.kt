/*
 * Renders a report screen as a RecyclerView of mixed sections. setData stores the section list,
 * activity, listener, profile values and a Calendar, then forces a full rebind. getItemViewType
 * maps each section's type string to an integer code, and onCreateViewHolder inflates a matching
 * holder. onBindViewHolder fills that holder, often by attaching a nested adapter or inflating
 * table rows by hand. The two calendar section kinds move the shared Calendar to day 1 of its
 * month and lay out a seven-column grid with leading blank cells, while month paging and date taps
 * go back through the MantraReportListener. Text helpers hide empty strings and render strings
 * that contain tags as HTML with clickable links.
 */
package gman.vedicastro.mantrareport.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.logging.L
import gman.vedicastro.mantrareport.data.DayModel
import gman.vedicastro.mantrareport.data.ProsperityDaysModel
import gman.vedicastro.mantrareport.listener.MantraReportListener
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.setSpan
import gman.vedicastro.utils.twoDigit
import gman.vedicastro.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

/**
 * setData must run before any bind: listener and calendar are lateinit and are read in
 * onBindViewHolder, so binding earlier throws UninitializedPropertyAccessException.
 */
class ProsperityBaseAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

   lateinit var context: Context
   lateinit var activity: Activity
   /**
    * View type codes returned by getItemViewType and matched in onCreateViewHolder and
    * onBindViewHolder. A section type not listed gets RecyclerView's default 0, which matches none
    * of these codes and falls to DummyHolder.
    */
   private  val DESCRIPTION = 1
   private val OVERVIEW = 2
   private val ACCORDIAN = 3
   private val LIST = 4
   private val STEP_BY_STEP = 5
   private val STEP_BY_STEP_TABLE = 6
   private val BOX_LIST = 7
   private val SEPARATOR = 8
   private val HEADER = 9
   private val  CALENDAR = 10
   private val  CALENDAR_PROSPERITY = 11
   var textColor = ""
   /**
    * Sections in display order; an adapter position is an index into this list. setData replaces
    * it by reference, so the caller's list is the one read, and the CALENDAR branch inserts into
    * its nested content lists.
    */
   private var sectionList: List<ProsperityDaysModel.DetailsModel.Item> = ArrayList()
   /**
    * Matches a '<', then any run of quoted strings or characters other than quotes and '>', then a
    * closing '>'. A quoted attribute value may therefore contain '>'. It is used only as a yes/no
    * test for markup.
    */
   private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
   private lateinit var listener: MantraReportListener
   /**
    * Compiled once per adapter and reused by hasHTMLTags on every bind.
    */
   private val pattern = Pattern.compile(HTML_PATTERN)
   /**
    * One flag for the whole adapter that guards the CALENDAR bind. The blank leading cells are
    * inserted into the section's own content list, so a rebind without this flag would insert
    * another set. setData resets it.
    */
   var emptyCellsCountAdded = false
   private lateinit var profileId:String
   private lateinit var profileName:String
   /**
    * Set in setData and changed during binds: both calendar branches move it to day 1 of its
    * month, and the caller's Calendar object sees that change.
    */
   private lateinit var calendar: Calendar

   fun setData(
      section: List<ProsperityDaysModel.DetailsModel.Item>,
      activity: Activity ,
      listener: MantraReportListener,
      profileId: String? = "",
      profileName: String? = "",
      calendar: Calendar? = null
   ){
      this.sectionList = section
      this.activity = activity
      this.listener = listener
      // A null profileId or profileName becomes the text "null" through toString, not an empty
      // string.
      this.profileId = profileId.toString()
      this.profileName = profileName.toString()
      // The parameter defaults to null, but a value is required here; a null makes !! throw
      // NullPointerException.
      this.calendar = calendar!!
      // The new content list has not been padded yet, so the CALENDAR branch must be allowed to
      // insert its blank cells once.
      emptyCellsCountAdded = false
      // Full rebind, because the whole list and possibly the calendar month have changed.
      notifyDataSetChanged()
   }

   override fun getItemViewType(position: Int): Int {
      // Type strings are compared exactly and case-sensitively. "HEADER" is upper case while the
      // others are mixed case, and each must match the incoming type string character for
      // character.
      return when (sectionList[position].type) {
         "Description" -> {
            DESCRIPTION
         }
         "Description_Overview" -> {
            OVERVIEW
         }
         "Description_Expand" -> {
            ACCORDIAN
         }
         "List" -> {
            LIST
         }
         "Table" -> {
            // "Table" and "Table_Spilt" share one holder class and layout, but different branches
            // of onBindViewHolder bind them.
            STEP_BY_STEP
         }
         "Background_List"->{
            BOX_LIST
         }
         "Separator"->{
            SEPARATOR
         }
         "HEADER"-> {
            HEADER
         }
         "Table_Spilt"->{
            STEP_BY_STEP_TABLE
         }
         "CalendarData"->{
            CALENDAR
         }
         "ProsperityCalendarData"->{
            CALENDAR_PROSPERITY
         }
         else -> {
            // Unknown types fall back to 0, which both onCreateViewHolder and onBindViewHolder
            // route to the dummy view.
            return super.getItemViewType(position)
         }
      }
   }

   override fun getItemCount(): Int {
      return sectionList.size
   }


   /**
    * Creates the view holder matching each section type.
    */

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      // Kept for binds that need a Context, such as layout managers and string resources. It holds
      // whichever parent created the most recent holder.
      context = parent.context
      return when {
         viewType == HEADER -> {
            HeaderViewHolder(parent.inflate(R.layout.layout_header))
         }
         viewType == DESCRIPTION -> {
            DescriptionViewHolder(parent.inflate(R.layout.layout_prosperity_description))
         }
         viewType == OVERVIEW -> {
            OverViewViewHolder(parent.inflate(R.layout.layout_prosperity_description_overview))
         }

         viewType == ACCORDIAN -> {
            AccordianViewHolder(parent.inflate(R.layout.layout_prosperity_accordian))
         }

         viewType == LIST -> {
            TipsViewHolder(parent.inflate(R.layout.layout_prosperity_tips))
         }

         viewType == STEP_BY_STEP -> {
            StepViewHolder(parent.inflate(R.layout.layout_prosperity_step))
         }

         viewType == STEP_BY_STEP_TABLE -> {
            StepViewHolder(parent.inflate(R.layout.layout_prosperity_step))
         }

         viewType == BOX_LIST -> {
            BoxListViewHolder(parent.inflate(R.layout.layout_prosperity_box))
         }
         viewType == SEPARATOR -> {
            SeparatorViewHolder(parent.inflate(R.layout.layout_separator))
         }
         viewType == CALENDAR -> {
            CalendarViewHolder(parent.inflate(R.layout.layout_report_calendar))
         }
         viewType == CALENDAR_PROSPERITY -> {
            ProsperityCalendarViewHolder(parent.inflate(R.layout.layout_report_prosperity_calendar))
         }
         else -> {
            // Unknown codes get an empty placeholder view, so the list never fails to create a
            // holder.
            return DummyHolder(parent.inflate(R.layout.dummy_view))
         }

      }
   }

   override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
      super.onViewDetachedFromWindow(holder)
      // Stops any running animation on a holder that leaves the screen, so it is not still
      // animating when reused.
      holder.itemView.clearAnimation()
   }


   class AccordianViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView as View) {

      var recylerView = itemView.findViewById(R.id.recylerView) as RecyclerView

   }

   class TipsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView as View) {

      var recylerView = itemView.findViewById(R.id.recylerView) as RecyclerView
      var txtTitle = itemView.findViewById(R.id.txtTitle) as AppCompatTextView
      var txtSubTitle = itemView.findViewById(R.id.txtSubTitle) as AppCompatTextView
   }

   class BoxListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView as View) {

      var recylerView = itemView.findViewById(R.id.recylerView) as RecyclerView
      var txtTitle = itemView.findViewById(R.id.txtTitle) as AppCompatTextView
      var txtDes= itemView.findViewById(R.id.txtDes) as AppCompatTextView
      var llBox= itemView.findViewById(R.id.llBox) as LinearLayoutCompat
   }

   /**
    * Used by both the STEP_BY_STEP and STEP_BY_STEP_TABLE branches. Neither bind touches the
    * horizontal or vertical scroll fields.
    */
   class StepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView as View) {

      var reyclerViewMonth = itemView.findViewById(R.id.reyclerViewMonth) as RecyclerView
      var txtTitle = itemView.findViewById(R.id.txtTitle) as AppCompatTextView
      var txtProsperity = itemView.findViewById(R.id.txtProsperity) as AppCompatTextView
      var llTableContainer = itemView.findViewById(R.id.llTableContainer) as LinearLayoutCompat
      var horizontalScrollView= itemView.findViewById(R.id.horizontalScrollView) as HorizontalScrollView
      var horizontalScrollArea= itemView.findViewById(R.id.horizontalScrollArea) as LinearLayoutCompat
      var verticalScrollArea= itemView.findViewById(R.id.verticalScrollArea) as LinearLayoutCompat

   }

   /**
    * Placeholder holder for unknown types; onBindViewHolder binds nothing to it.
    */
   class DummyHolder(v: View) : RecyclerView.ViewHolder(v)

   class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView as View) {
      var txtPageTitle = itemView.findViewById(R.id.txtPageTitle) as AppCompatTextView
      var txtPageDesc = itemView.findViewById(R.id.txtPageDesc) as AppCompatTextView
     var llPofilePicker = itemView.findViewById(R.id.llPofilePicker) as LinearLayoutCompat
     var txtProfilePicker = itemView.findViewById(R.id.txtProfilePicker) as AppCompatTextView
     var txtViewGuide= itemView.findViewById(R.id.txtViewGuide) as AppCompatTextView

   }

   class SeparatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView as View) {
      var viewDivider = itemView.findViewById(R.id.viewDivider) as View
   }

   class OverViewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView as View) {
      var txtTitle = itemView.findViewById(R.id.txtTitle) as AppCompatTextView
      var txtDescription = itemView.findViewById(R.id.txtDescription) as AppCompatTextView
      var overViewGridView = itemView.findViewById(R.id.overViewGridView) as RecyclerView
      var txtHighlightedView = itemView.findViewById(R.id.txtHighlightedView) as AppCompatTextView

   }

   class CalendarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView as View) {
      var imgPrev = itemView.findViewById(R.id.img_prev) as AppCompatImageView
      var tvMonthName = itemView.findViewById(R.id.tvMonthName) as AppCompatTextView
      var imgNext = itemView.findViewById(R.id.img_next) as AppCompatImageView
      var recyclerView = itemView.findViewById(R.id.recyclerView) as RecyclerView
      var txtTitle = itemView.findViewById(R.id.txtTitle) as AppCompatTextView
   }

   class ProsperityCalendarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView as View) {
      var imgPrev = itemView.findViewById(R.id.img_prev) as AppCompatImageView
      var tvMonthName = itemView.findViewById(R.id.tvMonthName) as AppCompatTextView
      var txtTitle = itemView.findViewById(R.id.txtTitle) as AppCompatTextView
      var imgNext = itemView.findViewById(R.id.img_next) as AppCompatImageView
      var recyclerView = itemView.findViewById(R.id.recyclerView) as RecyclerView
   }

   class DescriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView as View) {
      var txtTitle = itemView.findViewById(R.id.txtTitle) as AppCompatTextView
      var txtDescription = itemView.findViewById(R.id.txtDescription) as AppCompatTextView
      var txtHeader = itemView.findViewById(R.id.txtHeader) as AppCompatTextView
      var txtSubHeader = itemView.findViewById(R.id.txtSubHeader) as AppCompatTextView
   }


   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

      when (getItemViewType(position)) {
         HEADER -> {

            // The cast holds because the holder was created for the same view type that this
            // branch handles.
            holder as HeaderViewHolder
            holder.apply {
               val item = sectionList[position]
               txtPageTitle.text = item.title
               txtPageDesc.text = item.subTitle
               txtProfilePicker.text = profileName
               // txtPageDesc already holds the subtitle as plain text from above. When the
               // subtitle contains tags, the HTML rendering replaces that text.
               if (hasHTMLTags(item.subTitle)) {
                  setTextViewHTML(txtPageDesc, item.subTitle)
               } else {
                  holder.txtPageDesc.setText(item.subTitle)
               }

               txtProfilePicker.setOnClickListener {
                  listener.profileSelected(txtProfilePicker)
               }
               txtViewGuide.setOnClickListener {
				    // scrollingIndex must be a decimal integer string. Anything else makes
				    // parseInt throw NumberFormatException inside the click handler.
				    listener.guideClicked(Integer.parseInt(item.scrollingIndex));
               }
            }


         }

         CALENDAR-> {
            holder as CalendarViewHolder
            holder.apply {
               // Moving to day 1 makes the weekday computed below the weekday on which the month
               // starts.
               calendar.set(Calendar.DAY_OF_MONTH, 1)
               var calendarMonthName =
                  calendar.get(Calendar.MONTH)
               System.out.println("calendarMonthName ==> " + calendarMonthName)
               // Paging back is disabled in January and paging
               // forward in December. Navigation stays within one year.
               if (calendarMonthName == Calendar.JANUARY) {
                  imgPrev.setEnabled(false);
                  imgPrev.setAlpha(0.6f)
               } else {
                  imgPrev.setEnabled(true);
                  imgPrev.setAlpha(1.0f)
               }
               if (calendarMonthName == Calendar.DECEMBER) {
                  imgNext.setAlpha(0.6f)
                  imgNext.setEnabled(false);
               } else {
                  imgNext.setAlpha(1.0f)
                  imgNext.setEnabled(true);
               }

               val item = sectionList[position]

               displayText(holder.txtTitle,item.title)

               val todaySimpleDateFormat: SimpleDateFormat =
                  NativeUtils.dateFormatter("EEEE")
               // The weekday name feeds the lookup below, which knows only the lowercase English
               // names.
               val todayName: String = todaySimpleDateFormat.format(calendar.time).lowercase()

               //month name
               val monthFormat: SimpleDateFormat =
                  NativeUtils.dateFormatter("MMMM")
               val monthName: String = monthFormat.format(calendar.time)
               tvMonthName.setText(monthName)

               // Gives the column of day 1 in a Sunday-first week, from Sunday 0 to Saturday 6;
               // any other name maps to 0. For example, a month that starts on Wednesday gets 3
               // blank cells.
               val firstDayIndex = when (todayName) {
                  "saturday" -> 6
                  "sunday" -> 0
                  "monday" -> 1
                  "tuesday" -> 2
                  "wednesday" -> 3
                  "thursday" -> 4
                  "friday" -> 5
                  else -> 0
               }

               // Inserts firstDayIndex empty ContentModel entries at the front of
               // table[0].content, so day 1 lands in the right column of the 7-wide grid. The flag
               // turns true on the last pass, so later binds skip the insert. For a Sunday start
               // the range 1..0 is empty, so nothing is inserted and the flag stays false.
               for (i in 1..firstDayIndex) {
                  if(!emptyCellsCountAdded){
                     item.table[0].content.add(0,
                        ProsperityDaysModel.DetailsModel.Item.TableItem.ContentModel()
                     )
                  }
                  if(i == firstDayIndex){
                     emptyCellsCountAdded = true
                  }

               }

               // The nested grid is rebuilt on every bind with a fresh adapter over the padded
               // list, seven columns wide, one column per weekday.
               recyclerView.removeAllViews()
               recyclerView.setHasFixedSize(true);
               recyclerView.setNestedScrollingEnabled(false);
               recyclerView.setLayoutManager(GridLayoutManager(activity, 7))
               recyclerView.setAdapter(CalendarAdapter(item.table.get(0).content))

               // Paging and the month picker only notify the listener. This holder does not change
               // the month itself.
               imgPrev.setOnClickListener {
                  listener.prevMonthSelected()
               }

               imgNext.setOnClickListener {
                  listener.nextMonthSelected()
               }

               tvMonthName.setOnClickListener {
                  listener.monthPickerSelected()
               }

            }
         }

         SEPARATOR->{
            holder as SeparatorViewHolder
            // A separator has nothing to bind; its layout is fixed.
            holder.apply {

            }
         }

         DESCRIPTION -> {

            holder as DescriptionViewHolder
            holder.apply {
               val item = sectionList[position]

               // Each of the four fields is rendered as HTML when it contains tags. Otherwise
               // displayText shows the plain text, or hides the view when the value is null or
               // empty.
               if (hasHTMLTags(item.title)) {
                  setTextViewHTML(txtTitle, item.title)
               } else {
                  displayText(holder.txtTitle,item.title)
               }

               if (hasHTMLTags(item.description)) {
                  setTextViewHTML(txtDescription, item.description)
               } else {
                  displayText(holder.txtDescription,item.description)
               }

               if (hasHTMLTags(item.header)) {
                  setTextViewHTML(txtHeader, item.header)
               } else {
                  displayText(holder.txtHeader,item.header)
               }

               if (hasHTMLTags(item.subHeader)) {
                  setTextViewHTML(txtSubHeader, item.subHeader)
               } else {
                  displayText(holder.txtSubHeader,item.subHeader)
               }

            }


         }


         OVERVIEW -> {
            holder as OverViewViewHolder
            holder.apply {
               var item = sectionList[position]
               // Plain text is set first for all three views. Each view is then overwritten below,
               // by HTML when its value holds tags and by plain text otherwise.
               txtTitle.text =  item.title
               txtDescription.text =  item.subTitle
               txtHighlightedView.text =  item.hint

               if (hasHTMLTags(item.hint)) {
                  setTextViewHTML(txtHighlightedView, item.hint)
               } else {
                  txtHighlightedView.setText(item.hint)
               }

               if (hasHTMLTags(item.title)) {
                  setTextViewHTML(txtTitle, item.title)
               } else {
                  txtTitle.setText(item.title)
               }
               if (hasHTMLTags(item.subTitle)) {
                  setTextViewHTML(txtDescription, item.subTitle)
               } else {
                  txtDescription.setText(item.subTitle)
               }

               overViewGridView.setHasFixedSize(true);
               // A two-column grid over the section's table entries.
               overViewGridView.setLayoutManager(GridLayoutManager(context, 2))
               overViewGridView.setNestedScrollingEnabled(false);
               overViewGridView.setAdapter(OverViewGridAdapter(item.table))
            }
         }



         ACCORDIAN -> {
            holder as AccordianViewHolder
            holder.apply {
               var item = sectionList[position]


               recylerView.setHasFixedSize(true);
               recylerView.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
               recylerView.setNestedScrollingEnabled(false);
               // The expandable entries come from item.table and are handed to a nested vertical
               // list.
               recylerView.setAdapter(ProsperityAccordianAdapter(item.table, activity))
            }
         }

         LIST -> {
            holder as TipsViewHolder
            holder.apply {
               var item = sectionList[position]

               // Title and subtitle collapse when empty. The notes list is built from listTable,
               // not table.
               displayText(holder.txtTitle,item.title)

               displayText(holder.txtSubTitle,item.subTitle)


               recylerView.setHasFixedSize(true);
               recylerView.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
               recylerView.setNestedScrollingEnabled(false);
               recylerView.setAdapter(MantraNotesAdapter(item.listTable, activity))
            }
         }

         BOX_LIST -> {
            holder as BoxListViewHolder
            holder.apply {
               var item = sectionList[position]

               displayText(holder.txtTitle,item.title)

               displayText(holder.txtDes,item.subTitle)

               recylerView.setHasFixedSize(true);
               recylerView.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
               recylerView.setNestedScrollingEnabled(false);
               recylerView.setAdapter(MantraNotesAdapter(item.listTable, activity))



               // mutate gives this view its own drawable state, so the tint does not spread to
               // other views that use the same background resource. item.color must be a hex code
               // without '#'; parseColor throws IllegalArgumentException for anything else.
               val layoutDrawable = DrawableCompat.wrap(holder.llBox.background).mutate()
               DrawableCompat.setTint(
                  layoutDrawable,
                  Color.parseColor("#" + item.color)
               )
               llBox.setBackground(layoutDrawable)
            }
         }

         STEP_BY_STEP -> {
            holder as StepViewHolder

            holder.apply {
               var item = sectionList[position]

               // Rows are inflated fresh on every bind, so the container is emptied first.
               // Otherwise a recycled holder would keep the rows of the section it showed before.
               holder.llTableContainer.removeAllViews()

               // The section must have at least one table entry; table[0] supplies the highlighted
               // subtitle for the whole section.
               txtProsperity.text = item.table[0].subTitle.setSpan(item.table[0].subTitleHighlight)
               reyclerViewMonth.setHasFixedSize(true);
               reyclerViewMonth.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
               reyclerViewMonth.setNestedScrollingEnabled(false);
               // With null or empty options the month adapter is cleared during this bind.
               if(item.options!=null && item.options.isNotEmpty()){
                  reyclerViewMonth.setAdapter(ProsperityMonthAdapter(activity,item.options,listener))
               } else {
                  reyclerViewMonth.setAdapter(null)
               }

               var txtDate: AppCompatTextView
               var txtMoments: AppCompatTextView

               // For every table in the section, one header row is appended, followed by one row
               // per content entry.
               for (i in item.table){
                  val header = holder.llTableContainer.inflate(
                     R.layout.layout_prosperity_table_header
                  )
                  txtDate = header.findViewById(R.id.txtDate)
                  txtMoments = header.findViewById(R.id.txtMoments)
                  if (i.content != null) {
                     System.out.println(":// base adapter---1 " + i.content.size)
                  }
                  // The first header column goes to txtDate, and each later column overwrites
                  // txtMoments. With three columns, the third column is the one shown.
                  i.header.forEachIndexed { _index, value ->
                     val column = value
                     if (_index == 0) {
                        txtDate.setText(column)
                     } else {
                        txtMoments.setText(column)
                     }
                  }

                  holder.llTableContainer.addView(header)

                  for (values in i.content) {
                     val content = holder.llTableContainer.inflate(
                        R.layout.layout_prosperity_table_content
                     )

                     var txtDate: AppCompatTextView
                     var txtMonth: AppCompatTextView
                     var txtDay: AppCompatTextView
                     var txtMoments: AppCompatTextView

                     txtDate = content.findViewById(R.id.txtDate)
                     txtMonth = content.findViewById(R.id.txtMonth)
                     txtDay = content.findViewById(R.id.txtDay)
                     txtMoments = content.findViewById(R.id.txtMoments)

                     // The fields are mapped as written: day into txtDate, month into txtMonth and
                     // date into txtDay.
                     txtDate.setText(values.day)
                     txtMonth.setText(values.month)
                     txtDay.setText(values.date)
                     // Each moment becomes its own line, including a trailing newline. Two moments
                     // A and B give "A\nB\n".
                     var momentValue: StringBuilder = StringBuilder()
                     for (moment in values.moment) {
                        momentValue.append(moment).append("\n")
                        System.out.println(":// moment value " + moment)
                     }

                     txtMoments.setText(momentValue.toString())


                     holder.llTableContainer.addView(content)
                     System.out.println(":// content view added ")

                  }
               }

            }


         }

         STEP_BY_STEP_TABLE -> {
            holder as StepViewHolder

            holder.apply {
               var item = sectionList[position]
               // Emptied for the same reason as in STEP_BY_STEP: every bind inflates all rows
               // again.
               holder.llTableContainer.removeAllViews()
               displayText(txtTitle, item.title)

               // table[0] must exist; its subtitle view is hidden when the subtitle is empty.
               displayText(txtProsperity, item.table[0].subTitle)

               // In this branch the month strip only gets its layout settings; no adapter is set
               // on it here.
               reyclerViewMonth.setHasFixedSize(true);
               reyclerViewMonth.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
               reyclerViewMonth.setNestedScrollingEnabled(false);



                  var monthList:MutableList<String> = ArrayList<String>()
                  val array: Array<String> = context.resources.getStringArray(R.array.month_array)
                  monthList.addAll(array)

               var txtDate: AppCompatTextView
               var txtMoments: AppCompatTextView

               for (i in item.table){
                  val header = holder.llTableContainer.inflate(
                     R.layout.layout_prosperity_table_header
                  )
                  txtDate = header.findViewById(R.id.txtDate)
                  txtMoments = header.findViewById(R.id.txtMoments)
                  i.header.forEachIndexed { _index, value ->
                     val column = value
                     if (_index == 0) {
                        txtDate.setText(column)
                     } else {
                        txtMoments.setText(column)
                     }
                  }

                  holder.llTableContainer.addView(header)

                  // Rows here use a different content layout, with a day-color label and a
                  // vertical stack of moments.
                  for (values in i.content) {
                     val content = holder.llTableContainer.inflate(
                        R.layout.layout_ultimate_table_content
                     )

                     var txtDate: AppCompatTextView
                     var txtDay: AppCompatTextView
                     var txtDayColor: AppCompatTextView
                     var layoutMoments: LinearLayoutCompat

                     txtDate = content.findViewById(R.id.txtDate)
                     txtDayColor = content.findViewById(R.id.txtDayColor)
                     txtDay = content.findViewById(R.id.txtDay)
                     layoutMoments = content.findViewById(R.id.layMoments)

                     txtDate.setText(values.date)
                     txtDayColor.setText(values.dayColor)
                     txtDay.setText(values.day)
                     // Only a six-character code sets a row color; null or any other length leaves
                     // the layout's own background. Rows are inflated fresh on each bind, so no
                     // earlier color carries over.
                     if(values.dayColorCode?.length==6){
                        content.setBackgroundColor(Color.parseColor("#"+values.dayColorCode))
                     }

                     val momentStringSize: Int = values.moment.size
                     // One inflated line per moment. The divider is hidden under the last one, so
                     // three moments show dividers only after the first two.
                     for (index in 0..momentStringSize-1){
                        val momentString:String = values.moment[index]
                        val momentlayout = layoutMoments.inflate(
                           R.layout.item_moment_content
                        )

                        var txtMoments: AppCompatTextView
                        var viewDivider: View
                        txtMoments = momentlayout.findViewById(R.id.txtMoments)
                        viewDivider = momentlayout.findViewById(R.id.viewDivider)
                        if (index == values.moment.size - 1) {
                           viewDivider.gone()
                        } else {
                           viewDivider.visible()
                        }

                        txtMoments.setText(momentString)
                        layoutMoments.addView(momentlayout)
                     }

                     holder.llTableContainer.addView(content)
                     System.out.println(":// content view added ")

                  }
               }

            }


         }

        // CALENDAR_PROSPERITY

         CALENDAR_PROSPERITY->{
            holder as ProsperityCalendarViewHolder
            holder.apply {

               // Anchors to day 1 as the CALENDAR branch does; the month, year and day count are
               // read after this.
               calendar.set(Calendar.DAY_OF_MONTH, 1)

               var maxDaysOfMonth: Int =
                  calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
               var calendarYear =
                  calendar.get(Calendar.YEAR)
               var calendarMonth =
                  calendar.get(Calendar.MONTH)+1
               var calendarMonthName =
                  calendar.get(Calendar.MONTH)
               System.out.println("calendarMonthName ==> " + calendarMonthName)
               // Paging is bounded to January through December as in CALENDAR, but the disabled
               // arrows are dimmed to 0.4 here.
               if (calendarMonthName == Calendar.JANUARY) {
                  imgPrev.setEnabled(false);
                  imgPrev.setAlpha(0.4f)
               } else {
                  imgPrev.setEnabled(true);
                  imgPrev.setAlpha(1.0f)
               }
               if (calendarMonthName == Calendar.DECEMBER) {
                  imgNext.setAlpha(0.4f)
                  imgNext.setEnabled(false);
               } else {
                  imgNext.setAlpha(1.0f)
                  imgNext.setEnabled(true);
               }

               val item = sectionList[position]

               txtTitle.text = item.title

               val todaySimpleDateFormat: SimpleDateFormat =
                  NativeUtils.dateFormatter("EEEE")
               val todayName: String = todaySimpleDateFormat.format(calendar.time).lowercase()

               //month name
               val monthFormat: SimpleDateFormat =
                  NativeUtils.dateFormatter("MMMM")
               val monthName: String = monthFormat.format(calendar.time)
               tvMonthName.setText(monthName)

               // Grid cells are built locally on each bind, unlike CALENDAR, which pads the model
               // list itself.
               val daysIn: ArrayList<DayModel> = ArrayList()

               val firstDayIndex = when (todayName) {
                  "saturday" -> 6
                  "sunday" -> 0
                  "monday" -> 1
                  "tuesday" -> 2
                  "wednesday" -> 3
                  "thursday" -> 4
                  "friday" -> 5
                  else -> 0
               }

               // Leading blanks use "0" for day, month and year and have highlight set to false.
               for (i in 1..firstDayIndex) {
                  daysIn.add(
                     DayModel(
                        "0",
                        "0",
                        "0",
                        "",
                        false
                     )
                  )
               }

               for (i in 1..maxDaysOfMonth) {
                  daysIn.add(
                     DayModel(
                        i.toString(),
                        calendarMonth.toString(),
                        calendarYear.toString(),
                        "",
                        false
                     )
                  )
               }

               // Pads the end to a whole number of weeks: fillExDays is 7 minus the remainder, or
               // 0 when the count is already a multiple of 7. For example, a 31-day month starting
               // on Friday gives 5 + 31 = 36 cells, remainder 1, so 6 blanks bring it to 42.
               var extendedDays: Int = daysIn.size % 7
               var fillExDays = when (extendedDays) {
                  1->6
                  2->5
                  3->4
                  4->3
                  5->2
                  6->1
                  else -> 0
               }

               for (i in 1..fillExDays) {
                  daysIn.add(
                     DayModel(
                        "0",
                        "0",
                        "0",
                        "",
                        false
                     )
                  )
               }

               // For each content entry, every cell whose year, month and day, joined with hyphens
               // and with twoDigit applied to month and day, equals the entry's date takes the
               // entry's color codes, flag and date. highlight is true only for the flag "Y".
               // Cells that match nothing keep empty codes. The cost is content size times cell
               // count.
               if(item.table.get(0).content!=null){
                  for(disabledDate in item.table.get(0).content){
                     for(daysData in daysIn.withIndex()){
                        var date: String = daysData.value.year.plus("-").plus(daysData.value.month.toInt().twoDigit()).plus("-").plus(daysData.value.day.toInt().twoDigit())
                        if(date.equals(disabledDate.date)){
                           daysIn[daysData.index].layoutColorCode = disabledDate.colorCode
                           daysIn[daysData.index].ColorCode = disabledDate.dayColorCode
                           daysIn[daysData.index].SelectedDayColorCode = disabledDate.selectedDayColorCode
                           daysIn[daysData.index].HighlightFlag = disabledDate.highlightFlag
                           daysIn[daysData.index].Date = disabledDate.date
                           if(disabledDate.highlightFlag.equals("Y")){
                              daysIn[daysData.index].highlight = true
                           }else{
                              daysIn[daysData.index].highlight = false
                           }

                        }
                     }
                  }
               }




               recyclerView.removeAllViews()
               recyclerView.setHasFixedSize(true);
               recyclerView.setNestedScrollingEnabled(false);
               recyclerView.setLayoutManager(GridLayoutManager(activity, 7))
               // ReportCalendarAdapter receives the listener directly, so date taps in this grid
               // report through it.
               recyclerView.setAdapter(ReportCalendarAdapter(daysIn,listener))

               imgPrev.setOnClickListener {
                  listener.prevMonthSelected()
               }

               imgNext.setOnClickListener {
                  listener.nextMonthSelected()
               }

               tvMonthName.setOnClickListener {
                  listener.monthPickerSelected()
               }

            }
         }

         else -> {
            // No binding is needed for the placeholder view.
            holder as DummyHolder
         }

      }
   }


   /**
    * Hides the view for null or empty text and shows it otherwise. A recycled view may have been
    * hidden by an earlier bind, so visibility is set in both branches.
    */
   fun displayText(textView: AppCompatTextView, value: String?) {
      if(value.isNullOrEmpty()){
         textView.gone()
      }else{
         textView.visible()
         textView.setText(value)
      }
   }

   /**
    * Parses HTML in the legacy mode. Each URLSpan is replaced by a ClickableSpan over
    * the same range. LinkMovementMethod is needed for taps on those spans to reach them.
    */
   fun setTextViewHTML(text: TextView, htmlString: String?) {
      val sequence = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
      // The text is copied into a mutable builder so its spans can be swapped.
      val strBuilder = SpannableStringBuilder(sequence)
      // getSpans returns an array, so replacing spans inside the loop does not disturb the
      // iteration.
      val urls =
         strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
      for (value in urls) {
         makeLinkClickable(strBuilder, value,sequence.toString())
      }
      text.text = strBuilder
      text.movementMethod = LinkMovementMethod.getInstance()
      // Resets the typeface to the default for text rendered from HTML.
      text.typeface = Typeface.DEFAULT


   }


   /**
    * Parses HTML in the same legacy mode as setTextViewHTML but returns the spans unchanged, with
    * no link rewriting.
    */
   fun getSpannedFromHtml(html: String?): Spanned {
      val spanned: Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
      return spanned
   }


   fun makeLinkClickable(
      strBuilder: SpannableStringBuilder,
      span: URLSpan?,
      values: String? = ""
   ) {
      // The replacement keeps the exact range and flags of the URLSpan. Its click is forwarded to
      // the original span object, which still handles the URL after it is removed from the text.
      val start = strBuilder.getSpanStart(span)
      val end = strBuilder.getSpanEnd(span)
      val flags = strBuilder.getSpanFlags(span)
      val clickable: ClickableSpan = object : ClickableSpan() {
         override fun onClick(widget: View) {
            span?.onClick(widget)
         }
      }
      strBuilder.setSpan(clickable, start, end, flags)
      // Removing the URLSpan leaves one span on the range to receive taps.
      strBuilder.removeSpan(span)
   }

   /**
    * Returns true as soon as one tag-like run is found. A null text makes matcher throw
    * NullPointerException, which is caught, so null counts as having no tags. For example, "a
    * <b>x</b>" gives true and "3 > 2" gives false.
    */
   private fun hasHTMLTags(text: String?): Boolean {
      try {
         val matcher = pattern.matcher(text)
         return matcher.find()
      } catch (e: Exception) {
         e.printStackTrace()
      }
      return false
   }

   /**
    * An inner class, so it can reach the outer listener. It renders the padded content list of a
    * CALENDAR section, one grid cell per entry.
    */
   private inner class CalendarAdapter(
      private val items: ArrayList<ProsperityDaysModel.DetailsModel.Item.TableItem.ContentModel>
   ) : RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {
      /**
       * Dates arrive as yyyy-MM-dd and are shown as the two-digit day of the month.
       */
      private val originalFormat: SimpleDateFormat =
         NativeUtils.dateFormatter("yyyy-MM-dd")
      private val targetFormat: SimpleDateFormat =
         NativeUtils.dateFormatter("dd")

      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
         return ViewHolder(parent.inflate(R.layout.item_report_calendar))
      }

      override fun onBindViewHolder(holder: ViewHolder, position: Int) {
         try {
            var dayModel = items[position]
            // Only the exact string "Y" shows the highlighter. Both branches set visibility, so
            // recycled cells are reset.
            if(dayModel.highlightFlag.equals("Y")){
               holder.tv_highlighter.visible()
            }else{
               holder.tv_highlighter.gone()
            }
            // A non-empty date is parsed and shown as its day of the month. A date that fails to
            // parse throws ParseException, which the outer try catches and logs.
            if (dayModel.date.length>0) {
               holder.tv_day.setText(targetFormat.format(originalFormat.parse(dayModel.date) ?: Date()))
               System.out.println("date " + position + " ==> " + holder.tv_day.text)
            }
            else {
               // Blank padding cells hide the day text.
               holder.tv_day.gone() // Clear or hide for blank cells
               holder.tv_day.setText("")
               System.out.println("date " + position + " ==> " + holder.tv_day.text)
            }

            try {
               // mutate keeps the tint on this cell's own background.
               var drawableM: Drawable = DrawableCompat.wrap(holder.tv_day.background).mutate()

               // An explicit dayColorCode takes precedence. Otherwise the named codes AMBER, RED
               // and GREEN map to fixed colors, and any other value leaves the background
               // untinted.
               if(dayModel.dayColorCode.length>0){
                  DrawableCompat.setTint(
                     drawableM,
                     Color.parseColor("#"+dayModel.dayColorCode)
                  )
               }else if(dayModel.colorCode.equals("AMBER")){
                  DrawableCompat.setTint(
                     drawableM,
                     Color.parseColor("#FFDD90")
                  )
               }else if(dayModel.colorCode.equals("RED")){
                  DrawableCompat.setTint(
                     drawableM,
                     Color.parseColor("#FFB7B6")
                  )
               }else if(dayModel.colorCode.equals("GREEN")){
                  DrawableCompat.setTint(
                     drawableM,
                     Color.parseColor("#A3EBAA")
                  )
               }


               holder.tv_day.setBackgroundDrawable(drawableM)
            } catch (e: Exception) {
               System.out.println("Error ==> " + e.printStackTrace())
            }

            // Taps on blank cells are ignored. A dated cell reports its raw yyyy-MM-dd string to
            // the listener.
            holder.itemView.setOnClickListener {
               if(dayModel.date.length>0){
                  targetFormat.format(originalFormat.parse(dayModel.date) ?: Date())
                  listener.dateSelected(dayModel.date)
               }

            }
         } catch (e: Exception) {
            // Any other failure during binding is logged, which can leave the cell partly bound.
            L.error(e)
         }
      }

      override fun getItemCount(): Int {
         return items.size
      }

      inner class ViewHolder(itemView: View) :
         RecyclerView.ViewHolder(itemView) {
         val tv_day: AppCompatTextView = itemView.findViewById(R.id.tv_day)
         val tv_line: AppCompatTextView = itemView.findViewById(R.id.tv_line)
         val tv_highlighter: AppCompatTextView = itemView.findViewById(R.id.tv_highlighter)
      }
   }


}
