package com.talrebex.models.data.appcms.history;

/**
 * The reply body of a video status call, handed to AppCMSUserVideoStatusCall$1.
 */
public class UserVideoStatusResponse {
}
