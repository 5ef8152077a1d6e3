package ai.metaverse.voiceassistant.base_lib.data.remote.exception

/**
 * Open base for network-level API failures, extended by the timeout and unavailable cases.
 */
open class ApiNetworkException(cause: Throwable) : AbstractAppException(cause)
