// Stand-in for a marker interface of the merged media class; no members.
package o7;

public interface TrackCounter {
}
