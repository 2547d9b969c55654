/*
 * Stores a row's coefficients as a singly linked list threaded through three parallel arrays:
 * variable id, coefficient and next slot, kept ascending by id from firstIndex. Inserts walk the
 * list to find the link point, then take a slot by advancing lastIndex, reusing a freed slot,
 * scanning for -1, or doubling the arrays. Every link or unlink also updates the variable's
 * usageCount and, through addToRow or removeFromRow, its record of this row. Positional reads walk
 * from the head, so each is linear in the row size.
 */
package app.constraints.solver;

import a9.StringHelper;

import com.google.firebase.messaging.t_2;

import java.util.Arrays;

/**
 * Row variables kept as a linked list over parallel arrays, ordered by variable id.
 */
public final class LinkedVariableRow implements RowVariables {
    /**
     * Passed to addToRow and removeFromRow so each variable knows which rows hold it.
     */
    public final LinearSystemRow owner;
    public final t_2 cache;
    /**
     * Number of linked terms; each walk also stops after this many steps.
     */
    public int currentSize = 0;
    /**
     * Current array capacity, doubled together with all three arrays when no slot is free.
     */
    public int threshold = 8;
    /**
     * Variable id per slot; removeVariable writes -1 to mark a slot as freed.
     */
    public int[] indices = new int[threshold];
    /**
     * Slot of the next term in id order, with -1 at the tail.
     */
    public int[] nextIndices = new int[threshold];
    public float[] values = new float[threshold];
    /**
     * -1 when the row has no terms.
     */
    public int firstIndex = -1;
    /**
     * Before wrapping, the highest slot handed out; after wrapping, the slot most recently freed,
     * which is tried first on the next insert.
     */
    public int lastIndex = -1;
    /**
     * Set once allocation reaches the end of the arrays; after that, inserts reuse freed slots
     * instead of advancing.
     */
    public boolean arrayWrapped = false;

    public LinkedVariableRow(LinearSystemRow linearSystemRow, t_2 cache) {
        this.owner = linearSystemRow;
        this.cache = cache;
    }

    @Override
    public final int getSize() {
        return this.currentSize;
    }

    /**
     * Index is a position in id order, not a slot. The variable comes from the cache by id, and an
     * index past the end gives null.
     */
    @Override
    public final Variable getVariable(int index) {
        int current = this.firstIndex;
        int i = 0;
        while (current != -1 && i < this.currentSize) {
            if (i == index) {
                return ((Variable[]) this.cache.d)[this.indices[current]];
            }
            current = this.nextIndices[current];
            i++;
        }
        return null;
    }

    /**
     * Position-based like getVariable; an index past the end gives 0.
     */
    @Override
    public final float getVariableValue(int index) {
        int current = this.firstIndex;
        int i = 0;
        while (current != -1 && i < this.currentSize) {
            if (i == index) {
                return this.values[current];
            }
            current = this.nextIndices[current];
            i++;
        }
        return 0.0f;
    }

    /**
     * Overwrites the coefficient rather than adding to it, and a value of 0 removes the term.
     * Updating an existing id leaves usageCount unchanged.
     */
    @Override
    public final void putVariable(Variable variable, float value) {
        if (value == 0.0f) {
            removeVariable(variable, true);
            return;
        }
        int head = this.firstIndex;
        LinearSystemRow linearSystemRow = this.owner;
        // With an empty list, the term always goes into slot 0 as the head.
        if (head == -1) {
            this.firstIndex = 0;
            this.values[0] = value;
            this.indices[0] = variable.id;
            this.nextIndices[0] = -1;
            variable.usageCount++;
            variable.addToRow(linearSystemRow);
            this.currentSize++;
            if (!this.arrayWrapped) {
                int i = this.lastIndex + 1;
                this.lastIndex = i;
                if (i >= this.indices.length) {
                    this.arrayWrapped = true;
                    this.lastIndex = this.indices.length - 1;
                }
                return;
            }
            return;
        }
        int current = head;
        int count = 0;
        int previous = -1;
        // previous ends on the last slot with a smaller id. Example: for ids 2 and 7, inserting 5
        // leaves previous at the slot of 2 and links 2, 5, 7.
        while (true) {
            if (current == -1 || count >= this.currentSize) {
                break;
            }
            if (this.indices[current] == variable.id) {
                this.values[current] = value;
                return;
            }
            if (this.indices[current] < variable.id) {
                previous = current;
            }
            current = this.nextIndices[current];
            count++;
        }
        // reuse the last freed slot when wrapped, otherwise take the next one
        int slot = this.lastIndex + 1;
        if (this.arrayWrapped) {
            slot = this.indices[this.lastIndex] == -1 ? this.lastIndex : this.indices.length;
        }
        // Fallback scan for any slot marked -1 when the chosen slot is past the end but the arrays
        // are not full.
        if (slot >= this.indices.length && this.currentSize < this.indices.length) {
            int scan = 0;
            while (true) {
                if (scan >= this.indices.length) {
                    break;
                }
                if (this.indices[scan] == -1) {
                    slot = scan;
                    break;
                }
                scan++;
            }
        }
        // Example: with all 8 slots full, the arrays are copied to 16, the term goes into slot 8,
        // and lastIndex, set to 7 here, becomes 8 below. copyOf fills the new slots with 0, not
        // -1, so they are reached through lastIndex rather than the scan.
        if (slot >= this.indices.length) {
            slot = this.indices.length;
            this.threshold *= 2;
            this.arrayWrapped = false;
            this.lastIndex = slot - 1;
            this.values = Arrays.copyOf(this.values, this.threshold);
            this.indices = Arrays.copyOf(this.indices, this.threshold);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.threshold);
        }
        this.indices[slot] = variable.id;
        this.values[slot] = value;
        // A new smallest id has no previous slot, so it becomes the head.
        if (previous != -1) {
            int[] next = this.nextIndices;
            next[slot] = next[previous];
            next[previous] = slot;
        } else {
            this.nextIndices[slot] = this.firstIndex;
            this.firstIndex = slot;
        }
        variable.usageCount++;
        variable.addToRow(linearSystemRow);
        this.currentSize++;
        if (!this.arrayWrapped) {
            this.lastIndex++;
        }
        // A full array switches to reuse mode, so the next insert goes through the freed-slot
        // checks and the scan before growing.
        if (this.currentSize >= this.indices.length) {
            this.arrayWrapped = true;
        }
        if (this.lastIndex >= this.indices.length) {
            this.arrayWrapped = true;
            this.lastIndex = this.indices.length - 1;
        }
    }

    /**
     * Adds to the existing coefficient. Values within 0.001 of zero are ignored, and a sum that
     * lands in that band removes the term. Example: 0.5 plus -0.4995 is 0.0005, which is zeroed
     * and unlinked.
     */
    @Override
    public final void addVariable(Variable variable, float value, boolean propagate) {
        if (!(value > -0.001f && value < 0.001f)) {
            int head = this.firstIndex;
            LinearSystemRow linearSystemRow = this.owner;
            if (head == -1) {
                this.firstIndex = 0;
                this.values[0] = value;
                this.indices[0] = variable.id;
                this.nextIndices[0] = -1;
                variable.usageCount++;
                variable.addToRow(linearSystemRow);
                this.currentSize++;
                if (!this.arrayWrapped) {
                    int i = this.lastIndex + 1;
                    this.lastIndex = i;
                    if (i >= this.indices.length) {
                        this.arrayWrapped = true;
                        this.lastIndex = this.indices.length - 1;
                        return;
                    }
                    return;
                }
                return;
            }
            int current = head;
            int count = 0;
            int previous = -1;
            while (true) {
                if (current == -1 || count >= this.currentSize) {
                    break;
                }
                if (this.indices[current] == variable.id) {
                    float[] vals = this.values;
                    // Any result inside the band is snapped to exactly 0 so the removal test below
                    // catches it.
                    vals[current] = vals[current] + value;
                    if (vals[current] > -0.001f && vals[current] < 0.001f) {
                        vals[current] = 0.0f;
                    }
                    float updated = vals[current];
                    if (updated == 0.0f) {
                        if (current == this.firstIndex) {
                            this.firstIndex = this.nextIndices[current];
                        } else {
                            this.nextIndices[previous] = this.nextIndices[current];
                        }
                        if (propagate) {
                            variable.removeFromRow(linearSystemRow);
                        }
                        // In reuse mode the unlinked slot becomes the next candidate for an
                        // insert.
                        if (this.arrayWrapped) {
                            this.lastIndex = current;
                        }
                        variable.usageCount--;
                        this.currentSize--;
                        return;
                    }
                    return;
                }
                if (this.indices[current] < variable.id) {
                    previous = current;
                }
                current = this.nextIndices[current];
                count++;
            }
            // reuse the last freed slot when wrapped, otherwise take the next one
            int slot = this.lastIndex + 1;
            if (this.arrayWrapped) {
                slot = this.indices[this.lastIndex] == -1 ? this.lastIndex : this.indices.length;
            }
            if (slot >= this.indices.length && this.currentSize < this.indices.length) {
                int scan = 0;
                while (true) {
                    if (scan >= this.indices.length) {
                        break;
                    }
                    if (this.indices[scan] == -1) {
                        slot = scan;
                        break;
                    }
                    scan++;
                }
            }
            if (slot >= this.indices.length) {
                slot = this.indices.length;
                this.threshold *= 2;
                this.arrayWrapped = false;
                this.lastIndex = slot - 1;
                this.values = Arrays.copyOf(this.values, this.threshold);
                this.indices = Arrays.copyOf(this.indices, this.threshold);
                this.nextIndices = Arrays.copyOf(this.nextIndices, this.threshold);
            }
            this.indices[slot] = variable.id;
            this.values[slot] = value;
            if (previous != -1) {
                int[] next = this.nextIndices;
                next[slot] = next[previous];
                next[previous] = slot;
            } else {
                this.nextIndices[slot] = this.firstIndex;
                this.firstIndex = slot;
            }
            variable.usageCount++;
            variable.addToRow(linearSystemRow);
            this.currentSize++;
            if (!this.arrayWrapped) {
                this.lastIndex++;
            }
            if (this.lastIndex >= this.indices.length) {
                this.arrayWrapped = true;
                this.lastIndex = this.indices.length - 1;
            }
        }
    }

    /**
     * Takes this row's coefficient c for the other row's defining variable, removes that variable,
     * and adds c times each of the other row's terms, so matching ids merge and near-zero sums
     * drop. Returns c for the caller to scale the other row's constant. If the variable is absent,
     * c is 0 and every add falls inside the ignore band.
     */
    @Override
    public final float updateFromRow(LinearSystemRow linearSystemRow, boolean propagate) {
        float variableCoefficient = getVariableCoefficient(linearSystemRow.variable);
        removeVariable(linearSystemRow.variable, propagate);
        RowVariables rowVariables = linearSystemRow.variables;
        int size = rowVariables.getSize();
        for (int i = 0; i < size; i++) {
            Variable variable = rowVariables.getVariable(i);
            addVariable(variable, rowVariables.getVariableCoefficient(variable) * variableCoefficient, propagate);
        }
        return variableCoefficient;
    }

    /**
     * Absent gives 0, the same as a zero coefficient, but zero coefficients are never stored
     * because putVariable removes them and addVariable drops them.
     */
    @Override
    public final float getVariableCoefficient(Variable variable) {
        int current = this.firstIndex;
        int i = 0;
        while (current != -1 && i < this.currentSize) {
            if (this.indices[current] == variable.id) {
                return this.values[current];
            }
            current = this.nextIndices[current];
            i++;
        }
        return 0.0f;
    }

    /**
     * Returns the removed coefficient, or 0 when the id is absent. previous trails current so the
     * predecessor can be relinked.
     */
    @Override
    public final float removeVariable(Variable variable, boolean propagate) {
        int current = this.firstIndex;
        if (current == -1) {
            return 0.0f;
        }
        int i = 0;
        int previous = -1;
        while (current != -1 && i < this.currentSize) {
            if (this.indices[current] == variable.id) {
                if (current == this.firstIndex) {
                    this.firstIndex = this.nextIndices[current];
                } else {
                    this.nextIndices[previous] = this.nextIndices[current];
                }
                if (propagate) {
                    variable.removeFromRow(this.owner);
                }
                variable.usageCount--;
                this.currentSize--;
                // Marks the slot as free for the -1 scan and for the wrapped lastIndex check in
                // inserts.
                this.indices[current] = -1;
                if (this.arrayWrapped) {
                    this.lastIndex = current;
                }
                // Unlinking does not touch values, so the old coefficient can still be returned
                // from the freed slot.
                return this.values[current];
            }
            int next = this.nextIndices[current];
            i++;
            previous = current;
            current = next;
        }
        return 0.0f;
    }

    /**
     * Notifies each held variable through removeFromRow, skipping ids that the cache resolves to
     * null.
     */
    @Override
    public final void clear() {
        int current = this.firstIndex;
        int i = 0;
        while (current != -1 && i < this.currentSize) {
            Variable variable = ((Variable[]) this.cache.d)[this.indices[current]];
            if (variable != null) {
                variable.removeFromRow(this.owner);
            }
            current = this.nextIndices[current];
            i++;
        }
        // The arrays keep their capacity and contents. With lastIndex at -1 and the wrap flag off,
        // allocation restarts from slot 0.
        this.firstIndex = -1;
        this.lastIndex = -1;
        this.arrayWrapped = false;
        this.currentSize = 0;
    }

    /**
     * Stops at the first matching id; an empty row returns false at once.
     */
    @Override
    public final boolean hasVariable(Variable variable) {
        int current = this.firstIndex;
        if (current == -1) {
            return false;
        }
        int i = 0;
        while (current != -1 && i < this.currentSize) {
            if (this.indices[current] == variable.id) {
                return true;
            }
            current = this.nextIndices[current];
            i++;
        }
        return false;
    }

    /**
     * Used by pivot to rescale every coefficient in place, in list order.
     */
    @Override
    public final void divideAll(float divisor) {
        int current = this.firstIndex;
        int i = 0;
        while (current != -1 && i < this.currentSize) {
            float[] vals = this.values;
            vals[current] = vals[current] / divisor;
            current = this.nextIndices[current];
            i++;
        }
    }

    /**
     * Flips the sign of every coefficient in place; the links and ids stay the same.
     */
    @Override
    public final void negateAll() {
        int current = this.firstIndex;
        int i = 0;
        while (current != -1 && i < this.currentSize) {
            float[] vals = this.values;
            vals[current] = vals[current] * (-1.0f);
            current = this.nextIndices[current];
            i++;
        }
    }

    /**
     * Lists each term in id order as " -> value : variable"; an empty row gives an empty string.
     */
    @Override
    public final String toString() {
        int current = this.firstIndex;
        String str = "";
        int i = 0;
        while (current != -1 && i < this.currentSize) {
            StringBuilder builder = StringBuilders.of(StringHelper.concat(str, " -> "));
            builder.append(this.values[current]);
            builder.append(" : ");
            StringBuilder builder2 = StringBuilders.of(builder.toString());
            builder2.append(((Variable[]) this.cache.d)[this.indices[current]]);
            str = builder2.toString();
            current = this.nextIndices[current];
            i++;
        }
        return str;
    }
}
