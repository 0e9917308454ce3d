/*
 * Empty final class; it has no state or behavior.
 */
package com.oblelia.util;

public final class EmptyUtilMarker {
}
