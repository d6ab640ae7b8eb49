/*
 * Stand-in for com.smarteist.autoimageslider.SliderAnimations of the image slider library
 * (com.github.smarteist:autoimageslider), which no registry serves: the page transition that the
 * app picks. SIMPLETRANSFORMATION slides the pages without any extra effect.
 */
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
