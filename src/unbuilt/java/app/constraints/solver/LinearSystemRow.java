/*
 * One equation of a linear constraint system: a defining variable, a constant, and coefficient
 * terms kept in a LinkedVariableRow. Builder methods add error pairs and greater or lower
 * relations, findPivot chooses an entering variable, pivot re-solves the row for a new variable,
 * and the substitute methods fold final values or whole rows into this one. When substitution
 * leaves no terms, the row sets becameEmpty and marks the solver changed.
 */
package app.constraints.solver;

import a9.StringHelper;

import com.google.firebase.messaging.t_2;

import java.util.ArrayList;

/**
 * A row of the linear system: variable = constantValue + sum of coefficient * variable.
 */
public class LinearSystemRow {

    /**
     * Bound to this row, so each term added registers its variable with this row.
     */
    public RowVariables variables;
    public float constantValue = 0.0f;
    public final ArrayList entries = new ArrayList();
    /**
     * Set by the substitute methods when no terms remain; nothing here clears it.
     */
    public boolean becameEmpty = false;
    /**
     * The variable this row defines; it is null until pivot assigns one.
     */
    public Variable variable = null;

    public LinearSystemRow(t_2 cache) {
        this.variables = new LinkedVariableRow(this, cache);
    }

    /**
     * Adds two distinct error variables of the same strength with opposite signs.
     */
    public final void addError(Solver solver, int strength) {
        this.variables.putVariable(solver.createErrorVariable(strength), 1.0f);
        this.variables.putVariable(solver.createErrorVariable(strength), -1.0f);
    }

    /**
     * The constant is kept non-negative and the sign of margin goes into the terms. Example:
     * margin 5 gives constant 5 with -first + second + third, and margin -3 gives constant 3 with
     * first - second - third. Margin 0 leaves the constant untouched and uses the positive-margin
     * signs.
     */
    public final void addGreaterConstraint(Variable first, Variable second, Variable third, int margin) {
        boolean negative = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                negative = true;
            } else {
                negative = false;
            }
            this.constantValue = margin;
        }
        if (negative) {
            this.variables.putVariable(first, 1.0f);
            this.variables.putVariable(second, -1.0f);
            this.variables.putVariable(third, -1.0f);
        } else {
            this.variables.putVariable(first, -1.0f);
            this.variables.putVariable(second, 1.0f);
            this.variables.putVariable(third, 1.0f);
        }
    }

    /**
     * Same as addGreaterConstraint except for the sign of third: margin 5 gives constant 5 with
     * -first + second - third.
     */
    public final void addLowerConstraint(Variable first, Variable second, Variable third, int margin) {
        boolean negative = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                negative = true;
            } else {
                negative = false;
            }
            this.constantValue = margin;
        }
        if (negative) {
            this.variables.putVariable(first, 1.0f);
            this.variables.putVariable(second, -1.0f);
            this.variables.putVariable(third, 1.0f);
        } else {
            this.variables.putVariable(first, -1.0f);
            this.variables.putVariable(second, 1.0f);
            this.variables.putVariable(third, -1.0f);
        }
    }

    public Variable pickPivot(boolean[] excluded) {
        return findPivot(excluded, null);
    }

    /**
     * An all-zero row that still has a defining variable does not count as empty.
     */
    public boolean isEmptyRow() {
        return this.variable == null && this.constantValue == 0.0f && this.variables.getSize() == 0;
    }

    // picks the slack or error variable with the most negative coefficient
    public final Variable findPivot(boolean[] excluded, Variable skip) {
        RowVariables rowVariables = this.variables;
        int size = rowVariables.getSize();
        Variable candidate = null;
        float best = 0.0f;
        for (int i = 0; i < size; i++) {
            float variableValue = rowVariables.getVariableValue(i);
            if (variableValue < 0.0f) {
                Variable variable = rowVariables.getVariable(i);
                // excluded is indexed by variable id, and the strict comparison keeps the earlier
                // term on ties. Example: coefficients -2 (type 3) and -5 (type 4) pick the -5
                // variable, and a row with no negative qualifying coefficient returns null.
                if ((excluded == null || !excluded[variable.id]) && variable != skip && ((variable.type == 3 || variable.type == 4) && variableValue < best)) {
                    best = variableValue;
                    candidate = variable;
                }
            }
        }
        return candidate;
    }

    /**
     * Moves the old defining variable into the terms at -1, then removes the new variable and
     * divides by minus its coefficient. Example: x = 4 + 2y pivoted on y has divisor -2, giving y
     * = -2 + 0.5x.
     */
    public final void pivot(Variable newVariable) {
        if (this.variable != null) {
            this.variables.putVariable(this.variable, -1.0f);
            this.variable.definitionId = -1;
            this.variable = null;
        }
        float divisor = this.variables.removeVariable(newVariable, true) * -1.0f;
        this.variable = newVariable;
        // A divisor of 1 already leaves the new variable solved, so no scaling is needed.
        if (divisor == 1.0f) {
            return;
        }
        this.constantValue /= divisor;
        this.variables.divideAll(divisor);
    }

    /**
     * Only final variables are folded, as coefficient times computedValue added to the constant.
     * Example: constant 1 with term 3v, where v is final at 2, becomes constant 7 with v removed.
     */
    public final void substituteVariable(Solver solver, Variable variable, boolean propagate) {
        if (variable == null || !variable.isFinal) {
            return;
        }
        float variableCoefficient = this.variables.getVariableCoefficient(variable);
        this.constantValue = (variable.computedValue * variableCoefficient) + this.constantValue;
        this.variables.removeVariable(variable, propagate);
        if (propagate) {
            variable.removeFromRow(this);
        }
        if (this.variables.getSize() == 0) {
            this.becameEmpty = true;
            solver.changed = true;
        }
    }

    /**
     * Replaces the other row's defining variable with that row's expression. Example: this = 1 +
     * 2a with other a = 3 + b gives coefficient 2, terms 2b and constant 7. Unlike
     * substituteVariable, becameEmpty is set only when this row has a defining variable.
     */
    public void substituteRow(Solver solver, LinearSystemRow linearSystemRow, boolean propagate) {
        float coefficient = this.variables.updateFromRow(linearSystemRow, propagate);
        this.constantValue = (linearSystemRow.constantValue * coefficient) + this.constantValue;
        if (propagate) {
            linearSystemRow.variable.removeFromRow(this);
        }
        if (this.variable == null || this.variables.getSize() != 0) {
            return;
        }
        this.becameEmpty = true;
        solver.changed = true;
    }

    /**
     * Text form is the defining variable or "0", then " = ", the constant when non-zero, then the
     * signed terms. A coefficient of 1 omits the number, and "0.0" is appended when there is
     * neither a constant nor a term.
     */
    @Override
    public String toString() {
        String text = StringHelper.concat(this.variable == null ? "0" : "" + this.variable, " = ");
        boolean hasTerm;
        float constant = this.constantValue;
        int i = 0;
        if (constant != 0.0f) {
            text = StringBuilders.of(text).append(this.constantValue).toString();
            hasTerm = true;
        } else {
            hasTerm = false;
        }
        int size = this.variables.getSize();
        for (; i < size; i++) {
            Variable variable = this.variables.getVariable(i);
            if (variable != null) {
                float variableValue = this.variables.getVariableValue(i);
                if (variableValue != 0.0f) {
                    String name = variable.toString();
                    // The first printed term gets a leading "- " when negative and no sign when
                    // positive; later terms get " + " or " - ", with the value made positive.
                    if (!hasTerm) {
                        if (variableValue < 0.0f) {
                            text = StringHelper.concat(text, "- ");
                            variableValue *= -1.0f;
                        }
                    } else if (variableValue > 0.0f) {
                        text = StringHelper.concat(text, " + ");
                    } else {
                        text = StringHelper.concat(text, " - ");
                        variableValue *= -1.0f;
                    }
                    if (variableValue == 1.0f) {
                        text = StringHelper.concat(text, name);
                    } else {
                        text = text + variableValue + " " + name;
                    }
                    hasTerm = true;
                }
            }
        }
        return !hasTerm ? StringHelper.concat(text, "0.0") : text;
    }
}
