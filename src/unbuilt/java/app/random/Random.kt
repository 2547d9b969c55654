package app.random

import bounds.boundsErrorMessage
import app.exceptions.ConstantsHolder
import java.io.Serializable

abstract class Random {

    /**
     * Returns an `Int` random value, with the specified number of lower bits of the value being random.
     *
     * @param bitCount the number of bits in the result.
     */
    abstract fun nextBits(bitCount: Int): Int

    /**
     * Returns a random [Int] number.
     */
    open fun nextInt(): Int = nextBits(Int.SIZE_BITS)

    /**
     * Returns a random [Int] number from 0 (inclusive) to the specified exclusive [until] bound.
     */
    open fun nextIntUntil(until: Int): Int = nextIntRange(0, until)

    /**
     * Returns a random [Int] number from the specified inclusive [from] bound to the exclusive [until] bound.
     */
    open fun nextIntRange(from: Int, until: Int): Int {
        require(until > from) { boundsErrorMessage(from, until) }

        val range: Int = until - from

        // Int.MIN_VALUE here means a width of exactly 2^31 that overflowed, which is still handled
        // as a power of two.
        if (range > 0 || range == Int.MIN_VALUE) {
            // True only when one bit is set. E.g. range 8 gives 31 - 28 = 3 bits, values 0..7;
            // 2^31 gives 31 bits.
            if (range and -range == range) {
                // Range width is a power of two
                return from + nextBits(31 - range.countLeadingZeroBits())
            }

            // Retry while the value falls into the incomplete last bucket
            while (true) {
                // The unsigned shift keeps rnd in 0..2^31-1.
                val rnd = nextInt() ushr 1
                val value = rnd % range
                // The sum overflows negative only when rnd lies in the last, partial bucket, which
                // would favour low values.
                if (rnd - value + (range - 1) >= 0)
                    return from + value
            }
        } else {
            // The range width overflows Int, so draw until the value falls within the bounds
            while (true) {
                val value = nextInt()
                if (from <= value && value < until) return value
            }
        }
    }

    /**
     * Returns a random [Long] number.
     */
    open fun nextLong(): Long = (nextInt().toLong() shl 32) + nextInt()

    /**
     * Returns a random [Long] number from the specified [from] inclusive bound to the [until] exclusive bound.
     */
    open fun nextLongRange(from: Long, until: Long): Long {
        require(until > from) { boundsErrorMessage(from, until) }

        val range: Long = until - from
        // Long.MIN_VALUE, a width of 2^63, fails this test and falls to the bounded retry loop.
        if (range > 0) {
            if (range and -range == range) {
                val rangeLimit = range
                val rangeLimitLow = rangeLimit.toInt()
                val rangeLimitHigh = (rangeLimit ushr 32).toInt()

                // Range width is a power of two; the bits are drawn depending on which 32-bit half holds it
                val randomValue = if (rangeLimitLow != 0) {
                    val bits = nextBits(31 - rangeLimitLow.countLeadingZeroBits())
                    bits.toLong() and 0xFFFFFFFFL
                } else if (rangeLimitHigh == 1) {
                    // range is exactly 2^32, so all 32 bits of one Int are used.
                    val bits = nextInt()
                    bits.toLong() and 0xFFFFFFFFL
                } else {
                    // E.g. range 2^34: the high half is 4, giving 2 high bits plus 32 low bits.
                    val numBits = 31 - rangeLimitHigh.countLeadingZeroBits()
                    val bitsHigh = nextBits(numBits).toLong()
                    val bitsLow = nextInt().toLong() and 0xFFFFFFFFL
                    (bitsHigh shl 32) + bitsLow
                }
                return from + randomValue
            } else {
                // Retry while the value falls into the incomplete last bucket
                while (true) {
                    val rnd = nextLong() ushr 1

                    val value = rnd % range
                    if (rnd - value + (range - 1) >= 0)
                        return from + value
                }
            }
        } else {
            // The range width overflows Long, so draw until the value falls within the bounds
            while (true) {
                val value = nextLong()
                if (from <= value && value < until) return value
            }
        }
    }

    /**
     * Delegates every call to the platform's default generator.
     */
    companion object Default : Random(), Serializable {
        /**
         * Created once with the companion. Every member is overridden, so calls never reach the
         * base algorithms.
         */
        private val platformImpl: Random = ConstantsHolder.SharedInstance.createRandom()

        override fun nextBits(bitCount: Int): Int = platformImpl.nextBits(bitCount)
        override fun nextInt(): Int = platformImpl.nextInt()
        override fun nextIntUntil(until: Int): Int = platformImpl.nextIntUntil(until)
        override fun nextIntRange(from: Int, until: Int): Int = platformImpl.nextIntRange(from, until)
        override fun nextLong(): Long = platformImpl.nextLong()
        override fun nextLongRange(from: Long, until: Long): Long = platformImpl.nextLongRange(from, until)
    }
}
