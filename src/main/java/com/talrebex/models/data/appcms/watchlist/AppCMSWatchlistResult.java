package com.talrebex.models.data.appcms.watchlist;

/**
 * The reply body of a watchlist call, handed to AppCMSWatchlistCall$1.
 */
public class AppCMSWatchlistResult {
}
