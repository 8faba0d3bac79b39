package com.talrebex.models.data.appcms.user;

/**
 * The reply body of a user description call, handed to AppCMSUserIdentityCall$2 and $4.
 */
public class UserDescriptionResponse {
}
