package com.syrerel.utils

import com.syrerel.models.Models
import java.util.ArrayList

val AspectingPlanetsTitle: String = ""

val AspectingPlanetsTitle_1: String = ""

val AspectingPlanetsTitle_2: String = ""

val Title_3: String = ""

/**
 * Splitting on single spaces gives 25 two-letter entries, and each name's position is its index. A
 * double space would add an empty entry and shift every index after it.
 */
val planetNames: List<String> =
    "Su Mo Ma Me Ju Ve Sa Ra Ke Ld Up Gk In Ar Du Ix Pr Mn Hr Vj Ut Bg Cg Si Vt".split(" ")

/**
 * This list, signs_name_first2 and bhutaSigns each hold 12 entries, one per position 0..11.
 * Reordering any one of them changes what that index returns.
 */
val signs = mutableListOf<String>().apply {
    this.add("Ara")
    this.add("Vri")
    this.add("Mit")
    this.add("Kat")
    this.add("Sim")
    this.add("Kan")
    this.add("Thu")
    this.add("Vru")
    this.add("Dhu")
    this.add("Mak")
    this.add("Kum")
    this.add("Mee")
}

val signs_name_first2 = mutableListOf<String>().apply {
    this.add("Ar")
    this.add("Ta")
    this.add("Ge")
    this.add("Cn")
    this.add("Le")
    this.add("Vi")
    this.add("Li")
    this.add("Sc")
    this.add("Sg")
    this.add("Cp")
    this.add("Aq")
    this.add("Pi")
}

val bhutaSigns = mutableListOf<String>().apply {
    this.add("FIR")
    this.add("FIR")
    this.add("EAR")
    this.add("EAR")
    this.add("ETH")
    this.add("WAT")
    this.add("WAT")
    this.add("WAT")
    this.add("WAT")
    this.add("EAR")
    this.add("EAR")
    this.add("ETH")
}

/**
 * This starts empty. The List type exposes no add, so filling it needs a cast to MutableList.
 */
val padaLords: List<String> = mutableListOf()

val signsAndLords: List<List<String>> = mutableListOf()

val signsAndLordsAdditional: List<List<String>> = mutableListOf()

val sanskritYear: List<Models.SanskritYearModel> = mutableListOf()

val maleficPlanetsRasi: List<String> = mutableListOf()

val WateryRasis: List<String> = mutableListOf()

val maleficPlanets: List<String> = mutableListOf()

val benficPlanets: List<String> = mutableListOf()

val lords: MutableList<Models.LordModel> = mutableListOf()

val nakshatraLords: List<Models.NakshatraLord> = mutableListOf()

val karakas = mutableListOf("AK", "AmK", "BK", "MK", "PiK", "PK", "GK", "DK")

val singLords = mutableListOf("Ma", "Ve", "Me", "Mo", "Su", "Me")

val panchangYogaModels: List<Models.PanchangYogaModel> = mutableListOf()

/**
 * Because this is a var, assigning a new map replaces it for every reader. Readers holding the old
 * reference keep seeing the old map.
 */
var map: HashMap<String, List<String>> = HashMap()

val sunFrnd: List<String> = mutableListOf()
val sunEnemy: List<String> = mutableListOf()
val sunNeutral: List<String> = mutableListOf()
/**
 * HashMap is not synchronised, so concurrent writers need external locking.
 */
val sunPermList: HashMap<String, HashMap<String, List<String>>> = HashMap()

val moonFrnd: List<String> = mutableListOf()
val moonEnemy: List<String> = mutableListOf()
val moonNeutral: List<String> = mutableListOf()
val moonPermList: HashMap<String, HashMap<String, List<String>>> = HashMap()

val marsFrnd: List<String> = mutableListOf()
val marsEnemy: List<String> = mutableListOf()
val marsNeutral: List<String> = mutableListOf()
val marsPermList: HashMap<String, HashMap<String, List<String>>> = HashMap()

val mercuryFrnd: List<String> = mutableListOf()
val mercuryEnemy: List<String> = mutableListOf()
val mercuryNeutral: List<String> = mutableListOf()
val mercuryPermList: HashMap<String, HashMap<String, List<String>>> = HashMap()

val jupiterFrnd: List<String> = mutableListOf()
val jupiterEnemy: List<String> = mutableListOf()
val jupiterNeutral: List<String> = mutableListOf()
val jupiterPermList: HashMap<String, HashMap<String, List<String>>> = HashMap()

val venusFrnd: List<String> = mutableListOf()
val venusEnemy: List<String> = mutableListOf()
val venusNeutral: List<String> = mutableListOf()
val venusPermList: HashMap<String, HashMap<String, List<String>>> = HashMap()

val saturnFrnd: List<String> = mutableListOf()
val saturnEnemy: List<String> = mutableListOf()
val saturnNeutral: List<String> = mutableListOf()
val saturnPermList: HashMap<String, HashMap<String, List<String>>> = HashMap()

val rahuFrnd: List<String> = mutableListOf()
val rahuEnemy: List<String> = mutableListOf()
val rahuNeutral: List<String> = mutableListOf()
val rahuPermList: HashMap<String, HashMap<String, List<String>>> = HashMap()

val ketuFrnd: List<String> = mutableListOf()
val ketuEnemy: List<String> = mutableListOf()
val ketuNeutral: List<String> = mutableListOf()
val ketuPermList: HashMap<String, HashMap<String, List<String>>> = HashMap()

/**
 * java.util.HashMap is the same class as Kotlin's HashMap.
 */
var permanentRelationship: ArrayList<java.util.HashMap<String, java.util.HashMap<String, List<String>>>> =
    arrayListOf()

val tempEnimies: List<Int> = mutableListOf()

/**
 * These values are fixed at creation, and listOf returns a read-only view.
 */
val tempFriends: List<Int> = listOf(2, 3, 4, 10, 11, 12)

val panchangTithiModels: List<Models.PanchangTithiModel> = mutableListOf()

val tarabalams: ArrayList<String> = ArrayList()

/**
 * listOf keeps order and duplicates, so Gemini's two 3s and Scorpio's 0 stay as written.
 */
val Aries = listOf(1, 5, 3, 4)
val Taurus = listOf(2)
val Gemini = listOf(3, 3)
val Cancer = listOf(3, 4)
val Leo = listOf(4)
val Virgo = listOf(2, 5, 6, 4)
val Libra = listOf(6)
val Scorpio = listOf(8, 0, 8)
val Sagittarius = listOf(5, 5, 5)
val Capricorn = listOf(11, 10)
val Aquarius = listOf(10)
val Pisces = listOf(12, 8)
