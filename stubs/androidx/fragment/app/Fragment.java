// Stand-in for androidx.fragment.app.Fragment: lifecycle (obfuscated callbacks T/R start-resume, Q/U pause-stop, M/L/N destroy-view/destroy/detach), arguments x, results; names as called.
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

    /** Arguments (setArguments = j0). */
    public Bundle x;
    /** "Super called" flag that the app's overrides set. */
    public boolean U;
    /** User-visible hint (m0). */
    public boolean T = true;

    FragmentActivity host;
    FragmentManager manager;
    FragmentManager childManager;
    ViewGroup container;
    View view;
    int state = INITIALIZING;
    int maxState = RESUMED;

    public Fragment() {
    }

    public void j0(Bundle arguments) {
        x = arguments;
    }

    public FragmentActivity g() {
        return host;
    }

    public FragmentActivity getActivity() {
        return host;
    }

    public FragmentActivity d0() {
        return requireActivity();
    }

    public FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Resources y() {
        return getResources();
    }

    public Resources getResources() {
        return requireActivity().getResources();
    }

    public String C(int id) {
        return getResources().getString(id);
    }

    public String D(int id, Object... args) {
        return getResources().getString(id, args);
    }

    public String getString(int id, Object... args) {
        return D(id, args);
    }

    /** Child fragment manager. */
    public FragmentManager i() {
        if (childManager == null) {
            childManager = new FragmentManager(null, this);
            childManager.state = state;
        }
        return childManager;
    }

    public void q0(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void r0(Intent intent, int requestCode) {
        requireActivity().startForResult(intent, (resultCode, data) -> onActivityResult(requestCode, resultCode, data));
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        r0(intent, requestCode);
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

    /** onStart */
    public void T() {
    }

    /** onResume */
    public void R() {
    }

    /** onPause */
    public void Q() {
    }

    /** onStop */
    public void U() {
    }

    /** onDestroyView */
    public void M() {
    }

    /** onDestroy */
    public void L() {
    }

    /** onDetach */
    public void N() {
    }

    /** setUserVisibleHint */
    public void m0(boolean visible) {
        T = visible;
    }

    /** setMenuVisibility */
    public void p0(boolean visible) {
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
                    onCreate(null);
                    break;
                case CREATED:
                    performCreateView();
                    break;
                case VIEW_CREATED:
                    T();
                    performStart();
                    break;
                default:
                    R();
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
                    Q();
                    break;
                case STARTED:
                    U();
                    performStop();
                    break;
                case VIEW_CREATED:
                    M();
                    performDestroyView();
                    break;
                default:
                    L();
                    N();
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
