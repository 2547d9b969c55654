/*
 * Sends an HttpRequest over HttpsURLConnection with the configured timeouts and socket factory,
 * and wraps the reply in an HttpResponse. Setup runs in order: timeouts, method, headers, then the
 * body for a non-empty POST, then the response. Failures while writing the body are thrown after
 * disconnecting, but failures while connecting or reading become the default 500 response.
 */
package ru.telvolin.sso.network.http;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.jetbrains.annotations.NotNull;

import ru.telvolin.sso.utils.SsoUtilsKt;

public final class HttpUrlTransport implements HttpTransport {
    public final int connectTimeout;
    public final int readTimeout;
    public final SSLSocketFactory sslSocketFactory;

    /**
     * Reads the stream as UTF-8 line by line and joins the lines with no separator, so a body of
     * a, newline, b comes back as ab; an IOException mid-read is printed, and whatever was read so
     * far is returned.
     */
    public static String readStream(InputStream inputStream) throws UnsupportedEncodingException {
        StringBuilder response = new StringBuilder();
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
        BufferedReader reader = new BufferedReader(new InputStreamReader(bufferedInputStream, "UTF-8"));
        try {
            try {
                while (true) {
                    String line = reader.readLine();
                    if (line == null) break;
                    response.append(line);
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String result = response.toString();
        return result;
    }

    @NonNull
    @Override
    public HttpResponse execute(@NotNull HttpRequest request) throws IOException {
        String url = request.getUrl();
        HttpsURLConnection connection = SsoUtilsKt.openHttpsConnection(new URL(url), this.sslSocketFactory);
        connection.setReadTimeout(this.readTimeout);
        connection.setConnectTimeout(this.connectTimeout);
        // Set before the body is written: writing the body opens the connection.
        connection.setRequestMethod(request.getMethod());
        Iterator iterator = request.getHeaders().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entr = (Map.Entry)iterator.next();
            connection.setRequestProperty((String)entr.getKey(), (String)entr.getValue());
        }
        String body = request.getBody();
        boolean hasBody;
        if (body != null && body.length() > 0) hasBody = true;
        else hasBody = false;
        // Only a POST with a non-empty body writes output; a body on any other method is not sent.
        if (hasBody && Intrinsics.areEqual(request.getMethod(), "POST")) {
            connection.setDoOutput(true);
            try {
                OutputStream out = connection.getOutputStream();
                OutputStreamWriter wr = new OutputStreamWriter(out, "UTF-8");
                try {
                    wr.write(request.getBody());
                    wr.flush();
                } finally {
                    wr.close();
                }
                connection.getOutputStream().close();
            } catch (IOException e) {
                // Disconnecting before the rethrow means a failed write does not leave the
                // connection open.
                connection.disconnect();
                throw e;
            }
        }
        HttpResponse response;
        try {
            connection.connect();
            InputStream inputStream;
            // Every status other than 200 reads from the error stream instead of the input stream.
            if (connection.getResponseCode() != 200){
                inputStream = connection.getErrorStream();
            } else {
                inputStream = connection.getInputStream();
            }
            
            String resultBody = readStream(inputStream);
            response = new HttpResponse(resultBody, connection.getResponseCode(), connection.getResponseMessage());
        } catch (IOException e) {
            // Connect or read failures are not thrown: the caller gets status 500 with an empty
            // body and message.
            response = new HttpResponse();
        } finally {
            connection.disconnect();
        }

        return response;
    }

    /**
     * Timeouts are in milliseconds, as HttpURLConnection takes them; zero means wait without
     * limit.
     */
    public HttpUrlTransport(int connectTimeout, int readTimeout, SSLSocketFactory sslSocketFactory) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.sslSocketFactory = sslSocketFactory;
    }
}
