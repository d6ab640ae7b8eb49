/*
 * Qualifier that tags a Context binding as the activity-level one.
 */
package com.syvitia.quickride.androidapp.commutePass.di.qualifier;

import javax.inject.Qualifier;

@Qualifier
public @interface ActivityContext {

}
