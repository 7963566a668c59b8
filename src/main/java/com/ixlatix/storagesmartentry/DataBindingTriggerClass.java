/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.ixlatix.storagesmartentry;

public class DataBindingTriggerClass {
}
