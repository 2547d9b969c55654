/*
 * Keeps start times per tag in one process-wide map and reports milliseconds since a tag's latest
 * start.
 */
package ru.telvolin.sso.logger

internal object Tracer {

    private val map = mutableMapOf<String, Long>()

    fun start(tag: String) {
        map[tag] = System.currentTimeMillis()
    }

    /**
     * Returns null for a tag never started; the start time stays unless remove is true.
     */
    fun end(tag: String, remove: Boolean = false): Long? {
        return map[tag]?.let {
            if(remove) {
                map.remove(tag)
            }
            System.currentTimeMillis() - it
        }
    }
}
