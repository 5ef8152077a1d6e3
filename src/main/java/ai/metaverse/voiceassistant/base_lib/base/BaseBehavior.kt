/*
 * Sealed set of UI outcomes: snackbar errors by resource or by text, a full-screen error with
 * optional title and message, and an open FeatureBehavior for extension.
 */
package ai.metaverse.voiceassistant.base_lib.base

import ai.metaverse.voiceassistant.base_lib.R
import androidx.annotation.StringRes

sealed class BaseBehavior {
    data class ErrorSnackBar(@StringRes val msg: Int = R.string.error_common) : BaseBehavior()
    data class ErrorSnackBarAsString(val msg: String = "") : BaseBehavior()
    data class ErrorFullScreen(@StringRes val resTitle: Int? = null, @StringRes val resMsg: Int? = null) : BaseBehavior()

    open class FeatureBehavior : BaseBehavior()
}
