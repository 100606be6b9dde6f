/*
 * Maps a document of the MongoDB blockuser collection, which holds an email and a mobile number to
 * block. The tests save one and later delete it by its generated id.
 */
package com.lanrolio.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "blockuser")
public class Blockuser {
	@Id
	private String id;
	private String uemail;
	private String umobile;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUemail() {
		return uemail;
	}

	public void setUemail(String uemail) {
		this.uemail = uemail;
	}

	public String getUmobile() {
		return umobile;
	}

	public void setUmobile(String umobile) {
		this.umobile = umobile;
	}
}
