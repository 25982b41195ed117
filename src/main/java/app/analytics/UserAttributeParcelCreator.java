package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.measurement.internal.zzku;

public final class UserAttributeParcelCreator implements Parcelable.Creator {

    public static void writeUserAttribute(zzku attribute, Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginVariableData(parcel, 20293);
        int intValue = attribute.versionCode;
        parcel.writeInt(262145);
        parcel.writeInt(intValue);
        SafeParcelWriter.writeString(parcel, 2, attribute.name, false);
        long longValue = attribute.timestamp;
        parcel.writeInt(524291);
        parcel.writeLong(longValue);
        Long wrappedLong = attribute.longValue;
        if (wrappedLong != null) {
            parcel.writeInt(524292);
            parcel.writeLong(wrappedLong.longValue());
        }
        SafeParcelWriter.writeString(parcel, 6, attribute.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, attribute.origin, false);
        Double wrappedDouble = attribute.doubleValue;
        if (wrappedDouble != null) {
            parcel.writeInt(524296);
            parcel.writeDouble(wrappedDouble.doubleValue());
        }
        SafeParcelWriter.finishVariableData(parcel, header);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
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
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0003':
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\u0004': {
                    int size = SafeParcelReader.readSize(parcel, header);
                    if (size != 0) {
                        SafeParcelReader.checkSize(parcel, header, size, 8);
                        wrappedLong = Long.valueOf(parcel.readLong());
                    } else {
                        wrappedLong = null;
                    }
                    break;
                }
                case '\u0005': {
                    int size = SafeParcelReader.readSize(parcel, header);
                    if (size != 0) {
                        SafeParcelReader.checkSize(parcel, header, size, 4);
                        wrappedFloat = Float.valueOf(parcel.readFloat());
                    } else {
                        wrappedFloat = null;
                    }
                    break;
                }
                case '\u0006':
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0007':
                    thirdString = SafeParcelReader.createString(parcel, header);
                    break;
                case '\b': {
                    int size = SafeParcelReader.readSize(parcel, header);
                    if (size != 0) {
                        SafeParcelReader.checkSize(parcel, header, size, 8);
                        wrappedDouble = Double.valueOf(parcel.readDouble());
                    } else {
                        wrappedDouble = null;
                    }
                    break;
                }
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzku(intValue, firstString, longValue, wrappedLong, wrappedFloat, secondString, thirdString, wrappedDouble);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzku[size];
    }
}
