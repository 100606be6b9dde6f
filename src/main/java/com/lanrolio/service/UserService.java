/*
 * Manages user accounts on top of UserRepository and ProfileTypeRepository: creation, lookup,
 * updates, deletion, pagination, and the login, failed-attempt, logout and password-change flows.
 * Login identifiers go through findByUemailOrUmobile, which uses mobile lookup when the input is
 * all digits and case-insensitive email lookup otherwise. Passwords are checked and hashed with
 * BCryptPasswordEncoder. As a UserDetailsService, the class also gives Spring Security the stored
 * hash for a matching email or mobile.
 */
package com.lanrolio.service;

import com.lanrolio.entity.ProfileType;
import com.lanrolio.entity.User;
import com.lanrolio.entity.Usertoken;
import com.lanrolio.repository.ProfileTypeRepository;
import com.lanrolio.repository.UserRepository;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Service;

@Service
public class UserService implements UserDetailsService {

	@Autowired
	UserRepository userRepository;
	@Autowired
	ProfileTypeRepository profileTypeRepository;

	public User createUser(User user) {
				
		return userRepository.save(user);
	}
	
	public User findByUemail(String uemail){
		return userRepository.findByUemailIgnoreCase(uemail);
	}
	
	/**
	 * An identifier made only of digits, such as 9876543210, is treated as a mobile number;
	 * anything else, including "+919876543210", is looked up as an email ignoring case.
	 */
	public User findByUemailOrUmobile(String uemail){
		if(isNumeric(uemail)) {
			return userRepository.findByUmobile(uemail);
		}else {
			return userRepository.findByUemailIgnoreCase(uemail);
		}
		
		
	}
	
	public boolean isBlank(String str) {
		// Besides null, empty and whitespace-only strings, the literal text "null" also counts as
		// blank.
		return (str==null || str.equals("") || str.equals("null") || str.trim().equals(""));
	}
	
	public boolean isNumeric(String str) {
		boolean ret = false;
		if (!isBlank(str)) {
			// The pattern needs at least one character and ASCII digits only, so "12a" and "-5"
			// give false.
			ret = str.matches("^[0-9]+$");
		}
		return ret;
	}
	
	public User findByumobile(String umobile){
		return userRepository.findByUmobile(umobile);
	}
	
	public Boolean findByLocked(String uemail){
		User u = userRepository.findByUemailIgnoreCase(uemail);		
		// Throws NullPointerException when no user has this email, since the lookup result is used
		// without a check.
		return u.getNonlocked();
	}
	
	
	public User userLokedStatus(String uemail){
		
		User u = findByUemailOrUmobile(uemail);
		// Each call adds one to the stored count. A user at 7 reaches 8 here and takes the second
		// branch, which stamps the update and lock times. Lower counts take the first branch,
		// which sets locktime to an empty string.
		int attempt = u.getFailattempt()+1;
		u.setFailattempt(attempt);
	     if(attempt<8 ) {
	    	 u.setNonlocked(false);
	    	 u.setLocktime("");
	    	 userRepository.save(u);
	     }else {
	    	 u.setNonlocked(true);
	    	 u.setUpdatedate(LocalDateTime.now().toString());
	    	 u.setLocktime(LocalDateTime.now().toString());
	    	 userRepository.save(u);
	     }
		return u;
	}
	
	public User userLogout(String uemail){
		
		User u = userRepository.findByUemailIgnoreCase(uemail);		
		u.setLoginstatus(false);
    	userRepository.save(u);
		return u;
	}

	public User getUserbyId(String id){
				
		// Optional.get throws NoSuchElementException for an unknown id. The password is emptied
		// only on the returned object, and nothing is saved here.
		User newuser = userRepository.findById(id).get();
		newuser.setPassword("");
		return newuser;
	}
	
	public User getUserbyIdDetails(String id){
		return userRepository.findById(id).get();
	}
	
public User getUserbyDetail(String id){
		return userRepository.findById(id).get();
	}
	

	public User getUserbyIdwithpassword(String id){
		
		return userRepository.findById(id).get();
	}
	
	public User updatetoken(Usertoken user){

		// Copies only the token from the Usertoken onto the stored user, so any other fields it
		// carries are ignored.
		User newuser = userRepository.findById(user.getId()).get();
		newuser.setToken(user.getToken());
		
		return userRepository.save(newuser);
	}

	public List<User> getAllUsers()
	{
		return userRepository.findAll();
	}
	//Update existing User
	public User updateUser(User user)
	{
		return userRepository.save(user);
	}

	public String deleteUser(String id)
	{
		userRepository.deleteById(id);
		return "User has been deleted.";
	}
	
	public String deleteUserByemails(String email)
	{
		User u = userRepository.findByUemailIgnoreCase(email);
		// A missing email yields a message rather than an exception, unlike deleteUser, which
		// passes the id straight to deleteById.
		if(u==null) {
			return "No user found for "+email+" -Email address";
		}
		userRepository.deleteById(u.getId());
		return "User has been deleted for "+email+" -Email address";
	}
	
	public List<User> getAllWithPagination(int pageNo,int pageSize){
		// pageNo is one-based: page 1 of size 20 maps to index 0, rows 0 to 19. PageRequest.of
		// rejects a pageNo or pageSize below 1.
		PageRequest pageRequest = PageRequest.of(pageNo-1, pageSize);
		return userRepository.findAll(pageRequest).getContent();
	}
	
	public List<User> emailLike(String email){
		
		return userRepository.findByUemailIsLike(email);
	}
	
	
	public User findByEmail(String email){
		
		return userRepository.findByUemailIgnoreCase(email);
	}
	
	public User usersByUemailAndPassword(String uemail, String password) {
		try {
			// There are three outcomes. A matching password on a verified account returns the
			// saved user. A mismatch or a null verify returns null. Any exception, such as no user
			// for the identifier, returns an empty User.
			User u = findByUemailOrUmobile(uemail);
			
			BCryptPasswordEncoder passwordEncoder = new BCryptPasswordEncoder();
			String passwordss = u.getPassword().toString();
			boolean isPasswordMatch = passwordEncoder.matches(password, passwordss);
			boolean verifyuser =false;
			// Any non-null verify value counts as verified.
			if(u.getVerify()!=null) {
				verifyuser = true;
			}
			if (isPasswordMatch && verifyuser==true) {
				u.setLoginstatus(true);
				u.setFailattempt(0);
				u.setNonlocked(false);
				// The profile type is found by the user's stored email, even when the login used a
				// mobile number.
				ProfileType ptype = profileTypeRepository.findByEmail(u.getUemail());
				if(ptype!=null) {
					u.setProfileType(ptype.getProfileType());
				}
				userRepository.save(u);
				return u;
			} else {
				
				return null;
			}
		}catch(Exception ex) {
			return new User();
		}
	}

	/**
	 * Unlike usersByUemailAndPassword, this ignores verify and records the device id. It returns
	 * an empty User on both a mismatch and an error.
	 */
	public User usersByUemailAndPasswordDeviceid(String uemail, String password,String deviceid) {
		try {
			User u = findByUemailOrUmobile(uemail);
			
			BCryptPasswordEncoder passwordEncoder = new BCryptPasswordEncoder();
			String passwordss = u.getPassword().toString();
			boolean isPasswordMatch = passwordEncoder.matches(password, passwordss);
			if(isPasswordMatch)
			{
				u.setLoginstatus(true);
				u.setDeviceid(deviceid);
				u.setFailattempt(0);
				u.setNonlocked(false);
				userRepository.save(u);
				return u;
			}
			else
				return new User();
		}catch(Exception ex) {
			return new User();
		}
	}
	
	public User usersChangePassword(String uemail, String password, String cpassword) {
		
		// The same value is matched as email or mobile. password must match the current hash, and
		// cpassword is hashed and saved as the new one. An unknown user throws here, as nothing
		// catches it.
		User u = userRepository.findByUemailOrUmobile(uemail,uemail);
		BCryptPasswordEncoder passwordEncoder = new BCryptPasswordEncoder();

		String passwordss = u.getPassword().toString();
		boolean isPasswordMatch = passwordEncoder.matches(password, passwordss);
		if(isPasswordMatch)
		{
			u.setPassword(passwordEncoder.encode(cpassword));
			userRepository.save(u);
			return u;
		}else
			return null;
	}
	
	
	public Boolean chkemailusers(String email) {
		return userRepository.existsByUemail(email);
	}

	@Override
	public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException {
		// The returned principal carries the input as typed, the stored hash for Spring to check,
		// and an empty authority list.
		User user = userRepository.findByUemailOrUmobile(username,username);
		
		if (user != null) {
			return new org.springframework.security.core.userdetails.User(username, user.getPassword(), new ArrayList<>());
		}
		throw new UsernameNotFoundException("User not found with the name " + username);
	}
}
