package com.lantevik.plugin.trial;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lantevik.plugin.NGHSoD.PluginEntry;
import com.lantevik.plugin.NGHSoD.xm.R;
import com.lantevik.plugin.nativeutils.NativeUtils;

import java.util.ArrayList;
import java.util.Collection;

public class BaseView extends FrameLayout {
	public PluginEntry pluginEntry = PluginEntry.getInstance();
	ArrayList<CommodityInfo> commodities;
	CommonAdapter adapter = new CommonAdapter();

	public BaseView(Context context, ArrayList<CommodityInfo> commodities) {
		super(context);

		this.commodities = commodities;
		initViews();
	}

	public BaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaseView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private void initViews() {

		inflate(getContext(), R.layout.main, this);

		initProfile(pluginEntry.getTargetApplication().getPackageName());

		ListView lv = findViewById(R.id.cheat_gridview);

		lv.setAdapter(adapter);
	}

	protected void initProfile(final String targetAppName) {
		CommonUtil.getProfile();
		CommonUtil.init(getContext(), pluginEntry.getTargetApplication(), targetAppName);

		new Thread(new Runnable() {

			@Override
			public void run() {
				// 如果支持游戏中商品更新，需要去服务器更新数据，并在更新完成后调用addDatas(Collection
				// collection)更新listview中的内容
			}
		}).start();
	}

	/**
	 * listview中的数据是调用：该类中的addDatas函数添加进去的，也可以自己按照自己需要的方式定义列表进去初始化BaseView
	 * 
	 * @param collection
	 *            列表数据
	 */
	public void addDatas(Collection<CommodityInfo> collection) {
		commodities.clear();
		commodities.addAll(collection);
		adapter.notifyDataSetChanged();
	}

	class CommonAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return commodities.size();
		}

		@Override
		public Object getItem(int position) {
			return commodities.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		class ViewHolder {
			TextView nameText;
			TextView radioNameText;
			CheckBox checkBox;
			RadioGroup radioGroup;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			if (convertView == null) {
				convertView = View.inflate(getContext(), R.layout.item, null);
				holder = new ViewHolder();
				holder.nameText = convertView.findViewById(R.id.i_name);
				holder.checkBox = convertView.findViewById(R.id.i_cb);
				holder.radioGroup = convertView.findViewById(R.id.i_rg);
				holder.radioNameText = convertView.findViewById(R.id.i_rg_name);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final CommodityInfo info = commodities.get(position);
			if (info != null) {
				if (info.getNativeId() == 6) {
					holder.nameText.setVisibility(View.GONE);
					holder.checkBox.setVisibility(View.GONE);
					holder.radioGroup.setVisibility(View.VISIBLE);
					holder.radioNameText.setText(info.getName());

					holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(RadioGroup group, int checkedId) {
							if (info.isOwned()) {
								switch (checkedId) {
								case R.id.radio1:
									NativeUtils.nativeDoCheat(6, info.getViewId(), 0);
									break;
								case R.id.radio2:
									NativeUtils.nativeDoCheat(6, info.getViewId(), 1);
									break;
								case R.id.radio3:
									NativeUtils.nativeDoCheat(6, info.getViewId(), 2);
									break;
								}
							} else {// 未拥有该功能时请求商品信息
								getItemInfo(info.getCommodityId());
							}
						}
					});

				} else {
					holder.radioGroup.setVisibility(View.GONE);
					holder.nameText.setVisibility(info.isToggle() ? View.GONE : View.VISIBLE);
					holder.checkBox.setVisibility(info.isToggle() ? View.VISIBLE : View.GONE);
					holder.checkBox.setOnCheckedChangeListener(null);
					holder.checkBox.setChecked(info.isOpen());

					holder.nameText.setText(info.getName());
					holder.checkBox.setText(info.getName());

					holder.nameText.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							if (info.isOwned()) {
								NativeUtils.nativeDoCheat(info.getNativeId(), 0, info.getViewId());
								Toast.makeText(getContext(), "开启" + info.getName(), Toast.LENGTH_SHORT).show();
							} else {// 未拥有该功能时请求商品信息
								getItemInfo(info.getCommodityId());
							}
						}
					});
					holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
							info.setOpen(isChecked);
							NativeUtils.nativeDoCheat(info.getNativeId(), info.getViewId(), isChecked ? 1 : 0);
						}
					});
				}
			}
			return convertView;
		}
	}

	public String getAlreadyBuyCommodityList() {
		Bundle bun = pluginEntry.getPluginManager().call(pluginEntry, pluginEntry.getPluginInfo().packageName, 12, null);
		return bun.getString("data", "");
	}

	/**
	 * 请求商品信息
	 * 
	 * @param commodityId
	 *            商品id
	 */
	public void getItemInfo(String commodityId) {
		Bundle info = new Bundle();
		info.putString("Commodityid", commodityId);
		pluginEntry.getPluginManager().call(pluginEntry, pluginEntry.getPluginInfo().packageName, 11, info);
	}

	/**
	 * 游戏运行过程中开启对应功能
	 * 
	 * @param commodityid
	 *            商品id用于判断开启哪个功能
	 * @param isBuy
	 *            是否购买过该功能
	 */
	public void openFunction(String commodityid, boolean isBuy) {
		if (commodities != null) {
			for (CommodityInfo c : commodities) {
				if (commodityid.equals(c.getCommodityId())) {
					c.setOwned(isBuy);
					if (c.isToggle()) {
						c.setOpen(isBuy);
						NativeUtils.nativeDoCheat(c.getNativeId(), 0, isBuy ? 1 : 0);
						// 需要调用addDatas(Collection collection)更新数据，以刷新listview上的显示
						post(new Runnable() {

							@Override
							public void run() {
								addDatas(new ArrayList<CommodityInfo>(commodities));
							}
						});
					}
				}
			}
		}
	}
}
