/*
 * Lets a component accept a no-argument callback for when loading finishes.
 */
package ai.metaverse.voiceassistant.base_lib.base

interface OnFinishLoadingListener {
    fun setOnFinishLoadingListener(listener: () -> Unit)
}
