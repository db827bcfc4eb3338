/*
 * Empty Serializable base, so any keyboard item can be carried as one type wherever Java
 * serialization is used.
 */
package com.lang.common.model;

import java.io.Serializable;

/**
 * An item of the gift/emoji keyboard. Gifts, bag gifts and animated emojis extend it, and the
 * keyboard tells them apart by their class.
 */
public class KeyBoardInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
