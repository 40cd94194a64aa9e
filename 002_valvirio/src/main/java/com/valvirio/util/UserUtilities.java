/*
 * Holds the client's login identity in static fields and turns login attempts into short status
 * codes. The user name comes from a value set by setUser, else the Webswing primary user, else the
 * OS account. getPUser loads and caches one PUser, and the email, phone and id getters read that
 * cache. The three validate methods choose between Webswing two-factor, desktop two-factor and
 * plain login, sending the client IP when two-factor applies; a PIN answer leads on to
 * validatePin2FA. clearUserInfo or voidDetachedPUser must run before another user's PUser can be
 * loaded.
 */
package com.valvirio.util;

import com.valvirio.data.PUser;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.security.vo.UserValue;

import java.io.Serializable;
import java.math.BigInteger;
import java.net.InetAddress;
import java.util.Map;

import javax.crypto.IllegalBlockSizeException;

import org.apache.commons.lang.StringUtils;
import org.webswing.toolkit.api.WebswingApi;
import org.webswing.toolkit.api.WebswingUtil;
import org.webswing.toolkit.api.security.WebswingUser;

public class UserUtilities {
	/**
	 * Status codes returned by the validate methods; "EP" means the password has expired and a PIN
	 * is also required.
	 */
	public final static String LOGIN_VALIDATION_DENY = "D";
	public final static String LOGIN_VALIDATION_ALLOW = "A";
	public static final String LOGIN_VALIDATION_PIN_REQURED = "P";
	public static final String LOGIN_VALIDATION_PWD_EXPIRED = "E";
	public static final String LOGIN_VALIDATION_PWD_EXPIRED_AND_PIN_REQUIRED = "EP";
	public static final String LOGIN_VALIDATION_NO_VALID_PIN = "P2";
	public static final String LOGIN_VALIDATION_TOO_MANY_PIN_ATTEMPTS = "P3";
	
	/**
	 * Process-wide state shared by every caller: one current name, the password stored at login,
	 * and one cached PUser; clearUserInfo resets all three.
	 */
	private static String currentUser;
	private static String loginPassword;
	private static PUser puser;

	public static void clearUserInfo() {
		currentUser = null;
		loginPassword = null;
		puser = null;
	}
	
	public static String getLoginPassword() {
		return loginPassword;
	}

	public static void setLoginPassword(String password) {
		loginPassword = password;
	}

	/**
	 * gets local logged in user user name uses WebSwing user if available else falls back to System.getProperty("user.name") returns user id to lower case.
	 * 
	 * @return user name.
	 */
	public static String getUser() {
		// A name set through setUser wins and is returned as given, with no trimming or
		// lowercasing; the empty string counts as unset.
		if (currentUser != null && !currentUser.equals("")) {
			return currentUser;
		} else if (WebswingUtil.isWebswing()) {
			WebswingUser primaryUser = WebswingUtil.getWebswingApi().getPrimaryUser();
			// The Webswing id is used only when it is not empty, and is then trimmed and
			// lowercased, so " Bob " becomes "bob".
			if (!StringUtils.isEmpty(primaryUser.getUserId())) {
				return StringUtils.trimToEmpty(primaryUser.getUserId()).toLowerCase();
			}
		}
		String sysUser = StringUtils.trimToEmpty(System.getProperty("user.name")).toLowerCase();
		// The OS account root yields an empty name rather than "root".
		if (sysUser.equals("root")) {
			return "";
		}
		return sysUser;
	}
	/**
	 * sets local logged in user name
	 */
	public static void setUser(String user) {
		currentUser = user;
	}

	/**
	 * get a puser object from a username.
	 * The user is cached once found.
	 * 
	 * @param username
	 * @return null if user was not found
	 */
	public static PUser getPUser(String username, boolean includeSub) {
		// Once cached, the PUser is returned on every later call whatever username or includeSub
		// is passed; clear it first to load someone else.
		if (puser != null)
			return puser;
		try {
			// Both lookups get the inverted flag, so includeSub=false passes true.
			// SecurityUtilities is tried first, and the delegate only when it returns null.
			puser = SecurityUtilities.getUser(username,!includeSub);
			if (puser != null)
				return puser;
			UserValue data = DelegateUtilities.getUser(username,!includeSub);
			if (data == null) {
				return null;
			}
			puser = new PUser(data);
		} catch (Exception e) {
			// The exception is logged and swallowed, and puser keeps its old value, so the caller
			// gets null when neither lookup succeeded.
			ClientLogger.warnln("  user not found ... " + username);
			e.printStackTrace();
		}
		return puser;
	}

	public static String getCurrentUserEmail() {
		// Called only to fill the cache; the field is read afterwards, so the email is empty when
		// no user could be loaded.
		getPUser(UserUtilities.getUser(),false);
		if (puser != null) {
			return puser.getUserEmail();
		}
		return "";
	}

	public static BigInteger getCurrentUserPhone() {
		getPUser(UserUtilities.getUser(),false);
		if (puser != null) {
			return puser.getUserPhone();
		}
		// Zero stands for no phone when no PUser could be loaded.
		return new BigInteger("0");
	}

	/**
	 * called on logouts and closes so objects can be garbage collected. 
	 */
	public static void voidDetachedPUser() {
		// Only the cached PUser is dropped; currentUser and loginPassword keep their values.
		puser = null;

	}

	/**
	 * 
	 * @param usr : is the string representation of the user
	 * @return "A" if the user is valid and we are allowed to continue with login process.
	 */
	public static String validateLocalUserWithRemote(String usr) {
		// An empty name, as judged by TextUtilities.isEmpty, is denied without any remote call.
		if (!TextUtilities.isEmpty(usr)) {
			
			// Webswing two-factor needs both the 2FA setting and a Webswing session, otherwise
			// desktop two-factor is tried, otherwise plain login. This method never sends a
			// password, only the name and, for two-factor, an IP.
			if(SecurityUtilities.is2FAuthenticationEnabled() && WebswingUtil.isWebswing()) {
				
				try {
					String ip = "";
					WebswingApi api = WebswingUtil.getWebswingApi();
					WebswingUser primaryUser = api.getPrimaryUser();
					Map<String, Serializable> userAttributes = primaryUser.getUserAttributes();
					
					for (String key : userAttributes.keySet()) {
						DebugUtilities.debugln("   webswing user attr " + key + " = " + userAttributes.get(key));
						}
					
					// The client IP from the Webswing "ip" attribute is preferred; without it the
					// host's own address is sent.
					if (userAttributes.containsKey("ip")) {
						ip = (String) userAttributes.get("ip");
					}else {
						InetAddress ipAddr = InetAddress.getLocalHost();
						ip = ipAddr.getHostAddress();
					}
					
					// A server "A" becomes allow or expired, "P" becomes PIN required or expired
					// plus PIN, and any other answer denies.
					String returnVal = DelegateUtilities.login2FA(usr, ip);
					if(returnVal.equalsIgnoreCase(LOGIN_VALIDATION_ALLOW)) {
						PUser pusr  = getPUser(usr,false);
						// A password status of "E" turns the allow into
						// LOGIN_VALIDATION_PWD_EXPIRED.
						if (pusr.getPasswordStatus().equalsIgnoreCase("E")) 
							return LOGIN_VALIDATION_PWD_EXPIRED;
						
						return LOGIN_VALIDATION_ALLOW;
					}else if(returnVal.equalsIgnoreCase(LOGIN_VALIDATION_PIN_REQURED)) {
						//check password expire
						PUser pusr  = getPUser(usr,false);
						if(pusr == null)return LOGIN_VALIDATION_DENY;
						if (pusr.getPasswordStatus().equalsIgnoreCase("E"))
							return LOGIN_VALIDATION_PWD_EXPIRED_AND_PIN_REQUIRED;
						
						return LOGIN_VALIDATION_PIN_REQURED;
					}else {
						return LOGIN_VALIDATION_DENY;
					}
					
				}catch (Exception e) {
					// Any exception in this branch ends in the deny below.
					ExceptionUtilities.handleException(e);
				}			
				
				return LOGIN_VALIDATION_DENY;
				
			}else if(SecurityUtilities.is2FAuthenticationDesktopEnabled()) {
				
				try {
					
					String ip = "";

					// Desktop two-factor always sends the local host address, since there is no
					// Webswing attribute to read.
					InetAddress ipAddr = InetAddress.getLocalHost();
					ip = ipAddr.getHostAddress();
					
					String returnVal = DelegateUtilities.login2FA(usr, ip);
					if(returnVal.equalsIgnoreCase(LOGIN_VALIDATION_ALLOW)) {
						PUser pusr  = getPUser(usr,false);
						if (pusr.getPasswordStatus().equalsIgnoreCase("E")) 
							return LOGIN_VALIDATION_PWD_EXPIRED;
						return LOGIN_VALIDATION_ALLOW;
					}else if(returnVal.equalsIgnoreCase(LOGIN_VALIDATION_PIN_REQURED)) {
						//check password expire
						PUser pusr  = getPUser(usr,false);
						if(pusr == null)
							return LOGIN_VALIDATION_DENY;
						if (pusr.getPasswordStatus().equalsIgnoreCase("E"))
							return LOGIN_VALIDATION_PWD_EXPIRED_AND_PIN_REQUIRED;
						
						return LOGIN_VALIDATION_PIN_REQURED;
					}else {
						return LOGIN_VALIDATION_DENY;
					}
					
				}catch (Exception e) {
					ExceptionUtilities.handleException(e);
				}			
				
				return LOGIN_VALIDATION_DENY;
				

			}else {



				try {
					//need to make sure that the user is lower case
					usr = usr.toLowerCase();
					
					if (!DelegateUtilities.login(usr))
						return "D";
					// The lowercased name becomes currentUser only after the server accepts it, so
					// getUser returns it from then on.
					setUser(usr);
					PUser pusr  = getPUser(usr,false);
					if(pusr == null)return "D";
					if (pusr.getPasswordStatus().equalsIgnoreCase("E")) return "E"; // if current password is expired abort
					// store the decrypted password, or the raw value if it is not encrypted
					try {
						String pwd = CipherUtilities.decrypt128(pusr.getUserValue().getPassword());
						setLoginPassword(pwd);
						DebugUtilities.debugln(" user pwd set");
					} catch(IllegalBlockSizeException ibse) {
						setLoginPassword(pusr.getUserValue().getPassword());
						DebugUtilities.debugln(" user pwd set");
					} catch(Exception e) {
						// Any other decryption failure is only reported; loginPassword keeps its
						// earlier value and the method still returns "A".
						ExceptionUtilities.handleException(e);
					}
					return "A";
				} catch (Exception e) {
					ExceptionUtilities.handleException(e);
				}
				return "D";
			}
		}
		return "D";
	}

	/**
	 * Uses the same three modes as validateLocalUserWithRemote, but sends the password along with
	 * the name, keeps the name's case, and leaves currentUser and loginPassword untouched.
	 */
	public static String validateRemoteUser(String username, String password) {
		
		//VALIDATE USER FOR WEBSWING 2 Factor
		try {
			
			if(SecurityUtilities.is2FAuthenticationEnabled() && WebswingUtil.isWebswing()) {
				
				String ip = "";
				WebswingApi api = WebswingUtil.getWebswingApi();
				WebswingUser primaryUser = api.getPrimaryUser();
				Map<String, Serializable> userAttributes = primaryUser.getUserAttributes();
				
				for (String key : userAttributes.keySet()) {
					DebugUtilities.debugln("   webswing user attr " + key + " = " + userAttributes.get(key));
					}
				
				if (userAttributes.containsKey("ip")) {
					ip = (String) userAttributes.get("ip");
				}else {
					InetAddress ipAddr = InetAddress.getLocalHost();
					ip = ipAddr.getHostAddress();
				}
				
				String returnVal = DelegateUtilities.login2FA(username,password,ip);
				// In both two-factor branches an allow is returned without loading the PUser, so
				// the expiry check runs only on the PIN path.
				if(returnVal.equalsIgnoreCase(LOGIN_VALIDATION_ALLOW)) {
					return LOGIN_VALIDATION_ALLOW;
				}else if(returnVal.equalsIgnoreCase(LOGIN_VALIDATION_PIN_REQURED)) {
					//check password expire
					PUser pusr  = getPUser(username,false);
					if(pusr == null)return LOGIN_VALIDATION_DENY;
					if (pusr.getPasswordStatus().equalsIgnoreCase("E"))
						return LOGIN_VALIDATION_PWD_EXPIRED_AND_PIN_REQUIRED;
					
					return LOGIN_VALIDATION_PIN_REQURED;
				}else {
					return LOGIN_VALIDATION_DENY;
				}
				
				
			}else if(SecurityUtilities.is2FAuthenticationDesktopEnabled()) {				
				String ip = "";
				InetAddress ipAddr = InetAddress.getLocalHost();
				ip = ipAddr.getHostAddress();
				
				String returnVal = DelegateUtilities.login2FA(username,password,ip);
				if(returnVal.equalsIgnoreCase(LOGIN_VALIDATION_ALLOW)) {
					return LOGIN_VALIDATION_ALLOW;
				}else if(returnVal.equalsIgnoreCase(LOGIN_VALIDATION_PIN_REQURED)) {
					//check password expire
					PUser pusr  = getPUser(username,false);
					if(pusr == null)return LOGIN_VALIDATION_DENY;
					if (pusr.getPasswordStatus().equalsIgnoreCase("E"))
						return LOGIN_VALIDATION_PWD_EXPIRED_AND_PIN_REQUIRED;
					
					return LOGIN_VALIDATION_PIN_REQURED;
				}else {
					return LOGIN_VALIDATION_DENY;
				}
			}else {
				//VALIDATE STANDARD
				if (!DelegateUtilities.login(username,password))
					return LOGIN_VALIDATION_DENY;
				
				// In plain mode, after the server accepts the login, the PUser's password status
				// chooses between allow and expired.
				PUser pusr  = getPUser(username,false);
				if(pusr == null) {
					return LOGIN_VALIDATION_DENY;
				}
				if(!pusr.getPasswordStatus().equalsIgnoreCase("E")) {
					return LOGIN_VALIDATION_ALLOW;
				}else {
					return LOGIN_VALIDATION_PWD_EXPIRED;
				}				
			}
	
		} catch (Exception e) {
			// An exception in any mode becomes deny.
			ExceptionUtilities.handleException(e);
		}
		
		return LOGIN_VALIDATION_DENY;
		
		
		
	}

	/**
	 * The IP is looked up whenever Webswing is running, whatever the 2FA settings, with the same
	 * attribute-then-local-host order as above.
	 */
	public static String validatePin2FA(String user, String pin) {
		try {
			String ip = "";
			if (WebswingUtil.isWebswing()) {
				WebswingApi api = WebswingUtil.getWebswingApi();
				WebswingUser primaryUser = api.getPrimaryUser();
				Map<String, Serializable> userAttributes = primaryUser.getUserAttributes();
				
				for (String key : userAttributes.keySet()) {
					DebugUtilities.debugln("   webswing user attr " + key + " = " + userAttributes.get(key));
					}
				
				if (userAttributes.containsKey("ip")) {
					ip = (String) userAttributes.get("ip");
				}else {
					InetAddress ipAddr = InetAddress.getLocalHost();
					ip = ipAddr.getHostAddress();
				}
				
			}else {
				InetAddress ipAddr = InetAddress.getLocalHost();
				ip = ipAddr.getHostAddress();
			}
			
			String returnVal = DelegateUtilities.validatePin2FA(user,pin,ip);
			// Server codes map to local ones: "N" becomes "P2" and "T" becomes "P3"; any unknown
			// code denies.
			if(returnVal.equalsIgnoreCase("A")){
				return LOGIN_VALIDATION_ALLOW;
			}else if(returnVal.equalsIgnoreCase("D")) {
				return LOGIN_VALIDATION_DENY;
			}else if(returnVal.equalsIgnoreCase("N")) {
				return LOGIN_VALIDATION_NO_VALID_PIN;
			}else if(returnVal.equalsIgnoreCase("T")) {
				return LOGIN_VALIDATION_TOO_MANY_PIN_ATTEMPTS;
			}
			
			return LOGIN_VALIDATION_DENY;			
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}		
		return LOGIN_VALIDATION_DENY;		
	}

	public static boolean updateUserPassword(PUser user) {
		if (user == null)
			return false;
		try {
			// Sends the password held in the user's value object exactly as it is stored there;
			// any failure is logged and reported as false.
			DelegateUtilities.getSecurityDelegate().updateUserPassword(user.getUsername(), user.getUserValue().getPassword());
		} catch (Exception ex) {
			ClientLogger.error(ex);
			return false;
		}
		return true;
	}
	public static int getUserIdAsInt() {
		if (UserUtilities.getUser() == null)
			return -1;
		// Reads the "userid" value of the PUser for the current name and casts it to Integer.
		return (Integer) getPUser(UserUtilities.getUser(), false).getVObject("userid");
	}

}
