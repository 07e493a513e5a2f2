package com.norlera.ukguide.models;

/**
 * Plain holder for one hospital row. Until set, id is 0 and every string is "", never null.
 */
public class Hospitals
{

	int id;
	String name = "";
	String facilities = "";
	String instruments = "";
	String doctorsname = "";
	String doctorsDesignation = "";
	String doctorsMobile = "";
	String latitude = "";
	String longitude = "";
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
	 * @param facilities
	 *            the facilities to set
	 */
	public void setFacilities(String facilities) {
		this.facilities = facilities;
	}

	/**
	 * @return the facilities
	 */
	public String getFacilities() {
		return facilities;
	}

	/**
	 * @param instruments
	 *            the instruments to set
	 */
	public void setInstruments(String instruments) {
		this.instruments = instruments;
	}

	/**
	 * @return the instruments
	 */
	public String getInstruments() {
		return instruments;
	}

	/**
	 * @param doctorsname
	 *            the doctorsname to set
	 */
	public void setDoctorsname(String doctorsname) {
		this.doctorsname = doctorsname;
	}

	/**
	 * @return the doctorsname
	 */
	public String getDoctorsname() {
		return doctorsname;
	}

	/**
	 * @param doctorsDesignation
	 *            the doctorsDesignation to set
	 */
	public void setDoctorsDesignation(String doctorsDesignation) {
		this.doctorsDesignation = doctorsDesignation;
	}

	/**
	 * @return the doctorsDesignation
	 */
	public String getDoctorsDesignation() {
		return doctorsDesignation;
	}

	/**
	 * @param doctorsMobile
	 *            the doctorsMobile to set
	 */
	public void setDoctorsMobile(String doctorsMobile) {
		this.doctorsMobile = doctorsMobile;
	}

	/**
	 * @return the doctorsMobile
	 */
	public String getDoctorsMobile() {
		return doctorsMobile;
	}

	/**
	 * @param latitude
	 *            the latitude to set
	 */
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	/**
	 * @return the latitude
	 */
	public String getLatitude() {
		return latitude;
	}

	/**
	 * @param longitude
	 *            the longitude to set
	 */
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	 * @return the longitude
	 */
	public String getLongitude() {
		return longitude;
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
