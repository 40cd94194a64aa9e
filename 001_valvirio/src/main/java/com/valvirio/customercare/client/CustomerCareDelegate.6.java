package com.valvirio.customercare.client;
import com.valvirio.customercare.ejb.CustomerCareFacadeException;
import com.valvirio.customercare.ejb.CustomerCareFacadeFinderException;
import com.valvirio.customercare.vo.AccountCommentValue;
import com.valvirio.customercare.vo.AccountItemSpecialDescriptionValue;
import com.valvirio.customercare.vo.AccountItemTaxesValue;
import com.valvirio.customercare.vo.AccountItemValue;
import com.valvirio.customercare.vo.AccountNumberGuideValue;
import com.valvirio.customercare.vo.CommentValue;
import com.valvirio.customercare.vo.CustomerIndicatorsValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Client-side wrapper around the customer care facade session. Every public method makes exactly
 * one facade call and converts its checked failures into two delegate types. Finder failures
 * become CustomerCareDelegateFinderException. Every other failure, whether remote, facade or
 * security, becomes CustomerCareDelegateException. Callers therefore never see RemoteException or
 * the facade and security exception types directly.
 */
public class CustomerCareDelegate {

    /**
     * Source of the user id that most facade calls take as their first argument. It must be
     * non-null before any method that calls getUserId is used. Otherwise that call throws
     * NullPointerException, which no catch below converts. The key-only selects never read this
     * field, so they keep working without it.
     */
    private SecurityDelegate securityDelegate;

    /**
     * This method will update a account comment with the passed in data.
     *
     * @param accountComment - The data to use in updating the account comment.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public void updateAccountComment(AccountCommentValue accountComment)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // The session is obtained before getUserId runs, because Java evaluates the call target
        // before its arguments. A failure to reach the facade therefore surfaces before any
        // security lookup is attempted.
        try {
            // The acting user id always goes first, ahead of the value object, matching the other
            // write calls in this class.
            getCustomerCareFacadeSession().updateAccountComment(
                    securityDelegate.getUserId(),
                    accountComment);
        } catch (RemoteException e) {
            // Remote transport failures are folded into the general delegate exception. Callers
            // cannot tell them apart from facade application errors except by the wrapped
            // exception passed in here.
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            // This catch must stay ahead of nothing that extends it. The finder catch below
            // compiles only because CustomerCareFacadeFinderException is not a subclass of
            // CustomerCareFacadeException.
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            // Finder failures keep their own delegate type, so callers can catch them separately
            // from every other failure of this update.
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            // A failure while reading the user id aborts the call before the facade method itself
            // runs, and it is reported as a general delegate exception.
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will delete a account comment associated with the primary key passed
     * in the pk.
     *
     * @param pk - The primary key of the account comment to delete
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public void deleteAccountCommentByPrimaryKey(Integer pk)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Same wrapping as the update above. The key is forwarded unchanged with the acting user
        // id, and no check on it is made here.
        try {
            getCustomerCareFacadeSession().deleteAccountCommentByPrimaryKey(
                    securityDelegate.getUserId(),
                    pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            // Finder failures from the delete are kept distinct, so a caller can treat them
            // differently from other delete errors.
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will delete the account comment alerts of the passed in company number, cycle and account.
     *
     * @param coNo   - The company number for which the alert should be deleted.
     * @param cycle  - The cycle for which the alert should be deleted.
     * @param acct   - The account for which the alert should be deleted.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public void deleteAccountCommentAlerts(Integer coNo, Integer cycle, Integer acct)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Removes alerts for a whole company, cycle and account combination rather than a single
        // record. All three parts go to the facade in this order: company number, cycle, account.
        try {
            getCustomerCareFacadeSession().deleteAccountCommentAlerts(
                    securityDelegate.getUserId(), coNo, cycle, acct);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            // Finder failures stay separate here as well, so callers of this bulk delete can react
            // to them on their own.
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will select account comment based on the passed in primary key.
     *
     * @param pk - The primary key of the account comment.
     * @return AccountCommentValue - The data associated with the passed in primary key.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public AccountCommentValue selectAccountCommentByPrimaryKey(Integer pk)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Read call that still carries the acting user id, unlike the key-only selects further
        // down.
        try {
            // The trailing true is fixed by this method. Callers cannot choose another value for
            // it.
            return getCustomerCareFacadeSession().selectAccountCommentByPrimaryKey(
                    securityDelegate.getUserId(),
                    pk,
                    true);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            // A finder failure on this lookup is reported as CustomerCareDelegateFinderException,
            // never as a null return produced here.
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will select account comments based on the passed in company number, cycle and account.
     *
     * @param coNo  - The company number used to retrieve account comments.
     * @param cycle - The cycle used to retrieve account comments.
     * @param acct  - The account used to retrieve account comments.
     * @return List - A list of accountCommentValue objects that are associated with the passed in company number, cycle and account.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public List<AccountCommentValue> selectAccountCommentsByCompanyNumberCycleNumberAndAccountNumber(
            Integer coNo, Integer cycle, Integer acct)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // The three key parts are passed in the order company number, cycle, account. Swapping
        // Integer arguments still compiles, so the order must be kept by hand.
        try {
            // Like the single-record select, this fixes the trailing flag to true. Whatever list
            // the facade returns is handed back as is.
            return getCustomerCareFacadeSession().selectAccountCommentsByCompanyNumberCycleNumberAndAccountNumber(
                    securityDelegate.getUserId(),
                    coNo,
                    cycle,
                    acct,
                    true);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will select account comments based on the passed in company number, cycle, account and group id.
     *
     * @param coNo    - The company number used to retrieve account comments.
     * @param cycle   - The cycle used to retrieve account comments.
     * @param acct    - The account used to retrieve account comments.
     * @param groupId - The groupId used to retrieve account comments.
     * @return List - A list of accountCommentValue objects that are associated with the passed in company number, cycle, account and group id.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public List<AccountCommentValue> selectAccountCommentsByCompanyNumberCycleNumberAccountNumberAndGroupId(
            Integer coNo, Integer cycle, Integer acct, Integer groupId)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Same lookup as the three-part select, with the group id added as a fourth filter ahead
        // of the fixed true flag.
        try {
            return getCustomerCareFacadeSession().selectAccountCommentsByCompanyNumberCycleNumberAccountNumberAndGroupId(
                    securityDelegate.getUserId(),
                    coNo,
                    cycle,
                    acct,
                    groupId,
                    true);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will select account comments based on the passed in company number, cycle, account and comment type id.
     *
     * @param coNo          - The company number used to retrieve account comments.
     * @param cycle         - The cycle used to retrieve account comments.
     * @param acct          - The account used to retrieve account comments.
     * @param commentTypeId - The commentTypeId used to retrieve account comments.
     * @return List - A list of accountCommentValue objects that are associated with the passed in company number, cycle, account and comment type id.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public List<AccountCommentValue> selectAccountCommentsByCompanyNumberCycleNumberAccountNumberAndCommentTypeId(
            Integer coNo, Integer cycle, Integer acct, Integer commentTypeId)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Same shape as the group id select, but the fourth filter is the comment type id. Both
        // take four Integers, so a caller passing the wrong id still compiles.
        try {
            return getCustomerCareFacadeSession().selectAccountCommentsByCompanyNumberCycleNumberAccountNumberAndCommentTypeId(
                    securityDelegate.getUserId(),
                    coNo,
                    cycle,
                    acct,
                    commentTypeId,
                    true);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will select comments based on the passed in company number, cycle, account and exclude alert indicator.
     *
     * @param coNo - The company number used to retrieve comments.
     * @param cycle - The cycle used to retrieve comments.
     * @param acct - The account used to retrieve account comments.
     * @param isExcludeAlert - indicates whether to include or exclude alert comments.
     * @return List - A list of CommentValue objects that are associated with the passed in company number, cycle, account, and exclude alert indicator.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public List<CommentValue> selectCommentsByCompanyNumberCycleNumberAndAccountNumber(
            Integer coNo, Integer cycle, Integer acct, boolean isExcludeAlert)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // isExcludeAlert is supplied by the caller, while the last flag is fixed to true. The two
        // booleans sit next to each other in the facade call, so their order matters.
        try {
            return getCustomerCareFacadeSession().selectCommentsByCompanyNumberCycleNumberAndAccountNumber(
                    securityDelegate.getUserId(),
                    coNo,
                    cycle,
                    acct,
                    isExcludeAlert,
                    true);
        } catch (RemoteException e){
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e){
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will select comments based on the passed in company number, cycle, account, type id and exclude alert indicator.
     *
     * @param coNo - The company number used to retrieve comments.
     * @param cycle - The cycle used to retrieve comments.
     * @param acct - The account used to retrieve account comments.
     * @param typeId - The type id used to retrieve comments.
     * @param isExcludeAlert - indicates whether to include or exclude alert comments.
     * @return List - A list of CommentValue objects that are associated with the passed in company number, cycle, account, type id and exclude alert indicator.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public List<CommentValue> selectCommentsByCompanyNumberCycleNumberAndAccountNumber(
            Integer coNo, Integer cycle, Integer acct, Integer typeId, boolean isExcludeAlert)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            // This overload differs from the one above only by the extra typeId ahead of the
            // boolean. The two are told apart by argument count, so a null typeId still selects
            // this overload.
            return getCustomerCareFacadeSession().selectCommentsByCompanyNumberCycleNumberAndAccountNumber(
                    securityDelegate.getUserId(),
                    coNo,
                    cycle,
                    acct,
                    typeId,
                    isExcludeAlert,
                    true);
        } catch (RemoteException e){
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e){
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will insert a customer indicators record into the database.
     *
     * @param customerIndicators - The customer indicators value object for which to apply to the new customer indicators record.
     * @return Integer - The primary key of the customer indicators record that was just inserted into the database.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public Integer insertCustomerIndicators(CustomerIndicatorsValue customerIndicators)
            throws CustomerCareDelegateException {
        // Insert methods declare no finder exception. The facade insert cannot throw one, since a
        // catch for an unthrowable checked exception would not compile. If the facade ever adds
        // it, this method needs a matching catch and throws clause.
        try {
            // The returned Integer is the new record's primary key as reported by the facade.
            return getCustomerCareFacadeSession().insertCustomerIndicators(
                    securityDelegate.getUserId(),
                    customerIndicators);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will update a customer indicator with the passed in data.
     *
     * @param customerIndicators - The data to use in updating the customer indicator.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public void updateCustomerIndicators(CustomerIndicatorsValue customerIndicators)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Unlike the insert above, the update does declare the finder exception, so callers must
        // handle both delegate types.
        try {
            getCustomerCareFacadeSession().updateCustomerIndicators(
                    securityDelegate.getUserId(),
                    customerIndicators);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will delete a customer indicator record associated with the passed in primary key.
     *
     * @param pk - The primary key of the customer indicator record to delete.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public void deleteCustomerIndicatorsByPrimaryKey(Integer pk)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Forwards the key with the acting user id. Finder failures from a delete are kept
        // separate from other errors.
        try {
            getCustomerCareFacadeSession().deleteCustomerIndicatorsByPrimaryKey(
                    securityDelegate.getUserId(),
                    pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will select customer indicators based on the passed in primary key.
     *
     * @param pk - The primary key of the customer indicator record.
     * @return CustomerIndicatorsValue - The data associated with the customer indicators selected by the passed in primary key.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public CustomerIndicatorsValue selectCustomerIndicatorsByPrimaryKey(Integer pk)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // This lookup sends no user id and never touches securityDelegate. For that reason it has
        // no SecurityDelegateException catch and works even when securityDelegate is unset.
        try {
            // No trailing flag is passed here, unlike the user-id selects above.
            return getCustomerCareFacadeSession().selectCustomerIndicatorsByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * This method will select customer indicators based on the passed in account record id.
     *
     * @param accountId - The primary key of a customer indicator's associated account.
     * @return CustomerIndicatorsValue - The data associated with the customer indicator selected by the passed in account.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public CustomerIndicatorsValue selectCustomerIndicatorssByAccountRecordId(Integer accountId)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Another key-only lookup, with no user id and no security catch. The public method name
        // and the facade method name are spelled differently, so callers bind to this class's
        // spelling.
        try {
            return getCustomerCareFacadeSession().selectCustomerIndicatorsByAccountRecordId(accountId);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * This method will insert a account item record into the database.
     *
     * @param accountItem - The account item value object for which to apply to the new account item record.
     * @return Integer - The primary key of the new account item record.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public Integer insertAccountItem(AccountItemValue accountItem)
            throws CustomerCareDelegateException {
        // Like the other inserts, this has no finder catch. The facade reports only remote and
        // application failures for it.
        try {
            return getCustomerCareFacadeSession().insertAccountItem(
                    securityDelegate.getUserId(),
                    accountItem);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will update a account item with the passed in data.
     *
     * @param accountItem - The data to use in updating the account item.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public void updateAccountItem(AccountItemValue accountItem)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Update path for account items. Finder failures are reported separately from application
        // failures.
        try {
            getCustomerCareFacadeSession().updateAccountItem(
                    securityDelegate.getUserId(),
                    accountItem);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will delete a account item record associated with the passed in primary key.
     *
     * @param pk - The primary key of the account item record to delete.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public void deleteAccountItemByPrimaryKey(Integer pk)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Delete by key with the acting user id, using the same exception mapping as the other
        // deletes.
        try {
            getCustomerCareFacadeSession().deleteAccountItemByPrimaryKey(
                    securityDelegate.getUserId(),
                    pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will select account item based on the passed in primary key.
     *
     * @param pk - The primary key of the account item record.
     * @return AccountItemValue - The data associated with the account item selected by the passed in primary key.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public AccountItemValue selectAccountItemByPrimaryKey(Integer pk)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Carries the user id and the fixed true flag, like the account comment select by key.
        try {
            return getCustomerCareFacadeSession().selectAccountItemByPrimaryKey(
                    securityDelegate.getUserId(),
                    pk,
                    true);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will select account items based on the passed in company number, cycle and account.
     *
     * @param coNo  - The company number used to retrieve a account items.
     * @param cycle - The cycle used to retrieve a account items.
     * @param acct  - The account used to retrieve a account items.
     * @return List - A list of AccountItemValue objects that are associated with the passed in company number, cycle and account number.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public List<AccountItemValue> selectAccountItemsByCompanyNumberCycleNumberAndAccountNumber(Integer coNo, Integer cycle, Integer acct)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // The three key parts go in the order company number, cycle, account, followed by the
        // fixed true flag.
        try {
            return getCustomerCareFacadeSession().selectAccountItemsByCompanyNumberCycleNumberAndAccountNumber(
                    securityDelegate.getUserId(),
                    coNo,
                    cycle,
                    acct,
                    true);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will select account items count based on the passed in item number.
     *
     * @param item - The account item used to count account items.
     * @return int - the account item count.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public int getAccountItemCount(String item) throws CustomerCareDelegateException {
        // The public name differs from the facade method it calls. The count comes back as a
        // primitive int, so an empty match is a number, never null.
        try {
            // The item string is forwarded without any check or trimming here.
            return getCustomerCareFacadeSession().selectAccountItemCountByItem(
                    securityDelegate.getUserId(),
                    item);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will insert a account item special description record into the database.
     *
     * @param accountItemSpecialDescription - The account item special description value object for which to apply to the new account item special description record.
     * @return Integer - The primary key of the new account item special description record.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public Integer insertAccountItemSpecialDescription(AccountItemSpecialDescriptionValue accountItemSpecialDescription)
            throws CustomerCareDelegateException {
        // Insert with no finder catch, consistent with the other inserts. The facade return value
        // is the new key.
        try {
            return getCustomerCareFacadeSession().insertAccountItemSpecialDescription(
                    securityDelegate.getUserId(),
                    accountItemSpecialDescription);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will update a account item special description with the passed in data.
     *
     * @param accountItemSpecialDescription - The data to use in updating the account item special description.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public void updateAccountItemSpecialDescription(AccountItemSpecialDescriptionValue accountItemSpecialDescription)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Update path for special descriptions. Finder failures remain a separate delegate type.
        try {
            getCustomerCareFacadeSession().updateAccountItemSpecialDescription(
                    securityDelegate.getUserId(),
                    accountItemSpecialDescription);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will delete a account item special description record associated with the passed in primary key.
     *
     * @param pk - The primary key of the account item special description record to delete.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public void deleteAccountItemSpecialDescriptionByPrimaryKey(Integer pk)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Delete by key with the acting user id.
        try {
            getCustomerCareFacadeSession().deleteAccountItemSpecialDescriptionByPrimaryKey(
                    securityDelegate.getUserId(),
                    pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will select a account item special description by the primary key.
     *
     * @param pk - The primary key of the account item special description record to select.
     * @return AccountItemSpecialDescriptionValue - The account item special description record selected by the primary key.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public AccountItemSpecialDescriptionValue selectAccountItemSpecialDescriptionByPrimaryKey(Integer pk)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Key-only select with no user id, so there is no security catch and securityDelegate is
        // not needed.
        try {
            return getCustomerCareFacadeSession().selectAccountItemSpecialDescriptionByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * This method will select a account item special description by the account item primary key.
     *
     * @param accountItemRecordId - The account item's primary key used to retrieve the account item special description.
     * @return AccountItemSpecialDescriptionValue - The account item special description record selected by the account item's primary key.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public AccountItemSpecialDescriptionValue selectAccountItemSpecialDescriptionByAccountItemRecordId(Integer accountItemRecordId)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Looks up by the parent account item's key rather than the record's own key. It returns a
        // single value, unlike the taxes lookup by the same kind of id, which returns a list.
        try {
            return getCustomerCareFacadeSession().selectAccountItemSpecialDescriptionByAccountItemRecordId(accountItemRecordId);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * This method will insert a account item taxes record into the database.
     *
     * @param accountItemTaxes - The account item taxes value object for which to apply to the new account item taxes record.
     * @return Integer - The primary key of the new account item taxes record.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public Integer insertAccountItemTaxes(AccountItemTaxesValue accountItemTaxes)
            throws CustomerCareDelegateException {
        // Insert with no finder catch. The returned Integer is the facade's new primary key.
        try {
            return getCustomerCareFacadeSession().insertAccountItemTaxes(
                    securityDelegate.getUserId(),
                    accountItemTaxes);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will update a account item taxes with the passed in data.
     *
     * @param accountItemTaxes - The data to use in updating the account item taxes.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public void updateAccountItemTaxes(AccountItemTaxesValue accountItemTaxes)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Update path for account item taxes, with both delegate exception types declared.
        try {
            getCustomerCareFacadeSession().updateAccountItemTaxes(
                    securityDelegate.getUserId(),
                    accountItemTaxes);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will delete a account item taxes record associated with the passed in primary key.
     *
     * @param pk - The primary key of the account item taxes record to delete.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public void deleteAccountItemTaxesByPrimaryKey(Integer pk)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Delete by key with the acting user id.
        try {
            getCustomerCareFacadeSession().deleteAccountItemTaxesByPrimaryKey(
                    securityDelegate.getUserId(),
                    pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will select a account item taxes by the primary key.
     *
     * @param pk - The primary key of the account item taxes record to select.
     * @return AccountItemTaxesValue - The account item taxes record selected by the primary key.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public AccountItemTaxesValue selectAccountItemTaxesByPrimaryKey(Integer pk)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Key-only select, no user id, no security catch.
        try {
            return getCustomerCareFacadeSession().selectAccountItemTaxesByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * This method will select a account item taxes by account item primary key.
     *
     * @param accountItemRecordId - The account item's primary key used to retrieve the account item taxes.
     * @return List - A list of AccountItemTaxesValue objects selected by the account item primary key.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public List<AccountItemTaxesValue> selectAccountItemTaxesByAccountItemRecordId(Integer accountItemRecordId)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // An account item can have several taxes records, so this returns a list. The facade's
        // list is passed through unchanged.
        try {
            return getCustomerCareFacadeSession().selectAccountItemTaxesByAccountItemRecordId(accountItemRecordId);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * This method will insert a account number guide record into the database.
     *
     * @param accountNumberGuide - The account number guide value object for which to apply to the new account number guide record.
     * @return Integer - The primary key of the new account number guide record.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public Integer insertAccountNumberGuide(AccountNumberGuideValue accountNumberGuide)
            throws CustomerCareDelegateException {
        // Insert with the acting user id and no finder catch, like every other insert in this
        // class.
        try {
            return getCustomerCareFacadeSession().insertAccountNumberGuide(
                    securityDelegate.getUserId(),
                    accountNumberGuide);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

}
