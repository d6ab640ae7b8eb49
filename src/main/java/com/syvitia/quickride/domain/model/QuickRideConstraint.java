/*
 * Holds a shared integer constant named for matching constraints.
 */
package com.syvitia.quickride.domain.model;

public class QuickRideConstraint
{
    public static final int CONSTRAINTS_MATCH = 0;
}
