/*
 * Loads images into ImageViews through Glide from resource IDs, URL strings and Uris, and also
 * offers blocking fetches, Bitmap callbacks and cache preloading. The view setters first return
 * when the view is null or its Activity is finishing or destroyed, clear the view on null or zero
 * input, and then build a Drawable request. setImage finishes that request: a size override, the
 * RESOURCE disk cache, placeholders, either a scale transform or a rounded-corner transform, an
 * optional thumbnail, and finally into(). The synchronous methods block on a FutureTarget, so they
 * must run off the main thread.
 */
package com.altetor.jkoviews.imageLoader

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.net.toUri
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

object JKImageLoader {
    /**
     * Null, empty or whitespace-only input becomes "", so Glide never receives null from this
     * path; for example "  " becomes "" and "a.png" is returned unchanged.
     */
    private fun checkUriDomain(url: String?): String {
        return if (url == null || url.isBlank()) "" else url
    }

    /**
     * Only an Activity can count as destroyed; an application context or any other Context always
     * returns false, so callers go ahead with the load.
     */
    private fun isDestroy(context: Context): Boolean {
        if (context !is Activity) {
            return false
        }
        return context.isFinishing || context.isDestroyed
    }

    /**
     * NONE adds no scale transform in setImage's plain branch, but a thumbnail with NONE falls
     * back to CenterCrop.
     */
    enum class ScaleType {
        NONE, CENTER_CROP, CENTER_INSIDE, FIT_CENTER
    }

    /** Glide 設置圖片集中點 */
    private fun setImage(requestParam: RequestBuilder<Drawable>, imageView: ImageView, scaleType: ScaleType, placeholderResourceId: Int, errorPlaceholderResourceId: Int, thumbnailResourceId: Int, width: Int, height: Int, roundedCorners: Int, borderWidth: Float, borderColor: Int) {
        // Each Glide builder call returns a builder, so the parameter is shadowed by a var and
        // reassigned at every step before the final into().
        var requestParam: RequestBuilder<Drawable> = requestParam
        // The override is applied only when both sizes are nonzero; width 200 with height 0 skips
        // it, and Glide then sizes the image from the view.
        if (width != 0 && height != 0) {
            requestParam = requestParam.override(width, height)
        }

        // 如果不設置此項，預設為 DiskCacheStrategy.AUTOMATIC
        requestParam = requestParam.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        if (placeholderResourceId != 0) {
            requestParam = requestParam.placeholder(placeholderResourceId)
        }
        if (errorPlaceholderResourceId != 0) {
            requestParam = requestParam.error(errorPlaceholderResourceId)
        }

        //i更據圓角，選擇走 圓角 / scaleType模式
        if (roundedCorners == 0 && borderWidth == 0.0f) {
            when (scaleType) {
                ScaleType.CENTER_CROP -> requestParam = requestParam.centerCrop()
                ScaleType.CENTER_INSIDE -> requestParam = requestParam.centerInside()
                ScaleType.FIT_CENTER -> requestParam = requestParam.fitCenter()
                ScaleType.NONE -> {}
            }
        } else {
            requestParam = requestParam.apply(RequestOptions().transform(GlideRoundCornersTransform(roundedCorners.toFloat(), borderWidth, borderColor, scaleType)))
        }
        var thumbnailRequest: RequestBuilder<Drawable>

        // Thumbnails are always resources, and they get their own transform rather than the main
        // one; for example CENTER_INSIDE with radius 8 gives MultiTransformation(CenterInside,
        // RoundedCorners(8)), and no border is drawn on the thumbnail.
        if (thumbnailResourceId != 0) {
            val transformation: Transformation<Bitmap> = when (scaleType) {
                ScaleType.CENTER_CROP -> CenterCrop()
                ScaleType.CENTER_INSIDE -> CenterInside()
                ScaleType.FIT_CENTER -> FitCenter()
                else -> CenterCrop()
            }
            thumbnailRequest = Glide
                .with(imageView)
                .asDrawable()
                .load(thumbnailResourceId)
            // Only a positive radius rounds the thumbnail, while any nonzero radius routes the
            // main image to the rounded transform, so a negative radius gives a square thumbnail.
            thumbnailRequest = if (roundedCorners > 0) {
                thumbnailRequest.transform(
                    MultiTransformation(transformation, RoundedCorners(roundedCorners))
                )
            } else {
                thumbnailRequest.transform(transformation)
            }
            //將縮圖的RequestBuilder閉包到大圖
            requestParam = requestParam.thumbnail(thumbnailRequest)
        }
        // into() starts the load tied to the view's lifecycle, and Glide drops any earlier request
        // on the same view.
        requestParam.into(imageView)
    }

    /**
     * Cancels the view's pending request and releases its resource; the setters call this for null
     * or zero input.
     */
    fun clear(imageView: ImageView) {
        //清掉原有的一些設定
        Glide
            .with(imageView)
            .clear(imageView)
    }

    /**
     * Only the memory cache is cleared, not the disk cache; Glide requires clearMemory to be
     * called on the main thread.
     */
    fun clearAllCache(context: Context?) {
        if (context == null || isDestroy(context)) {
            return
        }
        val glide = Glide.get(context)
        glide.clearMemory()
    }

    /** 同步讀取圖片，需在子執行緒使用 */
    fun getDrawableSync(context: Context, url: String?, width: Int = 0, height: Int = 0): Drawable? {
        // Null or blank URLs are loaded as "", and with no override the image is decoded at its
        // original size.
        var requestParam = Glide
            .with(context)
            .asDrawable()
            .load(checkUriDomain(url))
        if (width != 0 && height != 0) {
            requestParam = requestParam.override(width, height)
        }
        // 如果不設置此項，預設為 DiskCacheStrategy.AUTOMATIC
        requestParam = requestParam.diskCacheStrategy(DiskCacheStrategy.RESOURCE)

        val futureTarget: FutureTarget<Drawable> = requestParam.submit()
        // get() blocks until the load ends; any failure or interruption is caught and turned into
        // a null return.
        val result = runCatching { futureTarget.get() }
        return result.getOrNull()
    }

    /** 將目標圖 轉換成 Bitmap */
    fun loadImageToBitmap(context: Context, url: String, invokeFun: (bitmap: Bitmap?, isSuccess: Boolean) -> Unit) {
        // Decodes to a Bitmap rather than a Drawable, and the target is not bound to any view, so
        // only the context's request manager governs its lifecycle.
        val future: RequestBuilder<Bitmap> = Glide
            .with(context)
            .asBitmap()
            .load(checkUriDomain(url))
        // The callback gets (null, false) when the target is cleared or the load fails.
        future.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // The caller should stop using this bitmap once a later (null, false) callback
                // arrives from onLoadCleared.
                invokeFun(resource, true)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                invokeFun(null, false)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                invokeFun(null, false)
            }
        })
    }

    /** 讀取圖片並回傳是否成功 */
    fun loadImageWithListener(context: Context, view: ImageView, url: String, invokeFun: (isSuccess: Boolean) -> Unit) {
        // The URL goes to Glide unchanged, without checkUriDomain.
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(context)
            .asDrawable()
            .load(url)

        requestBuilder
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    invokeFun(false)
                    // Returning false leaves the event unconsumed, so Glide still shows its error
                    // handling on the view after the callback runs.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    invokeFun(true)
                    // Returning false here as well lets Glide still set the drawable on the view.
                    return false
                }
            })
            .into(view)
    }

    /** 網址進行預覽快取 I/O */
    fun preCacheImage(context: Context?, url: String?) {
        // A null URL returns early, but a blank one goes on as "" and is parsed into an empty Uri.
        if (context == null || isDestroy(context) || url == null) {
            return
        }
        val requestManager = Glide.with(context)
        val newUrl = checkUriDomain(url)
        val uri = newUrl.toUri()
        var requestBuilder = requestManager.load(uri)
        // 緩存 Drawable
        requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        // preload() fills the caches without a view target and returns at once, without waiting
        // for the load.
        requestBuilder.preload()
    }

    /** @return 是否讀取成功，需在子執行緒使用 */
    fun preCacheImageSync(context: Context?, url: String?): Boolean {
        if (context == null || isDestroy(context) || url == null) {
            return false
        }
        val requestManager = Glide.with(context)
        val newUrl = checkUriDomain(url)
        val uri = newUrl.toUri()
        var requestBuilder = requestManager.load(uri)
        // 緩存 Drawable
        requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        // Same load as preCacheImage, but get() blocks; a failed load throws, is caught, and the
        // method returns false.
        val futureTarget: FutureTarget<Drawable> = requestBuilder.submit()
        try {
            val rs = futureTarget.get()
            if (rs != null) {
                return true
            }
        } catch (e: Exception) {
            e.toString()
        }
        return false
    }

    /**
     * 讀取資源圖片
     */
    @JvmOverloads
    fun setImageResourceId(resourceId: Int?, imageView: ImageView?,
                           scaleType: ScaleType = ScaleType.NONE,
                           placeholderResourceId: Int = 0, errorPlaceholderResourceId: Int = 0,
                           width: Int = 0, height: Int = 0, roundedCorners: Int = 0, borderWidth: Float = 0f, borderColor: Int = 0) {
        // A resource ID of 0 clears the view; the thumbnail ID is always passed as 0 here.
        if (imageView == null || isDestroy(imageView.context)) {
            return
        }

        //資源ID為0清除圖片
        if (resourceId == 0) {
            clear(imageView)
            return
        }
        var imgLoaderBuilder = Glide.with(imageView).asDrawable().load(resourceId)
        setImage(imgLoaderBuilder, imageView, scaleType, placeholderResourceId, errorPlaceholderResourceId, 0, width, height, roundedCorners, borderWidth, borderColor) //待確認是這樣寫嗎@@
    }

    /** 讀取網址圖片 */
    @JvmOverloads
    fun setImageUri(url: String?, imageView: ImageView?,
                    scaleType: ScaleType = ScaleType.NONE,
                    placeholderResourceId: Int = 0, errorPlaceholderResourceId: Int = 0, thumbnailResourceId: Int = 0,
                    width: Int = 0, height: Int = 0, roundedCorners: Int = 0, borderWidth: Float = 0f, borderColor: Int = 0) {
        // Only a null URL clears the view; a blank string passes through checkUriDomain as "".
        if (imageView == null || isDestroy(imageView.context)) {
            return
        }

        //URL為空清除圖片
        if (url == null) {
            clear(imageView)
            return
        }

        // GIF目前作法//當ＵＲL帶GIF 有動畫功能
        if (url.endsWith("gif")) {
            // Any URL ending in "gif" (case-sensitive, no dot needed) skips setImage, so no size,
            // placeholder, scale, corner or thumbnail settings apply, and Glide decodes it as a
            // possibly animated drawable; "x.GIF" takes the normal path.
            Glide.with(imageView)
                .asDrawable()
                .load(url).into(imageView)
            return
        }
        var imgLoaderBuilder = Glide.with(imageView).asDrawable().load(checkUriDomain(url!!))

        setImage(imgLoaderBuilder, imageView, scaleType, placeholderResourceId, errorPlaceholderResourceId, thumbnailResourceId, width, height, roundedCorners, borderWidth, borderColor) //待確認是這樣寫嗎@@
    }

    /**
     * Starts as a default instance and is replaced by setJKImageLoaderConfig.
     */
    private var jkImageLoaderConfig: JkImageLoaderConfig = JkImageLoaderConfig()

    /**
     * 由外部對ImageLoader提供的配置
     */
    fun setJKImageLoaderConfig(jkImageLoaderConfig: JkImageLoaderConfig) {
        this.jkImageLoaderConfig = jkImageLoaderConfig
    }

    ///本地圖片 同ResourceId類似功能
    fun setImageUri(uri: Uri?, imageView: ImageView?,
                    roundedCorners: Int = 0, borderWidth: Float = 0f, borderColor: Int = 0) {
        // Uri overload: loads the Uri's string form with scale NONE and no placeholders, thumbnail
        // or size override; only the corner and border arguments reach setImage.
        if (imageView == null || isDestroy(imageView.context)) {
            return
        }

        //URL為空清除圖片
        if (uri == null) {
            clear(imageView)
            return
        }
        var newUri = uri.toString()
        newUri = checkUriDomain(newUri)
        var imgLoaderBuilder = Glide.with(imageView).asDrawable().load(newUri)
        setImage(imgLoaderBuilder, imageView, ScaleType.NONE, 0, 0, 0, 0, 0, roundedCorners, borderWidth, borderColor)
    }
}
