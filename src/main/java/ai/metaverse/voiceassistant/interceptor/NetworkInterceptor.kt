/*
 * OkHttp interceptor that changes outgoing requests according to its InterceptType. GOOGLE adds
 * headers with the app package name and signing certificate, and MS adds a subscription-key
 * header. Both then proceed once with the rewritten request. GOOGLE_TRIAL sends the request itself
 * and retries on other clientsN.google.com hosts until the body is a usable string array, then
 * returns that response directly.
 */
package ai.metaverse.voiceassistant.interceptor

import ai.metaverse.voiceassistant.App
import ai.metaverse.voiceassistant.base_lib.GG_TRIAL_TRANSLATE_BASE_URL
import ai.metaverse.voiceassistant.base_lib.utils.Utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.net.URL

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import org.koin.core.component.KoinComponent

class NetworkInterceptor(private val type: InterceptType) : Interceptor, KoinComponent {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builderRewriteOriginalRequest = chain.request().newBuilder()
        try {
            // A null result means only headers were added and the request still has to be sent at
            // the end. A non-null result is a finished response.
            val response: Response? = when (type) {
                InterceptType.GOOGLE -> {
                    val pkgName = App.applicationContext().packageName
                    builderRewriteOriginalRequest.addHeader("X-Android-Package", pkgName)
                    val sig = Utils.getSignature(App.applicationContext().packageManager, App.applicationContext().packageName)
                    // When no signature is found, the header is sent with an empty value rather
                    // than left out.
                    builderRewriteOriginalRequest.addHeader("X-Android-Cert", sig
                            ?: "")
                    null
                }
                InterceptType.MS ->{
                    builderRewriteOriginalRequest.addHeader("Ocp-Apim-Subscription-Key", "YOUR_MS_SUBSCRIPTION_KEY")
                    null
                }
                InterceptType.GOOGLE_TRIAL -> {
                    handleInterceptorGoogleTrial(builderRewriteOriginalRequest, chain)
                }
            }
            if (response != null) return response
        } catch (e: IOException) {
            throw e
        }
        return chain.proceed(builderRewriteOriginalRequest.build())
    }

    private fun handleInterceptorGoogleTrial(
            builderRewriteOriginalRequest: Request.Builder,
            chain: Interceptor.Chain
    ): Response {
        var response = chain.proceed(builderRewriteOriginalRequest.build())
        if (checkIsResponseTrialGoogleSuccess(response)) return response
        val originalUrl = "" + chain.request().url
        // Up to 10 retries follow the first call, so there are at most 11 requests. Each retry
        // picks clients1 to clients5 at random, so a host can repeat.
        for (i in 1..10) {
            // retry against a randomly chosen clientsN.google.com host
            val useFreeVersionReplacement = originalUrl.replaceFirst(
                    GG_TRIAL_TRANSLATE_BASE_URL, "https://clients" + (1..5).random() + ".google.com/"
            )
            // The replacement always starts from the original URL. If the base URL prefix is not
            // found, every retry calls the same URL again.
            builderRewriteOriginalRequest.url(URL(useFreeVersionReplacement))
            // The failed response is closed before the next proceed so that its body is released.
            response.close()
            response = chain.proceed(builderRewriteOriginalRequest.build())
            if (checkIsResponseTrialGoogleSuccess(response)) return response
        }
        // When every attempt fails, the last failing response goes back to the caller.
        return response
    }

    private fun checkIsResponseTrialGoogleSuccess(response: Response): Boolean {
        return try {
            // peekBody reads a copy of the whole body, so the caller can still read the response
            // body afterwards.
            val json = response.peekBody(Long.MAX_VALUE).source().readUtf8()
            val translateResult = Gson().fromJson<List<String>>(
                    json,
                    object : TypeToken<List<String>>() {

                    }.type
            )
            // Success needs HTTP 200, a non-empty JSON string array and a non-blank first element.
            // Any other body shape, an empty body included, counts as failure.
            response.code == 200 && !translateResult.isNullOrEmpty() && !translateResult.first().isNullOrBlank()
        } catch (error: JsonSyntaxException) {
            // Only JSON parse errors count as failure here; other exceptions, such as an
            // IOException from peekBody, propagate.
            false
        }
    }

}
