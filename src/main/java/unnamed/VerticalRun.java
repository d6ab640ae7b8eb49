/*
 * Solves the vertical placement of one ConstraintWidget in a dependency-graph layout. The nodes
 * start, end and baseline stand for top, bottom and baseline, and dimension holds the height.
 * resolve() builds the graph: it links these nodes to anchor targets or to V's run, and it
 * resolves the height at once when the height is fixed. apply() then runs as inputs resolve: it
 * derives the height from a ratio or a fraction and places start and end. reset() and clear() drop
 * resolved state before another pass, and updateRunEnd() copies the final top into widget.b0.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class VerticalRun extends WidgetRun {
    /**
     * Third node beside the inherited start and end. When widget.E is set it is linked to start
     * with offset c0, or it is anchored to R[4]'s target.
     */
    public final DependencyNode baseline = new DependencyNode(this);
    /**
     * Created in resolve() only when widget.E is set and used as the helper in baseline links.
     * Otherwise it stays null.
     */
    public ChainedRequest centerHelper = null;

    public VerticalRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
        this.start.type = DependencyNode.Type.TOP;
        this.end.type = DependencyNode.Type.BOTTOM;
        this.baseline.type = DependencyNode.Type.BASELINE;
        this.orientation = 1;
    }

    /**
     * Called as linked nodes resolve, so it may run several times. Each step acts only once its
     * inputs are ready and returns early when everything is already known.
     */
    @Override
    public final void apply(Dependency dependency) {
        DependencyNode dependencyNode;
        int i;
        DependencyNode dependencyNode2;
        switch (this.runType) {
            case CENTER: {
                // CENTER is set by resolve() when R[2] and R[3] are both linked and z() is false.
                // Placement then goes entirely through resolveCenter with K and M.
                resolveCenter(this.widget.K, this.widget.M, 1);
                return;
            }
            default: {
                Dimension dimension = this.dimension;
                // The height is derived only for MATCH_CONSTRAINT, once its inputs are ready and
                // before it is resolved, so a known height is never overwritten.
                if (dimension.ready && !dimension.resolved && this.dimensionBehaviour == ConstraintWidget.b.MATCH_CONSTRAINT) {
                    ConstraintWidget constraintWidget = this.widget;
                    int i3 = constraintWidget.s_2;
                    if (i3 != 2) {
                        if (i3 == 3) {
                            WidgetRun widgetRun = constraintWidget.d;
                            if (widgetRun.dimension.resolved) {
                                // Z decides how ratio Y is applied to the height of widget.d's
                                // run. 0 multiplies, 1 or -1 divides, and any other value gives 0.
                                // Adding 0.5f rounds: with value 200 and Y 1.5, multiplying gives
                                // 300 and dividing gives 133.
                                int i4 = constraintWidget.Z;
                                if (i4 != -1) {
                                    if (i4 == 0) {
                                        i = (int) ((widgetRun.dimension.value * constraintWidget.Y) + 0.5f);
                                    } else if (i4 != 1) {
                                        i = 0;
                                    } else {
                                        i = (int) ((widgetRun.dimension.value / constraintWidget.Y) + 0.5f);
                                    }
                                } else {
                                    i = (int) ((widgetRun.dimension.value / constraintWidget.Y) + 0.5f);
                                }
                                dimension.resolve(i);
                            }
                        }
                    } else {
                        // With s_2 of 2 the height is fraction z of the height of V's e run,
                        // rounded. For example 800 * 0.25 + 0.5 gives 200. It stays unresolved
                        // while V is null or its height is unknown.
                        ConstraintWidget constraintWidget2 = constraintWidget.V;
                        if (constraintWidget2 != null && (dependencyNode2 = constraintWidget2.e.dimension).resolved) {
                            dimension.resolve((int) ((dependencyNode2.value * constraintWidget.z) + 0.5f));
                        }
                    }
                }
                DependencyNode dependencyNode3 = this.start;
                if (dependencyNode3.ready && (dependencyNode = this.end).ready) {
                    // Returning here keeps repeated callbacks from moving nodes that are already
                    // placed.
                    if (dependencyNode3.resolved && dependencyNode.resolved && this.dimension.resolved) {
                        return;
                    }
                    boolean z = this.dimension.resolved;
                    ArrayList list = dependencyNode3.dependencies;
                    ArrayList list2 = dependencyNode.dependencies;
                    if (!z && this.dimensionBehaviour == ConstraintWidget.b.MATCH_CONSTRAINT) {
                        ConstraintWidget constraintWidget3 = this.widget;
                        // With r of 0 and z() false, the height simply spans the gap between the
                        // first targets plus margins. Targets 100 and 500 with margins 8 and -8
                        // give start 108, end 492 and height 384.
                        if (constraintWidget3.r == 0 && !constraintWidget3.z()) {
                            DependencyNode dependencyNode4 = (DependencyNode) list.get(0);
                            DependencyNode dependencyNode5 = (DependencyNode) list2.get(0);
                            int i5 = dependencyNode4.value + this.start.margin;
                            int i6 = dependencyNode5.value + this.end.margin;
                            this.start.resolve(i5);
                            this.end.resolve(i6);
                            this.dimension.resolve(i6 - i5);
                            return;
                        }
                    }
                    // With matchConstraintMode 1 the height is that gap capped at maxValue. A gap
                    // of 384 with maxValue 300 resolves to 300.
                    if (!this.dimension.resolved && this.dimensionBehaviour == ConstraintWidget.b.MATCH_CONSTRAINT && this.matchConstraintMode == 1 && list.size() > 0 && list2.size() > 0) {
                        int i7 = (((DependencyNode) list2.get(0)).value + this.end.margin) - (((DependencyNode) list.get(0)).value + this.start.margin);
                        int i8 = this.dimension.maxValue;
                        if (i7 < i8) {
                            this.dimension.resolve(i7);
                        } else {
                            this.dimension.resolve(i8);
                        }
                    }
                    if (this.dimension.resolved && list.size() > 0 && list2.size() > 0) {
                        DependencyNode dependencyNode6 = (DependencyNode) list.get(0);
                        DependencyNode dependencyNode7 = (DependencyNode) list2.get(0);
                        int i9 = dependencyNode6.value;
                        int i10 = dependencyNode7.value;
                        int i11 = this.start.margin + i9;
                        int i12 = this.end.margin + i10;
                        // g0 splits the space left after the height between the two sides.
                        float f = this.widget.g0;
                        // both sides bound to the same node: center without margins
                        if (dependencyNode6 == dependencyNode7) {
                            f = 0.5f;
                        } else {
                            i9 = i11;
                            i10 = i12;
                        }
                        // Start is the near target plus a g0 share of the leftover, rounded. With
                        // targets 100 and 500, margins 0, height 200 and g0 0.3, the result is
                        // (400-200)*0.3 + 100.5, truncated to 160. End is then 360.
                        this.start.resolve((int) ((((i10 - i9) - this.dimension.value) * f) + (i9 + 0.5f)));
                        this.end.resolve(this.start.value + this.dimension.value);
                    }
                }
                return;
            }
        }
    }

    /**
     * Marks all three nodes and the height unresolved for a new pass. Unlike clear(), it keeps
     * chainRun and does not call reset() on dimension.
     */
    public final void reset() {
        this.resolved = false;
        DependencyNode dependencyNode = this.start;
        dependencyNode.reset();
        dependencyNode.resolved = false;
        DependencyNode dependencyNode2 = this.end;
        dependencyNode2.reset();
        dependencyNode2.resolved = false;
        DependencyNode dependencyNode3 = this.baseline;
        dependencyNode3.reset();
        dependencyNode3.resolved = false;
        this.dimension.resolved = false;
    }

    @Override
    public final boolean canWrapContent() {
        if (this.dimensionBehaviour != ConstraintWidget.b.MATCH_CONSTRAINT) {
            return true;
        }
        if (this.widget.s_2 == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        this.chainRun = null;
        this.start.reset();
        this.end.reset();
        this.baseline.reset();
        this.dimension.reset();
        this.resolved = false;
    }

    @Override
    public final void resolve() {
        ConstraintWidget constraintWidget4;
        ConstraintWidget constraintWidget5;
        DependencyNode dependencyNode;
        ArrayList arrayList;
        ConstraintWidget constraintWidget6 = this.widget;
        boolean z = constraintWidget6.a_5;
        Dimension dimension = this.dimension;
        // With a_5 set, the height comes straight from widget.o() before any other case is tried.
        if (z) {
            dimension.resolve(constraintWidget6.o());
        }
        boolean z2 = dimension.resolved;
        DependencyNode dependencyNode3 = this.end;
        DependencyNode dependencyNode4 = this.start;
        if (!z2) {
            // The behaviour is re-read from U[1] only while the height is unknown. Once the height
            // is resolved, the value from an earlier pass stays.
            this.dimensionBehaviour = this.widget.U[1];
            if (this.widget.E) {
                this.centerHelper = new ChainedRequest(this);
            }
            ConstraintWidget.b bVar = this.dimensionBehaviour;
            if (bVar != ConstraintWidget.b.MATCH_CONSTRAINT) {
                // For MATCH_PARENT inside a V whose U[1] is FIXED, top and bottom are pinned to
                // V's run with the K and M offsets. The height is V's o() minus both offsets, for
                // example 600 - 16 - 24 = 560. The method then returns before any other linking.
                if (bVar == ConstraintWidget.b.MATCH_PARENT && (constraintWidget5 = this.widget.V) != null && constraintWidget5.U[1] == ConstraintWidget.b.FIXED) {
                    int o = (constraintWidget5.o() - this.widget.K.e()) - this.widget.M.e();
                    WidgetRun.addTarget(dependencyNode4, constraintWidget5.e.start, this.widget.K.e());
                    WidgetRun.addTarget(dependencyNode3, constraintWidget5.e.end, -this.widget.M.e());
                    dimension.resolve(o);
                    return;
                }
                if (bVar == ConstraintWidget.b.FIXED) {
                    dimension.resolve(this.widget.o());
                }
            }
        } else if (this.dimensionBehaviour == ConstraintWidget.b.MATCH_PARENT && (constraintWidget4 = this.widget.V) != null && constraintWidget4.U[1] == ConstraintWidget.b.FIXED) {
            WidgetRun.addTarget(dependencyNode4, constraintWidget4.e.start, constraintWidget6.K.e());
            WidgetRun.addTarget(dependencyNode3, constraintWidget4.e.end, -this.widget.M.e());
            return;
        }
        if (dimension.resolved) {
            ConstraintWidget constraintWidget7 = this.widget;
            // With a known height and a_5 set, every link is a fixed offset made through
            // addTarget. No link waits on the height.
            if (constraintWidget7.a_5) {
                androidx.constraintlayout.core.widgets.b[] bVarArr = constraintWidget7.R;
                androidx.constraintlayout.core.widgets.b bVar2 = bVarArr[2];
                androidx.constraintlayout.core.widgets.b bVar3 = bVar2.f;
                if (bVar3 != null && bVarArr[3].f != null) {
                    // When z() is true only the margins are stored, and no targets are added for
                    // start or end.
                    if (constraintWidget7.z()) {
                        dependencyNode4.margin = this.widget.R[2].e();
                        dependencyNode3.margin = -this.widget.R[3].e();
                    } else {
                        DependencyNode target = WidgetRun.getTarget(this.widget.R[2]);
                        if (target != null) {
                            WidgetRun.addTarget(dependencyNode4, target, this.widget.R[2].e());
                        }
                        DependencyNode target2 = WidgetRun.getTarget(this.widget.R[3]);
                        if (target2 != null) {
                            WidgetRun.addTarget(dependencyNode3, target2, -this.widget.R[3].e());
                        }
                        dependencyNode4.needsUpdate = true;
                        dependencyNode3.needsUpdate = true;
                    }
                    ConstraintWidget constraintWidget8 = this.widget;
                    if (constraintWidget8.E) {
                        WidgetRun.addTarget(this.baseline, dependencyNode4, constraintWidget8.c0);
                        return;
                    }
                    return;
                } else if (bVar3 != null) {
                    DependencyNode target3 = WidgetRun.getTarget(bVar2);
                    if (target3 != null) {
                        WidgetRun.addTarget(dependencyNode4, target3, this.widget.R[2].e());
                        // Only R[2] is linked, so end follows start by the known height.
                        WidgetRun.addTarget(dependencyNode3, dependencyNode4, this.dimension.value);
                        ConstraintWidget constraintWidget9 = this.widget;
                        if (constraintWidget9.E) {
                            WidgetRun.addTarget(this.baseline, dependencyNode4, constraintWidget9.c0);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (bVarArr[3].f != null) {
                    DependencyNode target4 = WidgetRun.getTarget(bVarArr[3]);
                    if (target4 != null) {
                        WidgetRun.addTarget(dependencyNode3, target4, -this.widget.R[3].e());
                        // Only R[3] is linked, so start sits one height above end.
                        WidgetRun.addTarget(dependencyNode4, dependencyNode3, -this.dimension.value);
                    }
                    ConstraintWidget constraintWidget10 = this.widget;
                    if (constraintWidget10.E) {
                        WidgetRun.addTarget(this.baseline, dependencyNode4, constraintWidget10.c0);
                        return;
                    }
                    return;
                } else {
                    androidx.constraintlayout.core.widgets.b bVar4 = bVarArr[4];
                    // R[4] alone places the baseline on its target. Start sits c0 above the
                    // baseline and end one height below start.
                    if (bVar4.f != null) {
                        DependencyNode target5 = WidgetRun.getTarget(bVar4);
                        if (target5 != null) {
                            WidgetRun.addTarget(this.baseline, target5, 0);
                            WidgetRun.addTarget(dependencyNode4, this.baseline, -this.widget.c0);
                            WidgetRun.addTarget(dependencyNode3, dependencyNode4, this.dimension.value);
                        }
                        return;
                    } else if ((constraintWidget7 instanceof WidgetLayoutListener) || constraintWidget7.V == null || constraintWidget7.m(androidx.constraintlayout.core.widgets.b.b_2.CENTER).f != null) {
                        return;
                    } else {
                        ConstraintWidget constraintWidget11 = this.widget;
                        WidgetRun.addTarget(dependencyNode4, constraintWidget11.V.e.start, constraintWidget11.t());
                        WidgetRun.addTarget(dependencyNode3, dependencyNode4, this.dimension.value);
                        ConstraintWidget constraintWidget12 = this.widget;
                        if (constraintWidget12.E) {
                            WidgetRun.addTarget(this.baseline, dependencyNode4, constraintWidget12.c0);
                            return;
                        }
                        return;
                    }
                }
            }
        }
        // A MATCH_CONSTRAINT height that is still unknown waits on an input. With s_2 of 2 the
        // input is V's run height. With s_2 of 3, when z() is false and r is not 3, the input is
        // widget.d's run. Start and end become dependents so they are revisited once the height
        // resolves.
        if (!dimension.resolved && this.dimensionBehaviour == ConstraintWidget.b.MATCH_CONSTRAINT) {
            ConstraintWidget constraintWidget13 = this.widget;
            int i = constraintWidget13.s_2;
            if (i == 2) {
                ConstraintWidget constraintWidget14 = constraintWidget13.V;
                if (constraintWidget14 != null) {
                    dimension.dependencies.add(constraintWidget14.e.dimension);
                    constraintWidget14.e.dimension.dependents.add(dimension);
                    dimension.needsUpdate = true;
                    dimension.dependents.add(dependencyNode4);
                    arrayList = dimension.dependents;
                    dependencyNode = dependencyNode3;
                    arrayList.add(dependencyNode);
                }
            } else if (i == 3 && !constraintWidget13.z()) {
                ConstraintWidget constraintWidget15 = this.widget;
                if (constraintWidget15.r != 3) {
                    dimension.dependencies.add(constraintWidget15.d.dimension);
                    this.widget.d.dimension.dependents.add(dimension);
                    dimension.needsUpdate = true;
                    dimension.dependents.add(dependencyNode4);
                    arrayList = dimension.dependents;
                    dependencyNode = dependencyNode3;
                    arrayList.add(dependencyNode);
                }
            }
        } else {
            // Otherwise this run is registered on its own dimension node.
            dimension.addDependencyRun(this);
        }
        ConstraintWidget constraintWidget3 = this.widget;
        androidx.constraintlayout.core.widgets.b[] bVarArr2 = constraintWidget3.R;
        androidx.constraintlayout.core.widgets.b bVar5 = bVarArr2[2];
        androidx.constraintlayout.core.widgets.b bVar6 = bVar5.f;
        // Both R[2] and R[3] are linked. With z() false, start and end cannot be placed until both
        // targets are known, so the run waits on them and apply() solves it through CENTER.
        if (bVar6 != null && bVarArr2[3].f != null) {
            if (constraintWidget3.z()) {
                dependencyNode4.margin = this.widget.R[2].e();
                dependencyNode3.margin = -this.widget.R[3].e();
            } else {
                DependencyNode target6 = WidgetRun.getTarget(this.widget.R[2]);
                DependencyNode target7 = WidgetRun.getTarget(this.widget.R[3]);
                if (target6 != null) {
                    target6.addDependencyRun(this);
                }
                if (target7 != null) {
                    target7.addDependencyRun(this);
                }
                this.runType = WidgetRun.RunType.CENTER;
            }
            if (this.widget.E) {
                addDependency(this.baseline, dependencyNode4, 1, this.centerHelper);
            }
        } else if (bVar6 != null) {
            DependencyNode target8 = WidgetRun.getTarget(bVar5);
            if (target8 != null) {
                WidgetRun.addTarget(dependencyNode4, target8, this.widget.R[2].e());
                // End depends on start plus one times the height, so it is placed once both
                // resolve.
                addDependency(dependencyNode3, dependencyNode4, 1, this.dimension);
                if (this.widget.E) {
                    addDependency(this.baseline, dependencyNode4, 1, this.centerHelper);
                }
                ConstraintWidget.b bVar7 = this.dimensionBehaviour;
                ConstraintWidget.b bVar8 = ConstraintWidget.b.MATCH_CONSTRAINT;
                if (bVar7 == bVar8) {
                    ConstraintWidget constraintWidget2 = this.widget;
                    // A positive Y, with widget.d's run also MATCH_CONSTRAINT, makes this height
                    // depend on that run. The height is owned by this run so apply() can derive it
                    // by ratio.
                    if (constraintWidget2.Y > 0.0f) {
                        WidgetRun widgetRun2 = constraintWidget2.d;
                        if (widgetRun2.dimensionBehaviour == bVar8) {
                            widgetRun2.dimension.dependents.add(this.dimension);
                            this.dimension.dependencies.add(this.widget.d.dimension);
                            this.dimension.owner = this;
                        }
                    }
                }
            }
        } else {
            androidx.constraintlayout.core.widgets.b bVar9 = bVarArr2[3];
            if (bVar9.f != null) {
                DependencyNode target9 = WidgetRun.getTarget(bVar9);
                if (target9 != null) {
                    WidgetRun.addTarget(dependencyNode3, target9, -this.widget.R[3].e());
                    // Factor -1 places start one height above end.
                    addDependency(dependencyNode4, dependencyNode3, -1, this.dimension);
                    if (this.widget.E) {
                        addDependency(this.baseline, dependencyNode4, 1, this.centerHelper);
                    }
                }
            } else {
                androidx.constraintlayout.core.widgets.b bVar10 = bVarArr2[4];
                if (bVar10.f != null) {
                    DependencyNode target10 = WidgetRun.getTarget(bVar10);
                    if (target10 != null) {
                        WidgetRun.addTarget(this.baseline, target10, 0);
                        // The baseline is fixed on R[4]'s target. Start is tied to the baseline,
                        // and end to start plus the height.
                        addDependency(dependencyNode4, this.baseline, -1, this.centerHelper);
                        addDependency(dependencyNode3, dependencyNode4, 1, this.dimension);
                    }
                } else if (!(constraintWidget3 instanceof WidgetLayoutListener)) {
                    ConstraintWidget constraintWidget = constraintWidget3.V;
                    if (constraintWidget != null) {
                        WidgetRun.addTarget(dependencyNode4, constraintWidget.e.start, constraintWidget3.t());
                        addDependency(dependencyNode3, dependencyNode4, 1, this.dimension);
                        if (this.widget.E) {
                            addDependency(this.baseline, dependencyNode4, 1, this.centerHelper);
                        }
                        ConstraintWidget.b bVar11 = this.dimensionBehaviour;
                        ConstraintWidget.b bVar12 = ConstraintWidget.b.MATCH_CONSTRAINT;
                        if (bVar11 == bVar12) {
                            ConstraintWidget constraintWidget16 = this.widget;
                            if (constraintWidget16.Y > 0.0f) {
                                WidgetRun widgetRun3 = constraintWidget16.d;
                                if (widgetRun3.dimensionBehaviour == bVar12) {
                                    widgetRun3.dimension.dependents.add(this.dimension);
                                    this.dimension.dependencies.add(this.widget.d.dimension);
                                    this.dimension.owner = this;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A height with no inputs is ready at once, so the first apply() may derive it
        // immediately.
        if (this.dimension.dependencies.size() == 0) {
            this.dimension.ready = true;
        }
    }

    @Override
    public final void updateRunEnd() {
        DependencyNode dependencyNode = this.start;
        if (dependencyNode.resolved) {
            this.widget.b0 = dependencyNode.value;
        }
    }

    @Override
    public final String toString() {
        String str = "VerticalRun " + this.widget.j0;
        return str;
    }
}
