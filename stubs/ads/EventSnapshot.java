// Stand-in for the ads SDK's event snapshot: a type only.
package ads;

public class EventSnapshot {
}
