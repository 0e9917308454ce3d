/*
 * Builds one shared Compose lambda when the class initializes, by wrapping the PagingEmptyContent
 * instance in a ComposableLambdaImpl with a fixed key.
 */
package com.oblelia.ui.components.paging;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PagingComposables
{
    public static final ComposableLambdaImpl pagingContent;
    
    static {
        final PagingEmptyContent instance = PagingEmptyContent.instance;
        pagingContent = new ComposableLambdaImpl(1811353891, false, instance);
    }
}
