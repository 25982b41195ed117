// Stand-in for the Ads SDK error factory (zzfem): makes an ad error of the given code.
package a4;

public final class BottomSheetShowListener {
    public final int code;

    private BottomSheetShowListener(int code) {
        this.code = code;
    }

    public static Object create(int code, Object cause, Object extra) {
        return new BottomSheetShowListener(code);
    }
}
