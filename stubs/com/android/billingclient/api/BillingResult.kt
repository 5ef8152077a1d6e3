// Stand-in for Google Play Billing's BillingResult (com.android.billingclient:billing), which is not
// served here: the response code of a billing call (BillingClient.BillingResponseCode).
package com.android.billingclient.api

class BillingResult(val responseCode: Int, val debugMessage: String = "")
