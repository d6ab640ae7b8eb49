/*
 * Stand-in for com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
 * of the image slider library (com.github.smarteist:autoimageslider), which no registry serves:
 * how the page indicator moves. SWAP moves the highlighted dot straight to the new page.
 */
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    SWAP
}
