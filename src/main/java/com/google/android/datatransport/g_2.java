/*
 * Declares one method that takes an Exception and returns nothing.
 */
package com.google.android.datatransport;

public interface g_2 {
    void b(Exception exception);
}
