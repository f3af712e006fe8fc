package org.dordabex.util.xml;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Utility for checking xml documents from the command line.
 */

public class DocUtils
{
    /**
     * Parses each document listed on the command line with a validating,
     * namespace-aware parser and reports the outcome of each.
     */
    public static void main(String [] cmdArgs)
    {
	// Each argument is parsed on its own, and a failure prints its message before the loop moves
	// on to the next.
	for (int i=0; i<cmdArgs.length; i++) {
	    try {
		File file = new File(cmdArgs[i]);
		if (file == null)
		    System.out.println("Cannot open file: '"+cmdArgs[i]+"'");
		else {
		    DocumentBuilderFactory fac = DocumentBuilderFactory.newInstance();
		    // Validating checks each document against its declared DTD.
		    fac.setValidating(true);
		    fac.setNamespaceAware(true);
		    DocumentBuilder db = fac.newDocumentBuilder();
		    db.setErrorHandler(new DefaultHandler()
		    {
			public void error(SAXParseException spe) throws SAXException
			{
			    throw spe;
			}
		    });
		    // Unreadable, malformed or invalid files throw here, which skips the success message.
		    db.parse(file);
		    System.out.println("Document in file '"+cmdArgs[i]+"' parsed successfully");
		}
	    }
	    catch (NullPointerException npe) {
		System.out.println("Excp = "+npe.getMessage());
	    }
	    catch (FactoryConfigurationError fce) {
		System.out.println("Excp = "+fce.getMessage());
	    }
	    catch (ParserConfigurationException pce) {
		System.out.println("Excp = "+pce.getMessage());
	    }
	    catch (IOException ioe) {
		System.out.println("Excp = "+ioe.getMessage());
	    }
	    catch (SAXException saxe) {
		System.out.println("Excp = "+saxe.getMessage());
	    }
	}
    }
}
