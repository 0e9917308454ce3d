/*
 * Interface with no methods; implementing it adds only a type.
 */
package com.oblelia.util;

public interface MarkerInterface {
}
