package com.oblelia.ui.components.paging;

import androidx.compose.runtime.internal.g_2;

public abstract class PagingComposables
{
    public static final g_2 pagingContent;
    
    static {
        final PagingEmptyContent instance = PagingEmptyContent.instance;
        // Built once at class load and shared by every reader of pagingContent.
        pagingContent = new g_2(1811353891, instance, false);
    }
}
