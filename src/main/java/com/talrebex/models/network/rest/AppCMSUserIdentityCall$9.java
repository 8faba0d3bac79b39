/*
 * Delivers a Profiles response body to onSuccess through a one-item Observable, and null on a
 * transport failure.
 */
package com.talrebex.models.network.rest;

import com.talrebex.models.data.appcms.user.Profiles;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

class AppCMSUserIdentityCall$9 implements Callback<Profiles> {
    public AppCMSUserIdentityCall$9(Action1 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void onResponse(Call<Profiles> call, Response<Profiles> response) {
        // body() is null for unsuccessful statuses, so null reaches the action from both
        // callbacks.
        Observable.just(response.body()).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    @Override
    public void onFailure(Call<Profiles> call, Throwable t) {
        Observable.just(null).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    /**
     * Untyped action; it must accept Profiles or null.
     */
    public final Action1 onSuccess;
}
