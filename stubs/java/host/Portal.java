/*
 * Stand-in for the portal host's launcher: embedded Tomcat on localhost serving the module
 * (src/main/webapp) with the host's own files (stubs/webapp) beside it, the webacc servlet and the
 * object selector task; the eMBox stand-in is started with it.
 */
package host;

import java.io.File;

import org.apache.catalina.Context;
import org.apache.catalina.WebResourceRoot;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.webresources.DirResourceSet;
import org.apache.catalina.webresources.StandardRoot;
import org.apache.tomcat.util.scan.StandardJarScanner;

import embox.EMBoxServer;

public class Portal {

	public static Tomcat start() throws Exception {
		EMBoxServer.start();
		Tomcat tomcat = new Tomcat();
		tomcat.setBaseDir(new File("target/tomcat").getAbsolutePath());
		tomcat.setPort(Integer.getInteger("portal.port", 8080));
		tomcat.getConnector().setProperty("address", "localhost");
		tomcat.getServer().setParentClassLoader(Portal.class.getClassLoader());
		Context ctx = tomcat.addWebapp("", new File("src/main/webapp").getAbsolutePath());
		((StandardJarScanner) ctx.getJarScanner()).setScanClassPath(false);
		WebResourceRoot root = new StandardRoot(ctx);
		root.addPostResources(new DirResourceSet(root, "/", new File("stubs/webapp").getAbsolutePath(), "/"));
		ctx.setResources(root);
		Tomcat.addServlet(ctx, "webacc", new WebAcc());
		ctx.addServletMappingDecoded("/webacc", "webacc");
		Tomcat.addServlet(ctx, "dev.ObjectSelector", new WebAcc.ObjectSelector());
		tomcat.start();
		return tomcat;
	}

	public static void main(String[] args) throws Exception {
		start().getServer().await();
	}
}
