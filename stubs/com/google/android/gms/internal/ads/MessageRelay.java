// Stand-in for a Mobile Ads SDK message relay holding its sender.
package com.google.android.gms.internal.ads;

public class MessageRelay {
    public Sender sender;

    public interface Sender {
        void send(String message);
    }
}
