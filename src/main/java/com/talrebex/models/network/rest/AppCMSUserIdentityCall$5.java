/*
 * Splits a UserIdentity response between two actions. A parsed body goes to onSuccess, and an
 * absent body sends the raw error body to onError. A transport failure sends null to onSuccess,
 * not to onError.
 */
package com.talrebex.models.network.rest;

import androidx.annotation.NonNull;

import com.talrebex.models.data.appcms.user.UserIdentity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

class AppCMSUserIdentityCall$5 implements Callback<UserIdentity> {
    public AppCMSUserIdentityCall$5(Action1 onSuccess, Action1 onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onResponse(@NonNull Call<UserIdentity> call,
                           @NonNull Response<UserIdentity> response) {
        // body() is non-null only for a successful status with content; e.g. a 400 takes the else
        // branch.
        if (response.body() != null) {
            Observable.just(response.body()).onErrorResumeNext(throwable -> Observable.empty())
                    .subscribe(this.onSuccess);
        } else {
            // errorBody() is the ResponseBody of the unsuccessful reply, handed over as is for the
            // action to read.
            Observable.just(response.errorBody())
                    .subscribe(this.onError);
        }
    }

    @Override
    public void onFailure(@NonNull Call<UserIdentity> call, @NonNull Throwable t) {
        // onSuccess must therefore accept null as well as a UserIdentity.
        Observable.just(null).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    public final Action1 onSuccess;
    public final Action1 onError;
}
