// Stand-in for the Mobile Ads SDK's record of an ad request and its response.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

import java.util.Map;

public class AdResponseInfo {
    public final Request request;
    public final JSONObject signals;
    public final Response response;

    public AdResponseInfo(Request request, JSONObject signals, Response response) {
        this.request = request;
        this.signals = signals;
        this.response = response;
    }

    public static class Request {
        public final String baseUrl;
        public final JSONObject flags;

        public Request(String baseUrl, JSONObject flags) {
            this.baseUrl = baseUrl;
            this.flags = flags;
        }
    }

    public static class Response {
        public final String body;
        public final Map<String, ?> headers;
        public final int responseCode;
        public final long latency;

        public Response(String body, Map<String, ?> headers, int responseCode, long latency) {
            this.body = body;
            this.headers = headers;
            this.responseCode = responseCode;
            this.latency = latency;
        }
    }
}
