/*
 * Runnable with an empty run method; running it has no effect.
 */
package com.app.nativex.statussaver.fragments;

class WhatsappRecentImagesFragmentClosure15 implements Runnable {

    @Override
    public void run() {
    }
}
