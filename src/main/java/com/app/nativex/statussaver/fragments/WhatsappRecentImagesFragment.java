/*
 * Lists the files in a status folder that the user granted through the Storage Access Framework,
 * and lets the user select, save, share or delete them. The constructor registers activity-result
 * launchers; each folder pick is checked by the suffix of its URI, given a persistable grant, and
 * stored in preferences under a key chosen by the current status source (0 or 1). refreshView
 * reads those preferences and checks the grant, then either shows the permission panel or calls
 * showLoading, which starts a background MediaLoadRunnable; getStatusFiles lists the granted
 * folder. The host activity drives multi-select through callbacks that onCreateView installs on
 * it, and other tabs are refreshed through static reload hooks.
 */
package com.app.nativex.statussaver.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.documentfile.provider.DocumentFile;
import androidx.documentfile.provider.TreeDocumentFile;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.nativex.statussaver.MyApp;
import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.WhatsappActivity;
import com.app.nativex.statussaver.models.UriFileModel;
import com.app.nativex.statussaver.models.VideoModel;
import com.app.nativex.statussaver.views.CustomRecyclerView;

import java.util.ArrayList;

import utils.PreferenceHelper;
import callbacks.PermissionCallback;
import callbacks.ActivityCallback;
import listeners.RecyclerItemClickListener;
import utils.FileSaver;
import utils.MediaShareHelper;
import utils.StatusHelper;
import adapters.SavedAdapter;
import dialogs.InvalidPathDialog;

/**
 * Implements PermissionCallback through requestMediaPermission, which opens the folder picker at a
 * fixed download tree.
 */
public class WhatsappRecentImagesFragment extends Fragment implements PermissionCallback {
    public TextView messageText;
    public TextView allowButton;
    public RelativeLayout permissionLayout;
    public final Handler handler = new Handler();
    /**
     * Static hook for the videos tab. It must be assigned before a status folder is picked,
     * because the picker callback calls reload on it with no null check.
     */
    public static ReloadVideos videosReloader;
    /**
     * Static hook for the saved tab. The save, grant and media-grant paths all call reload on it,
     * so it must be assigned before any of them runs.
     */
    public static ReloadSaved savedReloader;

    /**
     * Builds an ACTION_OPEN_DOCUMENT_TREE intent that opens at the given tree URI and launches it
     * on the given launcher. The result therefore reaches whichever callback that launcher was
     * registered with in the constructor. It needs an attached activity and relies on fromTreeUri
     * returning a TreeDocumentFile, whose mUri is read directly.
     */
    public final void launchTreePicker(String uri, ActivityResultLauncher<Intent> activityResultLauncher) {
        StorageManager storageManager = (StorageManager) getActivity().getSystemService(Context.STORAGE_SERVICE);
        Uri treeUri = Uri.parse(uri);
        DocumentFile documentFile = DocumentFile.fromTreeUri(getActivity(), treeUri);
        Intent intent;
        intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        // setFlags replaces any existing flags. The persistable and prefix grants let the picked
        // tree be kept across restarts and cover its children.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION |
                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        // EXTRA_INITIAL_URI is read by the picker only from API 26 on, so older devices open at
        // the picker's default location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, ((TreeDocumentFile) documentFile).mUri);
        }

        activityResultLauncher.launch(intent, null);
    }

    public ArrayList<UriFileModel> statusFiles;

    public SavedAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public TextView noResultText;

    public CustomRecyclerView recyclerView;
    public LinearLayout progressLayout;
    public LinearLayout notificationsLayout;
    public Animation fadeOutAnimation;
    /**
     * Set by a long press or by the activity's selection callback. While it is false, a plain tap
     * does nothing.
     */
    public boolean multiselectMode = false;

    /**
     * Every selection action (download, share, select all, delete) walks this list and reads the
     * selection flag kept on each item.
     */
    public ArrayList<VideoModel> videoList;
    /**
     * Set in onAttach. It is cast to WhatsappActivity wherever the selection bar is updated.
     */
    public ActivityCallback host;
    public ActivityResultLauncher<Intent> treePermissionLauncher;
    public ActivityResultLauncher<Intent> statusesPickerLauncher;
    public ActivityResultLauncher<Intent> mediaPermissionLauncher;


    /**
     * Registration happens in the constructor because registerForActivityResult must be called
     * before the fragment is created. It must also run unconditionally and in the same order each
     * time, so results are matched to the right callback after the activity is recreated.
     */
    public WhatsappRecentImagesFragment() {

        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

            // A cancelled result switches to the list and calls refreshView. refreshView shows the
            // permission panel again if no grant is stored.
            if (result.getResultCode() == Activity.RESULT_CANCELED){
                permissionLayout.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.VISIBLE);
                refreshView();
            }
        });

        // Receives the result of openFolderPicker. A successful pick is saved as the status folder
        // for the current source.
        statusesPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent resultData = result.getData();
                    // The result data contains a URI for the document or directory chosen by the
                    // user.
                    Uri uri = resultData.getData();
                    String uriString = uri.toString();

                    // Only a tree whose URI string ends in ".Statuses" is accepted. Any other
                    // folder opens the invalid-path dialog and stores nothing.
                    if (uriString.endsWith(".Statuses")) {

                        Log.e("onActivityResult: ", "" + uri);
                        try {
                            // A failure here is only logged, so the URI is still stored. The later
                            // checkUriPermission in refreshView decides whether the folder is
                            // usable.
                            requireActivity().getContentResolver().takePersistableUriPermission(
                                    uri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            );
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Source 0 stores the URI under "watreeuri" and source 1 under
                        // "wabfolder". Any other source value stores nothing.
                        int source = PreferenceHelper.getInstance(MyApp.instance).prefs.getInt("currentstatussource", 0);
                        if (source == 0) {

                            PreferenceHelper.getInstance(MyApp.instance).prefs.edit().putString("watreeuri", uri.toString()).apply();

                        } else if (source == 1) {
                            PreferenceHelper.getInstance(MyApp.instance).prefs.edit().putString("wabfolder", uri.toString()).apply();
                        }

                        // Refreshes this list first, then the videos tab through its static hook.
                        refreshView();
                        videosReloader.reload();



                    } else {
                        final Dialog dialog = new Dialog(getActivity(), R.style.AppThemeDialogWide);
                        dialog.setContentView(R.layout.dialog_invalid_path);
                        ImageView closeButton = dialog.findViewById(R.id.iv_close_dialog);
                        TextView retryButton = dialog.findViewById(R.id.btn_try_again);

                        closeButton.setOnClickListener(new DialogCancelClickListener(dialog));
                        // Retry reopens the source choice via ImagesSourceChoiceClickListener, so
                        // the user can pick the folder again.
                        retryButton.setOnClickListener(new ImagesSourceChoiceClickListener(WhatsappRecentImagesFragment.this, dialog));

                        dialog.show();
                    }
                }
            }
        });

        // The launcher is not kept. Its results go to FragmentPermissionCallback.
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new FragmentPermissionCallback(this));


        // Launched by onDownload when the download tree is not accessible. A valid grant then
        // finishes the pending download, because the selection flags in videoList survive the trip
        // through the picker.
        treePermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent resultData = result.getData();
                    Uri uri = resultData.getData();
                    String uriString = uri.toString();
                    // Only a picked tree ending in "WA_MEDIA" counts as the download folder.
                    if (uriString.endsWith("WA_MEDIA")) {

                        try {
                            requireActivity().getContentResolver().takePersistableUriPermission(
                                    uri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            );
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Saving runs before the saved tab reloads, so the reload sees the newly
                        // written files.
                        saveSelected();
                        savedReloader.reload();
                        adapter.setPermissionGranted(true);

                        Toast.makeText(getActivity(), getResources().getString(R.string.permissiion_granted), Toast.LENGTH_LONG).show();;
                    }else{
                        final Dialog dialog = new Dialog(getActivity(), R.style.AppThemeDialogWide);
                        dialog.setContentView(R.layout.dialog_invalid_path);
                        ImageView closeButton = dialog.findViewById(R.id.iv_close_dialog);
                        TextView retryButton = dialog.findViewById(R.id.btn_try_again);

                        closeButton.setOnClickListener(new DialogDismissOnClickListener(dialog));
                        retryButton.setOnClickListener(new VideosFolderGrantClickListener(WhatsappRecentImagesFragment.this, dialog));

                        dialog.show();
                    }


                } else {
                    // Any result other than OK, including a cancel, marks the adapter as lacking
                    // permission.
                    adapter.setPermissionGranted(false);
                    Toast.makeText(getActivity(), getResources().getString(R.string.permission_denied), Toast.LENGTH_LONG).show();;
                }
            }
        });

        // Launched by requestMediaPermission. It validates the same "WA_MEDIA" suffix as
        // treePermissionLauncher but saves nothing; it only reloads the saved tab and updates the
        // adapter.
        mediaPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent resultData = result.getData();
                    // The result data contains a URI for the document or directory chosen by the
                    // user.
                    Uri uri = resultData.getData();
                    String uriString = uri.toString();
                    if (uriString.endsWith("WA_MEDIA")) {

                        try {
                            requireActivity().getContentResolver().takePersistableUriPermission(
                                    uri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            );
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        savedReloader.reload();
                        adapter.setPermissionGranted(true);
                        Toast.makeText(getActivity(), getResources().getString(R.string.permissiion_granted), Toast.LENGTH_LONG).show();;
                    }else{
                        final Dialog dialog = new Dialog(getActivity(), R.style.AppThemeDialogWide);
                        dialog.setContentView(R.layout.dialog_invalid_path);
                        ImageView closeButton = dialog.findViewById(R.id.iv_close_dialog);
                        TextView retryButton = dialog.findViewById(R.id.btn_try_again);

                        closeButton.setOnClickListener(new FolderGrantDialogCloseClickListener(dialog));
                        retryButton.setOnClickListener(new FolderGrantClickListener(WhatsappRecentImagesFragment.this, dialog));

                        dialog.show();
                    }


                }else {
                    adapter.setPermissionGranted(false);
                    Toast.makeText(getActivity(), getResources().getString(R.string.permission_denied), Toast.LENGTH_LONG).show();;
                }
            }
        });

        // A second multiple-permission launcher that is not kept; its results go to
        // RecentImagesPermissionResultHandler.
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new RecentImagesPermissionResultHandler(this));
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            host = (WhatsappActivity) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement FragmentToActivity");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_whatsapp_image, container, false);
        swipeRefresh = view.findViewById(R.id.swiperefresh);
        noResultText = view.findViewById(R.id.tv_NoResult);
        recyclerView = view.findViewById(R.id.rv_fileList);
        progressLayout = view.findViewById(R.id.ll_progress);
        notificationsLayout = view.findViewById(R.id.ll_notifications_images);
        messageText = view.findViewById(R.id.tv_message);
        permissionLayout = view.findViewById(R.id.ll_permission_needed);
        allowButton = view.findViewById(R.id.tv_allow);
        getActivity();
        notificationsLayout.setOnClickListener(new RecentImagesAnimateClickListener(this));

        refreshView();

        swipeRefresh.setOnRefreshListener(new RecentImagesRefreshListener(this));

        fadeOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);

        Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);


        // Replaced each time the view is created, so the videos tab always refreshes the latest
        // instance of this fragment.
        WhatsappRecentVideosFragment.imagesReloader = new WhatsappRecentVideosFragment.ReloadImages() {
            @Override
            public void reload() {
                refreshView();
            }
        };

        ((WhatsappActivity) getActivity()).imagesSelection = multi -> {
            // Entering or leaving multi-select clears every item's selection and redraws the list.
            // This needs videoList to be loaded, since it is walked without a null check.
            multiselectMode = multi;
            for (VideoModel image : videoList) {
                image.setMultiselectMode(multi);
                image.setSelected(false);
            }
            adapter.notifyDataSetChanged();
        };

        ((WhatsappActivity) getActivity()).imagesRefresher = () -> {

            refreshView();

        };

        ((WhatsappActivity) getActivity()).imagesActions = new WhatsappActivity.SelectionActions() {
            // Checks read access to the fixed download tree. If access is missing, it launches the
            // picker and returns; the grant callback then calls saveSelected to finish the save.
            // If access is present, it saves each selected item right away.
            @Override
            public void onDownload() {
                ArrayList<VideoModel> selected = new ArrayList<>();
                Uri downloadFolderUri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FstatusSaverAM%2FWA_MEDIA");
                // Without access to the download folder, ask for it before saving
                if (getActivity().checkUriPermission(downloadFolderUri, Binder.getCallingPid(), Binder.getCallingUid(), Intent.FLAG_GRANT_READ_URI_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
                    // Below API 30 a launch failure propagates out of onDownload. From API 30 on
                    // it is caught, and the code falls through to saving without the grant.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        launchTreePicker("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FstatusSaverAM%2FWA_MEDIA", treePermissionLauncher);
                        return;
                    }
                    try {
                        launchTreePicker("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FstatusSaverAM%2FWA_MEDIA", treePermissionLauncher);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    String imagePath = "";

                    // Each selected item's path is parsed as a URI and passed to FileSaver.save. A
                    // failure removes the item from selected, not from videoList, so the loop is
                    // unaffected and the count covers only successful saves. For example, with 3
                    // items selected and 1 failing, the message reads " 2 images downloaded".
                    for (VideoModel image : videoList) {
                        if (image.isSelected()) {
                            selected.add(image);
                            getActivity();
                            StatusHelper.prepare();
                            String filename;
                            imagePath = image.getStr_path();
                            filename = imagePath.substring(imagePath.lastIndexOf("/") + 1);

                            try {
                                Uri uri = Uri.parse(imagePath);
                                FileSaver.save(getActivity(), uri);
                            } catch (Exception e) {
                                e.printStackTrace();
                                selected.remove(image);
                                Toast.makeText(getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    savedReloader.reload();

                    // imagePath holds the last saved item's path, or stays empty when nothing was
                    // selected.
                    new InvalidPathDialog(getActivity(), imagePath).show();
                    // The count message waits 1000 ms. With zero successful saves it only asks the
                    // user to select images; otherwise it also ends selection mode in the host.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (selected.size() < 1) {
                                Toast.makeText(getActivity(), "Select images to download", Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(getActivity(), " " + selected.size() +" images downloaded", Toast.LENGTH_SHORT).show();;
                                ((WhatsappActivity) host).finishSelection(" " + selected.size() +" images downloaded", WhatsappRecentImagesFragment.this);
                            }

                        }
                    }, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Runs whether or not anything was saved, and reloads the list from the folder.
                refreshView();

            }

            @Override
            public void onShare() {
                // Shares only the selected items. With none selected it shows a hint and returns
                // before calling MediaShareHelper.
                ArrayList<VideoModel> selected = new ArrayList<>();
                for (VideoModel video : videoList) {
                    if (video.isSelected()) {
                        selected.add(video);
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
                // First collects the current selection. When only part of the list is selected,
                // that part is cleared, so before the toggle loop either no item or every item is
                // selected. For example, with 5 items and 2 selected, the 2 are cleared and all 5
                // are toggled. The bar then shows the count read back through isSelected.
                ArrayList<VideoModel> selected = new ArrayList<>();
                for (VideoModel video : videoList) {
                    if (video.isSelected()) {
                        selected.add(video);
                    }
                }

                if (selected.size() > 0 && selected.size() < videoList.size()) {
                    for (VideoModel video : selected) {
                        video.setSelected(false);
                    }
                }

                int selectCount = 0;

                for (VideoModel video : videoList) {
                    video.toggle();
                    if (video.isSelected()) {
                        selectCount++;
                    }
                }
                adapter.notifyDataSetChanged();
                ((WhatsappActivity) host).updateSelectionBar(true, String.valueOf(selectCount) + " selected", WhatsappRecentImagesFragment.this);
            }

            @Override
            public void onDelete() {
                // Deletes each selected file through its document URI and removes it from
                // videoList only when the delete succeeds.
                ArrayList<VideoModel> selected = new ArrayList<>();
                for (VideoModel video : videoList) {
                    if (video.isSelected()) {
                        selected.add(video);
                    }
                }
                adapter.notifyDataSetChanged();
                if (selected.size() < 1) {
                    Toast.makeText(getActivity(), "Select images to delete", Toast.LENGTH_SHORT).show();
                } else {
                    int deleteCount = 0;

                    Context context = getActivity();

                    for (VideoModel video : selected) {

                        // indexOf is recomputed for each item, so earlier removals that shift
                        // later positions do not make the index point at the wrong item.
                        int position = videoList.indexOf(video);

                        DocumentFile documentFile = DocumentFile.fromSingleUri(context, Uri.parse(video.getStr_path()));

                        // Files that no longer exist are skipped. They stay in videoList and are
                        // not counted.
                        if (!documentFile.exists()) {
                            continue;
                        }
                        try {

                            if (documentFile.delete()) {
                                deleteCount++;
                                videoList.remove(position);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Reports success if at least one file was deleted. With 3 selected and 1
                    // deleted, the success message is still shown and selection mode ends.
                    if (deleteCount > 0) {
                        Toast.makeText(context, getResources().getString(R.string.successfully_deleted), Toast.LENGTH_SHORT).show();
                        ((WhatsappActivity) host).updateSelectionBar(true, "", WhatsappRecentImagesFragment.this);
                        ((WhatsappActivity) host).finishSelection(getResources().getString(R.string.successfully_deleted), WhatsappRecentImagesFragment.this);
                    } else {
                        Toast.makeText(context, "Cannot delete status images. Try again later", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };

        // A tap toggles an item only in multi-select mode. A long press turns the mode on for
        // every item first, then toggles the pressed one.
        final RecyclerView listRecycler = recyclerView;
        listRecycler.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (multiselectMode) {
                    toggleSelection(WhatsappRecentImagesFragment.this, position);
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {
                if (!multiselectMode) {
                    multiselectMode = true;
                    for (VideoModel image : videoList) {
                        image.setMultiselectMode(multiselectMode);
                    }
                }
                toggleSelection(WhatsappRecentImagesFragment.this, position);

            }
        }));

        // The allow button hands source 0 to SourceSwitchClickListener.
        allowButton.setOnClickListener(new SourceSwitchClickListener(this, 0));



        return view;
    }

    /**
     * Opens the folder picker at a path relative to primary storage, and sends the result to
     * statusesPickerLauncher. The "showappopenad" flag is cleared before leaving; getStatusFiles
     * sets it again after a successful listing. The argument is appended to the URI as given, so
     * it must already be percent-encoded.
     */
    public final void openFolderPicker(String uri) {
        PreferenceHelper.getInstance(MyApp.instance).setBoolean("showappopenad", false);

        StorageManager storageManager = (StorageManager) getActivity().getSystemService(Context.STORAGE_SERVICE);

        Intent intent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
            // Converts the volume's initial root URI into a document URI and appends "%3A" plus
            // the argument. For example, a root URI ending "/root/primary" becomes one ending
            // "/document/primary%3A" followed by the argument.
            String startingUri = ((Uri) intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI)).toString().replace("/root/", "/document/") + "%3A" + uri;
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(startingUri));
        } else {
            // Below API 29 the same document URI form is built directly for the primary volume.
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            String startingUri = "content://com.android.externalstorage.documents/document/primary%3A" + uri;
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(startingUri));
        }

        // addFlags keeps whatever flags createOpenDocumentTreeIntent already set.
        intent.addFlags(
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                        Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION |
                        Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
        );
        statusesPickerLauncher.launch(intent, null);
    }
    @Override
    public void requestMediaPermission() {
        String uri = "content://com.android.externalstorage.documents/tree/primary%3ADownload%2FstatusSaverAM%2FWA_MEDIA";
        launchTreePicker(uri, mediaPermissionLauncher);
    }

    /**
     * Repeats onDownload's save loop without the permission check. It is called from the
     * treePermissionLauncher callback once the download tree has been granted.
     */
    public void saveSelected() {

        ArrayList<VideoModel> selected = new ArrayList<>();

        try {
            String imagePath = "";

            for (VideoModel image : videoList) {
                if (image.isSelected()) {
                    selected.add(image);
                    getActivity();
                    StatusHelper.prepare();
                    String filename;
                    imagePath = image.getStr_path();
                    filename = imagePath.substring(imagePath.lastIndexOf("/") + 1);

                    try {
                        Uri uri = Uri.parse(imagePath);
                        FileSaver.save(getActivity(), uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                        selected.remove(image);
                        Toast.makeText(getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                    }
                }
            }
            savedReloader.reload();

            new InvalidPathDialog(getActivity(), imagePath).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (selected.size() < 1) {
                        Toast.makeText(getActivity(), "Select images to download", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(getActivity(), " " + selected.size() +" images downloaded", Toast.LENGTH_SHORT).show();;
                        ((WhatsappActivity) host).finishSelection(" " + selected.size() +" images downloaded", WhatsappRecentImagesFragment.this);
                    }

                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        refreshView();
    }
    /**
     * Static, so list listeners can call it with the fragment passed in. Positions at or beyond
     * the list size are ignored, and a null item or an unattached host leaves everything
     * unchanged. After a toggle it recounts all selected items, so the bar shows the total, not a
     * running delta.
     */
    public static void toggleSelection(WhatsappRecentImagesFragment fragment, int position) {
        if (position < fragment.videoList.size()) {
            VideoModel image = fragment.videoList.get(position);
            ArrayList<VideoModel> selected = new ArrayList<>();

            if (image != null && fragment.host != null) {

                image.toggle();


                for (VideoModel video : fragment.videoList) {
                    if (video.isSelected()) {
                        selected.add(video);
                    }
                }

                ((WhatsappActivity) fragment.host).updateSelectionBar(true, String.valueOf(selected.size()) + " selected", fragment);

                fragment.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows the progress view and the list, hides the permission panel, and starts
     * MediaLoadRunnable in mode 0 on a new thread. Each call starts a separate thread.
     */
    public void showLoading() {

        progressLayout.setVisibility(View.VISIBLE);
        permissionLayout.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.VISIBLE);

        Thread fileLoader = new Thread(new MediaLoadRunnable(this,0) );

        fileLoader.start();

    }

    /**
     * Returns null when no URI is stored for the current source, when the source is neither 0 nor
     * 1, or when the folder is missing, not a directory, or lacks read or write access. Otherwise
     * it returns one model per entry. requireActivity throws if the fragment is detached.
     */
    public final ArrayList<UriFileModel> getStatusFiles() {
        Uri fileUri;

        ArrayList<UriFileModel> filesList = new ArrayList<>();

        int source = PreferenceHelper.getInstance(MyApp.instance).prefs.getInt("currentstatussource", 0);

        String safTreeUri = "";

        if (source == 0) {

            safTreeUri = PreferenceHelper.getInstance(MyApp.instance).prefs.getString("watreeuri", "");

        } else if (source == 1) {

            safTreeUri = PreferenceHelper.getInstance(MyApp.instance).prefs.getString("wabfolder", "");

        }

        if (safTreeUri.equals("")) {
            return null;
        } else {
            fileUri = Uri.parse(safTreeUri);
        }

        DocumentFile statusFolder = DocumentFile.fromTreeUri(requireActivity().getApplicationContext(), fileUri);


        // Both read and write access are required, so a read-only grant yields null even though
        // the files could be listed.
        if (!statusFolder.exists() || !statusFolder.isDirectory() || !statusFolder.canRead() || !statusFolder.canWrite()) {
            return null;
        }

        DocumentFile[] files = statusFolder.listFiles();
        // every entry is listed
        for (int i = 0; i < files.length; i++) {
            DocumentFile file = files[i];
            UriFileModel item = new UriFileModel(file, file.getUri(), file.getName());
            filesList.add(item);

        }

        // Set only after a successful listing; openFolderPicker clears it before opening the
        // picker.
        PreferenceHelper.getInstance(MyApp.instance).setBoolean("showappopenad", true);

        return filesList;
    }

    /**
     * Decides between loading and showing the permission panel. Source 0 needs a non-empty
     * "watreeuri" with a read grant. Source 1 needs a non-empty "wabfolder" that also contains
     * "w4b". For any other source it changes nothing.
     */
    public final void refreshView() {

        boolean havePermission = false;
        String treeUri = PreferenceHelper.getInstance(MyApp.instance).prefs.getString("watreeuri", "");
        String folderUri = PreferenceHelper.getInstance(MyApp.instance).prefs.getString("wabfolder", "");
        int source = PreferenceHelper.getInstance(MyApp.instance).prefs.getInt("currentstatussource", 0);
        if (source == 0){

            if (!treeUri.equals("")) {
                Uri uri = Uri.parse(treeUri);
                // Outside an incoming binder call, Binder.getCallingPid and getCallingUid return
                // this process's own ids, so this checks the app's own grant.
                int check = getActivity().checkUriPermission(uri, Binder.getCallingPid(), Binder.getCallingUid(), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (check == PackageManager.PERMISSION_GRANTED) {
                    havePermission = true;
                }
            }
            if (havePermission) {
                showLoading();

            }else {

                permissionLayout.setVisibility(View.VISIBLE);
                swipeRefresh.setVisibility(View.GONE);
            }
        }else if (source == 1){
            if (!folderUri.equals("")) {
                // A stored folder without "w4b" in its URI is treated as lacking permission, even
                // if a grant exists.
                if (folderUri.contains("w4b")){
                    Uri uri = Uri.parse(folderUri);
                    int check = getActivity().checkUriPermission(uri, Binder.getCallingPid(), Binder.getCallingUid(), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (check == PackageManager.PERMISSION_GRANTED) {
                        havePermission = true;
                    }
                }
            }
            if (havePermission) {
                showLoading();

            }else {

                permissionLayout.setVisibility(View.VISIBLE);
                swipeRefresh.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The callback held in videosReloader; it is implemented outside this class.
     */
    public interface ReloadVideos {
        void reload();
    }
    /**
     * The callback held in savedReloader; it is called after saves and folder grants so the saved
     * list can reload.
     */
    public interface ReloadSaved {
        public void reload();
    }

}
