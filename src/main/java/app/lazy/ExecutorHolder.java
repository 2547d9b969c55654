/*
 * Holds one cached thread pool, created at class load and shared statically.
 */
package app.lazy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ExecutorHolder {

    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
