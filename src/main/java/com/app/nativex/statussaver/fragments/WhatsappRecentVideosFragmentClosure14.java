/*
 * A stateless Runnable whose run method does no work, so posting it has no effect.
 */
package com.app.nativex.statussaver.fragments;

class WhatsappRecentVideosFragmentClosure14 implements Runnable {
    @Override
    public void run() {
    }
}
