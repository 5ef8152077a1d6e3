/*
 * Shares the threading and loading-flag chain applied to API observables, and lets a subscription
 * be tied to a view model's lifetime.
 */
package ai.metaverse.voiceassistant.base_lib.utils

import ai.metaverse.voiceassistant.base_lib.base.BaseViewModel

import androidx.lifecycle.MutableLiveData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

object RxUtils {

    /**
     * Runs the call on io, delivers on the main thread, and posts loading true on subscribe and
     * false when the call ends, fails or is disposed.
     */
    fun <T : Any> applyApiSchedulers(loading: MutableLiveData<Event<Boolean>>): ObservableTransformer<T, T> {
        // postValue is used because doOnSubscribe runs on the subscribing thread, and doFinally
        // can run on whichever thread disposes. Neither has to be the main thread.
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.postValue(Event(true)) }
                .doFinally { loading.postValue(Event(false)) }
        }
    }
}

/**
 * Hands the subscription to the view model, which disposes it when it is cleared.
 */
fun Disposable.add(viewModel: BaseViewModel) {
    viewModel.addDisposable(this)
}
