/*
 * Empty link in the class chain, inheriting every static helper of CollectionAddersKt.
 */
package collections;

public class CollectionAddersBase extends CollectionAddersKt {
}
