/*
 * Fingerprints an installed app's signing certificate.
 */
package ai.metaverse.voiceassistant.base_lib.utils

import android.content.pm.PackageManager

import java.security.MessageDigest

object Utils {

    /**
     * SHA-1 of the package's first signing certificate as upper-case hex without separators, or
     * null when the package or its signature cannot be read.
     */
    @Suppress("DEPRECATION")
    fun getSignature(packageManager: PackageManager, packageName: String): String? {
        return try {
            val signature = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                .signatures?.firstOrNull() ?: return null
            // %02X on a byte pads to two digits and prints negative bytes as their unsigned value,
            // so a 20-byte SHA-1 always gives 40 characters. A missing package or algorithm lands
            // in the catch.
            MessageDigest.getInstance("SHA1").digest(signature.toByteArray())
                .joinToString("") { "%02X".format(it) }
        } catch (e: Exception) {
            null
        }
    }
}
