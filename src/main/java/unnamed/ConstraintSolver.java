/*
 * Walks a graph of DependencyNodes to find how far a position can spread through the attached
 * widget runs. The two static methods mirror each other: one follows dependencies downward taking
 * minimums, the other upward taking maximums. Both treat a ChainRun node as a leaf.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintSolver {
  public WidgetRun root = null;
  public final ArrayList<WidgetRun> nodes = new ArrayList<>();

  /**
   * Starts from position and lowers it with the limit of every dependent node in another run, each
   * offset by that node's margin. Only dependencies that are DependencyNodes count.
   */
  public static long computeMinLimit(DependencyNode node, long position) {
    WidgetRun run = node.run;
    if ((run instanceof ChainRun)) {
      return position;
    }
    ArrayList<Dependency> dependencies = node.dependencies;
    long limit = position;
    int i = 0;
    int size = dependencies.size();
    for (i = 0; i < size; i++) {
      Dependency dependency = dependencies.get(i);
      if ((dependency instanceof DependencyNode)) {
        DependencyNode target = (DependencyNode) dependency;
        if(target.run != run) {
          limit = Math.min(limit, computeMinLimit(target, target.margin + position));
        }
      }
    }
    // At a run's start node the run's end must fit too. Take position 100, length 30 and end
    // margin 5: the end is probed at 70 and the limit is capped at 100 - 30 - 5 = 65.
    if(node == run.start) {
      long length = run.getLength();
      DependencyNode endNode = run.end;
      limit = Math.min(Math.min(limit, computeMinLimit(endNode, position - length)), (position - length) - endNode.margin);
    }
    return limit;
  }

  /**
   * Mirror of computeMinLimit: it raises the limit through dependents, and at a run's end node it
   * probes the start at position plus length.
   */
  public static long computeMaxLimit(DependencyNode node, long position) {
    WidgetRun run = node.run;
    if ((run instanceof ChainRun)) {
      return position;
    }
    ArrayList<Dependency> dependencies = node.dependencies;
    long limit = position;
    int i = 0;
    int size = dependencies.size();
    for (i = 0; i < size; i++) {
      Dependency dependency = dependencies.get(i);
      if ((dependency instanceof DependencyNode)) {
        DependencyNode target = (DependencyNode) dependency;
        if(target.run != run) {
          limit = Math.max(limit, computeMaxLimit(target, target.margin + position));
        }
      }
    }
    if(node == run.end) {
      long length = run.getLength();
      DependencyNode startNode = run.start;
      // With position 100, length 30 and start margin 5, the start is probed at 130 and the limit
      // is raised to at least 125.
      limit = Math.max(Math.max(limit, computeMaxLimit(startNode, position + length)), (position + length) - startNode.margin);
    }
    return limit;
  }

  public ConstraintSolver(WidgetRun run) {
    root = run;
  }
}
