/*
 * Sends a ParentalControlResponse body to onSuccess, or null when the request fails before any
 * response.
 */
package com.talrebex.models.network.rest;

import com.talrebex.models.data.appcms.user.ParentalControlResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

class AppCMSUserIdentityCall$8 implements Callback<ParentalControlResponse> {
    public AppCMSUserIdentityCall$8(Action1 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void onResponse(Call<ParentalControlResponse> call, Response<ParentalControlResponse> response) {
        // A non-2xx status gives a null body, so the action gets null for HTTP errors as well as
        // for transport failures.
        Observable.just(response.body()).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    @Override
    public void onFailure(Call<ParentalControlResponse> call, Throwable t) {
        Observable.just(null).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    /**
     * Raw Action1, so the body is passed without a type check.
     */
    public final Action1 onSuccess;
}
