package ai.metaverse.voiceassistant.base_lib.data.remote.exception

/**
 * An error answer from the server (an HTTP error); open so unknown failures can share it.
 */
open class ApiServerException(cause: Throwable) : AbstractAppException(cause)
