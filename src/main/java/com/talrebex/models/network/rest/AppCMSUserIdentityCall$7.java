/*
 * Routes a UserIdentityPassword response to onSuccess when a body parsed, or its error body to
 * onError otherwise. A transport failure sends null to onSuccess.
 */
package com.talrebex.models.network.rest;

import androidx.annotation.NonNull;

import com.talrebex.models.data.appcms.user.UserIdentityPassword;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

class AppCMSUserIdentityCall$7 implements Callback<UserIdentityPassword> {
    public AppCMSUserIdentityCall$7(Action1 onSuccess, Action1 onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onResponse(@NonNull Call<UserIdentityPassword> call, @NonNull Response<UserIdentityPassword> response) {
        // A null body covers both unsuccessful statuses and successful replies without content,
        // and both go to onError.
        if (response.body() != null) {
            Observable.just(response.body()).onErrorResumeNext(throwable -> Observable.empty())
                    .subscribe(this.onSuccess);
        } else {
            // onError receives the ResponseBody, not a parsed UserIdentityPassword.
            Observable.just(response.errorBody()).onErrorResumeNext(throwable -> Observable.empty())
                    .subscribe(this.onError);
        }
    }

    @Override
    public void onFailure(@NonNull Call<UserIdentityPassword> call, @NonNull Throwable t) {
        // A network or conversion failure never reaches onError; the caller learns of it only as a
        // null in onSuccess.
        Observable.just(null).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    public final Action1 onSuccess;
    public final Action1 onError;
}
