/*
 * Network failure subtype for a timed-out API call, keeping its cause.
 */
package ai.metaverse.voiceassistant.base_lib.data.remote.exception

class ApiNetworkTimeoutException(cause: Throwable) : ApiNetworkException(cause)
