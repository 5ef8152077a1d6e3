/*
 * Small Context helpers: a permission check against PERMISSION_GRANTED, and a lookup of this app's
 * own package info that yields null instead of throwing.
 */
package ai.metaverse.voiceassistant.base_lib.extension

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

fun Context.isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }
    fun Context.getPackageInfo(): PackageInfo? {
        var info: PackageInfo?
        try {
            // Flags 0 asks for basic package data only; any exception is printed and turned into a
            // null result.
            info = packageManager.getPackageInfo(packageName, 0)
        } catch (e: Exception) {
            info = null
            e.printStackTrace()
        }
        return info
    }
