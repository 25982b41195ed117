/*
 * A package-private Runnable with no fields, so run depends on no instance state.
 */
package com.app.nativex.statussaver.fragments;

class WhatsappRecentVideosFragmentClosure5x1 implements Runnable {
    @Override
    public void run() {
        throw null;
    }
}
