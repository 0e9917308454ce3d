/*
 * Final subclass of BaseViewModel that adds nothing of its own.
 */
package com.oblelia.viewmodel;

public final class DefaultViewModelSubclass extends BaseViewModel {
}
