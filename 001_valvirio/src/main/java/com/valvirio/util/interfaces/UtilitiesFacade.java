/*
 * Declares the remote EJB business interface through which clients reach the utilities bean:
 * mailing CSV query results, running SQL, FOP transformation, data-area reads and writes,
 * provisioning commands, legacy report runs, encryption, and create, update, flag-for-deletion and
 * select calls for options, report definitions, reports, signature image indexes, validation
 * fields, rules and links, storage and server options. Clients obtain an instance from
 * UtilitiesFacadeHome.create and then call these methods on it. Because it extends EJBObject,
 * every method declares RemoteException, and arguments and results travel by value, so a changed
 * value object affects nothing until it is sent back through an update call.
 */
package com.valvirio.util.interfaces;

import com.valvirio.util.ejb.UtilitiesFacadeException;
import com.valvirio.util.ejb.UtilitiesFacadeFinderException;
import com.valvirio.util.vo.AppValidationFieldValue;
import com.valvirio.util.vo.AppValidationLinkValue;
import com.valvirio.util.vo.AppValidationRuleValue;
import com.valvirio.util.vo.FOPInfoValue;
import com.valvirio.util.vo.MailInfoValue;
import com.valvirio.util.vo.MailResponseValue;
import com.valvirio.util.vo.OptionValue;
import com.valvirio.util.vo.ReportDefinitionValue;
import com.valvirio.util.vo.ReportInfoValue;
import com.valvirio.util.vo.ReportValue;
import com.valvirio.util.vo.RunLegacyReportPCMLResponseValue;
import com.valvirio.util.vo.ServerOptionValue;
import com.valvirio.util.vo.SignatureImageIndexValue;
import com.valvirio.util.vo.StorageValue;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.List;

import javax.ejb.EJBObject;

/** 
 * This is the EJB to perform maintenance functions on the Utilities tables,
 * allowing the options and master data for these and other programs to be 
 * stored.
 */

public interface UtilitiesFacade extends EJBObject 
{
//
// Mail CSV methods:
public MailResponseValue executeQueriesAndMailCsv(
	Integer userId, String subject, List sqlStatements, MailInfoValue emailInfo, boolean autoDeleteCsv)
	throws UtilitiesFacadeException, RemoteException;

//
// SQL methods:
public String executeQueriesViaPreparedStatements(
	Integer userId, String connectionName, List queries, boolean doubleQuoteQuery)
	throws UtilitiesFacadeException, RemoteException;

/**
 * Overload of the String-returning version with an extra Integer doubleQueryCount before the query
 * list. It returns a plain Object, so callers must cast the result and cannot assume it is a
 * String.
 */
public Object executeQueriesViaPreparedStatements(
	Integer userId, String connectionName, Integer doubleQueryCount, List queries, boolean doubleQuoteQuery)
	throws UtilitiesFacadeException, RemoteException;

//
// FOP methods:
public ReportInfoValue 
	transformFopAndReturnReport(Integer userId, FOPInfoValue fopInfoValue, ReportInfoValue reportInfoValue)
		throws UtilitiesFacadeException, RemoteException;

/**
 * Takes the same FOPInfoValue as transformFopAndReturnReport but a MailInfoValue in place of the
 * ReportInfoValue, and answers with a MailResponseValue rather than a report value.
 */
public MailResponseValue 
	transformFopAndSendEmail(Integer userId, FOPInfoValue fopInfoValue, MailInfoValue mailInfoValue)
		throws UtilitiesFacadeException, RemoteException;

//
// Mail methods:
public MailResponseValue 
	sendStorageViaEmail(Integer userId, Integer storageId, MailInfoValue mailInfoValue)
		throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

/**
 * Each document attribute (ids, names, duplicate names, extensions, contents) arrives in its own
 * raw List. The signature fixes neither the element types nor how entries across the five lists
 * correspond. Recipient, sender and from are plain strings rather than a MailInfoValue.
 */
public MailResponseValue 
	sendMultipleDocuments(Integer userId,
			      String recipient,
			      String sender,
			      String from,
			      String subject,
			      List documentIds,
			      List documentNames,
			      List documentDuplicateNames,
			      List documentExtensions,
			      List documentContents)
		throws UtilitiesFacadeException, RemoteException;

/**
 * Unlike the other mail methods it returns void, so the caller gets no MailResponseValue and
 * learns of a failure only through the declared exceptions.
 */
public void 
	sendEmailProgramNotification(Integer userId, String fromAppName, String eMailMessage)
		throws UtilitiesFacadeException, RemoteException;

/**
 * The whole message travels in one MailInfoValue, the same type that sendStorageViaEmail and
 * transformFopAndSendEmail accept.
 */
public MailResponseValue sendEmail(Integer userId, MailInfoValue mailInfoValue)
		throws UtilitiesFacadeException, RemoteException;

//
// Data area read methods:
public String readCharacterDataArea(String dataAreaName)
	throws UtilitiesFacadeException, RemoteException;

/**
 * The data-area reads and writes take only the area name, and for writes the value, with no user
 * id, unlike most methods here.
 */
public BigDecimal readDecimalDataArea(String dataAreaName)
	throws UtilitiesFacadeException, RemoteException;

/**
 * Returns the Boolean wrapper rather than a primitive, so the type permits a null result, unlike
 * selectOptionBooleanValueByKey, which returns a primitive boolean.
 */
public Boolean readLogicalDataArea(String dataAreaName)
	throws UtilitiesFacadeException, RemoteException;

//
// Data area write methods:
public void writeCharacterDataArea(String dataAreaName, String value)
	throws UtilitiesFacadeException, RemoteException;

/**
 * Takes a BigDecimal, the type readDecimalDataArea returns, so a value read can be written back
 * without conversion.
 */
public void writeDecimalDataArea(String dataAreaName, BigDecimal value)
	throws UtilitiesFacadeException, RemoteException;

/**
 * Takes the same Boolean wrapper type that readLogicalDataArea returns.
 */
public void writeLogicalDataArea(String dataAreaName, Boolean value)
	throws UtilitiesFacadeException, RemoteException; 

//
// Provision methods:
public void 
	sendProvisionCommand(Integer userId,
			     String commandText, 
			     String responseLibraryAndDataqueueName,
			     String nonCommandText,
			     String customEditId,
			     String clientActivityId)
		throws UtilitiesFacadeException, RemoteException;

//
// Legacy report methods:
public RunLegacyReportPCMLResponseValue 
	runLegacyReport(Integer userId, 
	String pmlDocumentName, 
	String libraryName, 
	String programName,
	String printArgument, 
	String inputForValue, 
	String subscriptionArgument, 
	String subscriptionRecipients,
	String subscriptionFileName, 
	String subscriptionSubject, 
	String subscriptionReplyTo, 
	String genericArgumentsString) 
		throws UtilitiesFacadeException, RemoteException ;

//
// Encryption methods:
public byte[] encryptData(Integer userId, String publicKeyName, String dataToEncrypt)
	throws UtilitiesFacadeException, RemoteException;

//
// Option methods:
public Integer insertOption(Integer entryByUserId, OptionValue optionVO)
	throws UtilitiesFacadeException, RemoteException;

/**
 * Update and flag methods take the id of the acting user first and then the target. Unlike
 * insertOption, they also declare UtilitiesFacadeFinderException, as every select in this group
 * does.
 */
public void updateOption(Integer updtByUserId, OptionValue optionVO)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

/**
 * Takes only the primary key, not an OptionValue. The interface gives option rows no separate
 * delete call.
 */
public void flagOptionForDeletion(Integer updtByUserId, Integer primaryKey)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

/**
 * The returned OptionValue is a copy, so editing it changes nothing on the bean side until it is
 * passed to updateOption.
 */
public OptionValue selectOptionByPrimaryKey(Integer primaryKey)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

public OptionValue selectOptionByKey(String key)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

/**
 * Returns a raw List, so the signature does not fix the element type; the same holds for every
 * List result in this interface.
 */
public List selectOptionsByKeyPrefix(String keyPrefix)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

/**
 * Takes no filter argument, unlike the key, prefix and user selects around it.
 */
public List selectOptions()
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

/**
 * The argument is an Integer user id, not a String key like the one selectOptionByKey takes.
 */
public List selectOptionsForUser(Integer userId)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

/**
 * Combines the String key of selectOptionByKey with the Integer user id of selectOptionsForUser
 * and returns a single OptionValue.
 */
public OptionValue selectOptionByKeyAndUser(String key, Integer userId)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

/**
 * The multi-row counterpart of selectOptionByKeyAndUser: the same String and Integer user id
 * arguments, but the result is a List.
 */
public List selectOptionsForKeyPrefixAndUser(String key, Integer userId)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

//
// Typed option value methods:
public boolean selectOptionBooleanValueByKey(Integer userId, String optionKey)
	throws UtilitiesFacadeException, RemoteException;

/**
 * The typed getters take the caller's user id as well as the key, and none of them declares
 * UtilitiesFacadeFinderException. Integer, BigDecimal and String results are references that may
 * be null. The boolean variant is primitive, so it must always yield true or false.
 */
public Integer selectOptionIntegerValueByKey(Integer userId, String optionKey)
	throws UtilitiesFacadeException, RemoteException;

public BigDecimal selectOptionBigDecimalValueByKey(Integer userId, String optionKey)
		throws UtilitiesFacadeException, RemoteException;

public String selectOptionStringValueByKey(Integer userId, String optionKey)
		throws UtilitiesFacadeException, RemoteException;

//
// Report definition methods:
public Integer insertReportDefinition(Integer entryByUserId, ReportDefinitionValue reportDefinitionVO)
	throws UtilitiesFacadeException, RemoteException;

/**
 * Report definition calls follow the option pattern: the acting user comes first, and the finder
 * exception is declared on update, flag and select but not on insert.
 */
public void updateReportDefinition(Integer updtByUserId, ReportDefinitionValue reportDefinitionVO)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

public void flagReportDefinitionForDeletion(Integer updtByUserId, Integer primaryKey)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

public ReportDefinitionValue selectReportDefinitionByPrimaryKey(Integer primaryKey)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

/**
 * Finds one definition by a String reportProgramId, an alternative to the Integer primary key.
 */
public ReportDefinitionValue selectReportDefinitionByReportProgramId(String reportProgramId)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

public List selectReportDefinitions()
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

//
// Report methods:
public Integer insertReport(Integer entryByUserId, ReportValue reportVO)
	throws UtilitiesFacadeException, RemoteException;

/**
 * Same shape as updateReportDefinition, with a ReportValue in place of the definition value.
 */
public void updateReport(Integer updtByUserId, ReportValue reportVO)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

public void flagReportForDeletion(Integer updtByUserId, Integer primaryKey)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

public ReportValue selectReportByPrimaryKey(Integer primaryKey)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

/**
 * Identifies one report by three values together: the Integer id of whoever ran it, the Integer
 * report definition id, and a java.sql.Timestamp run time. It returns a single ReportValue,
 * whereas the ran-by selects below return Lists.
 */
public ReportValue selectReportByRanByIdReportDefinitionIdAndRunTime(Integer ranById, 
		Integer reportDefinitionId, Timestamp runTime)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

public List selectReportsByRanById(Integer ranById)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

/**
 * Narrows selectReportsByRanById with a second Integer, the report definition id, in that order.
 */
public List selectReportsByRanByIdAndReportDefinitionId(Integer ranById, Integer reportDefinitionId)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

/**
 * The first Integer here is a caller id rather than an entry or update user id, and it precedes
 * the report definition id.
 */
public List selectReportsByReportDefinitionId(Integer callerId, Integer reportDefinitionId)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

//
// Signature image index methods:
public Integer insertSignatureImageIndex(Integer entryByUserId, SignatureImageIndexValue signatureImageIndexVO)
	throws UtilitiesFacadeException, RemoteException;

public void updateSignatureImageIndex(Integer updtByUserId, SignatureImageIndexValue signatureImageIndexVO)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

/**
 * Like the other flag methods, it takes the acting user and a primary key, not a value object.
 */
public void flagSignatureImageIndexForDeletion(Integer updtByUserId, Integer primaryKey)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

public SignatureImageIndexValue selectSignatureImageIndexByPrimaryKey(Integer primaryKey)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

public List selectSignatureImageIndexes()
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

/**
 * Returns one SignatureImageIndexValue, not a List, looked up by a String signature id.
 */
public SignatureImageIndexValue selectSignatureImageIndexesBySignatureId(String signatureId)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

public List selectSignatureImageIndexesByUser(Integer callerId)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

/**
 * Same caller-id argument and List result as selectSignatureImageIndexesByUser.
 */
public List selectSignatureImageIndexesByUserWithNoStorage(Integer callerId)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

//
// App validation field methods:
public Integer insertAppValidationField(Integer userId, AppValidationFieldValue appValidationFieldVO)
	throws UtilitiesFacadeException, RemoteException;

/**
 * The three app validation groups name their first parameter userId rather than entryByUserId or
 * updtByUserId, but keep the acting-user-first order.
 */
public void updateAppValidationField(Integer userId, AppValidationFieldValue appValidationFieldVO)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

public void flagAppValidationFieldForDeletion(Integer userId, Integer primaryKey)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

public AppValidationFieldValue selectAppValidationFieldByPrimaryKey(Integer primaryKey)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

public List selectAppValidationFields()
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

//
// App validation rule methods:
public Integer insertAppValidationRule(Integer userId, AppValidationRuleValue appValidationRuleVO)
	throws UtilitiesFacadeException, RemoteException;

public void updateAppValidationRule(Integer userId, AppValidationRuleValue appValidationRuleVO)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

public void flagAppValidationRuleForDeletion(Integer userId, Integer primaryKey)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

/**
 * Single-row lookup by Integer primary key; the plural select below returns every rule as a List.
 */
public AppValidationRuleValue selectAppValidationRuleByPrimaryKey(Integer primaryKey)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

public List selectAppValidationRules()
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

//
// App validation link methods:
public Integer insertAppValidationLink(Integer userId, AppValidationLinkValue appValidationLinkVO)
	throws UtilitiesFacadeException, RemoteException;

public void updateAppValidationLink(Integer userId, AppValidationLinkValue appValidationLinkVO)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

/**
 * Takes the acting user and the primary key of the link, matching the field and rule flag methods.
 */
public void flagAppValidationLinkForDeletion(Integer userId, Integer primaryKey)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

public AppValidationLinkValue selectAppValidationLinkByPrimaryKey(Integer primaryKey)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

/**
 * Takes no arguments and returns a List, like selectAppValidationFields and
 * selectAppValidationRules.
 */
public List selectAppValidationLinks()
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

//
// Storage methods:
public Integer insertStorage(Integer entryByUserId, StorageValue storageVO)
	throws UtilitiesFacadeException, RemoteException;

public void updateStorage(Integer updtByUserId, StorageValue storageVO)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

/**
 * Storage is the only group here with both a delete-by-primary-key call and a flag-for-deletion
 * call. Both take the acting user id first and declare the finder exception.
 */
public void deleteStorageByPrimaryKey(Integer deleteByUserId, Integer primaryKey)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

public void flagStorageForDeletion(Integer updtByUserId, Integer primaryKey)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

/**
 * Looked up by Integer primary key; sendStorageViaEmail likewise takes an Integer storageId.
 */
public StorageValue selectStorageByPrimaryKey(Integer primaryKey)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

//
// Server option methods:
public Integer insertServerOption(Integer entryByUserId, ServerOptionValue serverOptionVO)
	throws UtilitiesFacadeException, RemoteException;

/**
 * Server options mirror the option calls but have no user-scoped selects: every select here takes
 * a key, a prefix, a primary key or nothing.
 */
public void updateServerOption(Integer updtByUserId, ServerOptionValue serverOptionVO)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

public void flagServerOptionForDeletion(Integer updtByUserId, Integer primaryKey)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

public ServerOptionValue selectServerOptionByPrimaryKey(Integer primaryKey)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

public ServerOptionValue selectServerOptionByKey(String key)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

/**
 * Returns a List for a String prefix, like selectOptionsByKeyPrefix.
 */
public List selectServerOptionsByKeyPrefix(String keyPrefix)
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

public List selectServerOptions()
	throws UtilitiesFacadeException, UtilitiesFacadeFinderException, RemoteException;

//
// Typed server option value methods:
public boolean selectServerOptionBooleanValueByKey(Integer userId, String optionKey)
	throws UtilitiesFacadeException, RemoteException;

/**
 * Like the option typed getters, these take a userId, even though the server option selects above
 * take none. They also omit the finder exception.
 */
public Integer selectServerOptionIntegerValueByKey(Integer userId, String optionKey)
	throws UtilitiesFacadeException, RemoteException;

public BigDecimal selectServerOptionBigDecimalValueByKey(Integer userId, String optionKey)
		throws UtilitiesFacadeException, RemoteException;

/**
 * Returns a String reference. As with the option getters, only the boolean variant is primitive
 * and so can never return null.
 */
public String selectServerOptionStringValueByKey(Integer userId, String optionKey)
		throws UtilitiesFacadeException, RemoteException;

}
