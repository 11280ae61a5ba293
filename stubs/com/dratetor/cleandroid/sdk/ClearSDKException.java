// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.ClearSDKException, written from its callers.
package com.dratetor.cleandroid.sdk;

public class ClearSDKException extends Exception {
    public ClearSDKException(String message) {
        super(message);
    }
}
