/*
 * Plain event whose public type field says why the session ends.
 */
package com.lang.common.event;

/**
 * Asks the application to end the session. type 1: the IM login is gone, so the user must log in
 * again.
 */
public class ExitEvent {
    public int type;
}
