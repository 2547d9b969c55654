/*
 * Routes each bind call by mode: mode 0 records the value in delegate, treated as a List, at the
 * parameter's position through putAt, while any other mode forwards the call to delegate as an
 * Android SQLiteProgram. The constructor shown stores a SQLiteProgram and sets mode 1, so objects
 * built with it always forward. close reaches the SQLiteProgram only in forwarding mode; in list
 * mode it does nothing.
 */
package androidx.room;

import android.database.sqlite.SQLiteProgram;

import java.util.List;

import sqlitedb.SqlProgram;
import kotlinhelpers.Intrinsics;

public class SQLiteStatementBinder implements SqlProgram {
    public final Object delegate;
    /**
     * Selects list recording (0) or forwarding (any other value); it must agree with the runtime
     * type of delegate, or the casts below throw ClassCastException.
     */
    public final int mode;

    public SQLiteStatementBinder(SQLiteProgram delegate) {
        super();
        this.mode = 1;
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final void bindLong(int index, long value) {
        switch(this.mode) {
            case 0: {
                this.putAt(index, Long.valueOf(value));
                return;
            }
            default: {
                ((SQLiteProgram)this.delegate).bindLong(index, value);
            }
        }
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        switch(this.mode) {
            case 0: {
                this.putAt(index, value);
                return;
            }
            default: {
                ((SQLiteProgram)this.delegate).bindBlob(index, value);
            }
        }
    }

    public final void bindDouble(int index, double value) {
        switch(this.mode) {
            case 0: {
                this.putAt(index, Double.valueOf(value));
                return;
            }
            default: {
                ((SQLiteProgram)this.delegate).bindDouble(index, value);
            }
        }
    }

    @Override
    public final void close() {
        switch(this.mode) {
            case 0: {
                return;
            }
            default: {
                ((SQLiteProgram)this.delegate).close();
            }
        }
    }

    // Stores the value at the 1-based index, padding the list with nulls as needed.
    public final void putAt(int index, Object value) {
        // SQL parameter indexes start at 1; index 3 on an empty list appends nulls while size runs
        // 0, 1, 2, leaving size 3, then sets position 2. Index 0 gives position -1, which List.set
        // rejects with IndexOutOfBoundsException.
        int position = index - 1;
        if(position >= ((List)this.delegate).size()) {
            int size = ((List)this.delegate).size();
            if(size <= position) {
                while(true) {
                    ((List)this.delegate).add(null);
                    if(size == position) {
                        break;
                    }

                    ++size;
                }
            }
        }

        ((List)this.delegate).set(position, value);
    }

    @Override
    public final void bindString(int index, String value) {
        switch(this.mode) {
            case 0: {
                // Both modes run the same non-null check on value before storing or binding it,
                // whereas bindNull stores or binds a null with no check.
                Intrinsics.checkNotNullParameter(value, "value");
                this.putAt(index, value);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(value, "value");
                ((SQLiteProgram)this.delegate).bindString(index, value);
            }
        }
    }

    @Override
    public final void bindNull(int index) {
        switch(this.mode) {
            case 0: {
                this.putAt(index, null);
                return;
            }
            default: {
                ((SQLiteProgram)this.delegate).bindNull(index);
            }
        }
    }
}
