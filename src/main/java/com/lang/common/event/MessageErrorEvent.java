package com.lang.common.event;

/** Tells that the IM SDK ran into an error, so its log file should be uploaded. */
public class MessageErrorEvent {
}
