// Stand-in for the Firebase Analytics Kotlin extension (com.google.firebase.analytics.ktx): the
// analytics stand-in's one instance.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
