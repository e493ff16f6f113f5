/*
 * Empty configuration type that JKImageLoader stores and callers replace.
 */
package com.altetor.jkoviews.imageLoader

class JkImageLoaderConfig
