/*
 * Writes objects as JSON through Android's JsonWriter. It serves as both the field context handed
 * to ObjectEncoders and the single-value context handed to ValueEncoders. encodeValue chooses a
 * form by runtime type: null, numbers, Base64 byte arrays, other arrays and Collections as arrays,
 * String-keyed Maps as objects, then registered encoders, enums, and finally the fallback encoder.
 * Every nested encoder writes through the same JsonWriter, so names and values must arrive in JSON
 * order.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class JsonDataWriter implements ObjectEncoderContext, ValueEncoderContext {
  /**
   * ObjectEncoders keyed by exact Class. On a match, encodeValue opens a JSON object and lets the
   * encoder add fields through this context.
   */
  public final Map objectEncoders;
  public final boolean open = true;
  /**
   * ValueEncoders keyed by exact Class. They write one bare value through this context's value
   * methods, with no object around it.
   */
  public final Map valueEncoders;
  public final ObjectEncoder fallbackEncoder;
  /**
   * When true, fields from add and map entries whose value is null are left out entirely: neither
   * a name nor a null is written.
   */
  public final boolean skipNulls;
  public final JsonWriter writer;

  /**
   * Wraps the caller's Writer in a new JsonWriter; the encoder maps and the fallback encoder are
   * stored as given.
   */
  public JsonDataWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders,
      MapEntryEncoder fallbackEncoder, boolean skipNulls) {
    this.writer = new JsonWriter(writer);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.skipNulls = skipNulls;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object object) throws IOException {
    String str = fieldDescriptor.name;
    // For example, with skipNulls true a null field writes nothing and returns at once; with it
    // false, addFieldValue writes the name followed by null.
    if (skipNulls) {
      if (object != null) {
        ensureOpen();
        writer.name(str);
        encodeValue(object);
      } else {
        return this;
      }
    } else
      addFieldValue(str, object);
    return this;
  }

  /**
   * The typed field writers always emit both name and value, because a primitive cannot be null
   * and skipNulls has nothing to skip.
   */
  @Override
  public final ObjectEncoderContext addBooleanField(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
    String str = fieldDescriptor.name;
    ensureOpen();
    JsonWriter jsonWriter = writer;
    jsonWriter.name(str);
    ensureOpen();
    jsonWriter.value(value);
    return this;
  }

  @Override
  public final ValueEncoderContext addBoolean(boolean value) throws IOException {
    ensureOpen();
    writer.value(value);
    return this;
  }

  @Override
  public final ObjectEncoderContext addDoubleField(FieldDescriptor fieldDescriptor, double value) throws IOException {
    String str = fieldDescriptor.name;
    ensureOpen();
    JsonWriter jsonWriter = writer;
    jsonWriter.name(str);
    ensureOpen();
    jsonWriter.value(value);
    return this;
  }

  public final JsonDataWriter encodeValue(Object object) throws IOException {
    JsonWriter jsonWriter = writer;
    if (object == null) {
      jsonWriter.nullValue();
      return this;
    }
    if (object instanceof Number) {
      jsonWriter.value((Number) object);
      return this;
    }
    if (object.getClass().isArray()) {
      if (object instanceof byte[]) {
        byte[] bytes = (byte[]) object;
        ensureOpen();
        // Flag 2 is Base64.NO_WRAP, so the bytes become one string value without line breaks
        // rather than a JSON array of numbers.
        jsonWriter.value(Base64.encodeToString(bytes, 2));
        return this;
      } else {
        jsonWriter.beginArray();
        if (object instanceof int[]) {
          for (int i : (int[]) object) {
            jsonWriter.value(i);
          }
        } else if (object instanceof long[]) {
          for (long value : (long[]) object) {
            ensureOpen();
            jsonWriter.value(value);
          }
        } else if (object instanceof double[]) {
          for (double value : (double[]) object) {
            jsonWriter.value(value);
          }
        } else if (object instanceof boolean[]) {
          for (boolean value : (boolean[]) object) {
            jsonWriter.value(value);
          }
        } else if (object instanceof Number[]) {
          for (Number number : (Number[]) object) {
            encodeValue(number);
          }
        } else {
          for (Object element : (Object[]) object) {
            encodeValue(element);
          }
        }
        jsonWriter.endArray();
        return this;
      }
    } else if (object instanceof Collection) {
      jsonWriter.beginArray();
      for (Object element : (Collection) object) {
        encodeValue(element);
      }
      jsonWriter.endArray();
      return this;
    } else if (object instanceof Map) {
      // Each entry becomes a JSON member. With skipNulls true, {a=1, b=null} gives {"a":1}; with
      // it false it gives {"a":1,"b":null}.
      jsonWriter.beginObject();
      for (Map.Entry entry : (Set<Map.Entry>) ((Map) object).entrySet()) {
        Object key = entry.getKey();
        try {
          // A key that is not a String fails this cast, and the exception is rethrown as an
          // EncodingException naming the key and its class.
          String str = (String) key;
          Object value = entry.getValue();
          if (skipNulls) {
            if (value != null) {
              ensureOpen();
              jsonWriter.name(str);
              encodeValue(value);
            }
          } else {
            addFieldValue(str, value);
          }
        } catch (ClassCastException e) {
          throw new EncodingException(String.format(
              "Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
        }
      }
      jsonWriter.endObject();
      return this;
    } else {
      // Reached by every value no earlier branch took, Strings and Booleans included. The lookups
      // use the exact runtime class, so a subclass does not match its parent's entry.
      ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(object.getClass());
      if (objectEncoder != null) {
        jsonWriter.beginObject();
        objectEncoder.encode(object, this);
        jsonWriter.endObject();
        return this;
      }
      ValueEncoder valueEncoder = (ValueEncoder) valueEncoders.get(object.getClass());
      if (valueEncoder != null) {
        valueEncoder.encode(object, this);
        return this;
      }
      if (object instanceof Enum) {
        // A NumberedEnum is written as its getNumber() value; any other enum is written as its
        // constant name.
        if (object instanceof NumberedEnum) {
          int number = ((NumberedEnum) object).getNumber();
          ensureOpen();
          jsonWriter.value(number);
        } else {
          String name = ((Enum) object).name();
          ensureOpen();
          jsonWriter.value(name);
        }
        return this;
      }
      // With no registered encoder and no enum match, the fallback encoder is given a new JSON
      // object to fill.
      jsonWriter.beginObject();
      fallbackEncoder.encode(object, this);
      jsonWriter.endObject();
      return this;
    }
  }

  @Override
  public final ObjectEncoderContext addIntField(FieldDescriptor fieldDescriptor, int value) throws IOException {
    String str = fieldDescriptor.name;
    ensureOpen();
    JsonWriter jsonWriter = writer;
    jsonWriter.name(str);
    ensureOpen();
    jsonWriter.value(value);
    return this;
  }

  @Override
  public final ValueEncoderContext addString(String str) throws IOException {
    ensureOpen();
    writer.value(str);
    return this;
  }

  /**
   * Used when skipNulls is false: the name is always written, followed by either null or the
   * value's encoded form.
   */
  public final JsonDataWriter addFieldValue(String str, Object object) throws IOException {
    ensureOpen();
    JsonWriter jsonWriter = writer;
    jsonWriter.name(str);
    if (object == null) {
      jsonWriter.nullValue();
      return this;
    }
    encodeValue(object);
    return this;
  }

  public final void ensureOpen() {
    if (!open) {
      throw new IllegalStateException(
          "Parent context used since this context was created. Cannot use this context anymore.");
    }
  }

  @Override
  public final ObjectEncoderContext addLongField(FieldDescriptor fieldDescriptor, long value) throws IOException {
    String str = fieldDescriptor.name;
    ensureOpen();
    JsonWriter jsonWriter = writer;
    jsonWriter.name(str);
    ensureOpen();
    jsonWriter.value(value);
    return this;
  }
}
