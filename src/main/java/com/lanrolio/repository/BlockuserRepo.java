/*
 * Spring Data repository for Blockuser documents, adding one lookup that matches a record by
 * uemail or by umobile.
 */
package com.lanrolio.repository;

import com.lanrolio.entity.Blockuser;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface BlockuserRepo extends MongoRepository<Blockuser, String> {
          public Blockuser findByUemailOrUmobile(String uemail,String umobile);
}
