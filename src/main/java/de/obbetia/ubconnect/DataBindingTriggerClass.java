/*
 * Declares an empty public class with no members of its own.
 */
package de.obbetia.ubconnect;

public class DataBindingTriggerClass {
}
