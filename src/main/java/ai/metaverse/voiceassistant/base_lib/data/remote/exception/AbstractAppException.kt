/*
 * Common base that wraps a cause for the app's API failure exceptions.
 */
package ai.metaverse.voiceassistant.base_lib.data.remote.exception

abstract class AbstractAppException(cause: Throwable): java.lang.Exception(cause)
