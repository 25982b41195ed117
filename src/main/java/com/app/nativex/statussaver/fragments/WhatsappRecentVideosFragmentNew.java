/*
 * Lists the files of a storage-access-framework folder the user picks, and lets the user select,
 * share, delete and save them. refreshState reads the current source (0 or 1) and its stored tree
 * URI from preferences. It then either shows the permission panel or calls showStatusList, which
 * starts RecentVideosLoader on a new thread. loadStatuses turns the folder's children into
 * UriFileModel entries. onCreateView installs selection, refresh and action closures on
 * WhatsappActivity plus a static reload hook, and videoModels is the list they all act on.
 */
package com.app.nativex.statussaver.fragments;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.nativex.statussaver.MyApp;
import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.WhatsappActivity;
import com.app.nativex.statussaver.models.UriFileModel;
import com.app.nativex.statussaver.models.VideoModel;
import com.app.nativex.statussaver.views.CustomRecyclerView;

import java.util.ArrayList;

import adapters.SavedAdapter;
import callbacks.PermissionResultCallback;
import callbacks.ActivityCallback;
import callbacks.PermissionCallback;
import listeners.RecyclerItemClickListener;
import utils.Constants;
import utils.FileSaver;
import utils.MediaShareHelper;
import utils.PermissionChecker;
import utils.PreferenceHelper;
import utils.StatusHelper;

public class WhatsappRecentVideosFragmentNew extends Fragment implements PermissionCallback {
    public static final int emptyIndex = 0;
    public SwipeRefreshLayout swipeRefresh;
    public Animation fadeOutAnimation;
    /**
     * Items behind the list: share, select-all, delete, download and toggleSelection all walk it,
     * and deleteFiles removes entries as files go. This class never assigns it, so it must be
     * filled before any selection callback runs.
     */
    public ArrayList<VideoModel> videoModels;
    public CustomRecyclerView recyclerView;
    public SavedAdapter adapter;
    public TextView noResultText;
   /**
    * Taps toggle items only while this is true. A long press sets it, and the host's
    * videosSelection callback sets or clears it.
    */
   public boolean multiselectMode = false;
    public ActivityResultLauncher<Intent> folderPickerLauncher;
    public ArrayList<UriFileModel> uriFileModels;
    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the fragment.
     */
    public final Handler handler = new Handler();


      public TextView allowTextView;

    public LinearLayout progressLayout;
     /**
      * Launched by requestStoragePermission with Constants.STORAGE_PERMISSIONS;
      * PermissionResultCallback gets the result along with this fragment.
      */
     public final ActivityResultLauncher<String[]> permissionLauncher;
    public RelativeLayout permissionLayout;
    public LinearLayout notificationsLayout;
     public TextView messageText;

    /**
     * The launchers are registered here because registerForActivityResult has to run before the
     * fragment reaches the created state.
     */
    public WhatsappRecentVideosFragmentNew() {

        // Reload when the launched screen comes back cancelled
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // RESULT_OK and any other code leave the screen as it is.
                    if (result.getResultCode() == Activity.RESULT_CANCELED) {
                        permissionLayout.setVisibility(View.GONE);
                        swipeRefresh.setVisibility(View.VISIBLE);
                        refreshState();
                    }
                });

        // Open Folder Launcher
        folderPickerLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            // Any other result, such as backing out of the picker, changes neither
                            // preferences nor views.
                            if (result.getResultCode() == Activity.RESULT_OK) {

                                Intent data = result.getData();

                                Uri uri = data.getData();

                                String uriString = uri.toString();

                                // Only a tree whose URI string ends in .Statuses is kept. Any
                                // other folder stores nothing and opens the invalid-path dialog
                                // instead.
                                if (uriString.endsWith(".Statuses")){

                                    Log.e("onActivityResult: ", uri+"");

                                    try {
                                        // Persisting the grant keeps access across restarts, so
                                        // the checkUriPermission test in refreshState still passes
                                        // on a later launch. A failure here is only logged, and
                                        // the URI is stored anyway.
                                        final ContentResolver resolver = requireActivity().getContentResolver();
                                        resolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                   // The URI is filed under the key for the current source: 0 goes
                                   // to watreeuri and 1 to wabfolder, the same keys refreshState
                                   // and loadStatuses read. Any other source value stores nothing.
                                   switch (PreferenceHelper.getInstance(MyApp.instance).prefs.getInt("currentstatussource", 0)){
                                        case 0:
                                            PreferenceHelper.getInstance(MyApp.instance).prefs.edit().putString("watreeuri", uri.toString()).apply();
                                            break;
                                        case 1:
                                            PreferenceHelper.getInstance(MyApp.instance).prefs.edit().putString("wabfolder", uri.toString()).apply();
                                            break;
                                    }

                                    refreshState();
                                    // Also reloads the images fragment through its static
                                    // imagesReloader, which must already be assigned for this call
                                    // to work.
                                    WhatsappRecentVideosFragment.imagesReloader.reload();
                                }
                                else {

                                    // Inside this lambda, this is the fragment itself, which the
                                    // try-again listener gets along with the dialog. The close
                                    // icon only dismisses the dialog.
                                    Dialog dialog = new Dialog(getActivity(), R.style.AppThemeDialogWide);
                                    dialog.setContentView(R.layout.dialog_invalid_path);

                                    ImageView close = dialog.findViewById(R.id.iv_close_dialog);
                                    TextView tryAgain = dialog.findViewById(R.id.btn_try_again);

                                    close.setOnClickListener(new VideoSourceDialogDismissClickListener(dialog));
                                    tryAgain.setOnClickListener(new VideoSourceChoiceClickListener(this, dialog));

                                    dialog.show();

                                }
                            }
                        });

        permissionLauncher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                        new PermissionResultCallback(this));


        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new RecentVideosNewPermissionResultHandler(this));

    }


    @Override
    public void requestMediaPermission() {
        requestStoragePermission();
    }

    public interface ReloadImages
        {
        }

    public interface ReloadSaved {

    }

    /**
     * Fails at attach with a ClassCastException naming the context when the host is not a
     * WhatsappActivity, since the selection code casts activityListener to that type throughout.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);


        try {

            activityListener = (WhatsappActivity)context;
        }

        catch (ClassCastException e)
        {
            throw new ClassCastException(context.toString()+" must implement FragmentToActivity");
        }
    }

    /**
     * Assigned in onAttach; toggleSelection does nothing while it is null.
     */
    public ActivityCallback activityListener;

    /**
     * Binds the views and sets the first list-or-permission state. It then installs closures over
     * this instance on WhatsappActivity and on WhatsappRecentImagesFragment.videosReloader. Each
     * call replaces the earlier closures with ones tied to the new views.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.fragment_whatsapp_image, container, false);

        swipeRefresh = view.findViewById(R.id.swiperefresh);
        noResultText = view.findViewById(R.id.tv_NoResult);
        recyclerView = view.findViewById(R.id.rv_fileList);
        progressLayout = view.findViewById(R.id.ll_progress);

        notificationsLayout = view.findViewById(R.id.ll_notifications_images);
        messageText = view.findViewById(R.id.tv_message);

        permissionLayout = view.findViewById(R.id.ll_permission_needed);
        allowTextView = view.findViewById(R.id.tv_allow);


            getActivity();


        notificationsLayout.setOnClickListener(new AnimatedRefreshClickListener(this));
        new ArrayList<>();

        // Runs only after the views above are bound, since refreshState toggles permissionLayout
        // and swipeRefresh and showStatusList uses progressLayout.
        refreshState();

        swipeRefresh.setOnRefreshListener(new RecentVideosRefreshListener(this));
         fadeOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
        AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);

        // Static hook that lets the images fragment reload this list; the closure keeps a
        // reference to this fragment.
        WhatsappRecentImagesFragment.videosReloader = new WhatsappRecentImagesFragment.ReloadVideos() {
            @Override
            public void reload() {
                refreshState();
            }
        };

            ((WhatsappActivity) getActivity()).videosSelection = new WhatsappActivity.MultiselectListener() {
                @Override
                public void onMultiselectChanged(boolean enabled) {
                    // Any mode change resets every item's mode flag and clears its selection, so
                    // no stale checks survive entering or leaving multiselect.
                    multiselectMode = enabled;
                    for (VideoModel v : videoModels) {
                        v.setMultiselectMode(multiselectMode);
                        v.setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                }
            };

            ((WhatsappActivity) getActivity()).videosRefresher = new WhatsappActivity.RefreshListener() {
                @Override
                public void refresh() {

                    refreshState();

                }
            };
            ((WhatsappActivity) getActivity()).videosActions = new WhatsappActivity.SelectionActions() {
                @Override
                public void onShare() {

                    /* for sharing */
                    ArrayList<VideoModel> selectedVideos = new ArrayList<>();

                    // Collects the checked items in list order. With none checked, a toast is
                    // shown and nothing is shared; a share failure is only logged.
                    for (VideoModel v : videoModels)
                        if (v.isSelected()) selectedVideos.add(v);


                    if (selectedVideos.size() < 1)

                    {
                        Toast.makeText(getActivity(), "Select videos to share", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    try {
                        MediaShareHelper.shareFiles(selectedVideos, getActivity());
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }






                @Override
                public void onSelectAll() {
                    ArrayList<VideoModel> selectedVideos = new ArrayList<>();


                    for (VideoModel v : videoModels)
                        if (v.isSelected()) selectedVideos.add(v);


                    // A partial selection is cleared first, so the toggle below turns every item
                    // on. An empty or full selection is toggled as is. With 5 items and 2 checked,
                    // the 2 are cleared and then all 5 turn on, giving "5 selected". With all 5
                    // checked, every item turns off and the bar reads "0 selected".
                    if (selectedVideos.size() > 0 && selectedVideos.size() < videoModels.size()) {
                        for (VideoModel v : selectedVideos
                                ) v.setSelected(false);


                    }

                    // Counted during the toggle so the bar text matches the new state.
                    int selectedCount = 0;

                    for (VideoModel v : videoModels
                            ) {
                        v.toggle();
                        if (v.isSelected()) selectedCount++;
                    }

                    adapter.notifyDataSetChanged();
                    ((WhatsappActivity) activityListener).updateSelectionBar(true, selectedCount + " selected",
                            WhatsappRecentVideosFragmentNew.this);


                }




                @Override
                public void onDelete() {

                    ArrayList<VideoModel> selectedVideos = new ArrayList<>();

                    for (VideoModel v : videoModels) if (v.isSelected()) selectedVideos.add(v);

                    adapter.notifyDataSetChanged();

                    if (selectedVideos.size() < 1) {
                        Toast.makeText(getActivity(), "Select videos to delete", Toast.LENGTH_SHORT).show();
                        return;

                    }


                    // deleteFiles returns how many files were actually removed. One success is
                    // enough for the success toast and for ending selection, even if other files
                    // remain.
                    int deleteCount = deleteFiles(selectedVideos);

                    if (deleteCount > 0) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.successfully_deleted), Toast.LENGTH_SHORT).show();

                        ((WhatsappActivity) activityListener).updateSelectionBar(true, "",
                                WhatsappRecentVideosFragmentNew.this);
                        ((WhatsappActivity) activityListener).finishSelection(
                                getResources().getString(R.string.successfully_deleted), WhatsappRecentVideosFragmentNew.this);
                    } else
                        Toast.makeText(getActivity(), "Cannot delete status videos. Try again later", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onDownload() {
                    ArrayList<VideoModel> selectedVideos = new ArrayList<>();
                    // When PermissionChecker reports a missing permission below Android R, the
                    // method requests it and returns without saving. On R and later it does the
                    // same unless the launch throws; then the exception is logged and saving goes
                    // ahead. After granting, the user has to start the download again.
                    if (PermissionChecker.isPermissionRequired()) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {

                            requestStoragePermission();
                            return;

                        }

                        else  {

                            try {

                                requestStoragePermission();
                                return;
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                    try {
                        for (VideoModel v : videoModels)
                            if (v.isSelected()) {

                                selectedVideos.add(v);

                                StatusHelper.prepare();

                                String path = v.getStr_path();

                                String fileName = path.substring(path.lastIndexOf("/") + 1);
                                try {
                                    // The stored path is treated as a URI string here and in
                                    // deleteFiles. If one file fails, a toast is shown and the
                                    // loop goes on with the next.
                                    Uri uri = Uri.parse(path);
                                    FileSaver.save(getActivity(), uri);


                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                                }
                            }

                        // ends with a NullPointerException, handled by the reload below
                        throw null;

                    } catch (Exception e) {
                        e.printStackTrace();

                        refreshState();

                    }
                }
            };

            // A tap toggles an item only in multiselect mode. A long press first enters
            // multiselect, setting every item's mode flag, and then toggles the pressed item.
            RecyclerItemClickListener listener = new RecyclerItemClickListener(getActivity(), recyclerView,
                    new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int index) {

                            if (multiselectMode) toggleSelection(WhatsappRecentVideosFragmentNew.this, index);


                        }

                        @Override
                        public void onLongItemClick(View view, int index) {

                            if (!multiselectMode) {
                                multiselectMode = true;

                                for (VideoModel v : videoModels) v.setMultiselectMode(multiselectMode);
                            }

                            toggleSelection(WhatsappRecentVideosFragmentNew.this, index);

                        }
                    });
            recyclerView.addOnItemTouchListener(listener);

        allowTextView.setOnClickListener(new ActionClickListener(this, 1));

        return view;
    }








    /**
     * Shows the progress indicator and list area, hides the permission panel, then loads on a new
     * thread so listing the folder stays off the main thread. Each call starts its own thread.
     */
    public void showStatusList()
    {
        progressLayout.setVisibility(View.VISIBLE);
        permissionLayout.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.VISIBLE);

        Thread thread = new Thread(new RecentVideosLoader(this));
        thread.start();
    }


    public void requestStoragePermission() {

        permissionLauncher.launch(Constants.STORAGE_PERMISSIONS, null);
    }

    /**
     * Deletes each selected item through a DocumentFile built from its stored URI and returns how
     * many were deleted. The index is looked up fresh on every pass, so removing by index stays
     * correct after earlier removals shift the list. A missing file, a false result or an
     * exception keeps the model in the list.
     */
    private int deleteFiles(ArrayList<VideoModel> selectedVideos) {
        int deleteCount = 0;

        for (VideoModel v : selectedVideos) {
            int index = videoModels.indexOf(v);

            DocumentFile documentFile = DocumentFile.fromSingleUri(getActivity(), Uri.parse(v.getStr_path()));

            if (documentFile.exists()) {
                try {
                    boolean deleted = documentFile.delete();
                    if (deleted) {
                        deleteCount++;
                        videoModels.remove(index);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return deleteCount;
    }





    /**
     * Static, so listener code can call it with the fragment. Positions at or past the list size
     * are ignored, as are null items or a null activityListener. After flipping the item it
     * recounts every checked item. For example, with 2 already checked and a third tapped, the bar
     * reads "3 selected", a total rather than a change.
     */
    public static void toggleSelection(WhatsappRecentVideosFragmentNew fragment, int position) {
        if (position < fragment.videoModels.size()) {
            VideoModel video = fragment.videoModels.get(position);
            ArrayList<VideoModel> selectedVideos = new ArrayList<>();

            if (video != null && fragment.activityListener != null) {
                video.toggle();

                for (VideoModel v : fragment.videoModels) if (v.isSelected()) selectedVideos.add(v);

                ((WhatsappActivity) fragment.activityListener).updateSelectionBar(true, selectedVideos.size() + " selected", fragment);




                fragment.adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Returns null rather than an empty list in these cases: no stored URI, a source value other
     * than 0 or 1, or a folder that is missing, is not a directory, or lacks read or write access.
     * Callers must handle null. Otherwise it adds one UriFileModel per child in listing order,
     * with no filtering. It also sets showappopenad back to true after openStatusFolderPicker
     * cleared it.
     */
    public final ArrayList<UriFileModel> loadStatuses() {
        ArrayList<UriFileModel> statuses = new ArrayList<>();

        String path = "";

        switch (PreferenceHelper.getInstance(MyApp.instance).prefs.getInt("currentstatussource", 0)){
            case 0:
                path = PreferenceHelper.getInstance(MyApp.instance).prefs.getString("watreeuri", "");
                break;
            case 1:
                path = PreferenceHelper.getInstance(MyApp.instance).prefs.getString("wabfolder", "");
                break;
        }

        if (path.equals("")){
            return null;
        }

        DocumentFile statusFolder = DocumentFile.fromTreeUri(requireActivity().getApplicationContext(), Uri.parse(path));

        if (!(statusFolder.exists() && statusFolder.isDirectory() && statusFolder.canRead() && statusFolder.canWrite())) return null;


        DocumentFile[] files = statusFolder.listFiles();

        for (int i = 0; i < files.length; i++){
            DocumentFile file = files[i];
            statuses.add(new UriFileModel(file, file.getUri(), file.getName()));
        }

        PreferenceHelper.getInstance(MyApp.instance).setBoolean("showappopenad", true);


        return statuses;

    }



    /**
     * For source 0, the watreeuri string must be non-empty and hold a read grant. For source 1,
     * the wabfolder string must also contain w4b. A match starts showStatusList and returns. A
     * miss shows the permission panel in place of the list. Any other source value returns and
     * leaves the views as they are.
     */
    public final void refreshState() {
        String uriString = PreferenceHelper.getInstance(MyApp.instance).prefs.getString("watreeuri", "");
        String businessFolder = PreferenceHelper.getInstance(MyApp.instance).prefs.getString("wabfolder", "");


        switch (PreferenceHelper.getInstance(MyApp.instance).prefs.getInt("currentstatussource", 0)){
            case 0:
                if (!uriString.equals("")){
                    Uri uri = Uri.parse(uriString);
                    // Outside a binder transaction, the calling pid and uid are this process's
                    // own, so this checks whether the app itself holds the read grant.
                    boolean hasPermissions = getActivity().checkUriPermission(uri, Binder.getCallingPid(), Binder.getCallingUid(), Intent.FLAG_GRANT_READ_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED;
                    if (hasPermissions){
                        showStatusList();
                        return;
                    }
                }
                break;
            case 1:
                if (!businessFolder.equals("") && businessFolder.contains("w4b")
                        && getActivity().checkUriPermission(Uri.parse(businessFolder), Binder.getCallingPid(), Binder.getCallingUid(), Intent.FLAG_GRANT_READ_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED){
                    showStatusList();
                    return;
                }
                break;
            default:
                return;
        }


        permissionLayout.setVisibility(View.VISIBLE);
        swipeRefresh.setVisibility(View.GONE);
    }




    /**
     * Clears showappopenad, then checks that the matching app is installed: the business package
     * when folderName equals Constants.getBusinessStatusPath(), the standard one otherwise. If it
     * is missing, only a toast is shown. The picker starts with read, write, prefix and
     * persistable grant flags, which the result handler then persists.
     */
    public final void openStatusFolderPicker(String folderName) {

        PreferenceHelper.getInstance(MyApp.instance).setBoolean("showappopenad", false);


        if (StatusHelper.isAppInstalled(getActivity(), folderName.equals(Constants.getBusinessStatusPath()) ? "com.whatsapp.w4b" : "com.whatsapp")) {
            StorageManager storageManager = (StorageManager) getActivity().getSystemService(Context.STORAGE_SERVICE);

            Intent intent;
            String initialUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                StorageVolume volume = storageManager.getPrimaryStorageVolume();
                intent = volume.createOpenDocumentTreeIntent();

                initialUri = ((Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString();
                 initialUri = initialUri.replace("/root/", "/document/") + "%3A" + folderName;
            } else {
                intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                initialUri = "content://com.android.externalstorage.documents/document/primary%3A" + folderName;
            }

            intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(initialUri));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

            this.folderPickerLauncher.launch(intent, null);

        } else Toast.makeText(getActivity(), "Please install WhatsApp For Download Status!", Toast.LENGTH_SHORT).show();
    }


}
