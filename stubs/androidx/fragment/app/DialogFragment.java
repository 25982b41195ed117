// Stand-in for androidx.fragment.app.DialogFragment: shows a real Dialog holding the fragment's view.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    public static final int STYLE_NORMAL = 0;

    /** The dialog, set before onCreateView runs. */
    public Dialog mDialog;
    private int theme;
    private boolean dismissed;
    private boolean viewDestroyed;

    /**
     * Style is ignored here; DialogFragment uses it for window features.
     */
    public void setStyle(int style, int theme) {
        if (theme != 0) {
            this.theme = theme;
        }
    }

    public int getTheme() {
        return theme;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireActivity(), theme);
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        viewDestroyed = false;
        // Tag is ignored here; DialogFragment adds the fragment under it.
        manager.add(this, null);
    }

    public void dismiss() {
        dismissInternal(false, false);
    }

    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (mDialog != null) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            if (!fromOnDismiss) {
                onDismiss(mDialog);
            }
        }
        viewDestroyed = true;
        if (manager != null) {
            manager.remove(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!viewDestroyed) {
            dismissInternal(true, true);
        }
    }

    @Override
    void performCreateView() {
        mDialog = onCreateDialog(null);
        view = onCreateView(LayoutInflater.from(mDialog.getContext()), null, null);
        if (view != null) {
            onViewCreated(view, null);
            mDialog.setContentView(view);
        }
        mDialog.setOnDismissListener(this);
    }

    @Override
    void performStart() {
        if (mDialog != null) {
            viewDestroyed = false;
            mDialog.show();
        }
    }

    @Override
    void performStop() {
        if (mDialog != null) {
            mDialog.hide();
        }
    }

    @Override
    void performDestroyView() {
        view = null;
        if (mDialog != null) {
            viewDestroyed = true;
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            if (!dismissed) {
                onDismiss(mDialog);
            }
            mDialog = null;
        }
    }
}
