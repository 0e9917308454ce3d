/*
 * Final class with no members at all.
 */
package com.oblelia.util;

public final class EmptyUtilTag {
}
