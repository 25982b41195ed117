// Stand-in for androidx.fragment.app.Fragment: lifecycle callbacks driven by its manager, arguments, results.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public class Fragment {
    static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;

    public Bundle mArguments;
    /** "Super called" flag that the app's overrides set. */
    public boolean mCalled;
    public boolean mUserVisibleHint = true;

    FragmentActivity host;
    FragmentManager manager;
    FragmentManager childManager;
    ViewGroup container;
    View view;
    int state = INITIALIZING;
    int maxState = RESUMED;

    public Fragment() {
    }

    public void setArguments(Bundle arguments) {
        mArguments = arguments;
    }

    public FragmentActivity getActivity() {
        return host;
    }

    public FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Resources getResources() {
        return requireActivity().getResources();
    }

    public String getString(int id) {
        return getResources().getString(id);
    }

    public String getString(int id, Object... args) {
        return getResources().getString(id, args);
    }

    public FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new FragmentManager(null, this);
            childManager.state = state;
        }
        return childManager;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startForResult(intent, (resultCode, data) -> onActivityResult(requestCode, resultCode, data));
    }

    /** May be called before the fragment is attached; the host is looked up at launch. */
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input, Object options) {
                FragmentActivity activity = requireActivity();
                O known = contract.getSynchronousResult(activity, input);
                if (known != null) {
                    callback.onActivityResult(known);
                    return;
                }
                activity.startForResult(contract.createIntent(activity, input),
                        (resultCode, data) -> callback.onActivityResult(contract.parseResult(resultCode, data)));
            }
        };
    }

    /**
     * These callbacks never set mCalled and nothing checks it here; Fragment throws
     * SuperNotCalledException when an override skips super.
     */
    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onLowMemory() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void setUserVisibleHint(boolean visible) {
        mUserVisibleHint = visible;
    }

    /**
     * Empty here; Fragment keeps the value to decide whether its options menu is shown.
     */
    public void setMenuVisibility(boolean visible) {
    }

    void moveToExpectedState() {
        moveTo(manager == null ? INITIALIZING : Math.min(manager.state, maxState));
    }

    void moveTo(int target) {
        while (state < target) {
            switch (state) {
                case INITIALIZING:
                    host = manager.host();
                    onAttach(host);
                    // Always null here; no fragment state is saved or restored.
                    onCreate(null);
                    break;
                case CREATED:
                    performCreateView();
                    break;
                case VIEW_CREATED:
                    onStart();
                    performStart();
                    break;
                default:
                    onResume();
                    break;
            }
            state++;
            if (childManager != null) {
                childManager.dispatch(state);
            }
        }
        while (state > target) {
            if (childManager != null) {
                childManager.dispatch(state - 1);
            }
            switch (state) {
                case RESUMED:
                    onPause();
                    break;
                case STARTED:
                    onStop();
                    performStop();
                    break;
                case VIEW_CREATED:
                    onDestroyView();
                    performDestroyView();
                    break;
                default:
                    onDestroy();
                    onDetach();
                    host = null;
                    break;
            }
            state--;
        }
    }

    void performCreateView() {
        view = onCreateView(LayoutInflater.from(host), container, null);
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            onViewCreated(view, null);
        }
    }

    void performStart() {
    }

    void performStop() {
    }

    void performDestroyView() {
        if (view != null && container != null) {
            container.removeView(view);
        }
        view = null;
    }
}
