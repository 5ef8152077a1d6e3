/*
 * Builds a Retrofit client and binds the GoogleTrialTranslateService proxy created from it as a
 * Koin singleton. Every request passes through a NetworkInterceptor set to
 * InterceptType.GOOGLE_TRIAL. Gson converts the bodies, and service methods may return RxJava 3
 * types.
 */
package ai.metaverse.voiceassistant.di

import ai.metaverse.voiceassistant.base_lib.GG_TRIAL_TRANSLATE_BASE_URL
import ai.metaverse.voiceassistant.base_lib.data.remote.api.GoogleTrialTranslateService
import ai.metaverse.voiceassistant.interceptor.InterceptType
import ai.metaverse.voiceassistant.interceptor.NetworkInterceptor
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The trial translate service. The system property translate.base.url, when set, replaces the
 * Google base URL (e.g. a translate server on this machine).
 */
val networkModule = module {
    // Built lazily on the first injection, so the system property is read only once and later
    // changes to it have no effect. Retrofit requires the base URL to end with a slash.
    single {
        Retrofit.Builder()
            .baseUrl(System.getProperty("translate.base.url") ?: GG_TRIAL_TRANSLATE_BASE_URL)
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(NetworkInterceptor(InterceptType.GOOGLE_TRIAL))
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(GoogleTrialTranslateService::class.java)
    }
}
