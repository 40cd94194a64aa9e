/*
 * Command-line tool that logs in, loads a user by name, and then inserts, updates, grants every
 * group to, or prints that user. Insert and update take a password, name and email; every command
 * except view saves the user through DelegateUtilities.
 */
package com.valvirio;

import com.valvirio.data.PUser;
import com.valvirio.security.vo.GroupValue;
import com.valvirio.security.vo.UserValue;
import com.valvirio.util.DelegateUtilities;

import java.util.List;

public class UserMod {

	public static void main( String args[] ) {
		
		// && binds before ||, so the usage text is printed for fewer than two arguments, or for
		// insert or update with fewer than five; "view bob" passes, while "insert bob pwd" fails.
		if(args.length < 2 || args.length < 5 && (args[0].equals("insert") || args[0].equals("update"))) {
			System.out.println("Usage: java UserMod insert [username] [pwd] [name] [email]");
			System.out.println("   or: java UserMod update [username] [pwd] [name] [email]");
			System.out.println("   or: java UserMod addallgroups [username] ");
			System.out.println("   or: java UserMod view [username] ");
			System.exit(1);
		}
		if(!args[0].equals("insert") && !args[0].equals("update") 
				&& !args[0].equals("addallgroups") && !args[0].equals("view")
				) {
			System.out.println("command must be one of insert, update, addallgroups, or view");
			System.exit(1);
		}
		
		boolean addallgroups = false;

		DelegateUtilities.login("opsadmin");
		
    
    	// The lookup runs for every command; insert discards the result and builds a fresh value,
    	// while update, addallgroups and view exit below if the name is unknown.
    	UserValue usrval = DelegateUtilities.getUser(args[1], true);
    	if(args[0].equals("insert")) {
    		usrval = new UserValue();
    		usrval.setUsername(args[1]);
    		usrval.setPassword(args[2]);
    		usrval.setName(args[3]);
    		usrval.setEMail(args[4]);
    	}
    	else if(usrval!=null && args[0].equals("update")) {
    		
    		usrval.setPassword(args[2]);
    		usrval.setName(args[3]);
    		usrval.setEMail(args[4]);
    	}
    	else if (usrval == null) {
    			System.out.println("user " + args[1] + " not found ");
    			System.exit(1);
    	}
    	   	
    	PUser user = new PUser( usrval );
    	user.setDataEnabled(true);
    	if(args[0].equals("insert")) {
    		user.setDataNew();
    	}
    	List<GroupValue> grps = null;
    	
    	if(!args[0].equals("view")) {		
	    	System.out.println("finding all group values ");
			grps  = DelegateUtilities.getUserGroups();
	    	// Only insert and addallgroups attach the fetched groups; update only lists them.
	    	if (args[0].equals("insert") || args[0].equals("addallgroups")) {
	    		addallgroups = true;
	    	}
    	}
    	else {
        	System.out.println("listing linked group values ");
			grps  = usrval.getGroups();
  
			System.out.println("username> " + user.getV("username"));
	    	System.out.println("full name> " + user.getV("user_full_name"));
	    	System.out.println("email> " + user.getV("user_email"));

    	}
    	
		
		
		for (GroupValue grval : grps) {
			
			System.out.println("found group value " + grval.getGroupId() + " = " +grval.getLiteral() );	
			if(addallgroups) {
				usrval.addGroup(grval);
			}
		}
    	
    	// The save runs for insert, update and addallgroups; view only prints.
    	if(!args[0].equals("view")) {		
    		System.out.println(user.getKey());
			DelegateUtilities.save( DelegateUtilities.USER, user );
    	}
		

	}

}
