package gman.vedicastro.tablet.profile

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import gman.vedicastro.R

/**
 * Told which house of the chart was tapped: ec holds the house index (0 to 11) and its sign number.
 */
interface ClickListener {
    fun onECListener(ec: IntArray)
}

/**
 * Draws one Bhinna Ashtakavarga chart behind the twelve house texts of an inflated chart item and
 * places each text in its house. The flag is the chart style: "Y" north, "E" east, else south.
 */
class BinnaAshtakavargaChart(
    private val context: Context,
    private val container: ViewGroup,
    private val view: View,
    private val listener: ClickListener
) {
    private var flag: String = "N"
    val chartType: String get() = flag
    val chartImageView: ChartImageView = ChartImageView(context)

    init {
        // The lines sit under the house texts, filling the chart holder of the item.
        val holder = view.findViewById<RelativeLayout>(R.id.img_bg_layout)
        holder.addView(chartImageView, 0, RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setChartType(flag: String?) {
        this.flag = flag ?: "N"
    }

    /**
     * Turns the chart card in from its edge once it is in the container.
     */
    fun setFlipView() {
        view.rotationY = 90f
        view.animate().rotationY(0f).setDuration(300).start()
    }

    inner class ChartImageView(context: Context) : View(context) {
        private var type = "N"
        private var houses: List<BhinnaAshtakavargaHouseModel> = emptyList()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.GRAY
            strokeWidth = 2f
            style = Paint.Style.STROKE
        }

        fun setChartType(flag: String) {
            type = flag
            invalidate()
        }

        /**
         * Keeps the houses in chart order; their texts are placed on the next layout.
         */
        fun setHousePositions(list: ArrayList<BhinnaAshtakavargaHouseModel>) {
            houses = ArrayList(list)
            requestLayout()
            invalidate()
        }

        private fun signOf(index: Int): Int =
            houses[index].bhinnaAshtaka.firstOrNull()?.houseNumber ?: houses[index].houseNumber

        /**
         * Centre of a house as fractions of the chart side. North places by house (index + 1),
         * south and east by the sign shown in the house.
         */
        private fun centre(index: Int): FloatArray {
            return when (type) {
                "Y" -> NORTH[index % 12]
                "E" -> EAST[(signOf(index) + 11) % 12].let { floatArrayOf(it[0] / 9f, it[1] / 9f) }
                else -> {
                    val cell = SOUTH[(signOf(index) + 11) % 12]
                    floatArrayOf((cell[0] + 0.5f) / 4f, (cell[1] + 0.5f) / 4f)
                }
            }
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            post {
                for (i in houses.indices) {
                    val tv = houses[i].textView
                    val c = centre(i)
                    tv.x = x + c[0] * width - tv.width / 2f
                    tv.y = y + c[1] * height - tv.height / 2f
                }
            }
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP && houses.isNotEmpty() && width > 0) {
                // The tapped house is the one whose centre is nearest.
                var best = 0
                var bestDistance = Float.MAX_VALUE
                for (i in houses.indices) {
                    val c = centre(i)
                    val dx = c[0] * width - event.x
                    val dy = c[1] * height - event.y
                    if (dx * dx + dy * dy < bestDistance) {
                        bestDistance = dx * dx + dy * dy
                        best = i
                    }
                }
                listener.onECListener(intArrayOf(best, signOf(best)))
            }
            return true
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val w = width.toFloat()
            val h = height.toFloat()
            canvas.drawRect(1f, 1f, w - 1f, h - 1f, paint)
            when (type) {
                "Y" -> {
                    canvas.drawLine(0f, 0f, w, h, paint)
                    canvas.drawLine(w, 0f, 0f, h, paint)
                    canvas.drawLine(w / 2, 0f, w, h / 2, paint)
                    canvas.drawLine(w, h / 2, w / 2, h, paint)
                    canvas.drawLine(w / 2, h, 0f, h / 2, paint)
                    canvas.drawLine(0f, h / 2, w / 2, 0f, paint)
                }
                "E" -> {
                    for (k in 1..2) {
                        canvas.drawLine(w * k / 3, 0f, w * k / 3, h, paint)
                        canvas.drawLine(0f, h * k / 3, w, h * k / 3, paint)
                    }
                    canvas.drawLine(0f, 0f, w / 3, h / 3, paint)
                    canvas.drawLine(w, 0f, w * 2 / 3, h / 3, paint)
                    canvas.drawLine(0f, h, w / 3, h * 2 / 3, paint)
                    canvas.drawLine(w, h, w * 2 / 3, h * 2 / 3, paint)
                }
                else -> {
                    for (k in 1..3) {
                        canvas.drawLine(w * k / 4, 0f, w * k / 4, h / 4, paint)
                        canvas.drawLine(w * k / 4, h * 3 / 4, w * k / 4, h, paint)
                        canvas.drawLine(0f, h * k / 4, w / 4, h * k / 4, paint)
                        canvas.drawLine(w * 3 / 4, h * k / 4, w, h * k / 4, paint)
                    }
                    canvas.drawLine(w / 4, h / 4, w * 3 / 4, h / 4, paint)
                    canvas.drawLine(w / 4, h * 3 / 4, w * 3 / 4, h * 3 / 4, paint)
                    canvas.drawLine(w / 4, h / 4, w / 4, h * 3 / 4, paint)
                    canvas.drawLine(w * 3 / 4, h / 4, w * 3 / 4, h * 3 / 4, paint)
                }
            }
        }
    }

    private companion object {
        /** House 1 to 12 centres of the north diamond chart. */
        val NORTH = arrayOf(
            floatArrayOf(0.5f, 0.25f), floatArrayOf(0.25f, 0.1f), floatArrayOf(0.1f, 0.25f),
            floatArrayOf(0.25f, 0.5f), floatArrayOf(0.1f, 0.75f), floatArrayOf(0.25f, 0.9f),
            floatArrayOf(0.5f, 0.75f), floatArrayOf(0.75f, 0.9f), floatArrayOf(0.9f, 0.75f),
            floatArrayOf(0.75f, 0.5f), floatArrayOf(0.9f, 0.25f), floatArrayOf(0.75f, 0.1f))

        /** Aries to Pisces: column and row of the fixed south chart cells. */
        val SOUTH = arrayOf(
            floatArrayOf(1f, 0f), floatArrayOf(2f, 0f), floatArrayOf(3f, 0f), floatArrayOf(3f, 1f),
            floatArrayOf(3f, 2f), floatArrayOf(3f, 3f), floatArrayOf(2f, 3f), floatArrayOf(1f, 3f),
            floatArrayOf(0f, 3f), floatArrayOf(0f, 2f), floatArrayOf(0f, 1f), floatArrayOf(0f, 0f))

        /** Aries to Pisces, anticlockwise from the top middle, in ninths of the east chart side. */
        val EAST = arrayOf(
            floatArrayOf(4.5f, 1.5f), floatArrayOf(2f, 1f), floatArrayOf(1f, 2f), floatArrayOf(1.5f, 4.5f),
            floatArrayOf(1f, 7f), floatArrayOf(2f, 8f), floatArrayOf(4.5f, 7.5f), floatArrayOf(7f, 8f),
            floatArrayOf(8f, 7f), floatArrayOf(7.5f, 4.5f), floatArrayOf(8f, 2f), floatArrayOf(7f, 1f))
    }
}
