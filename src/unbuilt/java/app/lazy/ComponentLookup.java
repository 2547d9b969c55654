/*
 * Maps a fixed index to one of seven DocumentSpec fields and returns that field's value when
 * invoked as a no-argument function.
 */
package app.lazy;

import app.model.value.DocumentSpec;
import app.model.value.ExactString;
import app.model.value.NestedListValue;
import app.model.value.RemoveByIdsContinuation;
import app.model.value.SelectorValue;
import app.model.value.TagString;
import app.model.value.TitleValue;
import app.model.value.TrimString;

import h8.o;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of the lazily created values of a DocumentSpec, chosen by index.
 */
public final class ComponentLookup extends o implements Function0 {
    /**
     * Set at construction and never changed, so each instance always reads the same field.
     */
    public final int index;
    public final DocumentSpec owner;

    public ComponentLookup(DocumentSpec documentSpec, int index) {
        super(0);
        this.index = index;
        this.owner = documentSpec;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 4 read lazyValue16 to lazyValue20 in order, and index 5 reads lazyValue22,
        // not lazyValue21.
        switch (this.index) {
            case 0:
                return (SelectorValue) this.owner.lazyValue16.getValue();
            case 1:
                return (TitleValue) this.owner.lazyValue17.getValue();
            case 2:
                return (TrimString) this.owner.lazyValue18.getValue();
            case 3:
                return (ExactString) this.owner.lazyValue19.getValue();
            case 4:
                return (TagString) this.owner.lazyValue20.getValue();
            case 5:
                return (RemoveByIdsContinuation) this.owner.lazyValue22.getValue();
            // Every other index, including negative ones and 6 upward, reads lazyValue21; for
            // example, index 9 returns the NestedListValue.
            default:
                return (NestedListValue) this.owner.lazyValue21.getValue();
        }
    }
}
