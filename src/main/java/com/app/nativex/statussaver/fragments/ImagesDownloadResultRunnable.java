/*
 * Reports how an image download batch went. With nothing selected it asks the user to select
 * images. Otherwise it shows the count and has the hosting WhatsappActivity leave selection mode
 * with that same message.
 */
package com.app.nativex.statussaver.fragments;

import android.widget.Toast;

import com.app.nativex.statussaver.WhatsappActivity;

import java.util.ArrayList;

class ImagesDownloadResultRunnable implements Runnable {
              /**
               * Both public fields must be assigned before run, which reads them without null
               * checks.
               */
              public ArrayList selectedVideos;
            public WhatsappRecentVideosFragmentNew fragment;

              @Override
              public void run() {
                  if (selectedVideos.size() < 1) {
                      Toast.makeText(fragment.getActivity(), "Select images to download", Toast.LENGTH_SHORT).show();
                  } else {
                      Toast.makeText(fragment.getActivity(), " " + selectedVideos.size() + " images downloaded", Toast.LENGTH_SHORT).show();
                      ((WhatsappActivity) fragment.activityListener).finishSelection(
                              " " + selectedVideos.size() + " images downloaded", fragment);
                  }
              }
          }
