// Stand-in for the Mobile Ads SDK's MediaContent implementation (obfuscated o7.jq); a() = its video controller.
package o7;

import i6.MediaContent;
import i6.r;

public class jq implements MediaContent {
    private final r videoController;

    public jq(r videoController) {
        this.videoController = videoController;
    }

    public r a() {
        return videoController;
    }
}
