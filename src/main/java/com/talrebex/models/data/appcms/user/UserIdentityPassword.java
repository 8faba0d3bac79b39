package com.talrebex.models.data.appcms.user;

/**
 * The reply body of a password call, handed to AppCMSUserIdentityCall$6 and $7.
 */
public class UserIdentityPassword {
}
