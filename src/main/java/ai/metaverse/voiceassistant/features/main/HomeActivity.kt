/*
 * HomeActivity hosts the main screen: one set of fragments is kept alive together and switched by
 * hiding one and showing another, driven by the bottom bar, the toolbar, the Back key and events
 * posted on RxBus. The class name of the visible fragment sits in activeTagFragment. Its observer
 * maps that name back to a fragment instance and redraws the toolbar, icons, bottom bar and tab
 * highlight. Each switch is recorded on the fragment back stack under the name of the fragment it
 * left, and onBackPressed reads that name to restore the tag. Purchase state from the billing
 * manager decides ads, quota, the direct store at launch and the promoted store item.
 */
package ai.metaverse.voiceassistant.features.main

import ai.metaverse.voiceassistant.BannerAdsScreen
import ai.metaverse.voiceassistant.INTER_ADS_AT_CLOSING_DIRECT_STORE
import ai.metaverse.voiceassistant.INTER_ADS_AT_SWITCHING_TAB
import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.base.BaseActivity
import ai.metaverse.voiceassistant.base_lib.extension.delay
import ai.metaverse.voiceassistant.base_lib.localevent.BuyProduct
import ai.metaverse.voiceassistant.base_lib.localevent.CloseDirectStore
import ai.metaverse.voiceassistant.base_lib.localevent.CommandSelected
import ai.metaverse.voiceassistant.base_lib.localevent.CommandType
import ai.metaverse.voiceassistant.base_lib.localevent.ScreenType
import ai.metaverse.voiceassistant.base_lib.localevent.SetupSelected
import ai.metaverse.voiceassistant.base_lib.localevent.SetupType
import ai.metaverse.voiceassistant.base_lib.localevent.SwitchDevice
import ai.metaverse.voiceassistant.base_lib.management.PAGE_COMMANDS
import ai.metaverse.voiceassistant.base_lib.management.PAGE_SETUP
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.base_lib.utils.gone
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.base_lib.utils.show
import ai.metaverse.voiceassistant.databinding.ActivityHomeBinding
import ai.metaverse.voiceassistant.features.command.detail.CommandDetailFragment
import ai.metaverse.voiceassistant.features.command.favorite.CommandFavoriteFragment
import ai.metaverse.voiceassistant.features.command.uiv2.CommandV2Fragment
import ai.metaverse.voiceassistant.features.more.MoreFragment
import ai.metaverse.voiceassistant.features.setup.SetupFragment
import ai.metaverse.voiceassistant.features.setup.device.SetupDeviceFragment
import ai.metaverse.voiceassistant.features.setup.genaralsetup.SetupGeneralFragment
import ai.metaverse.voiceassistant.features.store.StoreFragment
import ai.metaverse.voiceassistant.features.translate.uiv2.TranslateV2Activity
import ai.metaverse.voiceassistant.model.Device
import ai.metaverse.voiceassistant.utils.AdsThreshold
import ai.metaverse.voiceassistant.utils.DirectStoreUtils
import ai.metaverse.voiceassistant.utils.DsConditionParam
import ai.metaverse.voiceassistant.utils.TypeAdsThreshold
import ai.metaverse.voiceassistant.utils.removeBreakLine
import ai.metaverse.voiceassistant.utils.setupBanner
import ai.metaverse.voiceassistant.utils.showInterAds

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope

import co.solvaza.library.extension.showLog
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.QuotaManager
import co.solvaza.library.managers.RxBus
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.IAPItem

import com.google.android.material.navigation.NavigationBarView
import com.google.android.play.core.splitcompat.SplitCompat

import eightbitlab.com.blurview.RenderScriptBlur

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.Locale

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The screen that owns the fragment switching, ads, billing hooks and event listeners for the main
 * tabs; setupView starts it all.
 */
class HomeActivity : BaseActivity<ActivityHomeBinding>(ActivityHomeBinding::class.java) {
    /**
     * True once the direct store has been opened from here; restored from the view model after
     * recreation so startDS won't open it twice.
     */
    private var isStartDS = false
    override val viewModel: HomeViewModel by viewModel()
    private val adsThreshold : AdsThreshold by inject()
    /**
     * Each fragment is created once and reused, so values set on it (setupSelected,
     * commandSelected) stay on that one instance across switches.
     */
    private val commandFragment by lazy {
        CommandV2Fragment()
    }
    private val setupFragment by lazy {
        SetupFragment()
    }

    private val setupDeviceFragment by lazy {
        SetupDeviceFragment()
    }
    private val setupGeneralFragment by lazy {
        SetupGeneralFragment()
    }
    private val favoriteCommandFragment by lazy {
        CommandFavoriteFragment()
    }
    private val commandDetailFragment by lazy {
        CommandDetailFragment()
    }

    private val moreFragment by lazy {
        MoreFragment()
    }
    private val storeFragment by lazy {
        StoreFragment()
    }

    /**
     * Reading commandFragment here creates it when the activity is built; it matches the initial
     * tag below, since the Commands tab is what shows first.
     */
    private var activeFragment: Fragment = commandFragment
    /**
     * Holds the class name of the visible fragment; back stack entries are named with these same
     * strings, so a name read off the stack can be assigned here directly.
     */
    private var activeTagFragment: MutableLiveData<String> =
        MutableLiveData(CommandV2Fragment::class.java.name)

    private val multiAdsManager by inject<MultiAdsManager>()
    private val billingClientManager: BillingClientManager by inject()
    private val quotaManager : QuotaManager by inject()

    companion object {
        const val DEVICE_TYPE = "DEVICE_TYPE"
        const val FROM_SELECT_DEVICE = "FROM_SELECT_DEVICE"

        // A null context does nothing. The flag becomes the FROM_SELECT_DEVICE extra, read by
        // startDS and initBackstackFragment.
        fun start(context: Context?, fromSelectDevice: Boolean = false) {
            context?.startActivity(
                Intent(context, HomeActivity::class.java).apply {
                    putExtra(FROM_SELECT_DEVICE, fromSelectDevice)
                }
            )
        }
    }

    //onsaveInstance
    override fun onSaveInstanceState(outState: Bundle) {
        // Saved before super so the flag survives recreation. It is read back through isShowDs
        // to stop the direct store from opening a second time.
        viewModel.saveIsShowDs(isStartDS)
        super.onSaveInstanceState(outState)
    }

    private fun startDS() {
        // A missing extra counts as false.
        val isRedirectFromSelectDevice =
            intent.extras?.getBoolean(FROM_SELECT_DEVICE) ?: false
        // If the remote value is not a Boolean, the safe cast yields null, and the `== false`
        // check below then fails, so the store stays closed.
        val isFreeTrial = RemoteConfigValues.PREMIUM_TRIAL.second as? Boolean

            // The guard runs inside the delayed block, so isStartDS is read after 500 ms. By then
            // the isShowDs observer may already have restored it.
            delay(500L) {
                if (!isStartDS && !isRedirectFromSelectDevice && isFreeTrial == false) {
                    // Set before startDs so any later call sees it and skips.
                    isStartDS = true
                    DirectStoreUtils.startDs(
                        this,
                        true,
                        true,
                        DsConditionParam.AT_LAUNCH.name.lowercase(Locale.ROOT),
                        hashMapOf("page_name" to ScreenType.HOME.name),
                        false,
                        ScreenType.HOME
                    )
                }
            }

    }

    /**
     * handleLocalEvent runs before initBackstackFragment (called later from setupView), so the
     * SwitchDevice listener already exists when that method posts SwitchDevice.
     */
    private fun init() {
        initFragments()
        viewModel.initPrefixCommandFromLocal()
        setupBottomNavigationBar()
        handleLocalEvent()

        viewbinding.lifecycleOwner = this
        viewbinding.toolbarLayout.apply {
            ivLeft.setOnSingleClickListener { onBackPressed() }
            ivRight.setOnSingleClickListener {
                viewModel.logSwitchTab(ScreenType.SETTINGS.name)
                replaceActiveFragmentBy(moreFragment)
            }
        }

        // An empty purchase list means nothing is owned: ads are enabled and the quota limit
        // applies. The banner is rebuilt on each change so it follows the new ad state.
        billingClientManager.purchases.observe(this) {
            multiAdsManager.setShowAd(it.isEmpty())
            initAds()
            quotaManager.setQuotaLimit(it.isEmpty())
        }

        // Only a user who has not bought the app gets the launch direct store.
        billingClientManager.isAppPurchasedLiveData().observe(this) {
            if (!it) {
                startDS()
            }
        }

        // Copies the saved flag back after recreation, which keeps startDS from opening the store
        // again.
        viewModel.isShowDs.observe(this) {
            isStartDS = it
        }

        observeResponse()

    }

    private fun observeResponse() {
        // The coroutine lives as long as the activity's lifecycle scope; collect() with no action
        // just keeps the combined flow running.
        lifecycleScope.launch {
            // combine emits nothing until both the purchases and the sku details have a value,
            // then again whenever either one changes. Each emission recomputes the promoted item.
            combine(
                billingClientManager.purchases.asFlow(),
                billingClientManager.skusWithSkuDetails.asFlow()
            ) { purchases, skuDetailsList ->
                val promotedItem = viewModel.findPromotedItemDirectStore(
                    skuDetailsList,
                    purchases
                )
                // postValue is used, so observers of promotedItem see the update on the main
                // thread.
                viewModel.promotedItem.postValue(promotedItem)
            }.collect()
        }

        // Runs on every tag change: from replaceActiveFragmentBy, from onBackPressed, and once at
        // start with the initial Commands name. A name not in the list falls back to
        // commandFragment.
        activeTagFragment.observe(this) { nameFragment ->
            when (nameFragment) {
                CommandV2Fragment::class.java.name -> activeFragment = commandFragment
                SetupFragment::class.java.name -> activeFragment = setupFragment
                MoreFragment::class.java.name -> activeFragment = moreFragment
                SetupDeviceFragment::class.java.name -> activeFragment = setupDeviceFragment
                SetupGeneralFragment::class.java.name -> activeFragment = setupGeneralFragment
                CommandFavoriteFragment::class.java.name -> activeFragment = favoriteCommandFragment
                CommandDetailFragment::class.java.name -> activeFragment = commandDetailFragment
                StoreFragment::class.java.name -> activeFragment = storeFragment
                else -> activeFragment = commandFragment
            }

            updateUIForSwitchingFragment(nameFragment)
        }

    }

    /**
     * Order matters: init registers fragments, observers and listeners before the back stack is
     * adjusted for an arrival from device selection.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        init()
        initAds()
        viewModel.checkChangeCmdLanguage()
        initBackstackFragment()
    }

    /**
     * Only runs when the activity was opened from device selection. With no stored prefix, Alexa
     * is saved and SwitchDevice is posted so the listener reloads the prefix. With a prefix
     * already stored, the Setup tab opens instead.
     */
    private fun initBackstackFragment() {
        val isRedirectFromSelectDevice =
            intent.extras?.getBoolean(FROM_SELECT_DEVICE) ?: false

        if (isRedirectFromSelectDevice) {
            val prefixCommand = viewModel.getPrefixCommandFromLocal()
            if (prefixCommand.isNullOrEmpty()) {
                viewModel.savePrefixCommandFromLocal(Device.DeviceID.ALEXA)
                RxBus.post(SwitchDevice)
            }else{
                replaceActiveFragmentBy(setupFragment)
            }

        }
    }


    /**
     * The top back stack entry is named after the fragment that was visible before the last
     * switch, so that name becomes the active tag before super pops the entry and undoes the
     * hide/show. Example: Commands then Setup stores an entry named CommandV2Fragment, and Back
     * restores that tag and the Commands toolbar. An empty stack leaves the tag unchanged.
     */
    override fun onBackPressed() {
        if(supportFragmentManager.backStackEntryCount > 0){
            val index = supportFragmentManager.backStackEntryCount -1
            val name = supportFragmentManager.getBackStackEntryAt(index).name
            if(name != null){
                activeTagFragment.value = name
            }
        }
        super.onBackPressed()
    }

    /**
     * Only the Commands and general setup tags are logged; SetupGeneralFragment is logged as the
     * SETUP screen.
     */
    private fun onBackPressedToFragment(tagFragment: String) {
        val listNeedLogTab = listOf(
            CommandV2Fragment::class.java.name,
            SetupGeneralFragment::class.java.name
        )

        if (listNeedLogTab.contains(tagFragment)) {
            viewModel.logSwitchTab(
                if (tagFragment == CommandV2Fragment::class.java.name) ScreenType.COMMAND.name else ScreenType.SETUP.name
            )
        }
    }

    /**
     * SplitCompat.install after super makes code and resources from installed split modules
     * reachable from this activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        SplitCompat.install(this)
    }

    /**
     * replaceActiveFragmentBy only hides and shows fragments and never adds them, so every
     * fragment it may show is passed to initFragment here. commandFragment is the one passed with
     * true.
     */
    private fun initFragments() {
        initFragment(commandFragment, true)
        initFragment(setupFragment)
        initFragment(moreFragment)
        initFragment(setupDeviceFragment)
        initFragment(setupGeneralFragment)
        initFragment(favoriteCommandFragment)
        initFragment(commandDetailFragment)
        initFragment(storeFragment)
    }

    /**
     * handleSelectedBottomMenu(R.id.command) is called directly before the listener is attached.
     * It logs the tab, rates and may show an ad; its fragment switch does nothing because Commands
     * is already the active tag.
     */
    private fun setupBottomNavigationBar() {
        with(viewbinding.bottomNavigation) {
            this.itemIconTintList = null
            handleSelectedBottomMenu(R.id.command)
            this.background = null
            // Menu positions 1, 2 and 3 are disabled, so taps on them never reach the listener.
            this.menu.getItem(1).isEnabled = false
            this.menu.getItem(2).isEnabled = false
            this.menu.getItem(3).isEnabled = false
            this.setOnItemSelectedListener(bottomMenuSelectedListener)
        }

        // The blur draws the activity's content root behind the bottom bar, with the window
        // background used to clear each frame, at radius 10.
        val radius = 10f
        val decorView = window.decorView
        val rootView = decorView.findViewById<View>(R.id.content) as ViewGroup
        val windowBackground = decorView.background

        viewbinding.blurView.setupWith(rootView, RenderScriptBlur(this))
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(radius)

        // TranslateV2Activity starts from the threshold callback. The tab log runs right away,
        // whatever the callback does.
        viewbinding.btnRecord.setOnSingleClickListener {
            adsThreshold.onEvent(TypeAdsThreshold.TRANSLATE.typeName){
                TranslateV2Activity.start(this)
            }
            viewModel.logSwitchTab(ScreenType.TRANSLATE.name)
        }
    }

    /**
     * Returns true for the Commands and Setup items so the bar marks them selected; any other id
     * returns false and the selection is refused. Commands pops its own back stack entry
     * (inclusive), which clears the history gathered since leaving it.
     */
    private fun handleSelectedBottomMenu(idBottomMenu: Int): Boolean {
        when (idBottomMenu) {
            R.id.command -> {
                viewModel.logSwitchTab(ScreenType.COMMAND.name)
                replaceActiveFragmentBy(commandFragment, popBackstackInclusive = true)
                viewModel.onAdsEvent()
                viewModel.onRating(
                    RemoteConfigValues.RATING_CLICK_THRESHOLD.first
                    , this, PAGE_COMMANDS, "", emptyMap()
                )
                showInterAdsForSwitchingTabs()
                return true
            }

            R.id.setup -> {
                viewModel.logSwitchTab(ScreenType.SETUP.name)
                replaceActiveFragmentBy(setupFragment)
                viewModel.onAdsEvent()
                viewModel.onRating(
                    RemoteConfigValues.RATING_CLICK_THRESHOLD.first
                    , this, PAGE_SETUP, "", emptyMap()
                )
                showInterAdsForSwitchingTabs()
                return true
            }
        }
        return false
    }

    /**
     * With no actualTask, only the interstitial step for tab switching runs.
     */
    private fun showInterAdsForSwitchingTabs(actualTask: (() -> Unit)? = null) {
        showInterAds(multiAdsManager, INTER_ADS_AT_SWITCHING_TAB, false, actualTask)
    }

    /**
     * Kept in a field so handleHighlightBottomMenu can detach it and attach the same instance
     * again.
     */
    private val bottomMenuSelectedListener =
        NavigationBarView.OnItemSelectedListener {
            handleSelectedBottomMenu(it.itemId)
        }

    /**
     * Every subscription goes into the CompositeDisposable stored in RxBus.tracking under this
     * view's viewUUID. Each block creates that container only if it is missing, and each block
     * observes on the main thread because it touches fragments and views.
     */
    private fun handleLocalEvent() {
        // Each listener registers its disposable container under this view's id before subscribing
        if (RxBus.tracking[viewUUID] == null) {
            RxBus.tracking[viewUUID] = CompositeDisposable()
        }
        showLog("Rxbus, New event listener: $viewUUID")
        RxBus.tracking[viewUUID]?.add(
            RxBus.publisher.ofType(SetupSelected::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // setupSelected is set before the switch because changing the tag runs
                    // handleTitleToolbar, which reads the title from that field.
                    when (it.setupType) {
                        SetupType.SETUP_DEVICE -> {
                            setupDeviceFragment.setupSelected = it
                            replaceActiveFragmentBy(setupDeviceFragment)
                        }

                        else -> {
                            setupGeneralFragment.setupSelected = it
                            setupGeneralFragment.deviceType = resources.getString(it.title)
                            replaceActiveFragmentBy(setupGeneralFragment)
                        }
                    }
                }
        )

        if (RxBus.tracking[viewUUID] == null) {
            RxBus.tracking[viewUUID] = CompositeDisposable()
        }
        showLog("Rxbus, New event listener: $viewUUID")
        RxBus.tracking[viewUUID]?.add(
            RxBus.publisher.ofType(CommandSelected::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { commandSelected ->
                    viewModel.selectedCommand = commandSelected.commandType
                    // The selected type is stored and the command threshold counted before
                    // routing. FAVORITE reloads and shows favorites, DEFAULT returns to the
                    // Commands tab by popping its back stack entry, and any other type opens the
                    // detail fragment.
                    adsThreshold.onEvent(TypeAdsThreshold.COMMANDS.typeName)
                    when (commandSelected.commandType) {

                        CommandType.FAVORITE -> {
                            favoriteCommandFragment.reloadFavorite()
                            favoriteCommandFragment.commandSelected = commandSelected
                            replaceActiveFragmentBy(favoriteCommandFragment)
                        }

                        CommandType.DEFAULT -> {
                            commandFragment.commandSelected = commandSelected
                            replaceActiveFragmentBy(commandFragment, popBackstackInclusive = true)
                        }

                        else -> {
                            commandDetailFragment.commandSelected = commandSelected
                            replaceActiveFragmentBy(commandDetailFragment)
                        }
                    }
                }
        )

        if (RxBus.tracking[viewUUID] == null) {
            RxBus.tracking[viewUUID] = CompositeDisposable()
        }
        showLog("Rxbus, New event listener: $viewUUID")
        RxBus.tracking[viewUUID]?.add(
            RxBus.publisher.ofType(BuyProduct::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Tracking is set up before the purchase starts, tagged as a mini direct store
                    // with the event's page name.
                    billingClientManager.setupTracking(
                        javaClass.simpleName, javaClass.simpleName,
                        true, DsConditionParam.MINI_DS.name.lowercase(Locale.ROOT),
                        "", hashMapOf("page_name" to it.pageName)
                    )
                    buyProduct(it.product)
                }
        )

        if (RxBus.tracking[viewUUID] == null) {
            RxBus.tracking[viewUUID] = CompositeDisposable()
        }
        showLog("Rxbus, New event listener: $viewUUID")
        RxBus.tracking[viewUUID]?.add(
            RxBus.publisher.ofType(SwitchDevice::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.initPrefixCommandFromLocal()
                }
        )

        if (RxBus.tracking[viewUUID] == null) {
            RxBus.tracking[viewUUID] = CompositeDisposable()
        }
        showLog("Rxbus, New event listener: $viewUUID")
        RxBus.tracking[viewUUID]?.add(
            RxBus.publisher.ofType(CloseDirectStore::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only stores closed from HOME lead to the interstitial shown after a direct
                    // store closes.
                    if(it.fromScreen == ScreenType.HOME){
                        showInterAds(multiAdsManager, INTER_ADS_AT_CLOSING_DIRECT_STORE, true)
                    }
                }
        )

        if (RxBus.tracking[viewUUID] == null) {
            RxBus.tracking[viewUUID] = CompositeDisposable()
        }
        showLog("Rxbus, New event listener: $viewUUID")
        RxBus.tracking[viewUUID]?.add(
            RxBus.publisher.ofType(LOADING_VIEW::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The loading overlay shows or hides to match the event's isShow flag.
                    if (it.isShow) {
                        viewbinding.loadingView.show()
                    } else {
                        viewbinding.loadingView.gone()
                    }

                }
        )

    }

    /**
     * Does nothing when byFragment is already active or the fragment manager is destroyed.
     * Otherwise it hides the current fragment and shows byFragment in one transaction. That
     * transaction goes on the back stack under the old tag, unless popBackstackInclusive asks for
     * the stack to be popped down to and including the entry named after byFragment; the new
     * transaction is then not recorded.
     */
    private fun replaceActiveFragmentBy(
        byFragment: Fragment,
        addToBackStack: Boolean = true,
        popBackstackInclusive: Boolean = false
    ) {
        if (activeTagFragment.value != byFragment::class.java.name && !supportFragmentManager.isDestroyed) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.fade_in, R.anim.fade_out
                )
                .hide(activeFragment)
                .show(byFragment).also { fragmentTransaction ->

                    if (popBackstackInclusive) {
                        // Example: Commands, Setup, then SetupDevice leaves entries named
                        // CommandV2Fragment and SetupFragment. Returning to Commands pops both,
                        // leaving the stack empty.
                        supportFragmentManager.popBackStack(
                            byFragment.javaClass.name,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE,
                        )
                    } else if (addToBackStack) {
                        fragmentTransaction.addToBackStack(activeTagFragment.value)
                    }
                    // commitAllowingStateLoss does not throw if the state was already saved, for
                    // example when an RxBus event arrives after onSaveInstanceState. A change made
                    // then may be lost on restore.
                    fragmentTransaction.commitAllowingStateLoss()
                }
            // Setting the tag last runs the observer, which moves activeFragment to byFragment and
            // redraws the toolbar and bars.
            activeTagFragment.value = byFragment::class.java.name
        }
    }

    private fun initAds() {
        viewbinding.adView.setupBanner(
            this,
            multiAdsManager,
            billingClientManager,
            BannerAdsScreen.MAIN
        )
    }

    /**
     * Every part of the chrome is recomputed from the tag alone, so any tag yields the same UI
     * however it was reached.
     */
    private fun updateUIForSwitchingFragment(tagFragment: String) {
        handleTitleToolbar(tagFragment)
        handleVisibilityBottomBar(tagFragment)
        handleIconRightToolbar(tagFragment)
        handleIconLeftToolbar(tagFragment)
        handleHighlightBottomMenu(tagFragment)
    }

    /**
     * Detaching the listener while selectedItemId is set keeps this programmatic selection from
     * going back through handleSelectedBottomMenu. That would log, switch fragments and show ads
     * again. The listener is attached again afterwards. Tags other than the two tabs leave the
     * highlight as it is.
     */
    private fun handleHighlightBottomMenu(tagFragment: String) {
        with(viewbinding.bottomNavigation) {
            this.setOnNavigationItemSelectedListener(null)

            when (tagFragment) {
                CommandV2Fragment::class.java.name -> selectedItemId = R.id.command
                SetupFragment::class.java.name -> selectedItemId = R.id.setup
            }
            this.setOnItemSelectedListener(bottomMenuSelectedListener)
        }
    }

    /**
     * Detail screens take their title from the selected item's string resource, passed through
     * removeBreakLine, or an empty string when nothing is selected. The More screen uses white
     * header text, while every other branch here sets black.
     */
    private fun handleTitleToolbar(tagFragment: String) {
        viewbinding.toolbarLayout.apply {
            when (tagFragment) {
                CommandFavoriteFragment::class.java.name -> {
                    tvHeaderLeft.text = getString(R.string.favorite)
                }

                CommandV2Fragment::class.java.name -> {
                    tvHeaderLeft.apply {
                        text = getString(R.string.commands)
                        setTextColor(resources.getColor(R.color.black))
                    }
                }

                SetupFragment::class.java.name -> {
                    tvHeaderLeft.apply {
                        text = getString(R.string.setup)
                        setTextColor(resources.getColor(R.color.black))
                    }
                }

                SetupDeviceFragment::class.java.name -> {
                    tvHeaderLeft.apply {
                        text = setupDeviceFragment.setupSelected?.title?.let {
                            getString(it).removeBreakLine() ?: ""
                        } ?: ""
                        setTextColor(resources.getColor(R.color.black))
                    }
                }

                SetupGeneralFragment::class.java.name -> {
                    tvHeaderLeft.apply {
                        text = setupGeneralFragment.setupSelected?.title?.let {
                            getString(it).removeBreakLine() ?: ""
                        } ?: ""
                        setTextColor(resources.getColor(R.color.black))
                    }
                }

                SetupFragment::class.java.name -> {
                    tvHeaderLeft.apply {
                        text = getString(R.string.setup)
                        setTextColor(resources.getColor(R.color.black))
                    }
                }

                MoreFragment::class.java.name -> {
                    tvHeaderLeft.apply {
                        show()
                        text =
                            getString(R.string.text_settings)
                        setTextColor(resources.getColor(R.color.colorWhite))
                    }
                }

                CommandDetailFragment::class.java.name -> tvHeaderLeft.apply {
                    text = commandDetailFragment.commandSelected?.title?.let {
                        getString(it).removeBreakLine() ?: ""
                    } ?: ""
                    setTextColor(resources.getColor(R.color.black))
                }

                CommandV2Fragment::class.java.name -> tvHeaderLeft.apply {
                    text = commandFragment.commandSelected?.title?.let {
                        getString(it).removeBreakLine() ?: ""
                    } ?: ""
                    setTextColor(resources.getColor(R.color.black))
                }

                CommandFavoriteFragment::class.java.name -> tvHeaderLeft.apply {
                    text = favoriteCommandFragment.commandSelected?.title?.let {
                        getString(it).removeBreakLine() ?: ""
                    } ?: ""
                    setTextColor(resources.getColor(R.color.black))
                }
            }

            // The toolbar gets one background color on the More screen and the setup background
            // color everywhere else.
            toolbar.setBackgroundColor(if (tagFragment == MoreFragment::class.java.name) resources.getColor(R.color.color_01B5F6) else resources.getColor(
                R.color.bg_setup_fragment
            ))

        }
    }

    /**
     * The settings icon shows only on the Commands and Setup tabs; tapping it opens MoreFragment.
     */
    private fun handleIconRightToolbar(tagFragment: String) {
        with(viewbinding.toolbarLayout.ivRight) {
            val listCode = listOf(
                CommandV2Fragment::class.java.name,
                SetupFragment::class.java.name,
            )
            if (listCode.contains(tagFragment)) {
                setImageResource(R.drawable.ic_setting_blue)
                show()
            } else {
                gone()
            }

        }
    }

    /**
     * The back icon is hidden on the two tabs. It is white on the More screen, where the toolbar
     * has its own color, and black elsewhere.
     */
    private fun handleIconLeftToolbar(tagFragment: String) {
        with(viewbinding.toolbarLayout.ivLeft) {
            val listCode = listOf(
                CommandV2Fragment::class.java.name,
                SetupFragment::class.java.name,
            )
            if (listCode.contains(tagFragment))
                gone()
            else {
                if(tagFragment == MoreFragment::class.java.name)
                    setImageResource(R.drawable.ic_app_back_white)
                else setImageResource(R.drawable.ic_back_black)
                show()
            }
        }
    }

    /**
     * The blurred bottom bar, which holds the tabs, is visible only on the Commands and Setup
     * tabs.
     */
    private fun handleVisibilityBottomBar(tagFragment: String) {
        with(viewbinding.blurView) {

            val listCode = listOf(
                CommandV2Fragment::class.java.name,
                SetupFragment::class.java.name,
            )
            if (listCode.contains(tagFragment))
                show()
            else gone()
        }
    }

    /**
     * If the item already has an auto-renewing purchase, the store page for its product opens
     * instead of a new purchase. Otherwise, nothing happens when any current purchase holds a sku
     * that the remote store config marks as lifetime. Failing that, buy is called with the last
     * sku of the first auto-renewing purchase, or null. Example: no purchases gives buy(item,
     * null); an auto-renewing purchase with skus [a, b] gives buy(item, b).
     */
    fun buyProduct(item: AugmentedSkuDetails) {
        val freeItems = IAPItem.getConfigList(RemoteConfigValues.ITEM_STORE_CONFIG.second.toString())

        // A null purchases list on the item is handled the same as an empty one by the
        // isNullOrEmpty check below.
        val oldPurchases = item.purchases?.filter { purchase -> purchase.isAutoRenewing == true }

        if (oldPurchases.isNullOrEmpty()) {
            val currentLifeTime = billingClientManager.purchases.value?.firstOrNull {
                val containLifeTimeInItem = it.skus.any { sku ->
                    freeItems.any { freeItem ->
                        freeItem.item == sku && freeItem.isLifetime
                    }
                }
                containLifeTimeInItem
            }
            if (currentLifeTime == null) {
                val skuToken = billingClientManager.purchases.value?.firstOrNull {
                    it.isAutoRenewing
                }?.skus?.let {
                    // An empty sku list gives a null token rather than an index error.
                    if (it.isNotEmpty()) {
                        it[it.lastIndex]
                    } else null
                }
                billingClientManager.buy(this, item, skuToken)
            }
        } else {
            startActivity(billingClientManager.getOpenPlayStoreIntent(item.skuDetails.productId))
        }
    }

    /**
     * Opens the store's subscription page: that of the given product when one is owned, otherwise
     * the account's list of subscriptions.
     */
    fun openPlaystoreAccount(sku: String?) {
        startActivity(
            if (sku != null) billingClientManager.getOpenPlayStoreIntent(sku)
            else Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
        )
    }

}
