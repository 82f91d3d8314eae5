/*
 * Builds a timestamped JPEG path under a Cache/Image folder and turns it into a Uri. Before
 * Android N this is a plain file Uri; from N on it is a FileProvider content Uri, because file
 * Uris can no longer be shared with other apps there. StoragePaths puts the folder on external
 * storage when it is mounted, else under the app's internal files directory.
 */
package com.solvotec.taluo.view;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.solvotec.taluo.app.MyApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressWarnings("UnusedDeclaration")
public class ProgressWebView extends WebView {

	private Context context;

	/**
	 * Each call makes the folder if it is missing and picks a new name, but it doesn't create the
	 * file itself.
	 */
	private Uri getOutputMediaFileUri() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			Uri fromFile = Uri.fromFile(StoragePaths.createImageFile(MyApplication.getContext()));
			return fromFile;
		} else {
			// 由文件得到uri
			Uri imageUri = FileProvider.getUriForFile(context, "com.yixiaohu.qiming.fileprovider", StoragePaths.createImageFile(MyApplication.getContext()));
			return imageUri;
		}

	}

	protected ProgressWebView() {
		super(null);
	}

	public abstract static class StoragePaths {

		/**
		 * The pieces start and end with a separator, so joining them gives doubled separators,
		 * such as "RongYifu//Cache/"; java.io.File collapses these.
		 */
		public static final String baseDir = File.separator + "RongYifu" + File.separator;
		public static final String cacheDir = File.separator + "Cache" + File.separator;
		public static final String imageDir = File.separator + "Image" + File.separator;

		public static boolean isSdCardMounted() {
			return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
		}

		public static String getCacheDirPath(Context context) {
			return getBaseDirPath(context) + cacheDir;
		}


		public static String getImageDirPath(Context context) {
			return getCacheDirPath(context) + imageDir;
		}

		public static File createImageFile(Context context) {
			File storageDir = new File(getImageDirPath(context));

			if (!storageDir.exists()) {
				storageDir.mkdirs();  // make any parent dirs along the path if they don't exist.
			}
			// The timestamp is in whole seconds, so two calls in the same second give the same
			// path.
			String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
			String imageFileName = "IMG_" + timeStamp + ".jpg";
			File image = new File(storageDir.getAbsolutePath() + File.separator + imageFileName);
			return image;
		}

		public static String getBaseDirPath(Context context) {
			// External storage wins whenever its state is MEDIA_MOUNTED.
			return (isSdCardMounted()) ? getExternalBaseDirPath() : getInternalBaseDirPath(context);
		}

		public static String getInternalBaseDirPath(Context context) {
			return context.getFilesDir().getAbsolutePath() + baseDir;
		}

		public static String getExternalBaseDirPath() {
			return Environment.getExternalStorageDirectory().getAbsolutePath() + baseDir;
		}
	}
}
