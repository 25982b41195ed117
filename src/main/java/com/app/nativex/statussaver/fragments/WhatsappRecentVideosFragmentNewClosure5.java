/*
 * Empty package-private class declaring no fields, methods or interfaces.
 */
package com.app.nativex.statussaver.fragments;

class WhatsappRecentVideosFragmentNewClosure5 {
}
