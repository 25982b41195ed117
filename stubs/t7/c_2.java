// Stand-in for an EES result (zzab): original event, current event, created events.
package t7;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public b_2 a;
    public b_2 b;
    public final List c = new ArrayList();
}
