/*
 * Empty class with only a no-argument constructor; it holds no state and has no behavior.
 */
package com.torletec.mantracapp;

public class DataBindingTriggerClass {
    public DataBindingTriggerClass() {
    }
}
