/*
 * Supplies a MultiAdsManager by querying Koin's root scope each time it is invoked, passing along
 * the stored qualifier and parameters, so callers depend on a function rather than on Koin.
 */
package ai.metaverse.voiceassistant.features.setup.genaralsetup

import android.content.ComponentCallbacks

import co.solvaza.library.managers.MultiAdsManager

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectMultiAdsManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MultiAdsManager {
    @OptIn(org.koin.core.annotation.KoinInternal::class)
    override fun invoke(): MultiAdsManager {
        // A null qualifier or null parameters leave the lookup to Koin's defaults.
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            MultiAdsManager::class, qualifier, parameters
        )
    }
}
