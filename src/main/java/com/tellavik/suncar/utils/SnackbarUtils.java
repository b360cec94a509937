/*
 * Shows short Snackbars with a string resource, optionally with an action button and click
 * listener. The Activity overloads take the window's decor view and pass it to the View overloads,
 * from which Snackbar.make finds a parent to attach to.
 */
package com.tellavik.suncar.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {
    public static final int DURATION = Snackbar.LENGTH_LONG;

    public static void show(View v, int textId) {
        Snackbar snackbar = Snackbar.make(v, textId, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    public static void show(Activity a, int textId) {
        Window window = a.getWindow();
        View view = window.getDecorView();
        show(view, textId);
    }

    public static void showAction(View v, int textId, int actionTextId, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(v, textId, Snackbar.LENGTH_SHORT);
        // 设置点击事件
        snackbar.setAction(actionTextId, listener);
        snackbar.show();
    }

    public static void showAction(Activity a, int textId, int actionTextId, View.OnClickListener listener) {
        Window window = a.getWindow();
        View view = window.getDecorView();
        showAction(view, textId, actionTextId, listener);
    }
}
