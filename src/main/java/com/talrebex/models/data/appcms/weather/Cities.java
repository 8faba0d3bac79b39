package com.talrebex.models.data.appcms.weather;

/**
 * The reply body of a weather cities call, handed to AppCMSWeatherFeedCall$1.
 */
public class Cities {
}
