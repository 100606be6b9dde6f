/*
 * Spring Data repository for User documents; the derived queries find a user by uemail (exactly,
 * ignoring case, or by like pattern), by umobile, by either one, or by uemail and password
 * together.
 */
package com.lanrolio.repository;

import com.lanrolio.entity.User;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.mongodb.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UserRepository extends MongoRepository<User, String> {
	 public User findByUemailIgnoreCase(String uemail);
	 public User findByUmobile(String umobile);
	 public User findByUemail(String uemail);
	 public User findByUemailOrUmobile(String uemail, String umobile);
	 public List<User> findByUemailIsLike(String uemail);
	 public User findByUemailAndPassword(String uemail,String password);
	 /**
	  * Returns only whether a document with exactly this uemail exists, without loading it.
	  */
	 @Query(value = "{ 'uemail' : ?0 }", exists = true)
	   boolean existsByUemail(@Param("uemail") String uemail);
}
