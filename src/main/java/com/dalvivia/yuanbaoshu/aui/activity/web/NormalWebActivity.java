/*
 * Shows one web page in the SDK's WebView under a title bar with a back button. setDataBinding
 * inflates the layout, initExtras takes the address and title from the launch bundle, and
 * initView, which depends on both, loads the page and wires the clients. One check of whether the
 * address starts with the app's server base decides both whether the page gets the JavaScript
 * bridge and whether links leaving that server are sent to other apps.
 */
package com.dalvivia.yuanbaoshu.aui.activity.web;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.base.BaseActivity;
import com.dalvivia.yuanbaoshu.base.JavaScriptInterface;
import com.dalvivia.yuanbaoshu.constant.ApiConstant;
import com.dalvivia.yuanbaoshu.databinding.ActivityNormalWebBinding;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class NormalWebActivity extends BaseActivity {
    /**
     * Set in setDataBinding; every later view access goes through it.
     */
    ActivityNormalWebBinding binding;
    /**
     * Both come from the launch extras; either is null when its key is absent, and a null url
     * counts as not an own page.
     */
    String url, title;

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void setDataBinding() {
        super.setDataBinding();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_normal_web);
    }

    @Override
    public void initExtras(Bundle bundle) {
        super.initExtras(bundle);
        url = bundle.getString("url");
        title = bundle.getString("title");
    }

    @Override
    public void initView() {
        super.initView();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvTitle.setText(title);
        binding.wvContent.loadUrl(url);
        // Only pages from the app's own server get the bridge, which hands out the user id.
        final boolean ownPage = isOwnPage(url);
        if (ownPage) {
            binding.wvContent.addJavascriptInterface(new JavaScriptInterface(this), "android");
        }

        WebSettings webSetting = binding.wvContent.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // Pages may run script but cannot read local files through file URLs.
        webSetting.setAllowFileAccess(false);


        binding.wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // A page holding the bridge hands links to other sites to the system, as downloads
                // are, so they never run beside the bridge.
                if (ownPage && !isOwnPage(link)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    return true;
                }
                // Returning false lets the WebView follow the link itself: every link on a page
                // without the bridge, and same-server links on one with it.
                return false;
            }
        });
        // downloads are handed over to the system as a view intent
        binding.wvContent.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }

    /**
     * Plain text prefix test, so an address counts as own only if it begins with exactly the base,
     * scheme included.
     */
    private static boolean isOwnPage(String address) {
        return address != null && address.startsWith(ApiConstant.BASE_URL);
    }
}
