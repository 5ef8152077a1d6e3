/*
 * Reacts to each combined flag-and-product emission by showing the premium banner, binding the
 * product, or hiding the banner on the fragment's mini direct store. It also keeps the fragment's
 * view model informed of the current product. All of this runs through fragment.viewbinding, so an
 * emission that arrives after the binding is gone changes neither the UI nor the view model.
 */
package ai.metaverse.voiceassistant.features.setup.genaralsetup

import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.utils.bindData
import ai.metaverse.voiceassistant.utils.hidePremiumBanner
import ai.metaverse.voiceassistant.utils.showPremiumBanner

import co.solvaza.library.objects.SkuInfo

import kotlinx.coroutines.flow.FlowCollector

/** Flow collector that updates the mini direct store of [SetupGeneralFragment]. */
class SetupMiniDsCollector(
    private val fragment: SetupGeneralFragment
) : FlowCollector<Pair<Boolean?, SkuInfo?>> {

    override suspend fun emit(value: Pair<Boolean?, SkuInfo?>) {
        // Only the product half of the pair is used; the Boolean is ignored.
        val (_, productInfo) = value

        // Only an explicit true selects the banner; false or null falls through to the store path.
        if (RemoteConfigValues.PREMIUM_TRIAL.second == true) {
            fragment.viewbinding?.miniDirectStore?.let { storeUI -> storeUI.showPremiumBanner() }
        } else {
            fragment.viewbinding?.miniDirectStore?.let { storeUI ->
                fragment.viewModel.productIdMiniStore = productInfo?.sku
                // This tracks whether bindData actually ran, so the banner is hidden whenever the
                // product is null or the binding disappeared in the meantime.
                var bound = false
                if (productInfo != null) {
                    fragment.viewbinding?.miniDirectStore?.let { miniDirectStore ->
                        bound = true
                        miniDirectStore.bindData(productInfo)
                    }
                }
                if (!bound) {
                    fragment.viewbinding?.miniDirectStore?.let { miniDirectStore ->
                        miniDirectStore.hidePremiumBanner()
                    }
                }
            }
        }
    }
}
