/*
 * Holds three static arrays of attribute resource ids, one each for button, toggle and progress
 * styling.
 */
package app.theme.attrs;

/**
 * Styleable attribute id arrays.
 */
public abstract class ThemeStyleableAttrs {
    public static final int[] buttonAttrs = {16842901, 16843692, 2130968878, 2130969437, 2130969688, 2130969738};
    public static final int[] toggleAttrs = {2130968640, 2130969687};
    public static final int[] progressAttrs = {2130968877};
}
