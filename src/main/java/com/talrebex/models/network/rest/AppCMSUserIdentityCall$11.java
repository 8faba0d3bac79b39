/*
 * Forwards a UserIdentity response body to onSuccess, and null on a transport failure, through a
 * one-item Observable.
 */
package com.talrebex.models.network.rest;

import com.talrebex.models.data.appcms.user.UserIdentity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

class AppCMSUserIdentityCall$11 implements Callback<UserIdentity> {
    public AppCMSUserIdentityCall$11(Action1 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void onResponse(Call<UserIdentity> call, Response<UserIdentity> response) {
        // body() is null for a non-2xx status, so the action must handle null from both this path
        // and onFailure.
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
