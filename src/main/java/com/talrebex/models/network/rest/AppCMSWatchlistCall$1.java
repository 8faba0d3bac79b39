/*
 * Passes an AppCMSWatchlistResult body to onSuccess on a response, and null on a transport
 * failure.
 */
package com.talrebex.models.network.rest;

import androidx.annotation.NonNull;

import com.talrebex.models.data.appcms.watchlist.AppCMSWatchlistResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

class AppCMSWatchlistCall$1 implements Callback<AppCMSWatchlistResult> {
    public AppCMSWatchlistCall$1(Action1 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void onResponse(@NonNull Call<AppCMSWatchlistResult> call,
                           @NonNull Response<AppCMSWatchlistResult> response) {
        // An unsuccessful status also yields a null body here.
        Observable.just(response.body()).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    @Override
    public void onFailure(@NonNull Call<AppCMSWatchlistResult> call, @NonNull Throwable t) {
        // Unlike onResponse, the null goes straight to the action without an Observable, so an
        // exception thrown by the action propagates out of this callback.
        this.onSuccess.call(null);
    }

    public final Action1 onSuccess;
}
