package ai.metaverse.voiceassistant.features.setup.genaralsetup

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.base.BaseFragment
import ai.metaverse.voiceassistant.base_lib.localevent.BuyProduct
import ai.metaverse.voiceassistant.base_lib.localevent.CommandSelected
import ai.metaverse.voiceassistant.base_lib.localevent.CommandType
import ai.metaverse.voiceassistant.base_lib.localevent.ScreenType
import ai.metaverse.voiceassistant.base_lib.localevent.SetupSelected
import ai.metaverse.voiceassistant.base_lib.localevent.SetupType
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.base_lib.utils.gone
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.databinding.FragmentSetupGeneralBinding
import ai.metaverse.voiceassistant.model.SetupGuide
import ai.metaverse.voiceassistant.utils.DirectStoreUtils
import ai.metaverse.voiceassistant.utils.DsConditionParam
import ai.metaverse.voiceassistant.utils.TypeAdsThreshold
import ai.metaverse.voiceassistant.utils.setupClick
import android.content.DialogInterface
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import co.solvaza.library.managers.RxBus
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber

class SetupGeneralFragment : BaseFragment<FragmentSetupGeneralBinding>() {

    private var setupSelected: SetupSelected? = null
    private val packageDFM: String

    private lateinit var selectedSetupType: SetupType

    private var currentGuide: SetupGuide? = null

    private fun addReadMore(text: String, textView: TextView) {
        // Keeps the first 100 characters, so the caller must pass at least 100, or substring
        // throws before the try below is reached.
        val ss = SpannableString(text.substring(0, 100) + "... " + getString(R.string.read_more))
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // A null or false flag counts as no premium trial and opens the direct store
                // instead.
                if (RemoteConfigValues.PREMIUM_TRIAL.second == true) {
                    showAdsCondition { unlockFullGuideForPremiumTrial() }
                } else {
                    DirectStoreUtils.startDs(
                        lifecycleActivity,
                        false,
                        false,
                        DsConditionParam.SETUP.name.lowercase(),
                        hashMapOf("page_name" to getPageNameLogEvent()),
                        false,
                        ScreenType.SETUP
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                // Without a context, the link keeps the default paint colour.
                context?.let {
                    ds.color = ContextCompat.getColor(it, R.color.color_blue)
                }
            }
        }

        try {
            // The span starts one character before read_more so the preceding space is clickable
            // too. With 100 kept characters, "... " and a 9-character label, length is 113 and the
            // span covers 103 to 113.
            ss.setSpan(
                clickableSpan,
                ss.length - getString(R.string.read_more).length - 1,
                ss.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = ss
            textView.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun addReadLess(text: String, textView: TextView) {
        val ss = SpannableString(text + " " + getString(R.string.read_less))
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Goes back to the truncated view, so the two spans toggle between each other.
                addReadMore(text, textView)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                context?.let {
                    ds.color = ContextCompat.getColor(it, R.color.colorTabSelected)
                }
            }
        }
        // Only the last 10 characters are clickable. That equals the space plus read_less only
        // when that string is 9 characters long.
        ss.setSpan(clickableSpan, ss.length - 10, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = ss
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setupMiniDs() {
        // This collector runs on the fragment's lifecycleScope, not the view's, so the binding may
        // already be null when it fires.
        lifecycleScope.launch {
            // combine emits only after both sources have produced a value, so the mini store keeps
            // its initial visibility until then.
            billingClientManager.isAppPurchasedLiveData()
                .asFlow()
                .combine(sharedViewModel.promotedItem.asFlow()) { isPurchased, promotedItem ->
                    isPurchased to promotedItem
                }
                .collect { (isPurchased, promotedItem) ->
                    viewbinding?.miniDirectStore?.root?.isVisible =
                        isPurchased != true && promotedItem != null
                }
        }

        lifecycleActivity?.apply {
            viewbinding?.miniDirectStore?.let { miniDs ->
                miniDs.setupClick(this)
                miniDs.containerUnpurchase.setOnSingleClickListener {
                    // Nothing is posted while no mini store product id is set. The binding class
                    // name is sent as the purchase source.
                    viewModel.productIdMiniStore?.let {
                        miniDs::class.java.simpleName.let { from ->
                            RxBus.post(
                                BuyProduct(
                                    it,
                                    from
                                )
                            )
                        }
                    }
                }
            }
        }

    }

    fun startDFM() {
        // "Echo" is used when no setup is selected or its title is null.
        val title = (setupSelected?.title?.let {
            context?.resources?.getString(it)
        } ?: "Echo")

        try {
            val intent = Intent()
            // The target activity is named by string, so no compile-time reference to its class is
            // needed.
            intent.setClassName("ai.metaverse.voiceassistant", packageDFM)
            intent.putExtra("DEVICE_TYPE", title)

            startActivity(intent)
        } catch (ex: Exception) {
            // A failed launch, such as a missing activity, is only logged.
            Timber.d("Add fragment err = " + ex.message)
        }
    }

    private fun checkDFMModule() {
        val installedModules = splitInstallManager.installedModules
        // The activity lives in the "webengine" split, so it is started only once that module is
        // installed.
        if (installedModules.contains("webengine")) {
            startDFM()
        } else
            showAlertDialog()
    }

    private fun showAlertDialog() {
        val alert = alertDialog.show()
        // getButton returns the button only after show(), so the colour is applied here rather
        // than on the builder.
        alert.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(resources.getColor(R.color.color_blue))
    }

    /**
     * Only the four Echo titles get a page name for logging.
     */
    private fun getPageNameLogEvent(): String =
        when (setupSelected?.title) {
            R.string.echo -> "start_echo"
            R.string.echo_dot -> "start_dot"
            R.string.echo_plus -> "start_plus"
            R.string.echo_tap -> "start_tap"

            else -> ""
        }

    /**
     * Does nothing when no guide is loaded. It replaces the truncated text with the full HTML
     * steps (null steps render as nothing) and hides the mini store.
     */
    internal fun unlockFullGuideForPremiumTrial() {
        currentGuide?.apply {
            viewbinding?.tvDes?.text =
                HtmlCompat.fromHtml(steps ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

            viewbinding?.miniDirectStore?.root?.gone()
        }
    }

    private fun showAdsCondition(callBack: () -> Unit) {
        if (RemoteConfigValues.PREMIUM_TRIAL_ADS.second == true) {
            // Branches on the ordinal of the selected setup type
            when (selectedSetupType.ordinal) {
                // These match on SetupType ordinals, so reordering the enum's entries silently
                // changes which ads threshold group a type falls into.
                13, 14, 15, 16, 23, 24 -> adsThreshold.onEvent(
                    TypeAdsThreshold.DEVICES.typeName
                ) { callBack() }

                else -> adsThreshold.onEvent(
                    TypeAdsThreshold.GROUP.typeName
                ) { callBack() }
            }
        } else {
            // With trial ads off, the guide unlocks at once without going through the ads
            // threshold.
            callBack()
        }
    }

    private fun showCommand() {
        // Branches on the ordinal of the selected setup type
        when (selectedSetupType.ordinal) {
            1 -> {
                RxBus.post(
                    CommandSelected(
                        R.string.music,
                        CommandType.MUSICS
                    )
                )
            }

            4 -> {
                RxBus.post(
                    CommandSelected(
                        R.string.skill_blueprints,
                        CommandType.SKILLS
                    )
                )
            }

            7 -> {
                RxBus.post(
                    CommandSelected(
                        R.string.skills,
                        CommandType.SKILLS
                    )
                )
            }

            8 -> {
                RxBus.post(CommandSelected(R.string.music, CommandType.MUSICS))
            }

            9 -> {
                RxBus.post(CommandSelected(R.string.music, CommandType.MUSICS))
            }

            10 -> {
                RxBus.post(CommandSelected(R.string.traffic, CommandType.LOCAL_AND_TRAFFIC))
            }

            3 -> {
                RxBus.post(
                    CommandSelected(
                        R.string.calendar,
                        CommandType.CALENDAR
                    )
                )
            }

            2 -> {
                RxBus.post(
                    CommandSelected(
                        R.string.location,
                        CommandType.LOCAL_AND_TRAFFIC
                    )
                )
            }

            13 -> {
                RxBus.post(
                    CommandSelected(
                        R.string.echo,
                        CommandType.ECHO_SHOW
                    )
                )
            }

            14 -> {
                RxBus.post(
                    CommandSelected(
                        R.string.echo_dot,
                        CommandType.ECHO_SHOW
                    )
                )
            }

            15 -> {
                RxBus.post(
                    CommandSelected(
                        R.string.echo_plus,
                        CommandType.ECHO_SHOW
                    )
                )
            }

            16 -> {
                RxBus.post(
                    CommandSelected(
                        R.string.echo_tap,
                        CommandType.ECHO_SHOW
                    )
                )
            }

            19 -> {
                RxBus.post(
                    CommandSelected(
                        R.string.shopping,
                        CommandType.SHOPPING
                    )
                )
            }

            6 -> {
                RxBus.post(
                    CommandSelected(
                        R.string.smart_home,
                        CommandType.SMART_HOME
                    )
                )
            }

            20 -> {
                RxBus.post(CommandSelected(R.string.ring, CommandType.RING))
            }

            21 -> {
                RxBus.post(CommandSelected(R.string.robot, CommandType.ROBOT))
            }

            22 -> {
                RxBus.post(
                    CommandSelected(
                        R.string.find_my_phone,
                        CommandType.FIND_MY_PHONE
                    )
                )
            }

            17 -> {
                RxBus.post(
                    CommandSelected(
                        R.string.amz_echo_show,
                        CommandType.ECHO_SHOW
                    )
                )
            }

            0, 5, 11, 12, 18 -> {
                RxBus.post(CommandSelected(R.string.commands, CommandType.DEFAULT))
            }
        }
    }
}
