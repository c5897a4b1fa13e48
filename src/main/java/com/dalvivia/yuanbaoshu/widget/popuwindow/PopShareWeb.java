/*
 * Shows a full-screen bottom share sheet that fetches share info over HTTP when it is created,
 * then lets the user copy a link or share a web page to WeChat Moments or a WeChat friend. The
 * constructor inflates the layout, starts the request with itself as the BaseUi callback and wires
 * up the buttons. postSuccess later swaps in the returned WxShareInfoModel and builds the UMWeb
 * that both share buttons send. Until that response arrives, or if it fails, umWeb is null and the
 * share buttons do nothing past the switch check. Both cancel and the backdrop dismiss the popup.
 */
package com.dalvivia.yuanbaoshu.widget.popuwindow;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.constant.ApiConstant;
import com.dalvivia.yuanbaoshu.databinding.PopShareBottomBinding;
import com.dalvivia.yuanbaoshu.model.ApiResponse;
import com.dalvivia.yuanbaoshu.model.WxShareInfoModel;
import com.dalvivia.yuanbaoshu.net.HttpManager;
import com.dalvivia.yuanbaoshu.net.ui.BaseUi;
import com.dalvivia.yuanbaoshu.utils.ClipboardUtils;
import com.dalvivia.yuanbaoshu.utils.SpUtil;
import com.dalvivia.yuanbaoshu.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import okhttp3.Call;

public class PopShareWeb extends PopupWindow implements BaseUi {
    /**
     * Kept for the thumbnail decode in postSuccess and for the cancel toasts, both of which run
     * after the constructor has returned.
     */
    Activity activity;
    private PopShareBottomBinding binding;
    /**
     * Starts as an empty model so the copy handler never dereferences null before the response
     * arrives; postSuccess replaces it wholesale.
     */
    private WxShareInfoModel model;
    //需要分享的连接
    UMWeb umWeb;

    public PopShareWeb(final Activity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.activity = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_share_bottom, null, false);
        setContentView(binding.getRoot());
        model=new WxShareInfoModel();
        // Sent before the listeners are wired; the result reaches postSuccess or requestFailure
        // with this same request code, and nothing here waits for it.
        HttpManager.getShareInfo(ApiConstant.GET_SHARE_INFO_CODE,this);
        // Both dimensions match the parent so the popup covers the screen and the layout's own
        // backdrop view, llPoisition, can catch taps outside the sheet.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        //一键复制
        binding.linCopyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies getUrlInfo, a different field from the getUrl used for the WeChat link,
                // once the share info has brought one.
                if (model.getUrlInfo() == null) return;
                ClipboardUtils.copyText(context, model.getUrlInfo());
                ToastUtils.showShortToast(context,"链接已复制");
            }
        });

        //朋友圈
        binding.llWechatCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored share switch of "0" turns both WeChat buttons into a "not yet open"
                // toast; any other value allows sharing.
                if (SpUtil.find("key_wx_share_switch").equals("0")) {
                    ToastUtils.showShortToast(context,
                            "暂未开放，敬请期待");
                } else if (umWeb != null) {
                    // umWeb stays null until postSuccess has run; until then a tap shares nothing.
                    ShareAction shareAction = new ShareAction(context);
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                    shareAction.withMedia(umWeb);
                    // Only cancellation gives the user feedback; start, success and error are
                    // silent.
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
                            ToastUtils.showShortToast(activity,"分享取消了");

                        }
                    });
                    shareAction.share();
                }
            }
        });
        //好友
        binding.wechatFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the Moments button, differing only in the WEIXIN platform.
                if (SpUtil.find("key_wx_share_switch").equals("0")) {
                    ToastUtils.showShortToast(context,
                            "暂未开放，敬请期待");
                } else if (umWeb != null) {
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
                            ToastUtils.showShortToast(activity,"分享取消了");

                        }
                    });
                    shareAction.share();
                }
            }
        });
        //取消
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the popup; dismissing does not cancel the share-info request.
                dismiss();
            }
        });
        //点击阴影区域也消失
        binding.llPoisition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    @Override
    public void postSuccess(Object object, int requestCode) {
        // Results of any other type are ignored, leaving model and umWeb unchanged.
        if (object instanceof WxShareInfoModel) {
            model= (WxShareInfoModel) object;
            // The shared link uses getUrl; the title and description come from the same response,
            // while the thumbnail is always the app's launcher icon.
            umWeb= new UMWeb(model.getUrl());
            umWeb.setTitle(model.getTitle());
            umWeb.setThumb(new UMImage(activity, BitmapFactory.decodeResource(activity.getResources(),R.mipmap.ic_launcher)));
            umWeb.setDescription(model.getContent());
        }
    }

    /**
     * Failures are dropped, so umWeb stays null and the WeChat buttons do nothing after the switch
     * check.
     */
    @Override
    public void requestFailure(ApiResponse response, int requestCode) {

    }

    @Override
    public void getCall(Call call) {

    }
}
