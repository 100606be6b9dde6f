/*
 * Maps one document of the MongoDB "user" collection onto a mutable object: contact and identity
 * fields, login state, two groups of failure counters with lock flags and times, device and token
 * values, and verification and profile flags. UserRepository looks records up mostly by uemail,
 * and UserOtpService reads and writes the code-check fields: it sets verify to true after a
 * passing check and, after a failing one, raises failattemptpassword, sets nonlockedpassword to
 * false and stamps locktimechangepass. Dates and times are held as strings.
 */
package com.lanrolio.entity;

import org.hibernate.validator.constraints.UniqueElements;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "user")
public class User {
    @Id
    private String id;
    /**
     * Compared as a plain string by UserRepository.findByUemailAndPassword, which needs an exact
     * match.
     */
    private String password;
	/**
	 * Key for most UserRepository lookups: exact, ignoring case, by like pattern, or paired with
	 * umobile or with password; UserOtpService ties UserOtp records to a user through it.
	 */
	private @UniqueElements String uemail;
	/**
	 * Matched exactly by findByUmobile and as the second alternative in findByUemailOrUmobile.
	 */
	private @UniqueElements String umobile;
	private Boolean loginstatus;
    private String updatedate;
    /**
     * Primitive int, so it reads 0 on a user made with the no-argument constructor, unlike the
     * Boolean and String fields, which read null.
     */
    private int failattempt;
    private Boolean nonlocked;
    private String locktime;
    /**
     * Raised by one on each mismatched or expired code in UserOtpService.ChkOtp and ChkOtpreg and
     * saved straight away.
     */
    private int failattemptpassword;
    /**
     * Set to false by the same failure paths that raise failattemptpassword.
     */
    private Boolean nonlockedpassword;
    /**
     * Written with LocalDateTime.now().toString(), ISO-8601 local date-time text with no zone, at
     * each failed code check.
     */
    private String locktimechangepass;
    private String gender;
    private String fullname;
    private String dob;
  
    private String countrycode;
    private String country;
    private String googleid;
    private String token;
    private String deviceid;
    private Boolean profilecreate;
	private String loginToken;
	/**
	 * Set to true and saved by ChkOtp when a matching code arrives inside its time window.
	 */
	private Boolean verify;
	/**
	 * Not set by the all-argument constructor nor printed by toString; ChkOtp stores a profile
	 * type in a separate ProfileType document instead of here.
	 */
	private String profileType;

	public String getLoginToken() {
		return loginToken;
	}

	public void setLoginToken(String loginToken) {
		this.loginToken = loginToken;
	}

	/**
	 * Copies each argument into the field of the same name; profileType is the one field left
	 * unset, so it starts null.
	 */
	public User(String id, String password, @UniqueElements String uemail, @UniqueElements String umobile,
			Boolean loginstatus, String updatedate, int failattempt, Boolean nonlocked, String locktime,
			int failattemptpassword, Boolean nonlockedpassword, String locktimechangepass, String gender,
			String fullname, String dob, String countrycode, String country, String googleid, String token,
			String deviceid, Boolean profilecreate,String loginToken,Boolean verify) {
		super();
		this.id = id;
		this.password = password;
		this.uemail = uemail;
		this.umobile = umobile;
		this.loginstatus = loginstatus;
		this.updatedate = updatedate;
		this.failattempt = failattempt;
		this.nonlocked = nonlocked;
		this.locktime = locktime;
		this.failattemptpassword = failattemptpassword;
		this.nonlockedpassword = nonlockedpassword;
		this.locktimechangepass = locktimechangepass;
		this.gender = gender;
		this.fullname = fullname;
		this.dob = dob;
		this.countrycode = countrycode;
		this.country = country;
		this.googleid = googleid;
		this.token = token;
		this.deviceid = deviceid;
		this.profilecreate = profilecreate;
		this.loginToken=loginToken;
		this.verify=verify;
	}

	public String getCountrycode() {
		return countrycode;
	}

	public void setCountrycode(String countrycode) {
		this.countrycode = countrycode;
	}

	/**
	 * Leaves object and Boolean fields null and the two int counters at 0.
	 */
	public User() {
			
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getFullname() {
		return fullname;
	}

	public void setFullname(String fullname) {
		this.fullname = fullname;
	}

	public String getDob() {
		return dob;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Boolean getLoginstatus() {
		return loginstatus;
	}

	public void setLoginstatus(Boolean loginstatus) {
		this.loginstatus = loginstatus;
	}

	public String getUpdatedate() {
		return updatedate;
	}

	public void setUpdatedate(String updatedate) {
		this.updatedate = updatedate;
	}

	public String getUemail() {
		return uemail;
	}

	public void setUemail(String uemail) {
		this.uemail = uemail;
	}

	public int getFailattempt() {
		return failattempt;
	}

	public void setFailattempt(int failattempt) {
		this.failattempt = failattempt;
	}

	public Boolean getNonlocked() {
		return nonlocked;
	}

	public void setNonlocked(Boolean nonlocked) {
		this.nonlocked = nonlocked;
	}

	public int getFailattemptpassword() {
		return failattemptpassword;
	}

	public void setFailattemptpassword(int failattemptpassword) {
		this.failattemptpassword = failattemptpassword;
	}

	public Boolean getNonlockedpassword() {
		return nonlockedpassword;
	}

	public void setNonlockedpassword(Boolean nonlockedpassword) {
		this.nonlockedpassword = nonlockedpassword;
	}

	public String getLocktime() {
		return locktime;
	}

	public void setLocktime(String locktime) {
		this.locktime = locktime;
	}

	public String getLocktimechangepass() {
		return locktimechangepass;
	}

	public void setLocktimechangepass(String locktimechangepass) {
		this.locktimechangepass = locktimechangepass;
	}

	public String getGoogleid() {
		return googleid;
	}

	public void setGoogleid(String googleid) {
		this.googleid = googleid;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getDeviceid() {
		return deviceid;
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getUmobile() {
		return umobile;
	}

	public void setUmobile(String umobile) {
		this.umobile = umobile;
	}

	public Boolean getProfilecreate() {
		return profilecreate;
	}

	public void setProfilecreate(Boolean profilecreate) {
		this.profilecreate = profilecreate;
	}

	public Boolean getVerify() {
		return verify;
	}

	public void setVerify(Boolean verify) {
		this.verify = verify;
	}

	/**
	 * Lists every field as name=value inside brackets, except profileType.
	 */
	@Override
	public String toString() {
		return "User [id=" + id + ", password=" + password + ", uemail=" + uemail + ", umobile=" + umobile
				+ ", loginstatus=" + loginstatus + ", updatedate=" + updatedate + ", failattempt=" + failattempt
				+ ", nonlocked=" + nonlocked + ", locktime=" + locktime + ", failattemptpassword=" + failattemptpassword
				+ ", nonlockedpassword=" + nonlockedpassword + ", locktimechangepass=" + locktimechangepass + ", gender="
				+ gender + ", fullname=" + fullname + ", dob=" + dob + ", countrycode=" + countrycode + ", country="
				+ country + ", googleid=" + googleid + ", token=" + token + ", deviceid=" + deviceid
				+ ", profilecreate=" + profilecreate + ", loginToken=" + loginToken + ", verify=" + verify + "]";
	}

	public String getProfileType() {
		return profileType;
	}

	public void setProfileType(String profileType) {
		this.profileType = profileType;
	}
}
