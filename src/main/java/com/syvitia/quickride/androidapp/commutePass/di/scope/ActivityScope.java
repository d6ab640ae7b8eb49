/*
 * Scope annotation, kept at runtime, marking bindings that live for one activity scope.
 */
package com.syvitia.quickride.androidapp.commutePass.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
