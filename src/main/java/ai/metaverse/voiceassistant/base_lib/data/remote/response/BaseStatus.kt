package ai.metaverse.voiceassistant.base_lib.data.remote.response

/**
 * Status of a resource.
 */
enum class BaseStatus {
    /**
     * IDLE is what the secondary BaseResponse constructor always produces.
     */
    SUCCESS, ERROR, LOADING, IDLE
}
