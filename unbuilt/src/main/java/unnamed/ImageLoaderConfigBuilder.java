/*
 * Mutable holder for Universal Image Loader settings: context, thread pool size and task
 * executors, disk and memory caches, the file name generator, decoder, downloader and default
 * display options. It has no logic, and every field keeps its Java default until it is set.
 */
package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.concurrent.ThreadPoolExecutor;

public final class ImageLoaderConfigBuilder {
    public Context context;
    public int threadPoolSize;
    public ThreadPoolExecutor taskExecutor;
    public ThreadPoolExecutor taskExecutorForCachedImages;
    public boolean customExecutorEnabled;
    public boolean customExecutorForCachedImagesEnabled;
    public DiskCache diskCache;
    public LayoutStrategy imageDecoder;
    public DisplayOptions defaultDisplayOptions;
    public boolean lifoTaskOrder;
    public long diskCacheSize;
    public int diskCacheMaxFileCount;
    public FileNameGenerator diskCacheFileNameGenerator;
    public MemoryCache memoryCache;
    public ImageDownloader imageDownloader;
}
