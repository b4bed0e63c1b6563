/*
 * Lets the user drag planet and house labels between container layouts. Long-pressing a tagged
 * label starts a drag: its clip text is the label's tag, and its local state is the label view
 * itself. Each of the twelve holder layouts moves the dragged view into itself when it is dropped
 * there. The main layout clears the label's tag and content description on a drop whose intent
 * carries Action FROM_EXIST. The other registered containers use onDrag, which only logs the drag
 * phases and accepts every event.
 */
package gman.vedicastro.activity

import android.content.ClipData
import android.content.ClipDescription
import android.os.Bundle
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity

/**
 * Serves as the long-click listener for every label and as the shared drag listener for the plain
 * container views.
 */
class ChooseChartActivity : BaseActivity(), View.OnDragListener, View.OnLongClickListener {
    /**
     * Holds holders one to twelve in order; as a lateinit property it must be assigned in onCreate
     * before anything reads it.
     */
    lateinit var layoutList: List<LinearLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before any findViewById call below, or the lookups find
        // nothing.
        setContentView(R.layout.activity_choose_chart)

        // Each draggable label carries its name as tag and starts a drag on long click
        (findViewById<View>(R.id.tv_ascendant) as TextView).apply { tag = "ASCENDANT"; setOnLongClickListener(this@ChooseChartActivity) }
        (findViewById<View>(R.id.tv_sun) as TextView).apply { tag = "SUN"; setOnLongClickListener(this@ChooseChartActivity) }
        (findViewById<View>(R.id.tv_moon) as TextView).apply { tag = "MOON"; setOnLongClickListener(this@ChooseChartActivity) }
        (findViewById<View>(R.id.tv_mars) as TextView).apply { tag = "MARS"; setOnLongClickListener(this@ChooseChartActivity) }
        (findViewById<View>(R.id.tv_mercury) as TextView).apply { tag = "MERCURY"; setOnLongClickListener(this@ChooseChartActivity) }
        (findViewById<View>(R.id.tv_jupiter) as TextView).apply { tag = "JUPITER"; setOnLongClickListener(this@ChooseChartActivity) }
        (findViewById<View>(R.id.tv_rahu) as TextView).apply { tag = "RAHU"; setOnLongClickListener(this@ChooseChartActivity) }
        (findViewById<View>(R.id.tv_ketu) as TextView).apply { tag = "KETU"; setOnLongClickListener(this@ChooseChartActivity) }
        (findViewById<View>(R.id.tv_venus) as TextView).apply { tag = "VENUS"; setOnLongClickListener(this@ChooseChartActivity) }
        (findViewById<View>(R.id.tv_saturn) as TextView).apply { tag = "SATURN"; setOnLongClickListener(this@ChooseChartActivity) }

        (findViewById<View>(R.id.tv_h1) as TextView).apply { tag = "HOUSE1"; setOnLongClickListener(this@ChooseChartActivity) }
        (findViewById<View>(R.id.tv_h2) as TextView).apply { tag = "HOUSE2"; setOnLongClickListener(this@ChooseChartActivity) }
        (findViewById<View>(R.id.tv_h3) as TextView).apply { tag = "HOUSE3"; setOnLongClickListener(this@ChooseChartActivity) }
        (findViewById<View>(R.id.tv_h4) as TextView).apply { tag = "HOUSE4"; setOnLongClickListener(this@ChooseChartActivity) }
        (findViewById<View>(R.id.tv_h5) as TextView).apply { tag = "HOUSE5"; setOnLongClickListener(this@ChooseChartActivity) }
        (findViewById<View>(R.id.tv_h6) as TextView).apply { tag = "HOUSE6"; setOnLongClickListener(this@ChooseChartActivity) }
        (findViewById<View>(R.id.tv_h7) as TextView).apply { tag = "HOUSE7"; setOnLongClickListener(this@ChooseChartActivity) }
        (findViewById<View>(R.id.tv_h8) as TextView).apply { tag = "HOUSE8"; setOnLongClickListener(this@ChooseChartActivity) }
        (findViewById<View>(R.id.tv_h9) as TextView).apply { tag = "HOUSE9"; setOnLongClickListener(this@ChooseChartActivity) }
        (findViewById<View>(R.id.tv_h10) as TextView).apply { tag = "HOUSE10"; setOnLongClickListener(this@ChooseChartActivity) }
        (findViewById<View>(R.id.tv_h11) as TextView).apply { tag = "HOUSE11"; setOnLongClickListener(this@ChooseChartActivity) }
        (findViewById<View>(R.id.tv_h12) as TextView).apply { tag = "HOUSE12"; setOnLongClickListener(this@ChooseChartActivity) }

        // These containers share onDrag, which returns true for ACTION_DRAG_STARTED, so they keep
        // getting the later events of each drag.
        findViewById<View>(R.id.layoutplanets).setOnDragListener(this)
        findViewById<View>(R.id.layouthouses).setOnDragListener(this)
        findViewById<View>(R.id.layout2).setOnDragListener(this)


        // These lookups use raw integer ids with a null-safe call, so an id with no matching view
        // is skipped instead of throwing.
        findViewById<View>(2131363574)?.setOnDragListener(this)
        findViewById<View>(2131363580)?.setOnDragListener(this)
        findViewById<View>(2131363578)?.setOnDragListener(this)
        findViewById<View>(2131363572)?.setOnDragListener(this)
        findViewById<View>(2131363571)?.setOnDragListener(this)
        findViewById<View>(2131363576)?.setOnDragListener(this)
        findViewById<View>(2131363575)?.setOnDragListener(this)
        findViewById<View>(2131363569)?.setOnDragListener(this)
        findViewById<View>(2131363573)?.setOnDragListener(this)
        findViewById<View>(2131363577)?.setOnDragListener(this)
        findViewById<View>(2131363570)?.setOnDragListener(this)
        findViewById<View>(2131363579)?.setOnDragListener(this)

        layoutList = listOf(
            findViewById<LinearLayout>(R.id.s_holder_one),
            findViewById<LinearLayout>(R.id.s_holder_two),
            findViewById<LinearLayout>(R.id.s_holder_three),
            findViewById<LinearLayout>(R.id.s_holder_four),
            findViewById<LinearLayout>(R.id.s_holder_five),
            findViewById<LinearLayout>(R.id.s_holder_six),
            findViewById<LinearLayout>(R.id.s_holder_seven),
            findViewById<LinearLayout>(R.id.s_holder_eight),
            findViewById<LinearLayout>(R.id.s_holder_nine),
            findViewById<LinearLayout>(R.id.s_holder_ten),
            findViewById<LinearLayout>(R.id.s_holder_elven),
            findViewById<LinearLayout>(R.id.s_holder_twele),
        )

        // This listener returns true for every action, so the main layout stays a drop candidate,
        // but it reacts only to ACTION_DROP.
        findViewById<LinearLayoutCompat>(R.id.lay_main)
            .setOnDragListener { v, event ->
                when (event.action) {
                    DragEvent.ACTION_DROP -> {
                        System.out.println(":// drop image ")
                        // The local state is the view that onLongClick passed to startDrag, so it
                        // is the pressed TextView.
                        val view = event.localState as TextView
                        val item: ClipData.Item = event.clipData.getItemAt(0)
                        val intent = item.intent
                        // The comparison ignores case, so "from_exist" also matches. If the extra
                        // is null, Kotlin's nullable String.equals returns false and nothing is
                        // cleared.
                        if (intent != null && intent.hasExtra("Action")
                            && intent.getStringExtra("Action").equals(
                                "FROM_EXIST",
                                ignoreCase = true
                            )
                        ) {
                            // After this the tag is empty, so a later long press on this label
                            // builds a clip whose text and label are both "".
                            view.tag = ""
                            view.contentDescription = ""
                        }
                    }
                }
                return@setOnDragListener true
            }


        layoutList.forEach {
            // Each holder gets its own lambda, so the drop target v is the holder being dropped on
            // and never a shared container.
            it.setOnDragListener { v, event ->
                System.out.println(":// event action ${event.action}")
                when (event.action) {
                    DragEvent.ACTION_DROP -> {
                        println(":// drop image-1 ")
                        val item: ClipData.Item = event.clipData.getItemAt(0)
                        // The text is the tag set in onCreate; dragging the Sun label, for
                        // example, gives "SUN" and the toast "Dragged data is SUN".
                        val dragData = item.text.toString()
                        Toast.makeText(
                            this@ChooseChartActivity,
                            "Dragged data is $dragData",
                            Toast.LENGTH_SHORT
                        ).show()
                        val view: View =  event.localState as View
                        // The view is removed from its current parent first, because adding a view
                        // that still has a parent throws IllegalStateException.
                        val owner = view.parent as ViewGroup
                        owner.removeView(view)
                        val linear = v as LinearLayout
                        linear.addView(view)
                        // This makes the moved label visible in case it was hidden during the
                        // drag.
                        view.visibility = View.VISIBLE
                        if(linear.id!=-1){
                        }
                    }
                }
                // Returning true for every action, including ACTION_DRAG_STARTED, keeps this
                // holder eligible to receive the drop.
                return@setOnDragListener true
            }
        }
    }



    /**
     * Builds a plain-text clip from the view's tag and passes the view itself as local state,
     * which is what the drop handlers cast back. The tag must be a CharSequence; the String tags
     * set in onCreate satisfy this. Returning true consumes the long click.
     */
    override fun onLongClick(v: View): Boolean {
        val item = ClipData.Item(v.tag as CharSequence)
        val dragData = ClipData(
            v.tag.toString(),
            arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN),
            item
        )
        val shadow = View.DragShadowBuilder(v)
        // Flags of 0 give a drag that stays inside this app's window.
        v.startDrag(dragData, shadow, v, 0)
        return true
    }

    override fun onDrag(v: View?, event: DragEvent?): Boolean {
        // A null event gives a null action, which matches no branch and still returns true.
        val action = event?.action
        when (action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                System.out.println(":// drag started ")
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                System.out.println(":// drag entered ")
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                System.out.println(":// drag exited ")
            }

            DragEvent.ACTION_DROP -> {
                System.out.println(":// drag drop ")
            }

        }
        return true
    }
}
