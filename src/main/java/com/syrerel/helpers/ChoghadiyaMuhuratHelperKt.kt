/*
 * Lookup tables read by ChoghadiyaMuhuratHelper. Four 15-entry lists pair by position to label the
 * 15 day muhurta slots and the 15 night muhurta slots. Two 7 by 8 tables, indexed by weekday
 * (Sunday first) and then slot, name the Gowri slots. The mutable map is filled at run time before
 * names are looked up in it. The JvmName annotation makes Java callers see these members on a
 * class called ChoghadiyaMuhuratHelperKt.
 */
@file:JvmName("ChoghadiyaMuhuratHelperKt")

package com.syrerel.helpers

/**
 * day divisions
 */
val DAY_ORDER_MUHURTA_DIVISION = listOf("Pratah", "Pratah", "Pratah", "Sangava", "Sangava",
    "Sangava", "Madhyahna", "Madhyahna - Abhijit Muhurat", "Madhyahna",
    "Aparahna", "Aparahna - Vijay Muhurat", "Aparahna", "Sayahna", "Sayahna", "Sayahna")

/**
 * Paired index by index with DAY_ORDER_MUHURTA_DIVISION. The day loop reads indexes 0 to 14, so
 * both lists need at least 15 entries, or the helper throws and returns an empty list.
 */
val DAY_ORDER_MUHURTA_LORD = listOf("Ardra", "Ashlesha", "Anuradha", "Magha", "Dhanishta",
    "Poorvashada", "Uttarashada", "Abhijit", "Rohini",
    "Jyestha", "Vishakha", "Moola", "Shatabhishak", "UttaraPhalguni", "PoorvaPhalguni")

/**
 * night divisions
 */
val NIGHT_ORDER_MUHURTA_DIVISION = listOf("Pradosha - Sayan Sandhya", "Pradosha - 1/2 Sayan Sandhya", "Pradosha",
    "Ratri", "Ratri", "Ratri", "Ratri", "Nishita - Mahanishita Muhurat", "Ratri",
    "Ratri", "Ratri", "Ratri", "Ratri", "Arunodaya - 1/2 Pratah Sandhya", "Arunodaya - Pratah Sandhya")

/**
 * Paired index by index with NIGHT_ORDER_MUHURTA_DIVISION for the 15 night slots. The same length
 * rule holds.
 */
val NIGHT_ORDER_MUHURTA_LORD = listOf("Ardra", "PoorvaBhadrapada", "UttaraBhadrapada", "Revati",
    "Ashwini", "Bharani", "Krittika", "Rohini", "Mrigshira", "Punarvasu", "Pushya", "Shravana", "Hasta",
    "Chitra", "Swati")

/**
 * gowripanchang day and night divisions
 */
val GOWRIPANCHANG_DAY_LIST = listOf(
    listOf("Uthi", "Amridha", "Rogam", "Laabam", "Dhanam", "Sugam", "Soram", "Visham"),
    listOf("Amridha", "Visham", "Rogam", "Laabam", "Dhanam", "Sugam", "Soram", "Uthi"),
    listOf("Rogam", "Laabam", "Dhanam", "Sugam", "Soram", "Uthi", "Visham", "Amridha"),
    listOf("Laabam", "Dhanam", "Sugam", "Soram", "Visham", "Uthi", "Amridha", "Rogam"),
    listOf("Dhanam", "Sugam", "Soram", "Uthi", "Amridha", "Visham", "Rogam", "Laabam"),
    listOf("Sugam", "Soram", "Uthi", "Visham", "Amridha", "Rogam", "Laabam", "Dhanam"),
    listOf("Soram", "Uthi", "Visham", "Amridha", "Rogam", "Laabam", "Dhanam", "Sugam"),
)

/**
 * Rows follow the same weekday order as the day table, starting with Sunday as row 0. Each row
 * holds the eight description keys, each used once.
 */
val GOWRIPANCHANG_NIGHT_LIST = listOf(
    listOf("Dhanam", "Sugam", "Soram", "Visham", "Uthi", "Amridha", "Rogam", "Laabam"),
    listOf("Sugam", "Soram", "Uthi", "Amridha", "Visham", "Rogam", "Laabam", "Dhanam"),
    listOf("Soram", "Uthi", "Visham", "Amridha", "Rogam", "Laabam", "Dhanam", "Sugam"),
    listOf("Uthi", "Amridha", "Rogam", "Laabam", "Dhanam", "Sugam", "Soram", "Visham"),
    listOf("Amridha", "Visham", "Rogam", "Laabam", "Dhanam", "Sugam", "Soram", "Uthi"),
    listOf("Rogam", "Laabam", "Dhanam", "Sugam", "Soram", "Uthi", "Visham", "Amridha"),
    listOf("Laabam", "Dhanam", "Sugam", "Soram", "Uthi", "Visham", "Amridha", "Rogam")
)

// Filled by ChoghadiyaMuhuratHelper before use
var GowripanchangDescription = HashMap<String, String>()
