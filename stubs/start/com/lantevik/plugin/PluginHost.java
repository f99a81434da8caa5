package com.lantevik.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lantevik.plugin.NGHSoD.PluginEntry;
import com.lantevik.plugin.NGHSoD.xm.BuildConfig;
import com.lantevik.plugin.NGHSoD.xm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the host program's part, run under Robolectric as the Android host. It loads PluginEntry into a
 * game's screen, prints each row of the panel as a player sees it, then taps a choice that is not bought.
 * Run it with `mvn -q -Dtest=PluginHost test`; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginHost {

	/** Loads PluginEntry into a game as the host does, and puts its panel on the game's screen. */
	public static PluginEntry load() {
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout screen = new FrameLayout(game);
		game.setContentView(screen);
		PackageInfo pluginInfo = new PackageInfo();
		pluginInfo.packageName = BuildConfig.APPLICATION_ID;
		PluginManager host = new PluginManager();
		Plugin plugin = host.load(new PluginEntry(), game, game.getApplication(), pluginInfo);
		host.show(plugin, screen);
		shadowOf(Looper.getMainLooper()).idle();
		return (PluginEntry) plugin;
	}

	@Test
	public void start() {
		ListView list = load().OnPluginUIShow().findViewById(R.id.cheat_gridview);
		printRows(list);
		System.out.println("tap choice 2 of the row that is not bought:");
		RadioButton choice = null;
		for (int i = 0; i < list.getChildCount(); i++) {
			if (list.getChildAt(i).findViewById(R.id.i_rg).getVisibility() == View.VISIBLE) {
				choice = list.getChildAt(i).findViewById(R.id.radio2);
			}
		}
		choice.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		printRows(list);
	}

	private static void printRows(ListView list) {
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			CheckBox checkBox = row.findViewById(R.id.i_cb);
			ViewGroup radioGroup = row.findViewById(R.id.i_rg);
			if (checkBox.getVisibility() == View.VISIBLE) {
				System.out.println("[" + (checkBox.isChecked() ? "x" : " ") + "] " + checkBox.getText());
			} else if (radioGroup.getVisibility() == View.VISIBLE) {
				StringBuilder line = new StringBuilder(((TextView) row.findViewById(R.id.i_rg_name)).getText());
				for (int id : new int[] { R.id.radio1, R.id.radio2, R.id.radio3 }) {
					RadioButton button = row.findViewById(id);
					line.append("  (").append(button.isChecked() ? "o" : " ").append(") ").append(button.getText());
				}
				System.out.println(line);
			} else {
				System.out.println(((TextView) row.findViewById(R.id.i_name)).getText());
			}
		}
	}
}
