/*
 * Runnable with an empty run body; calling it changes no state.
 */
package com.app.nativex.statussaver.fragments;

class WhatsappRecentVideosFragmentNewClosure13 implements Runnable {
          @Override
          public void run() {
          }
      }
