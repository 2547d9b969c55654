/*
 * Holds one shared d8.b_2 instance, created when the class loads.
 */
package app.exceptions;

public abstract class ConstantsHolder {
    public static final d8.b_2 sharedInstance = new d8.b_2();
}
