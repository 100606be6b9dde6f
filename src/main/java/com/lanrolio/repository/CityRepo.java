/*
 * Spring Data repository for City documents: one derived query matches statecode exactly, the
 * other finds entries whose distric contains the given text, ignoring case.
 */
package com.lanrolio.repository;

import com.lanrolio.entity.City;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CityRepo extends MongoRepository<City, String> {
          public List<City> findByStatecode(String statecode);
          public List<City> findByDistricContainingIgnoreCase(String distric);
}
