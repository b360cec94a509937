/*
 * Exposes the Umeng WeChat callback activity in this package, adding nothing.
 */
package com.cyrolia.newcar.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{
}
