package com.talrebex.models.network.rest;

import com.talrebex.models.data.appcms.user.UserIdentity;

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.CountDownLatch;
import java.util.function.Function;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

import rx.functions.Action1;

/**
 * Enqueues one UserIdentity call with AppCMSUserIdentityCall$1 and one with $5, and prints what their
 * actions receive. MockWebServer on loopback stands in for the remote API server and answers each
 * call with the HTTP status and body given as arguments.
 */
public class UserIdentityExample {
    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("usage: UserIdentityExample <http status> [body]   e.g. 401, or 200 '{}'");
            System.exit(2);
        }
        MockWebServer server = new MockWebServer();
        for (int i = 0; i < 2; i++) {
            server.enqueue(new MockResponse().setResponseCode(Integer.parseInt(args[0]))
                    .setBody(args.length > 1 ? args[1] : ""));
        }
        server.start(InetAddress.getLoopbackAddress(), 0);
        OkHttpClient client = new OkHttpClient();
        Api api = new Retrofit.Builder().baseUrl(server.url("/")).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);

        run(api, done -> new AppCMSUserIdentityCall$1(print("$1 onSuccess", done)));
        run(api, done -> new AppCMSUserIdentityCall$5(print("$5 onSuccess", done), print("$5 onError", done)));

        client.dispatcher().executorService().shutdown();
        server.shutdown();
    }

    /**
     * Enqueues one call with the callback made for a new latch, and waits until an action has run.
     */
    private static void run(Api api, Function<CountDownLatch, Callback<UserIdentity>> callback)
            throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        api.identity().enqueue(callback.apply(done));
        done.await();
    }

    private static Action1<Object> print(String label, CountDownLatch done) {
        return value -> {
            System.out.println(label + ": " + describe(value));
            done.countDown();
        };
    }

    private static String describe(Object value) {
        if (value instanceof UserIdentity) {
            UserIdentity identity = (UserIdentity) value;
            return "UserIdentity errorCode=" + identity.getErrorCode()
                    + " successful=" + identity.isSuccessful();
        }
        if (value instanceof ResponseBody) {
            try {
                return "error body \"" + ((ResponseBody) value).string() + "\"";
            } catch (IOException e) {
                return "error body unreadable: " + e;
            }
        }
        return String.valueOf(value);
    }

    /**
     * The one call of the example, answered by the MockWebServer.
     */
    interface Api {
        @GET("user/identity")
        Call<UserIdentity> identity();
    }
}
