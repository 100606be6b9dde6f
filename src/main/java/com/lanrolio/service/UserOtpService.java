/*
 * Creates and checks one-time codes, one UserOtp record per email address. Saving stamps the
 * record with the current local date-time as text; each check parses it back, so a record must
 * exist first. A matching code passes only within the time window, marking the User verified; a
 * failure raises the user's failed-code count and lock fields.
 */
package com.lanrolio.service;

import com.lanrolio.entity.ProfileType;
import com.lanrolio.entity.User;
import com.lanrolio.entity.UserOtp;
import com.lanrolio.repository.ProfileTypeRepository;
import com.lanrolio.repository.UserOtpRepositort;
import com.lanrolio.repository.UserRepository;

import java.time.Duration;
import java.time.LocalDateTime;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserOtpService {
	@Autowired
	UserOtpRepositort userOtpRepository;
	@Autowired
	UserRepository userrepo;
	@Autowired
	ProfileTypeRepository profileTypeRepository;

	public Boolean createUserOtp(UserOtp userOtp) {
		User u = userrepo.findByUemailIgnoreCase(userOtp.getUemail());
		// The lookup ignores case but the stored address must then equal the given one exactly, so
		// a case-only difference returns false without saving.
		if (u != null && u.getUemail().equals(userOtp.getUemail())) {
			LocalDateTime localdt = LocalDateTime.now();
			userOtp.setDatetime(localdt.toString());
			userOtpRepository.save(userOtp);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Saves without requiring an existing User.
	 */
	public Boolean createUserRegisterOtp(UserOtp userOtp) {
		LocalDateTime localdt = LocalDateTime.now();
		userOtp.setDatetime(localdt.toString());
		userOtpRepository.save(userOtp);
		return true;
	}

	public Boolean ChkOtp(String uemail, String otp) {
		try {
			// the OTP may carry a profile type suffix separated by '_'
			String[] values = otp.split("_");
			String profileType = null;
			// For "123456_x" the code becomes "123456" and profileType "x"; text after a second
			// underscore is dropped.
			if (values.length > 1) {
				otp = values[0];
				profileType = values[1];
			}
			UserOtp u = userOtpRepository.findByUemail(uemail);
			LocalDateTime localdt = LocalDateTime.now();
			// A missing record or an unparsable date-time throws here, and the catch turns it into
			// false.
			LocalDateTime ServerdateTimes = LocalDateTime.parse(u.getDatetime());
			Duration duration = Duration.between(ServerdateTimes, localdt);
			System.out.println(duration.getSeconds());
			// Whole seconds are compared, so 300.9 elapsed seconds still pass and 301 fail.
			if (u.getOtp().equals(otp) && duration.getSeconds() < 301) {
				User userss = userrepo.findByUemailIgnoreCase(uemail);
				if (userss != null) {
					userss.setVerify(true);
					userrepo.save(userss);
				}
				if (profileType != null) {
					ProfileType ptype = new ProfileType();
					ptype.setEmail(uemail);
					ptype.setProfileType(profileType);
					profileTypeRepository.save(ptype);
				}
				return true;
			} else {
				// With no User for the address this throws, and the catch returns false.
				User userss = userrepo.findByUemailIgnoreCase(uemail);
				int getcount = userss.getFailattemptpassword();
				getcount++;
				userss.setFailattemptpassword(getcount);
				userss.setNonlockedpassword(false);
				userss.setLocktimechangepass(localdt.toString());
				userrepo.save(userss);
				return false;
			}
		} catch (Exception ex) {
			return false;
		}
	}

	public int taketime(String uemail, String otp) {
		UserOtp u = userOtpRepository.findByUemail(uemail);
		LocalDateTime localdt = LocalDateTime.now();
		LocalDateTime ServerdateTimes = LocalDateTime.parse(u.getDatetime());
		Duration duration = Duration.between(ServerdateTimes, localdt);
		System.out.println(duration.getSeconds());
		return (int) duration.getSeconds();
	}

	/**
	 * Registration variant: same code and window test, but no suffix handling, no verify flag and
	 * no catch, so a missing record throws to the caller.
	 */
	public Boolean ChkOtpreg(String uemail, String otp) {
		UserOtp u = userOtpRepository.findByUemail(uemail);
		LocalDateTime localdt = LocalDateTime.now();
		LocalDateTime ServerdateTimes = LocalDateTime.parse(u.getDatetime());
		Duration duration = Duration.between(ServerdateTimes, localdt);
		System.out.println(duration.getSeconds());
		if (u.getOtp().equals(otp) && duration.getSeconds() < 301) {
			return true;
		} else {
			User userss = userrepo.findByUemailIgnoreCase(uemail);
			if (userss != null) {
				int getcount = userss.getFailattemptpassword();
				getcount++;
				userss.setFailattemptpassword(getcount);
				userss.setNonlockedpassword(false);
				userss.setLocktimechangepass(localdt.toString());
				userrepo.save(userss);
			}
			return false;
		}
	}
}
