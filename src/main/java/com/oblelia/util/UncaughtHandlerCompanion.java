/*
 * Empty class; UncaughtExceptionTracker holds one instance as its Companion field.
 */
package com.oblelia.util;

public final class UncaughtHandlerCompanion {
}
