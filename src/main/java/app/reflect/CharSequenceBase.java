/*
 * Declares an abstract CharSequence base that adds no members of its own.
 */
package app.reflect;

public abstract class CharSequenceBase implements CharSequence {
}
