/*
 * Returns the app-specific external files directory "master_question_voice/". It falls back to the
 * application instance when the context is null, and passes the directory's path to
 * ModuleInit.createDir before returning it.
 */
package com.solvotec.taluo.utils;

import android.content.Context;

import com.solvotec.taluo.app.MyApplication;

import java.io.File;

import util.ModuleInit;

public abstract class VoiceFileUtils {

    public static File getVoiceDirectory(Context context) {
        if (context == null) {
            context = MyApplication.getInstance();
        }

        File dir = context.getExternalFilesDir("master_question_voice/");
        ModuleInit.createDir(dir.getAbsolutePath());

        return dir;
    }
}
