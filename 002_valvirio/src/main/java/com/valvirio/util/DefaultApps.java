/*
 * Holds a fixed collection of string keys in one public static set, filled once when the class is
 * loaded.
 */
package com.valvirio.util;

import java.util.HashSet;
import java.util.Set;

public class DefaultApps {
	/**
	 * An ordinary HashSet, so it has no fixed iteration order. Only the reference is final, so any
	 * code can add or remove keys at run time.
	 */
	public static final Set<String> set = new HashSet<String>();
	static {
    // Keys match exactly and case-sensitively. print is added twice, and the second add leaves the
    // set unchanged, so the set ends up with 62 distinct keys.
    set.add("menu_file");
    set.add("exit");
    set.add("log_off");
    set.add("menu_edit");
    set.add("cut");
    set.add("copy");
    set.add("paste");
    set.add("select_all");
    set.add("menu_theme");
    set.add("system");
    set.add("bigger");
    set.add("smaller");
    set.add("contrast");
    set.add("charcoal");
    set.add("emerald");
    set.add("blue");
    set.add("purple");
    set.add("low_vision");
    set.add("corporate");
    set.add("menu_window");
    set.add("auto_arrange");
    set.add("tile_frames");
    set.add("minimize_frames");
    set.add("menu_update");
    set.add("menu_help");
    set.add("about_psa_software");
    set.add("help_inventory");
    set.add("psa_home");
    set.add("psa_mail_info");
    set.add("psa_mail_support");
    set.add("update_psa_desktop");
    set.add("menu_view");
    set.add("menu_assessments");
    set.add("menu_tools");
    set.add("menu_admin");
    set.add("print");
    set.add("print_preview");
    set.add("print_export");
    set.add("image_export");
    set.add("screenprint");
    set.add("print_pdf");
    set.add("print_postscript");
    set.add("literals_admin_open");
    set.add("literals_admin_is_active");
    set.add("browse_back");
    set.add("browse_forward");
    set.add("reload");
    set.add("insert_from_node");
    set.add("delete_from_node");
    set.add("new");
    set.add("cancel");
    set.add("delete");
    set.add("print");
    set.add("email");
    set.add("receive");
    set.add("transfer");
    set.add("resolve_exceptions");
    set.add("edit");
    set.add("save");
    set.add("user_maintenance");
    set.add("stackDebug");
    set.add("customer_payments");
    set.add("customer_opened");
	}
}
