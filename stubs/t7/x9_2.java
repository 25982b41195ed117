// Stand-in for a Play services flag group (zzqd) with a long and a string flag, settable.
package t7;

public final class x9_2 {
    public static final x9_2 s = new x9_2();
    public long longValue;
    public String stringValue = "";

    public x9_2 zza() { return this; }

    public long w() { return longValue; }

    public String r() { return stringValue; }
}
