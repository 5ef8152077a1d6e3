/*
 * Ties an AdView banner to the ad manager and to billing, so the banner shows only when ads are
 * enabled and a banner is present. The ad callback sets visibility when a request starts and when
 * a load finishes. The purchases observer, bound to the lifecycle owner, switches ads off once any
 * purchase exists and then checks visibility again.
 */
package ai.metaverse.voiceassistant.utils

import ai.metaverse.voiceassistant.BannerAdsScreen
import android.view.View
import androidx.lifecycle.LifecycleOwner
import co.solvaza.library.managers.BannerAdCallback
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager
import com.google.android.gms.ads.AdView

fun AdView.setupBanner(
    lifeCycleOwner: LifecycleOwner,
    adsManager: MultiAdsManager,
    billingClientManager: BillingClientManager,
    screenLogEvent: BannerAdsScreen
) {
    adsManager.setupBannerAds(
        screenLogEvent.screen,
        this,
        object : BannerAdCallback {
            override fun onBannerAdLoaded(isSuccess: Boolean) {
                super.onBannerAdLoaded(isSuccess)
                visibility = if (isSuccess && adsManager.isShowAds()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            override fun onRequestBannerAd() {
                super.onRequestBannerAd()
                // The banner stays hidden while a request is pending, so an old or empty banner
                // isn't shown.
                visibility = View.GONE
            }
        }
    )
    billingClientManager.purchases.observe(lifeCycleOwner) {
        // An empty purchase list enables ads, and any purchase disables them.
        adsManager.setShowAd(it.isEmpty())
        // Load success isn't stored here, so childCount > 0 is taken as the sign that a banner has
        // been attached.
        visibility = if (adsManager.isShowAds() && childCount > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
