/*
 * Glide model loader that serves MediaStore image content Uris through ThumbFetcher when the
 * requested size counts as a thumbnail size. handles() filters by Uri kind. buildLoadData returns
 * null for larger sizes, so Glide can fall back to another loader. The nested Factory builds a new
 * loader on each build call and passes it its Context.
 */
package app.glide;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;

public class ContentUriLoader implements ModelLoader<Uri, InputStream> {
  private final Context context;
  
  public ContentUriLoader(Context applicationContext) {
    // Keeps the application context, so the loader does not retain an Activity that is passed in.
    this.context = applicationContext.getApplicationContext();
  }
  
  public boolean handlesUri(Uri uri) {
    return MediaStoreUtil.isMediaStoreImageUri(uri);
  }
  
  public ModelLoader.LoadData<InputStream> loadData(Uri model, int width, int height, Options options) {
    // The Uri itself, wrapped in ObjectKey, is the cache key. A size that is not a thumbnail size
    // yields null instead of a fetcher.
    return MediaStoreUtil.isThumbnailSize(width, height) ? new ModelLoader.LoadData<>(new ObjectKey(model), ThumbFetcher.buildImageFetcher(this.context, model)) : null;
  }
  
  @Override
  public ModelLoader.LoadData<InputStream> buildLoadData(Uri model, int width, int height, Options options) {
    return loadData(model, width, height, options);
  }
  
  @Override
  public boolean handles(Uri model) {
    return handlesUri(model);
  }
  
  public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
    private final Context context;
    
    public Factory(Context context) {
      this.context = context;
    }
    
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new ContentUriLoader(this.context);
    }
    
    @Override
    public void teardown() {}
  }
}
