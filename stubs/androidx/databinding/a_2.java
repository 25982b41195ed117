// Stand-in for androidx.databinding.DataBinderMapper (obfuscated a): the mappers this one depends on.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class a_2 {
    public List<a_2> a() {
        return Collections.emptyList();
    }
}
