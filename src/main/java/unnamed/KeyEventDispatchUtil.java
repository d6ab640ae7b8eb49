/*
 * Back-ports key event dispatch to Android versions below API 28. dispatchUnhandledKeyEvent routes
 * an event to a view remembered for its key code, and dispatchKeyEventCompat walks an Activity or
 * Dialog dispatch chain step by step. The static fields cache reflective lookups; each lookup is
 * guarded by a flag that is set after the first attempt, even a failed one, so a lookup is never
 * retried.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class KeyEventDispatchUtil {
   public static boolean menuMethodResolved;
   public static Method onMenuKeyEventMethod;
   public static boolean dialogListenerResolved;
   public static Field onKeyListenerField;

   // Before API 28, hands a key event back to the view that captured its key, if any
   public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent event) {
      WeakHashMap<View, ViewAnimatorHandle> animatorMap = androidx.core.view.e_2.a;
      if (Build.VERSION.SDK_INT < 28) {
         ArrayList<WeakReference<View>> receivers = androidx.core.view.e_2.s.d;
         int tag = ViewTagIds.tag_unhandled_key_event_manager;
         // The per-view state is kept in a view tag and created on first use, so later calls for
         // this view reuse the same stored event reference and key-code map.
         androidx.core.view.e_2.s unhandledKeyEventManager = (androidx.core.view.e_2.s) view.getTag(tag);
         if (unhandledKeyEventManager == null) {
            unhandledKeyEventManager = new androidx.core.view.e_2.s();
            view.setTag(tag, unhandledKeyEventManager);
         }
         Reference keyEventRef = unhandledKeyEventManager.c;
         // Comparing against the stored weak reference means each event object is handled once per
         // view; a repeat call with the same event returns false.
         if (keyEventRef == null || keyEventRef.get() != event) {
            unhandledKeyEventManager.c = new WeakReference<>(event);
            if (unhandledKeyEventManager.b == null) {
               unhandledKeyEventManager.b = new SparseArray<>();
            }
            SparseArray<WeakReference<View>> keyViewMap = unhandledKeyEventManager.b;
            WeakReference<View> target = null;
            // For action 1 (ACTION_UP) the key's entry is removed from the map, which ends the
            // press; for other actions it is only read, so a later up event still finds it.
            if (event.getAction() == 1) {
               int idx = keyViewMap.indexOfKey(event.getKeyCode());
               if (idx >= 0) {
                  target = keyViewMap.valueAt(idx);
                  keyViewMap.removeAt(idx);
               }
            }

            if (target == null) {
               target = keyViewMap.get(event.getKeyCode());
            }

            if (target != null) {
               View v = target.get();
               if (v != null && androidx.core.view.e_2.g.b(v)) {
                  androidx.core.view.e_2.s.b(v, event);
               }
               // Once a view was mapped for the key, the event counts as handled, even if that
               // view has since been collected or fails the check.
               return true;
            }
         }
      }
      return false;
   }

   @SuppressLint("LambdaLast")
   public static boolean dispatchKeyEventCompat(SuperKeyEventDispatcher superDispatcher, View view, Window.Callback callback, KeyEvent event) {
      if (superDispatcher == null) {
         return false;
      }
      if (Build.VERSION.SDK_INT >= 28) {
         return superDispatcher.superDispatchKeyEvent(event);
      }
      if (callback instanceof Activity) {
         Activity activity = (Activity) callback;
         activity.onUserInteraction();
         Window win = activity.getWindow();
         // Feature 8 is Window.FEATURE_ACTION_BAR; with it, the menu key (82) goes first to the
         // action bar's onMenuKeyEvent, looked up by reflection and resolved against the first
         // action bar class seen.
         if (win.hasFeature(8)) {
            ActionBar actionBar = activity.getActionBar();
            if (event.getKeyCode() == 82 && actionBar != null) {
               if (!menuMethodResolved) {
                  try {
                     onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                  } catch (NoSuchMethodException e) {
                     // the action bar has no menu key hook
                  }
                  menuMethodResolved = true;
               }

               boolean handled = false;
               if (onMenuKeyEventMethod != null) {
                  try {
                     Object result = onMenuKeyEventMethod.invoke(actionBar, event);
                     if (result != null) {
                        handled = (Boolean) result;
                     }
                  } catch (IllegalAccessException | InvocationTargetException e) {
                     // treated as not handled
                  }
               }

               if (handled) {
                  return true;
               }
            }
         }

         // Next come the window, then the decor view, and finally the activity itself through
         // KeyEvent.dispatch with the decor's dispatcher state, stopping at the first step that
         // reports the event handled.
         if (win.superDispatchKeyEvent(event)) {
            return true;
         }
         View decor = win.getDecorView();
         if (androidx.core.view.e_2.c(decor, event)) {
            return true;
         }
         KeyEvent.DispatcherState dispatcherState;
         if (decor != null) {
            dispatcherState = decor.getKeyDispatcherState();
         } else {
            dispatcherState = null;
         }
         return event.dispatch(activity, dispatcherState, activity);
      }
      if (callback instanceof Dialog) {
         Dialog dialog = (Dialog) callback;
         if (!dialogListenerResolved) {
            try {
               // The dialog's private key listener is read by reflection so that it gets the first
               // chance at the event.
               onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
               onKeyListenerField.setAccessible(true);
            } catch (NoSuchFieldException e) {
               // the dialog has no key listener field
            }
            dialogListenerResolved = true;
         }

         DialogInterface.OnKeyListener keyListener = null;
         if (onKeyListenerField != null) {
            try {
               keyListener = (DialogInterface.OnKeyListener) onKeyListenerField.get(dialog);
            } catch (IllegalAccessException e) {
               keyListener = null;
            }
         }

         if (keyListener != null && keyListener.onKey(dialog, event.getKeyCode(), event)) {
            return true;
         }
         Window win = dialog.getWindow();
         if (win.superDispatchKeyEvent(event)) {
            return true;
         }
         View decor = win.getDecorView();
         if (androidx.core.view.e_2.c(decor, event)) {
            return true;
         }
         KeyEvent.DispatcherState dispatcherState;
         if (decor != null) {
            dispatcherState = decor.getKeyDispatcherState();
         } else {
            dispatcherState = null;
         }
         return event.dispatch(dialog, dispatcherState, dialog);
      }
      // For any other callback the given view is tried first when it is not null, then the super
      // dispatcher.
      return view != null && androidx.core.view.e_2.c(view, event) || superDispatcher.superDispatchKeyEvent(event);
   }

   public interface SuperKeyEventDispatcher {
      boolean superDispatchKeyEvent(KeyEvent event);
   }
}
