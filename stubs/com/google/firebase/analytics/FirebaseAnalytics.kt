// Stand-in for Firebase Analytics (com.google.firebase.analytics), a cloud service: it writes each
// event and user property it is given to the log (tag "FirebaseAnalytics").
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        // Non-string values print as null, though the real service records long and double
        // parameters.
        val values = params?.keySet()?.sorted()?.joinToString { "$it=${params.getString(it)}" }
        Log.i(TAG, "logEvent $name {${values ?: ""}}")
    }

    fun setUserProperty(name: String, value: String?) {
        Log.i(TAG, "setUserProperty $name=$value")
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"

        internal val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
