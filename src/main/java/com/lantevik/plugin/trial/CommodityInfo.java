package com.lantevik.plugin.trial;

public class CommodityInfo {
	private String commodityId;
	private String name;
	private int nativeId;
	private boolean open;
	private boolean owned;
	private boolean toggle;
	private int viewId;

	public CommodityInfo(String commodityId, String name, int viewId, boolean open, boolean toggle, int nativeId) {
		super();
		this.commodityId = commodityId;
		this.viewId = viewId;
		this.name = name;
		this.open = open;
		this.toggle = toggle;
		this.nativeId = nativeId;
	}

	public String getCommodityId() {
		return commodityId;
	}

	public String getName() {
		return name;
	}

	public int getNativeId() {
		return nativeId;
	}

	public int getViewId() {
		return viewId;
	}

	public boolean isOpen() {
		return open;
	}

	public boolean isOwned() {
		return owned;
	}

	public boolean isToggle() {
		return toggle;
	}

	public void setOpen(boolean open) {
		this.open = open;
	}

	public void setOwned(boolean owned) {
		this.owned = owned;
	}

	public void setToggle(boolean toggle) {
		this.toggle = toggle;
	}

}
