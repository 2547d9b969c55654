/*
 * Empty link in the class chain; it adds nothing to what it inherits from BatchSizeMapper.
 */
package collections;

public class MutableListBase extends BatchSizeMapper {
}
