// Minimal stand-in (internals helper's class) for Lottie's JsonReader: peek() 1 = BEGIN_ARRAY, 7 = NUMBER.
package o2;

public abstract class JsonReader {
    public abstract int peek() throws ParseException;

    public abstract void beginArray() throws ParseException;

    public abstract double nextDouble() throws ParseException;

    public abstract void endArray() throws ParseException;
}
