// Stand-in for androidx.activity's obfuscated string helper b_2.d: appends two strings to a builder.
package androidx.activity;

public final class b_2 {
    private b_2() {
    }

    public static String d(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
