// Stand-in for measurement's event-name table (zzgs): one internal name and its public name.
package a4;

public final class j_2 {
    public static final String A = "_cmp";
    public static final String y = "campaign_details";
}
