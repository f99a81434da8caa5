package com.lantevik.plugin.NGHSoD;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lantevik.plugin.NGHSoD.xm.BuildConfig;
import com.lantevik.plugin.NGHSoD.xm.R;
import com.lantevik.plugin.Plugin;
import com.lantevik.plugin.trial.BaseView;
import com.lantevik.plugin.trial.CommodityInfo;
import com.lantevik.plugin.trial.PurchaseInfo;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginEntry extends Plugin {

	public static final String TAG = "lantevik";
	// 开启界面view
	private BaseView view;
	// 商品列表
	private ArrayList<CommodityInfo> commodities = new ArrayList<CommodityInfo>();
	private static PluginEntry instance;

	public PluginEntry() {
		super();
	}

	public static PluginEntry getInstance() {
		return instance;
	}

	@Override
	public void OnPlguinDestroy() {
	}

	@Override
	public boolean OnPluginCreate() {
		System.loadLibrary("plugin123");
		instance = this;
		return false;
	}

	@Override
	public void OnPluginUIHide() {
	}

	@Override
	public View OnPluginUIShow() {

		String channel = BuildConfig.FLAVOR;
		if (channel.equals("xm")) {
			/**
			 * 如果view已经存在了就直接返回，不用再次初始化。
			 */
			if (view == null) {

				/**
				 * 传到view中的数据列表 参数意思：(游戏服务器支持的商品id，商品名称
				 * ，界面中id，加入进程后默认是否开启该功能，是否开关，功能在游戏中的id)
				 */
				commodities.add(new CommodityInfo("qMQV2lfKyq", "无限SP", 1, false, true, 1));
				commodities.add(new CommodityInfo("7rGxCSo1vM", "无CD", 2, false, true, 2));
				commodities.add(new CommodityInfo("XGrXmlG8uj", "无敌", 3, false, true, 3));
				commodities.add(new CommodityInfo("0k3a90Dhae", "暴击(战斗前开启)", 0, false, true, 5));
				commodities.add(new CommodityInfo("AWaiXA6jtz", "定住敌人", 16, false, true, 6));

				/**
				 * 创建view
				 */
				view = new BaseView(getContext(), commodities);
				/**
				 * 关闭面板按钮的处理
				 */
				view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						closeSelf();
					}
				});

			}
		} else if (channel.equals("uc_xm")) {
			if (view == null) {

				commodities.add(new CommodityInfo("IqwK7ibxir", "无限SP", 1, false, true, 1));
				commodities.add(new CommodityInfo("OxwqqGVcil", "无CD", 2, false, true, 2));
				commodities.add(new CommodityInfo("xBwx6IcoVM", "无敌", 3, false, true, 3));
				commodities.add(new CommodityInfo("E6hoes1Ers", "暴击(战斗前开启)", 0, false, true, 5));
				commodities.add(new CommodityInfo("SypnVNVUPr", "定住敌人", 16, false, true, 6));

				/**
				 * 创建view
				 */
				view = new BaseView(getContext(), commodities);
				/**
				 * 关闭面板按钮的处理
				 */
				view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						closeSelf();
					}
				});
			}
		}

		return view;
	}

	@Override
	public boolean pluginHasUI() {
		return true;
	}

	/**
	 * 插件间通信
	 */
	@Override
	public Bundle pluginCall(Plugin plugin, String plugintag, int cmd, Bundle info) {
		/** 处理功能调用结果，如果成功则打开对应功能 **/
		if (cmd == 6) {
			String str = info.getString("data");

			try {
				JSONObject json = new JSONObject(str);
				String commodityid = json.getString("Commodityid");
				String msg = json.getString("msg");

				if (json.getString("rc").equals("0") || json.getString("rc").equals("20002")) {
					view.openFunction(commodityid, true);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (cmd == 7) {
			// 如果有对应商品已购买就打开该功能
			String result = info.getString("data");
			if (!TextUtils.isEmpty(result)) {
				try {
					PurchaseInfo purchase = new PurchaseInfo(new JSONObject(result));
					if (purchase.isHasBuy()) {
						view.openFunction(purchase.getCommodity_id(), true);
					}
				} catch (JSONException e) {
					// 数据格式错误时忽略
				}
			}
		} else if (cmd == 8) {// 支持试用
			Bundle bundle = new Bundle();
			bundle.putBoolean("isSupprtTrial", true);
			return bundle;
		} else if (cmd == 9) {
			// 打开对应功能
			String id = info.getString("Commodityid");
			view.openFunction(id, true);
		} else if (cmd == 10) {
			// 关闭对应功能
			String id = info.getString("commodityId");
			view.openFunction(id, false);
		} else if (cmd == 101) {
			Bundle bundle = new Bundle();
			bundle.putString("FilterActivity", "cn.uc.gamesdk.activity.ProxyActivity");
			return bundle;
		}
		return super.pluginCall(plugin, plugintag, cmd, info);
	}
}
