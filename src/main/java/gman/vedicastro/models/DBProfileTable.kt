package gman.vedicastro.models

/** A profile row as the offline profile picker hands it over. */
data class DBProfileTable(
    val profile_ID: String,
    val name: String
)
