/*
 * Declares an empty final class that holds no state or behaviour.
 */
package com.oblelia.viewmodel.home;

public final class HomeStub {
}
