package com.valvirio.util;

import com.valvirio.State;
import com.valvirio.archive.client.ArchiveDelegate;
import com.valvirio.archive.client.ArchiveDelegateException;
import com.valvirio.archive.sql.ArchivePgmIndexSQLCondition;
import com.valvirio.archive.sql.ArchivePgmIndexSQLStatement;
import com.valvirio.archive.sql.ArchiveReportSQLCondition;
import com.valvirio.archive.sql.ArchiveReportSQLStatement;
import com.valvirio.archive.vo.ArchiveReportValue;
import com.valvirio.archive.vo.PgmIndexValue;
import com.valvirio.customercare.client.CustomerCareDelegate;
import com.valvirio.data.PDataElement;
import com.valvirio.data.POption;
import com.valvirio.data.PRoleGroup;
import com.valvirio.data.PStorage;
import com.valvirio.data.PTwoFactorExcept;
import com.valvirio.data.PUser;
import com.valvirio.data.ReportMaster;
import com.valvirio.data.XNames;
import com.valvirio.exception.PClientException;
import com.valvirio.pg.client.PaymentGatewayDelegate;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import com.valvirio.security.vo.GroupValue;
import com.valvirio.security.vo.RoleValue;
import com.valvirio.security.vo.TwoFactorUserIPExceptionValue;
import com.valvirio.security.vo.UserValue;
import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.util.client.UtilitiesDelegate;
import com.valvirio.util.client.UtilitiesDelegateException;
import com.valvirio.util.vo.FOPInfoValue;
import com.valvirio.util.vo.MailInfoValue;
import com.valvirio.util.vo.MailResponseValue;
import com.valvirio.util.vo.OptionValue;
import com.valvirio.util.vo.PreparedStatementParameterValue;
import com.valvirio.util.vo.QueryValue;
import com.valvirio.util.vo.ReportDefinitionValue;
import com.valvirio.util.vo.ReportInfoValue;
import com.valvirio.util.vo.ReportValue;
import com.valvirio.util.vo.RunLegacyReportPCMLResponseValue;
import com.valvirio.util.vo.SignatureImageIndexValue;
import com.valvirio.util.vo.StorageValue;

import java.io.StringReader;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.input.SAXBuilder;

public class DelegateUtilities {
	/**
	 * Type codes accepted by save, delete and the two get methods. Each method handles its own
	 * subset and does nothing for the rest.
	 */
	public static final int OPTIONS = 1;
	public static final int USER = 2;
	public static final int USERS = 3;
	public static final int USERS_WITH_SUBSCRIPTIONS = 4;
	public static final int GROUPS = 6;
	public static final int ROLE = 7;
	public static final int ROLES = 8;
	public static final int STORAGE = 9;
	public static final int REPORT_MASTER = 10;
	public static final int TWO_FACTOR_EXCEPTION = 12;
	
	private static UtilitiesDelegate utilDelegate;
	private static SecurityDelegate securityDelegate;
	private static ArchiveDelegate archiveDelegate;
	private static PaymentGatewayDelegate paymentGatewayDelegate;

	/**
	 * move the passed in data element to the delegate-based database
	 * return success or failure
	 */
	public static boolean save(int type, Object value) {
		// The value must be the class that matches the type, for example POption for OPTIONS. A
		// mismatch throws ClassCastException inside the try and returns false. Types without a
		// case, such as GROUPS or REPORT_MASTER, return false and nothing is written.
		switch(type) {
			case OPTIONS:
				try {
					if (((POption)value).isNew()) {
						// The returned key is stored on the element so that the next save of the
						// same object takes the update branch.
						Integer key = DelegateUtilities.getUtilitiesDelegate().insertOption(((POption)value).getOptionValue());
						((POption)value).setKey(key);
					} else {
						DelegateUtilities.getUtilitiesDelegate().updateOption(((POption)value).getOptionValue());
					}
					return true;
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
					return false;
				}
			case STORAGE:
				try {
					if (((PStorage)value).isNew()) {
						Integer key = DelegateUtilities.getUtilitiesDelegate().insertStorage((((PStorage)value).getStorageValue()));
						((PStorage)value).setKey(key);
					} else {
						DelegateUtilities.getUtilitiesDelegate().updateStorage((((PStorage)value).getStorageValue()));
					}
					// The group status is reset only after a successful insert or update. A
					// failure skips it.
					State.setStatus(((PStorage)value).getGroup(),false);
					return true;
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
					return false;
				}
			case USER:
				try {
					if (((PUser)value).isNew()) {
						Integer key = DelegateUtilities.getSecurityDelegate().insertUser((((PUser)value).getUserValue()));
						((PUser)value).setKey(key);
					} else {
						DelegateUtilities.getSecurityDelegate().updateUser((((PUser)value).getUserValue()));
					}
					return true;
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
					return false;
				}
			case ROLE:
				try {
					if (((PRoleGroup)value).isNew()) {
						Integer key = DelegateUtilities.getSecurityDelegate().insertRole((((PRoleGroup)value).getGroupValue()));
						((PRoleGroup)value).setKey(key);
					} else {
						DelegateUtilities.getSecurityDelegate().updateRole((((PRoleGroup)value).getGroupValue()));
					}
					return true;
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
					return false;
				}
			case TWO_FACTOR_EXCEPTION:
				try {
					if (((PTwoFactorExcept)value).isNew()) {
						Integer key = DelegateUtilities.getSecurityDelegate().insertTwoFactorUserIPException((((PTwoFactorExcept)value).getTwoFactorExceptionValue()));
						((PTwoFactorExcept)value).setKey(key);
					} else {
						DelegateUtilities.getSecurityDelegate().updateTwoFactorUserIPException((((PTwoFactorExcept)value).getTwoFactorExceptionValue()));
					}
					State.setStatus(((PTwoFactorExcept)value).getGroup(),false);
					return true;
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
					return false;
				}
		}
		
		return false;
	}
	
	/**
	 * delete the passed in data element on the delegate-based database
	 */
	public static void delete(int type, PDataElement data) {
		// Failures are reported only and never returned. The group status is reset only after a
		// successful delete, and only for the types that call State.setStatus.
		switch(type) {
			case OPTIONS:
				try {
					DebugUtilities.debugln(" delete option "+ ((POption)data).getKey());
					DelegateUtilities.getUtilitiesDelegate().deleteOptionByPrimaryKey(((POption)data).getKey());
					State.setStatus(((POption)data).getGroup(),false);
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
				}
				break;
			case STORAGE:
				try {
					DelegateUtilities.getUtilitiesDelegate().deleteStorageByPrimaryKey(((PStorage)data).getKey());
					State.setStatus(((PStorage)data).getGroup(),false);
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
				}
				break;
			case USER:
				try {
					DelegateUtilities.getSecurityDelegate().deleteUserByPrimaryKey(((PUser)data).getKey());
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
				}
				break;
			case ROLE:
				try {
					DelegateUtilities.getSecurityDelegate().deleteRoleByPrimaryKey(((PRoleGroup)data).getKey());
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
				}
				break;
			case REPORT_MASTER:
				try {
					DelegateUtilities.getUtilitiesDelegate().deleteReportDefinitionByPrimaryKey(((ReportMaster)data).getKey());
					State.setStatus(((ReportMaster)data).getGroup(),false);
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
				}
				break;
			case TWO_FACTOR_EXCEPTION:
				try {
					DelegateUtilities.getSecurityDelegate().deleteTwoFactorUserIPExceptionByPrimaryKey(((PTwoFactorExcept)data).getKey());
					State.setStatus(((PTwoFactorExcept)data).getGroup(),false);
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
				}
				break;
		}
	}

	/**
	 * find the data elements from the delegate based database
	 */
	public static Object get(int type) {
		// Each listed type returns an empty list when the delegate returns null or fails. Null is
		// returned only for a type this switch does not handle, such as USER or STORAGE.
		switch(type) {
			case OPTIONS:
				try {
					List<OptionValue> data = DelegateUtilities.getUtilitiesDelegate().selectOptionsForUser();
					if (data != null)
						return data;
					else
						return Collections.EMPTY_LIST;
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
					return Collections.EMPTY_LIST;
				}
			case USERS:
				try {
					List<UserValue> data = DelegateUtilities.getSecurityDelegate().selectUsers(false);
					if (data != null)
						return data;
					else
						return Collections.EMPTY_LIST;
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
					return Collections.EMPTY_LIST;
				}
			case USERS_WITH_SUBSCRIPTIONS:
				try {
					List<UserValue> data = DelegateUtilities.getSecurityDelegate().selectUsers(true);
					if (data != null)
						return data;
					else
						return Collections.EMPTY_LIST;
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
					return Collections.EMPTY_LIST;
				}
			case GROUPS:
				try {
					List<GroupValue> data = DelegateUtilities.getSecurityDelegate().selectGroups();
					if (data != null)
						return data;
					else
						return Collections.EMPTY_LIST;
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
					return Collections.EMPTY_LIST;
				}
			case ROLES:
				try {
					List<RoleValue> data = DelegateUtilities.getSecurityDelegate().selectRoles();
					if (data != null)
						return data;
					else
						return Collections.EMPTY_LIST;
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
					return Collections.EMPTY_LIST;
				}
				
			case REPORT_MASTER:
				try {
					List<ReportDefinitionValue> data = DelegateUtilities.getUtilitiesDelegate().selectReportDefinitions();
					if (data != null)
						return data;
					else
						return Collections.EMPTY_LIST;
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
					return Collections.EMPTY_LIST;
				}
			case TWO_FACTOR_EXCEPTION:
				try {
					List<TwoFactorUserIPExceptionValue> data = DelegateUtilities.getSecurityDelegate().selectTwoFactorUserIPExceptions();
					if (data != null)
						return data;
					else
						return Collections.EMPTY_LIST;
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
					return Collections.EMPTY_LIST;
				}
		}
		
		return null;
	}
	
	/**
	 * find the data element from the delegate based database
	 */
	public static Object get(int type, Integer key) {
		Object getResult = null;
		// Only the user and storage types are handled here. Any other type returns null without a
		// lookup.
		switch(type) {
			case USER:
			// USER and USERS are handled the same way: a single user without subscriptions.
			case USERS:
				try {
					getResult = DelegateUtilities.getSecurityDelegate().selectUserByUserId(key, false);
				} catch (UtilitiesDelegateException ude) {
					// Not-found failures are recognised by the exception class name appearing in
					// the message text. They are not reported, while any other delegate failure
					// is. Both paths leave null.
					if (ude.getMessage().indexOf("ObjectNotFoundException") <= -1 && ude.getMessage().indexOf("FacadeFinderException") <= -1) {
						ExceptionUtilities.handleException(ude);
					}
					getResult = null;
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
					getResult = null;
				}
				break;
			case USERS_WITH_SUBSCRIPTIONS:
				try {
					getResult = DelegateUtilities.getSecurityDelegate().selectUserByUserId(key, true);
				} catch (UtilitiesDelegateException ude) {
					if (ude.getMessage().indexOf("ObjectNotFoundException") <= -1 && ude.getMessage().indexOf("FacadeFinderException") <= -1) {
						ExceptionUtilities.handleException(ude);
					}
					getResult = null;
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
					getResult = null;
				}
				break;
			case STORAGE:
				try {
					getResult = DelegateUtilities.getUtilitiesDelegate().selectStorageByStorageId(key);
				} catch (UtilitiesDelegateException ude) {
					if (ude.getMessage().indexOf("ObjectNotFoundException") <= -1 && ude.getMessage().indexOf("FacadeFinderException") <= -1) {
						ExceptionUtilities.handleException(ude);
					}
					getResult = null;
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
					getResult = null;
				}
				break;
			
		}
		
		return getResult;
	}

	/**
	 * create and persist option into delegate-based database
	 * takes complete POption 
	 */
	public static void insertOption(POption opt) {
		try { Integer key = DelegateUtilities.getUtilitiesDelegate().insertOption(opt.getOptionValue());
			opt.setKey(key);
			// The element is marked unchanged only after the key is set. On failure both the key
			// and the changed state stay as they were.
			opt.setDataUnchanged();
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
	}
	
	/**
	 * get the value on delegate database for the key (boolean)
	 */
	public static Boolean getDataAreaBoolean(String area) {
		try {
			// On failure this returns FALSE, which cannot be told apart from a stored false.
			return DelegateUtilities.getUtilitiesDelegate().readLogicalDataArea(area);
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
			return Boolean.FALSE;
		}
	}
	
	/**
	 * get the value on delegate database for the key (string)
	 */
	public static String getDataAreaString(String area) {
		try {
			return DelegateUtilities.getUtilitiesDelegate().readCharacterDataArea(area);
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
			// On failure an empty string is returned instead of null.
			return "";
		}
	}
	
	/**
	 * get the value on delegate database for the key (decimal)
	 */
	public static BigDecimal getDataAreaValue(String area) {
		try {
			return DelegateUtilities.getUtilitiesDelegate().readDecimalDataArea(area);
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
		// On any failure XNames.BIG_ZERO is returned, the same as a stored value equal to it.
		return XNames.BIG_ZERO;
	}
	
	/**
	 * save the boolean (T/F) value to delegate database based on key
	 */
	public static void saveDataAreaBoolean(String area, Boolean val) {
		try {
			DelegateUtilities.getUtilitiesDelegate().writeLogicalDataArea(area, val);
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
	}
	
	/**
	 * save the string value to delegate database based on key
	 */
	public static void saveDataAreaString(String area, String val) {
		try {
			DelegateUtilities.getUtilitiesDelegate().writeCharacterDataArea(area, val);
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
	}
	
	/**
	 * save the decimal value to delegate database based on key
	 */
	public static void saveDataAreaValue(String area, BigDecimal val) {
		try {
			DelegateUtilities.getUtilitiesDelegate().writeDecimalDataArea(area, val);
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
	}
	
	/**
	 * saveStorage save the passed in (and populated) storage value object into the delegate database
	 *  if storage is deleted then delete the remote storage
	 *  if this storage is new then insert it into the remote database and return the new storage id
	 *  otherwise update the remote storage and return its primary key
	 *  returns null if remote database has error
	 */
	public static Integer saveStorage(StorageValue store) {
		try {
			// The delete branch needs both the deleted flag and a positive id. Otherwise the id
			// alone decides: null or zero or less inserts, and positive updates.
			if (store.getDeleted() != null && store.getDeleted() && store.getStorageId() != null && store.getStorageId().intValue() > 0) {
				DelegateUtilities.getUtilitiesDelegate().deleteStorageByPrimaryKey(store.getStorageId());
				// Null is returned both after a delete and on any error, so the caller cannot tell
				// the two apart.
				return null;
			} else if (store.getStorageId() == null || store.getStorageId().intValue() <= 0) {
				Integer key = DelegateUtilities.getUtilitiesDelegate().insertStorage(store);
				return key;
			} else {
				DelegateUtilities.getUtilitiesDelegate().updateStorage(store);
				return store.getPrimaryKey();
			}
		} catch (UtilitiesDelegateException ude) {
			// A not-found failure is not reported, but it still returns null.
			if (ude.getMessage().indexOf("ObjectNotFoundException") <= -1 && ude.getMessage().indexOf("FacadeFinderException") <= -1) {
				ExceptionUtilities.handleException(ude);
			}
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
		return null;
	}
	
	/**
	 * getSignatureBySignatureId return the signature stored on the delegate database
	 *  get the signature index by its key; then signature by storage id
	 *  return null if not found
	 *  return null if delegate database has error
	 */
	public static PStorage getSignatureBySignatureId(Integer key) {
		try {
			SignatureImageIndexValue index = DelegateUtilities.getUtilitiesDelegate().selectSignatureImageIndexByPrimaryKey(key);
			if (index == null) return null;
			DebugUtilities.debugln("  signature index = "+ index.getSignatureId() +" storage = "+index.getStorageId());
			// A storage id below 1 marks an index created by createSignatureEmptyIndex with no
			// image stored yet, so it is treated as not found.
			if (index.getStorageId() < 1) return null;
			StorageValue storeVal = DelegateUtilities.getUtilitiesDelegate().selectStorageByStorageId(index.getStorageId());
			if (storeVal == null) return null;
			DebugUtilities.debugln(" storage = "+ storeVal.getMIMEType() +"/"+ storeVal.getMIMESubtype() +"  length= "+ storeVal.getBLOBData().length);
			return new PStorage(storeVal);
		} catch (UtilitiesDelegateException ude) {
			if (ude.getMessage().indexOf("ObjectNotFoundException") <= -1 && ude.getMessage().indexOf("FacadeFinderException") <= -1) {
				ExceptionUtilities.handleException(ude);
			}
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
		return null;
	}
	
	/**
	 * createSignatureEmptyIndex create an index on the delegate database for a signature
	 * 	clean up all incomplete signatures indexes from this user
	 * 	build a signature index value object with the key passed in and no storage (0)
	 * return the primary key as the value
	 * return null if delegate database has error
	 */
	public static Integer createSignatureEmptyIndex(String sigKey) {
		try {
			// Earlier indexes for this user with no storage are removed first, so only the one
			// created below stays without storage. Cleanup failures are handled inside and do not
			// stop the insert.
			cleanupSignatureEmptyIndexes();
			DebugUtilities.debugln(" Signature key created = >"+sigKey+"<");
			SignatureImageIndexValue index = new SignatureImageIndexValue();
			index.setSignatureId(sigKey);
			// Zero means no image has been stored yet. getSignatureBySignatureId returns null for
			// such an index.
			index.setStorageId(0);
			Integer key = DelegateUtilities.getUtilitiesDelegate().insertSignatureImageIndex(index);
			return key;
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
			return null;
		}
	}
	
	/**
	 *  cleanupSignatureEmptyIndexes remove all signature indexes from this database for this user that do not have a storage id set (0)
	 *   return nothing
	 */
	public static void cleanupSignatureEmptyIndexes() {
		try {
			// The loop is inside the try, so the first failing delete stops the cleanup and leaves
			// the remaining indexes in place.
			List<SignatureImageIndexValue> oldIndexes = DelegateUtilities.getUtilitiesDelegate().selectSignatureImageIndexesForUserWithNoStorage();
			if (oldIndexes != null)
				for (SignatureImageIndexValue i : oldIndexes) {
					DelegateUtilities.getUtilitiesDelegate().deleteSignatureImageIndexByPrimaryKey(i.getRecordId());
				}
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
	}
	
	/**
	 * executeQuery send the custom query string to the remote delegate database for execution
	 *  parse the returned query string with a standard JDOM parser
	 *  return document as XML from the custom query; null if remote databse error
	 */	
	public static Document executeQuery(String rptName, String query, List<PreparedStatementParameterValue> parms, boolean audit) {
		try {
			String docString = DelegateUtilities.getUtilitiesDelegate().executeQueryViaPreparedStatement(rptName, query, parms, audit);
			SAXBuilder builder = new SAXBuilder();
			// Both standard SAX features are turned off, so entity references in the returned XML
			// are not resolved from outside files or URLs.
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			StringReader reader = new StringReader(docString);

			// Any delegate or parse failure is handled and returns null, unlike executeQueries,
			// which throws.
			Document doc = builder.build(reader);
			return doc;
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
			return null;
		}
	}

	/**
	 * executeQueries send the passed in queries to the remote delegate database for execution
	 *  parse the returned result with a standard JDOM parser
	 *  return document as XML from the custom query; throws on remote database error
	 */	
	public static Document executeQueries(String rptName, List<QueryValue> queries, boolean audit) 
		throws UtilitiesDelegateException, Exception {
		// The delegate and parse exceptions are passed straight to the caller. The parser is set
		// up the same way as in executeQuery.
		String docString = DelegateUtilities.getUtilitiesDelegate().executeQueriesViaPreparedStatements(rptName, queries, audit);
		SAXBuilder builder = new SAXBuilder();
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		StringReader reader = new StringReader(docString);

		Document doc = builder.build(reader);
		return doc;
	}
	
	/**
	 * executeQueriesForCSV send the passed in queries to the remote delegate database for execution
	 *  return the result as comma separated values
	 */	
	public static String executeQueriesForCSV(String rptName, List<QueryValue> queries, boolean audit) 
		throws UtilitiesDelegateException, Exception {
		// No handling here, so delegate failures reach the caller.
		String csvString = DelegateUtilities.getUtilitiesDelegate().executeQueriesViaPreparedStatementsReturnCSV(rptName, queries, audit);
		return csvString;
	}
	
	/**
	 * Runs the queries and mails the CSV result through the utilities delegate. Failures are not
	 * caught here and reach the caller.
	 */
	public static MailResponseValue executeQueriesAndMailCsv(String rptName, List<QueryValue> queries, MailInfoValue mailer, boolean audit)
		throws UtilitiesDelegateException, Exception {
		MailResponseValue response = DelegateUtilities.getUtilitiesDelegate().executeQueriesAndMailCsv(rptName, queries, mailer, audit);
		return response;
	}
	
	/**
	 * executeQueriesForList send the passed in queries to the remote delegate database for execution
	 *  put the returned result into a 2d array of objects (one row is one report row)
	 *  return 2d array of objects - throws on remote database error
	 */	
	public static List<List<Object>> executeQueriesForList(String rptName, List<QueryValue> queries, boolean audit) 
		throws UtilitiesDelegateException, Exception {
		List<List<Object>> returnArr = DelegateUtilities.getUtilitiesDelegate().executeQueriesViaPreparedStatementsReturnObjects(rptName, queries, audit);
		return returnArr;
	}

	/**
	 * gets reports for specified user, or for all users
	 * if allUsers is false, then if user does not have any reports, will
	 *  return an empty list.
	 * reads list of ReportValue objects from the delegate database 
	 * return an empty list if there was an error with the delegate database
	 */
	public static List<ReportValue> getRunReports(Integer rptMasterId, boolean allUsers) {
		List<ReportValue> getResult = null;
		try {
			if (allUsers) 
				getResult = DelegateUtilities.getUtilitiesDelegate().selectReportsByReportDefinitionId(rptMasterId);
			else {
				// The current user is looked up by username without subscriptions, and its key
				// selects that user's runs of this report definition.
				PUser user = UserUtilities.getPUser(UserUtilities.getUser(), false); //UserUtilities.getUser() will be the username   - value should not include subscriptions
				getResult = DelegateUtilities.getUtilitiesDelegate().selectReportsByRanByIdAndReportDefinitionId(user.getKey(),rptMasterId);
			}
		} catch (UtilitiesDelegateException ude) {
			if (ude.getMessage().indexOf("ObjectNotFoundException") <= -1 && ude.getMessage().indexOf("FacadeFinderException") <= -1) {
				ExceptionUtilities.handleException(ude);
			} //else report does not exist for the specified user, so this will return empty list
			getResult = null;
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			getResult = null;
		}
		if (getResult == null) 
			return Collections.EMPTY_LIST;
		else
			return getResult;
	}
	
	/**
	 * submit report to run on the legacy remote system
	 * return true if successful; false on error
	 */
	public static boolean submitRemoteReport(Integer rptMasterId,  List<String> parameters) {
		try {
			// The list must hold at least ten entries, read from index 0 to 9. A shorter list
			// throws IndexOutOfBoundsException, which is handled and returns false. Entries past
			// index 9 are ignored.
			RunLegacyReportPCMLResponseValue response = DelegateUtilities.getUtilitiesDelegate().runLegacyReport(rptMasterId, parameters.get(0), parameters.get(1), parameters.get(2),
					parameters.get(3), parameters.get(4), parameters.get(5), parameters.get(6), parameters.get(7), parameters.get(8), parameters.get(9));
			if (response.getReturnCode() == 0) { //zero result means it was successfully routed
				return true;
			} else 
				ExceptionUtilities.handleException(new PClientException("submission error on legacy report "+ response.getReturnCode()));
		} catch (UtilitiesDelegateException ude) {
			ExceptionUtilities.handleException(ude);
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
		return false;
	}

	/**
	 * transforms the XML document in this report structure to this report format  
	 * return the transformed report information
	 */
	public static ReportInfoValue transformFopAndReturnReport(FOPInfoValue fopInfo,ReportInfoValue report) {
		try {
			// Null is returned on any failure.
			ReportInfoValue value= DelegateUtilities.getUtilitiesDelegate().transformFopAndReturnReport(fopInfo, report);
			return value;
		} catch (UtilitiesDelegateException ude) {
			ExceptionUtilities.handleException(ude);
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
		return null;
	}

	/**
	 * gets two factor whitelist for a username User  
	 * return a list of two factor exceptions
	 */
	public static List<TwoFactorUserIPExceptionValue> getTwoFactorExceptionsForUser(String user) {
		try {
			// A null result or a failure both give an empty list.
			List<TwoFactorUserIPExceptionValue> data = DelegateUtilities.getSecurityDelegate().selectTwoFactorUserIPExceptionsByUsername(user);
			if (data != null)
				return data;
			else
				return Collections.EMPTY_LIST;
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			return Collections.EMPTY_LIST;
		}
	}
	
	/**
	 * sends email via mailInfo object
	 * return MailResponseValue for success response and null for failure
	 */
	public static MailResponseValue sendEmail(MailInfoValue mailer, boolean fromError) {
		try {
			MailResponseValue response = DelegateUtilities.getUtilitiesDelegate().sendMail(mailer);
			return response;
		} catch (UtilitiesDelegateException ude) {
			// A not-signed-in failure is only logged, whatever fromError is.
			if (ude.getMessage().contains("User not signed in")) {
				ClientLogger.warnln("  user not logged in to send error email ");
				ude.printStackTrace();
			} else if (fromError) {
				DebugUtilities.warnln(" ************ errors in error handling "+ ude.getMessage());
			} else {
				ExceptionUtilities.handleException(ude);
			}
		} catch (Exception ex) {
			if (fromError) {
				DebugUtilities.warnln(" ************ errors in error handling "+ ex.getMessage());
			} else {
				ExceptionUtilities.handleException(ex);
			}
		}
		return null;
	}

	/**
	 * sends email with storage as attachment via mailInfo object
	 * return MailResponseValue for success response and null for failure
	 */
	public static MailResponseValue sendStorageViaMail(Integer storageId, MailInfoValue mailer) {
		try {
			MailResponseValue response = DelegateUtilities.getUtilitiesDelegate().sendStorageViaMail(storageId, mailer);
			return response;
		} catch (UtilitiesDelegateException ude) {
			ExceptionUtilities.handleException(ude);
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
		return null;
	}
	
	/**
	 * transformFopAndSendEmail and returns MailResponseValue. Returns null on failure
	 */
	public static MailResponseValue transformFopAndSendEmail(FOPInfoValue fopInfo, MailInfoValue mailer) {
		try {
			return DelegateUtilities.getUtilitiesDelegate().transformFopAndSendEmail(fopInfo, mailer);
		} catch (UtilitiesDelegateException ude) {
			ExceptionUtilities.handleException(ude);
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
		return null;
	}

	/**
	 * execute archive info SQL query on delegate database for the passed in condition list
	 * return a list of master recs (index into the archive data)
	 */
	public static List<PgmIndexValue> executeArchiveIndexSQL(List<ArchivePgmIndexSQLCondition> cond) {
		try {
			// The statement and its condition list are passed to the archive delegate unchanged.
			// Any failure gives an empty list.
			ArchivePgmIndexSQLStatement stmt = new ArchivePgmIndexSQLStatement(AbstractSQLStatement.STATEMENT_SELECT,cond);
			return DelegateUtilities.getArchiveDelegate().executeQueriesViaPreparedStatements(stmt);
		} catch (ArchiveDelegateException ade) {
			ExceptionUtilities.handleException(ade);
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
		// Any failure gives an empty list, the same as a query with no matches.
		return Collections.EMPTY_LIST;
	}
	
	/**
	 * execute archive info SQL query on delegate database for the passed in condition list
	 * return a list of detail recs from the archive data
	 */
	public static List<ArchiveReportValue> executeArchiveReportSQL(List<ArchiveReportSQLCondition> cond, String arcLibary, String arcFile) {
		try {
			ArchiveReportSQLStatement stmt = new ArchiveReportSQLStatement(AbstractSQLStatement.STATEMENT_SELECT,cond);
			// The archive file and library are set on the statement before it is run.
			stmt.setArcFile(arcFile);
			stmt.setArcLibary(arcLibary);
			return DelegateUtilities.getArchiveDelegate().executeQueriesViaPreparedStatements(stmt);
		} catch (ArchiveDelegateException ade) {
			ExceptionUtilities.handleException(ade);
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
		return Collections.EMPTY_LIST;
	}
	
	/**
	 * retrieve the archive data for this sequence number (always a 3 digit sequences string)
	 * return a byte array from this data
	 */
	public static byte[] retrieveArchiveReport(String programName, String reportName, Integer seq, Integer startPage, Integer endPage) {
		try {
			// Pads the sequence to at least three digits: 7 becomes 007, 42 becomes 042, and 1234
			// stays 1234. A null seq throws during formatting and ends in null.
			DecimalFormat df = new DecimalFormat("000");
			DebugUtilities.debugln(" report retrieve "+ programName +" - "+reportName +" - "+ df.format(seq));
			byte[] zipped = DelegateUtilities.getArchiveDelegate().retrieveArchiveReport(programName, reportName, df.format(seq), startPage, endPage);
			// The archive delegate returns zipped bytes. Only the entry named data.fo is unpacked
			// and returned.
			return CompressionUtilities.getZipUncompressedBytes("data.fo", zipped);
		} catch (ArchiveDelegateException ade) {
			ExceptionUtilities.handleException(ade);
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
		return null;
	}
	
	/**
	 * email the archive data for this sequence number (always a 3 digit sequences string) to user specified in mailInfoValue
	 * return a MailResponseValue from this data. Return null if fails
	 */
	public static MailResponseValue mailArchiveReport(MailInfoValue mailer, String programName, String reportName, Integer seq, Integer startPage, Integer endPage) {
		try {
			// Same three-digit padding as retrieveArchiveReport, so 5 is sent as 005.
			DecimalFormat df = new DecimalFormat("000");
			DebugUtilities.debugln(" report retrieve "+ programName +" - "+reportName +" - "+ df.format(seq));
			MailResponseValue response = DelegateUtilities.getArchiveDelegate().mailArchiveReport(mailer, programName, reportName, df.format(seq), startPage, endPage);
			return response;
		} catch (ArchiveDelegateException ade) {
			ExceptionUtilities.handleException(ade);
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
		return null;
	}

	/** validate the login credentials for the username and password using the security facade delegate
	 * return true if credentials are successful; false otherwise
	 */
	public static boolean login(String user, String pwd) {
		try {
			DebugUtilities.debugln("validate username "+ user+" ><");
			boolean valid = DelegateUtilities.getSecurityDelegate().login(user, pwd);
			DebugUtilities.debugln("validate returned = "+ valid);
			return valid;
		} catch (SecurityDelegateException sde) {
			DebugUtilities.warnln("user entered invalid username "+ user);
			return false;
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			return false;
		}
	}

	/** validate the login credentials for the username and password using the security facade delegate
	 * and audit the login attempt for the IP
	 * return true if credentials are successful; false otherwise
	 */
	public static boolean login(String user, String pwd, String ip) {
		try {
			DebugUtilities.debugln("validate username "+ user+"< ip >"+ ip+"<");
			boolean valid = DelegateUtilities.getSecurityDelegate().login(user, pwd);
			DebugUtilities.debugln("validate returned = "+ valid);
			// Both outcomes are audited under different codes. If the audit call itself throws,
			// the method returns false even after valid credentials.
			if (valid) {
				DelegateUtilities.getSecurityDelegate().auditUserLogin(user, ip, "WEB-LOGIN-SUCCESS");
			} else {
				DelegateUtilities.getSecurityDelegate().auditUserLogin(user, ip, "WEB-LOGIN");
			}
			return valid;
		} catch (SecurityDelegateException sde) {
			DebugUtilities.warnln("user entered invalid username "+ user);
			return false;
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			return false;
		}
	}

	/** validate the passed in username using the security facade delegate
	 * return true if successful; false otherwise
	 */
	public static boolean login(String user) {
		try {
			DebugUtilities.debugln("validate username "+ user+" >< ");
			boolean valid = DelegateUtilities.getSecurityDelegate().login(user);
			DebugUtilities.debugln("validate returned = "+ valid);
			return valid;
		} catch (SecurityDelegateException sde) {
			DebugUtilities.warnln("user entered invalid username "+ user);
			return false;
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			return false;
		}
	}
	
	/** validate the login credentials for the username and password and IP using the security facade delegate for two factor authentication
	 * return the two factor status code from the delegate; D on error
	 */
	public static String login2FA(String user, String pwd, String ip) {
		try {
			DebugUtilities.debugln("validate username "+ user+"< ip >"+ ip+"<");
			String returnVal = DelegateUtilities.getSecurityDelegate().validate2FA(user, pwd, ip);
			DebugUtilities.debugln("validate 2FA returned = "+ returnVal);
			return returnVal;
		} catch (SecurityDelegateException sde) {
			DebugUtilities.warnln("user entered invalid username "+ user);
			// D is also returned for a delegate exception, so it cannot be told apart from a D
			// given by the delegate.
			return "D";
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			return "D";
		}
	}
	
	/** validate the username and IP (no password) using the security facade delegate for two factor authentication
	 * return the two factor status code from the delegate; D on error
	 */
	public static String login2FA(String user, String ip) {
		try {
			DebugUtilities.debugln("validate 2FA username "+ user+"< ip >"+ ip+"<");
			String returnVal = DelegateUtilities.getSecurityDelegate().validate2FA(user,null, ip);
			DebugUtilities.debugln("validate 2FA no pwd returned = "+ returnVal);
			return returnVal;
		} catch (SecurityDelegateException sde) {
			DebugUtilities.warnln("user entered invalid username "+ user);
			return "D";
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			return "D";
		}
	}
	
	/** validate the pin for the username and IP using the security facade delegate for two factor authentication
	 * audits the login when the result is A
	 * return the two factor status code from the delegate; D on error
	 */
	public static String validatePin2FA(String user, String pin, String ip) {
		try {
			DebugUtilities.debugln("validate username "+ user+"< ip >"+ ip+"<");
			String returnVal = DelegateUtilities.getSecurityDelegate().validatePin2FA(user, pin, ip);
			DebugUtilities.debugln("validate PIN 2FA returned = "+ returnVal);
			// Only an A result, in any letter case, is audited. A null result throws and returns
			// D.
			if (returnVal.equalsIgnoreCase("A")) {
				DelegateUtilities.getSecurityDelegate().auditUserLogin(user, ip, "VALIDATED-PIN");
			}
			return returnVal;
		} catch (SecurityDelegateException sde) {
			DebugUtilities.warnln("user entered invalid username "+ user);
			return "D";
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			return "D";
		}
	}

	/** invalidate the security current credentials
	 * return true if logout if successful; false if not
	 */
	public static boolean logout() {
		try {
			// True only when the delegate logout returns without an exception.
			DelegateUtilities.getSecurityDelegate().logout();
			return true;
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			return false;
		}
	}

	/**
	 * get remote user via the security facade delegate
	 * 	get the user info for the login user; return null if not found
	 */
	public static UserValue getUser(String username, boolean includeSub) {
		try {
			return DelegateUtilities.getSecurityDelegate().selectUserByUsername(username, includeSub);
		} catch (Exception ex) {
			// Any exception is logged as not found and returns null, without going through
			// handleException.
			ClientLogger.warnln("  user not found ... "+ username);
			return null;
		}
	}

	/**
	 * get remote user via the security facade delegate
	 * 	get the user info for the login user; return null if not found
	 */
	public static UserValue getUser(Integer userid, boolean includeSub) {
		try {
			return DelegateUtilities.getSecurityDelegate().selectUserByUserId(userid, includeSub);
		} catch (Exception ex) {
			// A finder exception named in the message or its cause counts as not found and is not
			// reported. Any other failure is reported. Both return null.
			if (StringUtils.contains(ex.getMessage(), "SecurityFacadeFinderException") || (ex.getCause() != null && StringUtils.contains(ex.getCause().getMessage(), "SecurityFacadeFinderException"))) {
				//no problem - user not found
			} else {
				ExceptionUtilities.handleException(ex);
			}
			return null;
		}
	}

	/**
	 * validate remote user via the security facade delegate
	 * 	return false if not valid or on error
	 */
	public static boolean validateUsername(String username) {
		try {
			// Errors on the remote side are reported and count as an invalid name.
			return DelegateUtilities.getSecurityDelegate().validateUsername(username);
		} catch (Exception ex) { //can occur if there are actual errors on the remote system
			ExceptionUtilities.handleException(ex);
			return false;
		}
	}

	/**
	 * Returns true when no user holds the name, or when the holder has the same key as the given
	 * user, so saving a user under its own name passes. Any exception also returns true, so a
	 * failed lookup does not block the name.
	 */
	public static boolean validateUsernameUnique(String username, PUser user) {
		try {
			UserValue userVO = DelegateUtilities.getSecurityDelegate().selectUserByUsername(username, false);
			if (userVO == null) {
				return true;
			} else if (userVO.getPrimaryKey().intValue() == user.getKey().intValue()) {
				return true;
			} else {
				DebugUtilities.debugln(" ... ... ... user found remote = "+ userVO.getUsername() +" key "+ userVO.getPrimaryKey());
				return false;
			}
		} catch (Exception ex) { 
			if (StringUtils.contains(ex.getMessage(), "SecurityFacadeFinderException") || (ex.getCause() != null && StringUtils.contains(ex.getCause().getMessage(), "SecurityFacadeFinderException"))) {
				//everythings ok - no problems 
			} else {
				ExceptionUtilities.handleException(ex);
			}
			return true;
		}
	}

	/**
	 * validate remote username and password via the security facade delegate
	 * 	return false if not valid or on error
	 */
	public static boolean validateUsernameAndPassword(String username, String pwd) {
		try {
			// Errors on the remote side are reported and count as invalid credentials.
			return DelegateUtilities.getSecurityDelegate().validateUsernameAndPassword(username, pwd);
		} catch (Exception ex) { //indicates an error occurred on the remote system
			ExceptionUtilities.handleException(ex);
			return false;
		}
	}
	
	/**
	 * get remote Groups via the security facade delegate
	 * 	return an empty list on error
	 */
	public static List<GroupValue> getUserGroups() {
		try {
			// Any failure gives an empty list, so no accessible groups and an error look the same.
			return DelegateUtilities.getSecurityDelegate().getAccessibleGroups();
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			return Collections.EMPTY_LIST;
		}
	}
	
	/**
	 * submitCCTransaction
	 * 
	 *  build the security facade delegate and attempt to get the facade
	 * 	then build the payment gateway delegate for the security facade
	 *  then submit the payment gateway transaction
	 * return the gateway response; E on error
	 */
	public static String submitCCTransaction(String host, Integer coNo, Integer cycle, Integer acct, String chargeAmtStr) {
	    if (StringUtils.isEmpty(host)) {
	        ClientLogger.println("  Error no host ");
	    }
	    System.out.println("  passed  = "+ host +", "+coNo +", "+ cycle+", "+ acct+", "+ chargeAmtStr);
	    host = host.trim();
	    try {
	        // These are JVM-wide system properties, so the new provider url stays in effect for
	        // every later naming lookup in the process. That includes getSecurityDelegate, which
	        // reads java.naming.provider.url.
	        System.setProperty("java.naming.provider.url", host);  //environment does not exist; has to be only var to target context 
            System.setProperty("java.naming.factory.initial", "org.jnp.interfaces.NamingContextFactory");
	        System.setProperty("java.naming.factory.url.pkgs","org.jboss.naming:org.jnp.interfaces");
	        // Debug mode is switched on for the whole process and is not switched back off in this
	        // method.
	        DebugUtilities.setDebugMode(true);
	        // A new security delegate is built and logged in here rather than using the cached
	        // one, so the static delegates are left as they were.
	        SecurityDelegate sd = new SecurityDelegate();
	        sd.login("svcuser");
	        // The gateway delegate is created only after the security delegate has logged in, and
	        // it is handed that delegate.
	        PaymentGatewayDelegate del = new PaymentGatewayDelegate(sd);
	        // Surrounding blanks are trimmed before parsing, so " 12.50 " becomes 12.50. Empty or
	        // non-numeric text throws NumberFormatException, and the caller gets E.
	        BigDecimal chargeAmt = new BigDecimal(chargeAmtStr.trim());
	        String resp = del.processGatewayTransactionFrom400(coNo, cycle, acct, chargeAmt);
	        return resp;
	    } catch (Exception e) {
	        ClientLogger.error(e);
	        ClientLogger.println("error in submit of transaction "+ e.getMessage());
	        return "E";
	    }
	}
	
	/**
	 * submitCCTransactionWithCard
	 * 
	 *  build the security facade delegate and attempt to get the facade
     *  then build the payment gateway delegate for the security facade
     *  then submit the payment gateway transaction for the card
	 * return the gateway response; E on error
	 */
	public static String submitCCTransactionWithCard(String host, Integer coNo, Integer cycle, Integer acct,
			String creditCardNo, String expireMon, String expireYear, String chargeAmtStr) {
	    if (StringUtils.isEmpty(host)) {
	        ClientLogger.println("  Error no host ");
	    }
	    host = host.trim();
	    try {
	        System.setProperty("java.naming.provider.url", host);  //environment does not exist; has to be only var to target context 
            System.setProperty("java.naming.factory.initial", "org.jnp.interfaces.NamingContextFactory");
	        System.setProperty("java.naming.factory.url.pkgs","org.jboss.naming:org.jnp.interfaces");
	        DebugUtilities.setDebugMode(true);
	        SecurityDelegate sd = new SecurityDelegate();
	        sd.login("svcuser");
	        PaymentGatewayDelegate del = new PaymentGatewayDelegate(sd);
	        BigDecimal chargeAmt = new BigDecimal(chargeAmtStr.trim());
	        String resp = del.processGatewayTransactionFrom400CC(coNo, cycle, acct, creditCardNo, expireMon, expireYear, chargeAmt);
	        return resp;
	    } catch (Exception e) {
	        ClientLogger.error(e);
	        ClientLogger.println("error in submit of transaction "+ e.getMessage());
	        return "E";
	    }
	}
	
	public static String submitEFTTransactionWithAccount(String host, Integer coNo, Integer cycle, Integer acct,
			String bankAccount, String routingNo, String accountType, String chargeAmtStr) {
	    if (StringUtils.isEmpty(host)) {
	        ClientLogger.println("  Error no host ");
	    }
	    host = host.trim();
	    try {
	        System.setProperty("java.naming.provider.url", host);  //environment does not exist; has to be only var to target context 
	        System.setProperty("java.naming.factory.initial", "org.jnp.interfaces.NamingContextFactory");
	        System.setProperty("java.naming.factory.url.pkgs","org.jboss.naming:org.jnp.interfaces");
	        DebugUtilities.setDebugMode(true);
	        SecurityDelegate sd = new SecurityDelegate();
	        sd.login("svcuser");
	        PaymentGatewayDelegate del = new PaymentGatewayDelegate(sd);
	        BigDecimal chargeAmt = new BigDecimal(chargeAmtStr.trim());
	        String resp = del.processGatewayTransactionFrom400EFT(coNo, cycle, acct, bankAccount, routingNo, accountType, chargeAmt);
	        return resp;
        } catch (Exception e) {
            ClientLogger.error(e);
            ClientLogger.println("error in submit of transaction "+ e.getMessage());
            return "E";
        }
	}
	
	
	/**
	 * deleteCGMSubscriberDirect - send disconnect info direct to CGM
	 */
	public static String deleteCGMSubscriberDirect(String host, String mdn, String discCCStr, String discYYStr, String discMMStr, String discDDStr, String reason) {
		if (StringUtils.isEmpty(host)) {
			ClientLogger.println("  Error no host ");
		}
		host = host.trim();
		try {
			System.setProperty("java.naming.provider.url", host); 
			System.setProperty("java.naming.factory.initial", "org.jnp.interfaces.NamingContextFactory");
			System.setProperty("java.naming.factory.url.pkgs","org.jboss.naming:org.jnp.interfaces");
			DebugUtilities.setDebugMode(true);
			SecurityDelegate sd = new SecurityDelegate();
			sd.login("svcuser");
			CustomerCareDelegate del = new CustomerCareDelegate(sd);
			// A false result from the delegate and an exception both come back as E. Only a true
			// result gives S.
			boolean resp = del.deleteCGMSubscriberDirect(mdn, discCCStr, discYYStr, discMMStr, discDDStr, reason);
			if (!resp) {
				return "E";
			}
			return "S";
		} catch (Exception e) {
			ClientLogger.error(e);
			ClientLogger.println("error in submit of transaction "+ e.getMessage());
			return "E";
		}
	}
	
	
	/**
	 * deleteCGMSubscriberNonuse - send disconnect info direct to CGM for the mdn with the non usage reason
	 * return S on success, E on error
	 */
	public static String deleteCGMSubscriberNonuse(String host, String mdn, String discCCStr, String discYYStr, String discMMStr, String discDDStr) {
	    if (StringUtils.isEmpty(host)) {
	        ClientLogger.println("  Error no host ");
	    }
	    host = host.trim();
	    try {
	        System.setProperty("java.naming.provider.url", host); 
	        System.setProperty("java.naming.factory.initial", "org.jnp.interfaces.NamingContextFactory");
	        System.setProperty("java.naming.factory.url.pkgs","org.jboss.naming:org.jnp.interfaces");
	        DebugUtilities.setDebugMode(true);
	        SecurityDelegate sd = new SecurityDelegate();
	        sd.login("svcuser");
	        CustomerCareDelegate del = new CustomerCareDelegate(sd);
	        // Same as deleteCGMSubscriberDirect, with the reason fixed to NonUsage.
	        boolean resp = del.deleteCGMSubscriberDirect(mdn, discCCStr, discYYStr, discMMStr, discDDStr, "NonUsage");
	        if (!resp) {
	            return "E";
	        } 
	        return "S";
	    } catch (Exception e) {
	        ClientLogger.error(e);
	        ClientLogger.println("error in submit of transaction "+ e.getMessage());
	        return "E";
	    }
	}


	/**
	 * deleteCGMSubscriber - delete specified record from cgm for specified npa/nxx/line
	 *  npa - Integer
	 *  nxx - Integer
	 *	line - Integer
	 * return S on success, E on error
	 */
	public static String deleteCGMSubscriber(Integer npa, Integer nxx, Integer line, Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD, String reason) {
		// Unlike the direct variants, no naming properties are set here, so the lookup uses
		// whatever java.naming settings the process already has.
		try {
			DebugUtilities.setDebugMode(true);
			SecurityDelegate sd = new SecurityDelegate();
			sd.login("svcuser");
			CustomerCareDelegate del = new CustomerCareDelegate(sd);
			Map<Object, Object> resp = del.deleteCGMSubscriber(npa, nxx, line, disconnectCC, disconnectYY, disconnectMM, disconnectDD, reason);
			// A null response map throws here and ends in E.
			for(Map.Entry<Object, Object> entry: resp.entrySet()) {
				DebugUtilities.debugln("CGM Response: key>" + entry.getKey() + "=" + entry.getValue());
			}
			// S only when the response map holds CGM-Valid mapped to Boolean true. A missing key
			// gives E, and a null or non-Boolean value throws inside the try, which also gives E.
			if (resp.containsKey("CGM-Valid") && ((Boolean)(resp.get("CGM-Valid")))) 
				return "S";
			else
				return "E";
		} catch (Exception e) {
			e.printStackTrace();
			return "E";
		}
    }
	
	/**
	 * find if tokens enabled
	 * 	if it fails, then returns false
	 */
	public static boolean areCCTokensEnabled() {
		try {
			// Any failure, including a delegate that cannot be created, gives false.
			return DelegateUtilities.getPaymentGatewayDelegate().areCCTokensEnabled();
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			return false;
		}
	}
	
	public static void createDefaultUserOptions(PUser user) {
		// Options are only created for a user with a key of 1 or more.
		if (user.getKey() != null && user.getKey().intValue() >= 1) {
			try {
				// The field is used directly, not through getUtilitiesDelegate, so it must already
				// have been created. A lookup that throws UtilitiesDelegateException means the
				// option is missing, and the default is then inserted. Existing values are never
				// overwritten.
				utilDelegate.selectOptionForKeyAndUser("user.receiptCopies", user.getKey());
			} catch (UtilitiesDelegateException ex) { //option not found - so insert default
				OptionValue opt = new OptionValue();
				opt.setUser(user.getKey().toString());
				opt.setKey("user.receiptCopies");
				// Defaults written here: receiptCopies 1, receiptPrinter NONE, receiptPrinterName
				// an empty string, signaturePad NONE, signaturePadPort NONE.
				opt.setValue("1");
				try {
					utilDelegate.insertOption(opt);
				} catch (UtilitiesDelegateException ex1) { //maybe another user inserted this option and now it exists?
					DebugUtilities.warnln("option "+opt.getKey()+" not created "+ex1.getMessage());
				}
			}
			try {
				utilDelegate.selectOptionForKeyAndUser("user.receiptPrinter", user.getKey());
			} catch (UtilitiesDelegateException ex) { //option not found - so insert default
				OptionValue opt = new OptionValue();
				opt.setUser(user.getKey().toString());
				opt.setKey("user.receiptPrinter");
				opt.setValue("NONE");
				try {
					utilDelegate.insertOption(opt);
				} catch (UtilitiesDelegateException ex1) { //maybe another user inserted this option and now it exists?
					DebugUtilities.warnln("option "+opt.getKey()+" not created "+ex1.getMessage());
				}
			}
			try {
				utilDelegate.selectOptionForKeyAndUser("user.receiptPrinterName", user.getKey());
			} catch (UtilitiesDelegateException ex) { //option not found - so insert default
				OptionValue opt = new OptionValue();
				opt.setUser(user.getKey().toString());
				opt.setKey("user.receiptPrinterName");
				opt.setValue("");
				try {
					utilDelegate.insertOption(opt);
				} catch (UtilitiesDelegateException ex1) { //maybe another user inserted this option and now it exists?
					DebugUtilities.warnln("option "+opt.getKey()+" not created "+ex1.getMessage());
				}
			}
			try {
				utilDelegate.selectOptionForKeyAndUser("user.signaturePad", user.getKey());
			} catch (UtilitiesDelegateException ex) { //option not found - so insert default
				OptionValue opt = new OptionValue();
				opt.setUser(user.getKey().toString());
				opt.setKey("user.signaturePad");
				opt.setValue("NONE");
				try {
					utilDelegate.insertOption(opt);
				} catch (UtilitiesDelegateException ex1) { //maybe another user inserted this option and now it exists?
					DebugUtilities.warnln("option "+opt.getKey()+" not created "+ex1.getMessage());
				}
			}
			try {
				utilDelegate.selectOptionForKeyAndUser("user.signaturePadPort", user.getKey());
			} catch (UtilitiesDelegateException ex) { //option not found - so insert default
				OptionValue opt = new OptionValue();
				opt.setUser(user.getKey().toString());
				opt.setKey("user.signaturePadPort");
				opt.setValue("NONE");
				try {
					utilDelegate.insertOption(opt);
				} catch (UtilitiesDelegateException ex1) { //maybe another user inserted this option and now it exists?
					DebugUtilities.warnln("option "+opt.getKey()+" not created "+ex1.getMessage());
				}
			}
		} else {
			DebugUtilities.warnln("... Option cannot be created for user - user key not valid ");
		}
	}

	/**
	 * Drops all four cached delegates. The next getter call rebuilds them, and the dependent
	 * delegates are then wrapped around the newly created security delegate.
	 */
	public static void clearDelegates() {
		utilDelegate = null;
		securityDelegate = null;
		archiveDelegate = null;
		paymentGatewayDelegate = null;
	}

	/**
	 * Built lazily on first use from getSecurityDelegate() and cached in a static field, so every
	 * caller in the process shares one instance until clearDelegates().
	 */
	public static UtilitiesDelegate getUtilitiesDelegate() throws Exception {
		if (utilDelegate == null) {
			utilDelegate = new UtilitiesDelegate(getSecurityDelegate());
		}
		return utilDelegate;
	}

	/**
	 * Builds the shared security delegate once and caches it. The utilities, archive and payment
	 * gateway delegates are all built from it. If construction fails, the stack is printed,
	 * doException(1, ...) may be raised, and null is returned instead of an exception being
	 * thrown.
	 */
	public static SecurityDelegate getSecurityDelegate() throws Exception {
		try { 
			if (securityDelegate == null) {
				securityDelegate = new SecurityDelegate();
				String svr = System.getProperty("java.naming.provider.url");
				DebugUtilities.debugln(" creating security facade delegate .... "+ svr);
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (e.getCause().getMessage().compareToIgnoreCase("CommunicationException") > 0) {
				ExceptionUtilities.doException(ExceptionUtilities.LEVEL_1,"Server Communication Error - Server May Be Down");
			}
			return null;
		}
		return securityDelegate;
	}

	/**
	 * Lazy creation the same as getSecurityDelegate, but a construction failure propagates to the
	 * caller and doException is never called.
	 */
	public static SecurityDelegate getSecurityDelegateNoExit() throws Exception { //avoid call to ExceptionUtilities.doException 
		if (securityDelegate == null) {
			securityDelegate = new SecurityDelegate();
			String svr = System.getProperty("java.naming.provider.url");
			DebugUtilities.debugln(" creating security facade delegate .... "+ svr);
		}
		return securityDelegate;
	}

	public static ArchiveDelegate getArchiveDelegate() throws Exception {
		if (archiveDelegate == null) {
			archiveDelegate = new ArchiveDelegate(getSecurityDelegate());
		}
		return archiveDelegate;
	}

	public static PaymentGatewayDelegate getPaymentGatewayDelegate() throws Exception {
		if (paymentGatewayDelegate == null) {
			paymentGatewayDelegate = new PaymentGatewayDelegate(getSecurityDelegate());
		}
		return paymentGatewayDelegate;
	}

}
