// Stand-in for a Mobile Ads SDK event snapshot (type only).
package ads;

public class EventSnapshot {
}
