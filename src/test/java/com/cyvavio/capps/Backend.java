package com.cyvavio.capps;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.cyvavio.capps.api.ApiClient;
import com.cyvavio.capps.api.ApiEndpoints;
import com.cyvavio.capps.api.ChartManager;
import com.cyvavio.capps.models.User;
import com.cyvavio.capps.stub.BackendServer;

import kotlinx.serialization.json.Json;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;

/**
 * Test helper: starts the backend stand-in (stubs/backend) on 127.0.0.1 and points the app at it,
 * waits for the app's asynchronous work, and signs an account in without the sign-in screen.
 */
public final class Backend {

    private Backend() {
    }

    /** Starts the stand-in on a free port with stubs/backend/data.json and tokens that outlive a test. */
    public static BackendServer start() {
        return start(10 * 60 * 1000L);
    }

    /**
     * As start(), with access tokens that expire after the given time (longer than one request's
     * round trip, or the app refreshes again and again); refresh tokens do not expire.
     */
    public static BackendServer start(long tokenLifetimeMillis) {
        return start(Paths.get("stubs/backend/data.json"), tokenLifetimeMillis);
    }

    /** As start(), on a copy of stubs/backend/data.json with each given text replaced by the one after it. */
    public static BackendServer start(String... replacements) {
        try {
            String records = Files.readString(Paths.get("stubs/backend/data.json"));
            for (int i = 0; i < replacements.length; i += 2) {
                records = records.replace(replacements[i], replacements[i + 1]);
            }
            Path copy = Files.createTempFile("data", ".json");
            copy.toFile().deleteOnExit();
            return start(Files.writeString(copy, records), 10 * 60 * 1000L);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BackendServer start(Path data, long tokenLifetimeMillis) {
        BackendServer server = new BackendServer(0, data, tokenLifetimeMillis);
        try {
            server.start();
            // Each test has a new Application: drop the ApiClient singleton made on the one before.
            client().set(null, null);
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ApiEndpoints.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        return server;
    }

    /** Whether the app has made its ApiClient since start(), as it does on its way to its first request. */
    public static boolean clientMade() {
        try {
            return client().get(null) != null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field client() throws ReflectiveOperationException {
        Field client = ApiClient.class.getDeclaredField("instance");
        client.setAccessible(true);
        return client;
    }

    /**
     * Runs the main looper's tasks until the condition holds (Volley and doAsync work off the main
     * thread and post their results to it); fails the test after 20 s.
     */
    public static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("Condition not met within 20 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Gets tokens for the account from the stand-in as the sign-in screen does (password encrypted
     * with the served RSA key), saves them in the app's preferences and sets the current user.
     */
    public static void signIn(Context context, String login, String password) {
        try {
            String pem = call("GET", ApiEndpoints.baseUrl + "api/user/RSAPublicKeyPEM", null, null, null);
            String keyText = pem.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "").trim();
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(keyText))));
            String encrypted = Base64.getEncoder().encodeToString(cipher.doFinal(password.getBytes(StandardCharsets.UTF_8)));
            String form = "username=" + URLEncoder.encode(login, "UTF-8") + "&password=" + URLEncoder.encode(encrypted, "UTF-8")
                    + "&grant_type=password&client_id=1";
            JSONObject tokens = new JSONObject(call("POST", ApiEndpoints.baseUrl + "api/token",
                    "application/x-www-form-urlencoded", form, null));
            String accessToken = tokens.getString("access_token");
            context.getSharedPreferences("shared_preference", Context.MODE_PRIVATE).edit()
                    .putString("access_token", accessToken)
                    .putString("refresh_token", tokens.getString("refresh_token"))
                    .commit();
            String userJson = call("GET", ApiEndpoints.baseUrl + "api/user/GetUserDetails", null, null, accessToken);
            User user = new Json().parse(User.Companion.serializer(), userJson);
            ChartManager.getChartManager().setUser(user);
        } catch (Exception e) {
            throw new IllegalStateException("Sign-in of " + login + " failed", e);
        }
    }

    private static String call(String method, String url, String contentType, String body, String bearer) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        if (bearer != null) {
            connection.setRequestProperty("Authorization", "Bearer " + bearer);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        if (status != 200) {
            throw new IOException(method + " " + url + " answered " + status);
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
