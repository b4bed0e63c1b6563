/*
 * Forwards three astrologer question-and-answer requests to the network layer. Each method builds
 * a new CoroutineApi and passes the caller's fields through
 * PostRetrofit.fieldsWithPrimaryLocation. It then returns the Retrofit Response without checking
 * it, so callers must test isSuccessful and the body themselves.
 */
package gman.vedicastro.astrolgersquestions.repository

import gman.vedicastro.astrolgersquestions.model.AstrologerAnswerModel
import gman.vedicastro.astrolgersquestions.model.AstrologerQAModel
import gman.vedicastro.retrofit.CoroutineApi
import gman.vedicastro.retrofit.PostRetrofit

import retrofit2.Response

class AstrologerRepository {

    suspend fun getAstrologerQAlist(map:HashMap<String,String>)
            : Response<AstrologerQAModel> {
        // No CoroutineApi instance is kept between calls, so each request gets its own.
        val service = CoroutineApi()
        val finalMap = PostRetrofit.fieldsWithPrimaryLocation(map)
        return service.getAstrologerQAlist(finalMap)
    }

    suspend fun getAstrologerQuestionDetail(map:HashMap<String,String>)
            : Response<AstrologerAnswerModel> {
        val service = CoroutineApi()
        val finalMap = PostRetrofit.fieldsWithPrimaryLocation(map)
        return service.getAstrologerQuestionDetail(finalMap)
    }

    suspend fun astroAnswerUpdate(map:HashMap<String,String>)
            : Response<AstrologerAnswerModel> {
        val service = CoroutineApi()
        val finalMap = PostRetrofit.fieldsWithPrimaryLocation(map)
        return service.astroAnswerUpdate(finalMap)
    }

}
