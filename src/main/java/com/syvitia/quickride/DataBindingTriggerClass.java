package com.syvitia.quickride;

/**
 * This class is used to trigger databinding code generation.
 */
public class DataBindingTriggerClass {
}
