package androidx.compose.foundation.lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * LazyListScope.items in the compiled form AttachmentRowContent calls it (bit 2 of mask: the content
 * type was left out, so every item has none); the item content is the compiled composable lambda.
 */
public final class LazyListScopeItems {
    private LazyListScopeItems() {
    }

    @SuppressWarnings("unchecked")
    public static void a(LazyListScope scope, int count, Function1<? super Integer, ?> key, Object itemContent, int mask) {
        scope.items(count, (Function1<? super Integer, ? extends Object>) key, index -> null, (Function4) itemContent);
    }
}
