package com.talrebex.models.data.appcms.user;

/**
 * The reply body of a user me call, handed to AppCMSUserIdentityCall$3.
 */
public class UserMeResponse {
}
