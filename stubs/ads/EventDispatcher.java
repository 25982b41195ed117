// Stand-in for a Mobile Ads SDK event dispatcher holding its target.
package ads;

public class EventDispatcher {
    public EventTarget target;
}
