/*
 * Forwards a TickerFeed response body to onSuccess through a one-item Observable, and null on a
 * transport failure.
 */
package com.talrebex.models.network.rest;

import com.talrebex.models.data.appcms.weather.TickerFeed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

class AppCMSWeatherFeedCall$2 implements Callback<TickerFeed> {
    public AppCMSWeatherFeedCall$2(Action1 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void onResponse(Call<TickerFeed> call, Response<TickerFeed> response) {
        // Emitted synchronously during subscribe; an unsuccessful status gives the action null, as
        // a failure does.
        Observable.just(response.body()).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    @Override
    public void onFailure(Call<TickerFeed> call, Throwable t) {
        Observable.just(null).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    /**
     * Untyped action; it must accept TickerFeed or null.
     */
    public final Action1 onSuccess;
}
