package com.app.nativex.statussaver.fragments;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.app.nativex.statussaver.R;

import h4.MetadataOutputHost;
import h4.v0_2;

import java.util.Map;
import java.util.Objects;

public final class ResultDispatcher implements ActivityResultCallback, f6.ResultHandler.ResultCallback {

    public final int kind;
    public final Object target;

    public ResultDispatcher(Object target, final int n) {
        this.kind = n;
        this.target = target;
    }

    @Override
    public void invoke(final Object o) {
        switch (this.kind) {
            case 1:
                ((MetadataOutputHost.MetadataOutputListener) o).a0(((v0_2) this.target).N);
                break;
            default:
                ((i4.b_2) o).d0();
        }
    }

    @Override
    public void onActivityResult(final Object o) {
        boolean allPermAllow = true;
        for(boolean rPermResult: ((Map<String,Boolean>) o).values()){
                if(!rPermResult){
                    allPermAllow = false;
                    break;
                }

        }


        WhatsappRecentVideosFragment.ReloadImages imagesReloader = WhatsappRecentVideosFragment.imagesReloader;

        final WhatsappRecentVideosFragment fragment = (WhatsappRecentVideosFragment) target;
        Objects.requireNonNull(fragment);
        if (allPermAllow) {
            fragment.adapter.setPermissionGranted(Boolean.TRUE);
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.permissiion_granted), Toast.LENGTH_LONG).show();
        } else {
            fragment.adapter.setPermissionGranted(Boolean.FALSE);

            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
        }

    }
}
