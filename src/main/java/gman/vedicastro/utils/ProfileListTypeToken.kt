/*
 * Carries the full generic type of a Profile list for Gson deserialization.
 */
package gman.vedicastro.utils

import com.google.gson.reflect.TypeToken

import gman.vedicastro.db.Profile

class ProfileListTypeToken : TypeToken<ArrayList<Profile>?>()
