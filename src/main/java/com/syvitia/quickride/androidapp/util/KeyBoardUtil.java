/*
 * Static helpers that hide or show the soft keyboard for an activity through InputMethodManager.
 * Hiding needs a window token, taken from the focused view or from a view passed in. When no
 * focused view is available, some helpers set the window's soft input mode to always hidden, one
 * toggles the keyboard, and hideKeyboard uses a throwaway view after a 200 ms delay. Showing
 * either toggles the keyboard or first requests focus on a given view.
 */
package com.syvitia.quickride.androidapp.util;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class KeyBoardUtil {

    /**
     * A null activity is ignored; with no manager or no focused view the window's soft input mode
     * is set to always hidden, which also applies to later focus changes in that window.
     */
    public static void cancelKeyBoard(AppCompatActivity activity) {
        if (null == activity) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }else{

            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open; nothing happens
     * without a focused view holding a window token.
     */
    public static void closeKeyBoard(AppCompatActivity currentActivity) {
        InputMethodManager imm = (InputMethodManager) currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null && currentActivity.getCurrentFocus() != null && currentActivity.getCurrentFocus().getWindowToken() != null){
            imm.hideSoftInputFromWindow(currentActivity.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The token is used only when the focused view is an EditText or a subclass of it; any other
     * case sets the window's mode to always hidden instead.
     */
    public static void closeKeyboardAlways(AppCompatActivity activity) {
        InputMethodManager manager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusedView = activity.getCurrentFocus();
        if(currentFocusedView != null && currentFocusedView.getWindowToken() != null && EditText.class.isAssignableFrom(currentFocusedView.getClass())) {
            manager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }else{
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Hides through the focused view when there is one; otherwise toggles, which flips the
     * current state.
     */
    public static void closeKeyboardUsingToggleFlag(AppCompatActivity activity) {
        if (null == activity) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
        else if(imm != null)
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public static void showKeyBoard(AppCompatActivity activity){
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggling opens the keyboard if it is closed and closes it if it is open.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

    }
    public static void showKeyBoardForced(AppCompatActivity activity){
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggled on, the keyboard is shown forced; toggled off, it is hidden only if it had been
        // shown implicitly.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }


    public static void showKeyBoard(AppCompatActivity activity, View view) {
        // The keyboard is asked for only when the view actually takes focus; a view that cannot be
        // focused gets nothing.
        boolean requestFocus = view.requestFocus();
        if(requestFocus) {
            InputMethodManager inputManager =(InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * A null view is ignored; the activity is used only to reach the input method service.
     */
    public static void closeKeyBoard(View view, AppCompatActivity activity) {
    if(view != null) {
      InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    }

    public static void hideKeyboard(final AppCompatActivity activity) {
        // new Handler() uses the calling thread's Looper, so this must be called on a thread that
        // has one, and the hide runs 200 ms later on that thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    InputMethodManager inputmanager = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    View currentView = activity.getCurrentFocus();
                    if (currentView == null) {
                        // With nothing focused, a new unattached View stands in so the call still
                        // gets a view to take a token from.
                        currentView = new View(activity);
                    }
                    inputmanager.hideSoftInputFromWindow(
                            currentView.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                catch (Exception e) {
                    Log.e(activity.getCallingPackage(), "Closing keyboard failed ", e);
                }
            }
        }, 200);
    }
}
