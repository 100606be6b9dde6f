/*
 * Spring Data repository for UserOtp documents; UserOtpService reads one record per address
 * through findByUemail.
 */
package com.lanrolio.repository;

import com.lanrolio.entity.UserOtp;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UserOtpRepositort extends MongoRepository<UserOtp, String>{
           
             public UserOtp  findByUemail(String uemail);
}
