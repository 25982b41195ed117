/*
 * Binds each status to a grid cell: a Glide thumbnail, a play mark for video types and a checkbox
 * shown only in multiselect mode. A tap opens the bottom-sheet viewer on a copy of the list. The
 * listener field tells the tabs apart: when it is set, a tap first needs the folder permission,
 * asks for it through the listener and stops; when it is null, the viewer treats the items as
 * already downloaded. The permission flag starts from a URI permission check and is later changed
 * through setPermissionGranted.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.fragments.MediaSliderBottomsheetFragment;
import com.app.nativex.statussaver.models.VideoModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import callbacks.PermissionCallback;

// The status grid of every tab: picture, video mark, and the selection box in multiselect mode
public class SavedAdapter extends RecyclerView.Adapter<SavedAdapter.Holder> {
    /**
     * Static, so one listener is shared by every adapter instance.
     */
    public static ReloadListener reloadListener;
    public PermissionCallback listener;
    private final Context context;
    private final ArrayList<VideoModel> items;
    // Access to the save folder (WA_MEDIA), needed before a recent status is opened
    private Boolean permissionGranted;

    public SavedAdapter(Context context, ArrayList<VideoModel> items) {
        this.context = context;
        this.items = items;
        Uri saveTree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FstatusSaverAM%2FWA_MEDIA");
        // Outside an incoming binder call, getCallingPid and getCallingUid return this process's
        // own ids, so this checks the app's own read grant on the tree.
        this.permissionGranted = context.checkUriPermission(saveTree, Binder.getCallingPid(), Binder.getCallingUid(),
                Intent.FLAG_GRANT_READ_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Called with the answer to a permission request, so that later taps open the viewer without
     * asking again.
     */
    public void setPermissionGranted(Boolean granted) {
        this.permissionGranted = granted;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_status, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        VideoModel item = items.get(position);
        // The context must be a FragmentActivity, or the cast throws; Glide ties the load to that
        // activity's lifecycle.
        Glide.get(context).requestManagerRetriever.get((FragmentActivity) context).load(item.getStr_path()).dontTransform().into(holder.thumb);
        String mimeType = item.getMimeType();
        // A null MIME type hides the mark; any type containing "video", such as video/mp4, shows
        // it.
        holder.play.setVisibility(mimeType != null && mimeType.contains("video") ? View.VISIBLE : View.GONE);
        holder.selected.setVisibility(item.isMultiselectMode() ? View.VISIBLE : View.GONE);
        // Checked state is set on every bind, because recycled holders keep the state of the row
        // they showed before.
        holder.selected.setChecked(item.isSelected());
        holder.itemView.setOnClickListener(v -> {
            // In multiselect mode the tab's RecyclerItemClickListener toggles the selection
            if (item.isMultiselectMode()) {
                return;
            }
            // Boolean.TRUE.equals treats a null flag as not granted.
            if (listener != null && !Boolean.TRUE.equals(permissionGranted)) {
                listener.requestMediaPermission();
                return;
            }
            // The viewer on the tapped status; alreadyDownloaded only from the Saved tab (it sets no listener)
            // A copy: the viewer's Delete removes from its list without telling this adapter
            ArrayList<VideoModel> list = new ArrayList<>(items);
            // The position is the one from binding time, and it indexes the copied list.
            MediaSliderBottomsheetFragment viewer = new MediaSliderBottomsheetFragment(list, position, listener == null, (FragmentActivity) context);
            Bundle args = new Bundle();
            // The viewer gets the same list, position and downloaded flag again as arguments,
            // under these keys.
            args.putSerializable("media_list", list);
            args.putInt("mediaPosition", position);
            args.putBoolean("alreadyDownloaded", listener == null);
            viewer.setArguments(args);
            viewer.show(((FragmentActivity) context).getSupportFragmentManager(), "viewer");
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final ImageView play;
        final CheckBox selected;

        Holder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.iv_thumb);
            play = itemView.findViewById(R.id.iv_play);
            selected = itemView.findViewById(R.id.cb_selected);
        }
    }

    public interface ReloadListener {
        void reload();
    }
}
