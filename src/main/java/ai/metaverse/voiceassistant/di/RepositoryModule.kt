/*
 * Koin module that registers the app's shared managers as lazily created singletons, plus a
 * per-request TranslateRepository. The ad singletons feed the rest: MultiAdsManager is looked up
 * by both the AdsThreshold gate and the QuotaManager callback. AdsThreshold shows a named
 * interstitial, then runs the caller's continuation. QuotaManager reacts to reached limits by
 * showing interstitials and adjusting stored usage, or by calling DirectStoreUtils.startDs. All
 * managers receive App.instance or the Koin Android context, so they can only be resolved after
 * the application and Koin have started.
 */
package ai.metaverse.voiceassistant.di

import ai.metaverse.voiceassistant.App
import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.data.local.dao.SupportLanguageDao
import ai.metaverse.voiceassistant.base_lib.data.remote.api.GoogleTrialTranslateService
import ai.metaverse.voiceassistant.base_lib.data.repository.TranslateRepository
import ai.metaverse.voiceassistant.base_lib.localevent.ScreenType
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.base_lib.utils.SchedulerProvider
import ai.metaverse.voiceassistant.features.splash.SplashActivity
import ai.metaverse.voiceassistant.utils.AdsThreshold
import ai.metaverse.voiceassistant.utils.DirectStoreUtils
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.ChatManager
import co.solvaza.library.managers.ClientRatingManager
import co.solvaza.library.managers.DefaultRemoteConfigValues
import co.solvaza.library.managers.InterstitialAdCallback
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.NotificationManger
import co.solvaza.library.managers.QuotaInfo
import co.solvaza.library.managers.QuotaManager
import co.solvaza.library.managers.RatingEventInfo
import co.solvaza.library.managers.ReferrerManager
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import timber.log.Timber
import unnamed.BuildOption

val repositoryModule = module {
    // Both ad unit ids come from string resources, and the BuildOption flags are passed through
    // unchanged; the map argument starts empty.
    single {
        AdsManager(
            App.instance,
            mutableMapOf(),
            BuildOption.SHOW_ADS,
            BuildOption.TESTING_ADS,
            interstitialUnitId = androidContext().getString(R.string.interstitial_ads_id),
            bannerId = androidContext().getString(R.string.banner_ads_id),
        )
    }

    single {
        MultiAdsManager(androidContext())
    }

    // The default remote-config map has one entry: the user segment key mapped to its default
    // value converted to a String.
    single {
        BillingClientManager(
            App.instance,
            defaultRemoteConfigs = mapOf(
                DefaultRemoteConfigValues.USER_SEGMENT_NAME.first to DefaultRemoteConfigValues.USER_SEGMENT_NAME.second.toString(),
            ),
        )
    }

    single {
        // Resolved once, when this singleton is built, and captured by the lambda below.
        val multiAdsManager: MultiAdsManager? = get()
        // If App.currentActivity is null, nothing is shown and the callback is never invoked.
        AdsThreshold { adName, callback ->
            App.currentActivity?.let { activity ->
                // Run the callback right away when no ad is shown
                if (multiAdsManager?.showInterstitialAd(activity, adName, true, object : InterstitialAdCallback {
                        // When an ad is displayed, the caller's callback is deferred until the ad
                        // is closed; super.onClosed() still runs first.
                        override fun onClosed() {
                            super.onClosed()
                            callback?.invoke()
                        }
                    }) != true) {
                    // Also reached when multiAdsManager is null, because the comparison with true
                    // then fails.
                    callback?.invoke()
                }
            }
        }
    }

    single {
        val multiAdsManager: MultiAdsManager? = get()
        // Each QuotaInfo pairs a remote-config key name with a number: 8 for commands, 10 and 5
        // for the two tab-switch thresholds.
        QuotaManager(App.instance, false, listOf(
            QuotaInfo(RemoteConfigValues.COMMANDS_THRESHOLD.first, 8),
            QuotaInfo(RemoteConfigValues.SWITCH_TABS_THRESHOLD.first, 10),
            QuotaInfo(RemoteConfigValues.SWITCH_TABS_SECONDARY_THRESHOLD.first, 5),
        ), onQuotaReached = { quotaName ->
            Timber.d("Quota reached: $quotaName")
            val quotaManager: QuotaManager? = get()

            // The primary threshold bumps the stored usage, the secondary threshold resets it
            if (quotaName == RemoteConfigValues.SWITCH_TABS_THRESHOLD.first) {
                // With no current activity, the ad is skipped, but the stored-usage change below
                // still happens.
                App.currentActivity?.let {
                    multiAdsManager?.showInterstitialAd(it, quotaName)
                }
                // Increments storedUsage in place on the entry held in quotaCurrentInfo.
                quotaManager?.quotaCurrentInfo?.get(quotaName)?.let { ++it.storedUsage }
            } else if (quotaName == RemoteConfigValues.SWITCH_TABS_SECONDARY_THRESHOLD.first) {
                App.currentActivity?.let {
                    multiAdsManager?.showInterstitialAd(it, quotaName)
                }
                quotaManager?.quotaCurrentInfo?.get(quotaName)?.storedUsage = 0
            } else {
                // Every other quota name, including the commands threshold, goes here, passing the
                // quota name as page_name and ScreenType.TRANSLATE.
                DirectStoreUtils.startDs(App.applicationContext(), false, false, "", hashMapOf("page_name" to quotaName), true, ScreenType.TRANSLATE)
            }
        })
    }

    single {
        ReferrerManager(App.instance, Firebase.analytics)
    }

    single {
        // The singleton holds whatever initInstance returns, so initInstance runs the first time
        // this is requested.
        NotificationManger.initInstance(App.instance, SplashActivity::class.java, R.drawable.ic_flex)
    }

    single {
        ClientRatingManager(App.instance, listOf(
            RatingEventInfo(RemoteConfigValues.RATING_CLICK_THRESHOLD.first, 15),
        ))
    }

    single {
        ChatManager(App.instance, androidContext().getString(R.string.freshchat_app_id), androidContext().getString(R.string.freshchat_api_key), androidContext().getString(R.string.freshchat_domain))
    }

    // A factory, so each request builds a new TranslateRepository with its three dependencies
    // fetched from the Koin graph.
    factory {
        TranslateRepository(
            get<GoogleTrialTranslateService>(),
            get<SupportLanguageDao>(),
            get<SchedulerProvider>()
        )
    }

}
