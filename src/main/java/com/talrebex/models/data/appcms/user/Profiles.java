package com.talrebex.models.data.appcms.user;

/**
 * The reply body of a profiles call, handed to AppCMSUserIdentityCall$9.
 */
public class Profiles {
}
