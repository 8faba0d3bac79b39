package com.talrebex.models.data.appcms.weather;

/**
 * The reply body of a ticker feed call, handed to AppCMSWeatherFeedCall$2.
 */
public class TickerFeed {
}
