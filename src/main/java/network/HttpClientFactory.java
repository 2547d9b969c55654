package network;

import okhttp3.OkHttpClient;

/**
 * Makes the OkHttp client that an API is built with.
 */
public interface HttpClientFactory {
    OkHttpClient createClient();
}
