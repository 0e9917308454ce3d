/*
 * Base continuation tied to the fixed context n_2.a: the constructor throws
 * IllegalArgumentException for a non-null completion whose f() returns anything else, and f()
 * always returns n_2.a.
 */
package app.coroutine;

import com.google.android.gms.dynamite.tYWP.CxdBwSStVHpcY;

import kotlin.coroutines.g_2;
import kotlin.coroutines.m_2;
import kotlin.coroutines.n_2;

public abstract class ContextContinuation extends BaseContinuation {
    public ContextContinuation(g_2 completion) {
        super(completion);
        if (completion != null && completion.f() != n_2.a) {
            throw new IllegalArgumentException(CxdBwSStVHpcY.oDGjj.toString());
        }
    }

    @Override
    public final m_2 f() {
        return n_2.a;
    }
}
