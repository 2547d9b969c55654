/*
 * Collects header names and values in one flat list, where each name is followed by its trimmed
 * value, and build turns that list into Headers. The same list is also scanned for decoder and
 * transcoder lookups. Under the instance lock, these return the first matching entry in insertion
 * order.
 */
package headers

import app.shared.AppCallbacks
import codec.Decoder
import registry.DecoderEntry
import transcode.Transcoder
import transcode.TranscoderEntry

class HeadersBuilder {

    // Besides header names and values, the list also backs the decoder and transcoder lookups below.
    @JvmField
    val namesAndValues: ArrayList<Any?>

    constructor(variant: Int) {
        namesAndValues = if (variant != 1) ArrayList() else ArrayList()
    }

    constructor() {
        namesAndValues = ArrayList(20)
    }

    /**
     * Validates the name and value through AuthModule before storing them, whereas addUnchecked
     * stores without checks.
     */
    fun add(name: String, value: String) {
        AuthModule.checkName(name)
        AuthModule.checkValue(value, name)
        addUnchecked(name, value)
    }

    fun addUnchecked(name: String, value: String) {
        namesAndValues.add(name)
        // Only the value is trimmed; the name is kept exactly as passed.
        namesAndValues.add(value.trim())
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): Headers = Headers((namesAndValues as List<String>).toTypedArray())

    /**
     * Matches names case-insensitively and removes every matching pair, not just the first.
     */
    fun removeByName(name: String) {
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i] as String?, ignoreCase = true)) {
                namesAndValues.removeAt(i)
                namesAndValues.removeAt(i)
                // Steps back so the following += 2 re-checks the same index. For example, removing
                // "a" from [a,1,b,2] leaves [b,2] with i back at 0.
                i -= 2
            }
            i += 2
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun getDecoder(from: Class<*>): Decoder? {
        for (entry in namesAndValues as ArrayList<DecoderEntry>) {
            // isAssignableFrom lets an entry registered for a supertype match; returns null when
            // nothing matches.
            if (entry.dataClass.isAssignableFrom(from)) return entry.decoder
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun getTranscoder(from: Class<*>, to: Class<*>): Transcoder {
        // Shortcut used when from can already serve as to, so no lookup is needed.
        if (to.isAssignableFrom(from)) return AppCallbacks.identityTranscoder

        for (entry in namesAndValues as ArrayList<TranscoderEntry>) {
            if (entry.fromClass.isAssignableFrom(from) && to.isAssignableFrom(entry.toClass)) return entry.transcoder
        }

        // Unlike getDecoder, a miss throws instead of returning null.
        throw IllegalArgumentException("No transcoder registered to transcode from $from to $to")
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun getTranscodeTargets(from: Class<*>, to: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        if (to.isAssignableFrom(from)) {
            result.add(to)
            return result
        }
        for (entry in namesAndValues as ArrayList<TranscoderEntry>) {
            // The contains check keeps each target class once, in first-match order.
            if (entry.fromClass.isAssignableFrom(from) && to.isAssignableFrom(entry.toClass) && !result.contains(entry.toClass)) {
                result.add(entry.toClass)
            }
        }
        return result
    }
}
