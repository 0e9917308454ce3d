/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.oblelia.gating;

public final class GatingHolder {

}
