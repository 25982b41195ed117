/*
 * Package-private Runnable with no fields and a single run method.
 */
package com.app.nativex.statussaver.fragments;

class WhatsappRecentVideosFragmentNewClosure5x1 implements Runnable {
            @Override
            public void run() {
                throw null;
            }
        }
