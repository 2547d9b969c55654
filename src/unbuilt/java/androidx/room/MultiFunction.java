/*
 * Packs many small one-argument functions into one class: invoke casts its argument to the type
 * the current kind expects and returns a derived value, null, or Unit.INSTANCE. The public
 * constants are shared instances for kinds 6–9, 11 and 13–22; kinds 0–5, 10 and 12 appear only in
 * invoke's switch. The two helpers, formatHexByte and describeJsonElements, hold the bodies for
 * the hex kinds (7, 18) and the descriptor kinds (13–15), and invoke delegates to them. Kind 22
 * and any number outside 0–21 fall to invoke's default branch, which treats the argument as an
 * AppItem.
 */
package androidx.room;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import app.device.DeviceProbe;
import app.model.AppItem;
import app.model.value.SettingsValue;
import eventloop.CommonEventEntity;
import eventloop.DispatcherElement;
import kotlinhelpers.Intrinsics;
import kotlinhelpers.Lambda;
import text.StringChecks;
import sqlitedb.SqlDatabase;
import sqlitedb.SqlQuery;
import json.JsonValue;
import json.JsonConfigBuilder;
import json.ProbeElement;
import descriptors.DescriptorBuilder;
import printing.JsonPrinter;

// One Function1 implementation shared by several lambdas; kind selects the behaviour.
public final class MultiFunction extends Lambda implements Function1 {
    /**
     * Each constant's only state is its kind, so one instance can be reused anywhere; constants
     * with different kinds can still run identical code, as 7 and 18 do.
     */
    public static final MultiFunction ANSWER_EXTRACTOR = new MultiFunction(6);
    public static final MultiFunction BYTE_HEX_FORMATTER = new MultiFunction(7);
    public static final MultiFunction PAIR_MERGER = new MultiFunction(8);
    public static final MultiFunction ELEMENT_CAST_CHECK = new MultiFunction(9);
    public static final MultiFunction ELEMENT_CAST_SERVICE = new MultiFunction(11);
    public static final MultiFunction SERIAL_DESCRIPTOR_EMPTY = new MultiFunction(13);
    public static final MultiFunction SERIAL_DESCRIPTOR_EMPTY_LITERAL = new MultiFunction(14);
    public static final MultiFunction SERIAL_DESCRIPTOR_JSON_CONFIG = new MultiFunction(15);
    public static final MultiFunction MAP_ENTRY_FORMATTER = new MultiFunction(16);
    public static final MultiFunction JSON_CONFIG_ENABLE = new MultiFunction(17);
    public static final MultiFunction BYTE_HEX_FORMATTER_ALT = new MultiFunction(18);
    public static final MultiFunction JSON_CONFIG_ENABLE_ALT = new MultiFunction(19);
    public static final MultiFunction JSON_SOURCE_IDENTITY = new MultiFunction(20);
    public static final MultiFunction STRING_IGNORE = new MultiFunction(21);
    public static final MultiFunction JSON_SOURCE_IDENTITY_ALT = new MultiFunction(22);
    /**
     * Fixed at construction and read on every call to pick a branch; it is never changed
     * afterwards.
     */
    public final int kind;

    public MultiFunction(int kind) {
        // Passes arity 1 to Lambda, matching the single argument invoke takes.
        super(1);
        this.kind = kind;
    }

    /**
     * Returns the byte as two lowercase hex digits; Formatter treats a negative byte as unsigned,
     * so 10 gives "0a" and -1 gives "ff". Kind 7 formats the boxed byte directly, every other kind
     * passes a one-element copy of an argument array, and both yield the same text.
     */
    public final String formatHexByte(byte value) {
        switch(this.kind) {
            case 7: {
                String hex = String.format("%02x", Byte.valueOf(value));
                Intrinsics.checkNotNullExpressionValue(hex, "format(\"%02x\", it)");
                return hex;
            }
            default: {
                Object[] args = new Object[]{Byte.valueOf(value)};
                String hex = String.format("%02x", Arrays.copyOf(args, 1));
                Intrinsics.checkNotNullExpressionValue(hex, "format(this, *args)");
                return hex;
            }
        }
    }

    /**
     * Kinds 13 and 14 only check the builder and add nothing, giving an empty descriptor; every
     * other kind (15 when reached through invoke) registers five named elements, JsonPrimitive,
     * JsonNull, JsonLiteral, JsonObject and JsonArray, each wrapping its own DeviceProbe constant
     * in a ProbeElement.
     */
    public final void describeJsonElements(DescriptorBuilder builder) {
        switch(this.kind) {
            case 13: {
                Intrinsics.checkNotNullParameter(builder, "$this$null");
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(builder, "$this$null");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                DeviceProbe probe = DeviceProbe.SERIAL_DESCRIPTOR_A;
                DescriptorBuilder.element(builder, "JsonPrimitive", new ProbeElement(probe));
                probe = DeviceProbe.SERIAL_DESCRIPTOR_B;
                DescriptorBuilder.element(builder, "JsonNull", new ProbeElement(probe));
                probe = DeviceProbe.SERIAL_DESCRIPTOR_C;
                DescriptorBuilder.element(builder, "JsonLiteral", new ProbeElement(probe));
                probe = DeviceProbe.SERIAL_DESCRIPTOR_D;
                DescriptorBuilder.element(builder, "JsonObject", new ProbeElement(probe));
                probe = DeviceProbe.SERIAL_DESCRIPTOR_E;
                DescriptorBuilder.element(builder, "JsonArray", new ProbeElement(probe));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        // result stays null throughout, so every branch that returns it reports no value to the
        // caller.
        Object result = null;
        switch(this.kind) {
            // Kinds 0–2, 4 and 5 each read one property of a SqlDatabase or SqlQuery; kind 3
            // checks its database and always returns null.
            case 0: {
                Intrinsics.checkNotNullParameter(((SqlDatabase)arg), "obj");
                return ((SqlDatabase)arg).getDatabaseName();
            }
            case 1: {
                Intrinsics.checkNotNullParameter(((SqlDatabase)arg), "db");
                return ((SqlDatabase)arg).getOpenHelper();
            }
            case 2: {
                Intrinsics.checkNotNullParameter(((SqlDatabase)arg), "obj");
                return ((SqlDatabase)arg).getPath();
            }
            case 3: {
                Intrinsics.checkNotNullParameter(((SqlDatabase)arg), "it");
                return null;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(((SqlQuery)arg), "obj");
                return ((SqlQuery)arg).getCursor();
            }
            case 5: {
                Intrinsics.checkNotNullParameter(((SqlQuery)arg), "obj");
                return ((SqlQuery)arg).getArgs();
            }
            case 6: {
                Intrinsics.checkNotNullParameter(((SettingsValue)arg), "it");
                return ((SettingsValue)arg).getValue();
            }
            case 7: {
                // Hex kinds go through Number, so any numeric argument works but is narrowed to a
                // byte first: 300 becomes 44, formatted as "2c".
                return this.formatHexByte((((Number)arg)).byteValue());
            }
            case 8: {
                // Expects at least two Pairs, or List.get throws. The first string of each pair
                // must pass StringChecks.matches before the second pair's count is returned; for
                // [(a, x), (b, 3)] the result is 3 if both a and b pass, otherwise null.
                List list = (List)arg;
                Intrinsics.checkNotNullParameter(list, "it");
                String first = (String)((Pair)list.get(0)).first;
                Pair pair = (Pair)list.get(1);
                String second = (String)pair.first;
                int count = ((Number)pair.second).intValue();
                if(!StringChecks.matches(first)) {
                    return result;
                }

                if(!StringChecks.matches(second)) {
                    return result;
                }

                return Integer.valueOf(count);
            }
            case 9: {
                CoroutineContext.Element element = (CoroutineContext.Element)arg;
                // Picks a DispatcherElement out of a coroutine context element; any other element
                // type maps to null, and kind 10 does the same for CommonEventEntity.
                if((element instanceof DispatcherElement)) {
                    return (DispatcherElement)element;
                }

                return result;
            }
            case 10: {
                CoroutineContext.Element element = (CoroutineContext.Element)arg;
                if((element instanceof CommonEventEntity)) {
                    return (CommonEventEntity)element;
                }

                return result;
            }
            case 11: {
                // Identity: no cast or check is made, so any argument, including null, passes
                // through.
                return arg;
            }
            case 12: {
                // The throwable is ignored and null returned, so callers get no value whatever
                // error arrives.
                Throwable error = (Throwable)arg;
                return null;
            }
            case 13: {
                // Descriptor kinds run their builder action only for its side effects and return
                // Unit.INSTANCE, the value a Kotlin Unit-returning function yields.
                this.describeJsonElements(((DescriptorBuilder)arg));
                return Unit.INSTANCE;
            }
            case 14: {
                this.describeJsonElements(((DescriptorBuilder)arg));
                return Unit.INSTANCE;
            }
            case 15: {
                this.describeJsonElements(((DescriptorBuilder)arg));
                return Unit.INSTANCE;
            }
            case 16: {
                // Renders one map entry as a JSON member: the key written quoted by
                // JsonPrinter.printQuoted, then ':' and the value's toString, with no spaces
                // added.
                Map.Entry entry = (Map.Entry)arg;
                Intrinsics.checkNotNullParameter(entry, "<name for destructuring parameter 0>");
                String key = (String)entry.getKey();
                JsonValue value = (JsonValue)entry.getValue();
                StringBuilder builder = new StringBuilder();
                JsonPrinter.printQuoted(builder, key);
                builder.append(':');
                builder.append(value);
                String text = builder.toString();
                Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().apply(builderAction).toString()");
                return text;
            }
            case 17: {
                // Both inner branches set lenient on the JsonConfigBuilder, so kinds 17 and 19
                // configure the builder identically.
                switch(this.kind) {
                    case 17: {
                        Intrinsics.checkNotNullParameter(((JsonConfigBuilder)arg), "$this$Json");
                        ((JsonConfigBuilder)arg).lenient = true;
                        break;
                    }
                    default: {
                        Intrinsics.checkNotNullParameter(((JsonConfigBuilder)arg), "$this$Json");
                        ((JsonConfigBuilder)arg).lenient = true;
                        break;
                    }
                }

                return Unit.INSTANCE;
            }
            case 18: {
                return this.formatHexByte((((Number)arg)).byteValue());
            }
            case 19: {
                switch(this.kind) {
                    case 17: {
                        Intrinsics.checkNotNullParameter(((JsonConfigBuilder)arg), "$this$Json");
                        ((JsonConfigBuilder)arg).lenient = true;
                        break;
                    }
                    default: {
                        Intrinsics.checkNotNullParameter(((JsonConfigBuilder)arg), "$this$Json");
                        ((JsonConfigBuilder)arg).lenient = true;
                        break;
                    }
                }

                return Unit.INSTANCE;
            }
            case 20: {
                // Returns the AppItem's name field directly; kind 22 and unknown kinds reach the
                // same code through the default branch below.
                switch(this.kind) {
                    case 20: {
                        Intrinsics.checkNotNullParameter(((AppItem)arg), "it");
                        return ((AppItem)arg).name;
                    }
                    default: {
                        Intrinsics.checkNotNullParameter(((AppItem)arg), "it");
                        return ((AppItem)arg).name;
                    }
                }
            }
            case 21: {
                // Only the null check runs; the string itself is discarded and Unit.INSTANCE
                // returned.
                Intrinsics.checkNotNullParameter(((String)arg), "it");
                return Unit.INSTANCE;
            }
            default: {
                // Any kind without its own case lands here and must receive an AppItem, or the
                // cast throws ClassCastException.
                switch(this.kind) {
                    case 20: {
                        Intrinsics.checkNotNullParameter(((AppItem)arg), "it");
                        return ((AppItem)arg).name;
                    }
                    default: {
                        Intrinsics.checkNotNullParameter(((AppItem)arg), "it");
                        return ((AppItem)arg).name;
                    }
                }
            }
        }
    }
}
