/*
 * Builds a per-planet strength table and a set of chart series for Sun, Moon, Mars, Mercury,
 * Jupiter, Venus and Saturn from one birth moment and place. The init block reads a longitude for
 * each planet, the ascendant and the two nodes, then turns each into a sign number. calculateData
 * passes these values and one planets dictionary to the Sthana, Dig, Kaala, Cheshta, Drik and
 * Naisargika helpers in a fixed order, because the Kaala step consumes the Sthana and Dig results
 * and the Cheshta step consumes Kaala's ayana and paksha values. Each component becomes a table
 * row and a graph series, and their per-planet sums become the Total row. Callers construct the
 * helper, call calculateData once, then read getData and getGraph.
 */
package com.syrerel.helpers

import android.content.Context
import com.syrerel.models.Models.ShadbalaGraphModel
import com.syrerel.models.Models.ShadbalaTableModel
import com.syrerel.utils.getAscendantFullDegree
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.getPlanetsDict
import com.syrerel.utils.getTithiId
import java.text.DecimalFormat
import java.util.Date
import kotlin.math.ceil

/**
 * Holds one chart's inputs. latitude, longitude and locationOffset stay strings and are only
 * passed on to the utility functions and the component helpers. trueNode selects which node
 * longitude index is used for Rahu and Ketu, and it is forwarded to the helpers that accept it.
 */
class ShadbalaHelper(
    private val context: Context,
    private val birthDateTime: Date,
    private val latitude:String,
    private val longitude: String,
    private val locationOffset:String,
    private val trueNode: Boolean

) {

    /**
     * The same Context as the constructor parameter, kept as a mutable public property. The Kaala
     * helper is built from it.
     */
    var b_context: Context = context

    internal var sunFullDegree: Double = 0.0
    internal var moonFullDegree: Double = 0.0
    internal var marsFullDegree: Double = 0.0
    internal var mercurryFullDegree: Double = 0.0
    internal var jupiterFullDegree: Double = 0.0
    internal var venusFullDegree: Double = 0.0
    internal var saturnFullDegree: Double = 0.0
    internal var ascendentantFullDegree: Double = 0.0
    internal var rahuFullDegree: Double = 0.0
    internal var ketuFullDegree: Double = 0.0

    /**
     * Sign numbers derived in init as ceil(degree / 30). They are passed, together with the degree
     * fields, to the Sthana, Kaala and Drik helpers.
     */
    internal var sunSignNumber: Int = 0
    internal var moonSignNumber: Int = 0
    internal var marsSignNumber: Int = 0
    internal var mercurySignNumber: Int = 0
    internal var jupiterSignNumber: Int = 0
    internal var venusSignNumber: Int = 0
    internal var saturnSignNumber: Int = 0
    internal var rahuSignNumber: Int = 0
    internal var ketuSignNumber: Int = 0
    internal var ascendentantSignNumber: Int = 0

    /*Planet Order*/
    private var planetList = listOf("Sun", "Moon", "Mars","Mercury","Jupiter", "Venus","Saturn")



    /**
     * Runs after the constructor parameters are stored. It performs every position lookup before
     * any calculateData call, so the degree and sign fields are never read before they are filled.
     */
    init {

        // The first argument picks the body, and the indices do not follow field order: Mars uses
        // 4 and Venus uses 3, for example. Keep each index paired with its field when editing.
        sunFullDegree = getPlanetFullDegree(0, birthDateTime, locationOffset).get(0).toDouble()
        moonFullDegree = getPlanetFullDegree(1, birthDateTime, locationOffset).get(0).toDouble()
        marsFullDegree = getPlanetFullDegree(4, birthDateTime, locationOffset).get(0).toDouble()
        mercurryFullDegree = getPlanetFullDegree(2, birthDateTime, locationOffset).get(0).toDouble()
        jupiterFullDegree = getPlanetFullDegree(5, birthDateTime, locationOffset).get(0).toDouble()
        venusFullDegree = getPlanetFullDegree(3, birthDateTime, locationOffset).get(0).toDouble()
        saturnFullDegree = getPlanetFullDegree(6, birthDateTime, locationOffset).get(0).toDouble()
        // Unlike the planet lookups, the ascendant call also needs latitude and longitude.
        ascendentantFullDegree =
            getAscendantFullDegree(birthDateTime, latitude, longitude, locationOffset).get(0).toDouble()
       // A true trueNode reads index 11 and a false one reads index 10. Ketu below must pick the
       // same index so that both nodes come from one source.
       if (trueNode)  rahuFullDegree = getPlanetFullDegree(11, birthDateTime, locationOffset).get(0).toDouble() else rahuFullDegree = (getPlanetFullDegree(10, birthDateTime, locationOffset)
            .get(0).toDouble())
        // Ketu is always opposite Rahu
        ketuFullDegree =
          if (trueNode )  ((getPlanetFullDegree(11, birthDateTime, locationOffset).get(0).toDouble()) + 180) % 360 else
                ((getPlanetFullDegree(
                    10,
                    birthDateTime,
                    locationOffset
                ).get(0).toDouble()) + 180) % 360

        // Each 30-degree span maps to one sign number. 45.0 gives ceil(1.5) = 2, exactly 30.0
        // gives 1, and 30.01 gives 2. A longitude of exactly 0.0 gives 0, not 1, so the results
        // for inputs in [0, 360] range from 0 to 12.
        sunSignNumber = ceil(sunFullDegree / 30).toInt()
        moonSignNumber = ceil(moonFullDegree / 30).toInt()
        marsSignNumber = ceil(marsFullDegree / 30).toInt()
        mercurySignNumber = ceil(mercurryFullDegree / 30).toInt()
        jupiterSignNumber = ceil(jupiterFullDegree / 30).toInt()
        venusSignNumber = ceil(venusFullDegree / 30).toInt()
        saturnSignNumber = ceil(saturnFullDegree / 30).toInt()
        rahuSignNumber = ceil(rahuFullDegree / 30).toInt()
        ketuSignNumber = ceil(ketuFullDegree / 30).toInt()
        ascendentantSignNumber = ceil(ascendentantFullDegree / 30).toInt()

    }

    /**
     * Property initializers and init blocks run in source order, so these two models are created
     * after the init block. The init block never touches them, and both exist before any method
     * can be called.
     */
    private val models: ShadbalaTableModel = ShadbalaTableModel()
    private val shadbalaGraphModel: ShadbalaGraphModel = ShadbalaGraphModel()


    /**
     * Returns the live table model rather than a copy. It stays empty until calculateData has run.
     */
    fun getData(): ShadbalaTableModel {
        return models
    }

    /**
     * Returns the live graph model. calculateData appends eight series to it.
     */
    fun getGraph(): ShadbalaGraphModel{
        return shadbalaGraphModel
    }



    /**
     * Fills models and shadbalaGraphModel, then returns this so that a call can be chained into
     * getData or getGraph. Every call appends another header set, more rows and more series to the
     * same models without clearing them, so each instance should be calculated once. Every
     * component list is read at indices 0 through 6 in the header's planet order, so each helper
     * must supply at least seven values. A missing map key fails at the !! or the cast.
     */
    fun calculateData(): ShadbalaHelper {
        // One dictionary is built here and shared by the Sthana, Dig and Cheshta helpers, so all
        // three work from the same positions.
        val planetsDict = getPlanetsDict(
            birthDateTime,
            latitude,
            longitude,
            locationOffset,
            "N",
            trueNode
        )

        /*Calculate the Sthanabala*/
        val sthanaBalaHelper = SthanbalaHelper(birthDateTime, latitude, longitude,locationOffset, trueNode, planetsDict,
        sunSignNumber, moonSignNumber, marsSignNumber, mercurySignNumber, jupiterSignNumber, venusSignNumber, saturnSignNumber,
            rahuSignNumber, ketuSignNumber, ascendentantSignNumber)
            .calculateData()


        // separateBalaData supplies the five sub-rows below, keyed by name. data is handed to the
        // Kaala step later, and sthanabalaSum provides the per-planet totals.
        val sthanabalaData = sthanaBalaHelper.separateBalaData
        val sthanaBala = sthanaBalaHelper.data


        val sthanabalaSum = sthanaBalaHelper.sthanabalaSum
        // The cast throws if the "sthanabala" key is absent. These summed values, rather than the
        // five displayed rows, are what the Total row and the Sthana Bala series use.
        val sthanbalaValue = sthanabalaSum["sthanabala"] as ArrayList<Double>

        // Writes the Sthana map to standard output.
        println(":// sthanabala $sthanaBala")
        // The header defines the column order for every row added below: a label column, then the
        // seven planets. Each row's seven values must follow the same order.
        models.shadbalaTable.header.add("Bala")
        models.shadbalaTable.header.add("Sun")
        models.shadbalaTable.header.add("Moon")
        models.shadbalaTable.header.add("Mars")
        models.shadbalaTable.header.add("Mercury")
        models.shadbalaTable.header.add("Jupiter")
        models.shadbalaTable.header.add("Venus")
        models.shadbalaTable.header.add("Saturn")


        // The keys read here ("uccha", "sapta", "ojha", "kendram", "dreekana") must match the key
        // names used by the Sthana helper exactly. Each row's cells are built with toString on the
        // Double, with no rounding.
        var uchhaBala = sthanabalaData["uccha"]
        models.shadbalaTable.table.add(
            ShadbalaTableModel.ShadbalaTable.Table(
                "Uchha",
                uchhaBala!![0].toDouble().toString(),
                uchhaBala[1].toDouble().toString(),
                uchhaBala[2].toDouble().toString(),
                uchhaBala[3].toDouble().toString(),
                uchhaBala[4].toDouble().toString(),
                uchhaBala[5].toDouble().toString(),
                uchhaBala[6].toDouble().toString()
            )
        )

        // The rows appear in the order they are added: five Sthana rows, Dig, six Kaala rows,
        // Cheshta, Drik, Naisargika, then Total.
        val saptavargaBala: ArrayList<Double>? = sthanabalaData["sapta"]
        models.shadbalaTable.table.add(
            ShadbalaTableModel.ShadbalaTable.Table(
                "Saptavargaja",
                saptavargaBala!![0].toDouble().toString(),
                saptavargaBala[1].toDouble().toString(),
                saptavargaBala[2].toDouble().toString(),
                saptavargaBala[3].toDouble().toString(),
                saptavargaBala[4].toDouble().toString(),
                saptavargaBala[5].toDouble().toString(),
                saptavargaBala[6].toDouble().toString()
            )
        )


        // The !! on the next row throws if the "ojha" key is missing.
        val ojayugmaBala: ArrayList<Double>? = sthanabalaData["ojha"]


        models.shadbalaTable.table.add(
            ShadbalaTableModel.ShadbalaTable.Table(
                "Ojayugmaras",
                ojayugmaBala!![0].toDouble().toString(),
                ojayugmaBala[1].toDouble().toString(),
                ojayugmaBala[2].toDouble().toString(),
                ojayugmaBala[3].toDouble().toString(),
                ojayugmaBala[4].toDouble().toString(),
                ojayugmaBala[5].toDouble().toString(),
                ojayugmaBala[6].toDouble().toString()
            )
        )

        val kendraBala = sthanabalaData["kendram"]
        models.shadbalaTable.table.add(
            ShadbalaTableModel.ShadbalaTable.Table(
                "Kendradi",
                kendraBala!![0].toDouble().toString(),
                kendraBala[1].toDouble().toString(),
                kendraBala[2].toDouble().toString(),
                kendraBala[3].toDouble().toString(),
                kendraBala[4].toDouble().toString(),
                kendraBala[5].toDouble().toString(),
                kendraBala[6].toDouble().toString()
            )
        )

        // The key is spelled "dreekana" here, while the row label reads "Drekkana".
        val drekkanaBala: ArrayList<Double>? = sthanabalaData["dreekana"]

        models.shadbalaTable.table.add(
            ShadbalaTableModel.ShadbalaTable.Table(
                "Drekkana",
                drekkanaBala!![0].toDouble().toString(),
                drekkanaBala[1].toDouble().toString(),
                drekkanaBala[2].toDouble().toString(),
                drekkanaBala[3].toDouble().toString(),
                drekkanaBala[4].toDouble().toString(),
                drekkanaBala[5].toDouble().toString(),
                drekkanaBala[6].toDouble().toString()
            )
        )

        ///        Calculating digbala
        val digbalaHelper = DigbalaHelper(
            birthDateTime,
            latitude,
            longitude,
            locationOffset,
            trueNode,
            planetsDict
        ).calculateData()

        // data is passed as the digBala argument of kaalbala, so this helper has to run before the
        // Kaala step.
        val digBala = digbalaHelper.data

        val digBalaData = digbalaHelper.separateBalaData

        // The list is reused three times: for the Dig row, for the Total sums and for the Dig Bala
        // series.
        val digBalaList = digBalaData["digbala"] as ArrayList<Double>

        models.shadbalaTable.table.add(
            ShadbalaTableModel.ShadbalaTable.Table(
                "Dig",
                digBalaList[0].toDouble().toString(),
                digBalaList[1].toDouble().toString(),
                digBalaList[2].toDouble().toString(),
                digBalaList[3].toDouble().toString(),
                digBalaList[4].toDouble().toString(),
                digBalaList[5].toDouble().toString(),
                digBalaList[6].toDouble().toString()
            )
        )

        /*Calculate KaalBala*/
        val tithiId = getTithiId(moonFullDegree, sunFullDegree)
        // getTithiId's result is shifted up by one before it is passed on. For example, an id of 0
        // becomes 1. The private kaalBala method applies the same shift.
        val detailedTithi = tithiId + 1

         // calculateData is called first, and its result is the object on which kaalbala runs. The
         // separateBalaData, ayanaPaksh and kalabalaSum read later all come from this same object.
         val kalaBalaHelper = com.syrerel.helpers.KaalaBalaHelper(b_context).calculateData()

         // Argument order matters here, since several parameters share a type. The sign numbers go
         // in the order Mercury, Sun, Saturn, Mars, Rahu, Ketu, then Moon, and Jupiter's and
         // Venus's sign numbers are not passed at all.
         kalaBalaHelper.kaalbala(
            sunFullDegree, moonFullDegree, birthDateTime,
            latitude, longitude, locationOffset,
            marsFullDegree, mercurryFullDegree,
            jupiterFullDegree, venusFullDegree,
            saturnFullDegree, sthanaBala, digBala,
             mercurySignNumber, sunSignNumber,saturnSignNumber, marsSignNumber, rahuSignNumber, ketuSignNumber,

             moonSignNumber, detailedTithi
        )
        // This map is read only after kaalbala has been called on the same object. It supplies the
        // six Kaala rows through the keys "ayana", "paksha", "tribala", "nathonath", "varshadi"
        // and "yuddha".
        val kaalaBalaData = kalaBalaHelper.separateBalaData

        val kaalabalaList = kaalaBalaData["ayana"] as ArrayList<Double>

        models.shadbalaTable.table.add(
            ShadbalaTableModel.ShadbalaTable.Table(
                "Ayana",
                kaalabalaList[0].toDouble().toString(),
                kaalabalaList[1].toDouble().toString(),
                kaalabalaList[2].toDouble().toString(),
                kaalabalaList[3].toDouble().toString(),
                kaalabalaList[4].toDouble().toString(),
                kaalabalaList[5].toDouble().toString(),
                kaalabalaList[6].toDouble().toString()
            )
        )

        // Each of these casts throws if its key is absent from the Kaala map.
        val pakshabalaList = kaalaBalaData["paksha"] as ArrayList<Double>

        models.shadbalaTable.table.add(
            ShadbalaTableModel.ShadbalaTable.Table(
                "Paksha",
                pakshabalaList[0].toDouble().toString(),
                pakshabalaList[1].toDouble().toString(),
                pakshabalaList[2].toDouble().toString(),
                pakshabalaList[3].toDouble().toString(),
                pakshabalaList[4].toDouble().toString(),
                pakshabalaList[5].toDouble().toString(),
                pakshabalaList[6].toDouble().toString()
            )
        )

        val tribhagabalaList = kaalaBalaData["tribala"] as ArrayList<Double>

        models.shadbalaTable.table.add(
            ShadbalaTableModel.ShadbalaTable.Table(
                "Tribhaga",
                tribhagabalaList[0].toDouble().toString(),
                tribhagabalaList[1].toDouble().toString(),
                tribhagabalaList[2].toDouble().toString(),
                tribhagabalaList[3].toDouble().toString(),
                tribhagabalaList[4].toDouble().toString(),
                tribhagabalaList[5].toDouble().toString(),
                tribhagabalaList[6].toDouble().toString()
            )
        )

        // The key is spelled "nathonath" here, while the row label reads "Nathonnatha".
        val nathonnathaList = kaalaBalaData["nathonath"] as ArrayList<Double>

        models.shadbalaTable.table.add(
            ShadbalaTableModel.ShadbalaTable.Table(
                "Nathonnatha",
                nathonnathaList[0].toDouble().toString(),
                nathonnathaList[1].toDouble().toString(),
                nathonnathaList[2].toDouble().toString(),
                nathonnathaList[3].toDouble().toString(),
                nathonnathaList[4].toDouble().toString(),
                nathonnathaList[5].toDouble().toString(),
                nathonnathaList[6].toDouble().toString()
            )
        )

        val varshadiList = kaalaBalaData["varshadi"] as ArrayList<Double>

        models.shadbalaTable.table.add(
            ShadbalaTableModel.ShadbalaTable.Table(
                "Varshadi",
                varshadiList[0].toDouble().toString(),
                varshadiList[1].toDouble().toString(),
                varshadiList[2].toDouble().toString(),
                varshadiList[3].toDouble().toString(),
                varshadiList[4].toDouble().toString(),
                varshadiList[5].toDouble().toString(),
                varshadiList[6].toDouble().toString()
            )
        )

        // The Yuddha row is the last Kaala sub-row. The Kaala total used later comes from
        // kalabalaSum, not from adding these six rows here.
        val yuddhaList = kaalaBalaData["yuddha"] as ArrayList<Double>

        models.shadbalaTable.table.add(
            ShadbalaTableModel.ShadbalaTable.Table(
                "Yuddha",
                yuddhaList[0].toDouble().toString(),
                yuddhaList[1].toDouble().toString(),
                yuddhaList[2].toDouble().toString(),
                yuddhaList[3].toDouble().toString(),
                yuddhaList[4].toDouble().toString(),
                yuddhaList[5].toDouble().toString(),
                yuddhaList[6].toDouble().toString()
            )
        )

        /*KaalBala Class - End*/

        /*Chesta Bala Class*/
        val ayanaPaksha = kalaBalaHelper.ayanaPaksh

        // This step depends on the Kaala step: the !! on "sun_ayana" and "moon_paksha" throws if
        // kaalbala did not fill those keys. The constructor takes the same dictionary built at the
        // start of calculateData.
        val chestaBalaHelper = ChestaBalaHelper(
             birthDateTime,
             latitude,
            longitude,
            locationOffset,
             trueNode,
             ayanaPaksha["sun_ayana"]!!,
            ayanaPaksha["moon_paksha"]!!,
             planetsDict
            ).
        calculateData()
        // Unlike the Sthana, Dig, Kaala and Drik helpers, whose separateBalaData property is read
        // directly, this helper and the Naisargika helper are read through getSeparateBalaData().
        val chestaBalaData = chestaBalaHelper.getSeparateBalaData()
        val chestaBala = chestaBalaData["chesta"] as ArrayList<Double>

        models.shadbalaTable.table.add(
            ShadbalaTableModel.ShadbalaTable.Table(
                "Cheshta",
                chestaBala[0].toDouble().toString(),
                chestaBala[1].toDouble().toString(),
                chestaBala[2].toDouble().toString(),
                chestaBala[3].toDouble().toString(),
                chestaBala[4].toDouble().toString(),
                chestaBala[5].toDouble().toString(),
                chestaBala[6].toDouble().toString()
            )
        )

        /*Calculating drikbala*/

        val drikBalaHelper = com.syrerel.helpers.DrikBalaHelper().calculateData()
        // The call takes no dictionary, only sign numbers and degrees, in this exact mixed order.
        // It matches the order used by the private drikbala method.
        drikBalaHelper.drikbala(
             marsSignNumber,
             saturnSignNumber,
             sunSignNumber,
             mercurySignNumber,
             sunFullDegree,
             moonFullDegree,
             marsFullDegree,
             mercurryFullDegree,
             jupiterFullDegree,
             venusFullDegree,
             saturnFullDegree,
             rahuSignNumber,
             ketuSignNumber,
             jupiterSignNumber,
             venusSignNumber,
             moonSignNumber
        )

        // The Drik values are read after drikbala has been called on the same helper object.
        val drikBalaData = drikBalaHelper.separateBalaData
        val drikBala = drikBalaData["drik"] as ArrayList<Double>

        models.shadbalaTable.table.add(
            ShadbalaTableModel.ShadbalaTable.Table(
                "Drik",
                drikBala[0].toDouble().toString(),
                drikBala[1].toDouble().toString(),
                drikBala[2].toDouble().toString(),
                drikBala[3].toDouble().toString(),
                drikBala[4].toDouble().toString(),
                drikBala[5].toDouble().toString(),
                drikBala[6].toDouble().toString()
            )
        )

        /*Drik Bala End Class*/
        /*Naisagrika Bala Class*/

        val naisagrikaBalaHelper = NaisagrikaBalaHelper().calculateData()
        // This call passes no chart inputs. Only the method call ties these values to the helper,
        // not to this chart.
        naisagrikaBalaHelper.naisagrikaBala()

        val naisagrikabalaData = naisagrikaBalaHelper.getSeparateBalaData()
        // No cast is used here, so the element type follows the map. The !! on the row below
        // throws if the key is missing.
        val naisagrikaBala = naisagrikabalaData["naisargika"]

        models.shadbalaTable.table.add(
            ShadbalaTableModel.ShadbalaTable.Table(
                "Naisargika",
                naisagrikaBala!![0].toDouble().toString(),
                naisagrikaBala[1].toDouble().toString(),
                naisagrikaBala[2].toDouble().toString(),
                naisagrikaBala[3].toDouble().toString(),
                naisagrikaBala[4].toDouble().toString(),
                naisagrikaBala[5].toDouble().toString(),
                naisagrikaBala[6].toDouble().toString()
            )
        )

        /*Total Shadbala per planet*/

        val kalBala = kalaBalaHelper.kalabalaSum

        // This is the per-planet Kaala total, taken from kalabalaSum rather than by adding the six
        // Kaala rows.
        val kalBalaValue = kalBala["kaalabala"] as ArrayList<Double>

        // Each total adds six parts: Kaala total, Dig, Sthana total, Naisargika, Drik and Cheshta.
        // For example, 100 + 30 + 150 + 60 + 10 + 40 gives 390.
        val kal_sun = kalBalaValue[0].toDouble() + digBalaList[0].toDouble() + sthanbalaValue[0] + naisagrikaBala[0].toDouble()+ drikBala[0]+ chestaBala[0].toDouble()
        val kal_moon = kalBalaValue[1].toDouble() + digBalaList[1].toDouble() + sthanbalaValue[1] + naisagrikaBala[1].toDouble()+ drikBala[1]+ chestaBala[1].toDouble()
        val kal_mars = kalBalaValue[2].toDouble() + digBalaList[2].toDouble() + sthanbalaValue[2] + naisagrikaBala[2].toDouble()+ drikBala[2]+ chestaBala[2].toDouble()
        val kal_mercury = kalBalaValue[3].toDouble() + digBalaList[3].toDouble() + sthanbalaValue[3] + naisagrikaBala[3].toDouble()+ drikBala[3]+ chestaBala[3].toDouble()
        val kal_jupiter = kalBalaValue[4].toDouble() + digBalaList[4].toDouble() + sthanbalaValue[4] + naisagrikaBala[4].toDouble()+ drikBala[4]+ chestaBala[4].toDouble()
        val kal_venus = kalBalaValue[5].toDouble() + digBalaList[5].toDouble() + sthanbalaValue[5] + naisagrikaBala[5].toDouble()+ drikBala[5]+ chestaBala[5].toDouble()
        val kal_saturn = kalBalaValue[6].toDouble() + digBalaList[6].toDouble() + sthanbalaValue[6] + naisagrikaBala[6].toDouble()+ drikBala[6]+ chestaBala[6].toDouble()


        // The Total row prints full Double precision through toString, while the graph series
        // below are rounded to two decimals.
        models.shadbalaTable.table.add(
            ShadbalaTableModel.ShadbalaTable.Table(
                "Total",
                kal_sun.toString(),
                kal_moon.toString(),
                kal_mars.toString(),
                kal_mercury.toString(),
                kal_jupiter.toString(),
                kal_venus.toString(),
                kal_saturn.toString()
            )
        )

        // Every total is divided by 60 in Double arithmetic. Continuing the example above, 390 /
        // 60 = 6.5.
        val decimalDivider = 60
        val kal_sun_rupas = kal_sun / decimalDivider
        val kal_moon_rupas = kal_moon / decimalDivider
        val kal_mars_rupas = kal_mars / decimalDivider
        val kal_mercury_rupas = kal_mercury / decimalDivider
        val kal_jupiter_rupas = kal_jupiter / decimalDivider
        val kal_venus_rupas = kal_venus / decimalDivider
        // Only the two Shadbala series use these divided values. The component series further down
        // use the undivided lists even though their variables are named with a rupas suffix.
        val kal_saturn_rupas = kal_saturn / decimalDivider


        /*Start Graph Temp*/
        val format = DecimalFormat("#.##")

        // Each series uses two-letter keys in the same planet order as the table header.
        val itemList = mutableListOf<ShadbalaGraphModel.Detail>()
        itemList.add(ShadbalaGraphModel.Detail("Su", (format.format(kal_sun).toString())))
        itemList.add(ShadbalaGraphModel.Detail("Mo", (format.format(kal_moon).toString())))
        itemList.add(ShadbalaGraphModel.Detail("Ma", (format.format(kal_mars).toString())))
        itemList.add(ShadbalaGraphModel.Detail("Me",(format.format(kal_mercury).toString())))
        itemList.add(ShadbalaGraphModel.Detail("Ju",(format.format(kal_jupiter).toString())))
        itemList.add(ShadbalaGraphModel.Detail("Ve",(format.format(kal_venus).toString())))
        itemList.add(ShadbalaGraphModel.Detail("Sa",(format.format(kal_saturn).toString())))

        // The series are appended in order: Shadbala, Shadbala (rupas), Sthana Bala, Kaala Bala,
        // Dig Bala, Chesta Bala, Drig Bala, Naisargika Bala.
        shadbalaGraphModel.items.add(ShadbalaGraphModel.Item(itemList, "Shadbala"))

        val itemList_rupas = mutableListOf<ShadbalaGraphModel.Detail>()
        itemList_rupas.add(ShadbalaGraphModel.Detail("Su", (format.format(kal_sun_rupas).toString())))
        itemList_rupas.add(ShadbalaGraphModel.Detail("Mo", (format.format(kal_moon_rupas).toString())))
        itemList_rupas.add(ShadbalaGraphModel.Detail("Ma", (format.format(kal_mars_rupas).toString())))
        itemList_rupas.add(ShadbalaGraphModel.Detail("Me",(format.format(kal_mercury_rupas).toString())))
        itemList_rupas.add(ShadbalaGraphModel.Detail("Ju",(format.format(kal_jupiter_rupas).toString())))
        itemList_rupas.add(ShadbalaGraphModel.Detail("Ve",(format.format(kal_venus_rupas).toString())))
        itemList_rupas.add(ShadbalaGraphModel.Detail("Sa",(format.format(kal_saturn_rupas).toString())))

        shadbalaGraphModel.items.add(ShadbalaGraphModel.Item(itemList_rupas, "Shadbala (rupas)"))

        // These values come from the Sthana sum, not from its five sub-rows, and they are not
        // divided by 60.
        val sthanabala_rupas = mutableListOf<ShadbalaGraphModel.Detail>()
        sthanabala_rupas.add(ShadbalaGraphModel.Detail("Su", (format.format(sthanbalaValue[0]).toString())  ))
        sthanabala_rupas.add(ShadbalaGraphModel.Detail("Mo", (format.format(sthanbalaValue[1]).toString())))
        sthanabala_rupas.add(ShadbalaGraphModel.Detail("Ma", (format.format(sthanbalaValue[2]).toString())))
        sthanabala_rupas.add(ShadbalaGraphModel.Detail("Me",(format.format(sthanbalaValue[3]).toString())))
        sthanabala_rupas.add(ShadbalaGraphModel.Detail("Ju",(format.format(sthanbalaValue[4]).toString())))
        sthanabala_rupas.add(ShadbalaGraphModel.Detail("Ve",(format.format(sthanbalaValue[5]).toString())))
        sthanabala_rupas.add(ShadbalaGraphModel.Detail("Sa",(format.format(sthanbalaValue[6]).toString())))
        shadbalaGraphModel.items.add(ShadbalaGraphModel.Item(sthanabala_rupas, "Sthana Bala"))


        // These are the per-planet Kaala totals from kalabalaSum.
        val kaala_bala_rupas = mutableListOf<ShadbalaGraphModel.Detail>()
        kaala_bala_rupas.add(ShadbalaGraphModel.Detail("Su", (format.format(kalBalaValue[0]).toString())  ))
        kaala_bala_rupas.add(ShadbalaGraphModel.Detail("Mo", (format.format(kalBalaValue[1]).toString())))
        kaala_bala_rupas.add(ShadbalaGraphModel.Detail("Ma", (format.format(kalBalaValue[2]).toString())))
        kaala_bala_rupas.add(ShadbalaGraphModel.Detail("Me",(format.format(kalBalaValue[3]).toString())))
        kaala_bala_rupas.add(ShadbalaGraphModel.Detail("Ju",(format.format(kalBalaValue[4]).toString())))
        kaala_bala_rupas.add(ShadbalaGraphModel.Detail("Ve",(format.format(kalBalaValue[5]).toString())))
        kaala_bala_rupas.add(ShadbalaGraphModel.Detail("Sa",(format.format(kalBalaValue[6]).toString())))
        shadbalaGraphModel.items.add(ShadbalaGraphModel.Item(kaala_bala_rupas, "Kaala Bala"))


        // The same Dig list as the table row, only rounded here to two decimals.
        val dig_bala_rupas = mutableListOf<ShadbalaGraphModel.Detail>()
        dig_bala_rupas.add(ShadbalaGraphModel.Detail("Su", (format.format(digBalaList[0]).toString())  ))
        dig_bala_rupas.add(ShadbalaGraphModel.Detail("Mo", (format.format(digBalaList[1]).toString())))
        dig_bala_rupas.add(ShadbalaGraphModel.Detail("Ma", (format.format(digBalaList[2]).toString())))
        dig_bala_rupas.add(ShadbalaGraphModel.Detail("Me",(format.format(digBalaList[3]).toString())))
        dig_bala_rupas.add(ShadbalaGraphModel.Detail("Ju",(format.format(digBalaList[4]).toString())))
        dig_bala_rupas.add(ShadbalaGraphModel.Detail("Ve",(format.format(digBalaList[5]).toString())))
        dig_bala_rupas.add(ShadbalaGraphModel.Detail("Sa",(format.format(digBalaList[6]).toString())))
        shadbalaGraphModel.items.add(ShadbalaGraphModel.Item(dig_bala_rupas, "Dig Bala"))

        // The same Cheshta list that feeds the table row and the total.
        val chesta_bala_rupas = mutableListOf<ShadbalaGraphModel.Detail>()
        chesta_bala_rupas.add(ShadbalaGraphModel.Detail("Su", (format.format(chestaBala[0]).toString())  ))
        chesta_bala_rupas.add(ShadbalaGraphModel.Detail("Mo", (format.format(chestaBala[1]).toString())))
        chesta_bala_rupas.add(ShadbalaGraphModel.Detail("Ma", (format.format(chestaBala[2]).toString())))
        chesta_bala_rupas.add(ShadbalaGraphModel.Detail("Me",(format.format(chestaBala[3]).toString())))
        chesta_bala_rupas.add(ShadbalaGraphModel.Detail("Ju",(format.format(chestaBala[4]).toString())))
        chesta_bala_rupas.add(ShadbalaGraphModel.Detail("Ve",(format.format(chestaBala[5]).toString())))
        chesta_bala_rupas.add(ShadbalaGraphModel.Detail("Sa",(format.format(chestaBala[6]).toString())))
        shadbalaGraphModel.items.add(ShadbalaGraphModel.Item(chesta_bala_rupas, "Chesta Bala"))

        // This series is titled "Drig Bala", while the matching table row is labelled "Drik".
        val drik_bala_rupas = mutableListOf<ShadbalaGraphModel.Detail>()
        drik_bala_rupas.add(ShadbalaGraphModel.Detail("Su", (format.format(drikBala[0]).toString())  ))
        drik_bala_rupas.add(ShadbalaGraphModel.Detail("Mo", (format.format(drikBala[1]).toString())))
        drik_bala_rupas.add(ShadbalaGraphModel.Detail("Ma", (format.format(drikBala[2]).toString())))
        drik_bala_rupas.add(ShadbalaGraphModel.Detail("Me",(format.format(drikBala[3]).toString())))
        drik_bala_rupas.add(ShadbalaGraphModel.Detail("Ju",(format.format(drikBala[4]).toString())))
        drik_bala_rupas.add(ShadbalaGraphModel.Detail("Ve",(format.format(drikBala[5]).toString())))
        drik_bala_rupas.add(ShadbalaGraphModel.Detail("Sa",(format.format(drikBala[6]).toString())))
        shadbalaGraphModel.items.add(ShadbalaGraphModel.Item(drik_bala_rupas, "Drig Bala"))

        // This list is the map value read earlier. The !! applied to it before the table row means
        // it is non-null here.
        val naisagrika_bala_rupas = mutableListOf<ShadbalaGraphModel.Detail>()
        naisagrika_bala_rupas.add(ShadbalaGraphModel.Detail("Su", (format.format(naisagrikaBala[0]).toString())  ))
        naisagrika_bala_rupas.add(ShadbalaGraphModel.Detail("Mo", (format.format(naisagrikaBala[1]).toString())))
        naisagrika_bala_rupas.add(ShadbalaGraphModel.Detail("Ma", (format.format(naisagrikaBala[2]).toString())))
        naisagrika_bala_rupas.add(ShadbalaGraphModel.Detail("Me",(format.format(naisagrikaBala[3]).toString())))
        naisagrika_bala_rupas.add(ShadbalaGraphModel.Detail("Ju",(format.format(naisagrikaBala[4]).toString())))
        naisagrika_bala_rupas.add(ShadbalaGraphModel.Detail("Ve",(format.format(naisagrikaBala[5]).toString())))
        naisagrika_bala_rupas.add(ShadbalaGraphModel.Detail("Sa",(format.format(naisagrikaBala[6]).toString())))
        shadbalaGraphModel.items.add(ShadbalaGraphModel.Item(naisagrika_bala_rupas, "Naisargika Bala"))
        /*End Graph Temp*/
        /*Table view -- calculations ends here */
        return this
    }

    /**
     * Prints every sign number except the ascendant's, then calls drikbala on a fresh
     * DrikBalaHelper whose results are not kept. The arguments follow the same order as the call
     * in calculateData.
     */
    private fun drikbala() {


        println("sunSignNumber ==> $sunSignNumber")
        println("moonSignNumber ==> $moonSignNumber")
        println("marsSignNumber ==> $marsSignNumber")
        println("mercurySignNumber ==> $mercurySignNumber")
        println("jupiterSignNumber ==> $jupiterSignNumber")
        println("venusSignNumber ==> $venusSignNumber")
        println("saturnSignNumber ==> $saturnSignNumber")
        println("rahuSignNumber ==> $rahuSignNumber")
        println("ketuSignNumber ==> $ketuSignNumber")

        DrikBalaHelper().drikbala(

                marsSignNumber,
                saturnSignNumber,
                sunSignNumber,
                mercurySignNumber,
                sunFullDegree,
                moonFullDegree,
                marsFullDegree,
                mercurryFullDegree,
                jupiterFullDegree,
                venusFullDegree,
                saturnFullDegree,
                rahuSignNumber,
                ketuSignNumber,
                jupiterSignNumber,
                venusSignNumber,
                moonSignNumber
        )
    }

    /**
     * Repeats the tithi shift from calculateData and calls kaalbala on a new KaalaBalaHelper built
     * from b_context, without first calling calculateData on it. The two maps are passed through
     * unchanged, and nothing is returned.
     */
    private fun kaalBala(stanabala: HashMap<String, Double>,
                         digBala: HashMap<String, Double>){

        val tithiId = getTithiId(moonFullDegree, sunFullDegree)
        val detailedTithi = tithiId + 1

        // The arguments follow the same order as in calculateData, with the Sthana and Dig maps in
        // the twelfth and thirteenth positions.
        KaalaBalaHelper(b_context).kaalbala(
                sunFullDegree, moonFullDegree, birthDateTime,
                latitude, longitude, locationOffset,
                marsFullDegree, mercurryFullDegree,jupiterFullDegree,
                venusFullDegree, saturnFullDegree, stanabala,
                digBala, mercurySignNumber,sunSignNumber,
                saturnSignNumber,marsSignNumber,rahuSignNumber,
                ketuSignNumber, moonSignNumber,detailedTithi)

    }

}
