/*
 * Declares shared top-level data: the twelve zodiac sign names in order, an empty mutable map, and
 * a fixed integer list.
 */
package com.syrerel.utils

import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.Vargahelper
import com.syrerel.models.Models
import java.util.Date

val signs = listOf("Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces")
/**
 * Mutable and shared across the module, so any writer changes what every reader sees.
 */
internal var map = HashMap<String, List<String>>()
val Aries = listOf(1, 10, 19, 4, 13, 22, 7, 16, 25)
