// Stand-in for androidx.fragment.app.FragmentManager: keeps the added fragments and moves them with its host's state.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity activity;
    final Fragment parent;
    private final List<Fragment> added = new ArrayList<>();
    int state = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    FragmentActivity host() {
        return parent != null ? parent.host : activity;
    }

    /** Adds the fragment; its view goes into container (null: no container, e.g. a dialog). */
    void add(Fragment fragment, ViewGroup container) {
        // A fragment already added is silently skipped here, whereas the real FragmentManager
        // throws IllegalStateException.
        if (added.contains(fragment)) {
            return;
        }
        fragment.manager = this;
        fragment.container = container;
        added.add(fragment);
        fragment.moveToExpectedState();
    }

    void remove(Fragment fragment) {
        if (added.remove(fragment)) {
            fragment.moveTo(Fragment.INITIALIZING);
            fragment.manager = null;
        }
    }

    void dispatch(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.moveToExpectedState();
        }
    }

    void dispatchLowMemory() {
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.onLowMemory();
            if (fragment.childManager != null) {
                fragment.childManager.dispatchLowMemory();
            }
        }
    }
}
