/*
 * Checks the block-list service on an empty database. One lookup answers for both email and
 * mobile, deleting by id clears the entry, and duplicate entries stay matchable.
 */
package com.lanrolio;

import static org.junit.jupiter.api.Assertions.*;

import com.lanrolio.entity.Blockuser;
import com.lanrolio.service.BlockuserService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class BlockuserServiceTest extends ServiceTestBase {
	@Autowired
	BlockuserService blockuserService;

	@Test
	void blockList() {
		Blockuser blocked = new Blockuser();
		blocked.setUemail("spam@example.com");
		blocked.setUmobile("5559999");
		blocked = blockuserService.createBlockuser(blocked);

		assertTrue(blockuserService.findByUemail("spam@example.com"));
		// The lookup is named for email, yet it must also match the stored mobile number.
		assertTrue(blockuserService.findByUemail("5559999"));
		assertFalse(blockuserService.findByUemail("ann@example.com"));
		blockuserService.deleteBlockuser(blocked.getId());
		assertFalse(blockuserService.findByUemail("spam@example.com"));

		// Two documents with the same email are created, and the lookup must still return true
		// when more than one document matches.
		for (int i = 0; i < 2; i++) {
			Blockuser again = new Blockuser();
			again.setUemail("spam@example.com");
			blockuserService.createBlockuser(again);
		}
		assertTrue(blockuserService.findByUemail("spam@example.com"));
	}
}
