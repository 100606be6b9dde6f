/*
 * Spring Data repository for Country documents, adding an exact match on code and a
 * case-insensitive substring search on the country field.
 */
package com.lanrolio.repository;

import com.lanrolio.entity.Country;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CountryRepo extends MongoRepository<Country, String>{
	 public List<Country> findByCode(String code);
	 public List<Country> findByCountryContainingIgnoreCase(String country);
}
