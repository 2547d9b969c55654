/*
 * Static table that maps Mode ordinals 0, 1 and 2 to switch case numbers 1, 2 and 3. Each store is
 * wrapped in a NoSuchFieldError handler.
 */
package app.callbacks;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$callbacks$Mode;

    static {
        int[] is = new int[Mode.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$callbacks$Mode = is;
    }
}
