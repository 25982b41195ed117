// Stand-in for measurement's name mapper (zzhe): maps a name of the first table to the second; null when not found.
package d;

public final class c_2 {
    public static String g(String name, String from, String to) {
        return from.equals(name) ? to : null;
    }
}
