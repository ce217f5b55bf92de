/*
 * Holds one process-wide BillingProcessor, created by the first init call; later init calls keep
 * that instance and its original context.
 */
package com.lanvilor.paymentmethod

import android.content.Context
import com.anjlab.android.iab.v3.BillingProcessor

class PaymentSingleton {
    companion object {
        private var paymentInstance: BillingProcessor? = null
        fun init(context: Context) {
            if (paymentInstance == null)
                paymentInstance =
                        BillingProcessor(context, "YOUR_PLAY_LICENSE_KEY", null)
        }

        /**
         * Reading this before init throws NullPointerException.
         */
        val instance: BillingProcessor
            get() = paymentInstance!!
    }
}
