package com.talrebex.models.data.appcms.user;

/**
 * The reply body of a parental control call, handed to AppCMSUserIdentityCall$8.
 */
public class ParentalControlResponse {
}
