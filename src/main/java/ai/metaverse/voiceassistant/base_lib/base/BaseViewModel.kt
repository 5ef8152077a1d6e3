/*
 * Base ViewModel that tracks Rx subscriptions, exposes one-shot UI behaviors and identifies itself
 * to RxBus. Subclasses register subscriptions through addDisposable, and they are disposed in
 * onCleared. postEvent wraps each behavior in Event for the behavior LiveData.
 * launchResponsibility collects a suspending flow source in viewModelScope and pushes each
 * emission to the caller's LiveData as a SingleEvent.
 */
package ai.metaverse.voiceassistant.base_lib.base

import ai.metaverse.voiceassistant.base_lib.data.remote.response.BaseResponse
import ai.metaverse.voiceassistant.base_lib.utils.Event
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.RxBusListener
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel(), RxBusListener {
    val loading: MutableLiveData<Event<Boolean>> = MutableLiveData()
    private var compositeDisposable: CompositeDisposable? = null
    private val _behavior = MutableLiveData<Event<BaseBehavior>>()
    val behavior: LiveData<Event<BaseBehavior>>
        get() = _behavior
    /**
     * The id is created on first use and then reused, so getViewUUID returns the same value every
     * time.
     */
    private val uuid: Int by lazy { RxBus.getNewUUID() }

    fun addDisposable(disposable: Disposable) {
        // Recreate the container once it has been disposed
        if (compositeDisposable == null || (compositeDisposable != null && compositeDisposable!!.isDisposed)) {
            compositeDisposable =
                CompositeDisposable()
        }
        compositeDisposable?.add(disposable)
    }

    override fun onCleared() {
        // clear disposes every added subscription but keeps the container usable.
        compositeDisposable?.clear()
        super.onCleared()
    }

    fun postEvent(event: BaseBehavior) {
        // postValue may be called from any thread; if several values are posted before the main
        // thread runs, only the last is delivered.
        _behavior.postValue(Event(event))
    }

    override fun getViewUUID(): Int {
        return uuid
    }


    protected fun <T> launchResponsibility(isUpdateLoadingFlag: Boolean = true, liveData: MutableLiveData<SingleEvent<BaseResponse<T>>>, reposibleCalling: suspend () -> Flow<BaseResponse<T>>) {
        viewModelScope.launch {
            val flow = reposibleCalling()
            flow.collect {
                it.also {
                    // Each response gets a fresh SingleEvent, so every emission can be consumed
                    // once.
                    liveData.value = SingleEvent(it)
                }
            }
        }
    }

}
