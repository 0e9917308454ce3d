/*
 * Interface with no members, so implementers take on no methods.
 */
package com.oblelia.navigation;

public interface NavigationTarget {
}
