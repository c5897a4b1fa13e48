/*
 * Shows a bottom share sheet for one LoanDetailModel: it can copy a text link to the clipboard, or
 * share a web card to the SHARE_MEDIA platforms WEIXIN_CIRCLE and WEIXIN through the Umeng
 * ShareAction API. setModel must be called before the buttons are used. It stores the model, then
 * builds the UMWeb card in a runnable handed to AppConfig.execute, loading the logo thumbnail
 * synchronously there. The copy-link button needs only the stored model. The share buttons stay
 * inert until the runnable publishes umWeb, and both first check a stored switch, showing a
 * not-open toast when it is "0". The cancel view and llPoisition both dismiss.
 */
package com.dalvivia.yuanbaoshu.widget.popuwindow;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.base.AppConfig;
import com.dalvivia.yuanbaoshu.databinding.PopShareBottomBinding;
import com.dalvivia.yuanbaoshu.model.LoanDetailModel;
import com.dalvivia.yuanbaoshu.utils.ClipboardUtils;
import com.dalvivia.yuanbaoshu.utils.ImageLoaderUtils;
import com.dalvivia.yuanbaoshu.utils.SpUtil;
import com.dalvivia.yuanbaoshu.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享
 */
public class PopShareLoan extends PopupWindow {

    private PopShareBottomBinding binding;
    /**
     * Set only by setModel; it is read both by the copy-link handler and by the setModel runnable.
     */
    private LoanDetailModel models;
    /**
     * umWeb and bitmap are assigned only inside the runnable passed to AppConfig.execute in
     * setModel. Until that runnable has built the whole media, umWeb is null and the share
     * buttons do nothing.
     */
    volatile UMWeb umWeb;
    /**
     * Reassigned by each run of the setModel runnable, and null when the logo fails to load.
     */
    Bitmap bitmap;
    /**
     * Kept for the cancel toasts in the share listeners and for building the UMImage thumbnail.
     */
    Activity activity;

    public PopShareLoan(final Activity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity=context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_share_bottom, null, false);
        setContentView(binding.getRoot());
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        binding.linCopyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setModel must have run first, or models is null here. The URL is appended
                // directly after the closing parenthesis that wraps the reason, with no space
                // between them.
                ClipboardUtils.copyText(context, "我在元宝树发现了一个新口子“" + models.getName() + "”,快来一起体验吧 ("+models.getReason()+")"+models.getUrls());
                ToastUtils.showShortToast(context, "链接已复制");

            }
        });
        binding.llWechatCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact string "0" blocks sharing; any other value goes on to the umWeb
                // check.
                if(SpUtil.find("key_wx_share_switch").equals("0")){
                    ToastUtils.showShortToast(context, "暂未开放，敬请期待");
                }else if (umWeb != null) {
                    // A new ShareAction is built per tap. Its listener reacts only to cancel, with
                    // a toast, and ignores start, result and error.
                    ShareAction shareAction = new ShareAction(context);
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                    shareAction.withMedia(umWeb);
                    shareAction.setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            ToastUtils.showShortToast(activity, "分享取消了");
                        }
                    });

                    // share() runs with the media attached above.
                    shareAction.share();
                }
            }
        });
        binding.wechatFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same gate as the circle button; the two handlers differ only in the
                // SHARE_MEDIA.WEIXIN platform.
                if(SpUtil.find("key_wx_share_switch").equals("0")){
                    ToastUtils.showShortToast(context, "暂未开放，敬请期待");
                }else if (umWeb != null) {

                    ShareAction shareAction = new ShareAction(context);
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                    shareAction.withMedia(umWeb);
                    shareAction.setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            ToastUtils.showShortToast(activity, "分享取消了");
                        }
                    });

                    shareAction.share();
                }
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Taps on llPoisition also dismiss, so it acts as a second close target besides tvCancel.
        binding.llPoisition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns null until setModel has been called.
     */
    public LoanDetailModel getModel() {
        return models;
    }

    public void setModel(LoanDetailModel model) {
        this.models = model;
        // setModel does not clear umWeb. A card built for an earlier model stays in place until
        // this run replaces it, so a share tapped in between sends the old card.
        AppConfig.execute(new Runnable() {
            @Override
            public void run() {
                // The runnable reads the models field, not the parameter, so a later setModel call
                // changes what an earlier, still-pending runnable reads.
                // Built in a local and handed over whole, so a tap never shares half-built media.
                UMWeb umWeb = new UMWeb(models.getUrls());
                umWeb.setTitle("我在元宝树发现了一个新口子“"+models.getName()+"”,快来一起体验吧");
                // loadImageSync blocks the runnable until the logo loads or fails. A null result
                // leaves the card without a thumbnail.
                bitmap = ImageLoaderUtils.getImageLoader().loadImageSync(models.getLogourl());
                if(bitmap!=null){
                    UMImage image = new UMImage(activity, bitmap);
                    umWeb.setThumb(image);  //设置缩略图
                }
                // The description is the model's reason, the same text the copied link wraps in
                // parentheses.
                umWeb.setDescription(models.getReason());//描述
                PopShareLoan.this.umWeb = umWeb;

            }
        });

    }
}
