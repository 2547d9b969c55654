/*
 * Response body for an already converted response that keeps only the media type and length. It
 * refuses any attempt to read raw bytes from source().
 */
package app.shared;

import bufferedio.BufferedSource;
import headers.MediaType;
import headers.ResponseBody;

public final class ConvertedResponseBody extends ResponseBody {

    public final MediaType contentType;
    public final long contentLength;

    public ConvertedResponseBody(MediaType contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public final long contentLength() {
        return contentLength;
    }

    @Override
    public final MediaType contentType() {
        return contentType;
    }

    @Override
    public final BufferedSource source() {
        // No source is kept, so this always throws instead of returning a reader.
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
