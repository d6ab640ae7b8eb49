/*
 * Positions a guideline widget during constraint solving through a single start dependency node.
 * setupDependencies ties that node to the parent's start or end on the guideline's axis, or, when
 * neither offset is set, to the parent's end for a percentage position, and makes the widget's own
 * run start and end depend on it. add resolves the percentage case once its node is ready, and
 * applyToWidget copies the resolved value to the widget's x or y.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.Guideline;

public final class GuidelineRun extends WidgetRun {
    /**
     * The guideline is placed by this run, and the widget's own horizontal and vertical runs are
     * cleared here; the cast requires the widget to be a Guideline.
     */
    public GuidelineRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
        constraintWidget.horizontalRun.clear();
        constraintWidget.verticalRun.clear();
        this.orientation = ((Guideline) constraintWidget).mOrientation;
    }

    @Override
    public final void add(Dependency dependency) {
        DependencyNode dependencyNode = this.start;
        // Skips when the start node is not ready or already holds a value, so the percentage is
        // applied once.
        if (!dependencyNode.readyToSolve || dependencyNode.resolved) {
            return;
        }
        DependencyNode target = (DependencyNode) dependencyNode.targets.get(0);
        Guideline guideline = (Guideline) this.widget;
        float relativePercent = guideline.mRelativePercent;
        // Rounds to nearest by adding 0.5 before truncating: a target value of 333 with percent
        // 0.5 gives 166.5 + 0.5 = 167.
        dependencyNode.resolve((int) ((target.value * relativePercent) + 0.5f));
    }

    @Override
    public final void applyToWidget() {
        ConstraintWidget constraintWidget = this.widget;
        int guidelineOrientation = ((Guideline) constraintWidget).mOrientation;
        DependencyNode dependencyNode = this.start;
        // Orientation 1 is tied to the horizontal runs, so it sets x; any other value sets y.
        if (guidelineOrientation == 1) {
            constraintWidget.mX = dependencyNode.value;
        } else {
            constraintWidget.mY = dependencyNode.value;
        }
    }

    // Links the start node and the given node both ways
    public final void addDependency(DependencyNode dependencyNode) {
        this.start.dependencies.add(dependencyNode);
        dependencyNode.targets.add(this.start);
    }

    @Override
    public final void clear() {
        this.start.clear();
    }

    @Override
    public final boolean supportsWrapContent() {
        return false;
    }

    @Override
    public final void setupDependencies() {
        ConstraintWidget constraintWidget = this.widget;
        Guideline guideline = (Guideline) constraintWidget;
        int relativeBegin = guideline.mRelativeBegin;
        int relativeEnd = guideline.mRelativeEnd;
        int guidelineOrientation = guideline.mOrientation;
        DependencyNode dependencyNode = this.start;
        if (guidelineOrientation == 1) {
            // -1 marks an unset offset. A begin offset wins over an end offset, and the end offset
            // is stored as a negative margin, so relativeEnd 40 gives margin -40 from the parent's
            // end.
            if (relativeBegin != -1) {
                dependencyNode.targets.add(constraintWidget.mParent.horizontalRun.start);
                this.widget.mParent.horizontalRun.start.dependencies.add(dependencyNode);
                dependencyNode.margin = relativeBegin;
            } else if (relativeEnd != -1) {
                dependencyNode.targets.add(constraintWidget.mParent.horizontalRun.end);
                this.widget.mParent.horizontalRun.end.dependencies.add(dependencyNode);
                dependencyNode.margin = -relativeEnd;
            } else {
                // With neither offset set, the node is flagged for the percentage case and its
                // first target is the parent's end, whose value add scales.
                dependencyNode.delegateToWidgetRun = true;
                dependencyNode.targets.add(constraintWidget.mParent.horizontalRun.end);
                this.widget.mParent.horizontalRun.end.dependencies.add(dependencyNode);
            }
            addDependency(this.widget.horizontalRun.start);
            addDependency(this.widget.horizontalRun.end);
            return;
        }
        if (relativeBegin != -1) {
            dependencyNode.targets.add(constraintWidget.mParent.verticalRun.start);
            this.widget.mParent.verticalRun.start.dependencies.add(dependencyNode);
            dependencyNode.margin = relativeBegin;
        } else if (relativeEnd != -1) {
            dependencyNode.targets.add(constraintWidget.mParent.verticalRun.end);
            this.widget.mParent.verticalRun.end.dependencies.add(dependencyNode);
            dependencyNode.margin = -relativeEnd;
        } else {
            dependencyNode.delegateToWidgetRun = true;
            dependencyNode.targets.add(constraintWidget.mParent.verticalRun.end);
            this.widget.mParent.verticalRun.end.dependencies.add(dependencyNode);
        }
        addDependency(this.widget.verticalRun.start);
        addDependency(this.widget.verticalRun.end);
    }
}
