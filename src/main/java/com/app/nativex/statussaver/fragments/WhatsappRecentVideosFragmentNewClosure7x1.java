package com.app.nativex.statussaver.fragments;

import android.widget.Toast;

import com.app.nativex.statussaver.WhatsappActivity;

import java.util.ArrayList;

class WhatsappRecentVideosFragmentNewClosure7x1 implements Runnable {
              public ArrayList selectedVideos;
            public WhatsappRecentVideosFragmentNew$7 fragment;

              @Override
              public void run() {
                  if (selectedVideos.size() < 1) {
                      Toast.makeText(fragment.this$0.g(), "Select videos to download", Toast.LENGTH_SHORT).show();
                  } else {
                      Toast.makeText(fragment.this$0.g(), " " + selectedVideos.size() + " videos downloaded", Toast.LENGTH_SHORT).show();
                      ((WhatsappActivity) fragment.this$0.activityListener).showMessage(
                              " " + selectedVideos.size() + " videos downloaded", fragment.this$0);
                  }
              }
          }
