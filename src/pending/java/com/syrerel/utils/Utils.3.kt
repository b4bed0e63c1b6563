/*
 * Keeps file-private planet relationship data: fixed friend, enemy and neutral name lists for each
 * of nine planets, empty per-planet maps, an empty list of such maps, and a few public
 * collections. For Sun through Saturn, the three lists together name each of the other six planets
 * exactly once.
 */
package com.syrerel.utils

import com.syrerel.models.Models
import java.util.Calendar

// This file shows one part of the top-level functions and fields in the utils file. This part holds the
// planetary friend, enemy and neutral tables, the permanent relationship lookup, chart aspect
// mapping, location offset calculation and the pada calculation.
// Members used here but declared elsewhere:
//   fun getIndexValue(findINdex: Int): Int
private val sunFrnd = listOf("Moon", "Mars", "Jupiter")
    private val sunEnemy = listOf("Venus", "Saturn")
    private val sunNeutral = listOf("Mercury")

    private val moonFrnd = listOf("Sun", "Mercury")
    /**
     * Typed explicitly because an empty listOf has nothing to infer a type from. With no entries,
     * contains() on it is false for every planet.
     */
    private val moonEnemy = listOf<String>()
    private val moonNeutral = listOf("Mars", "Jupiter", "Venus", "Saturn")

    private val marsFrnd = listOf("Sun", "Moon", "Jupiter")
    private val marsEnemy = listOf("Mercury")
    private val marsNeutral = listOf("Venus", "Saturn")

    private val mercuryFrnd = listOf("Sun", "Venus")
    private val mercuryEnemy = listOf("Moon")
    private val mercuryNeutral = listOf("Mars", "Jupiter", "Saturn")

    private val jupiterFrnd = listOf("Sun", "Moon", "Mars")
    private val jupiterEnemy = listOf("Mercury", "Venus")
    private val jupiterNeutral = listOf("Saturn")

    private val venusFrnd = listOf("Moon", "Mercury", "Jupiter")
    private val venusEnemy = listOf("Sun")
    private val venusNeutral = listOf("Mars", "Saturn")

    private val saturnFrnd = listOf("Mercury","Venus")
    private val saturnEnemy =listOf("Sun","Moon","Mars")
    private val saturnNeutral = listOf("Jupiter")

    private val rahuFrnd = listOf("Mercury","Venus")
    private val rahuEnemy = listOf("Moon","Sun","Mars")
    private val rahuNeutral = listOf("Jupiter")

    private val ketuFrnd = listOf("Venus","Mars","Mercury")
    private val ketuEnemy = listOf("Moon","Sun")
    private val ketuNeutral = listOf("Jupiter")

    private var map = HashMap<String, List<String>>()
    /**
     * Each map starts empty, so get() returns null for every key until an entry is put in.
     */
    private val sunPermList = HashMap<String,HashMap<String,List<String>>>()
    private val moonPermList = HashMap<String, HashMap<String, List<String>>>()
    private val marsPermList = HashMap<String, HashMap<String, List<String>>>()
    private val jupiterPermList = HashMap<String, HashMap<String, List<String>>>()
    private val mercuryPermList = HashMap<String, HashMap<String, List<String>>>()
    private val venusPermList = HashMap<String, HashMap<String, List<String>>>()
    private val saturnPermList = HashMap<String, HashMap<String, List<String>>>()
    private val rahuPermList = HashMap<String, HashMap<String, List<String>>>()
    private val ketuPermList = HashMap<String, HashMap<String, List<String>>>()

    private var permanentRelationship = ArrayList<HashMap<String,HashMap<String,List<String>>>>()


    /**
     * The declared List type has no add method, so code using these names can only read them; each
     * starts empty.
     */
    val tempEnimies: List<Int> = ArrayList<Int>()
    val tempFriends: List<Int> = ArrayList<Int>()
    val panchangTithiModels: List<Models.PanchangTithiModel> = ArrayList<Models.PanchangTithiModel>()
    /**
     * Unlike those three, this is a public mutable ArrayList. Every caller shares one instance and
     * sees the others' changes.
     */
    val tarabalams = ArrayList<String>()
