/*
 * Hands out RxJava's shared io scheduler and the Android main-thread scheduler from one object, so
 * callers ask it rather than the static factories.
 */
package ai.metaverse.voiceassistant.base_lib.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * io() for database and network work, ui() for the main thread.
 */
class SchedulerProvider {
    fun io(): Scheduler = Schedulers.io()

    fun ui(): Scheduler = AndroidSchedulers.mainThread()
}
