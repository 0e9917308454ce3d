/*
 * An ObjectEncoder whose behavior is chosen by the kind fixed at construction; JsonDataWriter
 * takes one as its fallback encoder.
 */
package json;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import protobuf.MapEntryFields;

public final class MapEntryEncoder implements ObjectEncoder {
  /**
   * Selects the branch taken in encode; only kind 1 produces output.
   */
  public final int kind;

  public MapEntryEncoder(int kind) {
    this.kind = kind;
  }

  // Kind 1 writes a map entry as its key and value fields; every other kind rejects the object.
  @Override
  public final void encode(Object object, Object objectEncoderContext) throws IOException {
    ObjectEncoderContext context;
    Map.Entry entry;
    switch (kind) {
      case 0: {
        context = (ObjectEncoderContext)objectEncoderContext;
        throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
      }
      case 1: {
        // The object is cast to Map.Entry, so any other value throws ClassCastException here.
        entry = (Map.Entry)object;
        context = (ObjectEncoderContext)objectEncoderContext;
        Charset charset = MapEntryFields.UTF_8;
        // Both key and value go through context.add, so under JsonDataWriter a null key or value
        // follows skipNulls: it is dropped when skipNulls is true and written as null otherwise.
        context.add(MapEntryFields.KEY_DESC, entry.getKey());
        context.add(MapEntryFields.VALUE_DESC, entry.getValue());
        return;
      }
      default: {
        context = (ObjectEncoderContext)objectEncoderContext;
        throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
      }
    }
  }
}
