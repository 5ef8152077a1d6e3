/*
 * Wraps a cause directly under the app exception base, outside the network branch.
 */
package ai.metaverse.voiceassistant.base_lib.data.remote.exception

class ApiUnknownHostException(cause: Throwable) : AbstractAppException(cause)
