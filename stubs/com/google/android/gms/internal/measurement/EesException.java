// Stand-in for the EES runtime's checked error (zzd).
package com.google.android.gms.internal.measurement;

public class EesException extends Exception {
}
