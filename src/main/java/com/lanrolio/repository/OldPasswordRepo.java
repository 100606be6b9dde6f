/*
 * Spring Data repository for OldPassword documents, looked up by userid alone or by userid
 * together with password.
 */
package com.lanrolio.repository;

import com.lanrolio.entity.OldPassword;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.mongodb.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface OldPasswordRepo extends MongoRepository<OldPassword, String> {
	       List<OldPassword> findByUserid(String userid);
	       /**
	        * Binds the first argument to userid and the second to password by position and returns
	        * one document, while findByUseridAndPassword returns every match as a list.
	        */
	       @Query("{ 'userid' : ?0, 'password' : ?1 }")
	       OldPassword findOldPasswordByUseridAndPasswordNamedParams(@Param("userid") String userid,@Param("password") String password);
	       
	       List<OldPassword> findByUseridAndPassword(String userid,String password);
}
