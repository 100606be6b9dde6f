/*
 * Maps one document of the MongoDB "city" collection to a plain object of string fields with
 * getters and setters; CityRepo finds these by exact statecode or by a case-insensitive substring
 * of distric.
 */
package com.lanrolio.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "city")
public class City {
	@Id
	private String id;
	private String sates;
	private String distric;
	private String did;
	
	/**
	 * Matched exactly by CityRepo.findByStatecode, which CityService.getCity uses to list the
	 * entries for one statecode.
	 */
	private String statecode;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSates() {
		return sates;
	}

	public void setSates(String sates) {
		this.sates = sates;
	}

	public String getDistric() {
		return distric;
	}

	public void setDistric(String distric) {
		this.distric = distric;
	}

	public String getStatecode() {
		return statecode;
	}

	public void setStatecode(String statecode) {
		this.statecode = statecode;
	}

	public String getDid() {
		return did;
	}

	public void setDid(String did) {
		this.did = did;
	}
}
