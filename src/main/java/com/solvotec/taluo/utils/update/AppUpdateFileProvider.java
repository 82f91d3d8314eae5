/*
 * Inherits all behavior of the AndroidX FileProvider, which serves files through content URIs,
 * unchanged.
 */
package com.solvotec.taluo.utils.update;

import androidx.core.content.FileProvider;

public class AppUpdateFileProvider extends FileProvider {
}
