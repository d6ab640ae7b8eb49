/*
 * Stand-in for com.dhruv.timerbutton.ButtonAnimationListener of the timer button library
 * (com.dt:timerbutton), which no registry serves: told when a TimerButton's countdown is started
 * over before it ran out, and when it has run out.
 */
package com.dhruv.timerbutton;

public interface ButtonAnimationListener {
    void onAnimationReset();

    void onAnimationEnd();
}
