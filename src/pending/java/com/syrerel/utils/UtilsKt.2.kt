/*
 * Declares package-wide lookup tables and title strings for planets, signs, lords, nakshatra
 * lords, years and yogas, none given a value here. Being public lateinit vars, they can be
 * assigned or replaced by any code, and every reader then sees the newest value.
 */
package com.syrerel.utils

import com.syrerel.SyreRelApp
import com.syrerel.R
import com.syrerel.models.Models
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Each of these must be assigned before its first read; an earlier read throws
 * UninitializedPropertyAccessException.
 */
lateinit var planetNames: List<String>
lateinit var signs: List<String>
lateinit var signs_name_first2: List<String>
lateinit var bhutaSigns: List<String>
lateinit var AspectingPlanetsTitle: String
lateinit var AspectingPlanetsTitle_1: String
lateinit var AspectingPlanetsTitle_2: String
lateinit var Title_3: String
lateinit var padaLords: List<String>
/**
 * Rows are lists of strings, read by two indices. Either index out of range throws
 * IndexOutOfBoundsException.
 */
lateinit var signsAndLords: List<List<String>>
lateinit var signsAndLordsAdditional: List<List<String>>
lateinit var sanskritYear: List<Models.SanskritYearModel>
lateinit var maleficPlanetsRasi: List<String>
lateinit var WateryRasis: List<String>
lateinit var maleficPlanets: List<String>
lateinit var benficPlanets: List<String>
lateinit var lords: List<Models.LordModel>
lateinit var nakshatraLords: List<Models.NakshatraLord>
lateinit var karakas: List<String>
lateinit var singLords: List<String>
lateinit var panchangYogaModels: List<Models.PanchangYogaModel>
