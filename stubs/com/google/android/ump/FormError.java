// Stand-in for Google User Messaging Platform (consent), which is not served here: consent is
// not required, so no error is ever reported; the type is here for the callers' listeners.
package com.google.android.ump;

public final class FormError {
    private String message;

    public String getMessage() {
        return message;
    }
}
