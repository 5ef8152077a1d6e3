/*
 * Makes a LiveData value act only once. Event records on its first read that it was handled, and
 * EventObserver forwards only what that first read returns, so a value delivered again, to a new
 * or a second observer, is dropped.
 */
package ai.metaverse.voiceassistant.base_lib.utils

import androidx.lifecycle.Observer

/**
 * Wraps a value posted through LiveData so that it is handled only once.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content the first time and null afterwards.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}

/**
 * Calls [onEventUnhandledContent] only for events that have not been handled yet.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        // A null content reads the same as an already handled event, so for a nullable T the
        // callback never receives null.
        value.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
