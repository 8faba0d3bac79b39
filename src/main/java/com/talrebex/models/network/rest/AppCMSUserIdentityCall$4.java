/*
 * Delivers a UserDescriptionResponse body to onSuccess on any HTTP response, and null when the
 * request fails without one.
 */
package com.talrebex.models.network.rest;

import com.talrebex.models.data.appcms.user.UserDescriptionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

class AppCMSUserIdentityCall$4 implements Callback<UserDescriptionResponse> {
    public AppCMSUserIdentityCall$4(Action1 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void onResponse(Call<UserDescriptionResponse> call,
                           Response<UserDescriptionResponse> response) {
        // Success and error statuses are not told apart: an unsuccessful response leaves body()
        // null, which reaches the action like a failure.
        Observable.just(response.body()).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    @Override
    public void onFailure(Call<UserDescriptionResponse> call, Throwable t) {
        Observable.just(null).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    /**
     * Untyped Action1, so a mismatch in the expected body type surfaces only when the action casts
     * the value.
     */
    public final Action1 onSuccess;
}
