/*
 * Reads one purchase record from a JSON object into commodity_id and hasBuy; the constructor
 * throws JSONException when either key is missing or has the wrong type.
 */
package com.lantevik.plugin.trial;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseInfo {
	private String commodity_id;
	private boolean hasBuy;

	public PurchaseInfo(JSONObject json) throws JSONException {
		this.commodity_id = json.getString("commodity_id");
		this.hasBuy = json.getBoolean("hasBuy");
	}

	public String getCommodity_id() {
		return commodity_id;
	}

	public boolean isHasBuy() {
		return hasBuy;
	}

}
