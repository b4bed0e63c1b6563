/*
 * Sends a form-encoded HTTP request and returns its body as a string. The request is a GET for
 * URLs containing "amshaData" and a POST otherwise. Before sending, performPostCall adds a fixed
 * set of device, app and user fields into the caller's map, changing that map in place.
 * appendQueryParams encodes the map either into the query string or into the POST body. The call
 * returns an empty string when the response code is not 200, and whatever was read before failing
 * when an exception occurs, which is usually empty.
 */
package gman.vedicastro.utils;

import android.content.Context;
import android.os.Build;

import gman.vedicastro.logging.L;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PostHelper {
    /**
     * The call blocks until the response has been read or timed out, so it must be run off the
     * main thread.
     */
    public String performPostCall(String requestURL,
                                  HashMap<String, String> postDataParams, Context context) {

        String response = "";
        // The comparison uses the raw requestURL before apiUrl rewrites it, so only that exact
        // string skips the Platform field.
        if (!requestURL.equals("https://api.example/v5/public/app/gethorawidget"))
            postDataParams.put("Platform", "Android");
        // The put calls below overwrite any caller value under the same key, so these common
        // fields always reflect the device's current state.
        postDataParams.put("AppTheme", UtilsKt.getPrefs().getSelectedTheme());
        postDataParams.put("FCMToken", UtilsKt.getPrefs().getFcmToken());
        postDataParams.put("DeviceType", UtilsKt.getPrefs().getDeviceType());
        postDataParams.put("AppVersion", "7.9.9.9.3");
        postDataParams.put("DeviceId", NativeUtils.getAndroidID());
        postDataParams.put("SubscriptionFlag", Pricing.hasSubscription() ? "Y" : "N");
        postDataParams.put("AdvertiserId", NativeUtils.GOOGLE_ADID);
        postDataParams.put("Language", UtilsKt.getPrefs().getSelectlanguagecode());
        postDataParams.put("DeviceOffset", NativeUtils.getDeviceOffset());
        postDataParams.put("UserToken", NativeUtils.getUserToken());
        postDataParams.put("OSVersion", String.valueOf(Build.VERSION.SDK_INT));
        postDataParams.put("AndroidDeviceInfo", NativeUtils.getDeviceInfo());

        try {
            System.out.println("Entered == > " + requestURL);

            L.m("url", "URL  " + requestURL);

            // ApiHostKt.apiUrl turns requestURL into the address actually contacted. The
            // "amshaData" test runs on that result.
            URL url = new URL(ApiHostKt.apiUrl(requestURL));
            // A GET carries the fields in its query, since a body would turn it into a POST.
            boolean isGet = url.toString().contains("amshaData");
            if (isGet)
                url = new URL(url + "?" + appendQueryParams(postDataParams));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Both the connect and the read are limited to 30 seconds each. A timeout is raised as
            // an exception, caught below, and yields the empty response.
            conn.setReadTimeout(30000);
            conn.setConnectTimeout(30000);
            if (isGet)
                conn.setRequestMethod("GET");
            else
                conn.setRequestMethod("POST");
            conn.setDoInput(true);
            // Output is enabled only for POST. Enabling it on a GET would make HttpURLConnection
            // send the request as a POST.
            conn.setDoOutput(!isGet);


            System.out.println("conn == > " + conn);

            if (!isGet) {
                OutputStream os = conn.getOutputStream();
                System.out.println("OutputStream == > " + os);
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, StandardCharsets.UTF_8));
                System.out.println("writer == > " + writer);
                try {
                    // The body is the same form encoding used for GET queries, for example
                    // "DeviceType=x&Language=en", written as UTF-8.
                    writer.write(appendQueryParams(postDataParams));

                    writer.flush();
                } finally {
                    writer.close();
                    os.close();
                }
            }

            int responseCode = conn.getResponseCode();
            System.out.println("responseCode == > " + responseCode);

            // Only HTTP 200 is read. Any other status returns the initial empty string, so callers
            // cannot tell an error from an empty body.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                try {
                    while ((line = br.readLine()) != null) {
                        // readLine drops line terminators, so a multi-line body comes back joined
                        // into one line with no separators.
                        response += line;
                    }
                } finally {
                    br.close();
                    conn.disconnect();
                }

                System.out.println("response == > " + response);
            }
        } catch (SocketException e) {
            System.out.println("SocketException == > " + e);
            L.error(e);
        } catch (Exception e) {
            System.out.println("Exception == > " + e);
            L.error(e);

        }

        System.out.println("return response == > " + response);

        return response;
    }

    /**
     * Joins the entries as key=value pairs separated by "&", each side passed through URLEncoder.
     * For example, {a:"x y", b:"1"} becomes "a=x+y&b=1". HashMap gives no fixed order, so the
     * pairs may appear in any order. URLEncoder throws NullPointerException on a null key or
     * value, which performPostCall catches, returning an empty response.
     */
    private String appendQueryParams(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }

        return result.toString();
    }


}
