/*
 * Looks up a BillingClientManager in Koin's root scope on each invocation, with the qualifier and
 * parameters captured at construction; the result is whatever that Koin definition yields.
 */
package ai.metaverse.voiceassistant.features.setup.genaralsetup

import android.content.ComponentCallbacks

import co.solvaza.library.managers.BillingClientManager

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectBillingClientManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> BillingClientManager {
    /**
     * The opt-in is needed because scopeRegistry belongs to Koin's internal API.
     */
    @OptIn(org.koin.core.annotation.KoinInternal::class)
    override fun invoke(): BillingClientManager {
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            BillingClientManager::class, qualifier, parameters
        )
    }
}
