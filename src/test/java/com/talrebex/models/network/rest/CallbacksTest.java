/*
 * Checks how the AppCMS callback classes route replies by enqueueing Retrofit mock calls that
 * answer with a 2xx body, an error reply or an IOException. Two recording actions collect what
 * each callback passes on: onSuccess appends to successes and onError to errors. Each helper
 * clears these lists first, so they hold one callback's outputs in enqueue order. Calls' fake
 * calls run the callback inside enqueue, so the asserts can read the lists right after.
 */
package com.talrebex.models.network.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talrebex.models.data.appcms.history.UserVideoStatusResponse;
import com.talrebex.models.data.appcms.user.ParentalControlResponse;
import com.talrebex.models.data.appcms.user.Profiles;
import com.talrebex.models.data.appcms.user.UserDescriptionResponse;
import com.talrebex.models.data.appcms.user.UserIdentity;
import com.talrebex.models.data.appcms.user.UserIdentityPassword;
import com.talrebex.models.data.appcms.user.UserMeResponse;
import com.talrebex.models.data.appcms.watchlist.AppCMSWatchlistResult;
import com.talrebex.models.data.appcms.weather.Cities;
import com.talrebex.models.data.appcms.weather.TickerFeed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.mock.Calls;

import rx.functions.Action1;

/**
 * Drives each callback through Retrofit's own mock Calls, as calling code enqueues a Call with it.
 */
public class CallbacksTest {
    @Test
    public void bodyOrNullCallbacksPassTheBodyAndGiveNullOtherwise() {
        checkBodyOrNull(new UserIdentity(), new AppCMSUserIdentityCall$10(this.onSuccess));
        checkBodyOrNull(new UserIdentity(), new AppCMSUserIdentityCall$11(this.onSuccess));
        checkBodyOrNull(new UserDescriptionResponse(), new AppCMSUserIdentityCall$2(this.onSuccess));
        checkBodyOrNull(new UserDescriptionResponse(), new AppCMSUserIdentityCall$4(this.onSuccess));
        checkBodyOrNull(new UserMeResponse(), new AppCMSUserIdentityCall$3(this.onSuccess));
        checkBodyOrNull(new ParentalControlResponse(), new AppCMSUserIdentityCall$8(this.onSuccess));
        checkBodyOrNull(new Profiles(), new AppCMSUserIdentityCall$9(this.onSuccess));
        checkBodyOrNull(new UserVideoStatusResponse(), new AppCMSUserVideoStatusCall$1(this.onSuccess));
        checkBodyOrNull(new AppCMSWatchlistResult(), new AppCMSWatchlistCall$1(this.onSuccess));
        checkBodyOrNull(new Cities(), new AppCMSWeatherFeedCall$1(this.onSuccess));
        checkBodyOrNull(new TickerFeed(), new AppCMSWeatherFeedCall$2(this.onSuccess));
    }

    @Test
    public void identityWithStatusGetsAnIdentityForAnyReply() {
        Callback<UserIdentity> callback = new AppCMSUserIdentityCall$1(this.onSuccess);
        UserIdentity body = new UserIdentity();
        // Calls.response wraps the body in a 200 success, so the same instance is expected back
        // with 200 set as its error code and successful true.
        Calls.response(body).enqueue(callback);
        // A 401 with an empty error body. The test expects a new UserIdentity rather than null,
        // carrying 401 and successful false.
        Calls.<UserIdentity>response(Response.error(401, ResponseBody.create(null, ""))).enqueue(callback);
        // A transport failure is expected to reach onSuccess as null, the third recorded entry.
        Calls.<UserIdentity>failure(new IOException("down")).enqueue(callback);

        assertEquals(3, this.successes.size());
        assertSame(body, this.successes.get(0));
        assertEquals(200, body.getErrorCode());
        assertTrue(body.isSuccessful());
        UserIdentity empty = (UserIdentity) this.successes.get(1);
        assertEquals(401, empty.getErrorCode());
        assertFalse(empty.isSuccessful());
        assertNull(this.successes.get(2));
    }

    @Test
    public void identityWithErrorBodyHandsTheErrorBodyToOnError() throws IOException {
        checkErrorBody(new UserIdentity(), new AppCMSUserIdentityCall$5(this.onSuccess, this.onError));
    }

    @Test
    public void passwordHandsTheErrorBodyToOnError() throws IOException {
        checkErrorBody(new UserIdentityPassword(), new AppCMSUserIdentityCall$6(this.onSuccess, this.onError));
        checkErrorBody(new UserIdentityPassword(), new AppCMSUserIdentityCall$7(this.onSuccess, this.onError));
    }

    /**
     * A 2xx body comes through; a non-2xx reply and a transport failure give null.
     */
    private <T> void checkBodyOrNull(T body, Callback<T> callback) {
        // One test runs this helper for many callbacks, so entries left by the previous callback
        // are dropped first.
        this.successes.clear();
        Calls.response(body).enqueue(callback);
        Calls.<T>response(Response.error(500, ResponseBody.create(null, "down"))).enqueue(callback);
        Calls.<T>failure(new IOException("down")).enqueue(callback);
        // The message is the callback's class name, so a failure shows which callback broke; the
        // expected order follows the three enqueues: body, then the 500 reply, then the failure.
        assertEquals(callback.getClass().getName(), Arrays.asList(body, null, null), this.successes);
    }

    /**
     * A body goes to onSuccess, an error body and a 204's null to onError; a transport failure gives
     * onSuccess(null).
     */
    private <T> void checkErrorBody(T body, Callback<T> callback) throws IOException {
        this.successes.clear();
        this.errors.clear();
        Calls.response(body).enqueue(callback);
        Calls.<T>response(Response.error(400, ResponseBody.create(null, "bad password"))).enqueue(callback);
        // A 2xx reply whose body is null; it is expected to reach onError as null, the second
        // error entry, and not onSuccess.
        Calls.<T>response(Response.success(204, null)).enqueue(callback);
        Calls.<T>failure(new IOException("down")).enqueue(callback);

        String name = callback.getClass().getName();
        assertEquals(name, Arrays.asList(body, null), this.successes);
        assertEquals(name, 2, this.errors.size());
        // The first error entry must be the raw ResponseBody of the 400 reply; string() reads its
        // content to compare it.
        assertEquals(name, "bad password", ((ResponseBody) this.errors.get(0)).string());
        assertNull(name, this.errors.get(1));
    }

    /**
     * Each JUnit test runs on a fresh instance, so these lists and the actions bound to them are
     * not shared across tests.
     */
    private final List<Object> successes = new ArrayList<>();
    private final List<Object> errors = new ArrayList<>();
    /**
     * Raw Action1 bound to add, so any reply type, null included, is recorded as an Object.
     */
    private final Action1 onSuccess = this.successes::add;
    private final Action1 onError = this.errors::add;
}
