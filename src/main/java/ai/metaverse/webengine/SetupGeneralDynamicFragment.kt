/*
 * Hosts a GeckoView that runs a device setup web flow and reacts to each page address the session
 * reaches. The setup page is chosen from deviceType. The navigation delegate keeps a small state
 * in `state`. A sign-in page sets it to NEED_LOGIN, and a setup page stores its own address.
 * Reaching the exact home address either reloads the setup page after a sign-in or ends the flow.
 * Ending the flow posts SETUP_DONE, saves a flag keyed by deviceType, hides the web view and shows
 * a Done button that finishes the hosting activity.
 */
package ai.metaverse.webengine

import ai.metaverse.voiceassistant.base_lib.data.local.SharedPreferencesStorage
import ai.metaverse.voiceassistant.features.main.SETUP_DONE
import ai.metaverse.webengine.databinding.FragmentSetupGeneralDynamicBinding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import co.solvaza.library.managers.EventInfo
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.logEventTracking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoSessionSettings
import org.mozilla.geckoview.WebExtension

import timber.log.Timber

/**
 * A null deviceType selects the generic index page and empty event parameters, and skips the
 * SETUP_DONE post and the saved flag.
 */
class SetupGeneralDynamicFragment(private val deviceType : String?=null) : Fragment() {
    private var binding: FragmentSetupGeneralDynamicBinding? = null
    /**
     * This and the next three addresses are matched with contains, so any address that includes
     * them counts. linkHome is matched only by exact equality.
     */
    private val linkTrackingSetup = "http://alexa.amazon.com/spa/oobe.html?deviceType="
    private val linkTrackingCancelSetup = "oobeCancelled"
    private val linkTrackingLogin = "https://www.amazon.com/ap/signin"
    private val linkTrackingRegister = "https://www.amazon.com/ap/register"
    private val linkHome = "https://alexa.amazon.com/spa/index.html#cards"
    /**
     * Holds either NEED_LOGIN or the last address that contained linkTrackingSetup. It starts
     * empty, so reaching home with no sign-in seen is treated as a finished setup.
     */
    var state : String = ""
    /**
     * Assigned only when onCreateView has a context, and read when the home page marks setup
     * finished.
     */
    private lateinit var pref : SharedPreferencesStorage

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        context?.let {
            pref = SharedPreferencesStorage(it)
        }
        binding = FragmentSetupGeneralDynamicBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the start event with a setup_now_* parameter, or an empty one for an unknown
        // device.
        logEvent(EventTracking.AlexaSetupNow(getButtonParamName()))
        // Runs before initGecko, so cookies are removed before the session is created and the
        // first page loads.
        clearCookies(context)
        initGecko()
    }

    private fun initGecko(){
        val resources = requireContext().resources
        // For example, a deviceType equal to DeviceType.TAP.value loads R.string.link_setup_tap. A
        // null or unmatched value falls back to the fixed index address.
        val linkSetup = when (deviceType) {
            DeviceType.ECHO.value -> resources.getString(R.string.link_setup_echo)
            DeviceType.ECHO_DOT.value -> resources.getString(R.string.link_setup_echo_dot)
            DeviceType.ECHO_PLUS.value -> resources.getString(R.string.link_setup_echo_plus)
            DeviceType.TAP.value -> resources.getString(R.string.link_setup_tap)
            else -> {
                "https://alexa.amazon.com/spa/index.html"
            }
        }
        val geckoSession = GeckoSession()
        val runtime = GeckoRuntime.getDefault(requireContext())
        // Logs incoming JSON object messages and returns null, so no reply is sent back to the
        // extension.
        val messageDelegate: WebExtension.MessageDelegate =
            object : WebExtension.MessageDelegate {
                override fun onMessage(
                    nativeApp: String,
                    message: Any,
                    sender: WebExtension.MessageSender
                ): GeckoResult<Any>? {
                    if (message is JSONObject) {
                        Timber.d("onMessage = $message")
                    }
                    return null
                }
            }
        geckoSession.navigationDelegate = object : GeckoSession.NavigationDelegate {
            override fun onLocationChange(session: GeckoSession, url: String?) {
                super.onLocationChange(session, url)
                url?.let {
                    // Checks run in order. The exact home match comes first, then the substring
                    // checks, where only the first matching branch runs.
                    when (it) {
                        linkHome -> {
                            when (state) {
                                // Reaching home while state is NEED_LOGIN means sign-in finished
                                // without setup, so the setup page is loaded again. State stays
                                // NEED_LOGIN until a setup address replaces it.
                                STATESETUP.NEED_LOGIN.value -> binding?.geckoView?.session?.loadUri(linkSetup)
                                else -> {
                                    binding?.apply {
                                        // This inner `it` is the device type, not the address. The
                                        // preference saved under the device type string is set to
                                        // true.
                                        deviceType?.let {
                                            RxBus.post(SETUP_DONE)
                                            pref.setBoolean(deviceType,true)
                                        }
                                        (activity as? HomeDynamicActivity)?.changeToolbarTitle()
                                        geckoView.visibility = View.GONE
                                        btnDone.visibility = View.VISIBLE
                                        logEvent(EventTracking.AlexaSetupSuccess(getButtonParamName(true)))
                                    }
                                }
                            }

                        }
                        else -> {
                            if (it.contains(linkTrackingSetup)) {
                                // Stores the whole address, which clears a NEED_LOGIN state so the
                                // next home visit ends the flow.
                                state = it
                            } else if (it.contains(linkTrackingLogin)) {
                                state = STATESETUP.NEED_LOGIN.value
                                logEvent(EventTracking.AlexaAction("sign_in"))
                            } else if (it.contains(linkTrackingCancelSetup)) {
                                shutDownSetupFlow()
                            } else if (it.contains(linkTrackingRegister)) {
                                logEvent(EventTracking.AlexaAction("create_account"))
                                // Registration opens in an external app, and goBack returns the
                                // Gecko session to the page it left.
                                openWebPage(it)
                                session.goBack()
                            }
                        }
                    }
                }
            }
        }
        // ensureBuiltIn completes asynchronously, and the message delegate is attached only if a
        // non-null extension is returned.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            runtime.webExtensionController
                .ensureBuiltIn("resource://android/assets/gecko/", "messaging@solvaza.co")
                .accept { extension: WebExtension? ->
                    if (extension != null) {
                        geckoSession.webExtensionController.setMessageDelegate(
                            extension,
                            messageDelegate,
                            "browser"
                        )
                    }
                }
        }
        // The session is opened on the runtime before it is attached to the view and given an
        // address.
        geckoSession.open(runtime)
        binding?.apply {
            // A session already on the view is kept. In that case the new session still loads the
            // address but is not the one shown.
            if (geckoView.session == null) {
                geckoView.session = geckoSession
            }
            geckoSession.loadUri(linkSetup)
            geckoSession.settings.setUserAgentMode(GeckoSessionSettings.USER_AGENT_MODE_DESKTOP)
            // The Done button sends the setup_done_* event, then finishes the activity through
            // shutDownSetupFlow.
            btnDone.setOnSingleClickListener {
                logEvent(EventTracking.AlexaSetupDone(getButtonParamName(true)))
                shutDownSetupFlow()
            }
        }
    }

    override fun onDestroyView() {
        // The session opened in initGecko is closed with its view.
        binding?.geckoView?.session?.close()
        super.onDestroyView()
    }

    /**
     * Does nothing when the host is not a HomeDynamicActivity.
     */
    private fun shutDownSetupFlow() {
        (activity as? HomeDynamicActivity)?.finish()
    }

    private fun logEvent(eventInfo : EventInfo){
        logEventTracking(eventInfo)
    }

    /**
     * For example, with deviceType equal to DeviceType.ECHO_DOT.value, true gives "setup_done_dot"
     * and false gives "setup_now_dot". Any other value gives "".
     */
    private fun getButtonParamName(setupDone : Boolean = false) : String{
        var param = ""
        if (setupDone){
            param = when (deviceType) {
                DeviceType.ECHO.value -> {"setup_done_echo"}
                DeviceType.ECHO_DOT.value -> {"setup_done_dot"}
                DeviceType.ECHO_PLUS.value -> {"setup_done_plus"}
                DeviceType.TAP.value -> {"setup_done_tap"}
                else -> {""}
            }
        } else {
            param = when (deviceType) {
                DeviceType.ECHO.value -> {"setup_now_echo"}
                DeviceType.ECHO_DOT.value -> {"setup_now_dot"}
                DeviceType.ECHO_PLUS.value -> {"setup_now_plus"}
                DeviceType.TAP.value -> {"setup_now_tap"}
                else -> {""}
            }
        }
        return param
    }

    /**
     * Hands the address to whatever app handles ACTION_VIEW for it.
     */
    fun openWebPage(url: String) {
        val webpage: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        startActivity(intent)
    }

    /**
     * Only the string value is stored in `state` and compared against it.
     */
    enum class STATESETUP(val value: String) {
        NEED_LOGIN("NEED_LOGIN")
    }

    private fun clearCookies(context: Context?) {
        // From API 22, removeAllCookies runs without a callback and is followed by flush. Older
        // versions use the CookieSyncManager sequence, which needs a context, so a null context
        // clears nothing there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } else if (context != null) {
            val cookieSyncManager = CookieSyncManager.createInstance(context)
            cookieSyncManager.startSync()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncManager.stopSync()
            cookieSyncManager.sync()
        }
    }
}
