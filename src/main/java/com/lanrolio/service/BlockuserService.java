/*
 * Wraps BlockuserRepo to create, fetch and delete Blockuser records and to report whether an
 * identifier is blocked.
 */
package com.lanrolio.service;

import com.lanrolio.entity.Blockuser;
import com.lanrolio.repository.BlockuserRepo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BlockuserService {
	@Autowired
	BlockuserRepo blockuserRepo;

	public Blockuser createBlockuser(Blockuser blockuser) {
		return blockuserRepo.save(blockuser);
	}

	public Blockuser getBlocuserbyId(String id) {
		// Optional.get throws NoSuchElementException when no record has this id.
		return blockuserRepo.findById(id).get();
	}

	public String deleteBlockuser(String id) {
		blockuserRepo.deleteById(id);
		return "Userblock has been deleted.";
	}
	public boolean findByUemail(String uemail){
		try {
			   // The argument is passed as both uemail and umobile, so a match on either field
			   // yields true, as does any exception from the lookup.
			   Blockuser u=blockuserRepo.findByUemailOrUmobile(uemail, uemail);
			   if(u==null) {
				    return false;
			   }
			   else {
				    return true;
			   }
		   }
		  catch(Exception ex) {
			    return true;
		  }
	}
}
