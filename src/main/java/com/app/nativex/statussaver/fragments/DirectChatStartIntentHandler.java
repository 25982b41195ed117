/*
 * Click handler that launches its stored intent from the direct-chat fragment under request code
 * 17, letting the fragment tell that returned result apart from others.
 */
package com.app.nativex.statussaver.fragments;

import android.content.Intent;
import android.view.View;

public final class DirectChatStartIntentHandler implements View.OnClickListener {

    public final DirectChatFragment fragment;
    public final Intent intent;

    public DirectChatStartIntentHandler(DirectChatFragment fragment, Intent intent) {
        this.fragment=fragment;
        this.intent=intent;
    }

    @Override
    public final void onClick(View v) {
        fragment.startActivityForResult(this.intent, 17);
    }
}
