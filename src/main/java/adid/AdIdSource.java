package adid;

/**
 * Where the advertising id is read from.
 */
public interface AdIdSource {
}
