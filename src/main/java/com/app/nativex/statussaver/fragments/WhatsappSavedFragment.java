/*
 * Lists media from a fixed saved-media document tree, with multi-select, share, select-all and
 * delete. On view creation it checks read access to that tree. If a URI permission is required and
 * missing, it shows a permission panel; otherwise it starts a background load through
 * refreshFiles. The tree-picker result persists access and reloads the same way. The fragment also
 * installs reload hooks in static fields of the adapter and the recent images and videos
 * fragments, and hands multiselect and selection-action listeners to the host activity. Those
 * listeners all read and change the shared videos list and each item's selection flag.
 */
package com.app.nativex.statussaver.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.WhatsappActivity;
import com.app.nativex.statussaver.models.UriFileModel;
import com.app.nativex.statussaver.models.VideoModel;
import com.app.nativex.statussaver.views.CustomRecyclerViewSaved;

import java.util.ArrayList;
import java.util.Objects;

import adapters.SavedAdapter;
import callbacks.ActivityCallback;
import listeners.RecyclerItemClickListener;
import utils.MediaShareHelper;
import utils.PermissionChecker;

public class WhatsappSavedFragment extends Fragment {
    /**
     * Flag passed to every SavedMediaLoader started by refreshFiles.
     */
    public static final int INITIAL_FLAG = 0;
    /**
     * Set in onAttach; each selection path casts it back to WhatsappActivity to update the
     * selection bar.
     */
    public ActivityCallback host;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Shared by tap handling, select-all, share and delete; delete removes entries from it by
     * index.
     */
    public ArrayList<VideoModel> videos;
    public CustomRecyclerViewSaved recyclerView;
    public LinearLayout notificationsLayout;
    public RelativeLayout permissionLayout;
    public TextView allowButton;
    public TextView noResultText;
    public SavedAdapter adapter;

    public Animation fadeOutAnimation;
    public ArrayList<UriFileModel> savedFiles;
    /**
     * While false, plain taps do nothing; a long press turns it on, and the activity's multiselect
     * listener can set it either way.
     */
    public boolean multiselectMode = false;

    public final Handler handler = new Handler();
    /**
     * Activity-result launchers must be registered before the fragment is created, which is why
     * this happens in a field initializer rather than in a click handler.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new SavedPermissionResultHandler(this));
    public ActivityResultLauncher<Intent> treeLauncher;

    public WhatsappSavedFragment() {
        // Registered in the constructor for the same reason; the result is the tree the user
        // picked in the system document picker.
        treeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Any other result code, such as a cancel, leaves the permission panel as it is.
                if(result.getResultCode() == Activity.RESULT_OK){
                    // The returned intent's data is the chosen tree URI; a RESULT_OK without data
                    // would throw here.
                    Uri uri = result.getData().getData();
                    uri.toString();

                    try {
                        // Both read and write are taken so the access survives restarts;
                        // loadSavedFiles returns null unless the tree is also writable.
                        final int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                        requireActivity().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                    } catch (Exception pe) {
                        // A failure to persist is only logged, and the panel is hidden and a
                        // reload started anyway.
                        pe.printStackTrace();
                    }

                    permissionLayout.setVisibility(View.GONE);
                    swipeRefresh.setVisibility(View.VISIBLE);
                    refreshFiles();

                }

            }
        });
    }

    /**
     * Static helper; positions at or past the list size, a null item or a missing host make it a
     * no-op. After flipping one item, it recounts every selected item, so with two selected the
     * bar reads "2 selected".
     */
    public static void toggleSelection(WhatsappSavedFragment fragment,int pos) {
        if(pos < fragment.videos.size()){
            VideoModel model = fragment.videos.get(pos);
            ArrayList<VideoModel> modelsSelected = new ArrayList<>();
            if (model != null && fragment.host != null) {
                model.toggle();
                for (VideoModel md :
                        fragment.videos) {
                    if(md.isSelected()){
                        modelsSelected.add(md);
                    }
                }


                ((WhatsappActivity) fragment.host).updateSelectionBar(true,String.valueOf(modelsSelected.size()+" selected"),fragment);
                // Full redraw so every item's selection state is shown again.
                fragment.adapter.notifyDataSetChanged();
            }
        }

    }



    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // Any host that is not a WhatsappActivity is rejected here with a rethrown
            // ClassCastException.
            host = (WhatsappActivity) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement FragmentToActivity");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        View view = inflater.inflate(R.layout.fragment_whatsapp_saved, container, false);
        swipeRefresh = view.findViewById(R.id.swiperefresh);
        noResultText = view.findViewById(R.id.tv_NoResult);
        recyclerView = view.findViewById(R.id.rv_fileList);
        recyclerView.setEmptyView(view.findViewById(R.id.ll_no_content));


        notificationsLayout = view.findViewById(R.id.ll_notifications_images);
        permissionLayout = view.findViewById(R.id.ll_permission_needed);
        allowButton = view.findViewById(R.id.tv_allow);

        getActivity();
        // Tapping the notifications bar is handled by SourceSwitchClickListener with kind 1.
        notificationsLayout.setOnClickListener(new SourceSwitchClickListener(this, 1));

        new ArrayList<>();

        // Same hard-coded tree URI that loadSavedFiles reads; the two strings must stay identical.
        Uri treeUri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FstatusSaverAM%2FWA_MEDIA");


        // Checks only read access, for the calling process and user, which here is this app
        // itself.
        int uriPermission = getActivity().checkUriPermission(treeUri, Binder.getCallingPid(), Binder.getCallingUid(),
                Intent.FLAG_GRANT_READ_URI_PERMISSION);


        // The panel appears only when the platform check says URI permission is needed and it is
        // not held; in every other case files load at once.
        if (PermissionChecker.requiresUriPermission() && uriPermission != PackageManager.PERMISSION_GRANTED) {

            permissionLayout.setVisibility(View.VISIBLE);
            swipeRefresh.setVisibility(View.GONE);



        } else {

            permissionLayout.setVisibility(View.GONE);
            swipeRefresh.setVisibility(View.VISIBLE);
            refreshFiles();
        }


        // Pull-to-refresh is handled by SavedFragmentListener.
        swipeRefresh.setOnRefreshListener(new SavedFragmentListener(this));
        // Kept in a field for later use; the fade-in animation loaded next stays local and is not
        // applied here.
        fadeOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
        // Adds the listener straight to the view's touch-listener list instead of through
        // addOnItemTouchListener.
        recyclerView.mOnItemTouchListeners.add( new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, int position) {
                        if(multiselectMode){
                            toggleSelection(WhatsappSavedFragment.this,position);
                        }

                    }

                    @Override
                    public void onLongItemClick(View view, int position) {


                        // The first long press switches every item into multiselect mode, then
                        // selects the pressed item; later long presses only toggle.
                        if(!multiselectMode){
                            multiselectMode =true;
                            for (VideoModel vm:
                                    videos) {
                                vm.setMultiselectMode(multiselectMode);
                            }


                        }
                        toggleSelection(WhatsappSavedFragment.this,position);


                    }
                })
        );
        // Static hook, overwritten each time a view is created, that the adapter can call to
        // reload this fragment's list.
        SavedAdapter.reloadListener = new SavedAdapter.ReloadListener(){
            @Override
            public void reload() {
                permissionLayout.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.VISIBLE);
                refreshFiles();
            }
        };

        // Lets the recent-images fragment trigger a reload of the saved list through a static
        // field.
        WhatsappRecentImagesFragment.savedReloader = new WhatsappRecentImagesFragment.ReloadSaved(){
            @Override
            public void reload() {
                permissionLayout.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.VISIBLE);
                refreshFiles();
            }
        };
        // Same hook for the recent-videos fragment.
        WhatsappRecentVideosFragment.savedReloader= new WhatsappRecentVideosFragment.ReloadSaved(){
            @Override
            public void reload() {

                permissionLayout.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.VISIBLE);
                refreshFiles();
            }
        };

        ((WhatsappActivity)getActivity()).savedSelection = new WhatsappActivity.MultiselectListener(){
            @Override
            public void onMultiselectChanged(boolean multiselectVal) {
                // Any change, on or off, clears every item's selection as well as setting the
                // mode.
                multiselectMode = multiselectVal;
                for (VideoModel vm:
                        videos) {
                    vm.setMultiselectMode(multiselectMode);
                    vm.setSelected(false);
                }
                adapter.notifyDataSetChanged();
            }
        };

        ((WhatsappActivity)getActivity()).savedActions = new WhatsappActivity.SelectionActions(){
            @Override
            public void onShare() {
               // Collects selected items in list order before sharing.
               ArrayList<VideoModel> shareModels = new ArrayList<>();

                for (VideoModel vm:
                     videos) {
                    if(vm.isSelected()){
                        shareModels.add(vm);
                    }
                }

                // With nothing selected the user only gets a toast; share failures are logged, not
                // shown.
                if(shareModels.size()<1){
                    Toast.makeText(getActivity(),"Select images/videos to share",Toast.LENGTH_SHORT).show();
                } else {
                    try{
                        MediaShareHelper.shareFiles(shareModels,getActivity());
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }



            }
            @Override
            public void onSelectAll() {
                // The selection is snapshot first so the partial-selection check below can compare
                // its size with the whole list.
                ArrayList<VideoModel> selectedModels = new ArrayList<>();
                int selectedCount = 0;
                for (VideoModel vm:
                        videos) {
                    if(vm.isSelected()){
                        selectedModels.add(vm);
                    }
                }

                // With a partial selection, clear it first so the toggle below selects everything
                if(selectedModels.size()>0 && selectedModels.size()< videos.size()){
                    for(VideoModel vm:selectedModels){
                        vm.setSelected(false);
                    }
                }

                // Toggling every item after the clear step gives these outcomes: with 5 items and
                // 2 selected, both are cleared and all 5 become selected. With none selected, all
                // 5 become selected. With all 5 selected, all 5 are deselected and the bar reads
                // "0 selected".
                for (VideoModel vm:
                        videos) {
                    vm.toggle();
                }
                for (VideoModel vm:
                        videos) {
                    if (vm.isSelected()) {
                        selectedCount++;
                    }
                }

                adapter.notifyDataSetChanged();
                ((WhatsappActivity) host).updateSelectionBar(true,selectedCount +" selected", WhatsappSavedFragment.this);


            }

            @Override
            public void onDelete() {
                // Selected items are gathered first so that removing from videos does not change
                // the list being looped over.
                ArrayList<VideoModel> selectedModels = new ArrayList<>();

                for (VideoModel vm:
                        videos) {
                    if(vm.isSelected()){
                        selectedModels.add(vm);
                    }
                }

                adapter.notifyDataSetChanged();
                int count = 0;
                FragmentActivity activity = getActivity();
                Objects.requireNonNull(WhatsappSavedFragment.this);
                for (VideoModel vm:
                        selectedModels) {
                    // The index is looked up per item just before removal, because each earlier
                    // removal shifts later positions down; for example, after index 1 goes, the
                    // item at 3 is at 2.
                    int indexOfDeletedStatus = videos.indexOf(vm);
                    // The stored path is treated as a single-document content URI string.
                    DocumentFile fileDeleted = DocumentFile.fromSingleUri(activity,Uri.parse(vm.getStr_path()));
                    if (fileDeleted.exists()) {
                        try {
                            // Only a successful delete counts and removes the item; a failed one
                            // stays in the list and stays selected.
                            if (fileDeleted.delete()) {
                                count++;
                                videos.remove(indexOfDeletedStatus);
                            }


                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }

                }
                Context context = getActivity();
                // When at least one file was deleted, the bar text is cleared and selection mode
                // is ended through the host; otherwise only the toast is shown.
                if (count > 0){
                    Toast.makeText(context, getResources().getString(R.string.successfully_deleted), Toast.LENGTH_SHORT).show();
                    ((WhatsappActivity) host).updateSelectionBar(true,"",WhatsappSavedFragment.this);
                    ((WhatsappActivity) host).finishSelection(getResources().getString(R.string.successfully_deleted),WhatsappSavedFragment.this);
                }else{
                    Toast.makeText(context, "Select videos to delete", Toast.LENGTH_SHORT).show();
                }

            }


        };

        
        // The allow button is handled by FragmentActionClickListener with kind 1.
        allowButton.setOnClickListener(new FragmentActionClickListener(this, 1));

        return view;                        
    }

    /**
     * Callable from the UI thread; each call starts its own thread running SavedMediaLoader with
     * INITIAL_FLAG.
     */
    public void refreshFiles() {
        
        permissionLayout.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.VISIBLE);
        Thread thread = new Thread(new SavedMediaLoader(this,INITIAL_FLAG));
        thread.start();
        
    }

    /**
     * Runs on the loader's thread; requireActivity throws if the fragment is detached. Returns
     * null when the tree is missing, is not a directory, or is not both readable and writable, and
     * returns an empty list for an empty folder.
     */
    public final ArrayList<UriFileModel> loadSavedFiles() {
        ArrayList<UriFileModel> uriFileModels = new ArrayList<>();
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FstatusSaverAM%2FWA_MEDIA");
        DocumentFile root = DocumentFile.fromTreeUri(requireActivity().getApplicationContext(),uri);
        if (root.exists() && root.isDirectory() && root.canRead() && root.canWrite()) {
            DocumentFile[] results = root.listFiles();
            for (int i = 0; i < results.length; i++) {
                DocumentFile result = results[i];
                // Every direct child, file or folder, becomes one model with its document, URI and
                // display name; subfolders are not searched.
                uriFileModels.add(new UriFileModel(result,result.getUri(),result.getName()));
            }
        } else {
            return null;
        }

        return uriFileModels;    
    }

}
