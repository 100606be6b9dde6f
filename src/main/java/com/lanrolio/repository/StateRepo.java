/*
 * Spring Data repository for State documents: an exact countrycode match plus two substring
 * searches on state, one ignoring case and one case-sensitive.
 */
package com.lanrolio.repository;

import com.lanrolio.entity.State;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface StateRepo extends MongoRepository<State, String> {
          public List<State> findByCountrycode(String countrycode);
          public List<State> findByStateContainingIgnoreCase(String state);
          public List<State> findByStateContaining(String state);
}
