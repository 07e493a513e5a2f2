package com.norlera.ukguide.models;

/**
 * Plain holder for one emergency contact row. Until set, id is 0 and every string is "", never null.
 */
public class EmergencyContact
{

	int id;
	String name = "";
	String contactNo = "";
	String designation = "";
	String helpLineNo = "";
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
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param contactNo
	 *            the contactNo to set
	 */
	public void setContactNo(String contactNo) {
		this.contactNo = contactNo;
	}

	/**
	 * @return the contactNo
	 */
	public String getContactNo() {
		return contactNo;
	}

	/**
	 * @param designation
	 *            the designation to set
	 */
	public void setDesignation(String designation) {
		this.designation = designation;
	}

	/**
	 * @return the designation
	 */
	public String getDesignation() {
		return designation;
	}

	/**
	 * @param helpLineNo
	 *            the helpLineNo to set
	 */
	public void setHelpLineNo(String helpLineNo) {
		this.helpLineNo = helpLineNo;
	}

	/**
	 * @return the helpLineNo
	 */
	public String getHelpLineNo() {
		return helpLineNo;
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
