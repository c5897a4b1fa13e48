/*
 * Phone-number login screen: the user loads an image captcha tied to the device ID, requests an
 * SMS code with phone number plus captcha, then logs in with phone number, SMS code and an
 * optional channel id. Each request goes out through HttpManager with this activity as the
 * callback, and requestSuccess dispatches on the request code. A login saves the user data, sends
 * a sign-in request and closes the screen. A sign-in answered with code 1000 shows a custom toast,
 * and a sent SMS code starts a 60-second countdown on the send button. The deviceID set in
 * initView is reused by getVerify, so the captcha URL and the SMS request carry the same
 * phonecode.
 */
package com.dalvivia.yuanbaoshu.aui.activity.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.aui.activity.web.NormalWebActivity;
import com.dalvivia.yuanbaoshu.base.BaseActivity;
import com.dalvivia.yuanbaoshu.constant.ApiConstant;
import com.dalvivia.yuanbaoshu.databinding.ActivityLoginBinding;
import com.dalvivia.yuanbaoshu.helper.UserDataHelper;
import com.dalvivia.yuanbaoshu.model.ApiResponse;
import com.dalvivia.yuanbaoshu.model.LoginResult;
import com.dalvivia.yuanbaoshu.net.HttpManager;
import com.dalvivia.yuanbaoshu.utils.DeviceUtils;
import com.dalvivia.yuanbaoshu.utils.MiscUtils;
import com.dalvivia.yuanbaoshu.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.umeng.analytics.AnalyticsConfig;

import java.util.HashMap;
import java.util.Random;

public class LoginActivity extends BaseActivity {
    /**
     * Created anew for each successful SMS request and kept so onDestroy can cancel a countdown
     * that is still running.
     */
    CountDownTimer timer;
    ActivityLoginBinding binding;
    private LoginResult loginResult;
    private HashMap<String, Integer> channelMap = new HashMap<>();
    /**
     * Replaced in initData by the analytics channel; loginAction sends only one
     * underscore-separated segment of it.
     */
    private String channel = " ";
    private String verifyImage = "";
    private String deviceID = "";

    @Override
    public void setDataBinding() {
        super.setDataBinding();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
    }

    @Override
    public void initData() {
        super.initData();
        channel = AnalyticsConfig.getChannel(this);
        loginResult = new LoginResult();
    }


    @Override
    public void initView() {
        deviceID = DeviceUtils.getAndroidID(this);
        // The random query value makes each captcha URL differ from the previous one, so the
        // binding always receives a new value; phonecode ties the image to this device.
        verifyImage = ApiConstant.GET_VERIFY_IMAGECODE + "?phonecode=" + deviceID + "&random=" + new Random().nextInt();
        binding.setImageUrl(verifyImage);
        // executePendingBindings applies the new URL immediately instead of waiting for the next
        // frame.
        binding.executePendingBindings();
        binding.ivGetVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image repeats the same URL build with a fresh random number to load
                // another captcha.
                verifyImage = ApiConstant.GET_VERIFY_IMAGECODE + "?phonecode=" + deviceID + "&random=" + new Random().nextInt();
                binding.setImageUrl(verifyImage);
                binding.executePendingBindings();
            }
        });
        binding.edVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The login button is changed here only while the phone field has text; with it
                // empty, the button keeps the disabled state the phone watcher set, because an
                // empty number is not 11 characters.
                if (!MiscUtils.isEmpty(binding.edPhoneNumber.getText().toString())) {
                    if (s.length() >= 4) {
                        binding.tvLogin.setEnabled(true);
                    } else {
                        binding.tvLogin.setEnabled(false);
                    }
                }
            }
        });
        binding.edPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible whenever the number field has any text.
                if (s.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }
                // Login is enabled only for an 11-character number together with a code of exactly
                // 4 characters; for example, 11 digits with a 3-character code leaves it disabled.
                if (s.length() == 11) {
                    if (binding.edVerifyCode.getText().length() == 4) {
                        binding.tvLogin.setEnabled(true);
                    } else {
                        binding.tvLogin.setEnabled(false);
                    }
                } else {
                    binding.tvLogin.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvLogin.setOnClickListener(this);
        binding.tvGetVerify.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        binding.tvXieyi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_clear:
                // Setting empty text fires the phone watcher, which hides this icon and disables
                // login.
                binding.edPhoneNumber.setText("");
                break;
            case R.id.tv_xieyi:
                Intent intent = new Intent(this, NormalWebActivity.class);
                intent.putExtra("title", "用户服务协议");
                intent.putExtra("url", "http://app-site.example/s/serviceRule.html");
                startActivity(intent);
                break;
            case R.id.tv_get_verify:
                getVerify();
                break;
            case R.id.tv_login:
                loginAction();
                break;
        }
    }

    /**
     * Sends the current field text without further checks; only the watchers' enabled state guards
     * this call.
     */
    private void loginAction() {
        HttpParams params = new HttpParams();
        params.put("mobile", binding.edPhoneNumber.getText().toString());
        params.put("code", binding.edVerifyCode.getText().toString());
        if (!TextUtils.isEmpty(channel)) {
            // Takes the second segment of the channel name, so "store_12" sends "12" and "a_b_c"
            // sends "b".
            String channelid = channel.split("_")[1];
            params.put("channel", channelid);
        }
        HttpManager.UserLogin(params, ApiConstant.USER_LOGIN_CODE, this);
    }


    private void getVerify() {
        // The phone number is checked first, then the image code, and the request is sent only
        // when both are non-empty.
        if (TextUtils.isEmpty(binding.edPhoneNumber.getText().toString())) {
            ToastUtils.showLongToast(this, "请输入手机号码！");
        } else if (TextUtils.isEmpty(binding.edImageCode.getText().toString())) {
            ToastUtils.showLongToast(this, "请输入图片验证码！");
        } else {
            HttpParams params = new HttpParams();
            params.put("mobile", binding.edPhoneNumber.getText().toString());
            params.put("type", 0);
            params.put("imgCode", binding.edImageCode.getText().toString());
            params.put("phonecode", deviceID);
            HttpManager.getVerifyCode(params, ApiConstant.GET_VERIFY_CODE_CODE, this);
        }
    }

    @Override
    public void requestSuccess(Object result, int requestCode) {
        super.requestSuccess(result, requestCode);
        switch (requestCode) {
            case ApiConstant.USER_LOGIN_CODE:
                //登录成功
                loginResult = (LoginResult) result;
                // The sign-in request and finish happen only when saving the login result
                // succeeds; otherwise the screen stays open.
                if (UserDataHelper.saveUserData(loginResult)) {
                    // The sign-in answer comes back to this same activity and is handled in the
                    // SIGN_DATE_CODE branch.
                    HttpManager.userSignIn(ApiConstant.SIGN_DATE_CODE, this);
                    finish();
                }
                break;
            case ApiConstant.SIGN_DATE_CODE:
                //签到成功
                ApiResponse res = (ApiResponse) result;
                if (res.getCode() == 1000) {
                    Toast toast = new Toast(this);
                    final View view = LayoutInflater.from(this).inflate(R.layout.layou_customer_toast, null);
                    toast.setView(view);
                    // The custom toast shows at the top, centred horizontally, 100 pixels down
                    // from the edge.
                    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 100);
                    toast.show();
                }
                break;
            case ApiConstant.GET_VERIFY_CODE_CODE:
                //倒计时
                timer = new CountDownTimer(60000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.tvGetVerify.setText(millisUntilFinished / 1000 + "秒");
                        binding.tvGetVerify.setTextColor(getResources().getColor(R.color.text_9c));
                        binding.tvGetVerify.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, the button is re-enabled and its original text
                        // and accent colour are restored.
                        binding.tvGetVerify.setEnabled(true);
                        binding.tvGetVerify.setText("获取验证码");
                        binding.tvGetVerify.setTextColor(getResources().getColor(R.color.colorAccent));
                    }
                };
                timer.start();
                break;
        }
    }

    @Override
    public void requestFailure(ApiResponse exception, int requestCode) {
        // Failures are handled by BaseActivity only; this screen resets nothing.
        super.requestFailure(exception, requestCode);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from touching the binding after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
