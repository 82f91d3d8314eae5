package app.glide;

import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import model.ImageUrl;
import model.LoaderFactory;
import model.ModelCache;
import options.Option;
import options.Options;

public class HttpUrlLoader implements ModelLoader<ImageUrl, InputStream> {
  /**
   * Connect and read timeout in milliseconds handed to HttpUrlFetcher. 2500 is the value given to
   * withDefault.
   */
  public static final Option<Integer> TIMEOUT = Option.withDefault("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", Integer.valueOf(2500));
  
  private final ModelCache<ImageUrl, ImageUrl> modelCache;
  
  public HttpUrlLoader(ModelCache<ImageUrl, ImageUrl> modelCache) {
    this.modelCache = modelCache;
  }
  
  /**
   * Accepts every ImageUrl, so this loader is always tried.
   */
  public boolean handlesUrl(ImageUrl url) {
    return true;
  }
  
  public ModelLoader.LoadData<InputStream> loadData(ImageUrl model, int width, int height, Options options) {
    ImageUrl url = model;
    // Reuse the cached instance of an equal url when there is one.
    if (this.modelCache != null) {
      // Looked up with 0, 0 so size never splits entries. The first equal url seen becomes the
      // stored instance.
      ImageUrl cached = (ImageUrl)this.modelCache.get(model, 0, 0);
      if (cached == null) {
        this.modelCache.put(model, 0, 0, model);
      } else {
        url = cached;
      } 
    } 
    // The key is the possibly cached url, so equal urls share one key.
    int timeout = ((Integer)options.get(TIMEOUT)).intValue();
    return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
  }
  
  @Override
  public ModelLoader.LoadData<InputStream> buildLoadData(ImageUrl model, int width, int height, Options options) {
    return loadData(model, width, height, options);
  }
  
  @Override
  public boolean handles(ImageUrl model) {
    return handlesUrl(model);
  }
  
  public static class Factory implements LoaderFactory<ImageUrl, InputStream> {
    /**
     * One cache per factory, shared by every loader this factory builds.
     */
    private final ModelCache<ImageUrl, ImageUrl> modelCache = new ModelCache(500L);
    
    @Override
    public ModelLoader<ImageUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new HttpUrlLoader(this.modelCache);
    }
    
    @Override
    public void teardown() {}
  }
}
