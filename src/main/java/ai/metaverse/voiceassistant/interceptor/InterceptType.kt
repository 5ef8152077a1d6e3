/*
 * Picks the request rewrite that NetworkInterceptor applies.
 */
package ai.metaverse.voiceassistant.interceptor

enum class InterceptType {
    GOOGLE, MS, GOOGLE_TRIAL
}
