/*
 * Wraps a request payload as a JSON request body. The content type is fixed as application/json,
 * and writeTo hands the whole payload to the sink in one write call.
 */
package net.rentarex;

import app.http.RequestBody;

import payload.JsonSink;
import payload.RequestPayload;

public final class JsonRequestBody implements RequestBody {
    public final RequestPayload body;
    public final long contentLength;

    public JsonRequestBody(RequestPayload body) {
        this.body = body;
        // The size is measured once here. getContentLength returns this stored value rather than
        // measuring the payload again.
        this.contentLength = body.size();
    }

    @Override // app.http.RequestBody
    public String getContentType() {
        return "application/json";
    }

    @Override // app.http.RequestBody
    public long getContentLength() {
        return this.contentLength;
    }

    @Override // app.http.RequestBody
    public void writeTo(JsonSink sink) {
        sink.write(this.body);
    }
}
