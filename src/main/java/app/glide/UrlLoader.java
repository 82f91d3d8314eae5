/*
 * Adapts java.net.URL models to Glide's GlideUrl pipeline: every URL is accepted, wrapped in a new
 * GlideUrl and passed with the same size and options to the delegate. The Factory gets that
 * delegate from the registry at build time. The actual fetching is therefore done by whatever
 * loaders are registered for GlideUrl to InputStream.
 */
package app.glide;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.Options;

/**
 * Wraps a java.net.URL in GlideUrl and hands it to whichever loader is registered for GlideUrl.
 */
public class UrlLoader implements ModelLoader<URL, InputStream> {
  private final ModelLoader<GlideUrl, InputStream> delegate;
  
  public UrlLoader(ModelLoader<GlideUrl, InputStream> delegate) {
    this.delegate = delegate;
  }
  
  public boolean handlesUrl(URL model) {
    return true;
  }
  
  public ModelLoader.LoadData<InputStream> loadData(URL model, int width, int height, Options options) {
    // A fresh GlideUrl is built on each call; a delegate such as HttpUrlLoader may swap it for a
    // cached equal instance. Null load data from the delegate is returned unchanged.
    return this.delegate.buildLoadData(new GlideUrl(model), width, height, options);
  }
  
  @Override
  public ModelLoader.LoadData<InputStream> buildLoadData(URL model, int width, int height, Options options) {
    return loadData(model, width, height, options);
  }
  
  @Override
  public boolean handles(URL model) {
    return handlesUrl(model);
  }
  
  public static class Factory implements ModelLoaderFactory<URL, InputStream> {
    @Override
    public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
      // Asks the registry for its GlideUrl to InputStream loader; if several are registered, Glide
      // combines them into one.
      return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
    }
    
    @Override
    public void teardown() {}
  }
}
