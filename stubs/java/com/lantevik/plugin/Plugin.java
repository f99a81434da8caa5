package com.lantevik.plugin;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

/**
 * Stand-in for the host program's plug-in base class: the host hands the plug-in its context, the game's
 * Application and its package info through PluginManager.load, then calls the callbacks below.
 */
public abstract class Plugin {
	private Context context;
	private Application targetApplication;
	private PackageInfo pluginInfo;
	private PluginManager pluginManager;

	void attach(PluginManager pluginManager, Context context, Application targetApplication, PackageInfo pluginInfo) {
		this.pluginManager = pluginManager;
		this.context = context;
		this.targetApplication = targetApplication;
		this.pluginInfo = pluginInfo;
	}

	public abstract void OnPlguinDestroy();

	public abstract boolean OnPluginCreate();

	public abstract void OnPluginUIHide();

	public abstract View OnPluginUIShow();

	public abstract boolean pluginHasUI();

	/** The host's default answer to a command that the plug-in does not handle. */
	public Bundle pluginCall(Plugin plugin, String plugintag, int cmd, Bundle info) {
		return null;
	}

	public Context getContext() {
		return context;
	}

	public Application getTargetApplication() {
		return targetApplication;
	}

	public PackageInfo getPluginInfo() {
		return pluginInfo;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Asks the host to take the panel off its screen. */
	public void closeSelf() {
		pluginManager.hide(this);
	}
}
