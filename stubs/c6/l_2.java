// Stand-in for ExoPlayer's DefaultTrackSelector (obfuscated c6.l_2): an inert holder, nothing is selected.
package c6;

import android.content.Context;

public class l_2 {
    public l_2(Context context) {
    }
}
