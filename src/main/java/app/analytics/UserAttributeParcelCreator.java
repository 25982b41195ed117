package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzku;

public final class UserAttributeParcelCreator implements Parcelable.Creator {

    public static void writeUserAttribute(zzku attribute, Parcel parcel, int flags) {
        int header = gb.a_2.w(parcel, 20293);
        int intValue = attribute.r;
        parcel.writeInt(262145);
        parcel.writeInt(intValue);
        gb.a_2.p(parcel, 2, attribute.s, false);
        long longValue = attribute.t;
        parcel.writeInt(524291);
        parcel.writeLong(longValue);
        Long wrappedLong = attribute.u;
        if (wrappedLong != null) {
            parcel.writeInt(524292);
            parcel.writeLong(wrappedLong.longValue());
        }
        gb.a_2.p(parcel, 6, attribute.v, false);
        gb.a_2.p(parcel, 7, attribute.w, false);
        Double wrappedDouble = attribute.x;
        if (wrappedDouble != null) {
            parcel.writeInt(524296);
            parcel.writeDouble(wrappedDouble.doubleValue());
        }
        gb.a_2.z(parcel, header);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = h7.a_2.r(parcel);
        int intValue = 0;
        String firstString = null;
        long longValue = 0;
        Long wrappedLong = null;
        String secondString = null;
        String thirdString = null;
        Double wrappedDouble = null;
        Float wrappedFloat = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    intValue = h7.a_2.n(parcel, header);
                    break;
                case '\u0002':
                    firstString = h7.a_2.e(parcel, header);
                    break;
                case '\u0003':
                    longValue = h7.a_2.o(parcel, header);
                    break;
                case '\u0004': {
                    int size = h7.a_2.p(parcel, header);
                    if (size != 0) {
                        h7.a_2.s(parcel, header, size, 8);
                        wrappedLong = Long.valueOf(parcel.readLong());
                    } else {
                        wrappedLong = null;
                    }
                    break;
                }
                case '\u0005': {
                    int size = h7.a_2.p(parcel, header);
                    if (size != 0) {
                        h7.a_2.s(parcel, header, size, 4);
                        wrappedFloat = Float.valueOf(parcel.readFloat());
                    } else {
                        wrappedFloat = null;
                    }
                    break;
                }
                case '\u0006':
                    secondString = h7.a_2.e(parcel, header);
                    break;
                case '\u0007':
                    thirdString = h7.a_2.e(parcel, header);
                    break;
                case '\b': {
                    int size = h7.a_2.p(parcel, header);
                    if (size != 0) {
                        h7.a_2.s(parcel, header, size, 8);
                        wrappedDouble = Double.valueOf(parcel.readDouble());
                    } else {
                        wrappedDouble = null;
                    }
                    break;
                }
                default:
                    h7.a_2.q(parcel, header);
                    break;
            }
        }
        h7.a_2.j(parcel, end);
        return new zzku(intValue, firstString, longValue, wrappedLong, wrappedFloat, secondString, thirdString, wrappedDouble);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzku[size];
    }
}
