/*
 * Relays a UserDescriptionResponse body to one Action1, emitting it synchronously through a
 * one-item Observable. A transport failure emits null instead.
 */
package com.talrebex.models.network.rest;

import androidx.annotation.NonNull;

import com.talrebex.models.data.appcms.user.UserDescriptionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

class AppCMSUserIdentityCall$2 implements Callback<UserDescriptionResponse> {
    public AppCMSUserIdentityCall$2(Action1 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void onResponse(@NonNull Call<UserDescriptionResponse> call,
                           @NonNull Response<UserDescriptionResponse> response) {
        // A non-2xx status also yields null here, because Retrofit keeps the body empty when the
        // response is unsuccessful.
        Observable.just(response.body()).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    @Override
    public void onFailure(@NonNull Call<UserDescriptionResponse> call, @NonNull Throwable t) {
        Observable.just(null).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    /**
     * Raw Action1, so the value is passed unchecked; the action must accept a
     * UserDescriptionResponse or null.
     */
    public final Action1 onSuccess;
}
