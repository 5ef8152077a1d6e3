/*
 * Fetches the IStorage implementation from Koin's root scope whenever it is invoked, with the
 * qualifier and parameters given at construction, letting callers take storage through a
 * no-argument function.
 */
package ai.metaverse.voiceassistant.features.setup.genaralsetup

import ai.metaverse.voiceassistant.base_lib.data.local.IStorage

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectStorage(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> IStorage {
    /**
     * The opt-in is needed because scopeRegistry is internal to Koin.
     */
    @OptIn(org.koin.core.annotation.KoinInternal::class)
    override fun invoke(): IStorage {
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            IStorage::class, qualifier, parameters
        )
    }
}
