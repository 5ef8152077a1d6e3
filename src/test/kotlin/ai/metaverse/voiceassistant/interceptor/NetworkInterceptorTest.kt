/*
 * Checks how NetworkInterceptor with GOOGLE_TRIAL retries a call whose answer is no translation.
 * Each call builds a fresh OkHttp client in which a counting interceptor sits after
 * NetworkInterceptor, so it runs for the first try and for every retry, and spoils the first ones.
 * Retrofit then decodes the last answer with Gson, or the test keeps its HTTP status.
 */
package ai.metaverse.voiceassistant.interceptor

import ai.metaverse.voiceassistant.AppRunner
import ai.metaverse.voiceassistant.base_lib.data.remote.api.GoogleTrialTranslateService
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** The interceptor's retries, against the local translate server, when an answer is no translation. */
@RunWith(RobolectricTestRunner::class)
class NetworkInterceptorTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = AppRunner.settings()
    }

    @After
    fun tearDown() = AppRunner.reset()

    /** The first [failing] tries get the server's 404 page, or an empty answer when [empty]; returns the tries made and the result. */
    private fun translate(failing: Int, empty: Boolean = false): Pair<Int, Any> {
        // Captured by the interceptor lambda; counts every try, the first one included.
        var tries = 0
        val base = System.getProperty("translate.base.url")!!
        val client = OkHttpClient.Builder()
            .addInterceptor(NetworkInterceptor(InterceptType.GOOGLE_TRIAL))
            .addInterceptor { chain ->
                val request = chain.request()
                // The pre-increment counts this try before comparing; with empty set, a spoiled
                // try gets a made-up 200 with an empty body and never reaches the server. Example:
                // failing = 1 with empty: try 1 is empty, try 2 is real, giving 2 tries.
                if (++tries <= failing && empty) {
                    Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").body("".toResponseBody()).build()
                } else chain.proceed(if (tries <= failing) request.newBuilder().url(base + "missing").build() else request)
            }
            .build()
        val service = Retrofit.Builder().baseUrl(base).client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build().create(GoogleTrialTranslateService::class.java)
        // The result is the decoded translation list or, when the last answer is still an HTTP
        // error, its status code.
        val result: Any = try {
            service.getTranslation(langCodeFrom = "de", query = "danke").timeout(30, TimeUnit.SECONDS).blockingGet()
        } catch (e: HttpException) {
            e.code()
        }
        return tries to result
    }

    @Test
    fun retriesUntilATranslationComesAtMostTenTimes() {
        // failing = 2: tries 1 and 2 get 404 and try 3 gets "thanks"; failing = 99: the first try
        // and ten retries all get 404, so 11 tries end in 404.
        assertEquals(3 to listOf("thanks"), translate(failing = 2))
        assertEquals(11 to 404, translate(failing = 99))
        assertEquals(2 to listOf("thanks"), translate(failing = 1, empty = true))
    }
}
