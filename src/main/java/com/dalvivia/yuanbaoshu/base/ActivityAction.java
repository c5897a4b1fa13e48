/*
 * Declares setup hooks for activities: extras, views, binding, data and listeners.
 */
package com.dalvivia.yuanbaoshu.base;

import android.os.Bundle;

public interface ActivityAction {

    void initExtras(Bundle mExtras);

    void initView();

    void setDataBinding();

    void initData();

    void initListener();

}
