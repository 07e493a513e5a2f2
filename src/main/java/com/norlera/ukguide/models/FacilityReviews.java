package com.norlera.ukguide.models;

/**
 * Plain holder for one review row. reviewMessage, creationDate and deviceId start as "", but
 * menuID, itemID and isSync start as null, so readers of an unset instance must handle both.
 */
public class FacilityReviews
{

	int id;
	String reviewMessage = "";
	String menuID;
	String itemID;
	String creationDate = "";
	String deviceId = "";
	/**
	 * Kept as a String rather than a boolean; the values it may hold are whatever the writer
	 * stores.
	 */
	String isSync;

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param reviewMessage
	 *            the reviewMessage to set
	 */
	public void setReviewMessage(String reviewMessage) {
		this.reviewMessage = reviewMessage;
	}

	/**
	 * @return the reviewMessage
	 */
	public String getReviewMessage() {
		return reviewMessage;
	}

	/**
	 * @param menuID
	 *            the menuID to set
	 */
	public void setMenuID(String menuID) {
		this.menuID = menuID;
	}

	/**
	 * @return the menuID
	 */
	public String getMenuID() {
		return menuID;
	}

	/**
	 * @param itemID
	 *            the itemID to set
	 */
	public void setItemID(String itemID) {
		this.itemID = itemID;
	}

	/**
	 * @return the itemID
	 */
	public String getItemID() {
		return itemID;
	}

	/**
	 * @param creationDate
	 *            the creationDate to set
	 */
	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}

	/**
	 * @return the creationDate
	 */
	public String getCreationDate() {
		return creationDate;
	}

	/**
	 * @param deviceId
	 *            the deviceId to set
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * @return the deviceId
	 */
	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * @param isSync
	 *            the isSync to set
	 */
	public void setIsSync(String isSync) {
		this.isSync = isSync;
	}

	/**
	 * @return the isSync
	 */
	public String getIsSync() {
		return isSync;
	}

}
