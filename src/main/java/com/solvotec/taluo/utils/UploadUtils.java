/*
 * Uploads a local file once storage permission has been granted. The uploaded URL is passed to the
 * callback, or an empty string when no URL comes back, and a successful upload also creates an
 * UploadRecord for that URL. The upload starts only from onGranted.
 */
package com.solvotec.taluo.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.common.UploadCallback;

import callback.BooleanConsumer;

import uploader.FileUploader;

import uploadlog.UploadRecord;

public abstract class UploadUtils {

    static void upload(Context context, String localPath, final BooleanConsumer callback) {
        uploadFile(context, localPath, callback);
    }

    /**
     * 上传文件
     */
    private static void uploadFile(Context context, String selectedPhotoPath, BooleanConsumer callback) {
        FileUploader.upload(context, selectedPhotoPath, null, new UploadCallback() {


            @Override
            public void onResult(Object o) {
                // The uploader's result is cast to String; any other result type would throw a
                // ClassCastException here.
                handleResult((String) o);
            }

            public void handleResult(String uploadedUrl) {
                if (TextUtils.isEmpty(uploadedUrl)) {
                    callback.accept("");
                } else {
                    //回调图片地址
                    callback.accept(uploadedUrl);
                    // The record is created only after the callback has received the non-empty
                    // URL.
                    new UploadRecord(context, uploadedUrl);
                }
            }
        });
    }


    public static void uploadWithPermissionCheck(final AppCompatActivity activity, final String localPath, final BooleanConsumer callback) {
        // Nothing is uploaded and the callback is never invoked when permission is denied, so
        // callers get no result in that case.
        PermissionRequester.requestStorageForImage(activity, new PermissionCallback() {
            @Override
            public void onGranted() {
                upload(activity, localPath, callback);
            }

            @Override
            public void onDenied() {
            }
        });
    }
}
