/*
 * Empty final class with no members beyond the implicit constructor.
 */
package com.oblelia.ui.components;

public final class MiscComponents {
}
