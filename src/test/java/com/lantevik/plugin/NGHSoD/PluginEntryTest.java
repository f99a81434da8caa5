/*
 * Drives PluginEntry under Robolectric through PluginHost.load, which loads it and puts its panel
 * on a screen, then clicks the panel's list rows and sends pluginCall commands, checking cheat
 * states and printed lines. Every test gets a fresh entry and panel from load. Standard output and
 * error go into one buffer from just before load until restore. taken reads and clears that
 * buffer, so each assertion sees only what was printed since the previous call.
 */
package com.lantevik.plugin.NGHSoD;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.lantevik.plugin.NGHSoD.xm.R;
import com.lantevik.plugin.PluginHost;
import com.lantevik.plugin.trial.BaseView;
import com.lantevik.plugin.trial.CommodityInfo;
import com.lantevik.plugin.trial.CommonUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PluginEntryTest {
	/**
	 * Catches both streams, so native-call lines, billing lines and exception text land in one
	 * buffer in print order.
	 */
	private final ByteArrayOutputStream log = new ByteArrayOutputStream();
	private final PrintStream out = System.out, err = System.err;
	private PluginEntry entry;
	private BaseView view;
	private ListView list;

	@Before
	public void load() {
		System.setOut(new PrintStream(log, true));
		System.setErr(new PrintStream(log, true));
		entry = PluginHost.load();
		view = (BaseView) entry.OnPluginUIShow();
		list = view.findViewById(R.id.cheat_gridview);
	}

	@After
	public void restore() {
		System.setOut(out);
		System.setErr(err);
	}

	/**
	 * Idles the main looper first so pending layout and adapter refreshes finish before the child
	 * is read; getChildAt gives the on-screen child, which matches the adapter position only while
	 * the list is unscrolled.
	 */
	private View row(int position) {
		shadowOf(Looper.getMainLooper()).idle();
		return list.getChildAt(position);
	}

	private CommodityInfo cheat(int position) {
		return (CommodityInfo) list.getAdapter().getItem(position);
	}

	/**
	 * Wraps one string in a Bundle and calls pluginCall with the tag host, as the host would; the
	 * reply may be null.
	 */
	private Bundle send(int cmd, String key, String value) {
		Bundle info = new Bundle();
		info.putString(key, value);
		return entry.pluginCall(entry, "host", cmd, info);
	}

	private String taken() {
		String text = log.toString();
		log.reset();
		return text;
	}

	@Test
	public void loadsTheNativeLibraryAndHasAPanel() {
		assertSame(entry, PluginEntry.getInstance());
		assertTrue(entry.pluginHasUI());
	}

	@Test
	public void showsTheFiveCheatsOnce() {
		// Five rows: the first four show a check box labelled with their cheat's name, and the
		// fifth hides it and shows a radio group instead.
		assertEquals(5, list.getChildCount());
		for (int i = 0; i < 4; i++) {
			assertEquals(View.VISIBLE, row(i).findViewById(R.id.i_cb).getVisibility());
			assertEquals(cheat(i).getName(), ((TextView) row(i).findViewById(R.id.i_cb)).getText().toString());
		}
		assertEquals(View.GONE, row(4).findViewById(R.id.i_cb).getVisibility());
		assertEquals(View.VISIBLE, row(4).findViewById(R.id.i_rg).getVisibility());
		assertEquals("定住敌人", ((TextView) row(4).findViewById(R.id.i_rg_name)).getText().toString());
		// The profile is expected to be the game's package name, and a second OnPluginUIShow must
		// return the same panel rather than build a new one.
		assertEquals(entry.getTargetApplication().getPackageName(), CommonUtil.getProfile());
		assertSame(view, entry.OnPluginUIShow());
	}

	@Test
	public void closeTakesThePanelOffTheScreen() {
		view.findViewById(R.id.close).performClick();
		assertNull(view.getParent());
	}

	@Test
	public void checkBoxSwitchesTheCheat() {
		// Each click flips the cheat and prints one native call whose last argument follows the
		// new state: 1 when opened, 0 when closed.
		row(1).findViewById(R.id.i_cb).performClick();
		assertTrue(cheat(1).isOpen());
		assertEquals("nativeDoCheat(2, 2, 1)", taken().trim());
		row(1).findViewById(R.id.i_cb).performClick();
		assertFalse(cheat(1).isOpen());
		assertEquals("nativeDoCheat(2, 2, 0)", taken().trim());
	}

	@Test
	public void radioChoiceAsksBillingUntilOwned() {
		// An unowned choice goes to billing (command 11), whose unpaid answer comes back as
		// command 6, so the cheat stays unowned; command 9 then makes it owned and radio3 runs
		// with last argument 2.
		row(4).findViewById(R.id.radio2).performClick();
		assertFalse(cheat(4).isOwned());
		assertEquals("billing answers {\"Commodityid\":\"AWaiXA6jtz\",\"msg\":\"not paid\",\"rc\":\"-1\"}", taken().trim());

		send(9, "Commodityid", "AWaiXA6jtz");
		row(4).findViewById(R.id.radio3).performClick();
		assertTrue(taken().endsWith("nativeDoCheat(6, 16, 2)\n"));
	}

	@Test
	public void textRowRunsTheCheatWhenOwned() {
		// addDatas is expected to replace the rows, leaving one; the native call later carries
		// this item's 9 and 7.
		view.addDatas(Arrays.asList(new CommodityInfo("text", "文字", 7, false, false, 9)));
		assertEquals(1, list.getAdapter().getCount());
		row(0).findViewById(R.id.i_name).performClick();
		assertTrue(taken().startsWith("billing answers {\"Commodityid\":\"text\""));

		send(9, "Commodityid", "text");
		row(0).findViewById(R.id.i_name).performClick();
		assertEquals("nativeDoCheat(9, 0, 7)", taken().trim());
		assertEquals("开启文字", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void purchaseResultOpensOnlyOnSuccess() {
		// rc "0" and "20002" count as paid and open cheats 0 and 1; rc "1" and the cut-off JSON
		// open nothing, and the regex strips the org.json error text that the cut-off JSON prints.
		send(6, "data", "{\"Commodityid\":\"qMQV2lfKyq\",\"msg\":\"\",\"rc\":\"0\"}");
		send(6, "data", "{\"Commodityid\":\"7rGxCSo1vM\",\"msg\":\"\",\"rc\":\"20002\"}");
		send(6, "data", "{\"Commodityid\":\"XGrXmlG8uj\",\"msg\":\"\",\"rc\":\"1\"}");
		send(6, "data", "{\"Commodityid\":\"0k3a90Dhae\"");
		assertEquals("nativeDoCheat(1, 0, 1)\nnativeDoCheat(2, 0, 1)\n", taken().replaceAll("(?s)org.json.*", ""));
		assertTrue(((CheckBox) row(0).findViewById(R.id.i_cb)).isChecked());
		assertTrue(cheat(1).isOwned() && cheat(1).isOpen());
		assertFalse(cheat(2).isOwned() || cheat(3).isOwned());
		assertEquals(5, list.getChildCount());
	}

	@Test
	public void boughtBeforeOpensWhatWasBought() {
		// Only a record with hasBuy true opens its cheat; false, empty, missing commodity_id and
		// non-JSON data change nothing, so one native call is printed.
		send(7, "data", "{\"commodity_id\":\"XGrXmlG8uj\",\"hasBuy\":true}");
		send(7, "data", "{\"commodity_id\":\"qMQV2lfKyq\",\"hasBuy\":false}");
		send(7, "data", "");
		send(7, "data", "{\"hasBuy\":true}");
		send(7, "data", "bought");
		assertTrue(cheat(2).isOwned() && cheat(2).isOpen());
		assertFalse(cheat(0).isOwned());
		assertEquals("nativeDoCheat(3, 0, 1)", taken().trim());
	}

	@Test
	public void trialOpensAndCloses() {
		// Command 8 reports trial support, 9 grants a trial by Commodityid, and 10, keyed
		// commodityId, ends it, clearing both owned and open.
		assertTrue(send(8, "data", "").getBoolean("isSupprtTrial"));
		send(9, "Commodityid", "0k3a90Dhae");
		assertTrue(cheat(3).isOwned() && cheat(3).isOpen());
		send(10, "commodityId", "0k3a90Dhae");
		assertFalse(cheat(3).isOwned() || cheat(3).isOpen());
		assertEquals("nativeDoCheat(5, 0, 1)\nnativeDoCheat(5, 0, 0)\n", taken());
	}

	@Test
	public void otherCommandsGoToTheHost() {
		assertEquals("cn.uc.gamesdk.activity.ProxyActivity", send(101, "data", "").getString("FilterActivity"));
		// Command 5 expects null, which is what the base pluginCall returns.
		assertNull(send(5, "data", ""));
	}

	@Test
	public void alreadyBoughtListComesFromTheHost() {
		// PluginManager answers command 12 with empty data, so an empty list string is expected.
		assertEquals("", view.getAlreadyBuyCommodityList());
	}
}
