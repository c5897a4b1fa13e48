/*
 * Supplies the adapter objects the bindings ask their component for; for example,
 * ActivityLoginBinding calls getImageAdapter().setImageUrl. Each getter returns a new instance.
 * The URL setters all go through load and differ only in the placeholder they pass.
 */
package com.dalvivia.yuanbaoshu.base;

import android.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalvivia.yuanbaoshu.R;

/**
 * The binding adapters the bindings call through the default component: image URLs go through
 * Glide, drawables are set directly.
 */
public class AppCompat implements DataBindingComponent {

    /**
     * The placeholder is a drawable resource id. ImageAdapter and NormalImageAdapter pass 0, while
     * the loan and guess-like adapters pass the launcher icon.
     */
    private static void load(ImageView view, String url, int placeholder) {
        Glide.with(view.getContext()).load(url).placeholder(placeholder).into(view);
    }

    public static class ImageAdapter {
        public void setImageUrl(ImageView view, String url) {
            load(view, url, 0);
        }
    }

    public static class LoanImageAdapter {
        public void setImageUrl(ImageView view, String url) {
            // The launcher icon shows in place of a loan image while it loads.
            load(view, url, R.mipmap.ic_launcher);
        }
    }

    public static class ImageResAdapter {
    }

    public static class BannerImageAdapter {
        /**
         * Unlike the others, this adapter takes the placeholder from the caller, so the layout can
         * choose it per view.
         */
        public void setImageUrl(ImageView view, String url, int placeholder) {
            load(view, url, placeholder);
        }
    }

    public static class GuessLikeImageAdapter {
        public void setImageUrl(ImageView view, String url) {
            load(view, url, R.mipmap.ic_launcher);
        }
    }

    public static class CircleImageAdapter {
    }

    public static class DrawableImage {
        /**
         * Despite the method name, no URL is involved: the drawable is set directly, without
         * Glide.
         */
        public void setImageUrl(ImageView view, Drawable drawable) {
            view.setImageDrawable(drawable);
        }
    }

    public static class BitmapAdapter {
    }

    public static class NormalImageAdapter {
        public void setImageUrl(ImageView view, String url) {
            load(view, url, 0);
        }
    }

    public static class NormalCircleImageAdapter {
    }

    @Override
    public ImageAdapter getImageAdapter() {
        // A new adapter on each call; the adapters hold no fields, so nothing is shared between
        // calls.
        return new ImageAdapter();
    }

    @Override
    public LoanImageAdapter getLoanImageAdapter() {
        return new LoanImageAdapter();
    }

    @Override
    public ImageResAdapter getImageResAdapter() {
        return new ImageResAdapter();
    }

    @Override
    public BannerImageAdapter getBannerImageAdapter() {
        return new BannerImageAdapter();
    }

    @Override
    public GuessLikeImageAdapter getGuessLikeImageAdapter() {
        return new GuessLikeImageAdapter();
    }

    @Override
    public CircleImageAdapter getCircleImageAdapter() {
        return new CircleImageAdapter();
    }

    @Override
    public DrawableImage getDrawableImage() {
        return new DrawableImage();
    }

    @Override
    public BitmapAdapter getBitmapAdapter() {
        return new BitmapAdapter();
    }

    @Override
    public NormalImageAdapter getNormalImageAdapter() {
        return new NormalImageAdapter();
    }

    @Override
    public NormalCircleImageAdapter getNormalCircleImageAdapter() {
        return new NormalCircleImageAdapter();
    }
}
