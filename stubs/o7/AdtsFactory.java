// Minimal stand-in (internals helper's class): a factory made with an int (type only).
package o7;

public class AdtsFactory {
    public AdtsFactory(int kind) {
    }
}
