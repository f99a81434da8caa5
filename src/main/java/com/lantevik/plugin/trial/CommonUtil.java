/*
 * Holds one static profile string that init stores, ignoring its context and application
 * arguments; getProfile gives null before init.
 */
package com.lantevik.plugin.trial;

import android.app.Application;
import android.content.Context;

public class CommonUtil {
	// 游戏的包名
	private static String profile;

	public static void init(Context context, Application application, String profile) {
		CommonUtil.profile = profile;
	}

	public static String getProfile() {
		return profile;
	}

}
