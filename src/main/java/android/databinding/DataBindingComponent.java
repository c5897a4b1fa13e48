/*
 * Declares getters for adapter types from AppCompat; DataBinderMapper forwards an instance of this
 * interface unchanged into each binding's bind call.
 */
package android.databinding;

/**
 * Public, so code outside this package can implement it and supply the adapters.
 */
public interface DataBindingComponent {
	com.dalvivia.yuanbaoshu.base.AppCompat.ImageAdapter getImageAdapter();

	com.dalvivia.yuanbaoshu.base.AppCompat.LoanImageAdapter getLoanImageAdapter();

	com.dalvivia.yuanbaoshu.base.AppCompat.ImageResAdapter getImageResAdapter();

	com.dalvivia.yuanbaoshu.base.AppCompat.BannerImageAdapter getBannerImageAdapter();

	com.dalvivia.yuanbaoshu.base.AppCompat.GuessLikeImageAdapter getGuessLikeImageAdapter();

	com.dalvivia.yuanbaoshu.base.AppCompat.CircleImageAdapter getCircleImageAdapter();

	com.dalvivia.yuanbaoshu.base.AppCompat.DrawableImage getDrawableImage();

	com.dalvivia.yuanbaoshu.base.AppCompat.BitmapAdapter getBitmapAdapter();

	com.dalvivia.yuanbaoshu.base.AppCompat.NormalImageAdapter getNormalImageAdapter();

	com.dalvivia.yuanbaoshu.base.AppCompat.NormalCircleImageAdapter getNormalCircleImageAdapter();
}
