/*
 * Lists ten corner choices: four single corners, four sides, all and none.
 */
package app.ui.outline;

/**
 * Which corners RoundedOutlineProvider rounds.
 */
public enum Shape {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    ALL,
    NONE
}
