/*
 * An int sequence that forwards every read to the shared IntSequence.delegate. On serialization it
 * writes the SerialForm.instance singleton in place of itself.
 */
package collect.intseq;

import java.io.Serializable;

public final class SerializableIntSequence extends IntSequence implements Serializable {
    @Override
    public final int get(int index) {
        return IntSequence.delegate.get(index);
    }

    @Override
    public final int size() {
        return IntSequence.delegate.size();
    }

    @Override
    public final int rank(int value, int condition) {
        return IntSequence.delegate.rank(value, condition);
    }

    /**
     * Java serialization calls this hook, so no per-object state is written.
     */
    private Object writeReplace() {
        return SerialForm.instance;
    }
}
