/*
 * Checks every intercepted response for a server-side logout instruction and returns a response
 * whose body can still be read downstream.
 */
package gman.vedicastro.retrofit;

import gman.vedicastro.App;
import gman.vedicastro.logging.L;
import gman.vedicastro.signing.GetStartedActivity;
import gman.vedicastro.signing.LogOut;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class GlobalResponseHandler {
    public static Response handle(Response response) {
        ResponseBody newResponseBody = null;
        try {
            // globally handle session expiry case
            ResponseBody rawResponseBody = response.body();
            MediaType contentType = rawResponseBody.contentType();
            // string() consumes the one-shot body, so a new body with the same text and content
            // type replaces it in the returned response.
            String rawJson = rawResponseBody.string();
            newResponseBody = ResponseBody.create(contentType, rawJson);
            JSONObject jsonObject = new JSONObject();
            if (rawJson != null)
                jsonObject = new JSONObject(rawJson);

            // On "Y" the server's Message is shown, and LogOut runs only while
            // GetStartedActivity.isScreenEntered is false.
            if (jsonObject.has("LogOffFlag") && jsonObject.getString("LogOffFlag").equals("Y")) {
                if (jsonObject.has("Message"))
                    L.t(jsonObject.getString("Message"));
                if (!GetStartedActivity.isScreenEntered) {
                    new LogOut(App.Companion.getApp()).execute(new Void[0]);
                }
            }
            return response.newBuilder()
                    .body(newResponseBody).build();
        } catch (Exception e) {
            // A reply that is not a JSON object, such as an array or an HTML page, throws here and
            // is only logged.
            L.error(e);
        }
        // Reached only when something above threw; the body text is kept if it was already read.
        if (newResponseBody != null)
            return response.newBuilder().body(newResponseBody).build();
        return response;
    }
}
