/*
 * Package-private Runnable with an empty constructor and a run method that does nothing.
 */
package com.app.nativex.statussaver.fragments;

class WhatsappRecentImagesFragmentClosure5x1 implements Runnable {
    WhatsappRecentImagesFragmentClosure5x1() {
    }

    @Override
    public void run() {
    }
}
