package com.lantevik.plugin;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host program's plug-in manager: it loads a plug-in, puts its panel on the game's screen,
 * takes it off again, and answers the plug-in's commands. Its billing is a stand-in that never takes a
 * payment: every item asked for is answered unpaid. It grants no trial.
 */
public class PluginManager {
	/** The answer of the stand-in billing: not paid. */
	static final String UNPAID = "-1";

	private View panel;

	public Plugin load(Plugin plugin, Context context, Application targetApplication, PackageInfo pluginInfo) {
		plugin.attach(this, context, targetApplication, pluginInfo);
		plugin.OnPluginCreate();
		return plugin;
	}

	public void show(Plugin plugin, ViewGroup screen) {
		panel = plugin.OnPluginUIShow();
		screen.addView(panel);
	}

	void hide(Plugin plugin) {
		((ViewGroup) panel.getParent()).removeView(panel);
		plugin.OnPluginUIHide();
	}

	public Bundle call(Plugin plugin, String plugintag, int cmd, Bundle info) {
		if (cmd == 11) {
			// the host's billing for the item named by Commodityid
			Bundle result = new Bundle();
			try {
				result.putString("data", new JSONObject().put("Commodityid", info.getString("Commodityid"))
						.put("msg", "not paid").put("rc", UNPAID).toString());
			} catch (JSONException e) {
				throw new IllegalStateException(e);
			}
			System.out.println("billing answers " + result.getString("data"));
			plugin.pluginCall(plugin, plugintag, 6, result);
		} else if (cmd == 12) {
			// what was bought: billing here sells nothing
			Bundle result = new Bundle();
			result.putString("data", "");
			return result;
		}
		return null;
	}
}
