/*
 * Declares a final class with no fields or methods of its own.
 */
package com.oblelia.ui.components.logging;

public final class LoggingUtils
{
}
