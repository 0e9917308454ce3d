/*
 * Contract for moving one HTTP exchange over a connection: write request headers, create, flush
 * and finish the request body, read response headers, open the response body, report its content
 * length, or cancel.
 */
package app.network;

import nf.f0_2;
import nf.h0_2;

import okhttp3.i0_2;
import okhttp3.internal.connection.n_2;
import okhttp3.m0_2;
import okhttp3.n0_2;

public interface ExchangeCodec {
    void cancel();

    f0_2 createRequestBody(i0_2 request, long contentLength);

    void finishRequest();

    void flushRequest();

    n_2 getConnection();

    h0_2 openResponseBody(n0_2 response);

    m0_2 readResponseHeaders(boolean expectContinue);

    long reportedContentLength(n0_2 response);

    void writeRequestHeaders(i0_2 request);
}
