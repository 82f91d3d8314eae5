/*
 * Puts the given text on the system clipboard as a plain-text clip with a null label, replacing
 * the current primary clip.
 */
package com.solvotec.taluo.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public abstract class ClipboardUtils {

    public static void copyToClipboard(Context context, String contentCopied) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, contentCopied);
        clipboardManager.setPrimaryClip(clipData);
    }
}
