/*
 * Turns a UserMeResponse callback into one Action1 call: the parsed body on a response, null on a
 * transport failure.
 */
package com.talrebex.models.network.rest;

import androidx.annotation.NonNull;

import com.talrebex.models.data.appcms.user.UserMeResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

class AppCMSUserIdentityCall$3 implements Callback<UserMeResponse> {
    public AppCMSUserIdentityCall$3(Action1 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void onResponse(@NonNull Call<UserMeResponse> call,
                           @NonNull Response<UserMeResponse> response) {
        // The item is emitted during subscribe, so onSuccess runs before onResponse returns; a
        // non-2xx status gives a null body.
        Observable.just(response.body()).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    @Override
    public void onFailure(@NonNull Call<UserMeResponse> call, @NonNull Throwable t) {
        // onSuccess doubles as the failure signal, so its handler must check for null.
        Observable.just(null).onErrorResumeNext(throwable -> Observable.empty())
                .subscribe(this.onSuccess);
    }

    public final Action1 onSuccess;
}
