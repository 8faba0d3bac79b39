package com.talrebex.models.data.appcms.user;

/**
 * The reply body of a user identity call. AppCMSUserIdentityCall$1 also sets the HTTP status code
 * and success flag on it, so callers can read them from the UserIdentity they receive.
 */
public class UserIdentity {
    public int getErrorCode() {
        return this.errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSuccessful() {
        return this.successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    private int errorCode;
    private boolean successful;
}
