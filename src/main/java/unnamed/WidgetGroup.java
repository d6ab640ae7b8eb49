/*
 * Collects ConstraintWidgets into numbered groups for one orientation and measures a group with a
 * LinearSystem. transferWidgets copies this group's widgets into another group, stamps that
 * group's id on each widget and records it as targetId. mergeIntoGroups then uses targetId to copy
 * widgets into the matching groups of a list, and drops this group from the list when it is empty.
 * computeSize loads the first widget's container and every widget into the solver, solves,
 * rebuilds widgetInfos and returns the span between two container values.
 */
package unnamed;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.Chain;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class WidgetGroup {
    /**
     * Shared by every group: each constructor takes the current value as its id and then
     * increments it, so the first group created gets 0.
     */
    public static int nextId = 0;
    public final ArrayList<ConstraintWidget> widgets = new ArrayList<>();
    public int id = -1;
    public int orientation;
    /**
     * Replaced with a new list on each computeSize call that finds widgets.
     */
    public ArrayList<WidgetSolverInfo> widgetInfos = null;
    /**
     * Stays -1 until transferWidgets records the group that received this group's widgets.
     */
    public int targetId = -1;

    public WidgetGroup(int i) {
        this.orientation = i;
        int i2 = nextId;
        nextId = i2 + 1;
        this.id = i2;
    }

    public final void mergeIntoGroups(ArrayList<WidgetGroup> arrayList) {
        ArrayList<ConstraintWidget> arrayList2 = this.widgets;
        int size = arrayList2.size();
        // Only groups whose id equals targetId receive widgets; this group's list is not emptied,
        // so a non-empty group stays in arrayList.
        if (this.targetId != -1 && size > 0) {
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                WidgetGroup widgetGroup = arrayList.get(i2);
                if (this.targetId == widgetGroup.id) {
                    transferWidgets(this.orientation, widgetGroup);
                }
            }
        }
        // size was read before any transfer, so only a group that started empty is removed.
        if (size == 0) {
            arrayList.remove(this);
        }
    }

    public final int computeSize(LinearSystem linearSystem, int i) {
        ArrayList<ConstraintWidget> arrayList = this.widgets;
        int size = arrayList.size();
        int i2 = 0;
        // An empty group returns 0 without touching the solver.
        if (size == 0) {
            return 0;
        }
        ConstraintWidgetContainer constraintWidgetContainer = (ConstraintWidgetContainer) arrayList.get(0).V;
        linearSystem.s();
        constraintWidgetContainer.e(linearSystem, false);
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            arrayList.get(i3).e(linearSystem, false);
        }
        // Chain.a runs only for the requested orientation, and only when the container's D0 (for
        // 0) or E0 (for 1) is positive.
        if (i == 0 && constraintWidgetContainer.D0 > 0) {
            Chain.a(constraintWidgetContainer, linearSystem, arrayList, 0);
        }
        if (i == 1 && constraintWidgetContainer.E0 > 0) {
            Chain.a(constraintWidgetContainer, linearSystem, arrayList, 1);
        }
        // A solver exception is printed and ignored, and the values are still read afterwards.
        try {
            linearSystem.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.widgetInfos = new ArrayList<>();
        while (i2 < arrayList.size()) {
            ConstraintWidget constraintWidget = arrayList.get(i2);
            this.widgetInfos.add(new WidgetSolverInfo(constraintWidget, linearSystem));
            i2++;
        }
        // Orientation 0 takes L minus J, and any other takes M minus K, with linearSystem.s()
        // called before returning; e.g. LinearSystem.n giving 10 and 250 returns 240.
        if (i == 0) {
            int n = LinearSystem.n(constraintWidgetContainer.J);
            int n2 = LinearSystem.n(constraintWidgetContainer.L);
            linearSystem.s();
            return n2 - n;
        }
        int n3 = LinearSystem.n(constraintWidgetContainer.K);
        int n4 = LinearSystem.n(constraintWidgetContainer.M);
        linearSystem.s();
        return n4 - n3;
    }

    public final void transferWidgets(int i, WidgetGroup widgetGroup) {
        Iterator<ConstraintWidget> it = this.widgets.iterator();
        while (it.hasNext()) {
            ConstraintWidget next = it.next();
            ArrayList<ConstraintWidget> arrayList = widgetGroup.widgets;
            // contains keeps a widget from appearing twice in the target; either way, each
            // widget's s0 (orientation 0) or t0 (other orientations) is set to the target id.
            if (!arrayList.contains(next)) {
                arrayList.add(next);
            }
            if (i == 0) {
                next.s0 = widgetGroup.id;
            } else {
                next.t0 = widgetGroup.id;
            }
        }
        this.targetId = widgetGroup.id;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int i = this.orientation;
        // Orientation values other than 0, 1 and 2 print as Unknown.
        sb.append(i == 0 ? "Horizontal" : i == 1 ? "Vertical" : i == 2 ? "Both" : "Unknown");
        sb.append(" [");
        String sb2 = StringBuilderUtil.appendAndBuild(sb, this.id, "] <");
        Iterator<ConstraintWidget> it = this.widgets.iterator();
        while (it.hasNext()) {
            StringBuilder builder = ErrorLogger.newBuilder(sb2, " ");
            builder.append(it.next().j0);
            sb2 = builder.toString();
        }
        return StringConcat.concat(sb2, " >");
    }

    public final class WidgetSolverInfo {
        public WidgetSolverInfo(ConstraintWidget constraintWidget, LinearSystem linearSystem) {
            new WeakReference<>(constraintWidget);
            linearSystem.getClass();
            LinearSystem.n(constraintWidget.J);
            LinearSystem.n(constraintWidget.K);
            LinearSystem.n(constraintWidget.L);
            LinearSystem.n(constraintWidget.M);
            LinearSystem.n(constraintWidget.N);
        }
    }
}
