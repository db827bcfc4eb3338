package com.netease.nim.uikit.business.session.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The chat-background settings screen, opened from the chat settings; its content is not part of
 * this tree.
 */
public class ChatBgSetActivity extends AppCompatActivity {
}
