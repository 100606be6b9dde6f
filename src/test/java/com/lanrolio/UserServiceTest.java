/*
 * Covers the user service from account reads and deletes through login, lockout, password change,
 * push token and the Spring Security lookup. Each test runs on an empty database, with users made
 * by storedUser as verified accounts holding a BCrypt hash. Login and lookups accept either an
 * email or a mobile number.
 */
package com.lanrolio;

import static org.junit.jupiter.api.Assertions.*;

import com.lanrolio.entity.OldPassword;
import com.lanrolio.entity.User;
import com.lanrolio.entity.Usertoken;
import com.lanrolio.repository.OldPasswordRepo;
import com.lanrolio.service.OldPasswordService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

class UserServiceTest extends ServiceTestBase {
	@Autowired
	OldPasswordService oldPasswordService;
	@Autowired
	OldPasswordRepo oldPasswordRepo;

	@Test
	void accounts() {
		User ann = storedUser("ann@example.com", "5550001", "secret");
		storedUser("joann@example.com", "5550002", "secret");

		User read = userService.getUserbyId(ann.getId());
		assertEquals("ann@example.com", read.getUemail());
		// A read by id returns the password blanked to an empty string, while
		// getUserbyIdwithpassword is the call that keeps the hash.
		assertEquals("", read.getPassword());
		// Pages are numbered from 1: with two users and a page size of 1, pages 1 and 2 each hold
		// a different single user.
		assertEquals(1, userService.getAllWithPagination(1, 1).size());
		assertNotEquals(userService.getAllWithPagination(1, 1).get(0).getId(), userService.getAllWithPagination(2, 1).get(0).getId());
		assertEquals(1, userService.emailLike("joann").size());
		assertEquals(ann.getId(), userService.findByUemailOrUmobile("5550001").getId());
		// Email matching ignores case.
		assertEquals(ann.getId(), userService.findByUemailOrUmobile("ANN@example.com").getId());
		assertTrue(userService.chkemailusers("ann@example.com"));
		assertFalse(userService.chkemailusers("nobody@example.com"));

		// Deletion is by email. A second delete of the same email returns text not starting with
		// the success message, and the other user remains.
		userService.deleteUserByemails("ann@example.com");
		assertNull(userService.findByEmail("ann@example.com"));
		assertEquals("joann@example.com", userService.getAllUsers().get(0).getUemail());
		assertFalse(userService.deleteUserByemails("ann@example.com").startsWith("User has been deleted"));
		assertEquals(1, userService.getAllUsers().size());
	}

	@Test
	void login() {
		User ann = storedUser("ann@example.com", "5550001", "secret");
		storedUser("joann@example.com", "5550002", "secret");

		// A correct login returns the user with loginstatus true, whether given an email or a
		// mobile, and a wrong password gives null.
		assertTrue(userService.usersByUemailAndPassword("ann@example.com", "secret").getLoginstatus());
		assertEquals(ann.getId(), userService.usersByUemailAndPassword("5550001", "secret").getId());
		assertNull(userService.usersByUemailAndPassword("ann@example.com", "wrong"));
		ann = userService.getUserbyIdDetails(ann.getId());
		// With verify cleared, even the right password returns null, so an unverified user is
		// refused.
		ann.setVerify(null);
		userService.updateUser(ann);
		assertNull(userService.usersByUemailAndPassword("ann@example.com", "secret"));

		// The device-id variant is expected to store the device on the user here, while verify is
		// still cleared.
		userService.usersByUemailAndPasswordDeviceid("ann@example.com", "secret", "device-1");
		assertEquals("device-1", userService.getUserbyIdDetails(ann.getId()).getDeviceid());
		// Logout by email sets loginstatus back to false.
		userService.userLogout("ann@example.com");
		assertFalse(userService.getUserbyIdDetails(ann.getId()).getLoginstatus());
	}

	@Test
	void lockAfterEightFailedAttempts() {
		User ann = storedUser("ann@example.com", "5550001", "secret");
		storedUser("joann@example.com", "5550002", "secret");

		// Seven failures leave the account open; the eighth locks it and records a non-empty lock
		// time.
		for (int i = 0; i < 7; i++) {
			userService.userLokedStatus("ann@example.com");
		}
		assertFalse(userService.findByLocked("ann@example.com"));
		userService.userLokedStatus("ann@example.com");
		assertTrue(userService.findByLocked("ann@example.com"));
		assertFalse(userService.getUserbyIdDetails(ann.getId()).getLocktime().isEmpty());

		// A correct login afterwards resets the failed-attempt count to 0.
		userService.usersByUemailAndPassword("ann@example.com", "secret");
		assertEquals(0, userService.getUserbyIdDetails(ann.getId()).getFailattempt());
	}

	@Test
	void changePassword() {
		User ann = storedUser("ann@example.com", "5550001", "secret");

		// A wrong current password returns null, and the later change with secret still works, so
		// the stored password was left as it was.
		assertNull(userService.usersChangePassword("ann@example.com", "wrong", "fresh"));
		userService.usersChangePassword("ann@example.com", "secret", "fresh");
		// The new password is checked with matches rather than by equality, because each BCrypt
		// encode uses a fresh salt.
		assertTrue(new BCryptPasswordEncoder().matches("fresh", userService.getUserbyIdwithpassword(ann.getId()).getPassword()));

		OldPassword old = new OldPassword();
		old.setUserid(ann.getId());
		// The record stores the hash as given, and lookups must match both the user id and the
		// hash, so another user id finds nothing.
		old.setPassword(ann.getPassword());
		oldPasswordService.createoldPassword(old);
		assertEquals(1, oldPasswordService.getOldP(ann.getId(), ann.getPassword()).size());
		assertTrue(oldPasswordService.getOldP("someone-else", ann.getPassword()).isEmpty());
		// The repository query returns a single document or null, unlike the service, which
		// returns a list.
		assertEquals(ann.getId(), oldPasswordRepo.findOldPasswordByUseridAndPasswordNamedParams(ann.getId(), ann.getPassword()).getUserid());
		assertNull(oldPasswordRepo.findOldPasswordByUseridAndPasswordNamedParams("someone-else", ann.getPassword()));
	}

	@Test
	void updatetoken() {
		User ann = storedUser("ann@example.com", "5550001", "secret");
		Usertoken token = new Usertoken();
		// The token object carries the user's id, which selects the user to update.
		token.setId(ann.getId());
		token.setToken("push-token");

		userService.updatetoken(token);
		assertEquals("push-token", userService.getUserbyIdDetails(ann.getId()).getToken());
	}

	@Test
	void loadUserByUsername() {
		User ann = storedUser("ann@example.com", "5550001", "secret");

		// The lookup returns the stored hash for either an email or a mobile, and throws
		// UsernameNotFoundException for an unknown name.
		assertEquals(ann.getPassword(), userService.loadUserByUsername("ann@example.com").getPassword());
		assertEquals(ann.getPassword(), userService.loadUserByUsername("5550001").getPassword());
		assertThrows(UsernameNotFoundException.class, () -> userService.loadUserByUsername("nobody@example.com"));
	}
}
