/*
 * Empty link in the class chain; it adds nothing to what it inherits from MutableListBase.
 */
package collections;

public class MutableListCore extends MutableListBase {
}
