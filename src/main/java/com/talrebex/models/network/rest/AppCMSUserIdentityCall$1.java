/*
 * Adapts a Retrofit UserIdentity callback to one RxJava Action1. Every HTTP response reaches
 * onSuccess as a UserIdentity stamped with its status code and success flag. A transport failure
 * reaches it as null, so null means the request never got a response.
 */
package com.talrebex.models.network.rest;

import androidx.annotation.NonNull;

import com.talrebex.models.data.appcms.user.UserIdentity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

class AppCMSUserIdentityCall$1 implements Callback<UserIdentity> {
    public AppCMSUserIdentityCall$1(Action1 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void onResponse(@NonNull Call<UserIdentity> call,
                           @NonNull Response<UserIdentity> response) {
        // Retrofit leaves body() null on a non-2xx status, so a fresh UserIdentity is built
        // instead; e.g. a 401 yields a new object with error code 401 and successful false.
        UserIdentity userIdentity =
                response.body() != null ? response.body() : new UserIdentity();
        userIdentity.setErrorCode(response.code());
        userIdentity.setSuccessful(response.isSuccessful());

        // Observable.just emits synchronously during subscribe, so onSuccess runs on the thread
        // Retrofit delivers this callback on; onErrorResumeNext ends the stream empty if the
        // upstream errors.
        Observable.just(userIdentity).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    @Override
    public void onFailure(@NonNull Call<UserIdentity> call, @NonNull Throwable t) {
        Observable.just(null).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    public final Action1 onSuccess;
}
