/*
 * Gives fragments text-to-speech, loading and snackbar helpers, subscription state, grid sizing
 * and a per-command usage counter. setupView builds the speech engine with this fragment as its
 * init listener, so onInit applies voice, rate and pitch once the engine is ready. After that,
 * speakOut speaks, onHiddenChanged stops speech and onDestroyView shuts the engine down. Until
 * setupView has run, speakOut does nothing because the engine is null. isReachThreshold keeps its
 * counts in injected storage, keyed by command name.
 */
package ai.metaverse.voiceassistant.base_lib.base

import ai.metaverse.voiceassistant.base_lib.R
import ai.metaverse.voiceassistant.base_lib.data.local.IStorage
import ai.metaverse.voiceassistant.base_lib.localevent.CommandType
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.viewbinding.ViewBinding
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.views.base.CommonBaseFragment
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.Locale

abstract class BaseFragment<VB : ViewBinding>(
    clazz: Class<VB>
) : CommonBaseFragment<VB>(clazz), TextToSpeech.OnInitListener {

    /**
     * Null before setupView and again after onDestroyView; every use goes through a safe call, so
     * calls outside that window do nothing.
     */
    private var textToSpeech: TextToSpeech? = null
    protected var animation: LayoutAnimationController? = null
    protected var spanCount: Int = 0
    protected var spacingInPixels = 0
    /**
     * Shows nothing when getViewbinding returns null.
     */
    fun showSnackBar(message: String) {
        getViewbinding()?.root?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }

    /**
     * Only a host that is a BaseActivity shows the loader; any other host ignores the call.
     */
    fun showLoading() {
        (getLifecycleActivity() as? BaseActivity<*>)?.showLoading()
    }

    override fun hideLoading() {
        (getLifecycleActivity() as? BaseActivity<*>)?.hideLoading()
    }


    override fun getLayoutResourceId(): Int {
        return 0
    }

    abstract val viewModel: BaseViewModel?
    var callBackWhenTTSDone: ((Int) -> Unit)? = null

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Stops current speech so it does not go on while the fragment is not shown.
            textToSpeech?.stop()
        }
    }

    fun speakOut(prefixCommand: String, text: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val selectedLanguage: Locale = Locale.ENGLISH
            // Each call resets the language to plain English with no country, replacing the US
            // locale set in onInit.
            textToSpeech?.setLanguage(Locale(selectedLanguage.language))
            // QUEUE_FLUSH drops whatever is being spoken or queued; speakOut("Weather", "Sunny")
            // speaks the single utterance "Weather... Sunny".
            textToSpeech?.speak(
                "$prefixCommand... $text",
                TextToSpeech.QUEUE_FLUSH,
                null,
                null
            )
        }
    }

    override fun onInit(status: Int) {
        // The engine calls this once binding finishes; voice, rate and pitch are applied only on
        // success.
        if (status == TextToSpeech.SUCCESS) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val features: MutableSet<String> = HashSet()
                features.add("male")
                val customVoice = Voice(
                    "en-us-x-sfg#male_2-local",
                    Locale.US,
                    Voice.QUALITY_HIGH,
                    Voice.LATENCY_LOW,
                    true,
                    features
                )
                textToSpeech?.setVoice(customVoice)
                // 0.8 sets speech rate and pitch 20% below the engine's normal value of 1.0.
                textToSpeech?.setSpeechRate(0.8f)
                textToSpeech?.setPitch(0.8f)
                textToSpeech?.setLanguage(Locale.US)
                val result1 =
                    textToSpeech?.setVoice(customVoice)
                if (result1 == TextToSpeech.LANG_MISSING_DATA || result1 == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Timber.d("TTS: This Language is not supported")
                }
            }
        } else {
            Timber.d("TTS: Init failed!")
        }
    }

    protected var isSubscriptionActive: Boolean = false
        private set
    private val pref by inject<IStorage>()
    private val billingClientManager by inject<BillingClientManager>()

    override fun setupView(savedInstanceState: Bundle?) {
        // set up for text to speech
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // env >= 5.0.0
            // Requests the engine package by name and passes this fragment as the init listener,
            // so onInit runs once the engine is ready.
            textToSpeech =
                TextToSpeech(requireContext(), this, "com.google.android.tts").apply {
                    val features: MutableSet<String> = HashSet()
                    features.add("male")
                    Timber.d("$voices")
                    val customVoice = Voice(
                        "en-us-x-sfg#male_2-local",
                        Locale.US,
                        Voice.QUALITY_HIGH,
                        Voice.LATENCY_LOW,
                        true,
                        features
                    )
                    setVoice(customVoice)
                    setSpeechRate(0.8f)
                    setPitch(0.8f)
                    setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                        override fun onStart(p0: String?) {
                        }

                        override fun onDone(utterId: String?) {
                        }

                        override fun onError(p0: String?) {

                        }

                    })
                }
        } else { // env < 5.0.0
            textToSpeech = TextToSpeech(requireContext(), this)
        }

        animation = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_animation_fall_down)

        // Observed with the view lifecycle, so updates stop when the view is destroyed; the flag
        // stays false until the first value arrives.
        billingClientManager.isAppPurchasedLiveData().observe(viewLifecycleOwner) {
            isSubscriptionActive = it
        }
        // Tablets get common_margin and four columns; phones get common_margin_divided and two.
        spacingInPixels = if (isTablet()) {
            resources.getDimensionPixelSize(R.dimen.common_margin)
        } else {
            resources.getDimensionPixelSize(R.dimen.common_margin_divided)
        }
        spanCount = if (isTablet()) 4 else 2

    }

    /**
     * The engine is made for each view in setupView, so it is released with that view.
     */
    override fun onDestroyView() {
        textToSpeech?.shutdown()
        // Clearing the field turns later speakOut and onHiddenChanged calls into no-ops instead of
        // using a shut-down engine.
        textToSpeech = null
        super.onDestroyView()
    }

    /**
     * Records one use of commandName in storage and reports whether it may run. A null name
     * returns false and is not counted. The count is written before the check, so it grows even
     * when false is returned. For "basic" or "musics", the lowercased BASIC and MUSICS names
     * matched exactly, the first call reads 0, stores 1 and returns false; the second reads 1 and
     * returns true. Any other name passes whenever its stored count is at least 0, and that
     * includes the first call.
     */
    fun isReachThreshold(commandName: String?): Boolean {

        if (commandName == null) {
            return false
        }

        val currentCount = pref.getInt(commandName, 0)
        val newCount = currentCount + 1

        // store the incremented count
        pref.setInt(commandName, newCount)


        val allowInstantly =
            (commandName == CommandType.BASIC.name.lowercase()) ||
                    (commandName == CommandType.MUSICS.name.lowercase())

        if (allowInstantly) {
            return currentCount >= 1
        } else {
            return currentCount >= 0
        }

    }
}
