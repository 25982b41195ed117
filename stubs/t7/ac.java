// Stand-in for a Play services server flag group (zzrd): its value, settable.
package t7;

public final class ac {
    public static final ac s = new ac();
    public Object value = Boolean.FALSE;

    public ac zza() { return this; }

    public Object a() { return value; }
}
