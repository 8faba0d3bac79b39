/*
 * Passes a UserIdentity response body to the onSuccess action, or null when Retrofit reports a
 * transport failure.
 */
package com.talrebex.models.network.rest;

import com.talrebex.models.data.appcms.user.UserIdentity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

class AppCMSUserIdentityCall$10 implements Callback<UserIdentity> {
    public AppCMSUserIdentityCall$10(Action1 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void onResponse(Call<UserIdentity> call, Response<UserIdentity> response) {
        // On a non-2xx status Retrofit leaves body() null, so the action also gets null here and
        // cannot tell an HTTP error from a network failure.
        Observable.just(response.body()).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    @Override
    public void onFailure(Call<UserIdentity> call, Throwable t) {
        Observable.just(null).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    public final Action1 onSuccess;
}
