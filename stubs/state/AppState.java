// Stand-in for an app-state type held by a static of a merged library class (type only).
package state;

public class AppState {
}
