/*
 * Network failure subtype for an unreachable network, keeping its cause.
 */
package ai.metaverse.voiceassistant.base_lib.data.remote.exception

class ApiNetworkUnavailableException(cause: Throwable) : ApiNetworkException(cause)
