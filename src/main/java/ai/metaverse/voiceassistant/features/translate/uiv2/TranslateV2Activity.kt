/*
 * Runs the voice translate screen. Two fragments share one container and are swapped by hiding and
 * showing them. The activity also owns the speech recognizer, the microphone permission flow, the
 * top and bottom bars and a banner ad. Shared state lives in TranslateV2ViewModel as LiveData:
 * isRecording drives the microphone animation, isSelectionMode and the active fragment decide
 * which bars show, the two selected-language values fill the language button, and fragmentTag
 * carries the visible fragment across recreation. A microphone tap checks RECORD_AUDIO and then
 * listens in the saved or default language, and the first recognition result is posted to
 * listenedSentence.
 */
package ai.metaverse.voiceassistant.features.translate.uiv2

import ai.metaverse.voiceassistant.App
import ai.metaverse.voiceassistant.BannerAdsScreen
import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.base.BaseActivity
import ai.metaverse.voiceassistant.base_lib.base.BaseFragment
import ai.metaverse.voiceassistant.base_lib.base.SingleEvent
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.SupportLanguage
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.databinding.ActivityTranslateV2Binding
import ai.metaverse.voiceassistant.features.translate.uiv2.translatelist.LanguageListV2Fragment
import ai.metaverse.voiceassistant.features.translate.uiv2.translatelist.TranslateListV2Fragment
import ai.metaverse.voiceassistant.utils.AdsThreshold
import ai.metaverse.voiceassistant.utils.TypeAdsThreshold
import ai.metaverse.voiceassistant.utils.setupBanner
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager
import com.blongho.country_data.World
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import eightbitlab.com.blurview.RenderScriptBlur
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The speech recognizer is rebuilt after every error and released in onDestroy.
 */
class TranslateV2Activity : BaseActivity<ActivityTranslateV2Binding>(ActivityTranslateV2Binding::class.java) {
    private val adsThreshold: AdsThreshold by inject()
    private val billingClientManager: BillingClientManager by inject()
    private val multiAdsManager: MultiAdsManager by inject()

    override val viewModel: TranslateV2ViewModel by viewModel()
    private val translateListFragment: TranslateListV2Fragment by lazy { TranslateListV2Fragment() }
    private val languageListFragment: LanguageListV2Fragment by lazy { LanguageListV2Fragment() }
    /**
     * Starts as the translate list because initFragments adds that fragment without hiding it.
     * Every later switch goes through replaceActiveFragmentBy, so this field always names the
     * fragment last shown.
     */
    private var activeFragment: Fragment = translateListFragment

    override fun setupView(savedInstanceState: Bundle?) {
        // The view model can outlive a recreated activity, so the flag is reset here. Otherwise
        // the new screen could show the recording state while its fresh recognizer is idle.
        viewModel.isRecording.value = false
        setupSpeechRecognizer()
        setupBlurView()
        observeResponse()
        initFragments()
        viewModel.initPrefixCommandFromLocal()
        viewbinding.adView.setupBanner(this, multiAdsManager, billingClientManager, BannerAdsScreen.TRANSLATE)
        viewbinding.btnBack.setOnSingleClickListener {
            onBackPressed()
        }
        viewbinding.tvDone.setOnSingleClickListener {
            viewModel.isSelectionMode.value = false
        }
        viewbinding.btnSelectLang.setOnSingleClickListener {
            replaceActiveFragmentBy(languageListFragment)
        }
        viewbinding.animationViewRecording.setOnSingleClickListener {
            // A tap while recording does not start a second session, but the tracking event below
            // is still logged on every tap.
            if (viewModel.isRecording.value != true) {
                checkPermission(Manifest.permission.RECORD_AUDIO, RECORD_AUDIO_PERMISSION_CODE)
            }
            viewModel.logTranslateEventTracking()
        }

        // Fills the language button from the saved preference through the selectedLangFromAll
        // observer. A null value leaves the button unchanged.
        viewModel.selectedLangFromAll.value = viewModel.getSavedLangFromPre()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The tag is kept in the view model rather than the bundle. After recreation, the
        // fragmentTag observer reads it back and shows the same fragment again.
        viewModel.fragmentTag.value = if (activeFragment is TranslateListV2Fragment) TranslateListV2Fragment.TAG else LanguageListV2Fragment.TAG
        super.onSaveInstanceState(outState)
    }

    private fun initFragments() {
        // replace drops the fragments restored after a recreation, so the container holds only
        // these two
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, languageListFragment, LanguageListV2Fragment.TAG)
            .hide(languageListFragment)
            .commit()

        // Added without hide, so the translate list is the visible fragment and matches the
        // initial activeFragment.
        supportFragmentManager.beginTransaction()
            .add(R.id.frameLayout, translateListFragment, TranslateListV2Fragment.TAG)
            .commit()
    }

    private fun bindingBtnSelectLang(lang: SupportLanguage) {
        viewbinding.apply {
            // Uses the application context, so the flag load follows the application's lifecycle
            // rather than this activity's.
            Glide.with(App.applicationContext())
                .load(World.getFlagOf(lang.countryCode ?: ""))
                .circleCrop()
                .into(flagCircle)
            tvLanguage.text = lang.countryName
        }
    }

    private fun observeResponse() {
        viewModel.apply {
            // Only the two known tags switch fragments; any other value is ignored.
            fragmentTag.observe(this@TranslateV2Activity) {
                if (it == TranslateListV2Fragment.TAG) {
                    replaceActiveFragmentBy(translateListFragment)
                } else if (it == LanguageListV2Fragment.TAG) {
                    replaceActiveFragmentBy(languageListFragment)
                }
            }
            isSelectionMode.observe(this@TranslateV2Activity) {
                handleSelectionMode(it)
            }
            // Both the recent and the full language lists feed the same button, so whichever
            // changed last wins. Null selections are skipped.
            selectedLangFromRecent.observe(this@TranslateV2Activity) { lang ->
                lang?.let {
                    bindingBtnSelectLang(it)
                }
            }
            selectedLangFromAll.observe(this@TranslateV2Activity) { lang ->
                lang?.let {
                    bindingBtnSelectLang(it)
                }
            }
            isRecording.observe(this@TranslateV2Activity) { isRecording ->
                viewbinding.apply {
                    if (isRecording) {
                        // Widens the frame range to the whole animation before playing. When
                        // recording stops, the animation pauses and rewinds to frame 0 so the idle
                        // look is the first frame.
                        animationViewRecording.setMinAndMaxFrame(0, Int.MAX_VALUE)
                        animationViewRecording.playAnimation()
                    } else {
                        animationViewRecording.pauseAnimation()
                        animationViewRecording.setFrame(0)
                    }
                    animationTapText.visibility = if (isRecording) View.GONE else View.VISIBLE
                    animationSoundWave.visibility = if (isRecording) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Selection mode swaps the language button for the Done button and hides the bottom blur.
     * tvDone clears the mode, and this method restores the bars.
     */
    private fun handleSelectionMode(isSelectionMode: Boolean) {
        viewbinding.apply {
            title.visibility = if (isSelectionMode) View.INVISIBLE else View.VISIBLE
            btnSelectLang.visibility = if (isSelectionMode) View.GONE else View.VISIBLE
            tvDone.visibility = if (isSelectionMode) View.VISIBLE else View.GONE
            blurView.visibility = if (isSelectionMode) View.GONE else View.VISIBLE
        }
    }

    private fun replaceActiveFragmentBy(byFragment: Fragment) {
        // The swap is skipped once the fragment manager is destroyed, and activeFragment then
        // keeps its old value. commitAllowingStateLoss lets the swap run after
        // onSaveInstanceState, when a plain commit would throw.
        if (!supportFragmentManager.isDestroyed) {
            supportFragmentManager.beginTransaction()
                .hide(activeFragment)
                .show(byFragment)
                .commitAllowingStateLoss()
            activeFragment = byFragment
        }

        // The bars are refreshed even when the swap was skipped, so they follow activeFragment.
        handleTopbar()
        handleBottomBar()
    }

    private fun setupBlurView() {
        val rootView = window.decorView
        val windowBackground = rootView.background
        // Blurs whatever is drawn in container. The window background is used as the clear
        // drawable so transparent areas do not blur to black. The radius is 20.
        viewbinding.blurView.setupWith(viewbinding.container, RenderScriptBlur(this))
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(20f)
    }

    private fun handleBottomBar() {
        viewbinding.apply {
            when (activeFragment) {
                is LanguageListV2Fragment -> {
                    blurView.visibility = View.GONE
                }

                is TranslateListV2Fragment -> {
                    // On the translate list, the bottom blur still depends on selection mode,
                    // matching handleSelectionMode.
                    blurView.visibility = if (viewModel.isSelectionMode.value == true) View.GONE else View.VISIBLE
                }
            }
        }
    }

    private fun handleTopbar() {
        viewbinding.apply {
            when (activeFragment) {
                is LanguageListV2Fragment -> {
                    topbar.visibility = View.GONE
                }

                is TranslateListV2Fragment -> {
                    topbar.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onBackPressed() {
        // The active fragment gets the first chance to handle Back; only a result of true consumes
        // it. Otherwise the language list returns to the translate list, and the translate list
        // closes the activity.
        if ((activeFragment as? BaseFragment<*>)?.onBackPress() != true) {
            if (activeFragment is LanguageListV2Fragment) {
                replaceActiveFragmentBy(translateListFragment)
            } else {
                super.onBackPressed()
            }
        }
    }

    private var speechRecognizer: SpeechRecognizer? = null
    private fun setupSpeechRecognizer() {
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this@TranslateV2Activity)

        speechRecognizer?.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(bundle: Bundle) {
            }

            override fun onBeginningOfSpeech() {
            }

            override fun onRmsChanged(rmsdB: Float) {
            }

            override fun onBufferReceived(bytes: ByteArray) {
            }

            override fun onEndOfSpeech() {
                stopListen()
            }

            override fun onError(error: Int) {
                // The failed recognizer is destroyed and a new one is created with this same
                // listener, so the next tap starts from a fresh instance. The recording flag is
                // cleared so the animation stops.
                speechRecognizer?.destroy()
                setupSpeechRecognizer()
                viewModel.isRecording.value = false
            }

            override fun onResults(data: Bundle) {
                // stopListen may already have run from onEndOfSpeech; calling it again only
                // re-sets the flag and asks the recognizer to stop.
                stopListen()
                val results: java.util.ArrayList<String>? = data
                    .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)

                if (results != null) {
                    // Only the first string in RESULTS_RECOGNITION is used, wrapped in a
                    // SingleEvent. A null list posts nothing.
                    viewModel.listenedSentence.value = SingleEvent(results[0])
                }
            }

            override fun onPartialResults(bundle: Bundle) {

            }

            override fun onEvent(eventType: Int, bundle: Bundle) {
            }
        })
    }

    private fun startListen() {
        // The language comes from the saved preference and falls back to the default language's
        // code. If both are null, nothing starts and isRecording stays false.
        var langCode: String? = viewModel.getSavedLangFromPre()?.langCode
        if (langCode == null) {
            langCode = viewModel.defaultLang.value?.leakContent?.langCode
        }
        if (langCode != null) {
            try {
                val recognizerIntent = Intent().apply {
                    action = RecognizerIntent.ACTION_RECOGNIZE_SPEECH
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE, langCode)
                    putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
                }

                speechRecognizer?.startListening(recognizerIntent)
                // Set only after startListening returns without throwing. A failure is logged and
                // leaves the animation idle.
                viewModel.isRecording.value = true
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

    }

    private fun stopListen() {
        viewModel.isRecording.value = false
        speechRecognizer?.stopListening()
    }

    fun checkPermission(permission: String, requestCode: Int) {
        // A denied permission triggers the system request, and its answer arrives in
        // onRequestPermissionsResult. A held permission passes startListen to adsThreshold as a
        // callback under the TAPTOTALK event type.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
        } else {
            adsThreshold.onEvent(TypeAdsThreshold.TAPTOTALK.typeName) {
                startListen()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RECORD_AUDIO_PERMISSION_CODE) {
            // An empty grantResults array is treated as a denial. A grant calls startListen
            // directly, without the adsThreshold step that checkPermission uses.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startListen()
            } else {
                // The rationale check returns true after a plain denial, which gets a short toast.
                // Otherwise, including below API 23, a persistent snackbar offers the settings
                // screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    Toast.makeText(
                        this,
                        this.getString(R.string.permission_record_denied),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    showSnackAction(
                        R.string.permission_record_denied_never_ask_again,
                        R.string.setting,
                        Snackbar.LENGTH_INDEFINITE
                    )
                    {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // A package URI for this app's own package name makes the settings action
                        // open this app's details page, where the permission can be granted by
                        // hand.
                        val uri: Uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        try {
            // Releases the recognizer before the activity is torn down. Any exception is only
            // logged so that super.onDestroy still runs.
            speechRecognizer?.destroy()
        } catch (e: Exception) {
            Timber.d("speechRecognizer err = ${e.message}")
        }

        super.onDestroy()
    }

    companion object {
        /**
         * A null context does nothing.
         */
        fun start(context: Context?) {
            context?.run {
                startActivity(Intent(this, TranslateV2Activity::class.java))
            }
        }

        /**
         * Passed to requestPermissions and compared in onRequestPermissionsResult, so both sides
         * must use this same value.
         */
        const val RECORD_AUDIO_PERMISSION_CODE = 100
    }
}
