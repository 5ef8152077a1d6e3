/*
 * Single publish subject for app-wide events. post pushes any object to the subscribers of that
 * moment, and a counter hands out listener ids that key the tracked disposables.
 */
package co.solvaza.library.managers

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.concurrent.atomic.AtomicInteger

/**
 * App-wide event bus. Listeners subscribe to publisher.ofType(...) and keep the disposables in
 * tracking under their own id, so unRegister drops all of them at once.
 */
object RxBus {

    /**
     * Serialized so posts from several threads reach subscribers one at a time. An event posted
     * while nothing subscribes is lost.
     */
    val publisher: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    val tracking: MutableMap<Int, CompositeDisposable> = mutableMapOf()

    private val lastUUID = AtomicInteger(0)

    /**
     * A new id on every call, so each listener gets its own bucket in tracking.
     */
    fun getNewUUID(): Int = lastUUID.incrementAndGet()

    fun post(event: Any) {
        publisher.onNext(event)
    }

    fun unRegister(listener: RxBusListener) {
        // Removes the listener's bucket and disposes it; an unknown id does nothing.
        tracking.remove(listener.viewUUID)?.dispose()
    }
}
