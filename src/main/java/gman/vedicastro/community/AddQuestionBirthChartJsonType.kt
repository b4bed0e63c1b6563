/*
 * Gson type token that keeps the generic list type of birth-chart request models at runtime.
 */
package gman.vedicastro.community

import com.google.gson.reflect.TypeToken

import gman.vedicastro.models.CommunityRequestBirthChartModel

import java.util.ArrayList

class AddQuestionBirthChartJsonType : TypeToken<ArrayList<CommunityRequestBirthChartModel?>>()
