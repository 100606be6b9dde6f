/*
 * Service over OldPasswordRepo that stores OldPassword records and lists those matching a given
 * userid and password.
 */
package com.lanrolio.service;

import com.lanrolio.entity.OldPassword;
import com.lanrolio.repository.OldPasswordRepo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OldPasswordService {
	        @Autowired
	        OldPasswordRepo oldPasswordRepo;
            /**
             * Returns true whenever save returns; a failing save throws instead of returning
             * false.
             */
            public Boolean createoldPassword(OldPassword op) {
            	   oldPasswordRepo.save(op);
            	   return true;
            }
            public List<OldPassword> getOldP(String userid,String password){
            	   return oldPasswordRepo.findByUseridAndPassword(userid, password);
            }
}
