/*
 * Resolves a barrier's position from the widgets it covers. addToSolver links each counted child's
 * start or end node to the barrier's start node in both directions and marks that node resolving.
 * DependencyNode.update then hands control to this run's update once every child is resolved.
 * update takes the smallest or largest child position plus the margin, and applyToWidget copies
 * the result into the widget's X or Y. addToSolver only appends links, so clearNode's reset is
 * what keeps a second pass from doubling them.
 */
package app.layout.solver;

import java.util.ArrayList;

import app.layout.widget.Barrier;
import app.layout.widget.Widget;

public final class BarrierNode extends WidgetRun {

    @Override
    public final void addToSolver() {
        Widget widget = this.widget;
        if (!(widget instanceof Barrier)) {
            return;
        }
        // Setting resolving makes DependencyNode.update call its owner's update instead of copying
        // a single dependency's value.
        this.start.resolving = true;
        Barrier barrier = (Barrier) widget;
        int barrierType = barrier.barrierType;
        boolean includesGone = barrier.includesGone;
        ArrayList dependents = this.start.dependents;
        // Types 0 and 1 follow the horizontal runs, 2 and 3 the vertical ones; visibility 8 is GONE.
        if (barrierType == 0) {
            // Each barrier type gets its own resolutionType from 4 to 7, which toString prints
            // through TextUtils.typeName.
            this.start.resolutionType = 4;
            for (int index = 0; index < barrier.widgetCount; index++) {
                Widget child = barrier.widgets[index];
                if (includesGone || child.visibility != 8) {
                    DependencyNode start = child.horizontalRun.start;
                    // The child's node lists the barrier start as a target, so resolving the child
                    // triggers the barrier's update. The barrier start lists the child as a
                    // dependent, so it waits for that child and reads its value.
                    start.targets.add(this.start);
                    dependents.add(start);
                }
            }
            // The barrier's own run start and end become targets of its start node, so they are
            // notified when the barrier resolves.
            addDependency(this.widget.horizontalRun.start);
            addDependency(this.widget.horizontalRun.end);
        } else if (barrierType == 1) {
            this.start.resolutionType = 5;
            for (int index = 0; index < barrier.widgetCount; index++) {
                Widget child = barrier.widgets[index];
                if (includesGone || child.visibility != 8) {
                    DependencyNode end = child.horizontalRun.end;
                    end.targets.add(this.start);
                    dependents.add(end);
                }
            }
            addDependency(this.widget.horizontalRun.start);
            addDependency(this.widget.horizontalRun.end);
        } else if (barrierType == 2) {
            this.start.resolutionType = 6;
            for (int index = 0; index < barrier.widgetCount; index++) {
                Widget child = barrier.widgets[index];
                if (includesGone || child.visibility != 8) {
                    DependencyNode start = child.verticalRun.start;
                    start.targets.add(this.start);
                    dependents.add(start);
                }
            }
            addDependency(this.widget.verticalRun.start);
            addDependency(this.widget.verticalRun.end);
        } else if (barrierType == 3) {
            this.start.resolutionType = 7;
            for (int index = 0; index < barrier.widgetCount; index++) {
                Widget child = barrier.widgets[index];
                if (includesGone || child.visibility != 8) {
                    DependencyNode end = child.verticalRun.end;
                    end.targets.add(this.start);
                    dependents.add(end);
                }
            }
            addDependency(this.widget.verticalRun.start);
            addDependency(this.widget.verticalRun.end);
        }
    }

    @Override
    public final void applyToWidget() {
        Widget widget = this.widget;
        if (!(widget instanceof Barrier)) {
            return;
        }
        int barrierType = ((Barrier) widget).barrierType;
        if (barrierType == 0 || barrierType == 1) {
            // Types 0 and 1 set X, and every other type sets Y.
            widget.X = this.start.resolvedValue;
        } else {
            widget.Y = this.start.resolvedValue;
        }
    }

    @Override
    public final void clearNode() {
        this.group = null;
        // reset empties the start node's target and dependent lists, so a later addToSolver begins
        // with no links.
        this.start.reset();
    }

    @Override
    public final boolean isResolvedByParent() {
        return false;
    }

    public final void addDependency(DependencyNode dependencyNode) {
        this.start.targets.add(dependencyNode);
        dependencyNode.dependents.add(this.start);
    }

    @Override
    public final void update(Dependency dependency) {
        Barrier barrier = (Barrier) this.widget;
        int barrierType = barrier.barrierType;
        DependencyNode start = this.start;
        int max = 0;
        // min starts at -1 as a not-yet-set marker, so the first dependent's value always replaces
        // it.
        int min = -1;
        for (DependencyNode node : (ArrayList<DependencyNode>) start.dependents) {
            int value = node.resolvedValue;
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
        }
        // Types 0 and 2 take the smallest child position and types 1 and 3 the largest. With
        // children at 40, 25 and 60 and a margin of 8, type 0 resolves to 33 and type 1 to 68.
        if (barrierType != 0 && barrierType != 2) {
            start.setResolvedValue(max + barrier.margin);
        } else {
            start.setResolvedValue(min + barrier.margin);
        }
    }

    protected BarrierNode() {
        super(null);
    }
}
