/*
 * Empty subclass that inherits every static helper of CollectionAddersBase and adds nothing.
 */
package collections;

public class CollectionAddersExt extends CollectionAddersBase {
}
