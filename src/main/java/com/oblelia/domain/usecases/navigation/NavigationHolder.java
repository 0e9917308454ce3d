/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.oblelia.domain.usecases.navigation;

public final class NavigationHolder {

}
