package com.oblelia.ui.base;

/**
 * Common type of the basic screen states (loading, error, loaded).
 */
public interface UiState {
}
