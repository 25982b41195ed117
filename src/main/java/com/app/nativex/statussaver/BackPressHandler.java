package com.app.nativex.statussaver;

// Called before a screen closes on Back; the screens finish themselves
public class BackPressHandler {
    public static void handle() {
    }
}
