/*
 * Marker interface that declares nothing beyond what it inherits from ViewModelEntryPoint.
 */
package app.viewmodel;

public interface ViewModelComponent extends ViewModelEntryPoint {
}
