/*
 * Inherits all callback behaviour unchanged from the library's WXCallbackActivity.
 */
package com.tellavik.suncar.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
