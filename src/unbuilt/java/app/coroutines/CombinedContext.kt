/*
 * Implements a coroutine context as a left-leaning chain: each node holds one element plus, in
 * left, everything added before it, ending at a plain Element. Lookup, removal and equality walk
 * the chain from the newest element leftward. plus is delegated to ContextPlus, and toString folds
 * the elements oldest-first through ConcatFunction.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

public class CombinedContext(
    public val left: kotlin.coroutines.CoroutineContext,
    public val element: kotlin.coroutines.CoroutineContext.Element,
) : kotlin.coroutines.CoroutineContext, java.io.Serializable {
    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // Both chains must have the same length before their elements are compared
        var otherCursor: CombinedContext?
        var thisSize: Int
        // Counts start at 2 because the innermost node holds two elements: its own element and its
        // non-chain left.
        thisSize = 2
        otherCursor = other
        var otherSize: Int
        otherSize = 2
        while (true) {
            var otherLeft: kotlin.coroutines.CoroutineContext
            otherLeft = otherCursor!!.left
            var otherNext: CombinedContext?
            otherNext = otherLeft as? CombinedContext
            otherCursor = otherNext
            if (otherCursor != null) {
                otherSize++
                continue
            }
            break
        }
        var thisCursor: CombinedContext?
        thisCursor = this
        while (true) {
            var thisLeft: kotlin.coroutines.CoroutineContext
            thisLeft = thisCursor!!.left
            var thisNext: CombinedContext?
            thisNext = thisLeft as? CombinedContext
            thisCursor = thisNext
            if (thisCursor != null) {
                thisSize++
                continue
            }
            break
        }
        if (otherSize == thisSize) {
            // Every element of this chain must be found in the other context
            var cursor: CombinedContext
            cursor = this
            while (true) {
                var cursorElement: kotlin.coroutines.CoroutineContext.Element
                cursorElement = cursor.element
                var found: kotlin.coroutines.CoroutineContext.Element?
                found = other.get(cursorElement.key)
                // Elements are compared with equals; a key missing from other yields null and
                // fails the match.
                if (found != cursorElement) {
                    return false
                }
                var cursorLeft: kotlin.coroutines.CoroutineContext
                cursorLeft = cursor.left
                var next = cursorLeft as? CombinedContext
                if (next == null) {
                    var lastElement: kotlin.coroutines.CoroutineContext.Element
                    // The chain's last left is taken as a single Element; because the sizes are
                    // equal, finding every element by key proves equality.
                    lastElement = cursorLeft as kotlin.coroutines.CoroutineContext.Element
                    var lastFound: kotlin.coroutines.CoroutineContext.Element?
                    lastFound = other.get(lastElement.key)
                    return lastFound == lastElement
                }
                cursor = next
            }
        } else {
            return false
        }
    }

    /**
     * Returns the newest element with the key: each node's element is checked before moving left,
     * and the final left answers the lookup itself.
     */
    public override fun <E : kotlin.coroutines.CoroutineContext.Element> get(key: kotlin.coroutines.CoroutineContext.Key<E>): E? {
        var cursor: CombinedContext
        cursor = this
        while (true) {
            var found: E?
            found = cursor.element.get(key)
            if (found != null) {
                return found
            }
            var cursorLeft: kotlin.coroutines.CoroutineContext
            cursorLeft = cursor.left
            var next = cursorLeft as? CombinedContext
            if (next == null) {
                return cursorLeft.get(key)
            }
            cursor = next
        }
    }

    /**
     * Adds left's hash to element's hash, recursing through nested nodes.
     */
    public override fun hashCode(): kotlin.Int {
        var leftHash: Int
        leftHash = left.hashCode()
        return leftHash + element.hashCode()
    }

    /**
     * Example: for CombinedContext(CombinedContext(A, B), C), removing C returns the inner node,
     * removing B yields CombinedContext(A, C), and an absent key returns this same instance.
     */
    public override fun minusKey(key: kotlin.coroutines.CoroutineContext.Key<*>): kotlin.coroutines.CoroutineContext {
        var removed: kotlin.coroutines.CoroutineContext.Element?
        removed = element.get(key)
        if (removed != null) {
            return left
        }
        var remaining: kotlin.coroutines.CoroutineContext
        remaining = left.minusKey(key)
        if (remaining === left) {
            return this
        } else {
            // When nothing remains below, the node collapses to its bare element rather than
            // pairing it with an empty context.
            if (remaining === EmptyContext.INSTANCE) {
                return element
            } else {
                return CombinedContext(remaining, element)
            }
        }
    }

    public override fun plus(context: kotlin.coroutines.CoroutineContext): kotlin.coroutines.CoroutineContext {
        return ContextPlus.plus(this, context)
    }

    public override fun toString(): kotlin.String {
        var concat: Function2<String, CoroutineContext.Element, String>
        concat = ConcatFunction.INSTANCE
        return "[" + this.fold<String>("", concat) + "]"
    }

    /**
     * Folds left first, so operation sees elements from oldest to newest; toString depends on this
     * order.
     */
    public override fun <R> fold(initial: R, operation: Function2<R, CoroutineContext.Element, R>): R {
        return operation(left.fold(initial, operation), element)
    }
}
