package de.renvivex.mvplib.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field of a presenter, activity or fragment that is written to the saved instance state
 * and read back when the view is recreated. Supported are primitives, Strings, other Serializables,
 * Parcelables and lists of Parcelables.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MVPIncludeToState {
}
