/*
 * For each KeyframeInput in the list, builds a ShapeListAnimation from the primary path's values
 * and an animation from the secondary path. The two results go into parallel lists at the same
 * index as their input, so any element that is not a KeyframeInput fails the cast.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class KeyframeStateBuilder {
  public final Object inputs;
  public final Object shapeLists;
  public final Serializable values;

  public KeyframeStateBuilder(List list) {
    this.inputs = list;
    this.shapeLists = new ArrayList(list.size());
    this.values = new ArrayList(list.size());
    for (int i = 0; i < list.size(); i++) {
      ((List) this.shapeLists).add(new ShapeListAnimation((List) ((KeyframeInput) list.get(i)).primaryPath.values));
      ((List) this.values).add(((KeyframeInput) list.get(i)).secondaryPath.createAnimation());
    }
  }
}
