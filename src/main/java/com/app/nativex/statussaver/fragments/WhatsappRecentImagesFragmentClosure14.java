/*
 * Runnable whose run method does nothing when posted or called.
 */
package com.app.nativex.statussaver.fragments;

class WhatsappRecentImagesFragmentClosure14 implements Runnable {

    @Override
    public void run() {
    }

}
