/*
 * Subclass of FileProvider that adds no behavior, giving the app its own provider class.
 */
package com.syvitia.quickride.androidapp.util;

import androidx.core.content.FileProvider;

public class QuickRideFileProvider extends FileProvider {
}
