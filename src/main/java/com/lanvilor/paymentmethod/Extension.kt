/*
 * Top-level helpers that check, buy and consume the single "sku_unlock" product through the shared
 * billing processor.
 */
package com.lanvilor.paymentmethod

import android.app.Activity

fun isAlreadyPurchased() = PaymentSingleton.instance.isPurchased("sku_unlock")
fun subscription(activity: Activity) {
    PaymentSingleton.instance.purchase(activity, "sku_unlock")
}

fun cancelPurchase() {
    PaymentSingleton.instance.consumePurchase("sku_unlock")
}
