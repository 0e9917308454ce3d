/*
 * Declares a single-method contract for logging any object as a message.
 */
package com.oblelia.ui.components.logging;

public interface Logger
{
    void log(final Object message);
}
