/*
 * Maps a fixed index to one of the owning DocumentSpec's value fields and returns that value when
 * invoked as a no-argument function. Many indices share a field, so several index values return
 * the value of the same field of the same owner. The two helper getters serve the indices that
 * read lazyValue1 and lazyValue2, and invoke either routes to them or reads a field directly. Each
 * value is cast to its expected type before it is returned as Object, so a field that holds
 * another type fails with a ClassCastException.
 */
package app.lazy;

import app.model.value.ArrayValue;
import app.model.value.ChoiceValue;
import app.model.value.DocumentSpec;
import app.model.value.FloatValue;
import app.model.value.FormatValue;
import app.model.value.IntValue;
import app.model.value.ListValue;
import app.model.value.LiteralString;
import app.model.value.LongValue;
import app.model.value.MapValue;
import app.model.value.MergedPairValue;
import app.model.value.PairListValue;
import app.model.value.PathValue;
import app.model.value.PrefixString;
import app.model.value.SegmentListValue;
import app.model.value.SuffixString;
import app.model.value.TextValue;
import app.model.value.TransactionElement;

import h8.o;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of the lazily created values of a DocumentSpec, chosen by index.
 */
public final class ProviderLookup extends o implements Function0 {
    /**
     * Set at construction; 0 to 28 have their own cases, and any other value, negative ones
     * included, falls through to lazyValue24.
     */
    public final int index;
    /**
     * The DocumentSpec whose fields every lookup reads; all results come from this one owner.
     */
    public final DocumentSpec owner;

    public ProviderLookup(DocumentSpec documentSpec, int index) {
        super(0);
        this.index = index;
        this.owner = documentSpec;
    }

    /**
     * Returns lazyValue1 for every index, since both branches read it; invoke calls this for
     * indices 2, 4 and 25.
     */
    public final PrefixString getPrimary() {
        switch (this.index) {
            case 4:
                return (PrefixString) this.owner.lazyValue1.getValue();
            default:
                return (PrefixString) this.owner.lazyValue1.getValue();
        }
    }

    /**
     * Returns lazyValue2 for any index, since both branches are the same; invoke reaches it from
     * indices 5, 13 and 26.
     */
    public final SuffixString getSecondary() {
        switch (this.index) {
            case 5:
                return (SuffixString) this.owner.lazyValue2.getValue();
            default:
                return (SuffixString) this.owner.lazyValue2.getValue();
        }
    }

    /**
     * Each inner switch tests the same index again, but its case and its default read the same
     * field, so the outer case alone decides the result.
     */
    @Override
    public final Object invoke() {
        // Holds the cast value inside the nested switches; each branch returns right after
        // assigning it.
        Object value;
        switch (this.index) {
            // Index 0 reads lazyValue14 as an ArrayValue, and index 18 reaches the same field.
            case 0:
                switch (this.index) {
                    case 0:
                        value = (ArrayValue) this.owner.lazyValue14.getValue();
                        return value;
                    default:
                        value = (ArrayValue) this.owner.lazyValue14.getValue();
                        return value;
                }
            // Index 1 reads lazyValue15 as an IntValue, and index 19 gives the same field.
            case 1:
                switch (this.index) {
                    case 1:
                        value = (IntValue) this.owner.lazyValue15.getValue();
                        return value;
                    default:
                        value = (IntValue) this.owner.lazyValue15.getValue();
                        return value;
                }
            // Indices 2, 4 and 25 all end in getPrimary, and so in lazyValue1.
            case 2:
                return getPrimary();
            // Indices 3 and 16 both read lazyValue12 as a ListValue.
            case 3:
                switch (this.index) {
                    case 3:
                        value = (ListValue) this.owner.lazyValue12.getValue();
                        return value;
                    default:
                        value = (ListValue) this.owner.lazyValue12.getValue();
                        return value;
                }
            case 4:
                return getPrimary();
            // Indices 5, 13 and 26 share getSecondary, and so lazyValue2.
            case 5:
                return getSecondary();
            // Indices 6 and 20 read lazyValue3, 7 and 21 read lazyValue4, and 8 and 22 read
            // lazyValue5.
            case 6:
                switch (this.index) {
                    case 6:
                        value = (LongValue) this.owner.lazyValue3.getValue();
                        return value;
                    default:
                        value = (LongValue) this.owner.lazyValue3.getValue();
                        return value;
                }
            case 7:
                switch (this.index) {
                    case 7:
                        value = (FloatValue) this.owner.lazyValue4.getValue();
                        return value;
                    default:
                        value = (FloatValue) this.owner.lazyValue4.getValue();
                        return value;
                }
            case 8:
                switch (this.index) {
                    case 8:
                        value = (MapValue) this.owner.lazyValue5.getValue();
                        return value;
                    default:
                        value = (MapValue) this.owner.lazyValue5.getValue();
                        return value;
                }
            // Index 9 is the only way to reach lazyValue6, and it casts that value to
            // TransactionElement.
            case 9:
                return (TransactionElement) this.owner.lazyValue6.getValue();
            // Indices 10 and 23 share lazyValue7, and 11 and 24 share lazyValue8.
            case 10:
                switch (this.index) {
                    case 10:
                        value = (FormatValue) this.owner.lazyValue7.getValue();
                        return value;
                    default:
                        value = (FormatValue) this.owner.lazyValue7.getValue();
                        return value;
                }
            case 11:
                switch (this.index) {
                    case 11:
                        value = (PairListValue) this.owner.lazyValue8.getValue();
                        return value;
                    default:
                        value = (PairListValue) this.owner.lazyValue8.getValue();
                        return value;
                }
            // Indices 12, 14, 15 and 17 each have a field of their own: lazyValue9, lazyValue10,
            // lazyValue11 and lazyValue13.
            case 12:
                return (MergedPairValue) this.owner.lazyValue9.getValue();
            case 13:
                return getSecondary();
            case 14:
                return (LiteralString) this.owner.lazyValue10.getValue();
            case 15:
                return (TextValue) this.owner.lazyValue11.getValue();
            case 16:
                // For index 16 the inner case 3 never matches, so the default reads lazyValue12,
                // and the result equals index 3's.
                switch (this.index) {
                    case 3:
                        value = (ListValue) this.owner.lazyValue12.getValue();
                        return value;
                    default:
                        value = (ListValue) this.owner.lazyValue12.getValue();
                        return value;
                }
            case 17:
                return (PathValue) this.owner.lazyValue13.getValue();
            // Cases 18 to 24 repeat earlier fields. Their inner case labels name the earlier
            // index, which never equals the current one, so each default supplies the value; index
            // 18 gives lazyValue14, just as index 0 does.
            case 18:
                switch (this.index) {
                    case 0:
                        value = (ArrayValue) this.owner.lazyValue14.getValue();
                        return value;
                    default:
                        value = (ArrayValue) this.owner.lazyValue14.getValue();
                        return value;
                }
            case 19:
                switch (this.index) {
                    case 1:
                        value = (IntValue) this.owner.lazyValue15.getValue();
                        return value;
                    default:
                        value = (IntValue) this.owner.lazyValue15.getValue();
                        return value;
                }
            case 20:
                switch (this.index) {
                    case 6:
                        value = (LongValue) this.owner.lazyValue3.getValue();
                        return value;
                    default:
                        value = (LongValue) this.owner.lazyValue3.getValue();
                        return value;
                }
            case 21:
                switch (this.index) {
                    case 7:
                        value = (FloatValue) this.owner.lazyValue4.getValue();
                        return value;
                    default:
                        value = (FloatValue) this.owner.lazyValue4.getValue();
                        return value;
                }
            case 22:
                switch (this.index) {
                    case 8:
                        value = (MapValue) this.owner.lazyValue5.getValue();
                        return value;
                    default:
                        value = (MapValue) this.owner.lazyValue5.getValue();
                        return value;
                }
            case 23:
                switch (this.index) {
                    case 10:
                        value = (FormatValue) this.owner.lazyValue7.getValue();
                        return value;
                    default:
                        value = (FormatValue) this.owner.lazyValue7.getValue();
                        return value;
                }
            case 24:
                switch (this.index) {
                    case 11:
                        value = (PairListValue) this.owner.lazyValue8.getValue();
                        return value;
                    default:
                        value = (PairListValue) this.owner.lazyValue8.getValue();
                        return value;
                }
            // Indices 25 and 26 repeat the primary and secondary values through the helper
            // getters.
            case 25:
                return getPrimary();
            case 26:
                return getSecondary();
            // Indices 27 and 28 both read lazyValue23 as a SegmentListValue.
            case 27:
                switch (this.index) {
                    case 27:
                        value = (SegmentListValue) this.owner.lazyValue23.getValue();
                        return value;
                    default:
                        value = (SegmentListValue) this.owner.lazyValue23.getValue();
                        return value;
                }
            // For index 28 the inner case 27 never matches, so its default supplies lazyValue23.
            case 28:
                switch (this.index) {
                    case 27:
                        value = (SegmentListValue) this.owner.lazyValue23.getValue();
                        return value;
                    default:
                        value = (SegmentListValue) this.owner.lazyValue23.getValue();
                        return value;
                }
            // Any index outside 0 to 28, such as 29 or -1, reads lazyValue24 as a ChoiceValue.
            default:
                return (ChoiceValue) this.owner.lazyValue24.getValue();
        }
    }
}
