package com.netease.nim.uikit.business.session.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The one-to-one chat screen. The app opens it (SessionHelper, with the extras "account", "userId",
 * "roomState", "name" and "nameGroup") and checks whether it is on top; the chat screen's content
 * is not part of this tree.
 */
public class P2PMessageActivity extends AppCompatActivity {
}
