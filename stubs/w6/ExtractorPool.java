// Minimal stand-in (internals helper's class): a pool made with an int (type only).
package w6;

public class ExtractorPool {
    public ExtractorPool(int kind) {
    }
}
