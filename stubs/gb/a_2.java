// Stand-in for Play services' SafeParcelWriter (object header, string field) merged with its main-thread check.
package gb;

import android.os.Looper;
import android.os.Parcel;

public final class a_2 {
    public static int w(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void z(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void p(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = w(parcel, id);
        parcel.writeString(value);
        z(parcel, start);
    }

    public static boolean x() {
        Looper main = Looper.getMainLooper();
        return main != null && main.getThread() == Thread.currentThread();
    }
}
