/*
 * Glide model loader for MediaStore video content Uris that returns a ThumbFetcher video fetcher
 * under two conditions: the size must be a thumbnail size and the requested frame option must be
 * -1. Otherwise buildLoadData returns null, which leaves the request to other registered loaders.
 * handles() checks only the Uri kind, so a Uri it accepts can still get null load data. The
 * Factory builds a new loader on each build call, using its Context.
 */
package app.glide;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;

public class ThumbnailUriLoader implements ModelLoader<Uri, InputStream> {
  private final Context context;
  
  public ThumbnailUriLoader(Context applicationContext) {
    // Stores the application context, so the loader keeps no Activity alive.
    this.context = applicationContext.getApplicationContext();
  }
  
  public boolean handlesUri(Uri uri) {
    return MediaStoreUtil.isMediaStoreVideoUri(uri);
  }
  
  public ModelLoader.LoadData<InputStream> loadData(Uri model, int width, int height, Options options) {
    // Both checks must pass. For example, a thumbnail-sized request that asks for frame time
    // 5000000 gets null.
    return (MediaStoreUtil.isThumbnailSize(width, height) && isFullSize(options)) ? new ModelLoader.LoadData<>(new ObjectKey(model), ThumbFetcher.buildVideoFetcher(this.context, model)) : null;
  }
  
  @Override
  public ModelLoader.LoadData<InputStream> buildLoadData(Uri model, int width, int height, Options options) {
    return loadData(model, width, height, options);
  }
  
  @Override
  public boolean handles(Uri model) {
    return handlesUri(model);
  }
  
  // True only when the requested frame option is set to -1.
  private boolean isFullSize(Options options) {
    // Reads TARGET_FRAME as a Long. A null result counts as not full size.
    Long frameTimeMicros = (Long)options.get(VideoDecoder.TARGET_FRAME);
    return (frameTimeMicros != null && frameTimeMicros.longValue() == -1L);
  }
  
  public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
    private final Context context;
    
    public Factory(Context context) {
      this.context = context;
    }
    
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new ThumbnailUriLoader(this.context);
    }
    
    @Override
    public void teardown() {}
  }
}
