/*
 * Routes a UserIdentityPassword response to two actions. A parsed body goes to onSuccess, and a
 * missing body sends the raw error body to onError. A failure with no response sends null to
 * onSuccess.
 */
package com.talrebex.models.network.rest;

import androidx.annotation.NonNull;

import com.talrebex.models.data.appcms.user.UserIdentityPassword;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

class AppCMSUserIdentityCall$6 implements Callback<UserIdentityPassword> {
    public AppCMSUserIdentityCall$6(Action1 onSuccess, Action1 onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onResponse(@NonNull Call<UserIdentityPassword> call, @NonNull Response<UserIdentityPassword> response) {
        // Branches on the body rather than on isSuccessful(), so a successful status with an empty
        // body also goes to onError.
        if (response.body() != null) {
            Observable.just(response.body()).onErrorResumeNext(throwable -> Observable.empty())
                    .subscribe(this.onSuccess);
        } else {
            // The error body passes through a one-item Observable with onErrorResumeNext, the same
            // shape as the success path.
            Observable.just(response.errorBody()).onErrorResumeNext(throwable -> Observable.empty())
                    .subscribe(this.onError);
        }
    }

    /**
     * On a transport failure onSuccess receives null, so the caller still gets a callback.
     */
    @Override
    public void onFailure(@NonNull Call<UserIdentityPassword> call, @NonNull Throwable t) {
        Observable.just(null).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    public final Action1 onSuccess;
    public final Action1 onError;
}
