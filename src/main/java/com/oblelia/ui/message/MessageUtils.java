/*
 * Declares a final class that has no declared fields or methods.
 */
package com.oblelia.ui.message;

public final class MessageUtils {
}
