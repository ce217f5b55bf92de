// Stand-in for Google User Messaging Platform (consent), which is not served here: consent is
// not required, so no error is ever reported; the type is here for the callers' listeners.
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
