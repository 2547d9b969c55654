/*
 * Converter that closes the given response body and returns Unit; a non-ResponseBody argument
 * throws ClassCastException.
 */
package app.shared;

import headers.ResponseBody;
import kotlin.Unit;

public final class ResponseCloser implements Converter {

    public static final ResponseCloser INSTANCE = new ResponseCloser();

    @Override
    public final Object toText(Object obj) {
        ((ResponseBody) obj).close();
        return Unit.INSTANCE;
    }
}
