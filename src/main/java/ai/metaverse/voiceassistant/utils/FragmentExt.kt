/*
 * Helpers for fragments and edit texts: status bar styling through the host activity, a debounced
 * stream of search text, and running a task behind an interstitial ad. Each Fragment helper works
 * through activity and does nothing while the fragment is detached, so calls made at that time are
 * dropped without notice. The search stream emits on the main thread, so subscribers can update
 * views directly.
 */
package ai.metaverse.voiceassistant.utils

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import co.solvaza.library.managers.InterstitialAdCallback
import co.solvaza.library.managers.MultiAdsManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Restores the default system UI flags and an opaque black bar, which undoes
 * setTranslucentStatusBar.
 */
fun Fragment.removeTranslucentStatusBar() {
    activity?.let {
        it.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        it.window.statusBarColor = Color.BLACK
    }
}

/**
 * Mirrors Activity.setTranslucentStatusBar for the host activity.
 */
fun Fragment.setTranslucentStatusBar() {
    activity?.let {
        it.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        it.setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        it.window.statusBarColor = Color.TRANSPARENT
    }
}

/**
 * Each call registers another TextWatcher on this view, so call it once per view to get a single
 * stream.
 */
fun AppCompatEditText.genFlowSearching(): Flowable<String> {
    val observable: PublishSubject<String> = PublishSubject.create()
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Nothing here
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Nothing here
        }

        override fun afterTextChanged(s: Editable?) {
            // This runs after every edit, including text set from code.
            observable.onNext(s.toString())
        }
    })
    // Only the newest text is kept. Typing "a", "ab", "abc" within 300 ms emits only "abc", and
    // erasing to "ab" then retyping "abc" within one window is dropped as a repeat.
    return observable.toFlowable(BackpressureStrategy.LATEST)
        .debounce(300, TimeUnit.MILLISECONDS)
        .distinctUntilChanged()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * Shows an interstitial ad and runs [actualTask] when it is closed; runs it at once if no ad is shown.
 * [onShowInterAdsFail] is invoked when no ad is shown.
 */
fun Fragment.showInterAds(
    adsManager: MultiAdsManager,
    eventType: String,
    isShowNow: Boolean,
    actualTask: (() -> Unit)? = null,
    onShowInterAdsFail: (() -> Unit)? = null
) {
    // If the fragment is detached, neither callback runs.
    activity?.let { activity ->
        if (adsManager.isShowAds()) {
            val isShowingAds = adsManager.showInterstitialAd(
                activity,
                eventType,
                isShowNow,
                object : InterstitialAdCallback {
                    override fun onClosed() {
                        actualTask?.invoke()
                    }
                })
            if (!isShowingAds) {
                actualTask?.invoke()
                // Unlike the Activity version, a failed show also calls onShowInterAdsFail, after
                // actualTask.
                onShowInterAdsFail?.invoke()
            }
        } else {
            // Ads being switched off doesn't count as a failure, so onShowInterAdsFail isn't
            // called here.
            actualTask?.invoke()
        }
    }
}
