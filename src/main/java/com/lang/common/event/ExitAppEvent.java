package com.lang.common.event;

/** Posted when the app can't go on (the location permission was refused); the main screen exits. */
public class ExitAppEvent {
}
