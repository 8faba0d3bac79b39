/*
 * Forwards a Cities response body to onSuccess, and null when the request fails without a
 * response.
 */
package com.talrebex.models.network.rest;

import com.talrebex.models.data.appcms.weather.Cities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

class AppCMSWeatherFeedCall$1 implements Callback<Cities> {
    public AppCMSWeatherFeedCall$1(Action1 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void onResponse(Call<Cities> call, Response<Cities> response) {
        // body() is null for a non-2xx status, so null reaches the action from this path too.
        Observable.just(response.body()).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    @Override
    public void onFailure(Call<Cities> call, Throwable t) {
        Observable.just(null).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    /**
     * Raw Action1, so the value arrives untyped.
     */
    public final Action1 onSuccess;
}
