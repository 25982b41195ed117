/*
 * A package-private Runnable whose run method does nothing at all.
 */
package com.app.nativex.statussaver.fragments;

class WhatsappRecentVideosFragmentNewClosure12 implements Runnable {
      @Override
      public void run() {
          }
  }
