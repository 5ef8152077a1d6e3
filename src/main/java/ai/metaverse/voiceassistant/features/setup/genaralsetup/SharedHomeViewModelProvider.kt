/*
 * Supplies the HomeViewModel owned by the fragment's activity through Koin, so every fragment in
 * that activity shares one instance. The fragment must be attached to an activity when this is
 * invoked.
 */
package ai.metaverse.voiceassistant.features.setup.genaralsetup

import ai.metaverse.voiceassistant.features.main.HomeViewModel

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the shared HomeViewModel for the given fragment.
class SharedHomeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> HomeViewModel {
    override fun invoke(): HomeViewModel {
        // The qualifier and parameters pass straight through, and null values fall back to Koin's
        // defaults.
        return fragment.getSharedViewModel<HomeViewModel>(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
