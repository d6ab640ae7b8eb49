/*
 * Declares KeystoreUtils, a class with no fields or methods.
 */
package com.syvitia.quickride.androidapp.util;

public class KeystoreUtils {
}
