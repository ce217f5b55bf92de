// Stand-in for Google User Messaging Platform (consent), which is not served here: consent is
// not required, so no form is ever shown; this holds the dismissal listener type.
package com.google.android.ump;

public final class ConsentForm {
    private ConsentForm() {
    }

    public interface OnConsentFormDismissedListener {
        /** error is null when the form completed. */
        void onConsentFormDismissed(FormError error);
    }
}
