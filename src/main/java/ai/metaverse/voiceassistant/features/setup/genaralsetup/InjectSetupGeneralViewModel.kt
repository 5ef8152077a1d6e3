/*
 * Produces the SetupGeneralViewModel from Koin's root scope each time it is invoked, applying the
 * qualifier and parameters captured at construction. This is a plain root-scope lookup, not an
 * Android ViewModelProvider one.
 */
package ai.metaverse.voiceassistant.features.setup.genaralsetup

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectSetupGeneralViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SetupGeneralViewModel {
    /**
     * The opt-in is required for Koin's internal scopeRegistry.
     */
    @OptIn(org.koin.core.annotation.KoinInternal::class)
    override fun invoke(): SetupGeneralViewModel {
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            SetupGeneralViewModel::class, qualifier, parameters
        )
    }
}
