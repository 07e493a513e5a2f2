/*
 * Plain row holder whose four public text fields feed one list item.
 */
package com.norlera.ukguide.component;

public class ListDataset {
	public String title;
	public String distance;
	public String reviewCount;
	public String locality;

}
