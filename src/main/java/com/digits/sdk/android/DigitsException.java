package com.digits.sdk.android;

/**
 * An error of the Digits flow, with the error code that the screens act on.
 */
public class DigitsException extends RuntimeException {
    /**
     * Code 269 swaps the login screen's text; other codes keep the default.
     */
    private final int errorCode;

    public DigitsException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
