/*
 * Declares an interface with no members, usable only as a type.
 */
package com.google.android.datatransport.runtime;

public interface n {
}
