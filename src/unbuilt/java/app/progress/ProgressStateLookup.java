/*
 * Returns the first ProgressState, in declaration order, whose value field equals the argument;
 * unmatched values fall back to DETERMINATE.
 */
package app.progress;

public final class ProgressStateLookup {
    public static ProgressState fromValue(int value) {
        for(ProgressState result: ProgressState.values()) {
            if(result.value == value) {
                return result;
            }
        }

        return ProgressState.DETERMINATE;
    }
}
