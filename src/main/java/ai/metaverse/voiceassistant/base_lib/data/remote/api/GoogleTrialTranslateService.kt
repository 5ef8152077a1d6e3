/*
 * Retrofit GET call that sends text for translation and emits the reply as a list of strings
 * through an RxJava Single; the source language and the text have no defaults.
 */
package ai.metaverse.voiceassistant.base_lib.data.remote.api

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleTrialTranslateService {
    @GET("translate_a/t")
    fun getTranslation(
        @Query("client") client: String = "dict-chrome-ex",
        @Query("sl") langCodeFrom: String,
        @Query("tl") langCodeTo: String = "en",
        @Query("q") query: String
    ): Single<List<String>>
}
