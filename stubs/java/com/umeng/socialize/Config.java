/*
 * Stand-in for the Umeng share SDK's global switches (com.umeng.socialize.Config).
 */
package com.umeng.socialize;

public class Config {

    /** Kept only; the stand-in always logs what a share would send. */
    public static boolean DEBUG = false;
}
