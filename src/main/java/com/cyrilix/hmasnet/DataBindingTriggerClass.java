/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.cyrilix.hmasnet;

public class DataBindingTriggerClass {
}
