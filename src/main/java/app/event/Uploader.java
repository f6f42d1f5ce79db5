/*
 * Sends one pack as a blocking OkHttp POST and reports the outcome to the engine's single
 * listener, with the response headers, and to every registered callback, with the parsed reply. A
 * 2xx status counts as accepted; any other status or an I/O failure is reported as a failure and
 * returns false.
 */
package app.event;

import analytics.ResultCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import listeners.ResultListener;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a pack's payload as JSON to the analytics endpoint and tells the engine's listener and
 * callbacks how it went.
 */
public final class Uploader {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public final OkHttpClient client;

    public final String url;

    public final EventEngine engine;

    public Uploader(OkHttpClient client, String url, EventEngine engine) {
        this.client = client;
        this.url = url;
        this.engine = engine;
    }

    /**
     * True when the endpoint accepted the pack.
     */
    public boolean upload(EventPack pack) {
        // execute blocks the calling thread, and Android rejects network calls on the main thread,
        // so upload belongs on a worker; pack.payload must be set first.
        Request request = new Request.Builder().url(url).post(RequestBody.create(pack.payload, JSON)).build();
        ResultListener listener = engine.listener;
        // try-with-resources closes the response and its body on every path.
        try (Response response = client.newCall(request).execute()) {
            Map<String, String> headers = new HashMap<>();
            // A header sent several times keeps only its last value here, since header(name)
            // returns the last one.
            for (String name : response.headers().names()) {
                headers.put(name, response.header(name));
            }
            boolean accepted = response.isSuccessful();
            ResponseBody body = response.body();
            // An empty body, or one that is not a JSON object, gives a null answer. Reading the
            // body can also throw IOException, which takes the catch path.
            JSONObject answer = toJson(body == null ? null : body.string());
            if (listener != null) {
                if (accepted) {
                    listener.onResult(headers, null);
                } else {
                    listener.onFailure(headers, null);
                }
            }
            for (ResultCallback callback : engine.callbacks) {
                callback.onPayload(accepted, answer);
                if (!accepted) {
                    // Example: a 503 reply reaches each callback as onPayload(false, answer), then
                    // onFailure("503", url, message).
                    callback.onFailure(String.valueOf(response.code()), url, response.message());
                }
            }
            return accepted;
        } catch (IOException e) {
            if (listener != null) {
                listener.onError(e);
            }
            for (ResultCallback callback : engine.callbacks) {
                callback.onFailure("error", url, String.valueOf(e));
            }
            return false;
        }
    }

    private static JSONObject toJson(String text) {
        try {
            return DbNames.isValidJson(text) ? new JSONObject(text) : null;
        } catch (JSONException e) {
            return null;
        }
    }
}
