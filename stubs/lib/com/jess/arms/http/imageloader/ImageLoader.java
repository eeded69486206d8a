package com.jess.arms.http.imageloader;

/**
 * Stand-in for the app framework's ImageLoader: the presenters are given one; nothing calls it.
 */
public final class ImageLoader {
}
