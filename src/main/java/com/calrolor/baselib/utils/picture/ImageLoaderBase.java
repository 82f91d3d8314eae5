/*
 * Abstract class with no members, so subclasses inherit no behavior from it.
 */
package com.calrolor.baselib.utils.picture;

public abstract class ImageLoaderBase {
}
