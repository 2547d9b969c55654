/*
 * Maps a fixed index to one of the owning DocumentSpec's value fields and returns that value, cast
 * to its expected type, when invoked as a no-argument function. Indices 22 onward and the default
 * read fields that ProviderLookup also reads, so both lookups can return values of the same owner
 * fields.
 */
package app.lazy;

import app.model.value.BooleanValue;
import app.model.value.ByteValue;
import app.model.value.ContainsString;
import app.model.value.DocumentSpec;
import app.model.value.EqualsString;
import app.model.value.FloatValue;
import app.model.value.FormatValue;
import app.model.value.IndexValue;
import app.model.value.KeyValue;
import app.model.value.LabelValue;
import app.model.value.LiteralString;
import app.model.value.LongValue;
import app.model.value.LowerString;
import app.model.value.MapValue;
import app.model.value.NameValue;
import app.model.value.NotContainsString;
import app.model.value.NumberValue;
import app.model.value.ObjectValue;
import app.model.value.PairListValue;
import app.model.value.PathValue;
import app.model.value.RangeString;
import app.model.value.RegexString;
import app.model.value.SetValue;
import app.model.value.StringListValue;
import app.model.value.StringMatch;
import app.model.value.StringValue;
import app.model.value.TextValue;
import app.model.value.TokenValue;
import app.model.value.UrlValue;
import app.model.value.WildcardString;

import h8.o;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of the lazily created values of a DocumentSpec, chosen by index.
 */
public final class ServiceLookup extends o implements Function0 {
    /**
     * Set at construction; 0 to 28 have cases, and any other value reads lazyValue13.
     */
    public final int index;
    public final DocumentSpec owner;

    public ServiceLookup(DocumentSpec documentSpec, int index) {
        super(0);
        this.index = index;
        this.owner = documentSpec;
    }

    /**
     * The index order does not follow the field numbers, so read each case on its own rather than
     * inferring it from its neighbours.
     */
    @Override
    public final Object invoke() {
        RegexString regexString;
        switch (this.index) {
            case 0:
                // The inner switch tests the index again, but both branches read lazyValue32, so
                // index 0 always yields that RegexString.
                switch (this.index) {
                    case 0:
                        regexString = (RegexString) this.owner.lazyValue32.getValue();
                        return regexString;
                    default:
                        regexString = (RegexString) this.owner.lazyValue32.getValue();
                        return regexString;
                }
            // Indices 1 to 6 read lazyValue34 to lazyValue39 in order, and no index reads
            // lazyValue40 or lazyValue41.
            case 1:
                return (NameValue) this.owner.lazyValue34.getValue();
            case 2:
                return (StringValue) this.owner.lazyValue35.getValue();
            case 3:
                return (StringMatch) this.owner.lazyValue36.getValue();
            case 4:
                return (NumberValue) this.owner.lazyValue37.getValue();
            case 5:
                return (LabelValue) this.owner.lazyValue38.getValue();
            case 6:
                return (LowerString) this.owner.lazyValue39.getValue();
            case 7:
                return (SetValue) this.owner.lazyValue42.getValue();
            case 8:
                return (BooleanValue) this.owner.lazyValue43.getValue();
            case 9:
                return (ByteValue) this.owner.lazyValue44.getValue();
            // Index 10 jumps to lazyValue27, while indices 7 to 9 read lazyValue42 to lazyValue44.
            case 10:
                return (KeyValue) this.owner.lazyValue27.getValue();
            case 11:
                return (EqualsString) this.owner.lazyValue45.getValue();
            case 12:
                return (StringListValue) this.owner.lazyValue46.getValue();
            case 13:
                return (NotContainsString) this.owner.lazyValue47.getValue();
            // Indices 14 and 15 read lazyValue49 and lazyValue48, in reverse field order.
            case 14:
                return (IndexValue) this.owner.lazyValue49.getValue();
            case 15:
                return (WildcardString) this.owner.lazyValue48.getValue();
            // Indices 16 to 19 read lazyValue28 to lazyValue31 in order.
            case 16:
                return (TokenValue) this.owner.lazyValue28.getValue();
            case 17:
                return (UrlValue) this.owner.lazyValue29.getValue();
            case 18:
                return (ContainsString) this.owner.lazyValue30.getValue();
            case 19:
                return (ObjectValue) this.owner.lazyValue31.getValue();
            // For index 20 the inner case 0 never matches, so the default reads lazyValue32, the
            // same RegexString field as index 0.
            case 20:
                switch (this.index) {
                    case 0:
                        regexString = (RegexString) this.owner.lazyValue32.getValue();
                        return regexString;
                    default:
                        regexString = (RegexString) this.owner.lazyValue32.getValue();
                        return regexString;
                }
            case 21:
                return (RangeString) this.owner.lazyValue33.getValue();
            // Indices 22 to 26 read lazyValue3, 4, 5, 7 and 8, the fields ProviderLookup returns
            // for its indices 6, 7, 8, 10 and 11.
            case 22:
                return (LongValue) this.owner.lazyValue3.getValue();
            case 23:
                return (FloatValue) this.owner.lazyValue4.getValue();
            case 24:
                return (MapValue) this.owner.lazyValue5.getValue();
            case 25:
                return (FormatValue) this.owner.lazyValue7.getValue();
            case 26:
                return (PairListValue) this.owner.lazyValue8.getValue();
            // Indices 27 and 28 read lazyValue11 and lazyValue10, matching ProviderLookup's
            // indices 15 and 14.
            case 27:
                return (TextValue) this.owner.lazyValue11.getValue();
            case 28:
                return (LiteralString) this.owner.lazyValue10.getValue();
            // Any other index, such as 29 or -1, reads lazyValue13, the field of ProviderLookup's
            // index 17.
            default:
                return (PathValue) this.owner.lazyValue13.getValue();
        }
    }
}
