/*
 * Runs a block after a delay on the calling thread's looper.
 */
package ai.metaverse.voiceassistant.base_lib.extension

import android.os.Handler

fun delay(
    time : Long, block: () -> Unit
){
    // The no-argument Handler binds to the current thread's Looper, so the caller's thread must
    // have one.
    Handler().postDelayed({
        block.invoke()
    }, time)
}
