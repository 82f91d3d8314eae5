/*
 * Glide model loader that accepts any GlideUrl and fetches it over HTTP with HttpUrlFetcher. Equal
 * urls are collapsed to one cached GlideUrl instance through a ModelCache. The Factory creates
 * that cache once and hands it to every loader it builds. The timeout for each request comes from
 * the TIMEOUT option in that request's Options.
 */
package app.glide;

import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

public class HttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
  /**
   * Read from each request's Options. When the request sets no value, the default 2500 applies,
   * which HttpUrlFetcher takes as milliseconds.
   */
  public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", Integer.valueOf(2500));
  
  private final ModelCache<GlideUrl, GlideUrl> modelCache;
  
  public HttpUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
    this.modelCache = modelCache;
  }
  
  /**
   * Accepts every GlideUrl, so this loader is always tried.
   */
  public boolean handlesUrl(GlideUrl url) {
    return true;
  }
  
  public ModelLoader.LoadData<InputStream> loadData(GlideUrl model, int width, int height, Options options) {
    GlideUrl url = model;
    // Reuse the cached instance of an equal url when there is one.
    if (this.modelCache != null) {
      // Width and height are fixed at 0, so the cache is keyed by url alone. On a miss, the url
      // itself is stored for later requests.
      GlideUrl cached = (GlideUrl)this.modelCache.get(model, 0, 0);
      if (cached == null) {
        this.modelCache.put(model, 0, 0, model);
      } else {
        url = cached;
      } 
    } 
    int timeout = ((Integer)options.get(TIMEOUT)).intValue();
    // The chosen url serves both as the cache key of the load and as the fetcher's source.
    return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
  }
  
  @Override
  public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
    return loadData(model, width, height, options);
  }
  
  @Override
  public boolean handles(GlideUrl model) {
    return handlesUrl(model);
  }
  
  public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
    /**
     * Bounded at 500 entries and shared by all loaders built from this factory instance.
     */
    private final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache(500L);
    
    @Override
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new HttpUrlLoader(this.modelCache);
    }
    
    @Override
    public void teardown() {}
  }
}
