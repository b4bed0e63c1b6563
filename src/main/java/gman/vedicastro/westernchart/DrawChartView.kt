/*
 * Draws a circular western astrology chart as a custom Android view: a ring of twelve coloured
 * sign arcs with labels, a tick and an icon for each planet, and aspect lines between planets. On
 * every draw, onDraw picks pixel sizes from the view width and rebuilds its lists from
 * chartModel.charts. It then computes each planet's canvas angle and stores it in
 * planetLinePosition under the name's first two characters. drawPlanetIcon and drawPlanetLine read
 * those angles back through getLinePosition, so the tick loop must run before them. Icons pass
 * through three spreading passes that push apart planets drawn close together.
 */
package gman.vedicastro.westernchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import gman.vedicastro.R
import gman.vedicastro.logging.L
import gman.vedicastro.models.ChartModel
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin

/**
 * Takes the ascendant sign number as signNo, a rotation initialDegree added to every tick and ring
 * angle, the chart data, and the ring and label colours; redraw is only printed. signNo is copied
 * to ascendantSingNo because the name signNo is reused for a list field.
 */
class DrawChartView(
    context: Context,
    signNo: Int,
    private var initialDegree: Int,
    private var chartModel: ChartModel,
    arcBgColor: Int, private var arcTextColor: Int,val redraw: Boolean=false
) :
    View(context) {
    var mapList = ArrayList<HashMap<String, Float>>()
    var staticDegree =
        listOf<Int>(180, 150, 120, 90, 60, 30, 0, -30, -60, -90, -120, -150)
    /**
     * One map per parsed planet, with keys S_no, P_na and Degree; Degree is the sign's offset from
     * the ascendant, read back by getPlanetDegree.
     */
    var plaentDegreeSign = ArrayList<HashMap<String, String>>()
    /**
     * Each planet's tick angle, with at most one 360 subtracted, appended in planet order.
     */
    var plotedDegree = ArrayList<Float>()
    private var ascendantSingNo = signNo
    private var arcColor = arcBgColor
    var signNo = ArrayList<Int>()
    var degreeList = ArrayList<Int>()
    var signList = ArrayList<String>()
    var planetList = ArrayList<String>()
    /**
     * Canvas angle of each planet's tick, keyed by the first two characters of its name, so a
     * later planet with the same prefix overwrites an earlier one; getLinePosition reads it for
     * icons and aspect lines.
     */
    var planetLinePosition = HashMap<String, Float>()
    /**
     * Icon angles as they stand before each of the three spreading passes; onDraw clears all three
     * maps first, so a pass compares a planet only with planets stored earlier in the same draw.
     */
    private var processedPlanetPosition = HashMap<String, Float>()
    private var processedPlanetPositionLevelTwo = HashMap<String, Float>()
    private var processedPlanetPositionLevelThree = HashMap<String, Float>()
    private lateinit var angleLine: Paint
    private lateinit var drawOuterCircle: Paint
    private lateinit var drawInnerCircle: Paint
    /**
     * Pixel amounts subtracted from half the view width to get each ring's radius; onDraw
     * overwrites all of them from the width band at the start of every draw.
     */
    var reduceRadious = 80
    var reduceInnderRadious = 165
    var reduceOutterRadious = 40
    var planetLineRadious = 170
    var planetIconRadious = 120
    var planetWidth = 16
    var planetHeight = 18
    var textSize = 20f
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var redrawLog = ":// ondraw called ${redraw}"
        println(redrawLog)
        var widthLog = ":// ondraw called ${width}"
        println(widthLog)

        // Bounds are strict, so widths of 700 to 800, exactly 800, 900 or 1000, and 1100 and above
        // fall to the last else. For example, width 1080 uses the 1000 to 1100 set, giving an
        // outer tick radius of 540 - 90 = 450.
        if (width < 700) {
            reduceRadious = 60
            reduceInnderRadious = 115
            reduceOutterRadious = 40
            planetLineRadious = 118
             planetIconRadious = 90
             planetWidth = 14
             planetHeight = 16
            textSize = 20f
        } else if (width > 900 && width < 1000) {
            reduceRadious = 80
            reduceInnderRadious = 165
            reduceOutterRadious = 40
            planetLineRadious = 170
             planetIconRadious = 120
             planetWidth = 16
             planetHeight = 18
            textSize = 25f
        } else if (width > 1000 && width < 1100) {
            reduceRadious = 90
            reduceInnderRadious = 185
            reduceOutterRadious = 40
            planetLineRadious = 190
             planetIconRadious = 140
             planetWidth = 20
             planetHeight = 22
            textSize = 30f
        }
        else if (width > 800 && width < 900) {
            reduceRadious = 80
            reduceInnderRadious = 155
            reduceOutterRadious = 40
            planetLineRadious = 160
            planetIconRadious = 120
            planetWidth = 16
            planetHeight = 18
            textSize = 25f
        }
        else {
            reduceRadious = 80
            reduceInnderRadious = 145
            reduceOutterRadious = 40
            planetLineRadious = 170
             planetIconRadious = 120
             planetWidth = 16
             planetHeight = 18
            textSize = 25f
        }
        drawInnerCircle = Paint()
        angleLine = Paint()
        var initialAngle = 0f
        var startAngleInterval = initialAngle
        drawInnerCircle.style = Paint.Style.FILL
        drawInnerCircle.color = resources.getColor(R.color.blue)
        // Clearing everything stops repeated onDraw calls from piling up entries; the spreading
        // passes in drawPlanetIcon depend on their maps starting empty.
        signNo.clear()
        signList.clear()
        planetList.clear()
        degreeList.clear()
        plaentDegreeSign.clear()
        plotedDegree.clear()
        planetLinePosition.clear()
        processedPlanetPosition.clear()
        processedPlanetPositionLevelTwo.clear()
        processedPlanetPositionLevelThree.clear()

        for (item in chartModel.charts) {
            signNo.add(item.signNumber)
            signList.add(getSignNameWithSingNo(item.signNumber)!!)
            var it = item.planets
            for (list in it) {
                // A planet entry is a name, then a whole-number degree within the sign, separated
                // by single spaces. Entries with fewer than two parts are skipped, and a
                // non-numeric second part throws NumberFormatException out of onDraw.
                val pp = list!!.split(" ")
                if (pp.size >= 2) {
                    planetList.add(pp[0].trim())
                    // Absolute zodiac degree: "Su 12" in sign 5 gives (5 - 1) * 30 + 12 = 132;
                    // only its value mod 30 is used below.
                    degreeList.add(((item.signNumber!! - 1) * 30) + (pp[1].trim().toInt()))
                    plaentDegreeSign.add(hashMapOf("S_no" to "${item.signNumber}",
                        "P_na" to "${pp[0]}").also {
                        // Both branches and the equal case reduce to 180 - (sign - ascendant) *
                        // 30; with ascendant 3 this gives 240 for sign 1, 180 for sign 3 and 120
                        // for sign 5.
                        if (item.signNumber != ascendantSingNo) {
                            if (ascendantSingNo < item.signNumber!!
                            ) {

                                it["Degree"] = "${180 - ((item.signNumber!! - ascendantSingNo) * 30)}"
                            } else {
                                it["Degree"] =
                                    "${180 - ((item.signNumber!! - ascendantSingNo) * 30)}"
                            }
                        } else {
                            it["Degree"] = "180"
                        }


                    })


                }
            }
        }
        // textPaint draws the sign labels along the ring.
        val textPaint = Paint().apply {
            textSize = this@DrawChartView.textSize // Adjust the text size as needed
        }

        val textPath = Path()


        textPaint.textSize = this@DrawChartView.textSize // Adjust the text size as needed
        textPaint.color = arcTextColor
        // Calculate the center of the View
        val centerX = width / 2
        val centerY = height / 2

// Radius of the circle
        val radius = (width / 2) - reduceRadious
        // radius is the outer tick circle, radious the inner tick circle and rad the centre line
        // of the sign band; height is used only for the centre.
        val radious = (width / 2) - reduceInnderRadious
        val rad = (width / 2) - reduceOutterRadious
        // A 10-pixel stroke over a 0.5-degree sweep makes each planet a short tick rather than a
        // visible arc.
        angleLine.style = Paint.Style.STROKE
        angleLine.strokeWidth = 10f
        angleLine.isAntiAlias = true
        angleLine.color = Color.BLACK

        for (i in planetList.indices) {
            val centerXF = (width / 2).toFloat()
            val centerYF = (height / 2).toFloat()

            // Angle of the planet, shifted back by its degree within the sign
            val startAngle =
                getPlanetDegree(planetList[i]) + initialDegree - degreeList[i].mod(30)
            // Angles are canvas degrees, clockwise from the positive x axis. With ascendant 3, a
            // planet at 12 degrees in sign 5 and initialDegree 0, the angle is 120 + 0 - 12 = 108,
            // just past straight down.
            if (canvas != null) {
                canvas.drawArc(
                    centerXF - radius,
                    centerYF - radius,
                    centerXF + radius,
                    centerYF + radius,
                    startAngle, 0.5f, false, angleLine
                )
            }
            if (canvas != null) {
                canvas.drawArc(
                    centerXF - radious,
                    centerYF - radious,
                    centerXF + radious,
                    centerYF + radious,
                    startAngle, 0.5f, false, angleLine
                )
            }
            var a = ":// plotedDegree final ${startAngle}"
            println(a)
            var p = ":// plotedDegree final ${planetList[i]}"
            println(p)
            var d = ":// plotedDegree final ${planetLinePosition}"
            println(d)
            // Stores the angle for getLinePosition, so this loop must finish before drawPlanetIcon
            // and drawPlanetLine run; a name shorter than two characters throws here.
            planetLinePosition.put("${planetList[i].substring(0, 2)}", startAngle)
            // Only one wrap is applied: 370 becomes 10, while negative angles stay negative.
            plotedDegree.add(
                if (startAngle > 360) {
                    startAngle - 360
                } else {
                    startAngle
                }
            )
        }
        drawPlanetIcon(canvas)
        val a = (width / 2).toFloat()
        val b = (height / 2).toFloat()
        // Twelve arcs of 29.5 degrees with 0.5-degree gaps, so the 80-pixel band repeats every 30
        // degrees starting at initialDegree; initialDegree 15 gives arcs starting at 15, 45, 75
        // and so on.
        for (i in 0 until 12) {
            val paint = Paint().apply {
                style = Paint.Style.STROKE
                strokeWidth = 80f
                color = arcColor
            }
            // Calculate start and end angles for each individual arc
            val arcEndAngle = startAngleInterval + initialDegree

            // Draw each individual larger arc
            if (canvas != null) {
                canvas.drawArc(
                    a - rad,
                    b - rad,
                    a + rad,
                    b + rad,
                    arcEndAngle.toFloat(),
                    29.5f,
                    false,
                    paint
                )
            }
            startAngleInterval = (startAngleInterval + 29.5f + 0.5f) % 360
        }

        var roundArcStartAngoe = 0f
        var updatedArcPos = 0f
        // roundArcStartAngoe is advanced before it is used, so it takes 30, 60, ..., 330 and then
        // 0; getSignName maps these to Aries through Aquarius and finally Pisces.
        for (i in 0 until 12) {
            val path = Path()
            if (canvas != null) {
                canvas.save()
            }

            roundArcStartAngoe = (roundArcStartAngoe + 29.5f + 0.5f) % 360
            var angleLog = ":// roundArcStartAngoe text ${roundArcStartAngoe}"
            println(angleLog)
            val arcRect = RectF(
                a - rad,
                b - rad,
                a + rad,
                b + rad
            )

            // The first label starts at 30 * ascendant - 240 + initialDegree, because
            // updatedArcPos is -30 after the first line and -(-30) is 30; ascendant 1 with
            // initialDegree 0 gives -210. Each later label moves 30 degrees counter-clockwise.
            if (i == 0) {
                updatedArcPos =  0f - roundArcStartAngoe
                updatedArcPos += -180 + (ascendantSingNo * (-updatedArcPos))
                var pi = initialDegree - 30
                updatedArcPos += pi.toFloat()
            }
            else{
                updatedArcPos += -30
            }
            textPaint.textAlign = Paint.Align.CENTER

            // A label starting between -200 and -10, or below -360, gets a clockwise path from
            // updatedArcPos. Any other label gets the same 29.5-degree span traced backwards from
            // its end, which reverses the direction its text runs. The two 5-pixel offsets shift
            // the text along the path and off it.
            if (updatedArcPos < -10 && updatedArcPos > -200 || updatedArcPos < -360) {
                path.addArc(
                    arcRect,
                    updatedArcPos,
                    29.5f
                )
                canvas?.drawTextOnPath("${getSignName(roundArcStartAngoe.toInt())!!.uppercase(Locale.ROOT)}", path, 5f, 5f, textPaint)
            } else {
                path.addArc(
                    arcRect,
                    updatedArcPos + 29.5f,
                    -29.5f
                )
                canvas?.drawTextOnPath("${getSignName(roundArcStartAngoe.toInt())!!.uppercase(Locale.ROOT)}", path, 5f, 5f, textPaint)
            }


            if (canvas != null) {
                canvas.restore()
            }
        }
        // Aspect lines are drawn last, so they lie over the ring, ticks and icons.
        drawPlanetLine(canvas)

    }

    /**
     * Places each planet's icon at its tick angle on a circle of radius width/2 -
     * planetIconRadious, after three spreading passes. Any exception is logged, and the icons not
     * yet drawn are skipped for this draw.
     */
    private fun drawPlanetIcon(canvas: Canvas?) {

        try {
            val radius = (width / 2) - planetIconRadious
            val paint = Paint().apply {
                color = Color.RED
                textSize = this@DrawChartView.textSize
            }

            for (i in planetList.indices) {
                // Center of the chart
                val centerX = (width / 2).toFloat()
                val centerY = (height / 2).toFloat()

                // The ascendant gets a tick but no icon.
                if (planetList[i].equals("As", ignoreCase = true)) {
                    continue
                }
                // Same single 360 wrap as the tick angles.
                var degree = getLinePosition(planetList[i])
                if (degree > 360) {
                    degree -= 360
                }

                // The current planet is stored before each pass and then compared with the planets
                // stored earlier at that level; of a close pair, only the one later in planetList
                // moves.
                processedPlanetPosition.put("${planetList[i].substring(0, 2)}", degree)

                degree = calculateProcessedPlanetDegree(
                    degree,
                    "${planetList[i].substring(0, 2)}"
                )
                processedPlanetPositionLevelTwo.put(
                    "${planetList[i].substring(0, 2)}",
                    degree
                )
                degree = calculateProcessedPlanetDegreeLevelTwo(
                    degree,
                    "${planetList[i].substring(0, 2)}"
                )
                processedPlanetPositionLevelThree.put(
                    "${planetList[i].substring(0, 2)}",
                    degree
                )
                degree = calculateProcessedPlanetDegreeLevelThree(
                    degree,
                    "${planetList[i].substring(0, 2)}"
                )

                // Uses the same clockwise-from-x-axis convention as drawArc, so an icon that was
                // not nudged sits on its tick's radial line.
                val iconX = centerX + (radius * cos(Math.toRadians(degree.toDouble()))).toFloat()
                val iconY = centerY + (radius * sin(Math.toRadians(degree.toDouble()))).toFloat()
                val iconSize = getPlanetDrawable(planetList[i].substring(0, 2))
                if (iconSize == 0) {
                    continue
                }
                val icon = resources.getDrawable(iconSize, null).apply {
                    setTint(Color.BLACK)
                    // The bounds are 2 * (planetWidth - 3) by 2 * (planetHeight - 3), centred on
                    // the point; sizes 16 and 18 give a 26 by 30 pixel icon.
                    setBounds(
                        iconX.toInt() - planetWidth + 3,
                        iconY.toInt() - planetHeight + 3,
                        iconX.toInt() + planetWidth - 3,
                        iconY.toInt() + planetHeight - 3
                    )
                }
                icon!!.draw(canvas!!)
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * Second spreading pass: any other planet within 5 degrees pushes this one 3 degrees away, or
     * 5 degrees back on an exact tie. Each match starts again from the original startAngle instead
     * of adding up, so with several close neighbours the last one in HashMap iteration order
     * decides the result.
     */
    fun calculateProcessedPlanetDegreeLevelTwo(
        startAngle: Float,
        planet: String,
    ): Float {
        var startAngleNew = startAngle
        try {
            for ((k, v) in processedPlanetPositionLevelTwo) {
                var a = ":// calculateProcessedPlanetDegree ${k} ${v}"
                println(a)
                if (planet.equals(k,true)) {
                } else {
                    var a = ":// calculateProcessedPlanetDegree-1 ${startAngle} ${planet} ${k} ${v}"
                    println(a)
                    if (startAngle+5f >= v && startAngle-5f<=v) {
                        if (startAngle > v) {
                            startAngleNew = startAngle + 3f
                        } else if (startAngle < v) {
                            startAngleNew = startAngle - 3f
                        } else {
                            startAngleNew = startAngle - 5f
                        }
                        var a = ":// calculateProcessedPlanetDegree value got ${startAngle}"
                        println(a)
                        var b = ":// calculateProcessedPlanetDegree value got ${planet}"
                        println(b)

                    }
                }
            }

            return startAngleNew
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
        return startAngleNew
    }
    /**
     * Third pass, the same rule as the second with a 2.5-degree push: 100 against a neighbour at
     * 98 returns 102.5.
     */
    fun calculateProcessedPlanetDegreeLevelThree(
        startAngle: Float,
        planet: String,
    ): Float {
        var startAngleNew = startAngle
        try {
            for ((k, v) in processedPlanetPositionLevelThree) {
                var a = ":// calculateProcessedPlanetDegree ${k} ${v}"
                println(a)
                if (planet.equals(k,true)) {
                } else {
                    var a = ":// calculateProcessedPlanetDegree-1 ${startAngle} ${planet} ${k} ${v}"
                    println(a)
                    if (startAngle+5f >= v && startAngle-5f<=v) {
                        if (startAngle > v) {
                            startAngleNew = startAngle + 2.5f
                        } else if (startAngle < v) {
                            startAngleNew = startAngle - 2.5f
                        } else {
                            startAngleNew = startAngle - 5f
                        }
                        var a = ":// calculateProcessedPlanetDegree value got ${startAngle}"
                        println(a)
                        var b = ":// calculateProcessedPlanetDegree value got ${planet}"
                        println(b)

                    }
                }
            }

            return startAngleNew
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
        return startAngleNew
    }

    /**
     * First pass, with a wider 10-degree window and a 3-degree push: 100 returns 103 against a
     * neighbour at 95, and 95 against one at exactly 100. As in the later passes, matches do not
     * add up.
     */
    fun calculateProcessedPlanetDegree(
        startAngle: Float,
        planet: String,
    ): Float {
        var startAngleNew = startAngle
        try {
            for ((k, v) in processedPlanetPosition) {
                var a = ":// calculateProcessedPlanetDegree ${k} ${v}"
                println(a)
                // The planet's own entry, stored just before this call, is skipped by a
                // case-insensitive key comparison.
                if (planet.equals(k,true)) {
                } else {
                    var a = ":// calculateProcessedPlanetDegree-1 ${startAngle} ${planet} ${k} ${v}"
                    println(a)
                    if (startAngle+10f >= v && startAngle-10f<=v) {
                        if (startAngle > v) {
                            startAngleNew = startAngle + 3f
                        } else if (startAngle < v) {
                            startAngleNew = startAngle - 3f
                        } else {
                            startAngleNew = startAngle - 5f
                        }
                        var a = ":// calculateProcessedPlanetDegree value got ${startAngle}"
                        println(a)
                        var b = ":// calculateProcessedPlanetDegree value got ${planet}"
                        println(b)

                    }
                }
            }

            return startAngleNew
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
        return startAngleNew
    }

    /**
     * Maps an angle to a label by 30-degree block: block 0 is Pisces and blocks 1 to 11 are Aries
     * to Aquarius, matching the angles the label loop produces. Angles of 360 and above, or below
     * -29, give an empty string.
     */
    fun getSignName(sNo: Int): String? {


        return when (sNo / 30) {
            0 -> {
                return resources.getString(R.string.str_sign_Pisces)
            }
            1 -> {
                return resources.getString(R.string.str_sign_Aries)
            }
            2 -> {
                return resources.getString(R.string.str_sign_Taurus)

            }
            3 -> {
                return resources.getString(R.string.str_sign_Gemini)
            }
            4 -> {
                return resources.getString(R.string.str_sign_Cancer)
            }
            5 -> {
                return resources.getString(R.string.str_sign_Leo)
            }
            6 -> {
                return resources.getString(R.string.str_sign_Virgo)
            }
            7 -> {
                return resources.getString(R.string.str_sign_Libra)
            }
            8 -> {
                return resources.getString(R.string.str_sign_Scorpio)
            }
            9 -> {
                return resources.getString(R.string.str_sign_Sagittarius)
            }
            10 -> {
                return resources.getString(R.string.str_sign_Capricorn)
            }
            11 -> {
                return resources.getString(R.string.str_sign_Aquarius)
            }

            else -> {
                return ""
            }
        }
    }

    /**
     * Maps sign numbers 1 to 12 to Aries through Pisces, and any other number to an empty string,
     * so the result is never null.
     */
    fun getSignNameWithSingNo(signNumber: Int): String? {
        when (signNumber) {
            1 -> {
                return resources.getString(R.string.str_sign_Aries)
            }
            2 -> {
                return resources.getString(R.string.str_sign_Taurus)

            }
            3 -> {
                return resources.getString(R.string.str_sign_Gemini)
            }
            4 -> {
                return resources.getString(R.string.str_sign_Cancer)
            }
            5 -> {
                return resources.getString(R.string.str_sign_Leo)
            }
            6 -> {
                return resources.getString(R.string.str_sign_Virgo)
            }
            7 -> {
                return resources.getString(R.string.str_sign_Libra)
            }
            8 -> {
                return resources.getString(R.string.str_sign_Scorpio)
            }
            9 -> {
                return resources.getString(R.string.str_sign_Sagittarius)
            }
            10 -> {
                return resources.getString(R.string.str_sign_Capricorn)
            }
            11 -> {
                return resources.getString(R.string.str_sign_Aquarius)
            }
            12 -> {
                return resources.getString(R.string.str_sign_Pisces)
            }
            else -> {
                return ""
            }
        }
    }

    /**
     * Looks up a stored tick angle by the name's first two characters. The text check on the whole
     * map is a quick filter before the exact key comparison. It returns 0 when no planet with that
     * prefix was drawn, which puts an aspect line end at the 3 o'clock direction.
     */
    fun getLinePosition(planetName: String): Float {
        var degree = 0f
        val nameToCompare=planetName.substring(0, 2)

        val pp1= planetLinePosition.toString()
        if (pp1.contains(nameToCompare)){
            for (item in planetLinePosition) {
               val keyToCompare= item.key
                val value= item.value

                if (keyToCompare==nameToCompare){
                    degree=value
                }


            }
        }
        return degree
    }

    /**
     * Returns the Degree of the last entry in plaentDegreeSign whose whole text contains the
     * name's first two characters, or 0 when none does.
     */
    fun getPlanetDegree(planetName: String): Float {
        var degree = 0f
        val nameToCompare=planetName.substring(0, 2)
        for (item in plaentDegreeSign) {
            val pp1= item.toString()
            if (pp1.contains(nameToCompare)){
                for (data in item) {
                    val keyToCompare= data.key
                    val value= data.value

                    if (keyToCompare=="Degree"){
                        degree=value.toDouble().toFloat()
                    }


                }
            }

        }
        return degree
    }

    /**
     * Maps a two-letter planet prefix to its icon; "As" gives 0, which drawPlanetIcon treats as no
     * icon, and any unknown prefix falls back to the sun icon.
     */
    fun getPlanetDrawable(name: String): Int {
        return when (name) {
            "Su" -> R.drawable.events_sun
            "Mo" -> R.drawable.events_moon
            "Me" -> R.drawable.events_mercury
            "Ve" -> R.drawable.events_venus
            "Ma" -> R.drawable.events_mars
            "Ju" -> R.drawable.events_jupiter
            "Sa" -> R.drawable.events_saturn
            "Ra" -> R.drawable.events_rahu
            "Ke" -> R.drawable.events_ketu
            "As" -> 0
            "Ur" -> R.drawable.events_uranus
            "Pl" -> R.drawable.events_pluto
            "Ne" -> R.drawable.events_neptune
            else -> R.drawable.events_sun
        }
    }

    /**
     * Draws one line per chartModel.connectionPlanet entry between the two planets' tick angles,
     * on a circle of radius height/2 - planetLineRadious, styled by lineType. An unrecognised
     * lineType keeps the plain black 1.5-pixel line.
     */
    fun drawPlanetLine(canvas: Canvas?) {
        val centerX = (width / 2).toFloat()
        val centerY = (height / 2).toFloat()

        for (i in 0 until chartModel.connectionPlanet.size) {
            val paint = Paint().apply {
                style = Paint.Style.STROKE
                color = Color.BLACK
                strokeWidth = 1.5f
            }
            if (chartModel.connectionPlanet[i].lineType == "SQUARE") {

                paint.style = Paint.Style.STROKE
            } else if (chartModel.connectionPlanet[i].lineType == "SEXTILE") {

                // Dash arrays give on and off lengths in pixels: 10 for sextile and semisextile, 8
                // for octile and 25 for trine, with colour as the other difference.
                paint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f, 10f, 10f), 0f)
                paint.color = Color.BLACK
                paint.strokeWidth = 1.5f
            } else if (chartModel.connectionPlanet[i].lineType == "SEMISEXTILE") {

                paint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f, 10f, 10f), 0f)
                paint.color = Color.GRAY
                paint.strokeWidth = 1.5f
            } else if (chartModel.connectionPlanet[i].lineType == "OCTILE") {

                paint.pathEffect = DashPathEffect(floatArrayOf(8f, 8f, 8f, 8f), 0f)
                paint.color = Color.BLACK
                paint.strokeWidth = 1.5f
            } else if (chartModel.connectionPlanet[i].lineType == "CONJUNCTION") {

                paint.color = Color.LTGRAY
                paint.style = Paint.Style.STROKE
            } else if (chartModel.connectionPlanet[i].lineType == "TRINE") {

                paint.pathEffect = DashPathEffect(floatArrayOf(25f, 25f, 25f, 25f), 0f)
                paint.color = Color.GRAY
                paint.strokeWidth = 1.5f
            } else if (chartModel.connectionPlanet[i].lineType == "OPPOSITION") {

                paint.color = Color.GRAY
                paint.strokeWidth = 1.5f
            }
            val startPlantet = chartModel.connectionPlanet[i].startPlanet
            val startAngleValue = getLinePosition(startPlantet)
            val endPlanet = chartModel.connectionPlanet[i].endPlanet
            val endAngleValue = getLinePosition(endPlanet)

            val startDirRight = when {
                startAngleValue < 0 -> -1
                startAngleValue == 0f -> 0
                else -> 1
            }
            // The 180 - angle flip cancels the negated cosine, since cos(180 - a) = -cos a and
            // sin(180 - a) = sin a; the end point therefore lands at canvas angle a, the tick's
            // direction. For example, a = 90 gives a point straight below the centre.
            var correctedStartAngle = 180f - startAngleValue
            val endDirRight = when {
                endAngleValue < 0 -> -1
                endAngleValue == 0f -> 0
                else -> 1
            }
            var correctedEndAngle = 180f - endAngleValue

            // Adding 360 to results between -180 and 0 does not move the computed point.
            if (correctedStartAngle < 0 && correctedStartAngle > -180) {
                correctedStartAngle += 360f
            }
            if (correctedEndAngle < 0 && correctedEndAngle > -180) {
                correctedEndAngle += 360f
            }

            // This radius uses height, unlike the rings, which use width.
            val radiuss = (height / 2) - (planetLineRadious)
            val startX =
                centerX - radiuss * cos(Math.toRadians(correctedStartAngle.toDouble())).toFloat()
            val startY =
                centerY + radiuss * sin(Math.toRadians(correctedStartAngle.toDouble())).toFloat()
            val endX =
                centerX - radiuss * cos(Math.toRadians(correctedEndAngle.toDouble())).toFloat()
            val endY =
                centerY + radiuss * sin(Math.toRadians(correctedEndAngle.toDouble())).toFloat()

            canvas?.drawLine(startX, startY, endX, endY, paint)

        }
    }

}
