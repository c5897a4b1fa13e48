/*
 * Hands out Universal Image Loader's singleton, initialising it once with the default
 * configuration built from AppConfig's context.
 */
package com.dalvivia.yuanbaoshu.utils;

import com.dalvivia.yuanbaoshu.base.AppConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class ImageLoaderUtils {

    /**
     * The shared ImageLoader, given a default configuration on first use.
     */
    public static synchronized ImageLoader getImageLoader() {
        ImageLoader loader = ImageLoader.getInstance();
        // Being synchronized, two threads cannot both see it uninitialised and init it twice.
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(AppConfig.getContext()));
        }
        return loader;
    }
}
