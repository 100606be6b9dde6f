/*
 * Exercises the one-time code service. Codes are stored per email, and a wrong code counts a
 * failed attempt while a right one marks the user verified. Codes that are too old are refused,
 * and a suffix on the code sets a profile type. Each test starts from an empty database, with
 * users made through storedUser.
 */
package com.lanrolio;

import static org.junit.jupiter.api.Assertions.*;

import com.lanrolio.entity.User;
import com.lanrolio.entity.UserOtp;
import com.lanrolio.repository.ProfileTypeRepository;
import com.lanrolio.repository.UserOtpRepositort;
import com.lanrolio.service.UserOtpService;

import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class UserOtpServiceTest extends ServiceTestBase {
	@Autowired
	UserOtpService userOtpService;
	@Autowired
	UserOtpRepositort userOtpRepositort;
	@Autowired
	ProfileTypeRepository profileTypeRepository;

	UserOtp otp(String uemail, String code) {
		UserOtp otp = new UserOtp();
		otp.setUemail(uemail);
		otp.setOtp(code);
		return otp;
	}

	@Test
	void checkCode() {
		User ann = storedUser("ann@example.com", "5550001", "secret");
		// Verify is cleared so that the successful check below can be seen to set it again.
		ann.setVerify(null);
		userService.updateUser(ann);
		storedUser("joann@example.com", "5550002", "secret");

		// A code is refused for an email that has no stored user.
		assertFalse(userOtpService.createUserOtp(otp("nobody@example.com", "1111")));
		assertTrue(userOtpService.createUserOtp(otp("ann@example.com", "1111")));
		assertTrue(userOtpService.createUserOtp(otp("ann@example.com", "2222")));
		// The second code replaced the first, since the email is the document key.
		assertEquals(1, userOtpRepositort.count());
		// The replaced code 1111 no longer matches, and the miss adds one failed password attempt.
		assertFalse(userOtpService.ChkOtp("ann@example.com", "1111"));
		assertEquals(1, userService.getUserbyIdDetails(ann.getId()).getFailattemptpassword());
		assertTrue(userOtpService.ChkOtp("ann@example.com", "2222"));
		assertTrue(userService.getUserbyIdDetails(ann.getId()).getVerify());

		UserOtp old = otp("ann@example.com", "3333");
		// This code is dated 301 seconds back, and even though it matches, it must be rejected as
		// too old.
		old.setDatetime(LocalDateTime.now().minusSeconds(301).toString());
		userOtpRepositort.save(old);
		assertFalse(userOtpService.ChkOtp("ann@example.com", "3333"));
	}

	@Test
	void profileTypeFromCode() {
		storedUser("ann@example.com", "5550001", "secret");

		userOtpService.createUserOtp(otp("ann@example.com", "1111"));
		assertTrue(userOtpService.ChkOtp("ann@example.com", "1111"));
		// A plain code passes without saving any profile type.
		assertEquals(0, profileTypeRepository.count());
		userOtpService.createUserOtp(otp("ann@example.com", "2222"));
		// The code 2222 with the suffix _parent passes and stores parent as the profile type,
		// which login then returns whether given the email or the mobile.
		assertTrue(userOtpService.ChkOtp("ann@example.com", "2222_parent"));
		assertEquals("parent", userService.usersByUemailAndPassword("ann@example.com", "secret").getProfileType());
		assertEquals("parent", userService.usersByUemailAndPassword("5550001", "secret").getProfileType());
	}

	@Test
	void registerCode() {
		// Registration codes need no existing user, and a wrong code is refused before the right
		// one passes.
		assertTrue(userOtpService.createUserRegisterOtp(otp("new@example.com", "4444")));
		assertFalse(userOtpService.ChkOtpreg("new@example.com", "5555"));
		assertTrue(userOtpService.ChkOtpreg("new@example.com", "4444"));
	}
}
