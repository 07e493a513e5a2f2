package com.norlera.ukguide.models;

/**
 * Plain holder for one menu row. Until set, id is 0 and both strings are "", never null.
 */
public class Menu
{

	int id;
	String menuName = "";
	String creationDate = "";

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
	 * @param meenuName
	 *            the menuName to set
	 */
	public void setMenuName(String meenuName) {
		menuName = meenuName;
	}

	/**
	 * @return the menuName
	 */
	public String getMenuName() {
		return menuName;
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

}
