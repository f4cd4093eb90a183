/*
 * Stand-in for the portal host's per-request conduit, which the host cannot be had for: the
 * variables, string tables, paths and text helpers that the BAndR pages call, written from those
 * calls.
 */
package com.novell.webaccess.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

public class JSPConduit {

	private final Map<String, String> vars = new HashMap<>();
	private final List<ResourceBundle> tables = new ArrayList<>();
	private final HttpServletRequest request;

	private JSPConduit(HttpServletRequest request) {
		this.request = request;
		for (Map.Entry<String, String[]> e : request.getParameterMap().entrySet())
			vars.put(e.getKey(), e.getValue()[0]);
	}

	/** One conduit per request, kept as a request attribute so included pages share it. */
	public static JSPConduit getJSPConduit(ServletRequest request) {
		JSPConduit c = (JSPConduit) request.getAttribute(JSPConduit.class.getName());
		if (c == null) {
			c = new JSPConduit((HttpServletRequest) request);
			request.setAttribute(JSPConduit.class.getName(), c);
		}
		return c;
	}

	public String var(String name) {
		String v = vars.get(name);
		return v == null ? "" : v;
	}

	public void set(String name, String value) {
		vars.put(name, value);
	}

	public boolean def(String name) {
		return vars.containsKey(name);
	}

	public void stringTable(String name) {
		try {
			tables.add(ResourceBundle.getBundle(name, request.getLocale()));
		} catch (MissingResourceException e) {
			// a table that does not exist is skipped
		}
	}

	public String string(String key) {
		for (ResourceBundle t : tables)
			if (t.containsKey(key))
				return t.getString(key);
		return "";
	}

	public String getPath(String p) {
		return "/" + p;
	}

	public String getModulesUrl() {
		return request.getContextPath();
	}

	public String plus(String a, String b) {
		return isNumber(a) && isNumber(b) ? String.valueOf(Long.parseLong(a) + Long.parseLong(b)) : a + b;
	}

	public String minus(String a, String b) {
		return String.valueOf(Long.parseLong(a) - Long.parseLong(b));
	}

	public boolean lt(String a, String b) {
		return compare(a, b) < 0;
	}

	public boolean gt(String a, String b) {
		return compare(a, b) > 0;
	}

	public boolean gte(String a, String b) {
		return compare(a, b) >= 0;
	}

	public void inc(String name) {
		set(name, plus(var(name), "1"));
	}

	private static boolean isNumber(String s) {
		return s != null && s.matches("-?\\d{1,18}");
	}

	private static int compare(String a, String b) {
		return isNumber(a) && isNumber(b) ? Long.compare(Long.parseLong(a), Long.parseLong(b)) : a.compareTo(b);
	}

	public static String toHTML(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	public static String toTag(String s) {
		return toHTML(s).replace("'", "&#39;");
	}

	public static String toScript(String s) {
		return s.replace("\\", "\\\\").replace("\"", "\\\"").replace("'", "\\'")
				.replace("\r", "\\r").replace("\n", "\\n").replace("</", "<\\/");
	}

	public static String formatMessage(String pattern, String[] args) {
		for (int i = 0; i < args.length; i++)
			pattern = pattern.replace("{" + i + "}", args[i]);
		return pattern;
	}

	public static String find(String s, String sub) {
		return String.valueOf(s.indexOf(sub));
	}

	public static String substring(String s, String start, String count) {
		int b = Integer.parseInt(start);
		return s.substring(b, b + Integer.parseInt(count));
	}

	public static String length(String s) {
		return String.valueOf(s.length());
	}
}
