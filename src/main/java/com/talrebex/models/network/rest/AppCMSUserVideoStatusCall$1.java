/*
 * Relays a UserVideoStatusResponse body to one Action1 on any HTTP response, and null when
 * Retrofit reports a failure with no response.
 */
package com.talrebex.models.network.rest;

import androidx.annotation.NonNull;

import com.talrebex.models.data.appcms.history.UserVideoStatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

class AppCMSUserVideoStatusCall$1 implements Callback<UserVideoStatusResponse> {
    public AppCMSUserVideoStatusCall$1(Action1 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void onResponse(@NonNull Call<UserVideoStatusResponse> call,
                           @NonNull Response<UserVideoStatusResponse> response) {
        // The item is emitted synchronously on subscribe; an unsuccessful status leaves body()
        // null, which the action sees like a failure.
        Observable.just(response.body()).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    @Override
    public void onFailure(@NonNull Call<UserVideoStatusResponse> call, @NonNull Throwable t) {
        Observable.just(null).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    /**
     * Raw Action1, so the action must cast the value and handle null.
     */
    public final Action1 onSuccess;
}
