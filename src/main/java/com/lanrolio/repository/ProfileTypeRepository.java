/*
 * Spring Data repository for ProfileType documents, with one lookup that returns the entry for an
 * exact email.
 */
package com.lanrolio.repository;

import com.lanrolio.entity.ProfileType;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface ProfileTypeRepository extends MongoRepository<ProfileType, String> {
		public ProfileType findByEmail(String email);
}
