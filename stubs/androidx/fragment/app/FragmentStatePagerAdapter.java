// Stand-in for androidx.fragment.app.FragmentStatePagerAdapter: pages are fragments added to the pager through the given manager.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class FragmentStatePagerAdapter extends PagerAdapter {
    public static final int BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = 1;

    private final FragmentManager manager;
    private final int behavior;
    private final ArrayList<Fragment> pages = new ArrayList<>();
    private final List<Fragment> pendingAdds = new ArrayList<>();
    private final List<Fragment> pendingRemoves = new ArrayList<>();
    private Fragment primary;

    public FragmentStatePagerAdapter(FragmentManager manager, int behavior) {
        this.manager = manager;
        this.behavior = behavior;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (position < pages.size() && pages.get(position) != null) {
            return pages.get(position);
        }
        Fragment fragment = getItem(position);
        while (pages.size() <= position) {
            pages.add(null);
        }
        fragment.setMenuVisibility(false);
        if (behavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            fragment.maxState = Fragment.STARTED;
        } else {
            fragment.setUserVisibleHint(false);
        }
        pages.set(position, fragment);
        fragment.container = container;
        pendingAdds.add(fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (position < pages.size() && pages.get(position) == fragment) {
            pages.set(position, null);
        }
        // No state is saved for a removed page; FragmentStatePagerAdapter saves it and restores it
        // when the page is recreated.
        if (!pendingAdds.remove(fragment)) {
            pendingRemoves.add(fragment);
        }
        if (fragment == primary) {
            primary = null;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment == primary) {
            return;
        }
        if (primary != null) {
            primary.setMenuVisibility(false);
            setVisible(primary, false);
        }
        fragment.setMenuVisibility(true);
        setVisible(fragment, true);
        primary = fragment;
    }

    private void setVisible(Fragment fragment, boolean visible) {
        if (behavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            fragment.maxState = visible ? Fragment.RESUMED : Fragment.STARTED;
        } else {
            fragment.setUserVisibleHint(visible);
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        for (Fragment fragment : new ArrayList<>(pendingRemoves)) {
            manager.remove(fragment);
        }
        pendingRemoves.clear();
        for (Fragment fragment : new ArrayList<>(pendingAdds)) {
            manager.add(fragment, fragment.container);
        }
        pendingAdds.clear();
        for (Fragment fragment : new ArrayList<>(pages)) {
            if (fragment != null && fragment.manager == manager) {
                fragment.moveToExpectedState();
            }
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).view == view;
    }
}
