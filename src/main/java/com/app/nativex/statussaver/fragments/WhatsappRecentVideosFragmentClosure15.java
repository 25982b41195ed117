/*
 * A stateless Runnable whose run body is empty, so running it changes nothing.
 */
package com.app.nativex.statussaver.fragments;

class WhatsappRecentVideosFragmentClosure15 implements Runnable {
    @Override
    public void run() {
    }
}
