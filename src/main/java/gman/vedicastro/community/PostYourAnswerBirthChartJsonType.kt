/*
 * Gson type token that keeps the generic list type of birth-chart models at runtime for answer
 * posting.
 */
package gman.vedicastro.community

import com.google.gson.reflect.TypeToken

import gman.vedicastro.models.CommunityRequestBirthChartModel

import java.util.ArrayList

class PostYourAnswerBirthChartJsonType : TypeToken<ArrayList<CommunityRequestBirthChartModel?>>()
