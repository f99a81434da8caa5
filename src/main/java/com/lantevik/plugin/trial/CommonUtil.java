package com.lantevik.plugin.trial;

import android.app.Application;
import android.content.Context;

public class CommonUtil {
	private static Context context;
	private static Application application;
	// 游戏的包名
	private static String profile;

	public static void init(Context context, Application application, String profile) {
		CommonUtil.context = context;
		CommonUtil.application = application;
		CommonUtil.profile = profile;
	}

	public static String getProfile() {
		return profile;
	}

}
