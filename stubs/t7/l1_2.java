// Stand-in for the EES runtime's checked error (zzd).
package t7;

public class l1_2 extends Exception {
}
