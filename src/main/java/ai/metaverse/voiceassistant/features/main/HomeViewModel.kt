/*
 * Backs the home screen. It keeps the built-in voice command table in step with the device
 * language, tracks the voice command prefix, forwards tab, ad and rating events, and picks a store
 * item to promote. Command syncing starts at checkChangeCmdLanguage, which may clear the table and
 * then reloads through loadBuildInCommand. That reload writes the last-language preference that
 * the next check compares against. Database work runs on the io scheduler, and failures are either
 * logged or posted as an error snackbar event.
 */
package ai.metaverse.voiceassistant.features.main

import ai.metaverse.voiceassistant.DE
import ai.metaverse.voiceassistant.EN
import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.base.BaseBehavior
import ai.metaverse.voiceassistant.base_lib.base.BaseViewModel
import ai.metaverse.voiceassistant.base_lib.data.local.IStorage
import ai.metaverse.voiceassistant.base_lib.data.local.SharedPreferencesStorage
import ai.metaverse.voiceassistant.base_lib.data.local.dao.BuildInCommandDao
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.BuildInCommand
import ai.metaverse.voiceassistant.base_lib.interactor.GetFromLangUseCase
import ai.metaverse.voiceassistant.base_lib.localevent.CommandType
import ai.metaverse.voiceassistant.base_lib.management.HomeActionEvent
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.base_lib.utils.SchedulerProvider
import ai.metaverse.voiceassistant.model.CommandJson
import ai.metaverse.voiceassistant.model.Device

import android.annotation.SuppressLint
import android.app.Activity

import androidx.lifecycle.MutableLiveData

import co.solvaza.library.managers.ClientRatingManager
import co.solvaza.library.managers.logEventTracking
import co.solvaza.library.managers.QuotaManager
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem

import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter

import java.util.Locale

import timber.log.Timber

class HomeViewModel(
    private val getFromLangUseCase: GetFromLangUseCase,
    private val pref: IStorage,
    private val schedulers: SchedulerProvider,
    private val commandDao: BuildInCommandDao,
    private val quotaManager: QuotaManager,
    private val ratingManager: ClientRatingManager
) : BaseViewModel() {
    /**
     * Set only through saveIsShowDs; assigning value directly like this must happen on the main
     * thread.
     */
    val isShowDs: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts as the Alexa prefix and is replaced only by a non-empty saved prefix in
     * initPrefixCommandFromLocal.
     */
    var prefixCommandVoice = Device.DeviceID.ALEXA.prefixCommandVoice
    val promotedItem = MutableLiveData<SkuInfo?>(null)
    var selectedCommand: CommandType? = null

    fun saveIsShowDs(isShow: Boolean) {
        isShowDs.value = isShow
    }

    @SuppressLint("CheckResult")
    fun checkChangeCmdLanguage() {
        // The language recorded by the last load shows whether the stored commands belong to
        // another language and must be cleared first.
        if (Locale.getDefault()
                .language != pref.getString(SharedPreferencesStorage.PREF_LAST_LANGUAGE)
        ) {
            // The reload is chained after the delete so old-language rows are not matched against
            // the new list; if the delete fails, the error is logged and no reload happens.
            Completable.create { emitter: CompletableEmitter ->
                commandDao.deleteAll()
                emitter.onComplete()
            }.subscribeOn(schedulers.io())
                .subscribe(
                    { loadBuildInCommand() }
                ) { throwable: Throwable -> Timber.e(throwable) }
        } else {
            loadBuildInCommand()
        }
    }

    @SuppressLint("CheckResult")
    private fun loadBuildInCommand() {
        // The stored commands are read once as a snapshot, and each command string from the config
        // is checked against it by commandContent.
        commandDao.getAllCommand()
            .subscribeOn(schedulers.io())
            .subscribe(
                { cmds: List<BuildInCommand> ->
                    val data: MutableList<CommandJson?> = ArrayList()
                    try {
                        // Only DE selects the German list; every other locale uses the English
                        // list. The chosen language is saved for the next checkChangeCmdLanguage
                        // comparison.
                        val buildInCommands =
                            if (Locale.getDefault().language == DE) {
                                pref.setString(
                                    SharedPreferencesStorage.PREF_LAST_LANGUAGE,
                                    DE
                                )
                                RemoteConfigValues.DE_BUILD_IN_COMMANDS.second as String
                            } else {
                                pref.setString(
                                    SharedPreferencesStorage.PREF_LAST_LANGUAGE,
                                    EN
                                )
                                RemoteConfigValues.BUILD_IN_COMMANDS.second as String
                            }
                        // A parse error or a non-string config value is swallowed, which leaves
                        // data empty so nothing is inserted.
                        data.addAll(
                            Gson().fromJson<List<CommandJson?>>(
                                buildInCommands,
                                object : TypeToken<List<CommandJson?>>() {
                                }.type
                            )
                        )
                    } catch (ignore: Exception) {
                    }
                    if (data.isNotEmpty()) {
                        for (json in data) {
                            val commands = json!!.commands
                            if (commands != null) {
                                for (command in commands) {
                                    val findCmd =
                                        cmds.firstOrNull { cmd -> command == cmd.commandContent }
                                    // Insert only built-in commands not already stored locally
                                    if (findCmd == null) {
                                        // Each missing command is inserted on its own io
                                        // subscription, grouped under the name of its JSON entry.
                                        val cmd =
                                            BuildInCommand(null, command, json.name, null)
                                        Completable.create { _: CompletableEmitter ->
                                            commandDao.insertCommand(cmd)
                                        }.subscribeOn(schedulers.io()).subscribe()
                                    }
                                }
                            }
                        }
                    }
                }
            ) { throwable: Throwable? ->
                postEvent(
                    BaseBehavior.ErrorSnackBar(
                        R.string.error_common
                    )
                )
            }
    }


    fun logSwitchTab(screenName: String) {
        logEventTracking(HomeActionEvent(screenName))
    }

    fun onAdsEvent() {
        // Usage is read under the primary threshold key; if that key has no entry, no event is
        // recorded.
        val quoteData =
            quotaManager.quotaCurrentInfo[RemoteConfigValues.SWITCH_TABS_THRESHOLD.first]

        quoteData?.let {
            // While stored usage is within the limit, for example limit 3 and usage 3, the primary
            // counter advances; at usage 4 events go to the secondary threshold key.
            if (it.storedUsage <= it.quotaInfo.limitation) {
                quotaManager.onEvent(RemoteConfigValues.SWITCH_TABS_THRESHOLD.first)
            } else {
                quotaManager.onEvent(RemoteConfigValues.SWITCH_TABS_SECONDARY_THRESHOLD.first)
            }
        }
    }

    fun onRating(
        type: String,
        activity: Activity,
        pageName: String,
        flow: String,
        extraInfo: Map<String, String>
    ) {
        ratingManager.onEvent(
            type,
            activity,
            pageName,
            flow,
            extraInfo
        )
    }

    fun initPrefixCommandFromLocal() {
        // A null or empty saved value leaves the current prefix unchanged.
        getPrefixCommandFromLocal()?.let {
            if (!it.isNullOrEmpty()) {
                prefixCommandVoice = it
            }
        }
    }

    fun getPrefixCommandFromLocal(): String? {
        return pref.getString(SharedPreferencesStorage.PREF_COMMAND_VOICE)
    }

    fun savePrefixCommandFromLocal(deviceID: Device.DeviceID) {
        // Saves the chosen device's prefix under the key that getPrefixCommandFromLocal reads
        // back.
        pref.setString(SharedPreferencesStorage.PREF_COMMAND_VOICE, deviceID.prefixCommandVoice)
    }

    // Without purchases the first store item is promoted; without a lifetime purchase the lifetime item is.
    fun findPromotedItemDirectStore(
        listOfAugmentedSkuDetails: List<AugmentedSkuDetails>,
        listPurchase: List<Purchase>
    ): SkuInfo? {
        // All store config groups are flattened and deduplicated. For example, groups [x_lifetime,
        // y] and [y, z] give [x_lifetime, y, z], so nonSubKey is x_lifetime.
        val listStoreConfigJson =
            StoreConfigItem.getStoreConfigList(RemoteConfigValues.STORE_CONFIGS.second.toString())
        val listStoreConfig = mutableListOf<String>()
        listStoreConfigJson.forEach {
            listStoreConfig.addAll(it.items)
        }
        val nonSubKey = listStoreConfig.distinct().firstOrNull()

        val itemStoreConfig = IAPItem.getConfigList(RemoteConfigValues.ITEM_STORE_CONFIG.second.toString())

        val promotedItem: IAPItem? = if (listPurchase.isEmpty()) {
            itemStoreConfig.firstOrNull { it.item == nonSubKey }
        } else {
            // If any purchase has a product id containing lifetime, nothing is promoted.
            val purchaseLifetime = listPurchase.firstOrNull { it.products.any { product -> product.contains("lifetime") } }
            if (purchaseLifetime == null) {
                val listStoreConfigJson2 =
                    StoreConfigItem.getStoreConfigList(RemoteConfigValues.STORE_CONFIGS.second.toString())
                val listStoreConfig2 = mutableListOf<String>()
                listStoreConfigJson2.forEach {
                    listStoreConfig2.addAll(it.items)
                }
                val lifetimeKey = listStoreConfig2.distinct().firstOrNull { it.contains("lifetime") }
                // first throws NoSuchElementException if no item config matches the lifetime key,
                // including when no configured key contains lifetime.
                itemStoreConfig.first { it.item == lifetimeKey }
            } else {
                null
            }
        }

        promotedItem?.let {
            // An item is returned only when the store also reported details for its product id;
            // otherwise the result is null.
            val detail =
                listOfAugmentedSkuDetails.firstOrNull { it.skuDetails.productId == promotedItem.item }
            detail?.let { skuInfo ->
                return SkuInfo(skuInfo, promotedItem)
            }
        }

        return null
    }
}
