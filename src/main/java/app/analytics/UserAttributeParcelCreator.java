package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.measurement.internal.zzku;

public final class UserAttributeParcelCreator implements Parcelable.Creator {

    public static void writeUserAttribute(zzku attribute, Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginVariableData(parcel, 20293);
        int versionCode = attribute.versionCode;
        parcel.writeInt(262145);
        parcel.writeInt(versionCode);
        SafeParcelWriter.writeString(parcel, 2, attribute.name, false);
        long timestamp = attribute.timestamp;
        parcel.writeInt(524291);
        parcel.writeLong(timestamp);
        Long longValue = attribute.longValue;
        if (longValue != null) {
            parcel.writeInt(524292);
            parcel.writeLong(longValue.longValue());
        }
        SafeParcelWriter.writeString(parcel, 6, attribute.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, attribute.origin, false);
        Double doubleValue = attribute.doubleValue;
        if (doubleValue != null) {
            parcel.writeInt(524296);
            parcel.writeDouble(doubleValue.doubleValue());
        }
        SafeParcelWriter.finishVariableData(parcel, header);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String name = null;
        long timestamp = 0;
        Long longValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        Float floatValue = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0003':
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\u0004': {
                    int size = SafeParcelReader.readSize(parcel, header);
                    if (size != 0) {
                        SafeParcelReader.checkSize(parcel, header, size, 8);
                        longValue = Long.valueOf(parcel.readLong());
                    } else {
                        longValue = null;
                    }
                    break;
                }
                case '\u0005': {
                    int size = SafeParcelReader.readSize(parcel, header);
                    if (size != 0) {
                        SafeParcelReader.checkSize(parcel, header, size, 4);
                        floatValue = Float.valueOf(parcel.readFloat());
                    } else {
                        floatValue = null;
                    }
                    break;
                }
                case '\u0006':
                    stringValue = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0007':
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case '\b': {
                    int size = SafeParcelReader.readSize(parcel, header);
                    if (size != 0) {
                        SafeParcelReader.checkSize(parcel, header, size, 8);
                        doubleValue = Double.valueOf(parcel.readDouble());
                    } else {
                        doubleValue = null;
                    }
                    break;
                }
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzku(versionCode, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzku[size];
    }
}
