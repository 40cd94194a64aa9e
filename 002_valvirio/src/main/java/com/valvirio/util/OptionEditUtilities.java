/*
 * Builds and serves a catalogue of editable options, each described by a POptionDescription with a
 * group string, a key, a label, a type code and a default value. initOptionDefinitions appends the
 * top-level descriptions to the static editOptions list and hangs sub-options on parent
 * descriptions through addDependant, so those sub-options never enter the list themselves.
 * getOptionDescriptionByGroup is the public entry point: it builds the catalogue the first time it
 * finds the list empty, then returns a sorted copy of one group's top-level entries. Several
 * choice lists are read from billing, drawer and translation calls during the build, so they
 * reflect those sources only as of that moment.
 */
package com.valvirio.util;

import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.POptionDescription;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.swing.PTranslationState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;

/**
 * Has only static members. All state is the single editOptions list, which every caller in the
 * same class loader shares.
 */
public class OptionEditUtilities
{
	/**
	 * Holds top-level option descriptions in the order initOptionDefinitions appends them.
	 * Dependants are kept inside their parent objects, not here. The list starts empty, and
	 * getOptionDescriptionByGroup treats an empty list as the sign that the catalogue has not been
	 * built yet.
	 */
	private static List<POptionDescription> editOptions = new ArrayList<POptionDescription>();

	/**
	 * Appends every option definition to editOptions, one block per feature area, grouped under
	 * psa, pos, internet, inventory, ticket and prepay. It only appends and never clears the list,
	 * so each extra call adds another full set of entries; the public getter calls it only while
	 * the list is empty. BillingUtilities, POSDelUtil and PTranslationState are all called here,
	 * so an exception from any of them propagates out of whichever getOptionDescriptionByGroup
	 * call first triggers the build.
	 */
	protected static void initOptionDefinitions()
	{
		// A scratch reference that is reassigned for every definition. Each assignment creates a
		// new object, so reusing the variable never makes two entries share one POptionDescription
		// instance.
		POptionDescription opt = null;

		{ // POPUP DISPLAY TIME
			// Builds the seconds choices: 1, then 2 to 8 in steps of 2, then 10 to 60 in steps of
			// 5. That gives 1 + 4 + 11 = 16 entries, each keyed by an Integer and labelled with
			// its decimal text.
			List<PMapEntry> popupList = new ArrayList<PMapEntry>();
			popupList.add(new PMapEntry(Integer.valueOf(1), Integer.toString(1)));
			// The exclusive bound of 10 makes this loop yield 2, 4, 6 and 8 and leaves 10 to the
			// next loop, so 10 is not added twice.
			for (int i = 2; i < 10; i += 2)
			{
				popupList.add(new PMapEntry(Integer.valueOf(i), Integer.toString(i)));
			}
			// With 61 as the exclusive limit, 60 is the last value, so the loop adds 10, 15, 20
			// and so on up to 60: eleven entries in all.
			for (int i = 10; i < 61; i += 5)
			{
				popupList.add(new PMapEntry(Integer.valueOf(i), Integer.toString(i)));
			}
			// The default is the text 15, which matches the label of one of the Integer keys built
			// above. The sixth argument here is 10.
			opt = new POptionDescription("psa", Integer.valueOf(10), "popup_msg_display_time_secs",
					"Display Popup Messages Time (in seconds)", "NI", Integer.valueOf(10), "UTOPTION", "15", popupList);
			editOptions.add(opt);
			// Passes the same popupList instance as the previous option, so any later change to
			// that list shows in both options' choices.
			opt = new POptionDescription("psa", Integer.valueOf(10), "comment_display_time_secs",
					"Display Comment Mouseover Time (in seconds)", "NI", Integer.valueOf(10), "UTOPTION", "15", popupList);
			editOptions.add(opt);
		}

		// Zoom keys are scale factors written as decimal strings and paired with percent labels.
		// For example, key .25 is labelled 25% and key 2 is labelled 200%.
		List<PMapEntry> zoomList = new ArrayList<PMapEntry>();
		zoomList.add(new PMapEntry(".25", "25%"));
		zoomList.add(new PMapEntry(".5", "50%"));
		zoomList.add(new PMapEntry(".75", "75%"));
		zoomList.add(new PMapEntry("1", "100%"));
		zoomList.add(new PMapEntry("1.25", "125%"));
		zoomList.add(new PMapEntry("1.5", "150%"));
		zoomList.add(new PMapEntry("2", "200%"));
		zoomList.add(new PMapEntry("3", "300%"));
	

		// The default 1.25 is written exactly as the zoomList key for 125%, not as the percent
		// label.
		opt = new POptionDescription("psa", Integer.valueOf(10), 
				"default_report_scale", "Default Report Zoom", "ST", Integer.valueOf(10), "UTOPTION", "1.25", zoomList);
		editOptions.add(opt);
		
		// A free-text entry whose default is A followed by a comma. The label asks for a
		// comma-separated list, and 50 is passed in the sixth argument, where the yes/no flags
		// pass 1.
		opt = new POptionDescription("psa", Integer.valueOf(10), "smart_cusearch_active_inc_status", "Smart Search 'Active Only' includes (comma separated)?", "ST", Integer.valueOf(50), "UTOPTION", "A,");
		editOptions.add(opt);

		// This is the usual yes/no pattern in this class: type YN, a sixth argument of 1, and a
		// default of Y or N. Most of the flags that follow are written the same way.
		opt = new POptionDescription("psa", Integer.valueOf(10), 
				"package_setup_allows_types", "Allow Package Types", "YN", Integer.valueOf(1), "UTOPTION", "Y");
		editOptions.add(opt);

		// Numeric entries use the NI type and give their default as text, here 20, rather than as
		// an Integer object.
		opt = new POptionDescription("psa", Integer.valueOf(20), 
				"archive_max_retrieve_pages", "Archive Max Retrieve Pages", "NI", Integer.valueOf(5), "UTOPTION", "20");
		editOptions.add(opt);

		opt = new POptionDescription("psa", Integer.valueOf(20), 
				"archive_max_mail_pages", "Archive Max Mail Pages", "NI", Integer.valueOf(5), "UTOPTION", "500");
		editOptions.add(opt);

		// The three byte limits, with defaults 2000, 5000 and 100000, are independent entries.
		// Nothing in this class relates one to another or checks their order.
		opt = new POptionDescription("psa", Integer.valueOf(20), 
				 "maximum_report_display_bytes", "Max Report Bytes allowed to display", "NI", Integer.valueOf(5), "UTOPTION", "2000");
		editOptions.add(opt);

		opt = new POptionDescription("psa", Integer.valueOf(20), 
				 "maximum_report_pdf_bytes", "Max Report PDF Bytes allowed before HTML", "NI", Integer.valueOf(5), "UTOPTION", "5000");
		editOptions.add(opt);

		opt = new POptionDescription("psa", Integer.valueOf(20), 
				 "maximum_email_attachment_bytes", "Max EMail Bytes allowed before ZIP", "NI", Integer.valueOf(5), "UTOPTION", "100000");
		editOptions.add(opt);

		// From here on, many flags are single YN entries added straight to editOptions. Each one
		// is returned by itself for the psa group.
		opt = new POptionDescription("psa", Integer.valueOf(10), 
				"enable_email_security", "Enable Email Security", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);		
		
		opt = new POptionDescription("psa", Integer.valueOf(10), 
				   "enable_prime_mdn", "Enable Prime MDN Selection", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);		
			
		opt = new POptionDescription("psa", Integer.valueOf(10), 
				"package_rate_overrides_item_rate", "Enable Package Rate Override Item Rate", "YN", Integer.valueOf(1), "UTOPTION", "Y");
		editOptions.add(opt);

		opt = new POptionDescription("psa", Integer.valueOf(10), 
				"enable_paramount_prepay", "Enable Paramount Prepay", "YN", Integer.valueOf(1), "UTOPTION", "N");
				editOptions.add(opt);
		
		// The three two-factor flags are separate top-level entries, not a parent with dependants.
		// Each is listed on its own in the psa group whatever the others are set to.
		opt = new POptionDescription("psa", Integer.valueOf(10), 
				"enable_2fa_security", "Enable Two Factor Authentication Security", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);		

		opt = new POptionDescription("psa", Integer.valueOf(10), 
				"enable_2fa_sms_notify", "Enable Two Factor Authentication SMS Notifications", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);		
		
		opt = new POptionDescription("psa", Integer.valueOf(10), 
				"enable_2fa_security_desktop", "Enable Two Factor Authentication Security on Desktop", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);
		
		{    //   Default cycle
			// The list starts with two sentinel keys, -2 and -1. It then gets one entry per cycle
			// that BillingUtilities.getCycleCodes returns while the catalogue is built. Cycles
			// added later do not appear until editOptions is rebuilt, and the getter rebuilds only
			// an empty list.
			List<PMapEntry> cycleList = new ArrayList<PMapEntry>();
			cycleList.add(new PMapEntry("-2", "Default Cycle Based On Date"));
			cycleList.add(new PMapEntry("-1", "First in List"));
			for (Cycle c : BillingUtilities.getCycleCodes())
			{
				// The key is the cycle number as text, so it has the same string form as the
				// sentinel keys. The label slot receives the Cycle object itself rather than a
				// string.
				cycleList.add(new PMapEntry(c.getCycleNumber().toString(), c));
			}
			// The default -1 picks the First in List sentinel added above, so no real cycle number
			// has to be known at build time.
			opt = new POptionDescription("psa", Integer.valueOf(10), 
					"default_cycle", "Default Cycle", "ST", Integer.valueOf(10), "UTOPTION", "-1", cycleList);
			editOptions.add(opt);
        }

		{    //   Zip defaults
			// Two fixed string keys. The default ZIPAFTER passed below is the second of them.
			List<PMapEntry> zipList = new ArrayList<PMapEntry>();
			zipList.add(new PMapEntry("ZIPBEFORE", "Zip defaults applied BEFORE service order defaults."));
			zipList.add(new PMapEntry("ZIPAFTER", "Zip defaults applied AFTER service order defaults."));
			opt = new POptionDescription("psa", Integer.valueOf(10), 
					"zip_code_defaults_performed_when", "Zip Code Defaults Performed", "ST", Integer.valueOf(10), "UTOPTION", "ZIPAFTER", zipList);
			editOptions.add(opt);
        }
		
		opt = new POptionDescription("psa", Integer.valueOf(10), 
				"edit_provisioning_reapply_defaults_on_servtype", "Edit Prov Reapplies Service Order Defaults on Service Type Change", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);

		{    //   Advanced pay cleanup delay
			// Keys are milliseconds and labels are readable durations. For example, 60000 is
			// labelled 1 Minute and 90000 is labelled 1.5 Minutes. The 17 entries run from 1000 up
			// to 600000, which is labelled 10 Minutes.
			List<PMapEntry> valuesList = new ArrayList<PMapEntry>();
			valuesList.add(new PMapEntry(Integer.valueOf(1000), "1 Second"));
			valuesList.add(new PMapEntry(Integer.valueOf(2000), "2 Seconds"));
			valuesList.add(new PMapEntry(Integer.valueOf(3000), "3 Seconds"));
			valuesList.add(new PMapEntry(Integer.valueOf(4000), "4 Seconds"));
			valuesList.add(new PMapEntry(Integer.valueOf(5000), "5 Seconds"));
			valuesList.add(new PMapEntry(Integer.valueOf(10000), "10 Seconds"));
			valuesList.add(new PMapEntry(Integer.valueOf(15000), "15 Seconds"));
			valuesList.add(new PMapEntry(Integer.valueOf(20000), "20 Seconds"));
			valuesList.add(new PMapEntry(Integer.valueOf(25000), "25 Seconds"));
			valuesList.add(new PMapEntry(Integer.valueOf(30000), "30 Seconds"));
			valuesList.add(new PMapEntry(Integer.valueOf(60000), "1 Minute"));
			valuesList.add(new PMapEntry(Integer.valueOf(90000), "1.5 Minutes"));
			valuesList.add(new PMapEntry(Integer.valueOf(120000), "2 Minutes"));
			valuesList.add(new PMapEntry(Integer.valueOf(180000), "3 Minutes"));
			valuesList.add(new PMapEntry(Integer.valueOf(240000), "4 Minutes"));
			valuesList.add(new PMapEntry(Integer.valueOf(300000), "5 Minutes"));
			valuesList.add(new PMapEntry(Integer.valueOf(600000), "10 Minutes"));
			// The default 30000 is the key labelled 30 Seconds. As with the other NI entries, the
			// default is text while the list keys are Integer objects.
			opt = new POptionDescription("psa", Integer.valueOf(10),
					"prepay_cleanup_delay", "Advanced Pay Cleanup Delay", "NI", Integer.valueOf(10), "UTOPTION", "30000", 
					valuesList);
			editOptions.add(opt);
        }		
		
		// The quarantine-day count defaults to 90. It is a plain numeric entry with no choice
		// list, and the sixth argument is 3.
		opt = new POptionDescription("psa", Integer.valueOf(10), 
				"default_unassigned_quarantine_days", "Default Quarantine Days", "NI", Integer.valueOf(3), "UTOPTION", "90");
		editOptions.add(opt);

		{ //INSTALLMENTS OPTIONS

			// The parent switch for the installments block. Only this object is added to
			// editOptions. Every option after it in the block is attached through addDependant, so
			// those options are reached only through this object and are never returned directly
			// by getOptionDescriptionByGroup.
			POptionDescription installment = new POptionDescription("psa", Integer.valueOf(50), 
					"installments_enabled", "Enable Installments", "YN", Integer.valueOf(1), "UTOPTION", "N");
			editOptions.add(installment);

			// This constructor form takes a fully qualified class name and two method names as
			// strings instead of a values list. Because they are plain text, the compiler cannot
			// catch a rename or move of InventoryUtilities or of those methods; the strings have
			// to be updated by hand.
			opt = new POptionDescription("psa", Integer.valueOf(60), "installments_pricebook_deposit", "Inventory Price Book Type for Installment Deposit", "NI", Integer.valueOf(10), "UTOPTION", "", 
					"com.valvirio.inventory.util.InventoryUtilities",
					"getPriceBookTypes", "getPriceBookTypeByKey");
			installment.addDependant(opt);

			// Uses the same class and method-name pair as the deposit entry. Only the key and the
			// label differ.
			opt = new POptionDescription("psa", Integer.valueOf(60), "installments_pricebook_retail", "Inventory Price Book Type for Installment Retail", "NI", Integer.valueOf(10), "UTOPTION", "",
					"com.valvirio.inventory.util.InventoryUtilities",
					"getPriceBookTypes", "getPriceBookTypeByKey");
			installment.addDependant(opt);

			// The item pickers name BillingUtilities. The first method name varies: getPermItems
			// here, and getAdjustmentTempItems for the two adjustment entries below. The second
			// method name stays getItemsNonPlans.
			opt = new POptionDescription("psa", Integer.valueOf(62), 
					"installments_payment_item", "Monthly Payment Item", "ST", Integer.valueOf(5),
					"UTOPTION", "", 
					"com.valvirio.billing.util.BillingUtilities",
					"getPermItems", "getItemsNonPlans");
			installment.addDependant(opt);
			opt = new POptionDescription("psa", Integer.valueOf(62), 
					"installments_adj_pay_item", "Principal Payment Item", "ST", Integer.valueOf(5),
					"UTOPTION", "", 
					"com.valvirio.billing.util.BillingUtilities",
					"getAdjustmentTempItems", "getItemsNonPlans");
			installment.addDependant(opt);
			opt = new POptionDescription("psa", Integer.valueOf(62), 
					"installments_adj_upgrade_item", "Upgrade WriteOff Balance Item", "ST", Integer.valueOf(5),
					"UTOPTION", "", 
					"com.valvirio.billing.util.BillingUtilities",
					"getAdjustmentTempItems", "getItemsNonPlans");
			installment.addDependant(opt);

			// Dependants in this block pass their own second-argument values, from 60 to 67, which
			// differ from the parent's 50. Several dependants share a value, for example 61 and
			// 62.
			opt = new POptionDescription("psa", Integer.valueOf(61), 
					"installments_principal_pull_added_item_price", 
					"Pull principal amount from invoice added item price, not inventory catalog retail price?", 
					"YN", Integer.valueOf(1), "UTOPTION", "N");
			installment.addDependant(opt);
			
			// Four single-letter codes, where B is described as covering both D and T. The default
			// N is the first entry.
			List<PMapEntry> valuesList = new ArrayList<PMapEntry>();
			valuesList.add(new PMapEntry("N", "No bill to options"));
			valuesList.add(new PMapEntry("D", "Allow bill to on downpayment"));
			valuesList.add(new PMapEntry("T", "Allow bill to on taxes"));
			valuesList.add(new PMapEntry("B", "Allow bill to on downpayment and taxes"));
			opt = new POptionDescription("psa", Integer.valueOf(61), 
					"installments_enable_bill_to_options", "Allow bill to options", 
					"ST", Integer.valueOf(1), "UTOPTION", "N", valuesList);
			installment.addDependant(opt);
			
			opt = new POptionDescription("psa", Integer.valueOf(64), 
					"installments_generate_installment_contract", "Generate and store installment contract.", "YN", Integer.valueOf(1), "UTOPTION", "N");
			installment.addDependant(opt);

			// valuesList is pointed at a new ArrayList instead of being cleared. The bill-to
			// option above still holds the old list object, so clearing it would also wipe that
			// option's choices.
			valuesList = new ArrayList<PMapEntry>();
			valuesList.add(new PMapEntry("P", "Reduce Payment"));
			valuesList.add(new PMapEntry("T", "Reduce Term"));
			valuesList.add(new PMapEntry("U", "User Selectable"));
			// The default U picks the User Selectable entry. The other two codes fix the effect to
			// payment or term.
			opt = new POptionDescription("psa", Integer.valueOf(63), 
					"installments_adj_pay_effect", 
					"Principal Payment Effect", 
					"ST", Integer.valueOf(1), "UTOPTION", "U", valuesList);
			installment.addDependant(opt);

			// A new list again, for the same reason: the principal-payment-effect option keeps the
			// previous list object.
			valuesList = new ArrayList<PMapEntry>();
			valuesList.add(new PMapEntry("G", "Global Rate"));
			valuesList.add(new PMapEntry("I", "Inventory Item"));
			valuesList.add(new PMapEntry("P", "Inventory Price Book"));
			
			// The default G picks the Global Rate entry, which is the source the Global Interest
			// Rate dependant below supplies a value for.
			opt = new POptionDescription("psa", Integer.valueOf(65), 
					"installments_interest_rate_pulled_from", 
					"Interest Rate Pulls From?", "ST", Integer.valueOf(1), "UTOPTION", "G", 
					valuesList);
			installment.addDependant(opt);

			// Uses the type code NP, which no other entry in this class uses. The default is 0.
			opt = new POptionDescription("psa", Integer.valueOf(66), 
					"installments_interest_rate", "Global Interest Rate", "NP", Integer.valueOf(10), "UTOPTION", "0");
			installment.addDependant(opt);
						
			opt = new POptionDescription("psa", Integer.valueOf(67), 
					"installments_writeoff_on_return", "Writeoff Installment on Return", "YN", Integer.valueOf(10), "UTOPTION", "N");
			installment.addDependant(opt);
		}
		
		{ //APPLECARE OPTIONS
			
			// The parent switch for Applecare. It is the only object in this block added to
			// editOptions; the following settings are attached to it with addDependant.
			POptionDescription applecare = new POptionDescription("psa", Integer.valueOf(22), 
					"applecare.processing.enabled", "Enable Applecare Processing", "YN", Integer.valueOf(1), "UTOPTION", "N");
			editOptions.add(applecare);

			opt = new POptionDescription("psa", Integer.valueOf(23), 
					"applecare.item.manuf", "Applecare Inventory Item Manufacturer", "ST", Integer.valueOf(50), "UTOPTION", "");
			applecare.addDependant(opt);

			// The label starts with <html>, so a Swing text component such as JLabel renders it as
			// markup, here with a line break and an italic hint.
			opt = new POptionDescription("psa", Integer.valueOf(23), 
					"applecare.mrc.inventory.items", "<html>Applecare Inventory MRC Items <br><i>(comma separated, keep in order)</i>", "ST", Integer.valueOf(50), "UTOPTION", "");
			applecare.addDependant(opt);

			opt = new POptionDescription("psa", Integer.valueOf(23), 
					"applecare.nonmrc.inventory.items", "<html>Applecare Inventory Non-MRC Items <br><i>(comma separated, keep in order)</i>", "ST", Integer.valueOf(50), "UTOPTION", "");
			applecare.addDependant(opt);

			// The label asks for these items in the same order as the inventory items. Nothing in
			// this class checks that the two comma-separated lists have matching length or order.
			opt = new POptionDescription("psa", Integer.valueOf(23), 
					"applecare.mrc.service.items", "<html>Applecare MRC Service Items <br><i>(comma separated, in order as inventory items)</i>", "ST", Integer.valueOf(50), "UTOPTION", "");
			applecare.addDependant(opt);

			// The default is a sequence of code:label pairs joined by |, for example 01 paired
			// with DOA / Device Failure. LS with a sixth argument of 500 is the form this class
			// uses for longer text values.
			opt = new POptionDescription("psa", Integer.valueOf(23), 
					"applecare.cancel.reasons", "Applecare Cancel Reasons", "LS", Integer.valueOf(500), "UTOPTION", "01:DOA / Device Failure|02:Customer Remorse|03:Device Upgrade|04:Non-Payment MRC|05:Order Input Error");
			applecare.addDependant(opt);

			{ //APPLECARE INVENTORY VALIDATION
				// This valuesList is declared in its own nested block, so it cannot be confused
				// with the installments list of the same name and is not reused by any other
				// option.
				List<PMapEntry> valuesList = new ArrayList<PMapEntry>();
				valuesList.add(new PMapEntry("N", "No validation"));
				valuesList.add(new PMapEntry("W", "Warning Only"));
				valuesList.add(new PMapEntry("B", "Block"));
				opt = new POptionDescription("psa", Integer.valueOf(23), 
						"applecare.inventory.validate", "Applecare Inventory Validate", 
						"ST", Integer.valueOf(500), "UTOPTION", "N", 
						valuesList);
				applecare.addDependant(opt);
			}
			
		}
		
		{ //POS SERVICE TAX EXEMPT
			
			// Although the key starts with pos_, this entry is created in the psa group. A request
			// for the pos group does not return it.
			opt = new POptionDescription("psa", Integer.valueOf(10), 
					"pos_use_service_tax_exempt_as_default", "POS uses service tax exempt as default", "YN", Integer.valueOf(1), "UTOPTION", "Y");
			editOptions.add(opt);
		}

		// The signature app URL is a free-text LS entry with an empty default, placed in the psa
		// group. A matching session timeout appears later in the internet group.
		opt = new POptionDescription("psa", Integer.valueOf(21), 
				"signaturePad.web.url", "Web signature app URL", "LS", Integer.valueOf(500), "UTOPTION", "");
		editOptions.add(opt);
		
		{ //CREDIT REPORT OPTIONS
		    
		   // This is the only entry in this class that passes UTSRVROPT instead of UTOPTION in the
		   // seventh argument.
		   opt = new POptionDescription("psa", Integer.valueOf(90), 
			"credit_level_user_pwd", "Credit Report Experian User / Password", "ST", Integer.valueOf(1), "UTSRVROPT", "");
		   // The edit panel is named by its fully qualified class name as text, so renaming or
		   // moving that panel class is not caught at compile time.
		   opt.setCustomEditPanel("com.valvirio.billing.app.panel.CreditReportUserPasswordPanel");
		   editOptions.add(opt);
		   opt = new POptionDescription("psa", Integer.valueOf(90), 
			"credit_report_enable_on_new_customer", "Credit Report - Enable on new customer", "YN", Integer.valueOf(1), "UTOPTION", "N");
		   editOptions.add(opt);
		   opt = new POptionDescription("psa", Integer.valueOf(90), 
			"credit_report_enable_on_new_service", "Credit Report - Enable on new service", "YN", Integer.valueOf(1), "UTOPTION", "N");
		   editOptions.add(opt);
		   opt = new POptionDescription("psa", Integer.valueOf(90), 
			"credit_report_enable_external_check", "Credit Report - Enable external checks", "YN", Integer.valueOf(1), "UTOPTION", "N");
		   editOptions.add(opt);
		   opt = new POptionDescription("psa", Integer.valueOf(90), 
			"credit_report_enable_test_mode", "Credit Report - Enable test mode", "YN", Integer.valueOf(1), "UTOPTION", "N");
		   editOptions.add(opt);
		   // The label asks for a list separated by |. This class only stores the empty default
		   // and does not split or validate the text.
		   opt = new POptionDescription("psa", Integer.valueOf(90), 
			"credit_report_surpress_popup_errors", "Credit Report - Surpress popup errors (list seperated by |)", "ST", Integer.valueOf(25), "UTOPTION", "");
		   editOptions.add(opt);
      opt = new POptionDescription("psa", Integer.valueOf(90), 
       "credit_report_do_customer_signoff", "Credit Report - Do customer signoff before credit report", "YN", Integer.valueOf(25), "UTOPTION", "N");
      editOptions.add(opt);
		   opt = new POptionDescription("psa", Integer.valueOf(90), 
			"credit_report_provider_name", "Credit Report - Provider name", "ST", Integer.valueOf(25), "UTOPTION", "");
		   editOptions.add(opt);
		}
		
		// The parent switch for address validation. Its four dependants pass 11 to 14 as their
		// second argument, and none of them is added to editOptions.
		POptionDescription addrValid = new POptionDescription("psa", Integer.valueOf(10), 
				"address_validation_active", "Enable Address Validation", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(addrValid);
			
			opt = new POptionDescription("psa", Integer.valueOf(11), 
					"validate_customer_address", "Validate Customer Address", "YN", Integer.valueOf(1), "UTOPTION", "N");
			addrValid.addDependant(opt);

			opt = new POptionDescription("psa", Integer.valueOf(12), 
					"validate_market_address", "Validate Marketing Address", "YN", Integer.valueOf(1), "UTOPTION", "N");
			addrValid.addDependant(opt);

			opt = new POptionDescription("psa", Integer.valueOf(13), 
					"validate_bill_copy_address", "Validate Bill Copy Address", "YN", Integer.valueOf(1), "UTOPTION", "N");
			addrValid.addDependant(opt);

			{
				// The capacity of 2 matches the two entries. Both labels are translated by
				// PTranslationState once, when this list is built, not each time the option is
				// displayed.
				List<PMapEntry> validAddrHandling = new ArrayList<PMapEntry>(2);
				validAddrHandling.add(new PMapEntry("auto", PTranslationState.translateText("automatically_update_with_new_address_info")));
				validAddrHandling.add(new PMapEntry("review", PTranslationState.translateText("present_new_address_info_for_review")));				
				opt = new POptionDescription("psa", Integer.valueOf(14), "validated_address_return_handling", "Handling of Return Address Validation", "ST", Integer.valueOf(10), "UTOPTION", "", validAddrHandling);
				addrValid.addDependant(opt);
			}
		
		opt = new POptionDescription("psa", Integer.valueOf(20), 
				 "force_name_address_all_caps", "Force Name/Address to Upper Case", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);

		// The parent switch for post-save provisioning checks. The wait, try-count, interval and
		// SPATCH settings below are attached to it rather than added to editOptions.
		POptionDescription checkProv = new POptionDescription("psa", Integer.valueOf(30), "check_provisioning_after_save", "Check Provisioning After Save", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(checkProv);
					
			{
				// Builds the seconds choices 1, 2 and 3, then 5 to 90 in steps of 5 (18 values),
				// for 21 entries in all. The default 30 is one of them.
				List<PMapEntry> initWaitList = new ArrayList<PMapEntry>();
				initWaitList.add(new PMapEntry(Integer.valueOf(1), Integer.toString(1)));
				initWaitList.add(new PMapEntry(Integer.valueOf(2), Integer.toString(2)));
				initWaitList.add(new PMapEntry(Integer.valueOf(3), Integer.toString(3)));
				// The exclusive limit of 91 makes 90 the last value added.
				for (int i = 5; i < 91; i+=5)
				{
					initWaitList.add(new PMapEntry(Integer.valueOf(i), Integer.toString(i)));
				}
				opt = new POptionDescription("psa", Integer.valueOf(31), 
						"check_provisioning_initial_wait", "Initial Time to Wait Before Checks (in seconds)", "NI", Integer.valueOf(1), "UTOPTION", "30", initWaitList);
				checkProv.addDependant(opt);
			}
			
			{
				// Try counts run from 0 to 6, which is seven entries in a list sized for eight.
				// Zero is a valid choice, and the default is 3.
				List<PMapEntry> tryList = new ArrayList<PMapEntry>(8);
				for(int i = 0; i < 7; i++)
				{
					tryList.add(new PMapEntry(Integer.valueOf(i), Integer.toString(i)));
				}
				opt = new POptionDescription("psa", Integer.valueOf(32), 
						"check_provisioning_try_count", "Number of Tries Before Ending Checks", "NI", Integer.valueOf(1), "UTOPTION", "3", tryList);
				checkProv.addDependant(opt);
			}
			
			{
				// Intervals run from 5 to 90 seconds in steps of 5, giving 18 entries. Unlike the
				// initial-wait list, it has no 1 to 3 second choices.
				List<PMapEntry> intervalList = new ArrayList<PMapEntry>();
				for (int i = 5; i < 91; i+=5)
				{
					intervalList.add(new PMapEntry(Integer.valueOf(i), Integer.toString(i)));
				}
				opt = new POptionDescription("psa", Integer.valueOf(33), 
						"check_provisioning_wait_interval", "Time to Wait Between Checks (in seconds)", "NI", Integer.valueOf(1), "UTOPTION", "30", intervalList);
				checkProv.addDependant(opt);
			}
			
			// This dependant passes the same second-argument value, 31, as the initial-wait
			// dependant above.
			opt = new POptionDescription("psa", Integer.valueOf(31),
					"check_provisioning_spatch", "Check SPATCH provisioning", "YN", Integer.valueOf(1), "UTOPTION", "N");
			checkProv.addDependant(opt);
			
        // A text entry edited through a custom panel given as a class-name string, like the
        // credit-report credentials entry.
        opt = new POptionDescription("psa", Integer.valueOf(40), "notify_options", "Notify Options", "ST", Integer.valueOf(50), "UTOPTION", "");
		opt.setCustomEditPanel("com.valvirio.app.panel.NotifyOptionPanel");
		editOptions.add(opt);
		
		{ //Charge items
			// Three top-level item pickers that share one class and method-name pair. Unlike the
			// installment items, they are added straight to editOptions and not under a parent.
			opt = new POptionDescription("psa", Integer.valueOf(45), 
					"charge_both_bill_charge_item", "Charge Item for Both Print and EBill", "ST", Integer.valueOf(5),
					"UTOPTION", "", 
					"com.valvirio.billing.util.BillingUtilities",
					"getPermItems", "getItemsNonPlans");
			editOptions.add(opt);

			opt = new POptionDescription("psa", Integer.valueOf(45), 
					"charge_ebill_charge_item", "Charge Item for EBill", "ST", Integer.valueOf(5),
					"UTOPTION", "", 
					"com.valvirio.billing.util.BillingUtilities",
					"getPermItems", "getItemsNonPlans");
			editOptions.add(opt);

			opt = new POptionDescription("psa", Integer.valueOf(45), 
					"charge_paper_bill_charge_item", "Charge Item for Print Bill", "ST", Integer.valueOf(5),
					"UTOPTION", "", 
					"com.valvirio.billing.util.BillingUtilities",
					"getPermItems", "getItemsNonPlans");
			editOptions.add(opt);
		}
		
		opt = new POptionDescription("psa", Integer.valueOf(49), 
				"charge_only_from_web", "Charge Only flag changes made from Web", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);		
		
		// The label describes the expected format, for example :Edit|renew:Renewal, which is
		// key:label pairs separated by | with an empty key for the edit pair. This class stores
		// only an empty default and does not parse the text.
		opt = new POptionDescription("psa", Integer.valueOf(50), "edit_provisioning_types", "<html>Edit/Provisioning Types<br><font size='-1'>Format in the form of: <i>':Edit|renew:Renewal'</i> </font><font size='-2'>(without quotes, must include edit)</font>", "LS", Integer.valueOf(500), "UTOPTION", "");
		editOptions.add(opt);
			
		opt = new POptionDescription("psa", Integer.valueOf(50), 
				"edit_provisioning_zero_etf_on_servtype", "Clear Early Termination Fee on Service Type Change", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);		
		
		opt = new POptionDescription("psa", Integer.valueOf(50), 
				"limit_link_service_to_single_account", "Limit Link Service to Within Account Only", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);		
		
		{
			// The capacity of 3 matches the three entries. The labels are translated at build
			// time, and the default N picks the third entry.
			List<PMapEntry> rmvOptList = new ArrayList<PMapEntry>(3);
			rmvOptList.add(new PMapEntry("keep", PTranslationState.translateText("default_option_keep_items")));
			rmvOptList.add(new PMapEntry("remove", PTranslationState.translateText("default_option_remove_items")));			
			rmvOptList.add(new PMapEntry("N", PTranslationState.translateText("no_remove_options_visible")));
			opt = new POptionDescription("psa", Integer.valueOf(50), 
					"remove_items_on_manual_suspend", "Remove Items on Manual Suspend", 
					"ST", Integer.valueOf(10), "UTOPTION", "N", rmvOptList);
			editOptions.add(opt);
		}
		
		{
			// A numeric entry with an empty default, in a block of its own. It has no choice list,
			// so any number may be entered.
			opt = new POptionDescription("psa", Integer.valueOf(52), 
					"language_udf_master_id", "Language UDF Master Id (Advance Pay Functions)", "NI", Integer.valueOf(10), "UTOPTION", "");
			editOptions.add(opt);
		}	
		
		opt = new POptionDescription("psa", Integer.valueOf(50), 
				"supress_blackberry_warning_text", "Suppress Blackberry Warning Text", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);

		
		opt = new POptionDescription("psa", Integer.valueOf(28), 
				"auditcompletebuttonaction", "Audit Complete Button Action", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);
		
		opt = new POptionDescription("psa", Integer.valueOf(25), 
				"get_remote_tax_value_object", "Get remote tax jurisdiction object", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);
		
		opt = new POptionDescription("psa", Integer.valueOf(10),
				"send_cpni_notifications", "Send CPNI Notifications", "YN", Integer.valueOf(1), "UTOPTION", "Y");
		editOptions.add(opt);	
		
		opt = new POptionDescription("psa", Integer.valueOf(10),
				"cpni_force_edit", "Force edit of CPNI when missing", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);	

		
		opt = new POptionDescription("psa", Integer.valueOf(10),
				"documents_upload_default_dir", "Default document directory for uploads.", "LS", Integer.valueOf(100), "UTOPTION", "");
		editOptions.add(opt);

		
		opt = new POptionDescription("psa", Integer.valueOf(10),
				"autoselect_mdn_on_insert", "Autoselect MDN on insert / service type change.", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);	

		opt = new POptionDescription("psa", Integer.valueOf(10),
				"autoselect_ip_on_insert", "Autoselect IP on insert / service type change.", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);	

		opt = new POptionDescription("psa", Integer.valueOf(25),
				"cgm.enable.account.update", "Enable CGM update", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);	

		opt = new POptionDescription("psa", Integer.valueOf(25),
				"cgm.enable.account.delete", "Enable CGM delete", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);	

		opt = new POptionDescription("psa", Integer.valueOf(25),
				"user_agent_code_restrictions", "Enable User Agent Code Restrictions (Search, Reports, etc)", "YN", Integer.valueOf(1), "UTOPTION", "Y");
		editOptions.add(opt);	

		// A yes/no flag that passes 10 as the sixth argument instead of the 1 most flags use. It
		// sits in the psa group despite its pos_ prefix.
		opt = new POptionDescription("psa", Integer.valueOf(25),
				"pos_allow_full_invoice_return", "Allow full invoice return.", "YN", Integer.valueOf(10), "UTOPTION", "N");
		editOptions.add(opt);	
		
		{ // inventory check on insert
		   // One three-entry list of NADA, WARN and BLCK is shared by all ten check options in
		   // this block. They all hold the same list instance, so changing its contents changes
		   // every one of their choice lists at once.
		   List<PMapEntry> valuesList = new ArrayList<PMapEntry>();
		   valuesList.add(new PMapEntry("NADA", "No Check"));
		   valuesList.add(new PMapEntry("WARN", "Warn"));
		   valuesList.add(new PMapEntry("BLCK", "Block"));
		   
		   // The four-character keys go with a sixth argument of 4. The default NADA is the No
		   // Check entry.
		   opt = new POptionDescription("psa", Integer.valueOf(66),
            "checkInUseInCusServiceForIMEI", "IMEI - Check in use on existing customer?", 
            "ST", Integer.valueOf(4), "UTOPTION", "NADA", valuesList);
		   editOptions.add(opt);
		   
		   opt = new POptionDescription("psa", Integer.valueOf(66),
            "checkAvailableInInventoryForIMEI", "IMEI - Check available in inventory?", 
            "ST", Integer.valueOf(4), "UTOPTION", "NADA", valuesList);
		   editOptions.add(opt);
		   
		   // The auto-add entries are plain YN flags and do not use valuesList.
		   opt = new POptionDescription("psa", Integer.valueOf(66),
            "autoCreateInvoiceForIMEI", "IMEI - Auto add to invoice ", 
            "YN", Integer.valueOf(1), "UTOPTION", "N");
		   editOptions.add(opt);
		   
		   opt = new POptionDescription("psa", Integer.valueOf(66),
            "checkInUseInCusServiceForIMSI", "IMSI - Check in use on existing customer?", 
            "ST", Integer.valueOf(4), "UTOPTION", "NADA", valuesList);
         editOptions.add(opt);
		 
         opt = new POptionDescription("psa", Integer.valueOf(66),
            "checkAvailableInInventoryForIMSI", "IMSI - Check available in inventory?", 
            "ST", Integer.valueOf(4), "UTOPTION", "NADA", valuesList);
         editOptions.add(opt);
			 
			opt = new POptionDescription("psa", Integer.valueOf(66),
            "autoCreateInvoiceForIMSI", "IMSI - Auto add to invoice ", 
            "YN", Integer.valueOf(1), "UTOPTION", "N");
			editOptions.add(opt);
			
			opt = new POptionDescription("psa", Integer.valueOf(66),
            "checkInUseInCusServiceForESNMEID", "ESN/MEID - Check in use on existing customer?", 
            "ST", Integer.valueOf(4), "UTOPTION", "NADA", valuesList);
			editOptions.add(opt);
			
			opt = new POptionDescription("psa", Integer.valueOf(66),
	         "checkAvailableInInventoryForESNMEID", "ESN/MEID - Check available in inventory?", 
	         "ST", Integer.valueOf(4), "UTOPTION", "NADA", valuesList);
	      editOptions.add(opt);
			   
			opt = new POptionDescription("psa", Integer.valueOf(66),
            "autoCreateInvoiceForESNMEID", "ESN/MEID - Auto add to invoice ", 
            "YN", Integer.valueOf(1), "UTOPTION", "N");
			editOptions.add(opt);
			
			opt = new POptionDescription("psa", Integer.valueOf(66),
            "checkInUseInCusServiceForSERIAL", "SERIAL - Check in use on existing customer?", 
            "ST", Integer.valueOf(4), "UTOPTION", "NADA", valuesList);
	      editOptions.add(opt);
			
			opt = new POptionDescription("psa", Integer.valueOf(66),
            "checkAvailableInInventoryForSERIAL", "SERIAL - Check available in inventory?", 
            "ST", Integer.valueOf(4), "UTOPTION", "NADA", valuesList);
			editOptions.add(opt);
			
			opt = new POptionDescription("psa", Integer.valueOf(66),
            "autoCreateInvoiceForSERIAL", "SERIAL - Auto add to invoice ", 
            "YN", Integer.valueOf(1), "UTOPTION", "N");
			editOptions.add(opt);
			
			// MIN and IP get only the in-use check. They have no inventory check and no auto-add
			// flag, unlike IMEI, IMSI, ESN/MEID and SERIAL.
			opt = new POptionDescription("psa", Integer.valueOf(66),
            "checkInUseInCusServiceForMIN", "MIN - Check in use on existing customer?", 
            "ST", Integer.valueOf(4), "UTOPTION", "NADA", valuesList);
			editOptions.add(opt);
			
			opt = new POptionDescription("psa", Integer.valueOf(66),
            "checkInUseInCusServiceForIP", "IP - Check in use on existing customer?", 
            "ST", Integer.valueOf(4), "UTOPTION", "NADA", valuesList);
			editOptions.add(opt);
			
			opt = new POptionDescription("psa", Integer.valueOf(66),
            "isImsiFieldScannable", "Allow scan of IMSI?", 
            "YN", Integer.valueOf(1), "UTOPTION", "N");
			editOptions.add(opt);
		}
		
		opt = new POptionDescription("psa", Integer.valueOf(25), 
				"sprint.cca.provision.enabled", "Enable Sprint CCA Provisioning", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);
		
		{		
			// The parent switch for serial validations. The three comma-separated provision-type
			// lists below are its dependants, and all of them pass the same second-argument value,
			// 50.
			POptionDescription serialOpt = new POptionDescription("psa", Integer.valueOf(50), 
					"edit_prov_enable_serial_validations", "Insert/Edit Provision - Enable Serial Validations", "YN", Integer.valueOf(1), "UTOPTION", "N");
			editOptions.add(serialOpt);

			opt = new POptionDescription("psa", Integer.valueOf(50), 
					"edit_prov_serial_prov_type_valid_for_imei", "<html>Provision Types Valid for IMEI <font size='-1'>Comma seperated</font>", "ST", Integer.valueOf(50), "UTOPTION", "");
			serialOpt.addDependant(opt);
			
			opt = new POptionDescription("psa", Integer.valueOf(50), 
					"edit_prov_serial_prov_type_valid_for_meid", "<html>Provision Types Valid for MEID <font size='-1'>Comma seperated</font>", "ST", Integer.valueOf(50), "UTOPTION", "");
			serialOpt.addDependant(opt);
			
			opt = new POptionDescription("psa", Integer.valueOf(50), 
					"edit_prov_serial_prov_type_copy_meid_from_imsi", "<html>Provision Types require MEID copied from IMSI <font size='-1'>Comma seperated</font>", "ST", Integer.valueOf(50), "UTOPTION", "");
			serialOpt.addDependant(opt);
		}
		
		opt = new POptionDescription("psa", Integer.valueOf(25),
				"batch_adjustment_hide_items_marked_not_visible", "In batch adjustments - hide items marked not visible", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);		
		
		// The choices come from CodesUtilities, named by string, with A as the default.
		opt = new POptionDescription("psa", Integer.valueOf(25), "service_insert_default_mobile_status", "Default Mobile Status on Service Insert", "ST", Integer.valueOf(1), "UTOPTION", "A", 
				"com.valvirio.billing.util.CodesUtilities", 
				"getMobileStatusObjects","getMobileStatusObject");
		editOptions.add(opt);
		
		opt = new POptionDescription("psa", Integer.valueOf(25), 
				"edit_prov_lifeline_prov_types", "<html>Valid LifeLine provision types <font size='-1'>Comma Seperated</font>.", "LS", Integer.valueOf(100), "UTOPTION", "");
		editOptions.add(opt);
		
		opt = new POptionDescription("psa", Integer.valueOf(25), 
				"nonpay_reconnect_send_email", "Send CSR E-Mail when doing non-pay reconnect.", "YN", Integer.valueOf(1), "UTOPTION", "Y");
		editOptions.add(opt);

		opt = new POptionDescription("psa", Integer.valueOf(11), 
				"enable_international_fields", "Enable International Fields", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);	

		opt = new POptionDescription("psa", Integer.valueOf(25), 
				"disallow_move_service_to_new_account", "Disallow move service to new account", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);	

		// The default comment type is the text 3. The choices come from a BillingUtilities method
		// whose name suggests it leaves out alert types, so the default should stay a type that
		// this method returns.
		opt = new POptionDescription("psa", Integer.valueOf(25), "default_comment_type", "Default Comment Type", "NI", Integer.valueOf(10), "UTOPTION", "3", 
				"com.valvirio.billing.util.BillingUtilities",
				"getCommentTypesExcludeAlert", "getCommentType");
		editOptions.add(opt);
		
		{
			// The parent switch for security validations. It is the only parent in the psa group
			// with a default of Y; the other parents default to N.
			POptionDescription securityOpt = new POptionDescription("psa", Integer.valueOf(50), 
					"security_options", "Enable Security Validations", "YN", Integer.valueOf(1), "UTOPTION", "Y");
			editOptions.add(securityOpt);
			// Minimum and maximum lengths are separate numeric entries, with defaults of 2 and 10
			// for usernames and 3 and 25 for passwords. Nothing in this class checks that a
			// minimum stays at or below its maximum.
			opt = new POptionDescription("psa", Integer.valueOf(10), 
					"security_user_name_min", "Username Minimum Length", "NI", Integer.valueOf(2), "UTOPTION", "2");
			securityOpt.addDependant(opt);
			opt = new POptionDescription("psa", Integer.valueOf(10), 
					"security_user_name_max", "Username Maximum Length", "NI", Integer.valueOf(2), "UTOPTION", "10");
			securityOpt.addDependant(opt);
			opt = new POptionDescription("psa", Integer.valueOf(11), 
					"security_password_min", "Password Minimum Length", "NI", Integer.valueOf(2), "UTOPTION", "3");
			securityOpt.addDependant(opt);
			opt = new POptionDescription("psa", Integer.valueOf(11), 
					"security_password_max", "Password Maximum Length", "NI", Integer.valueOf(2), "UTOPTION", "25");
			securityOpt.addDependant(opt);
			opt = new POptionDescription("psa", Integer.valueOf(12), 
					"security_spaces_allowed", "Spaces Allowed?", "YN", Integer.valueOf(1), "UTOPTION", "N");
			securityOpt.addDependant(opt);
			// The allowed characters are given as literal character sets: letters, digits and a
			// few symbols. The password set that follows adds more symbols than the username set.
			opt = new POptionDescription("psa", Integer.valueOf(15), 
					"security_allowed_chars_username", "Username Allowed Characters", "LS", Integer.valueOf(250), "UTOPTION", "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890_-@#");
			securityOpt.addDependant(opt);
			opt = new POptionDescription("psa", Integer.valueOf(15), 
					"security_allowed_chars_password", "Password Allowed Characters", "LS", Integer.valueOf(250), "UTOPTION", "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890_-@#$*!?~%^&");
			securityOpt.addDependant(opt);			
			// The disallowed names are a comma-separated default list of four names, stored as
			// long text with a sixth argument of 500.
			opt = new POptionDescription("psa", Integer.valueOf(16), 
					"security_restricted_names", "<html>Disallowed usernames <i>(comma separated)</i>", "LS", Integer.valueOf(500), "UTOPTION", "admin,webadmin,support,root");
			securityOpt.addDependant(opt);
			
			// These count rules default to at least 1 letter, no required digits and no required
			// special characters. The repeating-character limit that follows defaults to 3; the
			// password entries repeat the same pattern.
			opt = new POptionDescription("psa", Integer.valueOf(20), 
					"security_user_name_alpha_characters", "Number of alpha characters required in username", "NI", Integer.valueOf(2), "UTOPTION", "1");
			securityOpt.addDependant(opt);
			opt = new POptionDescription("psa", Integer.valueOf(20), 
					"security_user_name_digits", "Number of numeric characters required in username", "NI", Integer.valueOf(2), "UTOPTION", "0");
			securityOpt.addDependant(opt);
			opt = new POptionDescription("psa", Integer.valueOf(20), 
					"security_user_name_special_characters", "Number of special characters required in username", "NI", Integer.valueOf(2), "UTOPTION", "0");
			securityOpt.addDependant(opt);
			opt = new POptionDescription("psa", Integer.valueOf(21), 
					"security_user_name_repeating_characters", "Number of repeating characters allowed in username", "NI", Integer.valueOf(2), "UTOPTION", "3");
			securityOpt.addDependant(opt);
			
			opt = new POptionDescription("psa", Integer.valueOf(22), 
					"security_password_alpha_characters", "Number of alpha characters required in password", "NI", Integer.valueOf(2), "UTOPTION", "1");
			securityOpt.addDependant(opt);
			opt = new POptionDescription("psa", Integer.valueOf(22), 
					"security_password_digits", "Number of numeric characters required in password", "NI", Integer.valueOf(2), "UTOPTION", "0");
			securityOpt.addDependant(opt);
			opt = new POptionDescription("psa", Integer.valueOf(23), 
					"security_password_special_characters", "Number of special characters required in password", "NI", Integer.valueOf(2), "UTOPTION", "0");
			securityOpt.addDependant(opt);
			opt = new POptionDescription("psa", Integer.valueOf(23), 
					"security_password_repeating_characters", "Number of repeating characters allowed in password", "NI", Integer.valueOf(2), "UTOPTION", "3");
			securityOpt.addDependant(opt);
			
			// The disallowed passwords are a comma-separated default list, stored like the
			// disallowed usernames as LS text with a sixth argument of 500.
			opt = new POptionDescription("psa", Integer.valueOf(16), 
					"security_restricted_passwords", "<html>Disallowed passwords <i>(comma separated)</i>", "LS", Integer.valueOf(500), "UTOPTION", "letmein,letmein1,password,123,1234,12345,123456,1234567,123456789,1234567890,qwerty,admin,football,iloveyou,welcome,login");		
			securityOpt.addDependant(opt);
		}
		
		// The maximum line length defaults to 75 and is placed in the psa group.
		opt = new POptionDescription("psa", Integer.valueOf(90), "notice_control_text_line_length", "Notice Control max line length", "NI", Integer.valueOf(3), "UTOPTION", "75");
		editOptions.add(opt);
		
		//  ================================================  POS Options  ==========================================================================
		
		opt = new POptionDescription("pos", Integer.valueOf(10), 
				  "pos_save_drawer_selection", "Save Drawer Selection", "YN", Integer.valueOf(1), "UTOPTION", "Y");
		// The entries in this section use the pos group, so they are returned only when pos, in
		// any letter case, is requested.
		editOptions.add(opt);	
		opt = new POptionDescription("pos", Integer.valueOf(10), 
				  "pos_sell_only_in_inventory", "Sell serial items only if item is in inventory", "YN", Integer.valueOf(1), "UTOPTION", "N");
		// The four sell-only flags are independent. They are not tied together as a parent with
		// dependants, even though the bulk and serial variants pair up.
		editOptions.add(opt);	
		opt = new POptionDescription("pos", Integer.valueOf(10), 
				  "pos_sell_only_in_location_inventory", "Sell serial items only if item is in location inventory", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);	
		opt = new POptionDescription("pos", Integer.valueOf(10), 
				  "pos_sell_bulk_only_in_inventory", "Sell bulk items only if item is in inventory", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);	
		opt = new POptionDescription("pos", Integer.valueOf(10), 
				  "pos_sell_bulk_only_in_location_inventory", "Sell bulk items only if item is in location inventory", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);	
		

	   // The auto-deposit item picker uses getAdjustmentTempItems with getItemsNonPlans, like the
	   // two Advance Pay items that follow.
	   opt = new POptionDescription("pos", Integer.valueOf(15), 
				 "pos_auto_deposit_item", "Auto Deposit Item", "ST", Integer.valueOf(5),
				 "UTOPTION", "", 
				 "com.valvirio.billing.util.BillingUtilities",
				 "getAdjustmentTempItems", "getItemsNonPlans");
	   editOptions.add(opt);
		
      opt = new POptionDescription("pos", Integer.valueOf(20), 
            "pos_reconnect_balance_item", "Advance Pay Balance Item", "ST", Integer.valueOf(5),
            "UTOPTION", "", 
            "com.valvirio.billing.util.BillingUtilities",
            "getAdjustmentTempItems", "getItemsNonPlans");
		editOptions.add(opt);
		opt = new POptionDescription("pos", Integer.valueOf(20), 
            "pos_due_date_change_item", "Advance Pay Due Date Change Item", "ST", Integer.valueOf(5),
            "UTOPTION", "", 
            "com.valvirio.billing.util.BillingUtilities",
            "getAdjustmentTempItems", "getItemsNonPlans");
      editOptions.add(opt);
		opt = new POptionDescription("pos", Integer.valueOf(21), 
            "pos_prepay_exclude_remove_items", "Advanced Pay exclude remove amount items", "YN", Integer.valueOf(1), "UTOPTION", "N");
      editOptions.add(opt);
		
		// A text entry with default Y that is edited through a custom card panel named by class
		// string.
		opt = new POptionDescription("pos", Integer.valueOf(50), 
				"bill_payment_supported_cards", "Credit Cards Accepted", "ST", Integer.valueOf(50), "UTOPTION", "Y");
		opt.setCustomEditPanel("com.valvirio.app.panel.CreditCardOptionPanel");
		editOptions.add(opt);
		
		opt = new POptionDescription("pos", Integer.valueOf(50), 
				"pos_days_invoices_shown_customer", "Number of Days Invoices Shown - Customer", "NI", Integer.valueOf(10), "UTOPTION", "90");
		editOptions.add(opt);
		opt = new POptionDescription("pos", Integer.valueOf(50), 
				"pos_days_invoices_shown_walkin", "Number of Days Invoices Shown - Walk-in", "NI", Integer.valueOf(10), "UTOPTION", "90");
		editOptions.add(opt);

		
		opt = new POptionDescription("pos", Integer.valueOf(50), 
				"pos_include_begining_balance_in_reported", "Cash Balance Reported Includes Beginning Drawer Balance", "YN", Integer.valueOf(10), "UTOPTION", "N");
		editOptions.add(opt);		

		{
			// The capacity argument is only a hint; the list grows to hold the three entries. The
			// labels are translated at build time, and the default N picks the third key.
			List<PMapEntry> calcList = new ArrayList<PMapEntry>(2);
			calcList.add(new PMapEntry("C", PTranslationState.translateText("calculate_on_cash_only")));
			calcList.add(new PMapEntry("A", PTranslationState.translateText("calculate_on_all_tendered_types")));			
			calcList.add(new PMapEntry("N", PTranslationState.translateText("do_not_calculate_values")));
			opt = new POptionDescription("pos", Integer.valueOf(50), 
					"pos_calculate_drawer_balance_off", "Calculate Drawer Balance Surplus/Deficiency ", 
					"ST", Integer.valueOf(10), "UTOPTION", "N", calcList);
			editOptions.add(opt);
		}				
		
		opt = new POptionDescription("pos", Integer.valueOf(50), 
				"pos_allow_cc_on_file_as_payment", "Allow Token as POS tendered option.", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);

		opt = new POptionDescription("pos", Integer.valueOf(30), 
				"pos_require_return_comment", "Require return comment value.", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);

		opt = new POptionDescription("pos", Integer.valueOf(60), 
				"batch_payment_force_retrieve_on_tab", "Batch Payment - Force account retrieve/verify on tab.", "YN", Integer.valueOf(1), "UTOPTION", "Y");
		editOptions.add(opt);
	
		{
			// The parent switch for bill invoicing. The tendered-type picker and the two
			// offsetting-item pickers are attached to it as dependants.
			POptionDescription billInvoiceOpt = new POptionDescription("pos", Integer.valueOf(60), 
					"pos_use_bill_invoicing", "Use Bill Invoicing", "YN", Integer.valueOf(1), "UTOPTION", "N");
			editOptions.add(billInvoiceOpt);

			// The lookup class is OptionUtilities in this same package. Like every other lookup in
			// this class, it is named by a string.
			opt = new POptionDescription("pos", Integer.valueOf(60), 
					"pos_bill_invoice_tendered_type", 
					"Tendered Type for bill invoicing", "ST", Integer.valueOf(1), "UTOPTION", "",
					"com.valvirio.util.OptionUtilities",
					"getTenderedTypes", "getTenderedType");
			billInvoiceOpt.addDependant(opt);
			
			// The two offsetting-item pickers use getAdjustmentItems. The earlier adjustment
			// pickers in this class use getAdjustmentTempItems.
			opt = new POptionDescription("pos", Integer.valueOf(62), 
					"pos_bill_invoice_temporary_adjustment_offset", "Temporary Item - Adjustment offsetting item", 
                "ST", Integer.valueOf(5),
                "UTOPTION", "", 
                "com.valvirio.billing.util.BillingUtilities",
                "getAdjustmentItems", "getItemsNonPlans");

			billInvoiceOpt.addDependant(opt);
			
			opt = new POptionDescription("pos", Integer.valueOf(62), 
					"pos_bill_invoice_return_adjustment_offset", "Inventory Return - Adjustment offsetting item", 
					"ST", Integer.valueOf(5),
					"UTOPTION", "", 
					"com.valvirio.billing.util.BillingUtilities",
					"getAdjustmentItems", "getItemsNonPlans");

			billInvoiceOpt.addDependant(opt);
		}

		opt = new POptionDescription("pos", Integer.valueOf(50), 
				"pos_inventory_tax_from_customer", 
				"Inventory purchases tax use customer tax codes instead of drawer", 
				"YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);

		opt = new POptionDescription("pos", Integer.valueOf(60), 
				"pos_payment_desc_credit_balance", "Payment Description for invoice credit balance auto-add payments", "ST", Integer.valueOf(20), "UTOPTION", "");
		editOptions.add(opt);	
		
		
		//==================================================  INTERNET OPTIONS =====================================================================
		opt = new POptionDescription("internet", Integer.valueOf(10), 
				  "internet_show_about_us", "Show About Us Link", "TF", Integer.valueOf(1), "UTOPTION", "0");
		// From here the group is internet. Most flags in this group use the TF type with defaults
		// 0 or 1 instead of YN with Y or N.
		editOptions.add(opt);	

		opt = new POptionDescription("internet", Integer.valueOf(10), 
				  "internet_show_contact_us", "Show Contact Us Link", "TF", Integer.valueOf(1), "UTOPTION", "0");
		editOptions.add(opt);	

		opt = new POptionDescription("internet", Integer.valueOf(10), 
				  "internet_show_home", "Show Home Link", "TF", Integer.valueOf(1), "UTOPTION", "0");
		editOptions.add(opt);
		
		opt = new POptionDescription("internet", Integer.valueOf(10), 
				  "internet_show_privacy_agreement", "Show Privacy Agreement", "TF", Integer.valueOf(1), "UTOPTION", "0");
		editOptions.add(opt);	

		{
			// The parent switch for web bill payment. Its three payment-method dependants pass 11
			// or 12 as their second argument, lower than the parent's 15.
			POptionDescription showBill = new POptionDescription("internet", Integer.valueOf(15), 
					  "internet_show_bill_payment", "Show Bill Payment", "TF", Integer.valueOf(1), "UTOPTION", "0");
			editOptions.add(showBill);

			opt = new POptionDescription("internet", Integer.valueOf(12), 
				  	"internet_show_bill_payment_eft_prepay", "Show Bill Payment by EFT on Advanced Pay", "TF", Integer.valueOf(1), "UTOPTION", "0");
			showBill.addDependant(opt);
			opt = new POptionDescription("internet", Integer.valueOf(11), 
				  	"internet_show_bill_payment_eft", "Show Bill Payment by EFT", "TF", Integer.valueOf(1), "UTOPTION", "0");
			showBill.addDependant(opt);
			opt = new POptionDescription("internet", Integer.valueOf(11), 
				  	"internet_show_bill_payment_cc", "Show Bill Payment by Credit Card", "TF", Integer.valueOf(1), "UTOPTION", "0");
			showBill.addDependant(opt);	
		}

		opt = new POptionDescription("internet", Integer.valueOf(20), 
				  "internet_use_maininq", "Use text bill image", "TF", Integer.valueOf(1), "UTOPTION", "0");
		editOptions.add(opt);	

		opt = new POptionDescription("internet", Integer.valueOf(20), 
				  "internet_allow_call_group_edits", "Allow calling group edits", "YN", Integer.valueOf(1), "UTOPTION", "N");
		editOptions.add(opt);	

		opt = new POptionDescription("internet", Integer.valueOf(5), 
				  "internet_enhanced_site", "Enhanced Site", "TF", Integer.valueOf(1), "UTOPTION", "0");
		editOptions.add(opt);	
		
		opt = new POptionDescription("internet", Integer.valueOf(20), 
				  "internet_exclude_wap_detail", "Exclude WAP Detail", "YN", Integer.valueOf(1), "UTOPTION", "0");
		editOptions.add(opt);	

		opt = new POptionDescription("internet", Integer.valueOf(20), 
				  "internet_hide_bills", "Hide Bills", "TF", Integer.valueOf(1), "UTOPTION", "0");
		editOptions.add(opt);	
		
		// Bill options are edited through a custom panel named by class string. The default is an
		// empty string.
		opt = new POptionDescription("internet", Integer.valueOf(25), 
				  "internet_bill_type_selections", "Bill Options", "ST", Integer.valueOf(100), "UTOPTION", "");
		opt.setCustomEditPanel("com.valvirio.app.panel.InternetBillOptionPanel");
		editOptions.add(opt);	
		
		{ // RESET
			// Two string keys, 0 and 1, with translated labels. The default 0 is the first entry.
			List<PMapEntry> sxsActionList = new ArrayList<PMapEntry>(2);
			sxsActionList.add(new PMapEntry("0", PTranslationState.translateText("allow_customer_to_change_password")));
			sxsActionList.add(new PMapEntry("1", PTranslationState.translateText("force_regenerated_password")));

			opt = new POptionDescription("internet", Integer.valueOf(30), 
					"internet_cpni_resp_sxs_action", "On Forced Password Change", 
					"ST", Integer.valueOf(1), "UTOPTION", "0", sxsActionList);
			editOptions.add(opt);

			opt = new POptionDescription("internet", Integer.valueOf(30), 
					"internet_disable_uzr_recovery", "Disable Username Recovery", 
					"YN", Integer.valueOf(1), "UTOPTION", "N");
			editOptions.add(opt);
			
			// Three string keys, 0 to 2, with labels translated at build time. The default 0 is
			// the first entry.
			List<PMapEntry> disableActionList = new ArrayList<PMapEntry>(3);
			disableActionList.add(new PMapEntry("0", PTranslationState.translateText("instruct_customer_to_contact_company")));
			disableActionList.add(new PMapEntry("1", PTranslationState.translateText("present_challenge_questions")));			
			disableActionList.add(new PMapEntry("2", PTranslationState.translateText("offer_to_send_regenerated_password")));
			opt = new POptionDescription("internet", Integer.valueOf(30), 
					"internet_profile_disabled_action", "Profile Disabled Action", 
					"ST", Integer.valueOf(1), "UTOPTION", "0", disableActionList);
			editOptions.add(opt);

			List<PMapEntry> loginList = new ArrayList<PMapEntry>(2);
			loginList.add(new PMapEntry("0", PTranslationState.translateText("normal_both_successful_and_unsuccessful")));
			loginList.add(new PMapEntry("1", PTranslationState.translateText("minimal_only_unsuccessful")));
			opt = new POptionDescription("internet", Integer.valueOf(30), 
					"internet_login_log_level", "Login Log Level", 
					"ST", Integer.valueOf(1), "UTOPTION", "0", loginList);
			editOptions.add(opt);
			
			// Months run from 0 to 24, giving 25 entries that fill the initial capacity exactly.
			// The default 0 is the first entry.
			List<PMapEntry> monthsList = new ArrayList<PMapEntry>(25);
			for (int i = 0; i < 25; i++)
			{
				monthsList.add(new PMapEntry(Integer.valueOf(i), Integer.toString(i)));
			}
			opt = new POptionDescription("internet", Integer.valueOf(30), 
					"internet_max_number_of_bill_months", "Maximum number of billing months to display for download", "NI", Integer.valueOf(10), "UTOPTION", "0", monthsList);
			editOptions.add(opt);			
		}

		{ // VOCABULARY
			// Each menu-text default repeats the word quoted in its label. For example,
			// internet_menu_eft defaults to Electronic Transfer.
			opt = new POptionDescription("internet", Integer.valueOf(38), 
					"internet_menu_about", "Menu text for 'About'", "ST", 
					Integer.valueOf(15), "UTOPTION", "About");
			editOptions.add(opt);	
			opt = new POptionDescription("internet", Integer.valueOf(38), 
					"internet_menu_account", "Menu text for 'Account'", "ST", 
					Integer.valueOf(15), "UTOPTION", "Account");
			editOptions.add(opt);	
			opt = new POptionDescription("internet", Integer.valueOf(38), 
					"internet_menu_bill_payment", "Menu text for 'Bill Payment'", "ST", 
					Integer.valueOf(15), "UTOPTION", "Bill Payment");
			editOptions.add(opt);	
			opt = new POptionDescription("internet", Integer.valueOf(38), 
					"internet_menu_change_password", "Menu text for 'Change Password'", "ST", 
					Integer.valueOf(15), "UTOPTION", "Change Password");
			editOptions.add(opt);	
			opt = new POptionDescription("internet", Integer.valueOf(38), 
					"internet_menu_contact_us", "Menu text for 'Contact Us'", "ST", 
					Integer.valueOf(15), "UTOPTION", "Contact Us");
			editOptions.add(opt);	
			opt = new POptionDescription("internet", Integer.valueOf(38), 
					"internet_menu_cpni_questions", "Menu text for 'Verification Questions'", "ST", 
					Integer.valueOf(15), "UTOPTION", "Verification Questions");
			editOptions.add(opt);		
			opt = new POptionDescription("internet", Integer.valueOf(38), 
					"internet_menu_credit_card", "Menu text for 'Credit Card'", "ST", 
					Integer.valueOf(15), "UTOPTION", "Credit Card");
			editOptions.add(opt);		
			opt = new POptionDescription("internet", Integer.valueOf(38), 
					"internet_menu_data_options", "Menu text for 'Data Options'", "ST", 
					Integer.valueOf(15), "UTOPTION", "Data Options");
			editOptions.add(opt);		
			opt = new POptionDescription("internet", Integer.valueOf(38), 
					"internet_menu_eft", "Menu text for 'Electronic Transfer'", "ST", 
					Integer.valueOf(15), "UTOPTION", "Electronic Transfer");
			editOptions.add(opt);		
			opt = new POptionDescription("internet", Integer.valueOf(38), 
					"internet_menu_forgot_password", "Menu text for 'Forgot Password'", "ST", 
					Integer.valueOf(15), "UTOPTION", "Forgot Password");
			editOptions.add(opt);		
			opt = new POptionDescription("internet", Integer.valueOf(38), 
					"internet_menu_forgot_username", "Menu text for 'Forgot Username'", "ST", 
					Integer.valueOf(15), "UTOPTION", "Forgot Username");
			editOptions.add(opt);		
			opt = new POptionDescription("internet", Integer.valueOf(38), 
					"internet_menu_home", "Menu text for 'Home'", "ST", 
					Integer.valueOf(15), "UTOPTION", "Home");
			editOptions.add(opt);		
			opt = new POptionDescription("internet", Integer.valueOf(38), 
					"internet_menu_logout", "Menu text for 'Logout'", "ST", 
					Integer.valueOf(15), "UTOPTION", "Logout");
			editOptions.add(opt);		
			opt = new POptionDescription("internet", Integer.valueOf(38), 
					"internet_menu_password_reset", "Menu text for 'Password Reset'", "ST", 
					Integer.valueOf(15), "UTOPTION", "Password Reset");
			editOptions.add(opt);		
			opt = new POptionDescription("internet", Integer.valueOf(38), 
					"internet_menu_profile", "Menu text for 'Profile'", "ST", 
					Integer.valueOf(15), "UTOPTION", "Profile");
			editOptions.add(opt);	
			
			{ //  PAGE ACCESS
				// The page-access flags are TF entries with a sixth argument of 15. The call and
				// data reports default to 1, and the Advance Pay detail report defaults to 0.
				opt = new POptionDescription("internet", Integer.valueOf(38), 
						"internet_show_current_call_report", "Show Current Call Report Action", "TF", 
						Integer.valueOf(15), "UTOPTION", "1");
				editOptions.add(opt);	
				
				opt = new POptionDescription("internet", Integer.valueOf(38), 
						"internet_show_current_data_report", "Show Current Data Report Action", "TF", 
						Integer.valueOf(15), "UTOPTION", "1");
				editOptions.add(opt);	
				
				opt = new POptionDescription("internet", Integer.valueOf(38), 
						"internet_show_advanced_pay_data", "Show Advance Pay Data Detail Report Action", "TF",
						Integer.valueOf(15), "UTOPTION", "0");
				editOptions.add(opt);	

			}
		}	

		{ // Webutil Options
			opt = new POptionDescription("internet", Integer.valueOf(50), 
					"internet_enable_extenet_switch", "WebUtil - Enable provisioning for Extenet switch", "TF",
					Integer.valueOf(15), "UTOPTION", "0");
			editOptions.add(opt);
			
			opt = new POptionDescription("internet", Integer.valueOf(50), 
					"internet_enable_verizon_switch", "WebUtil - Enable provisioning for Verizon switch", "TF",
					Integer.valueOf(15), "UTOPTION", "0");
			editOptions.add(opt);
			
			// The profiles are stored as long text separated by ':'. This class does not split or
			// validate them.
			opt = new POptionDescription("internet", Integer.valueOf(50), 
					"provision_activation_profiles", "WebUtil - Extenet provision profiles (separated by ':')", 
					"LS", Integer.valueOf(500), "UTOPTION", "");
			editOptions.add(opt);
			
			opt = new POptionDescription("internet", Integer.valueOf(50), 
					"webutil_signature_session_timeout", "Web signature session timeout (in minutes)", 
					"NI", Integer.valueOf(3), "UTOPTION", "60");
			editOptions.add(opt);
		}
		
		{ // BLURBS
			opt = new POptionDescription("internet", Integer.valueOf(40), 
					"internet_bill_axs_charge_msg", "Bill Notification Charge Message", "LS", Integer.valueOf(500), "UTOPTION", "");
			editOptions.add(opt);
			
			opt = new POptionDescription("internet", Integer.valueOf(40), 
					"internet_contact_info_text", "Contact Info", "LS", Integer.valueOf(500), "UTOPTION", "");
			editOptions.add(opt);
			
			opt = new POptionDescription("internet", Integer.valueOf(40), 
					"internet_profile_disabled_msg", "Profile Disabled Message", "LS", Integer.valueOf(500), "UTOPTION", "");
			editOptions.add(opt);
			
			opt = new POptionDescription("internet", Integer.valueOf(40), 
					"internet_reconnect_info_text", "Reconnect Info", "LS", Integer.valueOf(500), "UTOPTION", "");
			editOptions.add(opt);
		}
		
		{ // BILL PAYMENT 

			// The second method name is the empty string, so only getCCMerchants is named. The EFT
			// merchant entry below uses the same lookup.
			opt = new POptionDescription("internet", Integer.valueOf(35), 
				  "internet_creditcard_merchant_id", "Credit card merchant ID", "ST", 
                  Integer.valueOf(1), "UTOPTION", "",
                  "com.valvirio.billing.util.CodesUtilities",
                  "getCCMerchants", "");
			editOptions.add(opt);
			
			opt = new POptionDescription("internet", Integer.valueOf(35), 
					  "internet_eft_merchant_id", "EFT merchant ID", "ST", 
	                  Integer.valueOf(1), "UTOPTION", "",
	                  "com.valvirio.billing.util.CodesUtilities",
	                  "getCCMerchants", "");			
		    editOptions.add(opt);
		}
		
		{ //INTERNET CPNI OPTIONS
			opt = new POptionDescription("internet", Integer.valueOf(20), 
					"internet.onpwdchange.include.cpni.questions", 
					"On password change include CPNI questions", "TF", 
					Integer.valueOf(1), "UTOPTION", "0");
			editOptions.add(opt);
		}
		
		{ //DATA OPTIONS
			opt = new POptionDescription("internet", Integer.valueOf(10), 
					"internet_show_select_data_options", "Show Select Data Options", "TF", Integer.valueOf(1), "UTOPTION", "0");
			editOptions.add(opt);	
			opt = new POptionDescription("internet", Integer.valueOf(40), 
					"internet_select_data_option_header", "Enter Data Options Header", "LS", Integer.valueOf(500), "UTOPTION", "");
			editOptions.add(opt);
			
			opt = new POptionDescription("internet", Integer.valueOf(40), 
					"internet_select_data_option_trailer", "Enter Data Options Trailer", "LS", Integer.valueOf(500), "UTOPTION", "");
			editOptions.add(opt);	
			
			{
				// The drawer choices come from POSDelUtil.getDrawerMasters while the catalogue is
				// built, and the list is pre-sized to the number of drawers. Each entry pairs a
				// drawer id with its name. Drawers created later are missing until editOptions is
				// rebuilt.
				List<DrawerMaster> drawers = POSDelUtil.getDrawerMasters();
				List<PMapEntry> drawerList = new ArrayList<PMapEntry>(drawers.size());
				for (DrawerMaster d : drawers)
				{
					drawerList.add(new PMapEntry(d.getDrawerId(), d.getDrawerName()));
				}
				opt = new POptionDescription("internet", Integer.valueOf(41), "internet_invoice_drawer", 
					    "Internet Purchases Drawer", "NI", Integer.valueOf(10), "UTOPTION", "0", 
					    drawerList);
              	editOptions.add(opt);
			}
		}
		
		//DATA OPTIONS BILL TO
		{
			// Two separate TF flags for bill-to: post-pay defaults to 1 and Advanced Pay defaults
			// to 0.
			opt = new POptionDescription("internet", Integer.valueOf(50), 
					"internet_allow_post_pay_bill_to", "Allow Data Option Bill To on Post Pay Accounts", "TF", Integer.valueOf(15), "UTOPTION", "1");
			editOptions.add(opt);
			opt = new POptionDescription("internet", Integer.valueOf(50), 
					"internet_allow_adv_pay_bill_to", "Allow Data Option Bill To on Advanced Pay Accounts", "TF", Integer.valueOf(15), "UTOPTION", "0");
			editOptions.add(opt);
		}
		
		{//  SUSPEND OPTIONS
			// The parent switch for the suspend-options page. The suspend-all flag, the three item
			// pickers and the three header texts are its dependants.
			POptionDescription internetSusp = new POptionDescription("internet", Integer.valueOf(10), 
					  "internet_show_suspend_options", "Show Suspend Options Page", "TF", Integer.valueOf(1), "UTOPTION", "0");
			editOptions.add(internetSusp);	

			opt = new POptionDescription("internet", Integer.valueOf(1), 
					"internet_show_suspend_all", "Show Suspend Entire Service Option", "TF", 
					Integer.valueOf(1), "UTOPTION", "0");
			internetSusp.addDependant(opt);

			// The three suspend item pickers share the getPermItems and getItemsNonPlans lookup
			// pair and differ only in key and label.
			opt = new POptionDescription("internet", Integer.valueOf(2), 
				 "internet_suspend_voice_item", "Suspend Voice Item", "ST", 
				 Integer.valueOf(5), "UTOPTION", "",
				 "com.valvirio.billing.util.BillingUtilities", "getPermItems", "getItemsNonPlans");
			internetSusp.addDependant(opt);
			opt = new POptionDescription("internet", Integer.valueOf(2), 
					 "internet_suspend_data_item", "Suspend Data Item", "ST", 
					 Integer.valueOf(5), "UTOPTION", "",
					 "com.valvirio.billing.util.BillingUtilities", "getPermItems", "getItemsNonPlans");
			internetSusp.addDependant(opt);
			opt = new POptionDescription("internet", Integer.valueOf(2), 
					 "internet_suspend_sms_item", "Suspend SMS Item", "ST", 
					 Integer.valueOf(5), "UTOPTION", "",
					 "com.valvirio.billing.util.BillingUtilities", "getPermItems", "getItemsNonPlans");
			internetSusp.addDependant(opt);
			// The header texts are LS entries with a sixth argument of 500 and empty defaults.
			opt = new POptionDescription("internet", Integer.valueOf(3), 
					 "internet_suspend_header", "Overall Header", "LS", 
					 Integer.valueOf(500), "UTOPTION", "");
			internetSusp.addDependant(opt);
			opt = new POptionDescription("internet", Integer.valueOf(3), 
					 "internet_suspend_all_header", "Suspend Service Header", "LS", 
					 Integer.valueOf(500), "UTOPTION", "");
			internetSusp.addDependant(opt);
			opt = new POptionDescription("internet", Integer.valueOf(3), 
					 "internet_suspend_parts_header", "Suspend Voice/Data/SMS Header", "LS", 
					 Integer.valueOf(500), "UTOPTION", "");
			internetSusp.addDependant(opt);
		}
		
		{ // show account aging amounts
			opt = new POptionDescription("internet", Integer.valueOf(10), 
					"internet_show_account_aging", "Show Account Aging Amounts", "TF", Integer.valueOf(1), "UTOPTION", "0");
			editOptions.add(opt);	
		}

		{
		    opt = new POptionDescription("internet", Integer.valueOf(10), 
		        "internet_eft_honors_customer_no_check", "EFT Payment Option honors customer no check setting", "TF", Integer.valueOf(1), "UTOPTION", "0");
		      editOptions.add(opt);  
		}
		
		//================================================== INVENTORY OPTIONS =====================================================
		{
			// The entries here use the inventory group and pass second-argument values from 10 to
			// 16.
			opt = new POptionDescription("inventory", Integer.valueOf(10), 
					  "inventory_serial_creates_exception", "Serial Inventory Sold Creates Exceptions When Not Found", "YN", Integer.valueOf(1), "UTOPTION", "N");
			editOptions.add(opt);	
			opt = new POptionDescription("inventory", Integer.valueOf(11), 
					  "inventory_bulk_creates_exception", "Bulk Inventory Sold Creates Exceptions When Not Found", "YN", Integer.valueOf(1), "UTOPTION", "N");
			editOptions.add(opt);
			opt = new POptionDescription("inventory", Integer.valueOf(12), 
					  "inventory_serial_auto_transfer", "Serial Inventory Sold Creates Auto Transfer When Found In Alternate Location", "YN", Integer.valueOf(1), "UTOPTION", "N");
			editOptions.add(opt);
			opt = new POptionDescription("inventory", Integer.valueOf(13), 
					  "label_print_offset", "Label Print Offset", "NI", Integer.valueOf(10), "UTOPTION", "0");
			editOptions.add(opt);	
			opt = new POptionDescription("inventory", Integer.valueOf(14), 
					  "zebra_printer_plus", "Zebra Printer is Plus", "YN", Integer.valueOf(1), "UTOPTION", "N");
			editOptions.add(opt);	
			opt = new POptionDescription("inventory", Integer.valueOf(14), 
					  "zebra_label_bulk_include_unitcode", "Accessory Labels include unit code", "YN", Integer.valueOf(1), "UTOPTION", "N");
			editOptions.add(opt);
			
			{
				// The parent switch for cost codes on labels. Its only dependant is the cost-code
				// entry, which is edited through a custom panel.
				POptionDescription cost = new POptionDescription("inventory", Integer.valueOf(14), 
						  "zebra_label_include_costcode", "Labels include cost code", "YN", Integer.valueOf(1), "UTOPTION", "N");
				editOptions.add(cost);
				
				opt = new POptionDescription("inventory", Integer.valueOf(15), 
						"inventory_cost_code", "Cost Code", "ST", Integer.valueOf(10), "UTOPTION", "0123456789A");
				// The custom panel is named by its fully qualified class name as text, so a rename
				// of that class is not caught at compile time.
				opt.setCustomEditPanel("com.valvirio.app.panel.InventoryCostCodeOptionPanel");
				cost.addDependant(opt);
			}
			opt = new POptionDescription("inventory", Integer.valueOf(16), 
					  "inventory_force_unitcode_unique", "Force unit code to be unique", "YN", Integer.valueOf(1), "UTOPTION", "N");
			editOptions.add(opt);	
			opt = new POptionDescription("inventory", Integer.valueOf(16), 
					  "inventory_allow_14_digit_imei", "Allow 14 digit IMEI", "YN", Integer.valueOf(1), "UTOPTION", "N");
			editOptions.add(opt);	
		}
		
		//================================================ TICKETING / COLLECTIONS OPTIONS  ========================================
		{
			// The entries here use the ticket group. The three email flags share the
			// second-argument value 12.
			opt = new POptionDescription("ticket", Integer.valueOf(12), 
					  "ticket_email_assign", "Email Ticket on Assigned to Assignee", "YN", Integer.valueOf(1), "UTOPTION", "N");
			editOptions.add(opt);	
			opt = new POptionDescription("ticket", Integer.valueOf(12), 
					  "ticket_email_include_text", "Email Includes All Ticket Text", "YN", Integer.valueOf(1), "UTOPTION", "N");
			editOptions.add(opt);	
			opt = new POptionDescription("ticket", Integer.valueOf(12), 
					  "ticket_email_update", "Email Ticket Updates To Creator", "YN", Integer.valueOf(1), "UTOPTION", "N");
			editOptions.add(opt);	
			opt = new POptionDescription("ticket", Integer.valueOf(10), 
					  "ticket_system_comment", "Add System Comment", "YN", Integer.valueOf(1), "UTOPTION", "N");
			editOptions.add(opt);
			
			opt = new POptionDescription("ticket", Integer.valueOf(13), 
					  "ticket_system_ptp_default_no_of_pymts", "Promise to pay default number of payments", "NI", Integer.valueOf(10), "UTOPTION", "0");
			editOptions.add(opt);
		}	
		
		{  // Paramount Prepay Options
			// The entries here use the prepay group. The flags default to N and are all top-level.
			opt = new POptionDescription("prepay", Integer.valueOf(10), 
					"paramount_prepay_activate", "Pre-Activate Equipment on receive", "YN", Integer.valueOf(1), "UTOPTION", "N");
			editOptions.add(opt);
			
			opt = new POptionDescription("prepay", Integer.valueOf(10), 
					"paramount_prepay_assign_mdn", "Pre-Assign MDN to Equipment", "YN", Integer.valueOf(1), "UTOPTION", "N");
			editOptions.add(opt);
			
			opt = new POptionDescription("prepay", Integer.valueOf(10), 
					"paramount_prepay_print_inv_bundle_labels", "Print Inventory Bundle Item Labels", "YN", Integer.valueOf(1), "UTOPTION", "N");
			editOptions.add(opt);
			
			// Passes getItemsPlans as both method names. The other item pickers pair a list method
			// with getItemsNonPlans.
			opt = new POptionDescription("prepay", Integer.valueOf(15), 
					"paramount_prepay_default_plan", "Default Prepay Bill-Item Plan", "ST", Integer.valueOf(5), "UTOPTION", "",
					"com.valvirio.billing.util.BillingUtilities",
					"getItemsPlans", "getItemsPlans");
			editOptions.add(opt);			
			
			// A numeric entry that passes getServiceTypes as both method names, with an empty
			// default.
			opt = new POptionDescription("prepay", Integer.valueOf(15), 
					"paramount_prepay_default_service_type", "Default Prepay Service Type", "NI", Integer.valueOf(5), "UTOPTION", "",
					"com.valvirio.billing.util.BillingUtilities",
					"getServiceTypes", "getServiceTypes");
			editOptions.add(opt);
		}
	}

	/**
	 * Returns the top-level options of one group. If editOptions is empty it is filled first.
	 * Entries whose group equals selectGroup, ignoring case, and whose isDependant() is false are
	 * then copied into a new list and sorted. For example, POS matches entries made with pos. A
	 * null or unknown group matches nothing and yields an empty list. Each call returns a fresh
	 * list, but the description objects inside it are shared with editOptions.
	 */
	public static List<POptionDescription> getOptionDescriptionByGroup(String selectGroup)
	{
		// An empty list means the catalogue has not been built yet, so it is built here. A list
		// that already has entries is never rebuilt, so choice lists read during the build keep
		// their first contents.
		if (editOptions == null || editOptions.size() < 1)
		{
			initOptionDefinitions();
		}

		// CollectionUtils.select gathers the matching elements into a new collection. Wrapping
		// that in an ArrayList gives a List that Collections.sort can reorder without touching
		// editOptions.
		List<POptionDescription> list = new ArrayList<POptionDescription>(
				CollectionUtils.select(editOptions,
						new Predicate()
						{
							// The raw Commons Collections Predicate receives plain Objects, so
							// each one is type-checked before the cast. selectGroup comes from the
							// enclosing method, which the compiler allows because that parameter
							// is never reassigned.
							public boolean evaluate(Object obj)
							{
								if (obj instanceof POptionDescription)
								{
									// getOptionGroup is dereferenced directly, so an entry with a
									// null group would throw here. Every entry created in this
									// class passes a literal group string.
									String group = ((POptionDescription) obj).getOptionGroup();
									// equalsIgnoreCase returns false for a null argument, so a
									// null selectGroup matches nothing. Dependants are skipped
									// even when their group matches, so they stay reachable only
									// through their parent entries.
									if (group.equalsIgnoreCase(selectGroup)
											&& !((POptionDescription)obj).isDependant())
									{
										return true;
									}
								}
								return false;
							}
						})
		);

		// Collections.sort uses the natural ordering that POptionDescription defines through
		// Comparable. Callers therefore see that order, not the order in which
		// initOptionDefinitions appended the entries.
		Collections.sort(list);
		// Logs the requested group and the number of matches through DebugUtilities. An unknown
		// group is reported with a count of 0.
		DebugUtilities.debugln(" options count for group " + selectGroup + " = " + list.size());
		return list;
	}
}
