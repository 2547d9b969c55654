/*
 * Holds one resolvable position in a layout dependency graph. A node waits on the nodes in
 * dependents. Once it gets a value through setResolvedValue, it calls update on every node in
 * targets. A target's update does nothing until all of its own dependents are resolved, and a
 * value is taken only once until reset.
 */
package app.layout.solver;

import java.util.ArrayList;
import java.util.Iterator;

import app.util.TextUtils;

public class DependencyNode implements Dependency {
    public int multiplier = 1;
    public boolean isResolved = false;
    /**
     * resolved marks that all dependents were resolved, while isResolved marks that this node has
     * a value of its own.
     */
    public boolean resolved = false;
    public int resolutionType = 1;
    public int resolvedOffset;
    public boolean resolving = false;
    public int resolvedValue;
    public DimensionNode dimensionNode = null;
    public final WidgetRun owner;
    public WidgetRun widget = null;
    /**
     * Nodes notified when this one resolves; dependents holds the nodes this one waits on.
     */
    public final ArrayList targets = new ArrayList();
    public final ArrayList dependents = new ArrayList();

    public DependencyNode(WidgetRun widget) {
        this.owner = widget;
    }

    @Override
    public final void update(Dependency node) {
        Iterator it = this.dependents.iterator();
        while (it.hasNext()) {
            if (!((DependencyNode) it.next()).isResolved) {
                return;
            }
        }
        this.resolved = true;
        WidgetRun widget = this.widget;
        if (widget != null) {
            widget.update(this);
        }
        // A node marked resolving leaves its value to its owner run, as a barrier's start node
        // does.
        if (this.resolving) {
            this.owner.update(this);
            return;
        }
        // Only a single non-dimension dependency can resolve this node directly.
        DependencyNode dependencyNode = null;
        int count = 0;
        for (DependencyNode candidate : (ArrayList<DependencyNode>) this.dependents) {
            if (candidate instanceof DimensionNode) {
                continue;
            }
            count++;
            dependencyNode = candidate;
        }
        // With zero or several non-dimension dependencies, no value is set here and only the
        // widget run is told.
        if (dependencyNode != null && count == 1 && dependencyNode.isResolved) {
            DimensionNode dimensionNode = this.dimensionNode;
            if (dimensionNode != null) {
                if (!dimensionNode.isResolved) {
                    return;
                } else {
                    // The offset is scaled from a dimension: with multiplier -1 and a dimension of
                    // 30 the offset is -30, so a dependency at 100 gives 70.
                    this.resolvedOffset = this.multiplier * this.dimensionNode.resolvedValue;
                }
            }
            setResolvedValue(dependencyNode.resolvedValue + this.resolvedOffset);
        }
        WidgetRun widget2 = this.widget;
        if (widget2 != null) {
            widget2.update(this);
        }
    }

    public final void addTarget(Dependency node) {
        this.targets.add(node);
        if (this.isResolved) {
            // A target added after resolution is updated at once, because setResolvedValue has
            // already notified the earlier targets.
            node.update(node);
        }
    }

    /**
     * Only the lists and flags are cleared; multiplier, resolvedOffset, resolutionType,
     * dimensionNode and widget keep their values.
     */
    public final void reset() {
        this.dependents.clear();
        this.targets.clear();
        this.isResolved = false;
        this.resolvedValue = 0;
        this.resolved = false;
        this.resolving = false;
    }

    public void setResolvedValue(int i) {
        // Later calls are ignored until reset, so the first value wins.
        if (this.isResolved) {
            return;
        }
        this.isResolved = true;
        this.resolvedValue = i;
        Iterator it = this.targets.iterator();
        while (it.hasNext()) {
            Dependency target = (Dependency) it.next();
            target.update(target);
        }
    }

    @Override
    public final String toString() {
        Object value;
        StringBuilder sb = new StringBuilder();
        sb.append(this.owner.widget.debugName);
        sb.append(":");
        sb.append(TextUtils.typeName(this.resolutionType));
        sb.append("(");
        if (this.isResolved) {
            value = Integer.valueOf(this.resolvedValue);
        } else {
            value = "unresolved";
        }
        sb.append(value);
        // The t count is taken from dependents and the d count from targets.
        sb.append(") <t=");
        sb.append(this.dependents.size());
        sb.append(":d=");
        sb.append(this.targets.size());
        sb.append(">");
        return sb.toString();
    }
}
