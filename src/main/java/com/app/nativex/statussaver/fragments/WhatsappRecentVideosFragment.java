/*
 * Shows the user's status videos from a document-tree folder whose URI is kept in shared
 * preferences, and lets the user select, share, delete or download them. refreshView chooses
 * between a permission prompt and loading. It reads the current status source (0 or 1), looks up
 * that source's stored tree URI, and checks that this process can read it before starting a
 * background load. The folder pickers report back through launchers registered in the constructor.
 * Those launchers check the picked URI by its suffix, persist access, store the URI and call
 * refreshView again. Selection state lives on each VideoModel in videoModels, and the host
 * activity drives share, select-all, delete and download through callbacks installed in
 * onCreateView.
 */
package com.app.nativex.statussaver.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.storage.StorageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.SavedAdapter;

import callbacks.ActivityCallback;
import callbacks.PermissionCallback;

import app.ui.SwitchClickListener;

import com.app.nativex.statussaver.MyApp;
import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.WhatsappActivity;
import com.app.nativex.statussaver.models.UriFileModel;
import com.app.nativex.statussaver.models.VideoModel;
import com.app.nativex.statussaver.views.CustomRecyclerView;

import dialogs.InvalidPathDialog;

import java.io.File;
import java.util.ArrayList;

import listeners.RecyclerItemClickListener;

import refresh.RefreshListener;

import utils.Constants;
import utils.FileSaver;
import utils.MediaShareHelper;
import utils.PreferenceHelper;
import utils.StatusHelper;

/**
 * Implements PermissionCallback, so outside code can call requestMediaPermission to open the
 * picker for the download tree.
 */
public class WhatsappRecentVideosFragment extends Fragment implements PermissionCallback {
    /**
     * Static hook set by another fragment. The statuses picker calls it after storing a new folder
     * so the images list reloads too. It is read without a null check, so it must be assigned
     * before a folder is picked.
     */
    public static ReloadImages imagesReloader;
    /**
     * Static hook called after downloads are saved or download access is granted, so a saved-items
     * view can reload. Like imagesReloader, it is used without a null check.
     */
    public static ReloadSaved savedReloader;
    public TextView allowButton;
    /**
     * Rows backing the list. Each VideoModel carries its own selected and multiselect flags, so
     * every selection count in this class is rebuilt by scanning this list.
     */
    public ArrayList<VideoModel> videoModels;
    public RelativeLayout permissionLayout;
    public Animation fadeOutAnimation;
    public ArrayList<UriFileModel> saf_uriPaths;
    public SavedAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public TextView noResultText;
    public CustomRecyclerView recyclerView;
    public LinearLayout notificationsLayout;
    public LinearLayout progressLayout;
    public TextView messageText;
    public ActivityCallback host;
    public final Handler handler = new Handler();
    /**
     * True while the list is in multiselect mode. Taps toggle selection only in this mode, and a
     * long press turns it on.
     */
    public boolean multiselectMode = false;
    /**
     * Launcher for the status-folder picker opened by openFolderPicker; its callback stores the
     * chosen folder URI under the active source's key.
     */
    public ActivityResultLauncher<Intent> statusesFolderLauncher;
    /**
     * Launcher used by onDownload when the download tree is not yet readable. On success its
     * callback saves the current selection straight away.
     */
    public ActivityResultLauncher<Intent> downloadFolderLauncher;
    /**
     * Launcher used by requestMediaPermission. On success its callback only marks the adapter as
     * permitted and reloads saved items; it saves nothing.
     */
    public ActivityResultLauncher<Intent> permissionFolderLauncher;

    /**
     * All result callbacks are registered here, in the constructor, because the Activity Result
     * API requires registration before the fragment starts. The callbacks use views and the
     * adapter, so results are expected only after onCreateView has set them.
     */
    public WhatsappRecentVideosFragment() {
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_CANCELED) {
                    permissionLayout.setVisibility(View.GONE);
                    swipeRefresh.setVisibility(View.VISIBLE);
                    refreshView();
                }
            }
        });
        statusesFolderLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only a successful pick is handled here; a cancelled picker leaves the stored URI
                // and the view unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Uri data = result.getData().getData();
                    // The picked tree is accepted only when its URI ends in .Statuses. Any other
                    // folder opens the invalid-path dialog, whose retry button is wired to
                    // StatusSourceChoiceClickListener.
                    if (data.toString().endsWith(".Statuses")) {
                        Log.e("onActivityResult: ", "" + data);
                        try {
                            // Persisting the grant keeps access to the tree across app restarts. A
                            // failure here is only logged, and the URI is stored regardless.
                            requireActivity().getContentResolver().takePersistableUriPermission(data, 3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The URI goes to the key for the active source: watreeuri for source 0
                        // and wabfolder for source 1. For any other source it is not stored at
                        // all.
                        int source = PreferenceHelper.getInstance(MyApp.instance).prefs.getInt("currentstatussource", 0);
                        if (source == 0) {
                            SharedPreferences.Editor editor = PreferenceHelper.getInstance(MyApp.instance).prefs.edit();
                            editor.putString("watreeuri", data.toString()).apply();
                        } else if (source == 1) {
                            SharedPreferences.Editor editor = PreferenceHelper.getInstance(MyApp.instance).prefs.edit();
                            editor.putString("wabfolder", data.toString()).apply();
                        }
                        // refreshView re-checks permission on the newly stored URI and starts
                        // loading. The images tab is reloaded through its static hook as well.
                        refreshView();
                        imagesReloader.reload();
                    } else {
                        Dialog dialog = new Dialog(getActivity(), R.style.AppThemeDialogWide);
                        dialog.setContentView(R.layout.dialog_invalid_path);
                        ImageView closeButton = dialog.findViewById(R.id.iv_close_dialog);
                        TextView retryButton = dialog.findViewById(R.id.btn_try_again);
                        closeButton.setOnClickListener(new DialogCloseClickListener(dialog));
                        retryButton.setOnClickListener(new StatusSourceChoiceClickListener(WhatsappRecentVideosFragment.this, dialog));
                        dialog.show();
                    }
                }
            }
        });
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ResultDispatcher(this, 0));
        downloadFolderLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                FragmentActivity activity;
                Resources resources;
                int messageId;
                // Unlike the statuses picker, a non-OK result is handled here too: it clears the
                // adapter's permission flag and shows the denied toast.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Uri data = result.getData().getData();
                    // The tree must end in WA_MEDIA, matching the download tree requested in
                    // onDownload. Otherwise the invalid-path dialog opens, and the early return
                    // skips the toast below.
                    if (!data.toString().endsWith("WA_MEDIA")) {
                        Dialog dialog = new Dialog(getActivity(), R.style.AppThemeDialogWide);
                        dialog.setContentView(R.layout.dialog_invalid_path);
                        ImageView closeButton = dialog.findViewById(R.id.iv_close_dialog);
                        TextView retryButton = dialog.findViewById(R.id.btn_try_again);
                        closeButton.setOnClickListener(new DialogDismissClickListener(dialog));
                        retryButton.setOnClickListener(new StatusFolderPickerDialogListener(WhatsappRecentVideosFragment.this, dialog));
                        dialog.show();
                        return;
                    }
                    try {
                        requireActivity().getContentResolver().takePersistableUriPermission(data, 3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Access was requested from onDownload, which returned before saving anything,
                    // so the current selection is saved here.
                    saveSelectedVideos();
                    savedReloader.reload();
                    adapter.setPermissionGranted(Boolean.TRUE);
                    activity = getActivity();
                    resources = getResources();
                    messageId = R.string.permissiion_granted;
                } else {
                    adapter.setPermissionGranted(Boolean.FALSE);
                    activity = getActivity();
                    resources = getResources();
                    messageId = R.string.permission_denied;
                }
                // The branch above picks the activity, resources and message id, so this one toast
                // call covers both grant and denial.
                Toast.makeText(activity, resources.getString(messageId), Toast.LENGTH_LONG).show();
            }
        });
        permissionFolderLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                FragmentActivity activity;
                Resources resources;
                int messageId;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Uri data = result.getData().getData();
                    // Same WA_MEDIA suffix check as the download launcher, with its own dialog
                    // listeners.
                    if (!data.toString().endsWith("WA_MEDIA")) {
                        Dialog dialog = new Dialog(getActivity(), R.style.AppThemeDialogWide);
                        dialog.setContentView(R.layout.dialog_invalid_path);
                        ImageView closeButton = dialog.findViewById(R.id.iv_close_dialog);
                        TextView retryButton = dialog.findViewById(R.id.btn_try_again);
                        closeButton.setOnClickListener(new DialogDismissListener(dialog));
                        retryButton.setOnClickListener(new StatusFolderPickerClickListener(WhatsappRecentVideosFragment.this, dialog));
                        dialog.show();
                        return;
                    }
                    try {
                        requireActivity().getContentResolver().takePersistableUriPermission(data, 3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only the saved-items view is reloaded; this path downloads nothing.
                    savedReloader.reload();
                    adapter.setPermissionGranted(Boolean.TRUE);
                    activity = getActivity();
                    resources = getResources();
                    messageId = R.string.permissiion_granted;
                } else {
                    adapter.setPermissionGranted(Boolean.FALSE);
                    activity = getActivity();
                    resources = getResources();
                    messageId = R.string.permission_denied;
                }
                Toast.makeText(activity, resources.getString(messageId), Toast.LENGTH_LONG).show();
            }
        });
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this));
    }

    /**
     * Starts the banner fade-out with a listener that acts when the animation ends, and refreshes
     * the list at once without waiting for the fade.
     */
    public static void dismissNotifications(WhatsappRecentVideosFragment fragment, View view) {
        fragment.fadeOutAnimation.setAnimationListener(new RecentVideosFadeOutListener(fragment));
        fragment.notificationsLayout.startAnimation(fragment.fadeOutAnimation);
        fragment.refreshView();
    }

    /**
     * Flips one row's selection and pushes the new count to the host's selection bar. A position
     * past the end of videoModels, a null row or a missing host is ignored. The count comes from a
     * full scan: with rows 0 and 2 selected and row 3 toggled on, the bar reads "3 selected".
     */
    public static void toggleSelection(WhatsappRecentVideosFragment fragment, int position) {
        if (position < fragment.videoModels.size()) {
            VideoModel video = fragment.videoModels.get(position);
            ArrayList<VideoModel> selected = new ArrayList<>();
            if (video != null && fragment.host != null) {
                video.toggle();
                for (VideoModel item : fragment.videoModels) {
                    if (item.isSelected()) {
                        selected.add(item);
                    }
                }
                String sizeText = String.valueOf(selected.size()) + " selected";
                ((WhatsappActivity) fragment.host).updateSelectionBar(true, sizeText, fragment);
                // Redraws the whole list, because the bar count and the row flags may both have
                // changed.
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails fast for any host that is not a WhatsappActivity, and rethrows with the
        // context in the message. Every later cast of host and getActivity to WhatsappActivity
        // relies on this.
        try {
            host = (WhatsappActivity) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement FragmentToActivity");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must hold every view id looked up below, since refreshView and the callbacks
        // use them without null checks.
        View view = inflater.inflate(R.layout.fragment_whatsapp_image, container, false);
        this.swipeRefresh = view.findViewById(R.id.swiperefresh);
        this.noResultText = view.findViewById(R.id.tv_NoResult);
        this.recyclerView = view.findViewById(R.id.rv_fileList);
        this.progressLayout = view.findViewById(R.id.ll_progress);
        this.notificationsLayout = view.findViewById(R.id.ll_notifications_images);
        this.messageText = view.findViewById(R.id.tv_message);
        this.permissionLayout = view.findViewById(R.id.ll_permission_needed);
        this.allowButton = view.findViewById(R.id.tv_allow);

        getActivity();
        this.notificationsLayout.setOnClickListener(new SwitchClickListener(this, 1));
        new ArrayList<>();
        // refreshView needs permissionLayout and swipeRefresh, so it runs only after the views
        // above are bound.
        this.refreshView();
        this.swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        // Kept in a field because dismissNotifications attaches its end listener to this same
        // animation instance.
        this.fadeOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
        AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
        // Registers with the images fragment's static hook so the images tab can refresh this tab.
        // The most recently created view replaces any earlier registration.
        WhatsappRecentImagesFragment.videosReloader = new WhatsappRecentImagesFragment.ReloadVideos() {
            @Override
            public void reload() {
                refreshView();
            }
        };
        ((WhatsappActivity) getActivity()).videosSelection = new WhatsappActivity.MultiselectListener() {
            @Override
            public void onMultiselectChanged(boolean enabled) {
                multiselectMode = enabled;
                for (VideoModel item : videoModels) {
                    item.setMultiselectMode(enabled);
                    item.setSelected(false);
                }
                adapter.notifyDataSetChanged();
            }
        };
        ((WhatsappActivity) getActivity()).videosRefresher = new WhatsappActivity.RefreshListener() {
            @Override
            public void refresh() {
                refreshView();
            }
        };
        ((WhatsappActivity) getActivity()).videosActions = new WhatsappActivity.SelectionActions() {
            @Override
            public void onShare() {
                // Share collects the selected rows and passes them to MediaShareHelper. An empty
                // selection only shows a toast, and a sharing failure is logged.
                ArrayList<VideoModel> selected = new ArrayList<>();
                for (VideoModel item : videoModels) {
                    if (item.isSelected()) {
                        selected.add(item);
                    }
                }
                if (selected.size() < 1) {
                    Toast.makeText(getActivity(), "Select images to share", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    MediaShareHelper.shareFiles(selected, getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSelectAll() {
                ArrayList<VideoModel> selected = new ArrayList<>();
                for (VideoModel item : videoModels) {
                    if (item.isSelected()) {
                        selected.add(item);
                    }
                }
                int selectedCount = 0;
                // With a partial selection, clear it first so the toggle below selects everything
                if (selected.size() > 0 && selected.size() < videoModels.size()) {
                    for (VideoModel item : selected) {
                        item.setSelected(false);
                    }
                }
                // Each row flips. With none of 5 rows selected, all 5 become selected. With 2 of 5
                // selected, the clearing step above runs first, so all 5 end up selected. With all
                // 5 already selected, they all clear and the bar reads "0 selected".
                for (VideoModel item : videoModels) {
                    item.toggle();
                    if (item.isSelected()) {
                        selectedCount++;
                    }
                }
                adapter.notifyDataSetChanged();
                String sizeText = selectedCount + " selected";
                ((WhatsappActivity) host).updateSelectionBar(true, sizeText, WhatsappRecentVideosFragment.this);
            }

            @Override
            public void onDelete() {
                // Delete treats each selected row's path as a single-document URI, deletes it
                // through DocumentFile, and removes each deleted row from videoModels.
                ArrayList<VideoModel> selected = new ArrayList<>();
                for (VideoModel item : videoModels) {
                    if (item.isSelected()) {
                        selected.add(item);
                    }
                }
                adapter.notifyDataSetChanged();
                FragmentActivity activity;
                String message;
                if (selected.size() < 1) {
                    activity = getActivity();
                    message = "Select images to delete";
                } else {
                    FragmentActivity context = getActivity();
                    int deletedCount = 0;
                    for (VideoModel item : selected) {
                        // The index is looked up again for every row, because removing an earlier
                        // row shifts the positions of later ones.
                        int position = videoModels.indexOf(item);
                        DocumentFile file = DocumentFile.fromSingleUri(context, Uri.parse(item.getStr_path()));
                        // A row whose document is missing, or whose delete returns false, stays in
                        // the list and is not counted.
                        if (file.exists()) {
                            try {
                                if (file.delete()) {
                                    deletedCount++;
                                    videoModels.remove(position);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    activity = getActivity();
                    // If at least one row was deleted, the bar text is cleared and the host
                    // finishes selection with the success text. The failure toast shows only when
                    // nothing was deleted.
                    if (deletedCount > 0) {
                        Toast.makeText(activity, getResources().getString(R.string.successfully_deleted), Toast.LENGTH_SHORT).show();
                        ((WhatsappActivity) host).updateSelectionBar(true, "", WhatsappRecentVideosFragment.this);
                        String deletedText = getResources().getString(R.string.successfully_deleted);
                        ((WhatsappActivity) host).finishSelection(deletedText, WhatsappRecentVideosFragment.this);
                        return;
                    }
                    message = "Cannot delete status images. Try again later";
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownload() {
                ArrayList<VideoModel> selected = new ArrayList<>();
                Uri uri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FstatusSaverAM%2FWA_MEDIA");
                if (getActivity().checkUriPermission(uri, Binder.getCallingPid(), Binder.getCallingUid(), Intent.FLAG_GRANT_READ_URI_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
                    // Both SDK branches request the same tree. On newer versions, if launching the
                    // picker throws, the error is logged and the code falls through to saving.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        requestTreeAccess("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FstatusSaverAM%2FWA_MEDIA",
                                downloadFolderLauncher);
                        return;
                    }
                    try {
                        requestTreeAccess("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FstatusSaverAM%2FWA_MEDIA",
                                downloadFolderLauncher);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    String path = "";
                    // Each selected row is saved through FileSaver, with its path parsed as a URI.
                    // A row that fails is dropped from the selected list, so the count reported
                    // later covers only rows that were saved.
                    for (VideoModel item : videoModels) {
                        if (item.isSelected()) {
                            selected.add(item);
                            getActivity();
                            StatusHelper.prepare();
                            path = item.getStr_path();
                            path.substring(path.lastIndexOf("/") + 1);
                            new File(path);
                            new File(Constants.SAVE_DIRECTORY);
                            try {
                                Uri fileUri = Uri.parse(path);
                                FileSaver.save(getActivity(), fileUri);
                            } catch (Exception e) {
                                e.printStackTrace();
                                selected.remove(item);
                                Toast.makeText(getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    savedReloader.reload();
                    // The dialog receives the path of the last selected row, or an empty string
                    // when no row was selected.
                    new InvalidPathDialog(getActivity(), path).show();
                    // The result toast and finishSelection run one second later through a Handler
                    // on the current thread, while the list refreshes straight away below. A count
                    // of 0 shows the select prompt instead.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (selected.size() < 1) {
                                Toast.makeText(getActivity(), "Select images to download", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(),
                                        new StringBuilder(" ").append(selected.size())
                                        .append(" images downloaded").toString(), Toast.LENGTH_SHORT).show();
                                String downloadedText = new StringBuilder(" ").append(selected.size())
                                        .append(" images downloaded").toString();
                                ((WhatsappActivity) host).finishSelection(downloadedText, WhatsappRecentVideosFragment.this);
                            }
                        }
                    }, 1000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                refreshView();
            }
        };
        RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener(getActivity(), this.recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // A plain tap toggles a row only while multiselect is on; outside that mode a tap
                // does nothing here.
                if (multiselectMode) {
                    toggleSelection(WhatsappRecentVideosFragment.this, position);
                }
            }

            @Override
            public void onLongItemClick(View itemView, int position) {
                // A long press switches every row into multiselect mode the first time, then
                // toggles the pressed row, so that first long press also selects it.
                if (!multiselectMode) {
                    multiselectMode = true;
                    for (VideoModel item : videoModels) {
                        item.setMultiselectMode(multiselectMode);
                    }
                }
                toggleSelection(WhatsappRecentVideosFragment.this, position);
            }
        });
        this.recyclerView.addOnItemTouchListener(itemClickListener);
        this.allowButton.setOnClickListener(new VideosWhatsappLaunchClickListener(this));
        return view;
    }

    @Override
    public void requestMediaPermission() {
        requestTreeAccess("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FstatusSaverAM%2FWA_MEDIA", permissionFolderLauncher);
    }

    /**
     * Runs the same save sequence as onDownload, called from downloadFolderLauncher once access is
     * granted. It saves every selected row, reloads the saved view, refreshes this list, and
     * reports the saved count after one second.
     */
    public void saveSelectedVideos() {
        ArrayList<VideoModel> selected = new ArrayList<>();
        try {
            String path = "";
            for (VideoModel item : videoModels) {
                if (item.isSelected()) {
                    selected.add(item);
                    getActivity();
                    StatusHelper.prepare();
                    path = item.getStr_path();
                    path.substring(path.lastIndexOf("/") + 1);
                    new File(path);
                    new File(Constants.SAVE_DIRECTORY);
                    try {
                        Uri uri = Uri.parse(path);
                        FileSaver.save(getActivity(), uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                        selected.remove(item);
                        Toast.makeText(getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                    }
                }
            }
            savedReloader.reload();
            new InvalidPathDialog(getActivity(), path).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (selected.size() < 1) {
                        Toast.makeText(getActivity(), "Select images to download", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(),
                                new StringBuilder(" ").append(selected.size()).append(" images downloaded")
                                .toString(), Toast.LENGTH_SHORT).show();
                        String downloadedText = new StringBuilder(" ").append(selected.size()).append(" images downloaded")
                                .toString();
                        ((WhatsappActivity) host).finishSelection(downloadedText, WhatsappRecentVideosFragment.this);
                    }
                }
            }, 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshView();
    }

    /**
     * Shows the progress layout and the list area, hides the permission prompt, and starts a new
     * VideoLoadRunnable on a fresh thread on every call.
     */
    public void showLoading() {
        this.progressLayout.setVisibility(View.VISIBLE);
        this.permissionLayout.setVisibility(View.GONE);
        this.swipeRefresh.setVisibility(View.VISIBLE);
        new Thread(new VideoLoadRunnable(this, 0)).start();
    }

    /**
     * Lists the active source's status folder as UriFileModel entries. It returns null when no URI
     * is stored for that source, when the source is neither 0 nor 1, or when the folder is
     * missing, not a directory, or not both readable and writable. An empty folder yields an empty
     * list.
     */
    public final ArrayList<UriFileModel> getSaf_uriPaths() {
        ArrayList<UriFileModel> list = new ArrayList<>();
        SharedPreferences prefs = PreferenceHelper.getInstance(MyApp.instance).prefs;
        int index = 0;
        int source = prefs.getInt("currentstatussource", 0);
        String uriString;
        if (source == 0) {
            uriString = PreferenceHelper.getInstance(MyApp.instance).prefs.getString("watreeuri", "");
        } else if (source != 1) {
            uriString = "";
        } else {
            uriString = PreferenceHelper.getInstance(MyApp.instance).prefs.getString("wabfolder", "");
        }
        if (uriString.equals("")) {
            return null;
        }
        DocumentFile statusFolder = DocumentFile.fromTreeUri(requireActivity().getApplicationContext(), Uri.parse(uriString));
        if (statusFolder.exists() && statusFolder.isDirectory() && statusFolder.canRead() && statusFolder.canWrite()) {
            DocumentFile[] files = statusFolder.listFiles();
            for (; index < files.length; index++) {
                DocumentFile file = files[index];
                list.add(new UriFileModel(file, file.getUri(), file.getName()));
            }
            // A successful listing sets the showappopenad flag, which openFolderPicker clears
            // before opening the picker.
            PreferenceHelper.getInstance(MyApp.instance).setBoolean("showappopenad", Boolean.TRUE);
            return list;
        }
        return null;
    }

    /**
     * Starts loading only when the active source has a stored tree URI that this process can read;
     * otherwise it shows the permission layout and hides the list. For source 0 with watreeuri
     * empty, the code falls through to the permission layout.
     */
    public final void refreshView() {
        String treeUri = PreferenceHelper.getInstance(MyApp.instance).prefs.getString("watreeuri", "");
        String businessFolder = PreferenceHelper.getInstance(MyApp.instance).prefs.getString("wabfolder", "");
        int source = PreferenceHelper.getInstance(MyApp.instance).prefs.getInt("currentstatussource", 0);
        if (source == 0) {
            if (!treeUri.equals("")) {
                Uri uri = Uri.parse(treeUri);
                // Outside an incoming binder call these return this process's own ids, so the
                // check is against the app itself.
                if (getActivity().checkUriPermission(uri, Binder.getCallingPid(), Binder.getCallingUid(), Intent.FLAG_GRANT_READ_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
                    showLoading();
                    return;
                }
            }
        } else {
            // A source other than 0 or 1 returns without changing any visibility, so the view
            // keeps its previous state.
            if (source != 1) {
                return;
            }
            // Source 1 also requires the stored URI to contain w4b before its permission is
            // checked.
            if (!businessFolder.equals("") && businessFolder.contains("w4b")) {
                Uri uri = Uri.parse(businessFolder);
                if (getActivity().checkUriPermission(uri, Binder.getCallingPid(), Binder.getCallingUid(), Intent.FLAG_GRANT_READ_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
                    showLoading();
                    return;
                }
            }
        }
        this.permissionLayout.setVisibility(View.VISIBLE);
        this.swipeRefresh.setVisibility(View.GONE);
    }

    /**
     * Opens the system folder picker at a folder on the primary volume and reports the result to
     * statusesFolderLauncher. From Android 10 it uses the volume's own tree intent and builds the
     * start location from that intent's initial URI.
     */
    public final void openFolderPicker(String folderName) {
        PreferenceHelper.getInstance(MyApp.instance).setBoolean("showappopenad", Boolean.FALSE);
        StorageManager storageManager = (StorageManager) getActivity().getSystemService("storage");
        Intent intent;
        String path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
            // The volume's initial URI points at a root, so /root/ becomes /document/ and %3A plus
            // folderName is appended to reach the named folder.
            path = ((Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString()
                    .replace("/root/", "/document/") + "%3A" + folderName;
        } else {
            intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
            path = "content://com.android.externalstorage.documents/document/primary%3A" + folderName;
        }

        // The initial location is only a hint to the picker. The user can still choose another
        // folder, which is why the result callback checks the URI suffix.
        intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(path));

        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        this.statusesFolderLauncher.launch(intent, null);
    }

    /**
     * Opens the folder picker at the given tree URI and sends the result to the given launcher.
     * The initial-URI extra is added only from Android 8.0, where the picker accepts it.
     */
    public final void requestTreeAccess(String treeUri, ActivityResultLauncher<Intent> launcher) {
        StorageManager storageManager = (StorageManager) getActivity().getSystemService("storage");
        Uri uri = Uri.parse(treeUri);
        DocumentFile documentFile = DocumentFile.fromTreeUri(getActivity(), uri);
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
        intent.setFlags(195);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra("android.provider.extra.INITIAL_URI", documentFile.getUri());
        }
        launcher.launch(intent, null);
    }

    /**
     * Callback that the saved-items view supplies through savedReloader.
     */
    public interface ReloadSaved {
        void reload();
    }

    /**
     * Callback that the images view supplies through imagesReloader.
     */
    public interface ReloadImages {
        void reload();
    }
}
