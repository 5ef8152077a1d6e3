/*
 * Wraps a cause as a subtype of ApiServerException rather than of the network branch.
 */
package ai.metaverse.voiceassistant.base_lib.data.remote.exception

class ApiUnknownException(cause: Throwable): ApiServerException(cause)
