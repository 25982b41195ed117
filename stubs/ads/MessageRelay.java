// Stand-in for the ads SDK's message relay: only what billing.task.TimeoutRunnable case 3 calls.
package ads;

public class MessageRelay {
    public Sender sender;

    public interface Sender {
        void send(String message);
    }
}
