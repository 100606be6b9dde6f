/*
 * Maps a document of the profiletype collection. The email is the document key, so each address
 * has one entry, and saving again for it replaces the earlier type.
 */
package com.lanrolio.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "profiletype")
public class ProfileType {
	@Id
	private String email;
	private String profileType;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getProfileType() {
		return profileType;
	}

	public void setProfileType(String profileType) {
		this.profileType = profileType;
	}
}
