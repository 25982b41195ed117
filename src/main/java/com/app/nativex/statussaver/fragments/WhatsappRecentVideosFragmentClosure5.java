/*
 * An empty package-private class with no fields, methods or declared constructor.
 */
package com.app.nativex.statussaver.fragments;

class WhatsappRecentVideosFragmentClosure5 {
}
