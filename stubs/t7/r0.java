// Stand-in for the measurement EES runtime (zzc): runs an event, keeps the original, current and created events; settable outcome.
package t7;

public class r0 {
    public c_2 c = new c_2();
    public boolean applies = true;

    public boolean b(b_2 event) throws l1_2 {
        c.a = event;
        c.b = event;
        return applies;
    }
}
