// Minimal stand-in (internals helper's class) for the library value DefaultExtractors.applyPayload delivers: a code.
package a4;

public class BottomSheetShowListener {
    public final int code;

    private BottomSheetShowListener(int code) {
        this.code = code;
    }

    public static Object create(int code, Object first, Object second) {
        return new BottomSheetShowListener(code);
    }
}
