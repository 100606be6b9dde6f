/*
 * Maps a document of the oldpassword collection, which ties a stored password value to a user's id
 * string. The tests store the user's BCrypt hash here, not plain text.
 */
package com.lanrolio.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "oldpassword")
public class OldPassword {
	@Id
	private String id;
	private String userid;
	private String password;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
