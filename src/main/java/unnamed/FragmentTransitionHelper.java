/*
 * Adapts android.transition Transitions to the fragment library's FragmentTransitionImpl contract,
 * where transitions are passed around as plain Objects. It merges exit, enter and shared-element
 * transitions into TransitionSets. It points transitions at views by recursing through nested
 * sets, swaps one target list for another, and sets epicenters and listeners. Both b and
 * replaceTargets change only leaf transitions that have no id, name or type targets, so
 * transitions that select views by those means are left as they are.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.FragmentTransitionImpl;

import java.util.ArrayList;
import java.util.List;

public final class FragmentTransitionHelper extends FragmentTransitionImpl {
    @Override
    public final void a(View view, Object obj) {
        ((Transition) obj).addTarget(view);
    }

    /**
     * Recurses into every child of a TransitionSet so views reach each leaf transition, however
     * deeply it is nested. A null transition is ignored.
     */
    @Override
    public final void b(Object obj, ArrayList<View> arrayList) {
        Transition transition = (Transition) obj;
        if (transition != null) {
            int i = 0;
            int i2 = 0;
            if (transition instanceof TransitionSet) {
                TransitionSet transitionSet = (TransitionSet) transition;
                int transitionCount = transitionSet.getTransitionCount();
                while (i < transitionCount) {
                    b(transitionSet.getTransitionAt(i), arrayList);
                    i++;
                }
            } else if (!hasIdNameOrTypeTargets(transition) && h(transition.getTargets())) {
                int size = arrayList.size();
                while (i2 < size) {
                    transition.addTarget((View) arrayList.get(i2));
                    i2++;
                }
            }
        }
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        Object obj4;
        Transition transition = (Transition) obj;
        Transition transition2 = (Transition) obj2;
        Transition transition3 = (Transition) obj3;
        if (transition != null && transition2 != null) {
            obj4 = new TransitionSet().addTransition(transition).addTransition(transition2).setOrdering(1);
        } else if (transition != null) {
            obj4 = transition;
        } else {
            if (transition2 != null) {
                obj4 = transition2;
            } else {
                obj4 = null;
            }
        }
        // With no third transition the merged result, possibly null, is returned without wrapping.
        // Otherwise it joins the third in a new set with default ordering, so they run together.
        // For example, only obj3 non-null gives a set that holds obj3 alone.
        if (transition3 == null) {
            return obj4;
        }
        TransitionSet transitionSet = new TransitionSet();
        if (obj4 != null) {
            transitionSet.addTransition((Transition) obj4);
        }
        transitionSet.addTransition(transition3);
        return transitionSet;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // The first transition may be null and is then skipped. The second is added
        // unconditionally.
        TransitionSet transitionSet = new TransitionSet();
        if (obj != null) {
            transitionSet.addTransition((Transition) obj);
        }
        transitionSet.addTransition((Transition) obj2);
        return transitionSet;
    }

    /**
     * Attaches a HideViewsListener, which on transition end sets view to GONE and every view in
     * arrayList to VISIBLE.
     */
    @Override
    public final void k(Object obj, View view, ArrayList<View> arrayList) {
        ((Transition) obj).addListener(new HideViewsListener(view, arrayList));
    }

    @Override
    public final void l(Object obj, Object obj2, ArrayList arrayList, Object obj3, ArrayList arrayList2) {
        ((Transition) obj).addListener(new TargetReplacingListener(this, obj2, arrayList, obj3, arrayList2));
    }

    @Override
    public final void m(View view, Object obj) {
        // A null view leaves the transition's epicenter callback unchanged. Otherwise the rect
        // that g works on from the view is captured by the new callback.
        if (view != null) {
            Transition transition = (Transition) obj;
            Rect rect = new Rect();
            g(view, rect);
            transition.setEpicenterCallback(new BoundsEpicenterCallback(rect));
        }
    }

    @Override
    public final void n(Object obj, Rect rect) {
        ((Transition) obj).setEpicenterCallback(new RectEpicenterCallback(rect));
    }

    @Override
    public final void p(Object obj, View view, ArrayList<View> arrayList) {
        // Rebuilds the set's own target list. It clears the list, passes each view in arrayList
        // through d together with that list, and then adds view. view is also appended to the
        // caller's arrayList, and b then spreads the whole list to the leaf transitions inside the
        // set.
        TransitionSet transitionSet = (TransitionSet) obj;
        List<View> targets = transitionSet.getTargets();
        targets.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            d(arrayList.get(i), targets);
        }
        targets.add(view);
        arrayList.add(view);
        b(transitionSet, arrayList);
    }

    @Override
    public final void q(Object obj, ArrayList<View> arrayList, ArrayList<View> arrayList2) {
        TransitionSet transitionSet = (TransitionSet) obj;
        if (transitionSet != null) {
            // The set's direct targets are replaced outright by arrayList2. replaceTargets then
            // performs the same swap inside nested leaf transitions whose targets match arrayList.
            transitionSet.getTargets().clear();
            transitionSet.getTargets().addAll(arrayList2);
            replaceTargets(transitionSet, arrayList, arrayList2);
        }
    }

    @Override
    public final Object r(Object obj) {
        // Wraps a single transition in a TransitionSet, because p and q cast their argument to
        // TransitionSet. null stays null.
        if (obj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) obj);
        return transitionSet;
    }

    public static boolean hasIdNameOrTypeTargets(Transition transition) {
        // True when any of the id, name or type target lists fails the h test that b uses for view
        // targets.
        return !h(transition.getTargetIds()) || !h(transition.getTargetNames()) || !h(transition.getTargetTypes());
    }

    public final void replaceTargets(Object obj, @SuppressLint({"UnknownNullness"}) ArrayList<View> arrayList, @SuppressLint({"UnknownNullness"}) ArrayList<View> arrayList2) {
        Transition transition = (Transition) obj;
        int i = 0;
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.getTransitionCount();
            while (i < transitionCount) {
                replaceTargets(transitionSet.getTransitionAt(i), arrayList, arrayList2);
                i++;
            }
        } else if (!hasIdNameOrTypeTargets(transition)) {
            List<View> targets = transition.getTargets();
            // The swap happens only when the leaf's targets hold exactly the views in arrayList:
            // same size and all contained. For example, targets [A, B], arrayList [B, A] and
            // arrayList2 [C] add C first, then remove B and A, leaving [C].
            if (targets != null && targets.size() == arrayList.size() && targets.containsAll(arrayList)) {
                // A null arrayList2 adds nothing, but the matching old targets are still removed.
                int size = arrayList2 == null ? 0 : arrayList2.size();
                while (i < size) {
                    transition.addTarget((View) arrayList2.get(i));
                    i++;
                }
                for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                    transition.removeTarget((View) arrayList.get(size2));
                }
            }
        }
    }

    @Override
    public final void c(ViewGroup viewGroup, Object obj) {
        // Hands the transition to the framework, which animates the next layout change inside
        // viewGroup.
        TransitionManager.beginDelayedTransition(viewGroup, (Transition) obj);
    }

    @Override
    public final boolean e(Object obj) {
        return obj instanceof Transition;
    }

    /**
     * Returns a clone, so later target or listener changes affect the copy and not the transition
     * passed in. null gives null.
     */
    @Override
    public final Object f(Object obj) {
        if (obj != null) {
            return ((Transition) obj).clone();
        }
        return null;
    }

    /**
     * Wraps callback in a TransitionEndListener and adds it to the transition. cancellationSignal
     * is not read here.
     */
    @Override
    public final void o(Object obj, CancellationSignal cancellationSignal, DispatchRunnable3 callback) {
        ((Transition) obj).addListener(new TransitionEndListener(callback));
    }
}
