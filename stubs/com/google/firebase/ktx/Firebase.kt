// Stand-in for the Firebase Kotlin extensions entry point (com.google.firebase.ktx.Firebase), which
// the served firebase-common 20.0.0 does not hold.
package com.google.firebase.ktx

object Firebase
