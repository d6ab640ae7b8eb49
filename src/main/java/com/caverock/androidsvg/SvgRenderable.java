package com.caverock.androidsvg;

/**
 * Marker interface.
 */
public interface SvgRenderable { }
