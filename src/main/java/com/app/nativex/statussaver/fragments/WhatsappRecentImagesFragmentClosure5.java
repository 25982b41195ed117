/*
 * Empty package-private class that declares no fields or methods.
 */
package com.app.nativex.statussaver.fragments;

class WhatsappRecentImagesFragmentClosure5 {}
